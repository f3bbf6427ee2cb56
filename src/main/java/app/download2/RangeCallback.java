/*
 * Receives the HTTP reply for one byte range of a ScopedStorageDownloader; it is the counterpart
 * of FileRangeCallback and holds no file handle. Failures and non-2xx replies go to handleFailure
 * with mode 0 and the status code, or -1 when no reply arrived. An accepted body goes to readChunk
 * with the stored offset.
 */
package app.download2;

import java.io.File;

import app.http.redirect.ResponseListener;
import okhttp3.Response;

/**
 * 请求回调：校验状态码。
 */
public final class RangeCallback implements ResponseListener {
    public final ScopedStorageDownloader target;
    public final long rangeStart;
    public final long rangeEnd;
    public final int retryCount;
    public final long offset;

    public RangeCallback(ScopedStorageDownloader scopedStorageDownloader, long rangeStart, long rangeEnd, int retryCount, long offset) {
        this.target = scopedStorageDownloader;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.retryCount = retryCount;
        this.offset = offset;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();

        target.handleFailure(rangeStart, rangeEnd, retryCount, e, 0, -1);
    }

    @Override
    public final void onResponse(Response httpResponse) {
        int statusCode = httpResponse.code();
        if (!httpResponse.isSuccessful()) {
            httpResponse.close();
          target.handleFailure(rangeStart, rangeEnd, retryCount, new Exception( "server error not 206:" + statusCode), 0, statusCode);
            return;
        }
        ScopedStorageDownloader scopedStorageDownloader =  target;
        boolean rangeSupported = scopedStorageDownloader.rangeSupported;
        // When ranges are expected, only a 206 is read, since a 200 would hold the whole file.
        if (!rangeSupported || statusCode == 206) {
            scopedStorageDownloader.readChunk(rangeStart,
                    rangeEnd,
                    retryCount,
                    offset,
                    httpResponse,
                    0);

            return;

        } else if (rangeSupported) {
            // The server ignored the range: restart once as a single chunk.
            synchronized (target.canStart) {
                // The flag is tested and cleared under its lock, so only the first callback that
                // sees an ignored range restarts the download.
                if ( target.canStart.get()) {
                    target.canStart.set(false);
                    ScopedStorageDownloader scopedStorageDownloader2 =  target;
                    // Before the request for offset 0 starts, the download is reshaped to one
                    // chunk, with fresh one-slot progress and file arrays.
                    scopedStorageDownloader2.chunkCount = 1;
                    scopedStorageDownloader2.chunkProgress = new long[1];
                    target.chunkFiles = new File[1];
                    target.startRequest(0, 0, 0);
                }
            }

        }

    }
}
