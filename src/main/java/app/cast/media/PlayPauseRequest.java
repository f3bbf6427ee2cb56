/*
 * Queue request that turns a numeric action into a command on the session's MediaControlChannel.
 * Two actions go through queueUpdate with a step of 1 or -1, and the others build a PAUSE or PLAY
 * JSON message by hand. Whichever command is sent, performRequest hands it pendingRegistry,
 * inherited from QueueRequest, as the callback for the result.
 */
package app.cast.media;

import org.json.JSONException;
import org.json.JSONObject;

import requests.MediaRequestCallback;
import cast.creators.MediaControlChannel;
import cast.creators.NoMediaStatusException;

public final class PlayPauseRequest extends QueueRequest {
    public final int action;
    public final MediaChannel session;
    public final JSONObject customData;

    public PlayPauseRequest(MediaChannel session, int action) {
        super(session, false);
        this.action = action;
        this.session = session;
        this.customData = null;
    }

    @Override
    public final void performRequest() throws NoMediaStatusException {
        // Action mapping: 0 passes 1 to queueUpdate, 1 passes -1, 2 sends PAUSE, and every other
        // value, including negatives, sends PLAY.
        int action = this.action;
        JSONObject customData = this.customData;
        MediaRequestCallback pendingRegistry = this.pendingRegistry;
        MediaChannel session = this.session;
        switch (action) {
            case 0:
                session.channel.queueUpdate(pendingRegistry, 1, customData);
                return;
            case 1:
                session.channel.queueUpdate(pendingRegistry, -1, customData);
                return;
            case 2:
                MediaControlChannel channel = session.channel;
                JSONObject obj = new JSONObject();
                // One fresh request id both tags the JSON message and becomes the key under which
                // pendingRegistry is stored after sending.
                long id = channel.nextRequestId();
                try {
                    obj.put("requestId", id);
                    obj.put("type", "PAUSE");
                    obj.put("mediaSessionId", channel.getMediaSessionId());
                    if (customData != null) {
                        obj.put("customData", customData);
                    }
                } catch (JSONException e) {
                }
                // A JSONException from put is swallowed, so the message is still sent with
                // whatever keys were added before the failure.
                channel.sendRequest(id, obj.toString());
                channel.queueRequests.put(id, pendingRegistry);
                return;
            default:
                MediaControlChannel channelx = session.channel;
                JSONObject obji = new JSONObject();
                long idx = channelx.nextRequestId();
                try {
                    obji.put("requestId", idx);
                    obji.put("type", "PLAY");
                    obji.put("mediaSessionId", channelx.getMediaSessionId());
                    if (customData != null) {
                        obji.put("customData", customData);
                    }
                } catch (JSONException e2) {
                }
                channelx.sendRequest(idx, obji.toString());
                // For PLAY the callback is stored in metadataRequests under the request id.
                channelx.metadataRequests.put(idx, pendingRegistry);
                return;
        }
    }
}
