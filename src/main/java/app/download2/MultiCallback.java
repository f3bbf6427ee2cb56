package app.download2;

import com.google.android.gms.internal.ads.hsoo00i873;
import com.google.android.gms.internal.ads.ioo0038h7s;
import com.google.android.gms.internal.ads.ioo0038hs7;
import com.google.android.gms.internal.ads.soo00i37h8_2;

import app.http.redirect.ResponseListener;
import http.HttpResponse;

/**
 * One listener shared by several owners; kind selects how owner is cast, so kind and owner's type
 * must agree.
 */
public final class MultiCallback implements ResponseListener, hsoo00i873 {
    public final int kind;
    public final int requestId;
    public final Object owner;

    public final long rangeStart;

    public final long rangeEnd;


    public MultiCallback(int requestId, soo00i37h8_2 byRangeCalculater, long rangeStart, long rangeEnd) {
        // Kind 3 and kind 2 fall into the default branches of onFailure and onResponse, which cast
        // owner to DownloadTask.
        kind = 3;
        this .requestId =requestId;
        this .owner =   byRangeCalculater;
        this .rangeStart =  rangeStart;
        this .rangeEnd =    rangeEnd;

    }

    public MultiCallback(ioo0038hs7 downloadThread, int requestId, long rangeStart, long rangeEnd) {
        kind = 2;
        this .owner =   downloadThread;
        this .requestId =requestId;
        this .rangeStart =  rangeStart;
        this .rangeEnd =    rangeEnd;

    }
    /**
     * Kind 0 requires a ScopedStorageDownloader as control; any other kind requires a
     * DownloadTask.
     */
    public MultiCallback(DownloadControl control, long rangeStart, long rangeEnd, int requestId, int kind) {
         this.kind=kind;
        this.owner = control;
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
                // Flag 1 marks the multi-range path; -1 means the failure came before any HTTP
                // status.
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
    public void onResponse(HttpResponse httpResponse) {
        switch (kind){
            case 0:
                int statusCode = httpResponse.statusCode;
                if (!httpResponse.isSuccessful()) {

                    ScopedStorageDownloader scopedStorageDownloader = (ScopedStorageDownloader) owner;
                    scopedStorageDownloader.handleFailure(this.rangeStart, rangeEnd, requestId, new Exception( android.support.v4.media.soo00873hi_2.soo0087h3i("server error:",statusCode)), 1, statusCode);
                } else {
                    ScopedStorageDownloader scopedStorageDownloader2 = (ScopedStorageDownloader) owner;
                    long start = this.rangeStart;
                    // The read offset starts at rangeStart, so the chunk is written where its
                    // range begins.
                    scopedStorageDownloader2.readChunk(start, rangeEnd, requestId, start, httpResponse, 1);
                }

                break;
            default:
                int statusCode1 = httpResponse.statusCode;
                if (!httpResponse.isSuccessful()) {

                    DownloadTask downloadTask = (DownloadTask) owner;
                    downloadTask.handleFailure(this.rangeStart, rangeEnd, requestId, new Exception( android.support.v4.media.soo00873hi_2.soo0087h3i("server error ",statusCode1)), 1, statusCode1);
                } else {
                    DownloadTask downloadTask2 = (DownloadTask) owner;
                    long start = this.rangeStart;
                    // No file or RandomAccessFile is passed here, unlike the single-range path.
                    downloadTask2.readChunk(start, rangeEnd, requestId, start, httpResponse, null, null, 1);
                }


                break;



        }
    }


    @Override
    public void zza_4(Object object) {
        // Valid only for the constructor that stores an ioo0038hs7 as owner; other owners throw
        // ClassCastException.
        ioo0038hs7 downloadThread = (ioo0038hs7) owner;
        long start = this.rangeStart;
        ((ioo0038h7s) object).soo008h73i(downloadThread, requestId, start);
    }
}
