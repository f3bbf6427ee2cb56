// Stand-in for the YC video player's global settings (YCVideoPlayer, com.yc.video): whether the user has
// agreed to play over mobile data, kept for the process.
package com.yc.video.config;

public final class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private boolean playOnMobileNetwork;

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean play) {
        playOnMobileNetwork = play;
    }
}
