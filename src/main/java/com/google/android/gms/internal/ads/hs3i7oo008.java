package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.util.dispatch.BillingManager;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 1: the owned-purchases
 * listener of {@link BillingManager#refreshVipQueryCount()}.
 */
public final class hs3i7oo008 implements PurchasesResponseListener {
    /**
     * Only kind 1 does anything, and other kinds ignore the response.
     */
    public final int kind;
    public final int index;
    public final Object target;

    public hs3i7oo008(int kind, int index, Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * Each purchase the user still owns goes through handlePurchase again, which grants VIP once
     * it is acknowledged; without one, VIP lasts only until the query count runs out.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        switch (kind) {
            case 1:
                // 0 is the billing library's OK code. With any other code no purchase is handled
                // and nothing is granted.
                if (billingResult.getResponseCode() == 0) {
                    BillingManager manager = (BillingManager) target;
                    // An empty list handles nothing, so VIP is not renewed from it.
                    for (Purchase purchase : purchases) {
                        // Purchases are handled in the order the library lists them, each with the
                        // manager's current retryCount.
                        BillingManager.handlePurchase(manager, purchase, false, manager.retryCount);
                    }
                }
                return;
            default:
                return;
        }
    }
}
