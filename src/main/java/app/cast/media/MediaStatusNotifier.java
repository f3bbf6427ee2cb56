/*
 * Result callback that, once a media request finishes, passes the returned status to every
 * MediaRequestListener registered on the channel reached through channelHolder. Each notification
 * carries the request id stored at construction and a null third argument.
 */
package app.cast.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;

import cast.creators.MediaRequestListener;
import ffmpeg.task.ExecutionInfo;

public final class MediaStatusNotifier implements ResultCallback {
    public final ExecutionInfo channelHolder;
    public final long requestId;

    public MediaStatusNotifier(ExecutionInfo channelHolder, long requestId) {
        this.channelHolder = channelHolder;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(Result result) {
        int i = 0;
        Status status = (Status) result;
        // Listeners are notified only when soo0078i3h is greater than zero; for zero or a negative
        // value, i becomes 1 and nothing is sent.
        if (status.soo0078i3h <= 0) {
            i = 1;
        }
        if (i == 0) {
            // channelHolder.command is cast to MediaChannel, so it must hold one or this line
            // throws ClassCastException.
            Iterator iterator = ((MediaChannel) this.channelHolder.command).channel.listeners.iterator();
            while (iterator.hasNext()) {
                ((MediaRequestListener) iterator.next()).onRequestCompleted(status.soo0078i3h, this.requestId, null);
            }
        }
    }
}
