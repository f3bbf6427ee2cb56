/*
 * Receives the HTTP reply for one byte range of a DownloadTask and hands it back to that task.
 * Failures and non-2xx replies go to handleFailure with the range, the retry count, mode 0 and the
 * status code, or -1 when no reply arrived. A usable body goes to readChunk along with the write
 * offset, target file and RandomAccessFile kept here.
 */
package app.download2;

import java.io.File;
import java.io.RandomAccessFile;

import app.http.redirect.ResponseListener;
import okhttp3.Response;

public final class FileRangeCallback implements ResponseListener {
    public final DownloadTask owner;
    public final  long rangeStart;
    public final  long rangeEnd;
    public final int retryCount;
    public final  long offset;
    public final File targetFile;
    public final RandomAccessFile randomAccessFile;

    public FileRangeCallback(DownloadTask downloadTask, long rangeStart, long rangeEnd, int retryCount, long offset, File file, RandomAccessFile raf) {
        this.owner = downloadTask;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.retryCount = retryCount;
        this.offset = offset;
        targetFile = file;
        randomAccessFile = raf;

    }

    @Override
    public void onFailure(Exception e) {
       e.printStackTrace();
        owner.handleFailure(rangeStart, rangeEnd, retryCount, e, 0, -1);
    }

    @Override
    public void onResponse(Response httpResponse) {
        int statusCode = httpResponse.code();
        if (!httpResponse.isSuccessful()) {
            httpResponse.close();
            owner.handleFailure(rangeStart, rangeEnd, retryCount, new Exception( "server error:" + statusCode), 0, statusCode);
            return;
        }
        DownloadTask downloadTask = owner;
        boolean rangeSupported = downloadTask.rangeSupported;
        // When ranges are expected, only a 206 is read, since a 200 would carry the whole file
        // rather than this range.
        if (!rangeSupported || statusCode == 206) {
            downloadTask.readChunk(this.rangeStart, this.rangeEnd, this.retryCount, this.offset, httpResponse, this.targetFile, this.randomAccessFile, 0);
                    return;
        } else if (rangeSupported) {
            // The server ignored the range: restart once from the beginning.
            synchronized (owner.canStart) {
                // The flag is tested and cleared under its lock, so only the first callback that
                // sees an ignored range restarts the task.
                if (owner.canStart.get()) {
                    owner.canStart.set(false);
                    owner.startRequest(0, 0, 0);
                }
            }

        }

    }
}
