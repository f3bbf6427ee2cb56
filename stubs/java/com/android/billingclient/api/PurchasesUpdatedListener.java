// Stand-in for Google Play Billing's purchase listener (com.android.billingclient:billing): told the outcome of each
// purchase flow, and of each purchase made outside one.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
