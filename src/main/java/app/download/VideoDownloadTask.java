/*
 * Runs a single non-segmented video download through a worker chosen by storage setting and
 * Android version. initialize picks and creates the save directory, and startDownload builds the
 * worker and runs it on the shared BackgroundExecutor. start2 and run cancel or pause through the
 * worker that was created. The running flag prevents a second worker from starting while one is
 * active.
 */
package app.download;

import android.os.Build;

import androidx.appcompat.app.soo008h37i_2;

import app.download.m3u8.DownloadManager;
import app.download.m3u8.TaskStateDispatcher;
import app.download2.DownloadControl;
import app.download2.ScopedStorageDownloader;
import app.http.redirect.BackgroundExecutor;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;

/**
 * 单个视频任务的下载逻辑封装。
 */
public final class VideoDownloadTask extends DownloadTask {

    public static final int DEFAULT_STATE = 0;

    /**
     * Volatile so that threads reading it see updates made by other threads. It is set inside the
     * lock in startDownload and cleared by start2 or by a failed start.
     */
    public volatile boolean running = false;
    public DownloadControl worker;
    public long downloadedSize;

    public VideoDownloadTask(VideoTaskItem task) {
        super(task);
    }

    @Override
    public final void start2() {
        DownloadControl downloader = worker;
        if (downloader != null) {
            downloader.cancel();
        }
        running = false;
    }

    @Override
    public final void initialize() {
        // A public save puts files in the configured download path; otherwise they go to the
        // bpDirString directory.
        if (DownloadManager.getInstance().config.savePublic) {
            targetFile = new File(DownloadManager.getInstance().config.downloadPathString);
        } else {
            targetFile = new File(DownloadManager.getInstance().config.bpDirString);
        }
        // mkdirs creates the directory together with any missing parents; its result is ignored.
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        String targetPath = targetFile.getAbsolutePath();
        task.savePath = targetPath;
    }

    @Override
    public final void run() {
        // Before startDownload has run, worker is null and only the task itself is paused.
        if (worker != null) worker.pause();
        pause();
    }

    /**
     * The same callback instance is given to every worker this task creates.
     */
    public final soo008h37i_2 callback = new soo008h37i_2(this, 11);

    public final void startDownload() {
        TaskStateDispatcher recorder = taskRecord;
        String tag = task.videoUrl;
        // markWaiting runs before the lock, so each call marks the task as waiting even if a
        // download is already running.
        recorder.markWaiting();

        synchronized (this) {
            try {
                // Checking and setting running under synchronized(this) means concurrent calls
                // create only one worker.
                if (!running) {
                    running = true;
                    // 保存到公共目录时，Android 10 及以上使用分区存储方式下载
                    if (DownloadManager.getInstance().config.savePublic) {
                        // From Android 10 (API 29) on, public saves use ScopedStorageDownloader,
                        // which is not given targetFile; older versions and private saves use the
                        // file-based app.download2.DownloadTask.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            worker = new ScopedStorageDownloader(task, callback);
                            androidx.activity.soo0087hi3_2 r = new androidx.activity.soo0087hi3_2(worker, 14);
                            BackgroundExecutor.executor.execute(r);
                        } else {
                            worker = new app.download2.DownloadTask(task, targetFile, callback);
                            androidx.activity.soo0087hi3_2 r = new androidx.activity.soo0087hi3_2(worker, 15);
                            BackgroundExecutor.executor.execute(r);
                        }
                    } else {
                        worker = new app.download2.DownloadTask(task, targetFile, callback);
                        androidx.activity.soo0087hi3_2 r = new androidx.activity.soo0087hi3_2(worker, 15);
                        BackgroundExecutor.executor.execute(r);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Resetting running lets a later call try again after a failed start.
                running = false;
            }
        }
    }
}
