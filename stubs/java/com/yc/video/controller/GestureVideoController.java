// Stand-in for the YC video player's gesture controller (YCVideoPlayer, com.yc.video), written from the app's
// calls: a BaseVideoController that reads touches. A tap shows or hides the controls, a double tap plays or
// pauses, a horizontal slide seeks, a vertical slide sets the brightness (left half) or the volume (right
// half), and a long press is reported; each goes to a protected hook for the subclass's gesture view.
package com.yc.video.controller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.yc.video.config.ConstantKeys.CurrentState;

public abstract class GestureVideoController extends BaseVideoController {

    /** Gestures also work outside full screen. */
    public boolean enableInNormal = true;
    /** A horizontal slide may seek. */
    public boolean canChangePosition = true;

    private GestureDetector mGestureDetector;
    private AudioManager mAudioManager;
    private boolean mFirstTouch;
    private boolean mChangePosition;
    private boolean mChangeBrightness;
    private boolean mChangeVolume;
    private boolean mLongPressing;
    private int mStreamVolume;
    private float mBrightness;
    private int mSeekPosition = -1;

    public GestureVideoController(Context context) {
        super(context);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mFirstTouch = true;
                mChangePosition = mChangeBrightness = mChangeVolume = false;
                mStreamVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Activity activity = scanForActivity(getContext());
                mBrightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isInPlaybackState()) {
                    if (isShowing()) {
                        hide();
                    } else {
                        show();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isLocked() && isInPlaybackState() && mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    } else {
                        mPlayer.start();
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gesturesAllowed()) {
                    mLongPressing = true;
                    onLongPressStart();
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || !gesturesAllowed() || mLongPressing) {
                    return false;
                }
                float deltaX = e1.getX() - e2.getX();
                float deltaY = e1.getY() - e2.getY();
                if (mFirstTouch) {
                    mFirstTouch = false;
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        mChangePosition = canChangePosition;
                    } else if (e2.getX() > getMeasuredWidth() / 2f) {
                        mChangeVolume = true;
                    } else {
                        mChangeBrightness = true;
                    }
                    if (mChangePosition || mChangeVolume || mChangeBrightness) {
                        onStartSlide();
                    }
                }
                if (mChangePosition) {
                    slideToChangePosition(deltaX);
                } else if (mChangeBrightness) {
                    slideToChangeBrightness(deltaY);
                } else if (mChangeVolume) {
                    slideToChangeVolume(deltaY);
                }
                return true;
            }
        });
    }

    private boolean isInPlaybackState() {
        return mPlayer != null
                && mCurrentPlayState != CurrentState.STATE_ERROR
                && mCurrentPlayState != CurrentState.STATE_IDLE
                && mCurrentPlayState != CurrentState.STATE_PREPARING
                && mCurrentPlayState != CurrentState.STATE_PREPARED
                && mCurrentPlayState != CurrentState.STATE_START_ABORT
                && mCurrentPlayState != CurrentState.STATE_COMPLETED;
    }

    private boolean gesturesAllowed() {
        return isInPlaybackState() && !isLocked() && (enableInNormal || mPlayer.isFullScreen());
    }

    private void slideToChangePosition(float deltaX) {
        int width = getMeasuredWidth();
        int duration = (int) mPlayer.getDuration();
        int currentPosition = (int) mPlayer.getCurrentPosition();
        if (width <= 0 || duration <= 0) {
            return;
        }
        // a slide across the whole width moves two minutes, or the whole video if it is shorter
        int span = Math.min(duration, 120000);
        int position = (int) (currentPosition - deltaX / width * span);
        position = Math.max(0, Math.min(duration, position));
        mSeekPosition = position;
        onPositionChange(position, currentPosition, duration);
    }

    private void slideToChangeBrightness(float deltaY) {
        Activity activity = scanForActivity(getContext());
        int height = getMeasuredHeight();
        if (activity == null || height <= 0) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        float start = mBrightness < 0 ? 0.5f : mBrightness;
        float brightness = Math.max(0.01f, Math.min(1f, start + deltaY * 2 / height));
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
        onBrightnessChange((int) (brightness * 100));
    }

    private void slideToChangeVolume(float deltaY) {
        int height = getMeasuredHeight();
        if (mAudioManager == null || height <= 0) {
            return;
        }
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return;
        }
        float volume = Math.max(0, Math.min(max, mStreamVolume + deltaY * 2 / height * max));
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
        onVolumeChange((int) (volume / max * 100));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mLongPressing) {
                mLongPressing = false;
                onLongPressEnd();
            }
            if (mChangePosition || mChangeBrightness || mChangeVolume) {
                if (mChangePosition && mSeekPosition >= 0) {
                    mPlayer.seekTo(mSeekPosition);
                }
                mSeekPosition = -1;
                mChangePosition = mChangeBrightness = mChangeVolume = false;
                onStopSlide();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    /** A slide begins. */
    protected void onStartSlide() {
    }

    /** A slide ends; a seek slide has been applied. */
    protected void onStopSlide() {
    }

    /** A horizontal slide would seek to slidePosition (ms). */
    protected void onPositionChange(int slidePosition, int currentPosition, int duration) {
    }

    protected void onBrightnessChange(int percent) {
    }

    protected void onVolumeChange(int percent) {
    }

    protected void onLongPressStart() {
    }

    protected void onLongPressEnd() {
    }
}
