package com.applovin.impl;

import app.ui.activity.DownloadManageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.App;
import app.model2.MediaInfo2;
import app.model2.TaskInfo;
import app.ui.activity.RefreshListActivity;
import app.ui.activity.SearchActivity;
import app.util.dispatch.ActionDispatcher;
import app.util.dispatch.BillingManager;
import gimy.video.movies.online.R;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 2: a purchase found
 * already acknowledged; kinds 3 and 4: a purchase consumed or acknowledged. Each makes the app VIP.
 * Kind 9: DownloadManageActivity shows the running downloads it loaded; flag says one is downloading.
 * Kinds 8 and 10 run on the task executor: they read the watch history (8) or the favourites (10)
 * from the database and show them on their list screen; flag is true for a refresh and false for
 * a load-more, which finds nothing further since every row is shown.
 */
public final class soo0037hi8_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public soo0037hi8_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Each kind casts target to its own type, and a target of another type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                ((BillingManager) target).applyVipStatus();
                return;
            case 3:
            case 4:
                ((ActionDispatcher) target).target.applyVipStatus();
                return;
            case 9: {
                DownloadManageActivity activity = (DownloadManageActivity) target;
                // The adapter shares the activity's list, so later changes to items show after the
                // next notify.
                activity.adapter.items = activity.items;
                activity.adapter.notifyDataSetChanged();
                // When nothing is running, the empty view covers the list instead of an empty
                // adapter.
                if (activity.items.isEmpty()) {
                    activity.binding.emptyView.showError(0, "无正在下载视频");
                } else {
                    activity.binding.emptyView.hide();
                }
                // setAllPlayState gets 1 when flag is set and 0 otherwise.
                activity.setAllPlayState(flag ? 1 : 0);
                return;
            }
            case 8: {
                SearchActivity activity = (SearchActivity) target;
                // The query runs on the calling thread, and only the view updates are posted to
                // the UI thread.
                List<TaskInfo> rows = App.getDatabase().getHistoryStore().getAll();
                activity.runOnUiThread(() -> {
                    // The copy keeps the screen's list apart from the one the store returned.
                    activity.historyItems = new ArrayList<>(rows);
                    activity.adapter.setItems(activity.historyItems);
                    if (rows.isEmpty()) {
                        activity.binding.emptyView.showError(0, activity.getString(R.string.no_data));
                    } else {
                        activity.binding.emptyView.hide();
                    }
                    // This ends the refresh or load-more after the list and empty view are
                    // updated.
                    finish(activity.binding.refreshLayout);
                });
                return;
            }
            case 10: {
                RefreshListActivity activity = (RefreshListActivity) target;
                List<MediaInfo2> rows = App.getDatabase().favoriteDao().getAll();
                activity.runOnUiThread(() -> {
                    activity.items = new ArrayList<>(rows);
                    activity.listAdapter.items = activity.items;
                    activity.listAdapter.notifyDataSetChanged();
                    if (rows.isEmpty()) {
                        activity.binding.emptyView.showError(0, activity.getString(R.string.no_data));
                    } else {
                        activity.binding.emptyView.hide();
                    }
                    finish(activity.binding.refreshLayout);
                });
                return;
            }
            // Unknown kinds do nothing.
            default:
                return;
        }
    }

    /**
     * A load-more ends with the no-more-data state, so the footer stops offering further loads.
     */
    private void finish(SmartRefreshLayout refreshLayout) {
        if (flag) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
