/*
 * Starts the player view in the given VideoPlayActivity's binding each time it is run.
 */
package app.ads;

import app.ui.activity.VideoPlayActivity;

public final class AnimationStartRunnable implements Runnable {
    public final VideoPlayActivity activity;

    public AnimationStartRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPlayActivity playActivity = this.activity;
        playActivity.binding.videoPlayer.start();
    }
}
