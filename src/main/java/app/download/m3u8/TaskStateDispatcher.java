/*
 * Pushes one video task's state changes out to the rest of the app. Each method updates fields on
 * the shared item, posts a numbered message carrying it to the manager's stateHandler, and, in
 * most methods, calls the TaskCallback registered under the item's videoUrl and refreshes the
 * notification. Progress reports are ignored while the item is paused. markDone returns at once
 * for an item already in state 5; otherwise it unregisters the callback and drops the URL from
 * runningTasks.
 */
package app.download.m3u8;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanlato.downloader.model.VideoTaskItem;

import app.ads.TaskEventListener;
import app.download.listener.TaskCallback;
import app.http.redirect.MediaScanTask;
import app.notification.NotificationHelper;
import app.data.TaskRecorder;

import app.ui.activity.BaseActivity;
import app.ui.activity.DownloadActivity;
import app.ui.activity.DownloadManageActivity;

public final class TaskStateDispatcher {

    public final DownloadManager manager;
    public final VideoTaskItem item;

    public TaskStateDispatcher(DownloadManager manager, VideoTaskItem item) {
        this.manager = manager;
        this.item = item;
    }

    /**
     * Unlike updateDownloading, this also writes the item into taskItems, so the cached entry
     * always holds the latest progress.
     */
    public final void updateProgress(float progress, long downloadedBytes, long speed, float showSpeed) {
        // A paused item keeps its last values, so a report that arrives after the pause cannot
        // overwrite them.
        if (item.paused) return;

        // showSpeed 为 -1 时标记为状态 6，否则为 3
        item.taskState = showSpeed == -1.0F ? 6 : 3;
        item.percent = progress;
        item.speed = showSpeed;
        item.completed = false;
        item.downloadedBytes = downloadedBytes;
        item.totalLength = speed;

        // 更新缓存和 UI
        manager.taskItems.put(item.videoUrl, item);
        manager.stateHandler.obtainMessage(4, item).sendToTarget();

        // 回调监听
        TaskCallback eventListener = (TaskCallback) manager.callbacks.get(item.videoUrl);
        if (eventListener != null) {
            eventListener.onProgress(item);
        }

        // 发送通知
        NotificationHelper.getInstance().updateProgress(DownloadManager.getInstance().config.context, null, item);
    }

    /**
     * Moves the item to waiting state 2 and sends message 3, all while holding manager.lock.
     */
    public final void markWaiting() {
        synchronized (manager.lock) {
            item.taskState = 2;

            manager.stateHandler.obtainMessage(3, item).sendToTarget();
            TaskCallback taskCallback = (TaskCallback) manager.callbacks.get(item.videoUrl);
            if (taskCallback != null) {
                // The cast requires the callback registered for this URL to be a
                // TaskEventListener. Its mode picks the page: mode 0 expects a
                // DownloadManageActivity host, and any other mode expects a DownloadActivity.
                TaskEventListener listener = (TaskEventListener) taskCallback;
                int type = listener.mode;
                BaseActivity activity = listener.host;
                // 按监听类型分发给对应页面
                switch (type) {
                    case 0:
                        DownloadManageActivity.removeTaskOnUi((DownloadManageActivity) activity, item);
                        break;
                    default:
                        {
                            String taskName = item.displayName;
                            DownloadActivity.postItemUpdate((DownloadActivity) activity, item);
                            break;
                        }
                }
            }

            TaskRecorder.showDownloadNotification(DownloadManager.getInstance().config.context, item);
        }
    }

    /**
     * Finishes the task by storing totalSize as both the downloaded and the total length, with
     * percent set to 100.
     */
    public final void markDone(long totalSize) {
        // State 5 means the task is already done, so a second call sends no repeat message,
        // callback or notification.
        if (item.taskState == 5) return;

        // 标记完成并设置状态字段
        item.newFile = 1;
        item.downloadedBytes = totalSize;
        item.totalLength = totalSize;
        item.completed = true;
        item.percent = 100;

        String taskKey = item.videoUrl;
        DownloadManager manager = this.manager;

        boolean isSubtitle = item.videoType == 1;

        // Only items with videoType 1 go into completedItems and, when persistTasks is set, are
        // saved with a fresh updateTime. Both branches then set state 5, cache the item and send
        // message 6.
        if (isSubtitle) {

            manager.completedItems.put(taskKey, item);

            if (manager.config.persistTasks) {
                item.updateTime = System.currentTimeMillis();
                manager.videoDatabase.saveTask(item);
            }

            item.taskState = 5;
            manager.taskItems.put(taskKey, item);
            manager.stateHandler.obtainMessage(6, item).sendToTarget();
        } else {

            item.taskState = 5;
            manager.taskItems.put(taskKey, item);
            manager.stateHandler.obtainMessage(6, item).sendToTarget();
        }

        Context appContext = manager.config.context;
        String filePath = item.filePath;
        try {
            // The media scan of the finished file is posted to the main looper to run 2000 ms
            // later. An exception while posting is printed and does not stop the callback and
            // cleanup below.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new MediaScanTask(appContext, filePath, 0), 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TaskCallback callback = (TaskCallback) manager.callbacks.get(taskKey);
        if (callback != null) {
            callback.onComplete(item);
        }

        // Because the callback and the running entry are removed after onComplete, later updates
        // for this URL reach no callback.
        manager.callbacks.remove(taskKey);
        manager.runningTasks.remove(taskKey);

        // The bundle carries the file path, name and source URL to the notification, and
        // statusText becomes "done" before the notification is updated.
        Bundle data = new Bundle();
        data.putString("play_url", item.filePath);
        data.putString("play_name", item.displayName);
        data.putString("sourceUrl", item.sourceUrl);
        item.statusText = "done";
        NotificationHelper.getInstance().updateProgress(DownloadManager.getInstance().config.context, data, item);

    }

    /**
     * Reports progress counted in segments: the state is always 3, and completedCount and
     * totalCount are stored as cachedTs and totalTs.
     */
    public final void updateDownloading(float progress, long downloadedBytes, int completedCount, int totalCount, float speedBps) {
        if (item.paused) return;

        item.taskState = 3;
        item.percent = progress;
        item.speed = speedBps;
        item.completed = false;
        item.downloadedBytes = downloadedBytes;
        item.cachedTs = completedCount;
        item.totalTs = totalCount;

        manager.stateHandler.obtainMessage(4, item).sendToTarget();
        TaskCallback eventListener = (TaskCallback) manager.callbacks.get(item.videoUrl);
        if (eventListener != null) {
            eventListener.onProgress(item);
        }

        NotificationHelper.getInstance().updateProgress(DownloadManager.getInstance().config.context, null, item);
    }

}
