/*
 * Keeps media status fields for the media namespace channel and sends queue update requests on it.
 * The constructor creates one MediaRequestListener per operation, passes each to registerRequests
 * and then calls resetState. resetState fails pending listeners with code 2002 and clears
 * mediaStatus and statusUpdateTime. Position reads combine mediaStatus, cachedStreamDuration and
 * statusUpdateTime, and extrapolate through estimatePosition against SystemClock.elapsedRealtime.
 * The notify methods and updateProgress reach the MediaChannel behind session and do nothing while
 * session is null.
 */
package cast.creators;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaStatus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.cast.callback.MediaRequestCallback;
import app.cast.media.MediaChannel;
import app.cast.media.MediaQueue;
import app.cast.media.MediaQueueCallback;
import app.cast.media.QueueHolder;
import app.cast.media.TimeoutTracker;
import app.cast.recommend.AddRecommendHandler;
import app.cast.timeout.TimeoutRunnable;
import app.view.listener.RowLongClickListener;

public final class MediaControlChannel
        extends RowLongClickListener {
    public static final String NAMESPACE;

    static {
        // Built as urn:x-cast: followed by com.google.cast.media, then passed to the superclass
        // constructor.
        NAMESPACE = "urn:x-cast:" + "com.google.cast.media";
    }

    /**
     * Each listener field gets 86400000L except seekRequests, which gets 10000L; the constructor
     * registers all of them.
     */
    public final MediaRequestListener statusRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener queueRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener metadataRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener seekRequests = new MediaRequestListener(10000L);
    public final MediaRequestListener editTracksRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener prefetchRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener preloadRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener playbackRateRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener queueUpdateRequests = new MediaRequestListener(86400000L);
    public final MediaRequestListener skipRequests = new MediaRequestListener(86400000L);

    public final MediaRequestListener loadRequests = new MediaRequestListener(86400000L);

    public final MediaRequestListener queueItemRequests = new MediaRequestListener(86400000L);

    public final MediaRequestListener volumeRequests = new MediaRequestListener(86400000L);
    /**
     * While null, the three notify methods and updateProgress return without effect; its
     * mediaChannel is cast to MediaChannel on each use.
     */
    public AddRecommendHandler session;
    /**
     * Cleared by resetState; while null, getMediaSessionId throws NoMediaStatusException and
     * getApproximateStreamPosition returns 0.
     */
    public MediaStatus mediaStatus;
    /**
     * Compared with SystemClock.elapsedRealtime in estimatePosition; 0 makes the uncached path of
     * getApproximateStreamPosition return 0 without extrapolating.
     */
    public long statusUpdateTime;
    public Long cachedStreamDuration;

    public MediaControlChannel() {
        super(NAMESPACE);
        // These six listeners exist only as locals; after registration no field of this class
        // refers to them.
        MediaRequestListener playRequests = new MediaRequestListener(86400000L);
        MediaRequestListener pauseRequests = new MediaRequestListener(86400000L);
        MediaRequestListener stopRequests = new MediaRequestListener(86400000L);
        MediaRequestListener muteRequests = new MediaRequestListener(86400000L);
        MediaRequestListener activeTracksRequests = new MediaRequestListener(86400000L);
        MediaRequestListener textTrackStyleRequests = new MediaRequestListener(86400000L);
        registerRequests(statusRequests);
        registerRequests(queueRequests);
        registerRequests(metadataRequests);
        registerRequests(playRequests);
        registerRequests(seekRequests);
        registerRequests(editTracksRequests);
        registerRequests(prefetchRequests);
        registerRequests(preloadRequests);
        registerRequests(playbackRateRequests);
        registerRequests(pauseRequests);
        registerRequests(stopRequests);
        registerRequests(queueUpdateRequests);
        registerRequests(muteRequests);
        registerRequests(activeTracksRequests);
        registerRequests(skipRequests);
        registerRequests(loadRequests);
        // loadRequests and queueItemRequests are each registered once.
        registerRequests(queueItemRequests);
        registerRequests(textTrackStyleRequests);
        registerRequests(volumeRequests);
        // Runs after every registration, so the channel starts with no status and a zero update
        // time.
        resetState();
    }

    /**
     * json must be non-null, because optJSONObject is called on it; the returned CustomDataResult
     * is always a new object.
     */
    public static CustomDataResult parseCustomData(JSONObject json) {
        MediaError.soo0038hi7(json);
        CustomDataResult customDataResult = new CustomDataResult();
        json.optJSONObject("customData");
        return customDataResult;
    }

    /**
     * Returns the media session ID pertaining to the associated media status.
     *
     * @throws NoMediaStatusException indicating that there is no media status available to cache the
     *     session ID from.
     */
    public final long getMediaSessionId()
            throws NoMediaStatusException {
        // queueUpdate calls this inside a try that only catches JSONException, so this exception
        // leaves queueUpdate before sendRequest runs.
        if (mediaStatus == null) {
            throw new NoMediaStatusException();
        }

        return mediaStatus.soo0078i3h;
    }

    /**
     * Returns the approximate stream position in milliseconds.
     */
    public final long getApproximateStreamPosition() {
        // A missing status or a missing soo0078hi3 yields 0 before the cache or the clock is
        // consulted.
        MediaInfo mediaInfo = mediaStatus == null ? null : mediaStatus.soo0078hi3;
        if (mediaInfo == null) {
            return 0L;
        }

        if (cachedStreamDuration != null) {
            long cachedDuration = cachedStreamDuration;
            long position = 0L;
            // Only an exact match with 4294967296000L takes the seekable-range path; any other
            // cached value falls through and is returned unchanged.
            if (cachedStreamDuration.equals(4294967296000L)) {
                if (mediaStatus.soo007ih38 != null) {
                    if (mediaStatus != null) {
                        MediaLiveSeekableRange seekableRange = mediaStatus.soo007ih38;
                        if (seekableRange != null) {
                            position = seekableRange.soo0078i3h;
                            if (!seekableRange.soo00738hi) {
                                // Example: range position 5000, soo00738hi false and 2000 ms since
                                // statusUpdateTime give estimatePosition(1.0, 5000, -1) = 7000,
                                // with no cap because duration is -1; the min then returns 7000.
                                position = estimatePosition(1.0, position, -1);
                            }
                        }
                    }

                    return Math.min(cachedDuration, position);
                } else if (mediaInfo.soo00738ih >= 0L) {
                    // Caps the cached value by mediaInfo's soo00738ih; mediaStatus and soo0078hi3
                    // were non-null when mediaInfo was read, so the fallbacks to position are not
                    // expected here.
                    return Math.min(cachedDuration, mediaStatus == null ? position : mediaStatus.soo0078hi3 == null ? position : mediaStatus.soo0078hi3.soo00738ih);
                }
            }
            // Reached for any non-matching cached value, and for the matching one when there is no
            // seekable range and soo00738ih is negative.
            return cachedDuration;

        } else {
            if (statusUpdateTime == 0L) {
                return 0L;
            }

            double playbackRate = mediaStatus.soo00738hi;
            long streamPosition = mediaStatus.soo0073hi8;
            int playerState = mediaStatus.soo00738ih;
            long duration = mediaInfo.soo00738ih;
            // Extrapolates only for a nonzero rate and player state 2; otherwise the stored
            // position is returned. Example: position 10000, rate 1.5, 4000 ms elapsed and
            // duration 15000 give 16000, capped to 15000.
            if (playbackRate != 0.0D && playerState == 2) {
                streamPosition = estimatePosition(playbackRate, streamPosition, duration);
            }

            return streamPosition;
        }
    }

    /**
     * Calls onItemsUpdated on every MediaQueueCallback of the session's MediaChannel; getClass in
     * the holder loop throws NullPointerException on a null holder.
     */
    public final void notifyDisconnectListeners() {
        if (session != null) {
            ((MediaChannel) session.mediaChannel).getClass();

            Iterator it = ((MediaChannel) session.mediaChannel).queueCallbacks.iterator();
            while (it.hasNext()) {
                MediaQueueCallback callback = (MediaQueueCallback) it.next();
                callback.onItemsUpdated();
            }

            it = ((MediaChannel) session.mediaChannel).queueHolders.iterator();
            while (it.hasNext()) {
                QueueHolder holder = (QueueHolder) it.next();
                holder.getClass();
            }
        }
    }

    /**
     * Same shape as notifyDisconnectListeners, but calls onItemsMoved.
     */
    public final void notifyQueueListeners() {
        if (session != null) {
            Iterator it = ((MediaChannel) session.mediaChannel).queueCallbacks.iterator();
            while (it.hasNext()) {
                MediaQueueCallback callback = (MediaQueueCallback) it.next();
                callback.onItemsMoved();
            }

            it = ((MediaChannel) session.mediaChannel).queueHolders.iterator();
            while (it.hasNext()) {
                QueueHolder holder = (QueueHolder) it.next();
                holder.getClass();
            }
        }
    }

    /**
     * Same shape again, calling onQueueLoaded on each callback.
     */
    public final void notifyMetadataListeners() {
        if (session != null) {
            Iterator it = ((MediaChannel) session.mediaChannel).queueCallbacks.iterator();
            while (it.hasNext()) {
                MediaQueueCallback callback = (MediaQueueCallback) it.next();
                callback.onQueueLoaded();
            }

            it = ((MediaChannel) session.mediaChannel).queueHolders.iterator();
            while (it.hasNext()) {
                QueueHolder holder = (QueueHolder) it.next();
                holder.getClass();
            }
        }
    }

    /**
     * Updates the list of queue items.
     * @param callback The result callback to notify of success or failure.
     * @param jump The jump parameter.
     * @throws NoMediaStatusException indicating that there is no media status available to update
     *     items for.
     */
    public final void queueUpdate(MediaRequestCallback callback, int jump, JSONObject customData)
            throws NoMediaStatusException {
        JSONObject jsonObj = new JSONObject();
        // nextRequestId runs before getMediaSessionId, so it is called even when a missing status
        // then aborts the request.
        long newRequestID = nextRequestId();

        try {
            jsonObj.put("requestId", newRequestID);
            jsonObj.put("type", "QUEUE_UPDATE");
            jsonObj.put("mediaSessionId", getMediaSessionId());

            // Zero means no jump and leaves the key out; jump -1 is written as a jump entry of -1.
            if (jump != 0) {
                jsonObj.put("jump", jump);
            }
            if (customData != null) {
                jsonObj.put("customData", customData);
            }
        } catch (JSONException e) {
        }

        // The same ID goes to sendRequest and, together with the caller's callback, to
        // queueUpdateRequests.succeed.
        sendRequest(newRequestID, jsonObj.toString());
        queueUpdateRequests.succeed(newRequestID, callback);
    }

    @Override
    public final void onDisconnected() {
        // Each pending listener is failed with code 2002 while holding the pendingRequests lock.
        synchronized (pendingRequests) {
            Iterator it = pendingRequests.iterator();
            while (it.hasNext()) {
                MediaRequestListener requestListener = (MediaRequestListener) it.next();
                requestListener.fail(2002);
            }
        }

        // Clears status afterwards, so position reads return 0 and getMediaSessionId throws until
        // mediaStatus is set again.
        resetState();
    }

    /**
     * For each TimeoutTracker, brings its timedOut flag and scheduled timeoutTask in line with
     * channel.isActive and fires handleTimeout when it is flagged with pending work. It then calls
     * onItemsInserted on the callbacks and refreshes any MediaQueue whose current position moved.
     */
    public final void updateProgress() {
        if (session != null) {
            ((MediaChannel) session.mediaChannel).getClass();

            MediaChannel channel = (MediaChannel) session.mediaChannel;

            Iterator it = channel.timeoutTrackers.values().iterator();
            while (it.hasNext()) {
                TimeoutTracker tracker = (TimeoutTracker) it.next();
                if (channel.isActive() && !tracker.timedOut) {
                    tracker.timedOut = true;
                    MediaChannel parentChannel = tracker.channel;
                    Handler handler = parentChannel.handler;
                    TimeoutRunnable runnable = tracker.timeoutTask;
                    // Calling removeCallbacks before postDelayed leaves one scheduled copy of the
                    // runnable and restarts the timeoutMillis delay.
                    handler.removeCallbacks(runnable);
                    parentChannel.handler.postDelayed(
                            runnable,
                            tracker.timeoutMillis);
                } else if (!channel.isActive() && tracker.timedOut) {
                    // Going inactive clears the flag and cancels the scheduled task without
                    // running it.
                    tracker.timedOut = false;
                    tracker.channel.handler.removeCallbacks(tracker.timeoutTask);
                }

                // Checked after the flag update, so a tracker flagged in this pass already counts;
                // any one of the four pending checks is enough.
                if (tracker.timedOut
                        && (channel.hasPendingItems()
                        || channel.hasPendingOps()
                        || channel.hasPendingLoad()
                        || channel.hasPendingFetch())) {
                    channel.handleTimeout(tracker.pendingIds);
                }
            }

            it = ((MediaChannel) session.mediaChannel).queueCallbacks.iterator();
            while (it.hasNext()) {
                MediaQueueCallback callback = (MediaQueueCallback) it.next();
                callback.onItemsInserted();
            }

            it = ((MediaChannel) session.mediaChannel).queueHolders.iterator();
            while (it.hasNext()) {
                QueueHolder holder = (QueueHolder) it.next();
                MediaQueue queue = holder.queue;
                long currentPos = queue.getCurrentPosition();
                // Only a changed position triggers reset, and a refresh follows unless the new
                // position is 0. Example: 3 to 5 resets and refreshes, while 5 to 0 only resets.
                if (currentPos != queue.currentTime) {
                    queue.currentTime = currentPos;
                    queue.reset();
                    if (queue.currentTime != 0L) {
                        queue.requestItemsRefresh();
                    }
                }
            }
        }
    }

    /**
     * Returns streamPosition advanced by the time elapsed since statusUpdateTime times
     * playbackRate, clamped at 0 and, when duration is positive, at duration.
     */
    public final long estimatePosition(double playbackRate, long streamPosition, long duration) {
        long timeDiff = SystemClock.elapsedRealtime() - statusUpdateTime;
        if (timeDiff < 0L) {
            timeDiff = 0L;
        }

        // A clock reading earlier than statusUpdateTime counts as zero elapsed time, and with no
        // elapsed time the input is returned as is, skipping both clamps.
        if (timeDiff == 0L) {
            return streamPosition;
        }

        // The product is truncated toward zero. Example: position 1000, rate -2.0 and 800 ms give
        // -600, clamped to 0; a duration of 0 or less disables the upper cap.
        long estimatedPosition = streamPosition + (long) ((double) timeDiff * playbackRate);
        if (duration <= 0L || estimatedPosition <= duration) {
            if (estimatedPosition < 0L) {
                estimatedPosition = 0L;
            }

            return estimatedPosition;
        }
        return duration;
    }

    public final void resetState() {
        statusUpdateTime = 0L;
        mediaStatus = null;

        // Every listener in pendingRequests is failed with 2002; onDisconnected calls this after
        // its own locked pass.
        Iterator it = pendingRequests.iterator();
        while (it.hasNext()) {
            MediaRequestListener requestListener = (MediaRequestListener) it.next();
            requestListener.fail(2002);
        }
    }
}
