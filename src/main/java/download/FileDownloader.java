package download;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.ads.ListUpdateRunnable;
import app.download.m3u8.DownloadManager;
import app.event.DeleteTasksEvent;
import app.model.DownloadGroupItem;
import app.ui.activity.DownloadActivity;
import app.ui.activity.ImageEditActivity;

/**
 * App code R8 merged into one Runnable; kind picks the role. 22 (a worker thread): deletes one
 * downloaded task, its file and its row, then shows ImageEditActivity's list without it. 23 (the
 * UI thread): shows a task's new state in DownloadActivity's downloading row.
 */
public final class FileDownloader implements Runnable {
    public final Object target;
    public final int kind;
    public final VideoTaskItem item;

    public FileDownloader(Object target, int kind, VideoTaskItem item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                ImageEditActivity activity = (ImageEditActivity) target;
                // The task, its file and its row are deleted on this worker thread before any list
                // or event update.
                DownloadManager.getInstance().deleteTask(item);
                // Works on a copy, so the adapter's own list stays untouched until the main thread
                // hands it the new one.
                List list = activity.adapter.items == null ? new ArrayList() : new ArrayList(activity.adapter.items);
                // Removal goes through equals, so this removes the entry with the same url.
                list.remove(item);
                ArrayList<VideoTaskItem> deleted = new ArrayList<>();
                deleted.add(item);
                EventBus.getDefault().post(new DeleteTasksEvent(deleted, false));
                // The new list reaches the adapter on the main thread, where adapter changes must
                // happen.
                activity.mainHandler.post(new ListUpdateRunnable(activity, list, 0));
                return;
            }
            // Every kind other than 22 lands here, 23 included, and expects a DownloadActivity as
            // its target.
            default: {
                DownloadActivity activity = (DownloadActivity) target;
                for (Object row : activity.adapter.items) {
                    DownloadGroupItem group = (DownloadGroupItem) row;
                    // The row shows the task that is downloading, or the one it showed.
                    if (group.isDownloading && (item.equals(group.item) || item.taskState == 3)) {
                        group.item = item;
                        // Runs once per matching row, and each call redraws the whole list.
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
