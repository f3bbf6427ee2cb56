/*
 * Control bar for live playback with play/pause, refresh and full-screen buttons, which forwards
 * taps to the DialogActionListener given to setVideoInfo. setVideoInfo must come before any click
 * or setProgress call, since both use the controller without a null check. setProgress keeps the
 * full-screen button state and the cutout padding in step with the screen mode. setStatus updates
 * the play button or hides the bar, while setControlsVisible and onLockStateChanged decide when
 * the bar is shown.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.av.R;

import app.ui.ControlView;

import app.info.DialogActionListener;

import utils.ActivityUtils;

public class AvLiveControlView extends FrameLayout implements ControlView, View.OnClickListener {

    public Context context;
    public DialogActionListener controller;
    public LinearLayout bottomContainer;
    public ImageView ivPlay;
    public ImageView ivRefresh;
    public ImageView ivFullScreen;

    public AvLiveControlView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are dispatched by view id, so only the three buttons wired in initView reach a
        // controller call. Refresh calls replay with true.
        int id = v.getId();
        if (id == R.id.iv_play) {
            controller.togglePlay();
        } else if (id == R.id.iv_full_screen) {
            // The full-screen toggle needs the hosting Activity, which is looked up from the
            // view's context.
            Activity activity = ActivityUtils.getActivity(getContext());
            controller.toggleFullScreen(activity);
        } else if (id == R.id.iv_refresh) {
            controller.replay(true);
        }
    }

    @Override
    public final void setProgress(int playerState) {
        // 1002 selects the full-screen button, 1001 clears it
        switch (playerState) {
            case 1002:
                ivFullScreen.setSelected(true);
                break;
            case 1001:
                ivFullScreen.setSelected(false);
                break;
        }

        // Padding is changed only when an Activity is found and the controller reports a cutout,
        // and it moves the bar clear of the cutout side.
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null && controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            // For example, with a cutout height of 80 px, landscape pads 80 on the left and
            // reverse landscape pads 80 on the right. Portrait removes all padding, and any other
            // requested orientation keeps the padding already set.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public final void setStatus(int playState) {
        // States -1, 0, 1, 2, 5, 8 and 9 hide the bar. State 3 selects the play button, 4
        // deselects it, and 6 and 7 copy controller.isPlaying(). Any other value changes nothing,
        // and no state makes the bar visible here.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
            case 9:
                setVisibility(GONE);
                break;
            case 4:
                ivPlay.setSelected(false);
                break;
            case 3:
                ivPlay.setSelected(true);
                break;
            case 6:
            case 7:
                ivPlay.setSelected(controller.isPlaying());
                break;
        }
    }

    @Override
    public final void setProgressRange(int duration, int position) {

    }

    @Override
    public final void onLockStateChanged(boolean locked) {
        // Locking hides the bar and unlocking shows it, both without an animation.
        setControlsVisible(!locked, null);
    }

    @Override
    public final void setControlsVisible(boolean isVisible, AlphaAnimation anim) {
        // Visibility and the animation change only on a real transition. Showing a bar that is
        // already visible, or hiding one that is gone, does nothing, so a repeat call never
        // replays the animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public final void setVideoInfo(DialogActionListener videoController) {
        this.controller = videoController;
    }

    public final void initView(Context context) {
        this.context = context;
        // The view starts hidden and is shown through setControlsVisible or onLockStateChanged.
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.av_video_player_live, this, true);

        // All four ids must exist in av_video_player_live, since each field is used below and in
        // the handlers without a null check.
        bottomContainer = view.findViewById(R.id.ll_bottom_container);
        ivPlay = view.findViewById(R.id.iv_play);
        ivRefresh = view.findViewById(R.id.iv_refresh);
        ivFullScreen = view.findViewById(R.id.iv_full_screen);
        ivFullScreen.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
    }

}
