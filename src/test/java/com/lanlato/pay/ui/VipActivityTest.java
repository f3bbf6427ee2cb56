package com.lanlato.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanlato.base.R$id;
import com.lanlato.pay.R$string;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.App;
import app.helper.AppHelper;
import app.ui.binding2.ItemProductBinding;
import app.util.dispatch.BillingManager;

/** The VIP screen as the home's VIP button opens it, against the Play Billing stand-in (which answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        idle();
        prefs = App.getContext().getSharedPreferences("app", 0);
    }

    @Test
    public void listsTheProductTheStoreSells() {
        VipActivity activity = open();
        assertEquals(View.GONE, activity.vipBinding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.vipBinding.rvProduct.getVisibility());
        ItemProductBinding row = DataBindingUtil.getBinding(row(activity));
        assertEquals("VIP", row.priceText.getText().toString());
        assertEquals("US$4.99", row.titleText.getText().toString());
    }

    @Test
    public void buyingEndsCancelledAndTheAppStaysNotVip() {
        VipActivity activity = open();
        row(activity).performClick();
        idle();
        assertFalse(AppHelper.isVip());
        assertEquals(0L, prefs.getLong("vip_time", 0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidPurchaseMakesTheAppVipForGood() {
        VipActivity activity = open();
        row(activity).performClick();
        idle();
        // Only the test's own call makes the user pay.
        BillingManager.getInstance().billingClient.addTestPurchase("vip2");
        idle();
        assertTrue(AppHelper.isVip());
        // The screen's buy has the purchase consumed, not only acknowledged.
        List<Purchase> owned = new ArrayList<>();
        BillingManager.getInstance().billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> owned.addAll(purchases));
        idle();
        assertTrue(owned.isEmpty());
        // Saved: with the running state gone, as on the next start, the stored VIP time still stops the ads.
        App.getState().initialized = false;
        assertTrue(prefs.getLong("vip_time", 0) > 0);
        assertTrue(AppHelper.isVip());
    }

    @Test
    public void withoutABillingClientTheBuyAsksForARestart() {
        VipActivity activity = open();
        BillingManager manager = BillingManager.getInstance();
        BillingClient client = manager.billingClient;
        manager.billingClient = null;
        try {
            row(activity).performClick();
        } finally {
            manager.billingClient = client;
        }
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R$id.toast_text);
        assertEquals(activity.getString(R$string.restart_app), text.getText().toString());
        assertFalse(AppHelper.isVip());
    }

    private static VipActivity open() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        return activity;
    }

    private static View row(VipActivity activity) {
        RecyclerView list = activity.vipBinding.rvProduct;
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
