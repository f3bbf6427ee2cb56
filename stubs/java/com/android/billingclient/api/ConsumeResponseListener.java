// Stand-in for Google Play Billing (com.android.billingclient:billing): the consume listener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
