/*
 * Click listener for the second search screen whose behavior depends on kind: 0 closes the
 * activity, and any other value clears the search.
 */
package app.ads;

import android.view.View;

import app.ui.activity.SearchActivity2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SearchActivity2 activity;

    public ClickHandler(SearchActivity2 searchActivity2, int i) {
        this.kind = i;
        this.activity = searchActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            // Any non-zero kind resets the screen to its idle state: the input is emptied, the
            // status view and result list are hidden, and the record layout is shown instead.
            default:
                SearchActivity2 searchActivity2 = this.activity;
                searchActivity2.binding.searchInput.setText("");
                searchActivity2.binding.statusView.hide();
                searchActivity2.binding.refreshLayout.setVisibility(View.GONE);
                searchActivity2.binding.recordLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
