/*
 * Timer task whose kind picks the work: kind 0 posts a LoadingTipUpdater to a prepare view's
 * content view, and kind 1 turns an M3u8DownloadTask's segment and byte counters into progress and
 * speed reports on its task record. Any other kind does nothing. The reporting baselines
 * (progressStep, bytesRead, lastProgressTime) live on the download and move only when a report is
 * sent.
 */
package app.view.controls;

import android.view.View;

import androidx.activity.LoadingTipUpdater;

import cn.dorrivio.av.controller.view.AvPrepareView;

import java.util.TimerTask;

import app.download.M3u8DownloadTask;

/**
 * Timer task that dispatches on kind: 0 posts work to a prepare view, 1 reports segmented download
 * progress.
 */
public final class ProgressTimerTask extends TimerTask {
    public final int kind;

    public final Object target;

    public ProgressTimerTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                View view = ((AvPrepareView) target).contentView;
                if (view != null) {
                    // View.post queues the update on the view's UI thread, so the view is changed
                    // there rather than on the timer's thread; a null content view skips it.
                    view.post(new LoadingTipUpdater(this, 21));
                    return;
                }
                return;
            case 1:
                M3u8DownloadTask segmentedDownload = (M3u8DownloadTask) target;
                // Nothing is reported until at least one byte has arrived.
                if (segmentedDownload.downloadedBytes.get() != 0) {
                    boolean finished = segmentedDownload.task.segmentsDone;
                    // Once every segment is done, the counts are made equal, 100% is reported with
                    // the last measured speed, and finishDownload is called.
                    if (finished) {
                        segmentedDownload.completedSegments = segmentedDownload.segmentCount;
                        segmentedDownload.taskRecord.updateDownloading(100.0f, segmentedDownload.downloadedBytes.get(), segmentedDownload.completedSegments, segmentedDownload.segmentCount, segmentedDownload.progress);
                        segmentedDownload.progressStep = 100.0f;
                        segmentedDownload.totalSize = segmentedDownload.downloadedBytes.get();
                        segmentedDownload.finishDownload();
                        return;
                    }
                    int completed = segmentedDownload.completedSegments;
                    int count = segmentedDownload.segmentCount;
                    // Clamps completedSegments so the percentage never exceeds 100.
                    if (completed >= count) {
                        segmentedDownload.completedSegments = count;
                    }
                    // Example: 3 of 8 segments gives 37.5; multiplying by 1.0f first keeps the
                    // division in floating point.
                    float f = ((segmentedDownload.completedSegments * 1.0f) * 100.0f) / segmentedDownload.segmentCount;
                    boolean unchanged = Math.abs(f - segmentedDownload.progressStep) < 0.01f;
                    // A report needs the percentage to move by at least 0.01 and new bytes since
                    // the last report; otherwise the baselines stay, so the next speed spans the
                    // longer interval.
                    if (!unchanged && segmentedDownload.downloadedBytes.get() > segmentedDownload.bytesRead) {
                        // Example: 500000 new bytes over 2000 ms gives 250000 bytes per second.
                        long currentTimeMillis = System.currentTimeMillis();
                        // bytes per second since the previous report
                        segmentedDownload.progress = (((float) ((segmentedDownload.downloadedBytes.get() - segmentedDownload.bytesRead) * 1000)) * 1.0f) / ((float) (currentTimeMillis - segmentedDownload.lastProgressTime));
                        segmentedDownload.taskRecord.updateDownloading(f, segmentedDownload.downloadedBytes.get(), segmentedDownload.completedSegments, segmentedDownload.segmentCount, segmentedDownload.progress);
                        segmentedDownload.progressStep = f;
                        // The byte and time baselines advance only here, after a report is sent.
                        segmentedDownload.bytesRead = segmentedDownload.downloadedBytes.get();
                        segmentedDownload.lastProgressTime = currentTimeMillis;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
