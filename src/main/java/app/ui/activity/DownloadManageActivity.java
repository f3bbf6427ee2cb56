/*
 * Lists the download tasks in progress and lets the user select them in bulk and delete them. The
 * task list is first loaded off the UI thread by TaskListRunnable mode 0, and TaskListRunnable
 * mode 1 runs again one second after each resume. DownloadManager reports task changes to
 * taskListener. Clicks arrive through BatchActionClickListener modes 0 to 4, and those handlers
 * share state with the methods here: isEditing, allSelected, selectAllState and the adapter's
 * list. removeTaskOnUi is the entry point from other threads, and it hands work to the main
 * thread.
 */
package app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.ScreenClickListener;
import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.material.internal.DownloadingTaskAdapter;
import com.gyf.immersionbar.ImmersionBar;

import app.event.DeleteTasksEvent;
import app.widget.LoadingDialog;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import crashreport.tasks.DispatchRunnable;

import app.ads.BatchActionClickListener;
import app.ads.TaskEventListener;

import app.ui.binding.FragmentHistoryBinding;

import app.ui2.AddRecommendHandler;

import app.ads.TaskListRunnable;

import app.download.m3u8.DownloadManager;

import app.helper.TaskExecutor;

/**
 * 正在下载
 */
public class DownloadManageActivity extends BaseActivity {

    public final static int DEFAULT_MODE = 0;

    public FragmentHistoryBinding binding;
    public ArrayList items;
    public DownloadingTaskAdapter adapter;
    public LoadingDialog deleteDialog;
    public boolean isEditing;
    public boolean allSelected;
    public final ArrayList pendingItems = new ArrayList<>();

    /**
     * -1 matches neither state that setAllPlayState stores, so its first call with 0 or 1 always
     * updates the views.
     */
    public int selectAllState = -1;
    public long startTime;
    /**
     * Bound to the main looper, so runnables posted from onResume touch views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final AddRecommendHandler itemListener = new AddRecommendHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.ny);
        items = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadingTaskAdapter(this, items, itemListener);
        binding.recyclerView.setAdapter(adapter);
        // The initial task list is fetched on TaskExecutor rather than in onCreate itself.
        TaskExecutor.execute(new TaskListRunnable(this, 0));
        // taskListener is a field initializer, so it is already set here even though it is
        // declared below onCreate.
        DownloadManager.getInstance().setCallback(taskListener);
        binding.selectView.setOnClickListener(new BatchActionClickListener(this, 0));
        binding.selectCountView.setOnClickListener(new BatchActionClickListener(this, 1));
        binding.editView.setOnClickListener(new BatchActionClickListener(this, 2));
        findViewById(R.id.rlBack).setOnClickListener(new BatchActionClickListener(this, 3));
        binding.linearLayout.setOnClickListener(new BatchActionClickListener(this, 4));
        binding.tipsLayout.setOnClickListener(new ScreenClickListener(this, 11));
    }

    /**
     * Field initializers run before onCreate, so this value exists when onCreate registers it with
     * DownloadManager.
     */
    public final TaskEventListener taskListener = new TaskEventListener(this, 0);

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted again on every resume, so the list is refreshed one second after the screen
        // returns.
        handler.postDelayed(new TaskListRunnable(this, 1), 1000L);
    }

    public final void updateEditMode() {
        // Entering edit mode clears every selection and resets the select-all flag and label, so
        // editing always starts with nothing selected.
        if (isEditing) {
            binding.editView.setText("取消");
            binding.editLayout.setVisibility(View.VISIBLE);
            adapter.selectAll(false);
            allSelected = false;
            binding.selectView.setText("全选");
        } else {
            binding.editView.setText("编辑");
            binding.editLayout.setVisibility(View.GONE);
        }
        // The mode is set before notifyDataSetChanged so rows redraw in the new mode.
        adapter.editMode = isEditing;
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts the non-null selected items in the adapter's list; a null list counts as zero. For
     * example, 3 selected items give the highlight colour and "删除所选(3)", and 0 gives the other
     * colour and plain "删除".
     */
    public static void updateDeleteButton(DownloadManageActivity activity) {
        int selectedCount = 0;
        List<VideoTaskItem> items = (List<VideoTaskItem>) activity.adapter.items;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).selected) {
                    selectedCount++;
                }
            }
        }
        if (selectedCount > 0) {
            activity.binding.selectCountView.setTextColor(ContextCompat.getColor(activity, R.color.cguoo00r5));
            activity.binding.selectCountView.setText("删除所选(" + selectedCount + ")");
        } else {
            activity.binding.selectCountView.setTextColor(ContextCompat.getColor(activity, R.color.eoo00));
            activity.binding.selectCountView.setText("删除");
        }
    }

    /**
     * The dialog is built on first use and reused after that; the message and setCancelable(false)
     * are applied again on each show.
     */
    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new LoadingDialog(this);
        }
        deleteDialog.show();
        deleteDialog.messageView.setText(getString(R.string.deleting));
        deleteDialog.setCancelable(false);
    }

    /**
     * Removes only the first item whose videoUrl equals the given one and stops there.
     * DeleteTasksEvent is posted only when that removal empties the list. For example, with two
     * tasks, the first removal leaves one and posts nothing; the second shows the empty message
     * and posts an event carrying that single item.
     */
    public final void removeTask(VideoTaskItem item) {
        List<VideoTaskItem> list = (List<VideoTaskItem>) adapter.items;
        Iterator<VideoTaskItem> iterator = list.iterator();
        ArrayList<VideoTaskItem> items = new ArrayList<>();
        while (iterator.hasNext()) {
            VideoTaskItem temp = iterator.next();
            if (temp.videoUrl.equals(item.videoUrl)) {
                iterator.remove();
                adapter.items = list;
                adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    binding.emptyView.showError(0, "无正在下载视频");
                    items.add(item);
                    DeleteTasksEvent event = new DeleteTasksEvent(items, true);
                    EventBus.getDefault().post(event);
                }
                break;
            }
        }
    }

    /**
     * The early return skips view updates when the state is unchanged. Any value other than 1 is
     * stored as 0, so a call with 2 after 0 still changes nothing visible.
     */
    public final void setAllPlayState(int state) {
        if (state == selectAllState) return;
        if (state == 1) {
            binding.statusIcon.setImageResource(R.drawable.ip);
            binding.statusView.setText("全部暂停");
            selectAllState = 1;
        } else {
            binding.statusIcon.setImageResource(R.drawable.wnzm19);
            binding.statusView.setText("全部开始");
            selectAllState = 0;
        }
    }

    /**
     * May be called from any thread; nothing happens once the activity is finishing, otherwise the
     * item goes to DispatchRunnable mode 2 on the UI thread.
     */
    public static void removeTaskOnUi(DownloadManageActivity activity, final VideoTaskItem item) {
        if (activity.isFinishing()) return;
        activity.runOnUiThread(new DispatchRunnable(activity, item, 2));
    }

}
