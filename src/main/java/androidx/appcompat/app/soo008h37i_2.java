package androidx.appcompat.app;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.contract.Action;
import app.download.VideoDownloadTask;
import app.download.m3u8.TaskStateDispatcher;
import app.feedback2.SuccessCallback;
import app.util.dispatch.BillingManager;
import app.view.contracts.ImageLoadCallback;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 11: the listener of a file
 * download of a {@link VideoDownloadTask}: progress at most once a second, then completion or
 * failure. Kind 12: the reply to a feedback POST, which the feedback dialog does not wait for.
 * Kind 13: the billing connection listener of {@link BillingManager#startConnection()}.
 * Kind 14: the player controller handed to its gesture view, which flags a long press on it.
 */
public final class soo008h37i_2 implements BillingClientStateListener, ImageLoadCallback, SuccessCallback {
    public final int kind;
    public final Object soo0078i3h;

    public soo008h37i_2(Object target, int kind) {
        this.kind = kind;
        this.soo0078i3h = target;
    }

    /**
     * Once connected, every action registered in deferredInitializers runs (the start registers
     * the VIP purchases query); a failed setup runs none.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (kind) {
            case 13:
                // 0 is BillingClient.BillingResponseCode.OK; any other code runs no action.
                if (billingResult.getResponseCode() == 0) {
                    // The actions run in the map's iteration order, on the thread that delivers
                    // this callback.
                    for (Action action : ((BillingManager) soo0078i3h).deferredInitializers.values()) {
                        action.execute();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * A lost connection is ignored; this listener does not reconnect.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    /**
     * Kind 12 ignores the feedback reply.
     */
    @Override
    public final void onSuccess2(Object result) {
    }

    /**
     * Only kind 11 passes the failure on to its task.
     */
    public final void onDownloadFailed(Exception e) {
        switch (kind) {
            case 11:
                ((VideoDownloadTask) soo0078i3h).onFailure(e);
                return;
            default:
                return;
        }
    }

    /** written of total bytes; total is only a guess when hasTotal is false. */
    public final void onDownloadProgress(long written, long total, boolean hasTotal) {
        switch (kind) {
            case 11: {
                VideoDownloadTask owner = (VideoDownloadTask) soo0078i3h;
                TaskStateDispatcher record = owner.taskRecord;
                // The downloader reports the end after it stopped running and renamed the file.
                if (hasTotal && written >= total && !owner.running) {
                    record.markDone(total);
                    return;
                }
                long now = System.currentTimeMillis();
                // At most one progress update per 1000 ms; calls in between are dropped.
                if (now - owner.lastProgressTime < 1000) {
                    return;
                }
                // The first report has no earlier time, so its speed is 0. Otherwise the speed is
                // in bytes per second: 2,000,000 bytes in 1,250 ms gives 1,600,000.
                float speed = owner.lastProgressTime == 0 ? 0 : (written - owner.bytesRead) * 1000f / (now - owner.lastProgressTime);
                owner.lastProgressTime = now;
                owner.bytesRead = written;
                owner.downloadedSize = written;
                // The percentage is 0 when the total is unknown or 0, which also avoids dividing
                // by zero; 25 of 200 bytes gives 12.5.
                record.updateProgress(hasTotal && total > 0 ? written * 100f / total : 0, written, hasTotal ? total : 0, speed);
                return;
            }
            default:
                return;
        }
    }
}
