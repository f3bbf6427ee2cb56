// Stand-in for the YC video player's controller base (YCVideoPlayer, com.yc.video), written from the app's
// calls: the overlay view VideoPlayer holds as a child. It shows and hides (fading out after a timeout),
// locks, reports the position every second while playing, and hands each state to the protected hooks that
// a subclass passes on to its own control views.
package com.yc.video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.yc.video.config.ConstantKeys.CurrentState;

public abstract class BaseVideoController extends FrameLayout implements InterVideoController {

    protected InterVideoPlayer mPlayer;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected int mDefaultTimeout = 4000;
    protected int mCurrentPlayState = CurrentState.STATE_IDLE;
    private boolean mProgressRunning;

    private final Runnable mFadeOut = this::hide;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null) {
                mProgressRunning = false;
                return;
            }
            int position = (int) mPlayer.getCurrentPosition();
            setProgress((int) mPlayer.getDuration(), position);
            if (mPlayer.isPlaying()) {
                postDelayed(this, 1000 - position % 1000);
            } else {
                mProgressRunning = false;
            }
        }
    };

    public BaseVideoController(Context context) {
        super(context);
    }

    /** Called by VideoPlayer.setController. */
    public void setMediaPlayer(InterVideoPlayer player) {
        mPlayer = player;
    }

    /** Whether to hold playback back before it starts (play state 8); no warning by default. */
    public boolean showNetWarning() {
        return false;
    }

    /** Called by VideoPlayer with each play state (ConstantKeys.CurrentState). */
    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
        switch (playState) {
            case CurrentState.STATE_PLAYING:
                startProgress();
                break;
            case CurrentState.STATE_IDLE:
            case CurrentState.STATE_COMPLETED:
            case CurrentState.STATE_ERROR:
                mIsLocked = false;
                mShowing = false;
                stopFadeOut();
                stopProgress();
                break;
            default:
                break;
        }
        onPlayStateChanged(playState);
    }

    /** Called by VideoPlayer with each player mode (ConstantKeys.PlayMode). */
    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    @Override
    public void show() {
        if (!mShowing) {
            mShowing = true;
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            onVisibilityChanged(true, animation);
        }
        startFadeOut();
    }

    @Override
    public void hide() {
        stopFadeOut();
        if (mShowing) {
            mShowing = false;
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(300);
            onVisibilityChanged(false, animation);
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    @Override
    public void setLocked(boolean locked) {
        mIsLocked = locked;
        onLockStateChanged(locked);
    }

    @Override
    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public void startProgress() {
        if (!mProgressRunning) {
            mProgressRunning = true;
            post(mShowProgress);
        }
    }

    @Override
    public void stopProgress() {
        mProgressRunning = false;
        removeCallbacks(mShowProgress);
    }

    @Override
    public boolean hasCutout() {
        return getCutoutHeight() > 0;
    }

    @Override
    public int getCutoutHeight() {
        WindowInsets insets = getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout == null) {
            return 0;
        }
        return Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    /** Back from full screen: portrait again, and the player goes back into its place. */
    public void stopFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (activity == null || mPlayer == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mPlayer.stopFullScreen();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlayer != null && mPlayer.isPlaying()) {
            startProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgress();
        stopFadeOut();
    }

    /** Each play state, for the subclass's views. */
    protected void onPlayStateChanged(int playState) {
    }

    /** Each player mode, for the subclass's views. */
    protected void onPlayerStateChanged(int playerState) {
    }

    /** The controls are shown or hidden, with the animation to run. */
    protected void onVisibilityChanged(boolean isVisible, AlphaAnimation animation) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    /** Every second while playing: the duration and position in milliseconds. */
    protected void setProgress(int duration, int position) {
    }

    protected static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
