/*
 * Tests BillingManager as connected at app start and the VipActivity purchase screen. setUp drains
 * the main looper so pending billing callbacks have run, then takes the BillingManager singleton,
 * sets its retryCount to 0 and opens the "app" preferences. The tests read vip_query_count and
 * vip_time from those preferences, App state's initialized flag and AppHelper.isVip. They make
 * purchases appear with billingClient.addTestPurchase, and each step runs idle so the callbacks it
 * queued complete before anything is asserted.
 */
package com.lanlato.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanlato.pay.R$string;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.App;
import app.helper.AppHelper;
import app.ui.binding2.ItemProductBinding;
import app.util.dispatch.BillingManager;
import gimy.video.movies.online.Device;

/**
 * Billing as the app's start joins it (MainApplication builds the client and connects it to the Play Billing
 * stand-in, which answers unpaid), and the VIP screen as the home's VIP button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private BillingManager manager;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Runs first, so the callbacks from connecting at start have finished before any counter
        // is read.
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
        // Starting at 14, the first refresh makes 15 and keeps vip_time. The second makes 16 and
        // clears it, so the clearing starts only past 15.
        prefs.edit().putLong("vip_time", 123L).putInt("vip_query_count", 14).commit();
        manager.refreshVipQueryCount();
        assertEquals(15, prefs.getInt("vip_query_count", 0));
        assertEquals(123L, prefs.getLong("vip_time", 0));

        manager.refreshVipQueryCount();
        assertEquals(16, prefs.getInt("vip_query_count", 0));
        assertEquals(0L, prefs.getLong("vip_time", -1));
    }

    @Test
    public void aPurchaseMadeOutsideTheScreenIsAcknowledgedAndMakesVip() {
        // A count of 9 is set first, so the reset to 0 shows in the assert below.
        prefs.edit().putInt("vip_query_count", 9).commit();
        // A purchase that appears with no screen open; the idle that follows lets the manager's
        // listener handle it.
        manager.billingClient.addTestPurchase("vip2");
        idle();

        assertTrue(prefs.getLong("vip_time", 0) > 0);
        assertEquals(0, prefs.getInt("vip_query_count", -1));
        assertTrue(App.getState().initialized);
        List<Purchase> owned = ownedPurchases();
        // The single purchase is still owned and acknowledged, not consumed.
        assertEquals(1, owned.size());
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void listsTheProductTheStoreSells() throws Exception {
        VipActivity activity = open();
        assertEquals(View.GONE, activity.vipBinding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.vipBinding.rvProduct.getVisibility());
        assertEquals(1, activity.vipBinding.rvProduct.getAdapter().getItemCount());
        ItemProductBinding row = DataBindingUtil.getBinding(row(activity));
        assertEquals("VIP", row.priceText.getText().toString());
        assertEquals("US$4.99", row.titleText.getText().toString());
    }

    @Test
    public void buyingEndsCancelledAndTheAppStaysNotVip() throws Exception {
        VipActivity activity = open();
        // The click starts the buy flow, and idle delivers its result. With no test purchase
        // added, the flow ends cancelled.
        row(activity).performClick();
        idle();
        assertFalse(AppHelper.isVip());
        assertEquals(0L, prefs.getLong("vip_time", 0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidPurchaseMakesTheAppVipForGood() throws Exception {
        VipActivity activity = open();
        row(activity).performClick();
        idle();
        // Only the test's own call makes the user pay.
        manager.billingClient.addTestPurchase("vip2");
        idle();
        assertTrue(AppHelper.isVip());
        // The screen's buy has the purchase consumed, not only acknowledged.
        assertTrue(ownedPurchases().isEmpty());
        // Saved: with the running state gone, as on the next start, the stored VIP time still stops the ads.
        App.getState().initialized = false;
        assertTrue(prefs.getLong("vip_time", 0) > 0);
        assertTrue(AppHelper.isVip());
    }

    @Test
    public void withoutABillingClientTheBuyAsksForARestart() throws Exception {
        VipActivity activity = open();
        BillingClient client = manager.billingClient;
        // The client is put back in the finally block, so later tests get it back even if the
        // click throws.
        manager.billingClient = null;
        try {
            row(activity).performClick();
        } finally {
            manager.billingClient = client;
        }
        // With no client, the click only shows the restart message, which lastToast returns.
        assertEquals(activity.getString(R$string.restart_app), Device.lastToast().toString());
        assertFalse(AppHelper.isVip());
    }

    private List<Purchase> ownedPurchases() {
        List<Purchase> owned = new ArrayList<>();
        // The callback adds to owned, and the idle below runs it, so the list is filled only after
        // idle returns.
        manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> owned.addAll(purchases));
        idle();
        return owned;
    }

    private static VipActivity open() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        return activity;
    }

    private static View row(VipActivity activity) throws InterruptedException {
        return Device.row(activity.vipBinding.rvProduct, 0);
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
