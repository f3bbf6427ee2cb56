// Stand-in for the YC video player's controller interface (YCVideoPlayer, com.yc.video): what the controller's
// views may ask of the controller. BaseVideoController implements it.
package com.yc.video.controller;

public interface InterVideoController {
    /** Hides the controls after the default timeout. */
    void startFadeOut();

    /** Cancels a pending startFadeOut. */
    void stopFadeOut();

    boolean isShowing();

    void setLocked(boolean locked);

    boolean isLocked();

    /** Reports the position every second while playing. */
    void startProgress();

    void stopProgress();

    void hide();

    void show();

    boolean hasCutout();

    int getCutoutHeight();
}
