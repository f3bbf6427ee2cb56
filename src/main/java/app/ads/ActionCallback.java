/*
 * Forwards pull-to-refresh and load-more gestures from a smart refresh layout to the search
 * activity's loadData. It passes true for a fresh reload and false to fetch the next batch.
 */
package app.ads;

import app.ui.activity.SearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ActionCallback implements OnLoadMoreListener, OnRefreshListener {
    public final SearchActivity activity;

    public ActionCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchActivity searchActivity = this.activity;
        searchActivity.getClass();
        searchActivity.loadData(false);
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned back on before reloading, so paging is available again after every
        // refresh.
        this.activity.binding.refreshLayout.setEnableLoadMore(true);
        this.activity.loadData(true);
    }
}
