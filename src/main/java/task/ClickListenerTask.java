package task;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import toast.ToastUtil;

/**
 * App code R8 merged into one class: listeners and callbacks of several screens, one per kind.
 * {@link #target} is the object the kind acts on.
 */
public final class ClickListenerTask implements ErrorCallback, SuccessCallback {
    public final Object target;
    public final int kind;

    public ClickListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess2(Object result) {
        switch (kind) {
            case 29:
                // the reply of the admin edit, as the server words it
                ToastUtil.show("" + result);
                return;
            default:
        }
    }
}
