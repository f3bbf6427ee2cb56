/*
 * Builds one media control message and sends it over the control channel; requestType picks the
 * message: 0 asks for queue items by id, 1 seeks, and any other value sets active tracks. Each
 * branch takes a fresh request id and fills a JSON message with that id, the type string and the
 * session id. It then sends the message and files the pendingRegistry callback in a
 * control-channel map keyed by the request id, so the reply can be matched. QueueRequest.execute
 * runs performRequest under the channel lock.
 */
package app.cast.media;

import cast.creators.MediaControlChannel;
import cast.creators.MediaTimeUtil;
import cast.creators.NoMediaStatusException;
import cast.creators.SeekResultCallback;

import app.dispatch2.FileDownloader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.MediaRequestCallback;

public final class MediaCommandRequest extends QueueRequest {
    /**
     * Selects the switch branch in performRequest, and with it how payload is cast.
     */
    public final int requestType;
    public final MediaChannel channel2;
    /**
     * int[] item ids for type 0, a FileDownloader for type 1, and long[] track ids otherwise; a
     * mismatch fails with ClassCastException.
     */
    public final Object payload;

    /**
     * Not silent, so execute calls onQueueCleared on every channel callback before sending.
     */
    public MediaCommandRequest(int requestType, MediaChannel mediaChannel, Object payload) {
        super(mediaChannel, false);
        this.requestType = requestType;
        this.channel2 = mediaChannel;
        this.payload = payload;
    }

    /**
     * Silent item fetch: requestType is fixed at 0 and callbacks are not notified.
     */
    public MediaCommandRequest(MediaChannel mediaChannel, int[] itemIds) {
        super(mediaChannel, true);
        this.requestType = 0;
        this.channel2 = mediaChannel;
        this.payload = itemIds;
    }

    @Override // app.cast.media.QueueRequest
    public final void performRequest() throws NoMediaStatusException {
        int type = this.requestType;
        MediaRequestCallback callback = this.pendingRegistry;
        MediaChannel mediaChannel = this.channel2;
        Object payload = this.payload;
        switch (type) {
            case 0: {
                MediaControlChannel controlChannel = mediaChannel.controlChannel;
                int[] itemIds = (int[]) payload;
                controlChannel.getClass();
                JSONObject message = new JSONObject();
                long requestId = controlChannel.nextRequestId();
                // A JSONException here is swallowed, and the partly filled message is still sent.
                try {
                    message.put("requestId", requestId);
                    message.put("type", "QUEUE_GET_ITEMS");
                    message.put("mediaSessionId", controlChannel.getMediaSessionId());
                    JSONArray ids = new JSONArray();
                    for (int itemId : itemIds) {
                        ids.put(itemId);
                    }
                    message.put("itemIds", ids);
                } catch (JSONException ignored) {
                }
                controlChannel.sendMessage(requestId, message.toString());
                // The reply to QUEUE_GET_ITEMS is matched through skipRequests under this request
                // id.
                controlChannel.skipRequests.put(requestId, callback);
                return;
            }
            case 1: {
                MediaControlChannel controlChannel = mediaChannel.controlChannel;
                FileDownloader options = (FileDownloader) payload;
                controlChannel.getClass();
                JSONObject message = new JSONObject();
                long requestId = controlChannel.nextRequestId();
                // 2^32 seconds, in milliseconds
                long position = options.infinite ? 4294967296000L : options.position;
                // position is the fixed constant when options.infinite is set and options.position
                // otherwise; for example, infinite with position 5000 still sends the constant.
                try {
                    message.put("requestId", requestId);
                    message.put("type", "SEEK");
                    message.put("mediaSessionId", controlChannel.getMediaSessionId());
                    // The millisecond position goes through MediaTimeUtil.toSeconds before it is
                    // sent as currentTime.
                    message.put("currentTime", MediaTimeUtil.toSeconds(position));
                    int resumeState = options.resumeState;
                    // resumeState 1 maps to PLAYBACK_START and 2 to PLAYBACK_PAUSE; any other
                    // value leaves the key out.
                    if (resumeState == 1) {
                        message.put("resumeState", "PLAYBACK_START");
                    } else if (resumeState == 2) {
                        message.put("resumeState", "PLAYBACK_PAUSE");
                    }
                    JSONObject customData = options.customData;
                    if (customData != null) {
                        message.put("customData", customData);
                    }
                } catch (JSONException ignored) {
                }
                controlChannel.sendMessage(requestId, message.toString());
                // Set only after sendMessage returns, so it holds the position of the most
                // recently sent seek.
                controlChannel.cachedStreamDuration = position;
                // Seek replies are filed under seekRequests, wrapped in a SeekResultCallback
                // rather than stored as the bare callback.
                controlChannel.seekRequests.put(requestId, new SeekResultCallback(controlChannel, callback));
                return;
            }
            default: {
                MediaControlChannel controlChannel = mediaChannel.controlChannel;
                long[] trackIds = (long[]) payload;
                controlChannel.getClass();
                // The null check comes before a request id is taken, so a null payload uses up no
                // id and throws below.
                if (trackIds != null) {
                    JSONObject message = new JSONObject();
                    long requestId = controlChannel.nextRequestId();
                    try {
                        message.put("requestId", requestId);
                        message.put("type", "EDIT_TRACKS_INFO");
                        message.put("mediaSessionId", controlChannel.getMediaSessionId());
                        JSONArray activeTrackIds = new JSONArray();
                        for (int i = 0; i < trackIds.length; i++) {
                            // Each id goes to its own index, so the array keeps the order of
                            // trackIds.
                            activeTrackIds.put(i, trackIds[i]);
                        }
                        message.put("activeTrackIds", activeTrackIds);
                    } catch (JSONException ignored) {
                    }
                    controlChannel.sendMessage(requestId, message.toString());
                    // Track-edit replies are filed under playbackRateRequests.
                    controlChannel.playbackRateRequests.put(requestId, callback);
                    return;
                }
                throw new IllegalArgumentException("trackIds cannot be null");
            }
        }
    }
}
