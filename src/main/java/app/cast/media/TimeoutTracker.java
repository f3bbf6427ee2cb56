/*
 * Holds timeout state for one channel: a set of pending ids, a timed-out flag, the timeout length
 * and a ChannelTask built from the channel and this tracker.
 */
package app.cast.media;

import java.util.HashSet;

import tasks.ChannelTask;

public final class TimeoutTracker {
    public final MediaChannel channel;
    public final HashSet pendingIds;
    public boolean timedOut;
    public final long timeoutMillis;
    public final ChannelTask timeoutTask;

    public TimeoutTracker(MediaChannel channel, long timeoutMillis) {
        this.channel = channel;
        this.pendingIds = new HashSet();
        this.timeoutMillis = timeoutMillis;
        this.timeoutTask = new ChannelTask(1, channel, this);
    }
}
