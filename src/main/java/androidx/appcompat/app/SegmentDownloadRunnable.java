/*
 * Downloads one HLS segment for the task of a DownloadWorker. If the segment names an init
 * segment, that file is fetched first into task.targetFile, unless a non-empty copy is already
 * there. The segment itself then goes to the task's downloadSegment under its own file name.
 */
package androidx.appcompat.app;

import java.io.File;
import java.io.FileOutputStream;

import app.download.DownloadWorker;
import app.download.M3u8DownloadTask;
import app.download.model.M3u8Segment;
import app.http.redirect.HttpHelper;

import okhttp3.Response;

/**
 * App code R8 merged into one Runnable, told apart by kind. 24: one HLS segment of a download,
 * after its init segment when the playlist names one.
 */
public final class SegmentDownloadRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public SegmentDownloadRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The switch has no other case, so every kind takes this branch.
            default: {
                M3u8DownloadTask task = ((DownloadWorker) owner).task;
                M3u8Segment segment = (M3u8Segment) value;
                if (segment.hasInitSegment) {
                    File init = new File(task.targetFile, segment.getLocalName());
                    // A missing or zero-length init file is fetched again, so an earlier empty or
                    // failed write gets another try. A non-empty file on disk is not downloaded
                    // again.
                    if (!init.exists() || init.length() == 0) {
                        // Try-with-resources closes both the response and the stream. A failure
                        // here is only printed, and the segment download below still runs without
                        // the init file.
                        try (Response response = HttpHelper.getInstance().request(segment.initUrl, task.task.method, task.task.headers);
                             FileOutputStream out = new FileOutputStream(init)) {
                            out.write(response.body().bytes());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                task.downloadSegment(segment, new File(task.targetFile, segment.getFileName()), segment.url);
                break;
            }
        }
    }
}
