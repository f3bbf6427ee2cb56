package app.util.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.App;

/** Billing as the app's start joins it: MainApplication builds the client and connects it to the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    private BillingManager manager;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        idle();
        manager = BillingManager.getInstance();
        manager.retryCount = 0;
        prefs = App.getContext().getSharedPreferences("app", 0);
    }

    @Test
    public void connectingRunsTheDeferredVipQuery() {
        // DeferredInitializer ran refreshVipQueryCount once; the user owns nothing, so VIP stays off.
        assertEquals(1, prefs.getInt("vip_query_count", 0));
        assertEquals(0, prefs.getLong("vip_time", 0));
        assertFalse(App.getState().initialized);
    }

    @Test
    public void vipClearsOnlyPastFifteenQueries() {
        prefs.edit().putLong("vip_time", 123L).putInt("vip_query_count", 14).commit();
        manager.refreshVipQueryCount();
        assertEquals(15, prefs.getInt("vip_query_count", 0));
        assertEquals(123L, prefs.getLong("vip_time", 0));

        manager.refreshVipQueryCount();
        assertEquals(16, prefs.getInt("vip_query_count", 0));
        assertEquals(0L, prefs.getLong("vip_time", -1));
    }

    @Test
    public void paidPurchaseIsAcknowledgedAndMakesVip() {
        prefs.edit().putInt("vip_query_count", 9).commit();
        manager.billingClient.addTestPurchase("vip2");
        idle();

        assertTrue(prefs.getLong("vip_time", 0) > 0);
        assertEquals(0, prefs.getInt("vip_query_count", -1));
        assertTrue(App.getState().initialized);
        List<Purchase> owned = ownedPurchases();
        assertEquals(1, owned.size());
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void purchaseFromTheVipScreenIsConsumedAndMakesVip() {
        manager.retryCount = 1;
        manager.billingClient.addTestPurchase("vip2");
        idle();

        assertTrue(prefs.getLong("vip_time", 0) > 0);
        assertTrue(ownedPurchases().isEmpty());
    }

    private List<Purchase> ownedPurchases() {
        List<Purchase> owned = new ArrayList<>();
        manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> owned.addAll(purchases));
        idle();
        return owned;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
