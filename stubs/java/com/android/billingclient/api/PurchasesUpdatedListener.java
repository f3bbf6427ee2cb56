// Stand-in for Google Play Billing (com.android.billingclient:billing): the purchase listener: told the outcome of
// each purchase flow, and of each purchase made outside one.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
