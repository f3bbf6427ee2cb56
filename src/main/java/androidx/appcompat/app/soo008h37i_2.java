package androidx.appcompat.app;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.contract.Action;
import app.feedback2.SuccessCallback;
import app.util.dispatch.BillingManager;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 13: the billing connection
 * listener of {@link BillingManager#startConnection()}. Kind 12: the reply to a feedback POST, which
 * the feedback dialog does not wait for.
 */
public final class soo008h37i_2 implements BillingClientStateListener, SuccessCallback {
    public final int kind;
    public final Object target;

    public soo008h37i_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Once connected, every action registered in deferredInitializers runs (the start registers
     * the VIP purchases query); a failed setup runs none.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (kind) {
            case 13:
                if (billingResult.getResponseCode() == 0) {
                    for (Action action : ((BillingManager) target).deferredInitializers.values()) {
                        action.execute();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onSuccess2(Object result) {
    }
}
