/*
 * Contract a player control overlay fulfils so its host can get the overlay's view and push lock,
 * progress, status, visibility and video-info updates into it.
 */
package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;

import app.info.DialogActionListener;

public interface ControlView {
    View getView();

    void onLockStateChanged(boolean locked);

    void setProgress(int progress);
    void setProgressRange(int max,int progress);
    void setStatus(int status);
    void setControlsVisible(boolean visible, AlphaAnimation alphaAnimation);

    void setVideoInfo(DialogActionListener dialogActionListener);
}
