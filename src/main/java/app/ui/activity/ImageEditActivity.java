/*
 * Lists task items in an editable, selectable list. onCreate reads the title extra, attaches a
 * TaskListAdapter and starts a background DataLoadRunnable to fill it. It also registers
 * selectionListener in ListenerRegistry under className until onDestroy and wires the four toolbar
 * buttons. toggleEditMode and updateDeleteButton keep edit mode, select-all state and the delete
 * label in step with the editing flag and the adapter's selected items. Ads are loaded once at
 * creation, and the IronSource pause and resume calls run only when adHelper was created.
 */
package app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.gms.internal.cast.ScreenCallbacks;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.ironsource.mediationsdk.IronSource;

import app.ads.ActivityHolder;
import app.ads.DataLoadRunnable;
import app.ads.SelectionActionHandler;
import app.ads.ToolbarClickListener2;
import app.adapter.TaskListAdapter;
import app.cast.CastCallbackAdapter;
import app.helper.AppHelper;
import app.helper.TaskExecutor;
import app.ui.binding.ListEditBinding;
import app.utils.SafeLinearLayoutManager;
import app.widget.LoadingDialog;

import ads.AdLoader;
import ads.callback.AdState;

import task.ClickListenerTask;
import app.App;
import app.ui2.AddRecommendHandler;
import registry.ListenerRegistry;
import toast.ToastUtil;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.Map;

