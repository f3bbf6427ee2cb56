// Stand-in for the YC video player's view (YCVideoPlayer, com.yc.video), written from the app's calls: a
// FrameLayout that plays one URL (with request headers) through android.media.MediaPlayer on a TextureView,
// holds its controller as a child view, and reports each play state and player mode (ConstantKeys) to the
// controller and to its state listeners. Full screen moves the player into the activity's window.
package com.yc.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yc.video.config.ConstantKeys.CurrentState;
import com.yc.video.config.ConstantKeys.PlayMode;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.controller.InterVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoPlayer extends FrameLayout implements InterVideoPlayer {

    /** Holds the picture and the controller; full screen moves it into the window's decor view. */
    protected final FrameLayout mPlayerContainer;
    protected BaseVideoController mVideoController;
    /**
     * Playback always runs on android.media.MediaPlayer in this stub, unlike the library, which
     * makes its player through a configurable player factory (for example ijkplayer or ExoPlayer
     * kernels), so behaviour that belongs to a particular kernel is not imitated here.
     */
    protected MediaPlayer mMediaPlayer;
    protected RenderView mRenderView;
    protected String mUrl;
    protected Map<String, String> mHeaders;
    protected int mCurrentPlayState = CurrentState.STATE_IDLE;
    protected boolean mIsFullScreen;
    protected boolean mIsMute;
    /** Where to start once prepared: set by seekTo before playback, or kept by replay(false). */
    protected long mCurrentPosition;
    protected int mBufferedPercentage;
    protected float mSpeed = 1f;
    protected int mScreenScaleType;
    protected List<OnVideoStateListener> mOnStateChangeListeners;
    /** False after pause() while preparing, so the prepared player waits for start()/resume(). */
    private boolean mPlayOnPrepared;
    private Surface mSurface;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setController(BaseVideoController controller) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public BaseVideoController getVideoController() {
        return mVideoController;
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    public void setUrl(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void addOnStateChangeListener(OnVideoStateListener listener) {
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = new ArrayList<>();
        }
        mOnStateChangeListeners.add(listener);
    }

    @Override
    public void start() {
        mPlayOnPrepared = true;
        if (mCurrentPlayState == CurrentState.STATE_IDLE || mCurrentPlayState == CurrentState.STATE_START_ABORT
                || mCurrentPlayState == CurrentState.STATE_ERROR) {
            startPlay();
        } else if (isInPlaybackState()) {
            startInPlaybackState();
        }
    }

    /** Opens mUrl in a new MediaPlayer; it starts when prepared. */
    protected void startPlay() {
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(CurrentState.STATE_ERROR);
            return;
        }
        if (mVideoController != null && mVideoController.showNetWarning()) {
            setPlayState(CurrentState.STATE_START_ABORT);
            return;
        }
        releaseMediaPlayer();
        MediaPlayer mp = new MediaPlayer();
        mMediaPlayer = mp;
        mBufferedPercentage = 0;
        mp.setOnPreparedListener(this::onPrepared);
        mp.setOnCompletionListener(p -> {
            mCurrentPosition = 0;
            setPlayState(CurrentState.STATE_COMPLETED);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            setPlayState(CurrentState.STATE_ERROR);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(CurrentState.STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(CurrentState.STATE_BUFFERED);
            }
            return true;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> mBufferedPercentage = percent);
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (mRenderView != null) {
                mRenderView.setVideoSize(width, height);
            }
        });
        if (mIsMute) {
            mp.setVolume(0f, 0f);
        }
        addRenderView();
        try {
            mp.setDataSource(getContext(), Uri.parse(mUrl), mHeaders);
            setPlayState(CurrentState.STATE_PREPARING);
            setPlayerState(mIsFullScreen ? PlayMode.MODE_FULL_SCREEN : PlayMode.MODE_NORMAL);
            mp.prepareAsync();
        } catch (Exception e) {
            setPlayState(CurrentState.STATE_ERROR);
        }
    }

    protected void onPrepared(MediaPlayer mp) {
        if (mp != mMediaPlayer) {
            return;
        }
        setPlayState(CurrentState.STATE_PREPARED);
        if (mCurrentPosition > 0) {
            mp.seekTo((int) mCurrentPosition);
            mCurrentPosition = 0;
        }
        if (mPlayOnPrepared) {
            startInPlaybackState();
        } else {
            setPlayState(CurrentState.STATE_PAUSED);
        }
    }

    protected void startInPlaybackState() {
        mMediaPlayer.start();
        if (mSpeed != 1f) {
            applySpeed();
        }
        setPlayState(CurrentState.STATE_PLAYING);
    }

    @Override
    public void pause() {
        mPlayOnPrepared = false;
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(CurrentState.STATE_PAUSED);
        }
    }

    /** Plays on after pause(); a completed or released player stays as it is. */
    public void resume() {
        if (mCurrentPlayState == CurrentState.STATE_PREPARING) {
            mPlayOnPrepared = true;
        } else if (isInPlaybackState() && mCurrentPlayState != CurrentState.STATE_COMPLETED && !mMediaPlayer.isPlaying()) {
            mPlayOnPrepared = true;
            startInPlaybackState();
        }
    }

    /** Stops playback and frees the MediaPlayer; the player is idle again (a new start() reopens mUrl). */
    public void release() {
        if (mIsFullScreen) {
            stopFullScreen();
        }
        releaseMediaPlayer();
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
            mRenderView = null;
        }
        mCurrentPosition = 0;
        mPlayOnPrepared = false;
        setPlayState(CurrentState.STATE_IDLE);
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void replay(boolean resetPosition) {
        if (resetPosition) {
            mCurrentPosition = 0;
        } else if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
        }
        mPlayOnPrepared = true;
        startPlay();
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentPlayState != CurrentState.STATE_ERROR
                && mCurrentPlayState != CurrentState.STATE_IDLE
                && mCurrentPlayState != CurrentState.STATE_PREPARING
                && mCurrentPlayState != CurrentState.STATE_START_ABORT;
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo((int) position);
        } else {
            mCurrentPosition = position;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return mMediaPlayer != null ? mBufferedPercentage : 0;
    }

    @Override
    public void setMute(boolean mute) {
        mIsMute = mute;
        if (mMediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
        if (mRenderView != null) {
            mRenderView.requestLayout();
        }
    }

    /** Takes effect at once while playing, else at the next start (a speed set while paused would start it). */
    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(mSpeed));
        } catch (RuntimeException e) {
            // a source or device that cannot change speed keeps playing at normal speed
        }
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    /** MediaPlayer does not report its download speed. */
    @Override
    public long getTcpSpeed() {
        // Always 0 in this stub, whatever the source; in the library the value comes from the
        // player kernel in use.
        return 0;
    }

    @Override
    public void startFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (mIsFullScreen || activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mIsFullScreen = true;
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PlayMode.MODE_FULL_SCREEN);
    }

    @Override
    public void stopFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (!mIsFullScreen || activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mIsFullScreen = false;
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decorView.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PlayMode.MODE_NORMAL);
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        if (mOnStateChangeListeners != null) {
            for (OnVideoStateListener l : new ArrayList<>(mOnStateChangeListeners)) {
                if (l != null) {
                    l.onPlayStateChanged(playState);
                }
            }
        }
    }

    protected void setPlayerState(int playerState) {
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        if (mOnStateChangeListeners != null) {
            for (OnVideoStateListener l : new ArrayList<>(mOnStateChangeListeners)) {
                if (l != null) {
                    l.onPlayerStateChanged(playerState);
                }
            }
        }
    }

    private void addRenderView() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
        }
        mRenderView = new RenderView(getContext());
        mPlayerContainer.addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER));
    }

    static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The picture: keeps the video's aspect ratio, or fills the player when a scale type other than 0 is set. */
    protected class RenderView extends TextureView implements TextureView.SurfaceTextureListener {
        private int videoWidth;
        private int videoHeight;

        RenderView(Context context) {
            super(context);
            // not opaque: where no frame has come (or the canvas is not hardware drawn), the black player shows
            setOpaque(false);
            setSurfaceTextureListener(this);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Only scale type 0 keeps the video's aspect ratio here, and every other value
            // stretches the picture to the size the player was measured at, unlike the library,
            // where each scale type sizes the picture its own way (such as 16:9, 4:3, original
            // size or centre crop).
            if (mScreenScaleType == 0 && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                if ((long) videoWidth * height > (long) width * videoHeight) {
                    height = (int) ((long) width * videoHeight / videoWidth);
                } else {
                    width = (int) ((long) height * videoWidth / videoHeight);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            mSurface = new Surface(texture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }
}
