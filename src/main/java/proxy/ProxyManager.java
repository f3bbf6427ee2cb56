package proxy;

import com.yc.video.player.VideoPlayer;

/**
 * The player the screen in front plays the video cache's videos on; a screen attaches its player
 * before it starts and clears listener when its view goes.
 */
public final class ProxyManager {
    private static ProxyManager instance;
    public VideoPlayer listener;

    /**
     * Made on first call and synchronized, so every caller gets the same manager.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager();
        }
        return instance;
    }

    /**
     * Replaces any earlier player: one player is held at a time.
     */
    public final void attach(VideoPlayer player) {
        listener = player;
    }
}