public class ImageEditActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Handler bound to the main looper, so work posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built in the constructor so that the same instance is put into ListenerRegistry in onCreate
     * and removed from it in onDestroy.
     */
    public final ActivityHolder selectionListener;
    public ListEditBinding binding;
    public ArrayList items;
    public TaskListAdapter adapter;
    /**
     * Read by toggleEditMode: true shows the edit bar and puts the adapter into selection mode.
     */
    public boolean editing;
    public boolean allSelected;
    public LoadingDialog loadingDialog;
    public TextView editButton;
    public String title;
    public boolean pendingRefresh;

    public AdLoader adHelper;
    /**
     * Stays null when settings is missing or has no offline_id.
     */
    public AdState topAdLoader;
    public AdState bottomAdLoader;

    public String cachedText;
    public String cachedSummary;

    public ImageEditActivity() {
        selectionListener = new ActivityHolder(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar text is only requested here; init() below applies the ImmersionBar
        // settings.
        mImmersionBar.statusBarDarkFont(true);
        if (OSUtils.isMIUI6Later()) {
        } else if (OSUtils.isFlymeOS4Later()) {
        }
        mImmersionBar.init();
        binding = DataBindingUtil.setContentView(this, R.layout.o0at);
        editButton = this.findViewById(R.id.tvEdit);

        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager());
        Intent intent = getIntent();
        // Without an intent there is no title or content to show, so the screen closes after a
        // toast.
        if (intent == null) {
            ToastUtil.show(getString(R.string.bad_file));
            finish();
        } else {
            title = intent.getStringExtra("title");
            binding.taskTitleView.setText(title);
            adapter = new TaskListAdapter(this, items, 0);
            binding.recyclerView.setAdapter(adapter);
            // The load runs on TaskExecutor outside onCreate, and the adapter is already attached
            // to the RecyclerView when it starts.
            TaskExecutor.execute(new DataLoadRunnable(this, 0));
        }

        // The registry singleton is created lazily both here and in onDestroy, so whichever runs
        // first makes it.
        if (ListenerRegistry.instance == null) {
            ListenerRegistry.instance = new ListenerRegistry();
        }
        ((Map) ListenerRegistry.instance.listeners).put(className, selectionListener);

        TaskListAdapter adapter = this.adapter;
        // Both adapter hooks use SelectionActionHandler and are told apart by mode: 0 for
        // itemListener and 1 for callback.
        SelectionActionHandler itemListener = new SelectionActionHandler(this, 0);
        adapter.itemListener = itemListener;
        adapter.callback = new SelectionActionHandler(this, 1);
        adapter.mainHandler = new ClickListenerTask(this, 22);

        // All four toolbar views share ToolbarClickListener2 and are told apart by index 0 to 3:
        // select, delete, edit and back, in the order attached.
        binding.selectView.setOnClickListener(new ToolbarClickListener2(this, 0));
        binding.deleteView.setOnClickListener(new ToolbarClickListener2(this, 1));
        editButton.setOnClickListener(new ToolbarClickListener2(this, 2));
        binding.backLayout.setOnClickListener(new ToolbarClickListener2(this, 3));

        loadAds();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing by className undoes the put from onCreate, so the registry no longer refers to
        // this destroyed activity.
        if (ListenerRegistry.instance == null) {
            ListenerRegistry.instance = new ListenerRegistry();
        }
        ((Map) ListenerRegistry.instance.listeners).remove(className);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // adHelper is created only in loadAds when ads are enabled, so these IronSource lifecycle
        // calls happen only on screens that loaded ads.
        if (adHelper != null) {
            AdLoader adHelper = this.adHelper;
            adHelper.getClass();
            IronSource.onPause(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            AdLoader adHelper = this.adHelper;
            adHelper.getClass();
            IronSource.onResume(this);
        }
    }

    /**
     * Does nothing while finishing. A dialog that was never shown is still null and is left alone.
     */
    public final void dismissLoadingDialog() {
        if (isFinishing()) return;
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Creates up to three loaders, all tagged "offline". A top AdState is made only when settings
     * supplies offline_id, a bottom AdState uses a fixed unit id, and an AdLoader reports to a
     * ScreenCallbacks listener.
     */
    public final void loadAds() {
        long l = System.currentTimeMillis();
        // Ads are only loaded after this timestamp and for non-VIP users
        if (l >= 1721788527000L && !AppHelper.isVip()) {
            // Both a null settings object and an empty offline_id skip only the top loader; the
            // bottom loader and adHelper are still created.
            if (App.getState().settings != null && !TextUtils.isEmpty(App.getState().settings.offline_id)) {
                topAdLoader = new AdState(0);
                topAdLoader.load(this, App.getState().settings.offline_id, true, "offline");
                topAdLoader.setListener(new AddRecommendHandler(this, 22));
            }

            bottomAdLoader = new AdState(1);
            bottomAdLoader.load(this, "YOUR_AD_UNIT_ID", true, "offline");
            bottomAdLoader.setListener(new CastCallbackAdapter(this, 21));

            adHelper = new AdLoader();
            adHelper.load(this, true, "offline");
            adHelper.listener = new ScreenCallbacks(this, 15);
        }
    }

    /**
     * Counts items whose selected flag is set and skips null entries. For example, three selected
     * items give the highlight colour and the label 删除所选(3). Zero selected items or a null list
     * fall back to the plain delete string and the other colour.
     */
    public final void updateDeleteButton() {
        if (adapter.items != null) {
            int size = 0;
            for (int i = 0; i < adapter.items.size(); i++) {
                VideoTaskItem b = (VideoTaskItem) adapter.items.get(i);
                if (b != null && b.selected) {
                    size++;
                }
            }
            if (size > 0) {
                binding.deleteView.setTextColor(ContextCompat.getColor(ImageEditActivity.this, R.color.cguoo00r5));
                binding.deleteView.setText("删除所选(" + size + ")");
            } else {
                binding.deleteView.setTextColor(ContextCompat.getColor(ImageEditActivity.this, R.color.eoo00));
                binding.deleteView.setText(getString(R.string.delete));
            }
        } else {
            binding.deleteView.setTextColor(ContextCompat.getColor(ImageEditActivity.this, R.color.eoo00));
            binding.deleteView.setText(getString(R.string.delete));
        }
    }


    /**
     * Applies the current value of editing rather than flipping it. Entering edit mode clears
     * every selection and resets the select-all label and flag, while leaving it only hides the
     * bar.
     */
    public final void toggleEditMode() {
        if (editing) {
            editButton.setText("取消");
            binding.editLayout.setVisibility(View.VISIBLE);
            adapter.setAllSelected(false);
            allSelected = false;
            binding.selectView.setText("全选");
        } else {
            editButton.setText("编辑");
            binding.editLayout.setVisibility(View.GONE);
        }
        // Setting selectionMode and then notifying the whole data set makes each visible row
        // redraw for the new mode.
        adapter.selectionMode = editing;
        adapter.notifyDataSetChanged();
    }

    /**
     * Reuses one LoadingDialog across calls. The deleting message is set only when the dialog
     * exposes a messageView. setCancelable(false) stops the back key from dismissing it while
     * deletion is in progress.
     */
    public final void showDeletingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ImageEditActivity.this);
        }
        loadingDialog.show();
        String message = getString(R.string.deleting);
        TextView messageView = loadingDialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        loadingDialog.setCancelable(false);
    }
}
