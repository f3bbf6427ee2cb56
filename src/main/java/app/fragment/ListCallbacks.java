package app.fragment;

import androidx.fragment.app.Fragment;

import app.helper.AppHelper;
import app.listener.LoadMoreListener;
import app.listener.RefreshListener;
import app.model.VodItem;
import app.ui.activity.EpisodeActivity;
import search.callback.ResultCallback;

/**
 * HomeFragment 列表的刷新、加载更多与条目点击回调，共用同一个 owner。
 */
public final class ListCallbacks implements RefreshListener, LoadMoreListener, ResultCallback {
    public final HomeFragment owner;

    public ListCallbacks(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        HomeFragment self = owner;
        // The page is advanced before loading, so the request asks for the next page.
        self.page += 1;
        self.loadVideoList();
    }

    @Override
    public final void onRefresh() {
        HomeFragment self = owner;
        // Refresh always restarts from page 0 before reloading.
        self.page = 0;
        self.loadVideoList();
    }

    @Override
    public final void onResult(int pos, final Object obj) {
        Fragment self = owner;
        // obj must be a VodItem; any other type throws ClassCastException.
        VodItem item = (VodItem) obj;
        // A license status of 1 opens the detail page; any other status opens the episode page
        // with the same id.
        if (AppHelper.getLicenseStatus() == 1) {
            AppHelper.openDetailActivity(self.getActivity(), item.id);
            return;
        }
        EpisodeActivity.launch(self.getActivity(), item.id);
    }
}
