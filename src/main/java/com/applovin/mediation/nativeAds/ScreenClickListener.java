package com.applovin.mediation.nativeAds;

import android.view.View;

import java.util.ArrayList;

import app.App;
import app.dialog.DialogStyleConstants;
import app.fragment.RankFragment;
import app.fragment.RankFragment2;
import app.fragment.RecommendFragment2;
import app.fragment.TabsFragment;
import app.ui.activity.DetailActivity2;
import app.ui.activity.DownloadActivity;
import app.ui.activity.DownloadManageActivity;
import app.ui.activity.RefreshListActivity;
import app.ui.activity.SearchActivity2;
import app.ui.activity.ServerSelectActivity;
import app.widget.PermissionDialog;
import gi.my.c.widget.view.TagFlowLayout;

/**
 * App code that R8 moved into this package: click listeners of several screens, one per kind.
 * 17-20 are the "tap to retry" of a list that failed to load: the rank tabs, a rank list, a
 * recommend list and the short-drama rank list load again. 11: the tips bar of the running downloads
 * asks for what keeps downloads going (battery exemption, notifications); 16: back from the downloads.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be of the type its kind casts to. Unknown kinds ignore the click.
        switch (kind) {
            case 11:
                // Each tap shows a new dialog.
                new PermissionDialog((DownloadManageActivity) target).showPopupWindow();
                return;
            case 12:
                // back button of the favourites list
                ((RefreshListActivity) target).finish();
                return;
            case 13: {
                // the search screen's "clear history": its tags leave the database and the screen
                TagFlowLayout tags = ((SearchActivity2) target).binding.historyTags;
                // With no tag list nothing is deleted from the database, but the views and the
                // history section are still cleared.
                if (tags.tags != null) {
                    App.getDatabase().searchHistoryDao().delete(tags.tags);
                    // Replacing the list with an empty one means a second clear deletes nothing
                    // more.
                    tags.tags = new ArrayList<>();
                }
                tags.removeAllViews();
                ((SearchActivity2) target).binding.historyLayout.setVisibility(View.GONE);
                return;
            }
            case 14:
                // back button of the detail without playback
                ((DetailActivity2) target).finish();
                return;
            case 15: {
                // the "change line" row: the next of the lines the screen knows, then its label
                ServerSelectActivity activity = (ServerSelectActivity) target;
                // currentMode cycles from the first string to the second, then to DEFAULT. Any
                // other value, DEFAULT included, goes back to the first.
                if (DialogStyleConstants.currentMode.equals("dKU3fGryO}H8Pl7{QmjxPF7{PGL9RWj8RD@@")) {
                    DialogStyleConstants.currentMode = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                } else if (DialogStyleConstants.currentMode.equals("dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@")) {
                    DialogStyleConstants.currentMode = DialogStyleConstants.DEFAULT;
                } else {
                    DialogStyleConstants.currentMode = "dKU3fGryO}H8Pl7{QmjxPF7{PGL9RWj8RD@@";
                }
                // The label is refreshed only after the mode has changed, so it shows the new one.
                activity.updateModeText();
                return;
            }
            case 16:
                ((DownloadActivity) target).finish();
                return;
            case 17: {
                TabsFragment fragment = (TabsFragment) target;
                // Only kind 17 shows the loading view here before it reloads.
                fragment.binding.emptyView.showLoading();
                fragment.viewModel.loadRankTabs();
                return;
            }
            case 18:
                ((RankFragment2) target).loadData();
                return;
            case 19:
                ((RecommendFragment2) target).loadData();
                return;
            case 20:
                ((RankFragment) target).loadRankList();
                return;
            default:
        }
    }
}
