/*
 * Receives Play Billing consume and acknowledge results on behalf of a BillingManager and posts
 * follow-up work to its main handler, passing along the flag given at construction. A consume
 * reply posts one runnable on response code 0, which is BillingResponseCode.OK, and a different
 * one otherwise. An acknowledge reply posts only on success.
 */
package app.util.dispatch;

import androidx.activity.soo0087hi3_2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.applovin.impl.soo0037hi8_2;

public final class ActionDispatcher implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final boolean dispatchFlag;
    public final BillingManager target;

    public ActionDispatcher(BillingManager dispatchOwner, boolean z) {
        this.target = dispatchOwner;
        this.dispatchFlag = z;
    }

    public final void onConsumeResponse(BillingResult responseDetails, String purchaseToken) {
        int i = responseDetails.getResponseCode();
        BillingManager owner = this.target;
        if (i == 0) {
            String name = owner.logTag;
            // Posting to mainHandler moves the follow-up off the billing callback thread.
            owner.mainHandler.post(new soo0037hi8_2(3, this, this.dispatchFlag));
        } else {
            String name = owner.logTag;
            owner.mainHandler.post(new soo0087hi3_2(this, 17));
        }
    }

    public final void onAcknowledgePurchaseResponse(BillingResult responseDetails) {
        int i = responseDetails.getResponseCode();
        BillingManager owner = this.target;
        // A failed acknowledgement posts nothing, so the owner receives no follow-up for it.
        if (i == 0) {
            owner.mainHandler.post(new soo0037hi8_2(4, this, this.dispatchFlag));
        }
    }
}
