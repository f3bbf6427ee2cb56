/*
 * Shows the download list. onCreate binds the layout, attaches a DownloadListAdapter over the
 * groups list and runs a DownloadListLoader on TaskExecutor. Each TaskItemUpdateEvent runs that
 * loader again. A DeleteTasksEvent edits the adapter's items in place and hands them back through
 * setItems. The activity is registered with EventBus from onCreate to onDestroy, and onResume
 * installs its downloadListener on the DownloadManager singleton.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.ScreenClickListener;
import com.lanlato.downloader.model.VideoTaskItem;

import app.event.DeleteTasksEvent;
import app.event.TaskItemUpdateEvent;
import app.model.DownloadGroupItem;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.DownloadListLoader;
import app.ads.TaskEventListener;

import app.adapter.DownloadListAdapter;

import app.ui.binding.EmptyListBaseBinding;

import download.FileDownloader;

import app.download.m3u8.DownloadManager;

import app.helper.TaskExecutor;

public class DownloadActivity extends BaseActivity {
    public EmptyListBaseBinding binding;
    public DownloadListAdapter adapter;
    public ArrayList groups;

    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList tempItems = new ArrayList();
    public static final int STATE_IDLE = 0;
    public long lastTime;

    public final TaskEventListener downloadListener = new TaskEventListener(this, 1);

    /**
     * Static helper that wraps the item in a FileDownloader runnable and posts it to the
     * activity's UI thread, so a caller on a worker thread can use it.
     */
    public static void postItemUpdate(DownloadActivity activity, VideoTaskItem item) {
        activity.runOnUiThread(new FileDownloader(activity, 23, item));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both subscribers are sticky, so registering here delivers the latest posted
        // TaskItemUpdateEvent and DeleteTasksEvent at once, not just later ones.
        EventBus.getDefault().register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.zoed);
        binding.emptyView.hide();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.groups = new ArrayList();
        DownloadListAdapter adapter = new DownloadListAdapter(this, this.groups);
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        TaskExecutor.execute(new DownloadListLoader(this, 0));


        binding.containerLayout.setOnClickListener(new ScreenClickListener(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(TaskItemUpdateEvent event) {
        TaskExecutor.execute(new DownloadListLoader(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, so this listener is the current one whenever the activity returns
        // to the foreground.
        DownloadManager.getInstance().listener = this.downloadListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DeleteTasksEvent event) {
        // A null list means nothing to remove, and the adapter is left untouched.
        if (event.list == null) {
            return;
        }

        boolean changed = false;
        List groupItems = this.adapter.items;
        Iterator iterator = groupItems.iterator();
        boolean deleteDownloading = event.deleteDownloading;
        // Normal path: each task of each group is compared with the event's tasks using equals. A
        // match in a one-task group removes the whole group row; otherwise only that task is
        // removed and count is lowered, so a group of 3 with one match ends with count 2.
        if (!deleteDownloading) {
            while (iterator.hasNext()) {
                DownloadGroupItem item = (DownloadGroupItem) iterator.next();
                if (item.group == null) {
                    continue;
                }
                Iterator it = item.group.iterator();
                int itemCount = item.group.size();
                while (it.hasNext()) {
                    VideoTaskItem task = (VideoTaskItem) it.next();
                    Iterator iterator3 = event.list.iterator();
                    while (iterator3.hasNext()) {
                        if (task.equals((VideoTaskItem) iterator3.next())) {
                            if (item.group.size() == 1) {
                                iterator.remove();
                            } else {
                                it.remove();
                                itemCount--;
                                item.count = itemCount;
                            }
                            changed = true;
                            break;
                        }
                    }
                }
                // Scanning stops after the first group in which anything was removed, so later
                // groups are not examined for this event.
                if (changed) {
                    break;
                }
            }
            if (changed) {
                this.adapter.setItems(groupItems);
            }
        } else {
            // Downloading path: the first entry is dropped if it is a title row, then the entry
            // after it is dropped if it is marked downloading. Each check advances the iterator,
            // so the second test always looks at the second entry.
            if (iterator.hasNext() && ((DownloadGroupItem) iterator.next()).isTitle) {
                iterator.remove();
            }
            if (iterator.hasNext() && ((DownloadGroupItem) iterator.next()).isDownloading) {
                iterator.remove();
            }

            // Items are pushed back every time here, even when neither check removed anything.
            this.adapter.setItems(groupItems);
        }
    }
}
