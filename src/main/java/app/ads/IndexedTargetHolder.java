package app.ads;

import com.yc.video.config.ConstantKeys.CurrentState;
import com.yc.video.player.OnVideoStateListener;

import java.util.Timer;

import gi.my.c.ui.activity.MoviePlayActivity;

/**
 * A player's state listener; index picks the screen it serves. For the detail screen (1): once
 * prepared it goes to the position to resume from; once playing the line works, so the 30 s line
 * switch stops, the duration is kept (saveProgress needs it) and progress is saved every 30 s; while
 * it buffers a poll runs that seeks back, and then switches line, if the stall lasts.
 */
public final class IndexedTargetHolder implements OnVideoStateListener {
    public final int index;
    public final Object target;

    public IndexedTargetHolder(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (index) {
            case 1: {
                MoviePlayActivity activity = (MoviePlayActivity) target;
                if (activity.isFinishing()) {
                    return;
                }
                switch (playState) {
                    case CurrentState.STATE_PREPARED:
                        if (activity.currentPosition > 0) {
                            activity.binding.videoPlayer.seekTo(activity.currentPosition);
                        }
                        break;
                    case CurrentState.STATE_PLAYING:
                        if (activity.refreshTimer != null) {
                            activity.refreshTimer.cancel();
                            activity.refreshTimer = null;
                        }
                        activity.refreshTask = null;
                        activity.lastPlayPosition = 0;
                        activity.duration = activity.binding.videoPlayer.getDuration();
                        activity.resetTimers();
                        activity.controlsHandler.removeCallbacks(activity.hideControlsTask);
                        activity.controlsHandler.postDelayed(activity.hideControlsTask, 30000L);
                        break;
                    case CurrentState.STATE_BUFFERING:
                        if (activity.pollTimer == null) {
                            activity.pollTimer = new Timer();
                            activity.pollTask = new TimeoutTask(activity, 1);
                            activity.pollTimer.schedule(activity.pollTask, 0, 1000);
                        }
                        break;
                    case CurrentState.STATE_BUFFERED:
                        activity.resetTimers();
                        break;
                    default:
                        break;
                }
                return;
            }
            default:
                // the other screens' bodies (0: VideoPlayActivity, 2: PlayerFragment2, 3: PlayerFragment)
                // are not known
                return;
        }
    }
}
