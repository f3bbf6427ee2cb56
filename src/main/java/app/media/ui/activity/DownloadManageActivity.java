/*
 * Shows a list of download tasks and lets the user switch into an edit mode to select tasks,
 * select all or delete them, with banner ads loaded under the list. onCreate reads the title from
 * the intent, builds a TaskAdapter over data and starts a LoadTask through ThreadUtils.runAsync.
 * It also puts eventListener into the shared EventBus listener map under pageKey, and attaches the
 * item-click, selection, task-action and button callbacks. onDestroy removes that same key.
 * editMode, allSelected and dialog are the state shared by toggleEditMode, updateDeleteButton,
 * showDeleteProgress and dismissProgressDialog.
 */
package app.media.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.soo007hi38_2;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.play.core.assetpacks.soo00h87i3_2;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.ironsource.mediationsdk.IronSource;

import gi.my.c.utils.ListLayoutManager;
import gi.my.c.widget.LoadingDialog;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapters.TaskAdapter;

import bindings.DownloadBinding;

import helpers.AdConfig;
import helpers.ThreadUtils;

import base.ActionCallback;
import base.BaseActivity;
import base.ClickHandler;
import base.EventListener;
import base.ItemCallback;
import base.LoadTask;

import callbacks.TaskCallback;

import events.EventBus;

import ads.BannerAd;

import mediation.IronSourceBanner;

import toast.ToastUtils;

public class DownloadManageActivity extends BaseActivity {
    public static final int MODE_DEFAULT;
    public String filePath;
    public String fileName;
    public DownloadBinding b;
    public TaskAdapter ad;
    public ArrayList data;
    public String title;
    public TextView tvEdit;
    public IronSourceBanner ironSourceAd;
    public boolean editMode;
    public boolean allSelected;
    public BannerAd offlineAd;
    public BannerAd backupAd;
    public LoadingDialog dialog;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean loading;
    /**
     * Created once per activity and registered under pageKey in onCreate; onDestroy removes it by
     * the same key, so the map holds at most one listener for this page.
     */
    public final EventListener eventListener = new EventListener(this);

    static {
        MODE_DEFAULT = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.soo0073i8h.soo0078ih3 = true;
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.soo0087hi3();
        b = DataBindingUtil.setContentView(this, R.layout.glcku);


        tvEdit = findViewById(R.id.tvEdit);
        b.recycler.setLayoutManager(new ListLayoutManager());
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.show(getString(R.string.bad_file));
            finish();
        } else {
            title = intent.getStringExtra("title");
            b.titleText.setText(title);

            // The adapter is attached to the recycler before the async load is started.
            ad = new TaskAdapter(this, data, 1);
            b.recycler.setAdapter(ad);
            ThreadUtils.runAsync(new LoadTask(this, 0));
        }

        // The bus is created lazily, so registering works even when no other screen has touched
        // EventBus yet.
        if (EventBus.instance == null) {
            EventBus.instance = new EventBus();
        }
        ((Map) EventBus.instance.listeners).put(pageKey, eventListener);
        ItemCallback itemClickCallback = new ItemCallback(this, 0);
        // Both branches assign the same callback, so every adapter mode gets the same item-click
        // handling.
        switch (ad.mode) {
            case 0:
                ad.onItemClickListener = itemClickCallback;
                break;
            default:
                ad.onItemClickListener = itemClickCallback;
                break;
        }
        // The same ItemCallback class serves as both the click and the selection listener, told
        // apart only by the second constructor argument.
        ad.onEditSelectionListener = new ItemCallback(this, 1);
        ad.onTaskActionListener = new ActionCallback(this);

        // 监听全选按钮点击
        b.selectAllButton.setOnClickListener(new ClickHandler(this, 0));

        b.deleteButton.setOnClickListener(new ClickHandler(this, 1));

        tvEdit.setOnClickListener(new ClickHandler(this, 2));


        // 返回按钮
        b.backButton.setOnClickListener(new ClickHandler(this, 3));
        loadAds();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Recreating the bus when it is null keeps the removal from dereferencing null; removing
        // by pageKey drops the listener put there in onCreate.
        if (EventBus.instance == null) {
            EventBus.instance = new EventBus();
        }
        ((Map) EventBus.instance.listeners).remove(pageKey);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource is told about pause and resume only once loadAds has created ironSourceAd;
        // when loadAds returns early the field stays null and these calls are skipped.
        if (ironSourceAd != null) {
            IronSource.onPause(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ironSourceAd != null) {
            IronSource.onResume(this);
        }
    }


