/*
 * Base for pending results that each send one media control request, with subclasses building the
 * message in performRequest. execute notifies the channel callbacks unless the request is silent.
 * It then runs performRequest while holding the channel lock and turns a NoMediaStatusException
 * into a failed result.
 */
package app.cast.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import cast.creators.NoMediaStatusException;

import java.util.concurrent.CopyOnWriteArrayList;

import requests.MediaRequestCallback;

public abstract class QueueRequest extends BasePendingResult {
    public final MediaChannel channel;
    /**
     * When true, execute skips the onQueueCleared notifications.
     */
    public final boolean silent;
    /**
     * Created for each request with this result and the channel; subclasses file it in a
     * control-channel map keyed by request id.
     */
    public final MediaRequestCallback pendingRegistry;

    public QueueRequest(MediaChannel channel, boolean silent) {
        this.channel = channel;
        this.silent = silent;
        this.pendingRegistry = new MediaRequestCallback(this, channel, 20);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        return new StatusOnlyResult2(status, 1);
    }

    public final void execute() {
        if (!this.silent) {
            for (MediaQueueCallback callback : (CopyOnWriteArrayList<MediaQueueCallback>) this.channel.callbacks) {
                callback.onQueueCleared();
            }
            // only null-checks the registered holders
            for (QueueHolder holder : (CopyOnWriteArrayList<QueueHolder>) this.channel.downloadControllers) {
                holder.getClass();
            }
        }
        try {
            synchronized (this.channel.lock) {
                performRequest();
            }
        } catch (NoMediaStatusException e) {
            // The failure carries status code 2100 and, through createFailedResult, tag 1.
            setResult((StatusResult) createFailedResult(new Status(2100, null)));
        }
    }

    public abstract void performRequest() throws NoMediaStatusException;
}
