/*
 * Keeps the id list of the current cast queue, an index of positions over that list and a bounded
 * cache of items, and refreshes the id list from the receiver. The constructor registers a
 * QueueHolder on the channel, reads a status value into currentTime and then asks for item ids.
 * requestItemsRefresh sends a silent QUEUE_GET_ITEM_IDS request and hands its result to
 * QueueFetchCallback. pendingFetch and pendingLoad hold in-flight results, which reset and a new
 * refresh discard.
 */
package app.cast.media;

import android.os.Looper;
import android.util.SparseIntArray;

import cast.creators.CastLogger;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.cast.soo00738hi_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.view.controls.ProgressTimerTask;
import util.ConnectionUtil;

public final class MediaQueue {
    public final CastLogger logger;
    public final HashSet listeners;
    public final MediaChannel channel;
    public long currentTime;
    public ArrayList itemIds;
    /**
     * Maps each item id to its index in itemIds; it matches the list only after rebuildIndex runs.
     */
    public final SparseIntArray indexById;
    /**
     * Ids evicted by ItemCache; reset clears them.
     */
    public final ArrayList pendingItems;
    public final ArrayDeque pendingOps;
    public final soo00738hi_2 handler;
    /**
     * Runs on handler; reset removes it so a queued run does not fire after the queue is emptied.
     */
    public final ProgressTimerTask timeoutRunnable;
    /**
     * In-flight id fetch; while it is non-null, requestItemsRefresh does nothing.
     */
    public BasePendingResult pendingFetch;
    public BasePendingResult pendingLoad;
    public ItemCache itemCache;

    public MediaQueue(MediaChannel channel) {
        this.listeners = new HashSet();
        this.logger = new CastLogger("MediaQueue");
        this.channel = channel;
        Math.max(20, 1);
        this.itemIds = new ArrayList();
        this.indexById = new SparseIntArray();
        this.pendingItems = new ArrayList();
        this.pendingOps = new ArrayDeque(20);
        this.handler = new soo00738hi_2(Looper.getMainLooper());
        this.timeoutRunnable = new ProgressTimerTask(this, 2);
        QueueHolder holder = new QueueHolder(this);
        channel.getClass();
        // Registering the holder has to happen on the main thread, and so does the refresh below.
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        channel.downloadControllers.add(holder);
        this.itemCache = new ItemCache(this);
        // currentTime must be set before requestItemsRefresh, which returns at once when it is 0,
        // so no fetch is sent when there is no usable status.
        this.currentTime = getCurrentPosition();
        requestItemsRefresh();
    }

    /**
     * Rebuilds indexById from scratch; for example, itemIds [7, 9] maps 7 to 0 and 9 to 1, and a
     * repeated id keeps its last index.
     */
    public static void rebuildIndex(MediaQueue mediaQueue) {
        SparseIntArray indexById = mediaQueue.indexById;
        indexById.clear();
        for (int i = 0; i < mediaQueue.itemIds.size(); i++) {
            indexById.put((Integer) mediaQueue.itemIds.get(i), i);
        }
    }

    /**
     * Empties every queue structure and passes both pending results through soo007h83i before
     * dropping them.
     */
    public final void reset() {
        clearListeners();
        this.itemIds.clear();
        this.indexById.clear();
        this.itemCache.evictAll();
        // Cleared after evictAll, because evictAll reports each entry as evicted and ItemCache
        // would otherwise leave those ids here.
        this.pendingItems.clear();
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.pendingOps.clear();
        BasePendingResult fetch = this.pendingFetch;
        if (fetch != null) {
            fetch.soo007h83i();
            this.pendingFetch = null;
        }
        BasePendingResult load = this.pendingLoad;
        if (load != null) {
            load.soo007h83i();
            this.pendingLoad = null;
        }
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            android.support.v4.media.StringHelpers.identity(it.next());
            throw null;
        }
        drainListeners();
    }

    /**
     * Skips the request when currentTime is 0 or a fetch is already pending, so at most one id
     * fetch is in flight.
     */
    public final void requestItemsRefresh() {
        BasePendingResult result;
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        if (this.currentTime == 0) {
            return;
        }
        if (this.pendingFetch != null) {
            return;
        }
        BasePendingResult fetch = this.pendingFetch;
        if (fetch != null) {
            fetch.soo007h83i();
            this.pendingFetch = null;
        }
        // Any pending load goes through soo007h83i and is dropped before the new fetch starts.
        BasePendingResult load = this.pendingLoad;
        if (load != null) {
            load.soo007h83i();
            this.pendingLoad = null;
        }
        MediaChannel mediaChannel = this.channel;
        mediaChannel.getClass();
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        // Without a connection, the stored result comes from createNoConnectionResult instead of a
        // sent request, and it still gets the callback.
        if (!mediaChannel.isConnected()) {
            result = MediaChannel.createNoConnectionResult();
        } else {
            SimpleMediaRequest request = new SimpleMediaRequest(mediaChannel);
            result = request;
            MediaChannel.submitRequest(request);
        }
        this.pendingFetch = result;
        result.soo007hi83(new QueueFetchCallback(this, 0));
    }

    // 0 when there is no status or its state does not allow a lookup
    public final long getCurrentPosition() {
        MediaStatus mediaStatus = this.channel.getMediaStatus();
        if (mediaStatus != null) {
            MediaInfo mediaInfo = mediaStatus.soo0078hi3;
            boolean inactive = false;
            int infoType = mediaInfo == null ? -1 : mediaInfo.soo0078i3h;
            int state = mediaStatus.soo00738ih;
            int reason = mediaStatus.soo0073h8i;
            int extra = mediaStatus.soo007h38i;
            // Only state 1 can rule out the lookup: reason 2 does unless infoType is 2, reasons 1
            // and 3 do when extra is 0, and other reasons always do; for example, state 1, reason
            // 3, extra 0 returns 0.
            if (state == 1) {
                if (reason == 2) {
                    inactive = infoType != 2;
                } else if (reason == 1 || reason == 3) {
                    inactive = extra == 0;
                } else {
                    inactive = true;
                }
            }
            if (!inactive) {
                // The same status field that SimpleMediaRequest sends as mediaSessionId.
                return mediaStatus.soo0078i3h;
            }
        }
        return 0L;
    }

    public final void clearListeners() {
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            android.support.v4.media.StringHelpers.identity(it.next());
            throw null;
        }
    }

    public final void drainListeners() {
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            android.support.v4.media.StringHelpers.identity(it.next());
            throw null;
        }
    }
}
