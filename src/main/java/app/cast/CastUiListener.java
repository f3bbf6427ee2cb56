package app.cast;

import castframework.CastSession;
import app.cast.media.MediaChannel;

abstract public class CastUiListener {

    /**
     * Media client of the attached session, or null when none is attached.
     */
    public MediaChannel remoteMediaClient;

    /**
     * Called when this UI element should refresh itself from the current media state.
     */
    abstract public void onStatusUpdated();

    /**
     * A null session clears the client, so after detaching a listener never holds a client from an
     * earlier session.
     */
    public void attachSession(CastSession session){
        if (session != null) {
            this.remoteMediaClient = session.getRemoteMediaClient();
        }
        else {
            this.remoteMediaClient = null;
        }
    }

    /**
     * Called when the media client is detached from the controller and this UI element
     * shouldn't be used anymore.
     */
    abstract public void onDisconnected();

    /**
     * Optional hook, empty by default.
     */
    public void onSessionReady() {}
}
