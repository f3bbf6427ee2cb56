package gesture;

import android.view.View;
import android.view.animation.AlphaAnimation;

import app.info.DialogActionListener;

/**
 * The player controller's gesture overlay: told the play states and modes like the other control
 * views, and each step of a slide or long press the controller reads from touches.
 */
public interface GestureCallback {
    View getView();

    void setController(DialogActionListener controller);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    /**
     * Duration comes first here, whereas showSeekProgress takes the position first.
     */
    void setProgressRange(int duration, int position);

    void setControlsVisible(boolean isVisible, AlphaAnimation anim);

    void setLocked(boolean locked);

    /** A slide begins. */
    void showGestureView();

    void showBrightness(int percent);

    void showVolume(int percent);

    /** A horizontal slide would seek to pos (ms) from oldPos. */
    void showSeekProgress(int pos, int oldPos, int duration);

    /**
     * A long press begins. onLongPressEnd closes it, just as it closes a slide.
     */
    void onLongPressStart();

    /** A slide or a long press ends. */
    void onLongPressEnd();
}
