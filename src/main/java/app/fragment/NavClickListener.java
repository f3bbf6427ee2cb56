/*
 * Handles clicks on views of a ShortDramaFragment. Kinds 0 to 3 open SearchActivity2,
 * RefreshListActivity, SearchActivity and DownloadActivity. Any other kind is the retry action
 * after a failed category load: it swaps the error view for the loading view and calls
 * loadCategories again.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.activity.DownloadActivity;
import app.ui.activity.RefreshListActivity;
import app.ui.activity.SearchActivity;
import app.ui.activity.SearchActivity2;

public final class NavClickListener implements View.OnClickListener {
    /**
     * 0 SearchActivity2, 1 RefreshListActivity, 2 SearchActivity, 3 DownloadActivity, any other
     * value retry.
     */
    public final int kind;
    public final ShortDramaFragment owner;

    public NavClickListener(ShortDramaFragment owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ShortDramaFragment owner = this.owner;
        switch (kind) {
            case 0:
                int defaultTabIndex = ShortDramaFragment.DEFAULT_TAB_INDEX;
                // Kind 0 starts the screen through the host activity, while kinds 1 to 3 go
                // through the fragment's own startActivity. All of them take the Intent's context
                // from getActivity, so the fragment must be attached when clicked.
                Context activity = owner.getActivity();
                int initialPage = SearchActivity2.INITIAL_PAGE;
                Intent intent = new Intent(activity, SearchActivity2.class);
                activity.startActivity(intent);
                break;
            case 1:
                int defaultTabIndex2 = ShortDramaFragment.DEFAULT_TAB_INDEX;
                owner.getClass();
                Intent intent2 = new Intent(owner.getActivity(), RefreshListActivity.class);
                owner.startActivity(intent2);
                break;
            case 2:
                int defaultTabIndex3 = ShortDramaFragment.DEFAULT_TAB_INDEX;
                owner.getClass();
                Intent intent3 = new Intent(owner.getActivity(), SearchActivity.class);
                owner.startActivity(intent3);
                break;
            case 3:
                int defaultTabIndex4 = ShortDramaFragment.DEFAULT_TAB_INDEX;
                owner.getClass();
                Intent intent4 = new Intent(owner.getActivity(), DownloadActivity.class);
                owner.startActivity(intent4);
                break;
            default:
                // Retry: show the loading view and reload the categories
                owner.binding.emptyView.hide();
                owner.binding.loading.showLoading();
                owner.loadCategories();
                break;
        }
    }
}
