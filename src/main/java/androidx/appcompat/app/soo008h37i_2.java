package androidx.appcompat.app;

import app.download.VideoDownloadTask;
import app.download.m3u8.TaskStateDispatcher;

/**
 * App code R8 merged into one class of listeners, told apart by kind. Kind 11 hears a file
 * download of a {@link VideoDownloadTask}: progress at most once a second, then completion or
 * failure.
 */
public final class soo008h37i_2 {
    public final Object soo0078i3h;
    public final int kind;

    public soo008h37i_2(Object owner, int kind) {
        this.soo0078i3h = owner;
        this.kind = kind;
    }

    public final void soo008i7h3(Exception e) {
        switch (kind) {
            default:
                ((VideoDownloadTask) soo0078i3h).onFailure(e);
                break;
        }
    }

    /** written of total bytes; total is only a guess when hasTotal is false. */
    public final void soo008i37h(long written, long total, boolean hasTotal) {
        switch (kind) {
            default: {
                VideoDownloadTask owner = (VideoDownloadTask) soo0078i3h;
                TaskStateDispatcher record = owner.taskRecord;
                // The downloader reports the end after it stopped running and renamed the file.
                if (hasTotal && written >= total && !owner.running) {
                    record.markDone(total);
                    return;
                }
                long now = System.currentTimeMillis();
                if (now - owner.lastProgressTime < 1000) {
                    return;
                }
                float speed = owner.lastProgressTime == 0 ? 0 : (written - owner.bytesRead) * 1000f / (now - owner.lastProgressTime);
                owner.lastProgressTime = now;
                owner.bytesRead = written;
                owner.downloadedSize = written;
                record.updateProgress(hasTotal && total > 0 ? written * 100f / total : 0, written, hasTotal ? total : 0, speed);
                break;
            }
        }
    }
}
