/*
 * Bridges refresh and load-more gestures to a list activity by queueing a soo0037hi8_2 task with
 * code 10 on TaskExecutor. The boolean passed along is true for a refresh and false for load-more.
 * Both handlers hold the activity's monitor while they queue the task.
 */
package app.ads;

import app.helper.TaskExecutor;

import com.applovin.impl.soo0037hi8_2;

import app.ui.activity.RefreshListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ControllerCallback implements OnLoadMoreListener, OnRefreshListener {
    public final RefreshListActivity activity;

    public ControllerCallback(RefreshListActivity movieListActivity) {
        this.activity = movieListActivity;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        RefreshListActivity movieListActivity = this.activity;
        movieListActivity.getClass();
        synchronized (movieListActivity) {
            TaskExecutor.execute(new soo0037hi8_2(10, movieListActivity, false));
        }
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        RefreshListActivity movieListActivity = this.activity;
        // Load-more is re-enabled before the reload is queued, so paging works again after a
        // refresh.
        movieListActivity.binding.refreshLayout.setEnableLoadMore(true);
        synchronized (movieListActivity) {
            TaskExecutor.execute(new soo0037hi8_2(10, movieListActivity, true));
        }
    }
}
