/*
 * Collects the callbacks of RecommendFragment2 in one class, with the index fixed at construction
 * choosing how onResult behaves. Index 0 opens a clicked VodItem, and any other index shows a
 * TwoButtonDialog for the item. onRefresh ignores the index and reloads the fragment's data.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.helper.AppHelper;
import app.info.DialogActionListener;
import app.widget.TwoButtonDialog;

import search.callback.ResultCallback;
import search.callback.ResultListener;

/**
 * {@link RecommendFragment2} 的回调集合：
 * <ul>
 *   <li>index=0：卡片点击 -> 打开详情页（按状态分流）</li>
 *   <li>其他 index：弹出对话框</li>
 *   <li>下拉刷新 -> 重新拉取</li>
 * </ul>
 */
public final class RecommendCallbacks implements ResultCallback, ResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final RecommendFragment2 f;
    public final int index;

    public RecommendCallbacks(RecommendFragment2 f, int i) {
        this.index = i;
        this.f = f;
    }

    @Override
    public void onRefresh() {
        this.f.loadData();
    }

    @Override
    public void onResult(int i, Object data) {
        switch (this.index) {
            case 0:
                RecommendFragment2 t = this.f;
                VodItem item = (VodItem) data;
                // License status 1 goes to the detail screen with only the id. Otherwise
                // MoviePlayActivity is started with the id plus the item's tab, group title and
                // group position as extras.
                if (AppHelper.getLicenseStatus() == 1) {
                    AppHelper.openDetailActivity(t.getActivity(), item.id);
                } else {
                    Context activity = t.getActivity();
                    String id = item.id;
                    String tab = item.tab;
                    String groupName = item.group_title;
                    int groupIndex = item.group_position;
                    Intent intent = new Intent(activity, MoviePlayActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("tab", tab);
                    intent.putExtra("groupTitle", groupName);
                    intent.putExtra("groupPosition", groupIndex);
                    activity.startActivity(intent);
                }
                return;
            default:
                RecommendFragment2 ft = this.f;
                // The raw data object is handed to DialogActionListener along with the fragment
                // and 29, without the VodItem cast used in case 0.
                new TwoButtonDialog(ft.getActivity(), new DialogActionListener(ft, 29, data)).show();
                return;
        }
    }
}
