// Stand-in for Google Play Billing (com.android.billingclient:billing): the client: there is no Play Store here, so
// the client keeps a small store of its own and answers unpaid. Connecting succeeds; the store lists one in-app
// product, "vip2", with a price text; the user owns nothing, so owned purchases come back empty; a purchase flow ends
// with the user cancelling. Only a test's own call to addTestPurchase makes a purchase, which then arrives through
// the PurchasesUpdatedListener like a real one and can be acknowledged or consumed. Every answer is posted to the
// main thread, as the real library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    /** What the store sells. */
    private static final List<ProductDetails> CATALOGUE = Collections.singletonList(
            new ProductDetails("vip2", ProductType.INAPP, "VIP", "VIP", "US$4.99"));

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Purchases the user owns, by token: their JSON as the store keeps it. */
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Always succeeds at once and never reports a disconnect later, unlike the real client, which
     * binds to the Play Store service and can fail or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = find(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : owned.values()) {
            if (find(json.optString("productId")).getProductType().equals(params.productType)) {
                purchases.add(toPurchase(json));
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult answer = ownership(params.purchaseToken);
        if (answer.getResponseCode() == BillingResponseCode.OK) {
            try {
                owned.get(params.purchaseToken).put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        BillingResult answer = ownership(params.purchaseToken);
        if (answer.getResponseCode() == BillingResponseCode.OK) {
            owned.remove(params.purchaseToken);
        }
        post(() -> responseListener.onConsumeResponse(answer, params.purchaseToken));
    }

    /** Nobody pays here: the flow opens and the user backs out of it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult answer = disconnected();
            post(() -> listener.onPurchasesUpdated(answer, null));
            return answer;
        }
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    /**
     * For tests only: the user buys productId and pays. The new purchase, not yet acknowledged, is owned from now on
     * and is delivered to the PurchasesUpdatedListener.
     */
    public Purchase addTestPurchase(String productId) {
        if (find(productId) == null) {
            throw new IllegalArgumentException("No such product: " + productId);
        }
        String token = UUID.randomUUID().toString();
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA." + token.substring(0, 8))
                    .put("packageName", context.getPackageName())
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        owned.put(token, json);
        Purchase purchase = toPurchase(json);
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return purchase;
    }

    private BillingResult ownership(String token) {
        if (!ready) {
            return disconnected();
        }
        if (!owned.containsKey(token)) {
            return result(BillingResponseCode.ITEM_NOT_OWNED);
        }
        return result(BillingResponseCode.OK);
    }

    private static ProductDetails find(String productId) {
        for (ProductDetails details : CATALOGUE) {
            if (details.getProductId().equals(productId)) {
                return details;
            }
        }
        return null;
    }

    private static Purchase toPurchase(JSONObject json) {
        try {
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private void post(Runnable answer) {
        mainHandler.post(answer);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored in this stub; the real builder records that pending purchases are supported.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }
}
