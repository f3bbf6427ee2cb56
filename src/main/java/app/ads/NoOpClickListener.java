/*
 * Click listener that takes no action on a click, whatever its kind.
 */
package app.ads;

import android.view.View;

import app.ui.activity.RefreshListActivity;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * kind is stored, but both branches return without side effects.
     */
    public final int kind;

    public NoOpClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultPage = RefreshListActivity.DEFAULT_PAGE;
                return;
            default:
                return;
        }
    }
}
