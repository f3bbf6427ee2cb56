/*
 * Handles paging and item taps for a ShortDramaFragment. Pull-to-refresh sets page to 0 and
 * load-more adds one to it, and then both call loadVideoList. ListObserver later reads the page
 * value to decide whether the result replaces the list or is appended to it. An item tap opens a
 * detail screen for the tapped VodItem's id.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import search.callback.ResultCallback;
import app.model.VodItem;
import app.ui.activity.DetailActivity3;
import app.helper.AppHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PagingListener implements ResultCallback, OnLoadMoreListener, OnRefreshListener {
    public final ShortDramaFragment owner;

    public PagingListener(ShortDramaFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ShortDramaFragment owner = this.owner;
        // The page value is raised before loading, so for example page 0 becomes 1 and
        // ListObserver appends the result instead of replacing the list.
        owner.page++;
        owner.loadVideoList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ShortDramaFragment owner = this.owner;
        // Resetting to 0 makes ListObserver replace videoList and clear the ad flag for the next
        // cycle.
        owner.page = 0;
        owner.loadVideoList();
    }

    @Override
    public final void onResult(int i, Object item) {
        int defaultTabIndex = ShortDramaFragment.DEFAULT_TAB_INDEX;
        Fragment shortDramaFragment = this.owner;
        shortDramaFragment.getClass();
        VodItem vodItem = (VodItem) item;
        // When the license status is 1, the detail screen is opened through AppHelper. Any other
        // status opens DetailActivity3 directly, with the id passed in the "id" extra.
        if (AppHelper.getLicenseStatus() == 1) {
            AppHelper.openDetailActivity(shortDramaFragment.getActivity(), vodItem.id);
            return;
        }
        Context activity = shortDramaFragment.getActivity();
        String id = vodItem.id;
        int initialTab = DetailActivity3.INITIAL_TAB;
        Intent intent = new Intent(activity, DetailActivity3.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
