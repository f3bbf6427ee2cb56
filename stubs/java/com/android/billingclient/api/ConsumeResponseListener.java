// Stand-in for Google Play Billing's consume listener (com.android.billingclient:billing).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