    public final void dismissProgressDialog() {
        // A finishing activity skips the dismiss, and a null dialog means showDeleteProgress has
        // not run yet.
        if (isFinishing()) return;
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public final void loadAds() {
        if (System.currentTimeMillis() < 1695869605000L) return;
        // When AdConfig.isAdFree() is true nothing is loaded, so ironSourceAd stays null and the
        // IronSource pause/resume forwarding stays off.
        if (AdConfig.isAdFree()) return;

        // The offline banner is built only when soo00h87i3_2.soo0083ih7().soo00738hi exists and
        // has a non-empty offline_id; otherwise offlineAd stays null and only the other two
        // banners load.
        if (soo00h87i3_2.soo0083ih7().soo00738hi != null
                && !TextUtils.isEmpty(soo00h87i3_2.soo0083ih7().soo00738hi.offline_id)) {
            offlineAd = new BannerAd(0);
            offlineAd.load(this, soo00h87i3_2.soo0083ih7().soo00738hi.offline_id, true, "offline");
            TaskCallback offlineCallback = new TaskCallback(this, 29);
            switch (offlineAd.type) {
                case 0:
                    offlineAd.callback = offlineCallback;
                    break;
                default:
                    offlineAd.callback = offlineCallback;
                    break;
            }
        }

        // backupAd and ironSourceAd are loaded on every call that gets past the early returns,
        // whether or not the offline banner was created.
        backupAd = new BannerAd(1);
        backupAd.load(this, "YOUR_AD_UNIT_ID", true, "offline");
        soo007hi38_2 backupCallback = new soo007hi38_2(this, 1);
        switch (backupAd.type) {
            case 0:
                backupAd.callback = backupCallback;
                break;
            default:
                backupAd.callback = backupCallback;
                break;
        }

        ironSourceAd = new IronSourceBanner();
        ironSourceAd.load(this, true, "offline");
        ironSourceAd.callback = new ActionCallback(this);
    }

    // 更新删除按钮状态
    public final void updateDeleteButton() {
        // Counts entries whose selected flag is set, skipping null entries; a null list counts as
        // zero. For example, items [selected, null, unselected, selected] give 2, so the button
        // shows (2).
        List items = ad.items;
        int count = 0;
        if (items != null) {
            int selectedCount = 0;
            for (; count < items.size(); count++) {
                if (items.get(count) != null && ((VideoTaskItem) items.get(count)).selected) {
                    selectedCount++;
                }
            }
            // The loop reuses count as its index, so the tally overwrites it here.
            count = selectedCount;
        }

        // Any selection turns the button to the active colour with the count, and zero restores
        // the default text and colour.
        if (count > 0) {
            b.deleteButton.setTextColor(ContextCompat.getColor(this, R.color.gt));
            b.deleteButton.setText("删除所选(" + count + ")");
        } else {
            b.deleteButton.setTextColor(ContextCompat.getColor(this, R.color.exfk39));
            b.deleteButton.setText(getString(R.string.delete));
        }
    }

    // 切换编辑模式
    public final void toggleEditMode() {
        // editMode must be set before calling. True clears every selection, resets allSelected and
        // the select-all label, and shows the bottom bar; false only hides the bar. Either way the
        // adapter gets the flag and redraws all rows.
        if (editMode) {
            tvEdit.setText("取消");
            b.bottomBar.setVisibility(View.VISIBLE);
            ad.selectAll(false);
            allSelected = false;
            b.selectAllButton.setText("全选");
        } else {
            tvEdit.setText("编辑");
            b.bottomBar.setVisibility(View.GONE);
        }
        ad.editMode = editMode;
        ad.notifyDataSetChanged();
    }

    // 显示删除进度
    public final void showDeleteProgress() {
        // One LoadingDialog is created on first use and reused for later deletes.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
        String message = getString(R.string.deleting);
        // messageView may be null, so the deleting text is set only when it exists.
        TextView messageView = dialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        // Not cancelable, so the user cannot close it by hand; in this activity
        // dismissProgressDialog is what closes it.
        dialog.setCancelable(false);
    }

}
