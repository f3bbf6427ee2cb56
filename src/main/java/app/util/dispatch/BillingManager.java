package app.util.dispatch;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.soo008h37i_2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.applovin.impl.soo0037hi8_2;
import com.google.android.gms.internal.ads.hs3i7oo008;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge.impl.ProviderBridge;

import app.contract.Action;

import app.helper.ConfigHolder;

import app.helper.PreferenceStore;

import app.App;

import request.RequestBuilder;

/**
 * Holds the billing client, the VIP map and the actions run once connected, and runs connection, product
 * queries, purchase queries and purchase handling. Each request to the client reports its result
 * through one listener, whether it succeeds, fails, or the client is disconnected.
 */
public final class BillingManager {

    public static BillingManager instance;

    // --- Core Fields ---
    public BillingClient billingClient;
    public final String logTag = BillingManager.class.getName();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // --- State ---
    public int errorCode;
    public ProviderBridge reloadTask;
    public int retryCount;
    public final ProviderBridge scheduledTask;

    public boolean pending;

    // --- Configuration Holders ---
    public HashMap<String, Action> deferredInitializers = new HashMap<>();
    public HashMap<String, ConfigHolder> vipMap = new HashMap<>();

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public BillingManager() {
        this.pending = false;
        this.retryCount = 0;
        this.scheduledTask = new ProviderBridge(this, 15);
    }

    /**
     * Reports back through the same completion callback in every case: already connected, or
     * setup finished or failed.
     */
    public final void startConnection() {
        soo008h37i_2 onComplete = new soo008h37i_2(this, 13);
        this.billingClient.startConnection(onComplete);
    }

    /**
     * Purchases whose purchaseState is 4 are skipped. Any other state, including a missing field
     * (which defaults to 1), is handled. An already acknowledged purchase, or one with no
     * acknowledged field, goes straight to the main-thread action.
     */
    public static void handlePurchase(BillingManager manager, Purchase purchase, boolean isVip, int productType) {
        long purchaseTime = purchase.getPurchaseTime();
        int statusCode = purchase.getPurchaseState();
        if (statusCode == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                // A nonzero productType consumes the purchase, and type 0 acknowledges it. Either
                // way the dispatcher gets the result, also when the client is disconnected.
                if (productType != 0) {
                    ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                    ActionDispatcher actionDispatcher = new ActionDispatcher(manager, isVip);
                    manager.billingClient.consumeAsync(params, actionDispatcher);
                    return;
                }

                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                ActionDispatcher actionDispatcher = new ActionDispatcher(manager, isVip);
                manager.billingClient.acknowledgePurchase(params, actionDispatcher);
                return;
            }

            // Posting to the main handler keeps the follow-up action on the UI thread. The
            // purchase callback may arrive on another thread.
            manager.mainHandler.post(new soo0037hi8_2(2, manager, isVip));
        }
        else {
            purchase.getPurchaseState();
        }
    }

    /**
     * Every non-null VIP entry stamps vip_time with the current time, marks its config
     * initialized, and sets vip_query_count back to 0. With several entries the last write wins,
     * and all the writes hold about the same value.
     */
    public final void applyVipStatus() {
        if (vipMap == null) return;

        for (String key : vipMap.keySet()) {
            ConfigHolder vipProduct = vipMap.get(key);
            if (vipProduct == null) continue;

            PreferenceStore.putLong(System.currentTimeMillis(), "vip_time");

            vipProduct.config.initialized = true;

            SharedPreferences sp = App.getContext().getSharedPreferences("app", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("vip_query_count", 0);
            editor.apply();
        }
    }

    /**
     * Queries only the "inapp" product "vip2". A disconnected client still calls the listener,
     * with an empty list, so callers always get a response.
     */
    public final void queryProducts() {
        // Products to query
        ArrayList<QueryProductDetailsParams.Product> initialProducts = new ArrayList<>();
        initialProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId("vip2").setProductType("inapp").build());
        QueryProductDetailsParams request = QueryProductDetailsParams.newBuilder().setProductList(initialProducts).build();

        RequestBuilder querySkuListResponseListener = new RequestBuilder(this, 15);
        this.billingClient.queryProductDetailsAsync(request, querySkuListResponseListener);
    }

    /**
     * Each call adds 1 to vip_query_count for every non-null VIP entry. Once the count passes 15,
     * vip_time is cleared to 0. For example, with one entry and a stored count of 15, this call
     * writes 16 and clears vip_time. applyVipStatus sets the count back to 0.
     */
    public final void refreshVipQueryCount() {
        if (vipMap != null) {
            for (String key : vipMap.keySet()) {
                ConfigHolder config = vipMap.get(key);
                if (config == null) continue;

                SharedPreferences sp = App.getContext().getSharedPreferences("app", 0);
                int count = sp.getInt("vip_query_count", 0) + 1;

                // apply() writes asynchronously, and the next read of the same preferences object
                // sees the new value.
                SharedPreferences.Editor editor = App.getContext().getSharedPreferences("app", 0).edit();
                editor.putInt("vip_query_count", count);
                editor.apply();

                if (count > 15) {
                    PreferenceStore.putLong(0L, "vip_time");
                }
            }
        }

        // The purchases query then runs for the "inapp" type. When disconnected the listener
        // receives the error and an empty purchase list.
        hs3i7oo008 purchasesResponseListener = new hs3i7oo008(1, 4, this);
        this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), purchasesResponseListener);
    }
}
