/*
 * Feeds LiveData lists into SearchActivity2, where kind 0 handles pages of search results and any
 * other kind fills the hot-search adapter. Both onChanged branches hand the value to showResults,
 * which checks the kind again. For search results, page 0 replaces the list and scrolls to the
 * top, and later pages append to it. An empty page either shows a no-results error or turns off
 * load-more.
 */
package app.ads;

import androidx.lifecycle.Observer;

import app.ui.activity.SearchActivity2;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultObserver implements Observer {
    public final int kind;
    public final SearchActivity2 activity;

    public SearchResultObserver(SearchActivity2 searchActivity2, int i) {
        this.kind = i;
        this.activity = searchActivity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                showResults((List) value);
                return;
            default:
                showResults((List) value);
                return;
        }
    }

    public final void showResults(List list) {
        int i = this.kind;
        SearchActivity2 searchActivity2 = this.activity;
        switch (i) {
            case 0:
                // Updates that arrive while the activity is closing are dropped, because its views
                // may no longer be usable.
                if (searchActivity2.isDestroyed() || searchActivity2.isFinishing()) {
                    return;
                }
                if (list == null || list.size() == 0) {
                    // An empty first page means nothing matched, while an empty later page means
                    // the end of the results has been reached.
                    if (searchActivity2.page == 0) {
                        searchActivity2.resultAdapter.setItems(null);
                        searchActivity2.binding.statusView.showError(R.drawable.oo00oo00nieo, "没有你要搜索的内容");
                    } else {
                        searchActivity2.binding.refreshLayout.setEnableLoadMore(false);
                        searchActivity2.binding.statusView.hide();
                    }
                } else {
                    searchActivity2.binding.statusView.hide();
                    // The adapter's own list is reused, or a new one is made when it is null. For
                    // example, a later page of 10 items added to 20 held items gives 30, while
                    // page 0 clears the list first.
                    List data = (List) searchActivity2.resultAdapter.items;
                    if (data == null) {
                        data = new ArrayList();
                    }
                    if (searchActivity2.page == 0) {
                        data.clear();
                    }
                    data.addAll(list);
                    searchActivity2.resultAdapter.setItems(data);
                    if (searchActivity2.page == 0) {
                        searchActivity2.binding.resultList.scrollToPosition(0);
                    }
                }
                // Every path past the lifecycle check ends here, so the load-more indicator always
                // stops.
                searchActivity2.binding.refreshLayout.finishLoadMore();
                return;
            default:
                if (searchActivity2.isDestroyed() || searchActivity2.isFinishing()) {
                    return;
                }
                searchActivity2.hotSearchAdapter.setItems(list);
                return;
        }
    }
}
