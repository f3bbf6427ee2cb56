package app.download.m3u8;

import android.os.Handler;
import android.text.TextUtils;

import com.lanlato.downloader.database.VideoDownloadDatabaseHelper;
import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.download.DownloadTask;
import app.download.M3u8DownloadTask;
import app.download.VideoDownloadTask;
import app.download.listener.TaskCallback;
import app.http.redirect.BackgroundExecutor;
import app.http.redirect.MediaScanTask;
import files.FileUtils;

import com.lanlato.downloader.m3u8.M3U8;

/**
 * Runs the user's downloads: an HLS playlist segment by segment, anything else as one ranged
 * file. Tasks are keyed by url; their state goes to the state handler, the listeners and, when
 * persistTasks is on, the database.
 */
public final class DownloadManager {
    /**
     * Created lazily inside the synchronized getInstance, so only one instance is built.
     */
    public static DownloadManager instance;

    /** Name of the download folder under Download. */
    public String filePath;
    public TaskOptions config;
    public VideoDownloadDatabaseHelper videoDatabase;
    /** Handles the task messages on the download state thread. */
    public Handler stateHandler;
    /** The download screen showing now. */
    public TaskCallback listener;
    public final ConcurrentHashMap<String, TaskCallback> callbacks = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, VideoTaskItem> taskItems = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, VideoTaskItem> completedItems = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, DownloadTask> runningTasks = new ConcurrentHashMap<>();
    /** Tasks whose playlist or file is still being looked at. */
    public final ConcurrentHashMap<String, VideoTaskItem> pending = new ConcurrentHashMap<>();
    public final Object lock = new Object();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public final void setCallback(TaskCallback callback) {
        listener = callback;
    }

    /** Starts a task, or resumes one; a url naming an .m3u8 playlist is fetched as HLS. */
    public final void startDownload(final VideoTaskItem item) {
        final String url = item.videoUrl;
        // The start is ignored for an empty url, and for a url that is already running or whose
        // playlist is still being read.
        if (TextUtils.isEmpty(url) || runningTasks.containsKey(url) || pending.containsKey(url)) {
            return;
        }
        item.paused = false;
        if (item.headers == null) {
            item.headers = new HashMap<>();
        }
        // The item stays in taskItems after it finishes, so resumeDownload and getAllTasks can
        // still find it.
        taskItems.put(url, item);
        pending.put(url, item);
        if (listener != null) {
            callbacks.put(url, listener);
        }
        // Messages 1 and 2 are posted in this order, before the download itself begins.
        stateHandler.obtainMessage(1, item).sendToTarget();
        stateHandler.obtainMessage(2, item).sendToTarget();
        // The check is case-insensitive, so a url with ".m3u8" anywhere in it, even in its query,
        // counts as HLS.
        if (item.videoType == 1 || url.toLowerCase().contains(".m3u8")) {
            // A resumed playlist goes on in its own folder, with the segments it has.
            if (!TextUtils.isEmpty(item.savePath) && new File(item.savePath).exists()) {
                item.overwrite = true;
            }
            // The playlist is fetched off the calling thread. Meanwhile, pending keeps the url
            // reserved.
            BackgroundExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    M3u8TaskHelper.downloadM3u8(item, item.headers, new M3u8ParseListener(DownloadManager.this, item));
                }
            });
        } else {
            VideoDownloadTask task = new VideoDownloadTask(item);
            task.taskRecord = new TaskStateDispatcher(this, item);
            // The url goes into runningTasks before it leaves pending, so it is always in one of
            // the two maps. That keeps the duplicate check in startDownload closed.
            runningTasks.put(url, task);
            pending.remove(url);
            task.startDownload();
        }
    }

    public static void startM3u8Download(DownloadManager manager, VideoTaskItem item, M3U8 m3u8) {
        M3u8DownloadTask task = new M3u8DownloadTask(item, m3u8);
        task.taskRecord = new TaskStateDispatcher(manager, item);
        // As in startDownload, runningTasks is filled before pending is cleared, so a second start
        // of this url is refused throughout.
        manager.runningTasks.put(item.videoUrl, task);
        manager.pending.remove(item.videoUrl);
        task.start3();
    }

    /** A waiting task: the screen shows its row. */
    public static void notifyTaskState(DownloadManager manager, VideoTaskItem item) {
        if (manager.listener != null) {
            manager.listener.onProgress(item);
        }
    }

    /** A task being prepared gets its database row. */
    public final void onTaskStarted(VideoTaskItem item) {
        if (config.persistTasks && videoDatabase != null) {
            BackgroundExecutor.executor.execute(new DatabaseSaveTask(this, item, 0));
        }
    }

    /** A task that paused, failed or finished stops running; a resume starts it again. */
    public final void finishTask(VideoTaskItem item) {
        runningTasks.remove(item.videoUrl);
        pending.remove(item.videoUrl);
    }

    public final void pauseDownload(String url) {
        DownloadTask task = runningTasks.get(url);
        if (task != null) {
            // For an M3u8DownloadTask, run() starts the mode 1 worker.
            task.run();
        }
    }

    public final void resumeDownload(String url) {
        VideoTaskItem item = taskItems.get(url);
        if (item == null) {
            // Without a break, the last match in the list wins.
            for (VideoTaskItem known : getAllTasks()) {
                if (url.equals(known.videoUrl)) item = known;
            }
        }
        // A completed item is never restarted.
        if (item != null && !item.completed) {
            startDownload(item);
        }
    }

    /** Every task: the database's rows, with the running ones as they are now. */
    public final ArrayList<VideoTaskItem> getAllTasks() {
        ArrayList<VideoTaskItem> list = new ArrayList<>();
        // The database is read only when persistTasks is on and a database exists. Otherwise, the
        // list holds the in-memory tasks alone.
        ArrayList rows = config.persistTasks && videoDatabase != null ? videoDatabase.query(null, null, null) : null;
        if (rows != null) {
            for (Object row : rows) {
                VideoTaskItem live = taskItems.get(((VideoTaskItem) row).videoUrl);
                // The live item is preferred, so a running task shows its current progress instead
                // of the stored row.
                list.add(live != null ? live : (VideoTaskItem) row);
            }
        }
        for (VideoTaskItem item : taskItems.values()) {
            if (!list.contains(item)) {
                // In-memory items not yet listed go to the front, ahead of the database rows.
                list.add(0, item);
            }
        }
        return list;
    }

    /** Stops the task and removes it, its files and its database row. */
    public final void deleteTask(VideoTaskItem item) {
        String url = item.videoUrl;
        // The task leaves runningTasks before it is stopped, so pauseDownload no longer reaches
        // it.
        DownloadTask task = runningTasks.remove(url);
        if (task != null) {
            task.start2();
        }
        VideoTaskItem live = taskItems.remove(url);
        if (live != null) {
            item = live;
        }
        pending.remove(url);
        callbacks.remove(url);
        completedItems.remove(url);
        if (videoDatabase != null) {
            videoDatabase.deleteTask(item);
        }
        // For HLS, the whole segment folder is deleted. For other tasks, only the media-scan task
        // is run on the file path.
        if (item.videoType == 1 && !TextUtils.isEmpty(item.savePath)) {
            FileUtils.delete(new File(item.savePath));
        } else if (!TextUtils.isEmpty(item.filePath)) {
            new MediaScanTask(config.context, item.filePath, 1).run();
        }
    }
}
