/*
 * Sends a media control message that needs no payload: requestType 0 asks for the queue's item
 * ids, 1 asks for the current status, and any other value skips an ad. Each branch takes a request
 * id, sends the JSON message and registers pendingRegistry in a control-channel map under that id.
 * The one-argument constructor builds a silent id fetch, which MediaQueue.requestItemsRefresh
 * uses.
 */
package app.cast.media;

import cast.creators.CastLogger;
import cast.creators.MediaControlChannel;
import cast.creators.NoMediaStatusException;

import com.google.android.gms.cast.MediaStatus;

import requests.MediaRequestCallback;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SimpleMediaRequest extends QueueRequest {
    public final int requestType;
    public final MediaChannel channel3;

    /**
     * Not silent, so execute calls onQueueCleared on the channel callbacks first.
     */
    public SimpleMediaRequest(MediaChannel mediaChannel, int requestType) {
        super(mediaChannel, false);
        this.requestType = requestType;
        this.channel3 = mediaChannel;
    }

    public SimpleMediaRequest(MediaChannel mediaChannel) {
        super(mediaChannel, true);
        this.requestType = 0;
        this.channel3 = mediaChannel;
    }

    @Override // app.cast.media.QueueRequest
    public final void performRequest() throws NoMediaStatusException {
        int type = this.requestType;
        MediaRequestCallback callback = this.pendingRegistry;
        MediaChannel mediaChannel = this.channel3;
        // Any value other than 0 or 1 sends SKIP_AD.
        switch (type) {
            case 0: {
                MediaControlChannel controlChannel = mediaChannel.controlChannel;
                controlChannel.getClass();
                JSONObject message = new JSONObject();
                long requestId = controlChannel.nextRequestId();
                // JSON errors in this branch are ignored, and the message is sent as built.
                try {
                    message.put("requestId", requestId);
                    message.put("type", "QUEUE_GET_ITEM_IDS");
                    message.put("mediaSessionId", controlChannel.getMediaSessionId());
                } catch (JSONException ignored) {
                }
                controlChannel.sendMessage(requestId, message.toString());
                // Item-id replies are matched through queueItemRequests.
                controlChannel.queueItemRequests.put(requestId, callback);
                return;
            }
            case 1: {
                MediaControlChannel controlChannel = mediaChannel.controlChannel;
                controlChannel.getClass();
                JSONObject message = new JSONObject();
                long requestId = controlChannel.nextRequestId();
                try {
                    message.put("requestId", requestId);
                    message.put("type", "GET_STATUS");
                    // Reads mediaStatus directly instead of calling getMediaSessionId, so the key
                    // is left out when there is no status.
                    MediaStatus mediaStatus = controlChannel.mediaStatus;
                    if (mediaStatus != null) {
                        message.put("mediaSessionId", mediaStatus.soo0078i3h);
                    }
                } catch (JSONException ignored) {
                }
                controlChannel.sendMessage(requestId, message.toString());
                // Status replies are filed under preloadRequests.
                controlChannel.preloadRequests.put(requestId, callback);
                return;
            }
            default: {
                MediaControlChannel controlChannel = mediaChannel.controlChannel;
                controlChannel.getClass();
                JSONObject message = new JSONObject();
                long requestId = controlChannel.nextRequestId();
                try {
                    message.put("requestId", requestId);
                    message.put("type", "SKIP_AD");
                    message.put("mediaSessionId", controlChannel.getMediaSessionId());
                } catch (JSONException e) {
                    CastLogger castLogger = (CastLogger) controlChannel.logger;
                    String errorMessage = e.getMessage();
                    castLogger.log(String.format(Locale.ROOT, "Error creating SkipAd message: %s", errorMessage));
                }
                controlChannel.sendMessage(requestId, message.toString());
                // Skip-ad replies are filed under volumeRequests.
                controlChannel.volumeRequests.put(requestId, callback);
                return;
            }
        }
    }
}
