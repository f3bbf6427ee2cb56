/*
 * Scans and downloads the segments of an M3U8 task on its own thread, or stops that task,
 * depending on the mode it was built with. In the default mode it first counts segment files
 * already on disk and totals the segment durations. It then submits each remaining segment to the
 * task's executor, shuts the executor down and polls until it terminates. Under the task's state
 * lock it then writes the playlist and either hands the result to MP4 merging or finishes the
 * download. Mode 1 pauses the task, and any other mode just stops it; both shut the executor down
 * at once.
 */
package app.download;

import androidx.appcompat.app.SegmentDownloadRunnable;

import app.ads.TaskEventListener;
import app.download.listener.TaskCallback;
import app.download.m3u8.DownloadManager;
import app.download.m3u8.TaskStateDispatcher;
import app.download.model.M3u8Segment;

import com.bumptech.glide.MediaUtils;

import com.lanlato.downloader.model.VideoTaskItem;

import app.ui.activity.DownloadManageActivity;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

public final class DownloadWorker extends Thread {

    /**
     * 0 (DEFAULT_MODE) runs the scan-and-download path, 1 pauses, and any other value stops
     * without calling pause.
     */
    public final int mode;
    public final M3u8DownloadTask task;
    public static final int DEFAULT_MODE = 0;

    public DownloadWorker(M3u8DownloadTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case DEFAULT_MODE:
                // 统计本地已存在的分片，空文件删除后重新下载
                float totalSeconds = 0;
                // Assumes segmentCount does not exceed segments.size(). For example, a segment
                // file of 2048 bytes is marked downloaded and adds 2048 to downloadedBytes, while
                // a 0-byte file is deleted so the segment is fetched again.
                for (int i = 0; i < task.segmentCount; i++) {
                    M3u8Segment seg = task.segments.get(i);
                    File segFile = new File(task.targetFile, seg.getFileName());
                    if (segFile.exists()) {
                        if (segFile.length() > 0) {
                            long len = segFile.length();
                            seg.downloaded = true;
                            task.downloadedBytes.getAndAdd(len);
                        } else {
                            segFile.delete();
                        }
                    }
                    totalSeconds += seg.duration;
                }

                // Durations are summed as a float and truncated, so 10.5 + 10.5 + 3.2 = 24.2 is
                // stored as 24.
                task.task.videoLength = (long) totalSeconds;
                task.downloadedBytes.get();

                for (int i = 0; i < task.segmentCount; i++) {
                    M3u8Segment segment = task.segments.get(i);
                    // Segments found on disk or skipped are counted as completed and never
                    // submitted, so completedSegments starts from that count.
                    if (segment.downloaded || segment.skipped) {
                        task.completedSegments++;
                        continue;
                    }
                    // If a submission throws, the exception is printed and that segment stays
                    // undownloaded while the loop goes on.
                    try {
                        task.executor.execute(new SegmentDownloadRunnable(this, 24, segment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // isTerminated only becomes true after a shutdown, so without this call the wait
                // loop below would not end. Already queued segment tasks still run to completion.
                if (task.executor != null) task.executor.shutdown();

                // 等待线程池中的分片任务全部结束
                while (true) {
                    // A null executor ends the wait at once; otherwise the loop checks every 1.5
                    // seconds, and an interrupted sleep is printed and polling resumes.
                    if (task.executor == null || task.executor.isTerminated()) break;
                    try {
                        sleep(1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        ThreadPoolExecutor tpe = (ThreadPoolExecutor) task.executor;
                        tpe.getQueue().size();
                        tpe.getActiveCount();
                        tpe.getCompletedTaskCount();
                        tpe.getTaskCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The started check inside the lock lets finishing happen at most once; if a pause
                // or stop already cleared started, this returns without writing the playlist.
                synchronized (task.stateLock) {
                    if (!task.started.get()) return;
                    task.started.set(false);
                    try {
                        M3u8DownloadTask.writePlaylist(task);
                    } catch (Exception e) {
                        // On a playlist write failure the error is reported and the timer stop and
                        // finish steps are skipped.
                        task.onError(e);
                        return;
                    }
                    task.stopTimer();

                    // The total includes the bytes of segments found on disk during the first
                    // scan.
                    task.totalSize = task.downloadedBytes.get();
                    long fileSize = task.totalSize;

                    // When merging is configured, the item's state is set to 9 and sent to the
                    // state handler, a listener in mode 0 removes the item from the management
                    // screen, and the task is passed to moveToMp4.
                    if (DownloadManager.getInstance().config.mergeToMp4) {
                        TaskStateDispatcher recorder = task.taskRecord;
                        VideoTaskItem item = recorder.item;
                        item.taskState = 9;
                        DownloadManager manager = recorder.manager;
                        manager.stateHandler.obtainMessage(8, item).sendToTarget();
                        TaskCallback callback = (TaskCallback) manager.callbacks.get(item.videoUrl);
                        if (callback != null) {
                            TaskEventListener listener = (TaskEventListener) callback;
                            switch (listener.mode) {
                                case 0:
                                    DownloadManageActivity.removeTaskOnUi((DownloadManageActivity) listener.host, item);
                                    break;
                                default:
                                    break;
                            }
                        }
                        M3u8DownloadTask.moveToMp4(task);
                    } else {
                        // Without merging, progress is reported as 100 with the final segment
                        // counts, the task is finished, and the on-disk size of the target
                        // directory is then measured.
                        task.taskRecord.updateDownloading(100.0F, fileSize, task.completedSegments, task.segmentCount, task.progress);
                        task.finishDownload();
                        task.totalBytes = files.FileUtils.getSize(task.targetFile);
                        MediaUtils.formatFileSize(task.totalBytes);
                    }
                }
                break;

            case 1:
                // 暂停：停止计时并立即关闭线程池
                M3u8DownloadTask t = task;
                // Pausing clears started, so a default-mode worker still waiting will return at
                // its started check instead of finishing.
                t.stopTimer();
                t.started.set(false);
                t.pause();
                if (t.executor != null) {
                    try {
                        t.executor.shutdownNow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Same as pausing but without calling pause on the task.
                task.started.set(false);
                task.stopTimer();
                try {
                    if (task.executor != null) {
                        task.executor.shutdownNow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
