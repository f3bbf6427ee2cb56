/*
 * Routes a dialog button click to the host dialog's callback: action 0 confirms, any other value
 * cancels.
 */
package app.widget;

import android.view.View;

/**
 * Represents a confirm button click listener impl.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ConfirmDialog host;
    public final int action;

    public ActionClickListener(ConfirmDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, and a null callback makes the click do nothing.
        switch (action) {
            case 0:
                if (host.callback != null) {
                    host.callback.onConfirm();
                }
                break;
            default:
                if (host.callback != null) {
                    host.callback.onCancel();
                }
                break;
        }
    }
}
