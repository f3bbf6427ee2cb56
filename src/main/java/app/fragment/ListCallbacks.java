/*
 * Routes a HomeFragment list's pull-to-refresh, load-more and item-click events back into that
 * fragment. Refresh and load-more change the fragment's shared page counter, then call
 * loadVideoList. A click opens either the detail screen or the player, depending on the license
 * status.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.helper.AppHelper;
import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import search.callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * HomeFragment 列表的刷新、加载更多与条目点击回调，共用同一个 owner。
 */
public final class ListCallbacks implements OnRefreshListener, OnLoadMoreListener, ResultCallback {
    public final HomeFragment owner;

    public ListCallbacks(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        HomeFragment self = owner;
        // The page is incremented before loading, so loadVideoList reads the next page number.
        self.page += 1;
        self.loadVideoList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        HomeFragment self = owner;
        // Refreshing restarts page numbering at zero.
        self.page = 0;
        self.loadVideoList();
    }

    @Override
    public final void onResult(int pos, final Object obj) {
        Fragment self = owner;
        // The click payload must be a VodItem; any other type throws ClassCastException here.
        VodItem item = (VodItem) obj;
        if (AppHelper.getLicenseStatus() == 1) {
            AppHelper.openDetailActivity(self.getActivity(), item.id);
            return;
        }
        MoviePlayActivity.launch(self.getActivity(), item.id);
    }
}
