package app.util.dispatch;

import androidx.activity.soo0087hi3_2;

import com.applovin.impl.soo0037hi8_2;

import cast.proxy.ResponseDetails;

/**
 * Reacts to a response by posting follow-up work to the owner's handler, on the handler's thread
 * rather than the caller's.
 */
public final class ActionDispatcher {
    public final boolean dispatchFlag;
    public final DispatchOwner target;

    public ActionDispatcher(DispatchOwner dispatchOwner, boolean z) {
        this.target = dispatchOwner;
        this.dispatchFlag = z;
    }

    public final void dispatchResult(ResponseDetails responseDetails) {
        int i = responseDetails.responseCode;
        DispatchOwner owner = this.target;
        // Code 0 and any other code post different tasks; dispatchFlag goes with the code 0 task.
        if (i == 0) {
            String name = owner.name;
            owner.handler.post(new soo0037hi8_2(3, this, this.dispatchFlag));
        } else {
            String name = owner.name;
            owner.handler.post(new soo0087hi3_2(this, 17));
        }
    }

    public final void dispatchError(ResponseDetails responseDetails) {
        int i = responseDetails.responseCode;
        DispatchOwner owner = this.target;
        // Only code 0 posts anything; other error codes are ignored.
        if (i == 0) {
            owner.handler.post(new soo0037hi8_2(4, this, this.dispatchFlag));
        }
    }
}
