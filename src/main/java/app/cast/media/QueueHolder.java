/*
 * Wrapper placed in MediaChannel.downloadControllers that refers back to its MediaQueue.
 */
package app.cast.media;

public final class QueueHolder {
    public final MediaQueue queue;

    public QueueHolder(MediaQueue mediaQueue) {
        this.queue = mediaQueue;
    }
}
