// Stand-in for the YC video player's player interface (YCVideoPlayer, com.yc.video): what a controller and its
// views may ask of the player. VideoPlayer implements it.
package com.yc.video.controller;

public interface InterVideoPlayer {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isPlaying();

    int getBufferedPercentage();

    void startFullScreen();

    void stopFullScreen();

    boolean isFullScreen();

    void setMute(boolean mute);

    void setScreenScaleType(int screenScaleType);

    void setSpeed(float speed);

    float getSpeed();

    long getTcpSpeed();

    void replay(boolean resetPosition);
}
