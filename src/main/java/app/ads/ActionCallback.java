package app.ads;

import app.ui.activity.SearchActivity;
import listener.AcceptCallback;
import listener.DeclineCallback;

/**
 * One object answers both outcomes of the same prompt on the search screen.
 */
public final class ActionCallback implements DeclineCallback, AcceptCallback {
    public final SearchActivity activity;

    public ActionCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // listener.DeclineCallback
    public final void onDecline() {
        SearchActivity searchActivity = this.activity;
        searchActivity.getClass();
        // Decline reloads without the accepted flag and without showing the refresh spinner.
        searchActivity.loadData(false);
    }

    @Override // listener.AcceptCallback
    public final void onAccept() {
        // The spinner is shown before loading so the reload is visible.
        this.activity.binding.swipeRefresh.setRefreshing(true);
        this.activity.loadData(true);
    }
}
