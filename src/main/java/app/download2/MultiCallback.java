/*
 * Receives the HTTP reply for one range request and routes it by kind. Kind 0 means the owner is a
 * ScopedStorageDownloader, and any other value means a DownloadTask; owner is cast to match, so a
 * mismatched kind throws ClassCastException. Both paths report transport failures (status -1) and
 * non-2xx replies through handleFailure with mode 1 and the status code. Both pass a successful
 * body to readChunk, also with mode 1.
 */
package app.download2;

import app.http.redirect.ResponseListener;
import okhttp3.Response;

public final class MultiCallback implements ResponseListener {
    public final int kind;
    public final int requestId;
    public final Object owner;

    public final long rangeStart;

    public final long rangeEnd;


    public MultiCallback(DownloadControl control, long rangeStart, long rangeEnd, int requestId, int kind) {
         this.kind=kind;
        this.owner = control;
        // requestId fills the argument slot where the range callbacks pass their retry count.
        this.requestId = requestId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind){
            case 0:
                e.printStackTrace();
                ScopedStorageDownloader scopedStorageDownloader = (ScopedStorageDownloader) owner;
                scopedStorageDownloader.handleFailure(rangeStart, rangeEnd, requestId, e, 1, -1);
                break;
            default:
                e.printStackTrace();

                DownloadTask downloadTask = (DownloadTask) owner;
                downloadTask.handleFailure(rangeStart, rangeEnd, requestId, e, 1, -1);
                break;



        }

    }

    @Override
    public void onResponse(Response httpResponse) {
        switch (kind){
            case 0:
                int statusCode = httpResponse.code();
                if (!httpResponse.isSuccessful()) {
                    httpResponse.close();

                    ScopedStorageDownloader scopedStorageDownloader = (ScopedStorageDownloader) owner;
                    scopedStorageDownloader.handleFailure(this.rangeStart, rangeEnd, requestId, new Exception( "server error:" + statusCode), 1, statusCode);
                } else {
                    ScopedStorageDownloader scopedStorageDownloader2 = (ScopedStorageDownloader) owner;
                    long start = this.rangeStart;
                    // The range start is also the write offset here, and there is no 206 check as
                    // in RangeCallback, so any 2xx body is read.
                    scopedStorageDownloader2.readChunk(start, rangeEnd, requestId, start, httpResponse, 1);
                }

                break;
            default:
                int statusCode1 = httpResponse.code();
                if (!httpResponse.isSuccessful()) {
                    httpResponse.close();

                    DownloadTask downloadTask = (DownloadTask) owner;
                    downloadTask.handleFailure(this.rangeStart, rangeEnd, requestId, new Exception( "server error " + statusCode1), 1, statusCode1);
                } else {
                    DownloadTask downloadTask2 = (DownloadTask) owner;
                    long start = this.rangeStart;
                    // In this mode DownloadTask gets null for the file and RandomAccessFile, where
                    // FileRangeCallback passes its own.
                    downloadTask2.readChunk(start, rangeEnd, requestId, start, httpResponse, null, null, 1);
                }


                break;



        }
    }
}
