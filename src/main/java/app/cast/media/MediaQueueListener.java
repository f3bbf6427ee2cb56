/*
 * Listener with a single onUpdate notification.
 */
package app.cast.media;

public interface MediaQueueListener {
    void onUpdate();
}
