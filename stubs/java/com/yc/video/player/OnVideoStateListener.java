// Stand-in for the YC video player's state listener (YCVideoPlayer, com.yc.video): told each play state
// (ConstantKeys.CurrentState) and player mode (ConstantKeys.PlayMode) that VideoPlayer enters.
package com.yc.video.player;

public interface OnVideoStateListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
