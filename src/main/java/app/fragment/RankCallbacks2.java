/*
 * Handles item clicks and pull-to-refresh for RankFragment2. A refresh calls loadData again. A
 * click opens the clicked VodItem in the detail screen when the license status is 1, and in
 * MoviePlayActivity otherwise.
 */
package app.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.helper.AppHelper;

import search.callback.ResultCallback;

/**
 * {@link RankFragment2} 的回调：
 * <ul>
 *   <li>卡片点击 -> 打开详情页</li>
 *   <li>下拉刷新 -> 重新拉取</li>
 * </ul>
 */
public final class RankCallbacks2 implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final RankFragment2 f;

    public RankCallbacks2(RankFragment2 f) {
        this.f = f;
    }

    @Override
    public void onRefresh() {
        f.loadData();
    }

    @Override
    public void onResult(int adapterPosition, Object data) {
        RankFragment2 t = this.f;
        // data must be a VodItem; any other type throws ClassCastException here.
        VodItem i = (VodItem) data;
        if (AppHelper.getLicenseStatus() == 1) {
            AppHelper.openDetailActivity(t.getActivity(), i.id);
        } else {
            MoviePlayActivity.launch(t.getActivity(), i.id);
        }

    }
}
