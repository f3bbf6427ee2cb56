package androidx.activity;

import android.util.Log;

import app.util.dispatch.ActionDispatcher;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 17: a purchase that could
 * not be consumed; it is logged under the billing manager's tag, and VIP is not granted.
 */
public final class soo0087hi3_2 implements Runnable {
    public final Object target;
    public final int kind;

    public soo0087hi3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                Log.w(((ActionDispatcher) target).target.logTag, "Purchase not consumed");
                return;
            default:
                return;
        }
    }
}
