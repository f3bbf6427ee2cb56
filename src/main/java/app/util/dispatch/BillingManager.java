package app.util.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.soo008h37i_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.soo00837hi_2;
import com.android.billingclient.api.soo00873hi_2;
import com.android.billingclient.api.soo0083ih7_2;
import com.android.billingclient.api.soo008h3i7_2;
import com.android.billingclient.api.soo008h73i_2;
import com.android.billingclient.api.soo008hi37_2;
import com.android.billingclient.api.soo008hi73_2;
import com.android.billingclient.api.soo008i37h_2;
import com.android.billingclient.api.soo008i73h_2;
import com.android.billingclient.api.soo008i7h3_2;
import com.applovin.impl.soo0037hi8_2;
import com.google.android.gms.internal.ads.hs3i7oo008;
import com.google.android.gms.internal.play_billing.soo00i83h7_2;

import app.utils.AppGlobals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.bridge.impl.ProviderBridge;

import app.helper.ConfigHolder;

import app.helper.PreferenceStore;

import logging.BillingLogEvents;

import core.App;

import request.RequestBuilder;

import cast.proxy.ResponseDetails;

import tasks.TaskRunnable;

/**
 * Holds the billing client and the VIP and subscription maps, and runs connection, product
 * queries, purchase queries and purchase handling. Each request to the client reports its result
 * through one listener, whether it succeeds, fails, or the client is disconnected.
 */
public final class BillingManager {

    public static BillingManager instance;

    // --- Core Fields ---
    public com.android.billingclient.api.soo00873ih_2 billingClient;
    public final String logTag = BillingManager.class.getName();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // --- State ---
    public int errorCode;
    public ProviderBridge queryTask;
    public int retryCount;
    public final ProviderBridge scheduledTask;

    public boolean pending;

