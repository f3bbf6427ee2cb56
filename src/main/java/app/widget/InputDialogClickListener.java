/*
 * Click handler shared by both SourceInputDialog buttons; it chooses the callback method by the
 * action code given at construction.
 */
package app.widget;

import android.view.View;

public final class InputDialogClickListener implements View.OnClickListener {
    public final SourceInputDialog dialog;
    public final int action;

    public InputDialogClickListener(SourceInputDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SourceInputDialog inputDialog = this.dialog;
        switch (this.action) {
            // Action 0 calls onConfirm; every other code calls onCancel.
            case 0: {
                // With no callback set the tap does nothing, and the dialog is not dismissed here
                // in either case.
                if (inputDialog.callback != null) {
                    inputDialog.callback.onConfirm();
                }
                break;
            }
            default: {
                if (inputDialog.callback != null) {
                    inputDialog.callback.onCancel();
                }

                break;
            }
        }
    }
}