    // --- Configuration Holders ---
    public HashMap<String, ConfigHolder> subscriptionMap = new HashMap<>();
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
     * Reports back through the same completion callback in every case: already connected, setup in
     * progress, closed state, or a failed bind.
     */
    public final void connect() {
        soo008h37i_2 onComplete = new soo008h37i_2(this, 13);
        com.android.billingclient.api.soo00873ih_2 bClient = this.billingClient;
        if (bClient.soo00873hi()) {
            com.google.android.gms.internal.play_billing.soo008hi37_2.soo0087hi3("BillingClient", "Service connection is valid. No need to re-initialize.");
            bClient.soo0087ih3.soo0087h3i(BillingLogEvents.createSuccessEvent(6));
            onComplete.soo008i73h(soo008hi73_2.soo0083h7i_3);
            return;
        }
        // The client state decides the path. A value of 1 means setup has already started, and 3
        // is rejected outright. Any other value starts a new setup.
        int i = bClient.soo00873hi;
        int logLevel = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
        if (i == 1) {
            bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(37, 6, soo008hi73_2.soo0087hi3));
            onComplete.soo008i73h(soo008hi73_2.soo0087hi3);
        }
        else {
            if (i == 3) {
                bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(38, 6, soo008hi73_2.soo0083hi7));
                onComplete.soo008i73h(soo008hi73_2.soo0083hi7);
            }
            else {
                // The state is set to 1 before binding so that a second call made meanwhile hits
                // the value-1 branch instead of binding twice.
                bClient.soo00873hi = 1;
                soo008hi37_2 broadcastManager = bClient.soo0087hi3;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                soo008i73h_2 receiver = (soo008i73h_2) broadcastManager.soo00873ih;
                Context context = (Context) broadcastManager.soo00873hi;
                // The flag makes sure the purchase and alternative-billing receiver is registered
                // only once, however many times connect runs.
                if (!receiver.soo0087h3i) {
                    int i2 = Build.VERSION.SDK_INT;
                    soo008hi37_2 receiverHolder = receiver.soo0087hi3;
                    // API 33 and above register through the helper, and older versions call
                    // registerReceiver directly.
                    if (i2 >= 33) {
                        androidx.appcompat.app.soo008i37h_2.soo008i7h3(context, (soo008i73h_2) receiverHolder.soo00873ih, intentFilter);
                    }
                    else {
                        context.registerReceiver((soo008i73h_2) receiverHolder.soo00873ih, intentFilter);
                    }
                    receiver.soo0087h3i = true;
                }
                com.google.android.gms.internal.play_billing.soo008hi37_2.soo0087hi3("BillingClient", "Starting in-app billing setup.");
                // The connection object is created before bindService because bindService needs
                // it. It also carries the completion callback for when the service connects.
                bClient.soo00837ih = new soo008h3i7_2(bClient, onComplete);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Only the Play Store package may provide the billing service. Each failure below
                // stores its own code in i for the failure event: 41 when no service resolves, 1
                // when the resolve entry has no ServiceInfo, 40 when the package is wrong or there
                // is no class name, and 39 when bindService returns false.
                List<ResolveInfo> resolveInfo = bClient.soo0087i3h.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (resolveInfo == null || resolveInfo.isEmpty()) {
                    i = 41;
                }
                else {
                    ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
                    if (serviceInfo == null) {
                        i = 1;
                    }
                    else {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if (!"com.android.vending".equals(packageName) || className == null) {
                            i = 40;
                        }
                        else {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent intent = new Intent(serviceIntent);
                            intent.setComponent(componentName);
                            intent.putExtra("playBillingLibraryVersion", bClient.soo00873ih);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the result arrives
                            // later through the connection object, so this method returns without
                            // calling the callback.
                            if (bClient.soo0087i3h.bindService(intent, bClient.soo00837ih, 1)) {
                                com.google.android.gms.internal.play_billing.soo008hi37_2.soo0087hi3("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            i = 39;
                        }
                    }
                }
                // The state goes back to 0 so that a later connect can try again after any failure
                // above.
                bClient.soo00873hi = 0;
                com.google.android.gms.internal.play_billing.soo008hi37_2.soo0087hi3("BillingClient", "Billing service unavailable on device.");
                bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(i, 6, soo008hi73_2.soo0087h3i));
                onComplete.soo008i73h(soo008hi73_2.soo0087h3i);
            }
        }
    }

    /**
     * Purchases whose purchaseState is 4 are skipped. Any other state, including a missing field
     * (which defaults to 1), is handled. An already acknowledged purchase, or one with no
     * acknowledged field, goes straight to the main-thread action.
     */
    public static void handlePurchase(BillingManager manager, Purchase purchase, boolean isVip, int productType) {
        long purchaseTime = purchase.soo0087h3i.optLong("purchaseTime");
        int stateCode = purchase.soo0087h3i.optInt("purchaseState", 1);
        int statusCode = (stateCode != 4) ? 1 : 2;
        if (statusCode == 1) {
            if (!purchase.soo0087h3i.optBoolean("acknowledged", true)) {
                // A nonzero productType takes the first request path, and type 0 takes the
                // acknowledge-style path below. The token is read from "token" and falls back to
                // "purchaseToken".
                if (productType != 0) {
                    String token = purchase.soo0087h3i.optString("token", purchase.soo0087h3i.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    soo00837hi_2 params = new soo00837hi_2(0);
                    params.soo00873ih = token;

                    ActionDispatcher actionDispatcher = new ActionDispatcher(manager, isVip);
                    com.android.billingclient.api.soo00873ih_2 bClient = manager.billingClient;
                    if (bClient.soo00873hi()) {
                        int i = 1;
                        // The call runs asynchronously with a 30000 ms timeout. A null return
                        // means it could not be scheduled, so the failure is logged with the
                        // client's current result and sent to the dispatcher right away.
                        if (bClient.soo0087ih3(new soo008i7h3_2(bClient, params, actionDispatcher, i), 30000L, new TaskRunnable(bClient, actionDispatcher, params, 7, 0), bClient.soo00873ih()) == null) {
                            ResponseDetails result = bClient.soo0087hi3();
                            bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(25, 4, result));
                            actionDispatcher.soo00873ih(result);
                        } else {
                            return;
                        }
                    } else {
                        soo008hi37_2 logger = bClient.soo0087ih3;
                        ResponseDetails disconnectedResult = soo008hi73_2.soo0083hi7;
                        logger.soo00873ih(BillingLogEvents.createFailureEvent(2, 4, disconnectedResult));
                        actionDispatcher.soo00873ih(disconnectedResult);
                    }
                    return;
                }

                String token = purchase.soo0087h3i.optString("token", purchase.soo0087h3i.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                soo00873hi_2 params = new soo00873hi_2();
                params.soo00873hi = token;

                ActionDispatcher actionDispatcher = new ActionDispatcher(manager, isVip);

                com.android.billingclient.api.soo00873ih_2 bClient = manager.billingClient;
                ResponseDetails ackResult;
                // The checks run in order: disconnected, then empty token, then the client feature
                // flag. Each failure is logged and passed to the dispatcher as the acknowledgement
                // result.
                if (!bClient.soo00873hi()) {
                    bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(2, 3, soo008hi73_2.soo0083hi7));
                    ackResult = soo008hi73_2.soo0083hi7;
                }
                else {
                    String str = params.soo00873hi;
                    if (TextUtils.isEmpty(str)) {
                        bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(26, 3, soo008hi73_2.soo00837hi));
                        ackResult = soo008hi73_2.soo00837hi;
                    }
                    else if (!bClient.soo0083ih7) {
                        bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(27, 3, soo008hi73_2.soo00873ih));
                        ackResult = soo008hi73_2.soo00873ih;
                    }
                    else {
                        if (bClient.soo0087ih3(new soo008i7h3_2(bClient, params, actionDispatcher, 2), 30000L, new soo008i37h_2(bClient, 1, actionDispatcher), bClient.soo00873ih()) == null) {
                            ResponseDetails result = bClient.soo0087hi3();
                            bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(25, 3, result));
                            ackResult = result;
                        }
                        else {
                            // Once the request is scheduled, the dispatcher is called from the
                            // async callback, so returning here avoids reporting twice.
                            return;
                        }
                    }
                }
                actionDispatcher.soo00873hi(ackResult);
                return;
            }

            // Posting to the main handler keeps the follow-up action on the UI thread. The
            // purchase callback may arrive on another thread.
            manager.mainHandler.post(new soo0037hi8_2(2, manager, isVip));
        }
        else {
            purchase.soo0087h3i.optInt("purchaseState", 1);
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

            AppGlobals app = AppGlobals.instance;
            SharedPreferences sp = App.getContext().getSharedPreferences("app", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("vip_query_count", 0);
            editor.apply();
        }
    }

    /**
     * Queries only the "inapp" product "vip2". The empty-list and same-type checks follow the rule
     * that one request may not mix product types. The "play_pass_subs" type is ignored when
     * comparing types.
     */
    public final void queryProducts() {
        // Products to query
        ArrayList<soo0083ih7_2> initialProducts = new ArrayList<>();

        soo008hi37_2 product = new soo008hi37_2();
        product.soo00873hi = "vip2";
        product.soo00873ih = "inapp";
        soo0083ih7_2 builtProduct = product.soo00873hi();
        initialProducts.add(builtProduct);

        ProviderBridge params = new ProviderBridge((Object) null);
        if (initialProducts.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        HashSet<String> set = new HashSet<>();
        Iterator<soo0083ih7_2> it = initialProducts.iterator();
        while (it.hasNext()) {
            soo0083ih7_2 productEntry = it.next();
            if (!"play_pass_subs".equals(productEntry.soo00873ih)) {
                set.add(productEntry.soo00873ih);
            }
        }
        if (set.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        params.productList = soo00i83h7_2.soo0083ih7(initialProducts);
        soo008h73i_2 request = new soo008h73i_2(params);

        com.android.billingclient.api.soo00873ih_2 bClient = this.billingClient;
        RequestBuilder querySkuListResponseListener = new RequestBuilder(this, 15);

        // Disconnected and unsupported-feature cases still call the listener, with an empty list,
        // so callers always get a response.
        if (!bClient.soo00873hi()) {
            bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(2, 7, soo008hi73_2.soo0083hi7));
            querySkuListResponseListener.soo008i3h7(soo008hi73_2.soo0083hi7, new ArrayList());
        }
        else if (!bClient.soo008h3i7) {
            bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(20, 7, soo008hi73_2.soo008h37i));
            querySkuListResponseListener.soo008i3h7(soo008hi73_2.soo008h37i, new ArrayList());
        }
        else {
            int i = 0;
            // A null return means the request was not scheduled. In that case the failure goes to
            // the listener at once, together with an empty list.
            if (bClient.soo0087ih3(new soo008i7h3_2(bClient, request, querySkuListResponseListener, i), 30000L, new soo008i37h_2(bClient, i, querySkuListResponseListener), bClient.soo00873ih()) == null) {
                ResponseDetails result = bClient.soo0087hi3();
                bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(25, 7, result));
                querySkuListResponseListener.soo008i3h7(result, new ArrayList());
            }
        }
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

                AppGlobals app = AppGlobals.instance;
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

        // The purchases query then runs for the "inapp" type. When disconnected or when the query
        // cannot be scheduled, the listener receives the error and an empty purchase list.
        com.android.billingclient.api.soo00873ih_2 bClient = this.billingClient;
        int i = 4;
        hs3i7oo008 purchasesResponseListener = new hs3i7oo008(1, i, this);

        if (!bClient.soo00873hi()) {
            bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(2, 9, soo008hi73_2.soo0083hi7));
            purchasesResponseListener.soo0087hi3(soo008hi73_2.soo0083hi7, com.google.android.gms.internal.play_billing.soo00873ih_2.soo00738ih);
        }
        else {
            String str = "inapp";
            if (TextUtils.isEmpty(str)) {
                bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(50, 9, soo008hi73_2.soo0087i3h));
                purchasesResponseListener.soo0087hi3(soo008hi73_2.soo0087i3h, com.google.android.gms.internal.play_billing.soo00873ih_2.soo00738ih);
            }
            else {
                if (bClient.soo0087ih3(new soo008i7h3_2(bClient, str, purchasesResponseListener, i), 30000L, new soo008i37h_2(bClient, 2, purchasesResponseListener), bClient.soo00873ih()) == null) {
                    ResponseDetails result = bClient.soo0087hi3();
                    bClient.soo0087ih3.soo00873ih(BillingLogEvents.createFailureEvent(25, 9, result));
                    purchasesResponseListener.soo0087hi3(result, com.google.android.gms.internal.play_billing.soo00873ih_2.soo00738ih);
                }
            }
        }
    }
}
