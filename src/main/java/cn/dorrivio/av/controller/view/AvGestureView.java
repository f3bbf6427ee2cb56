/*
 * Overlay for a video player that shows gesture feedback: brightness, volume and seek indicators
 * in a center panel, plus a 3x speed mode while a long press lasts. A gesture source drives it
 * through the GestureCallback methods. setController must be called first, because showGestureView
 * and both long-press methods use the controller without a null check. A seek position shown
 * during a drag is held in seekPosition and handed to the click listener when onLongPressEnd runs.
 * Long-press start saves the current speed and switches to 3x, and the end restores it, hides the
 * speed badge and fades out the center panel.
 */
package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.soo008h37i_2;
import androidx.appcompat.widget.IndicatorHideListener;

import app.callback.PlayerListener;
import cn.dorrivio.av.R;
import cn.dorrivio.av.controller.AvNormalPlayController;

import gesture.GestureCallback;

import handler.SpeedChangeHandler;

import app.view.contracts.ImageLoadCallback;
import app.view.contracts.ImageLoadListener;

import app.info.DialogActionListener;

import utils.ActivityUtils;

/**
 * 手势控制
 */
public class AvGestureView extends FrameLayout implements GestureCallback {

    public Context context;
    public LinearLayout centerContainer;
    public ImageView ivIcon;
    public ImageView ivQuick;
    public TextView tvPercent;
    public ProgressBar progressPercent;

    public DialogActionListener controller;
    /**
     * When true, onLongPressStart does nothing. onLongPressEnd still runs its restore steps, which
     * are guarded by speedChanged and savedSpeed instead.
     */
    public boolean locked = false;
    /**
     * The value -1 means no seek is pending. Any value above -1 is a position from
     * showSeekProgress that is still waiting to be sent by onLongPressEnd.
     */
    public long seekPosition = -1;

    public ImageLoadCallback longPressListener;
    public ImageLoadListener speedChangeListener;
    public PlayerListener controllerClickListener;

    public ViewGroup longSpeedContainer;
    public boolean speedChanged;
    /**
     * Holds the speed read from the controller when a long press began. It stays 0 until the first
     * long press, so onLongPressEnd restores nothing before then.
     */
    public float savedSpeed;
    public AnimationDrawable speedAnimation;

    public AvGestureView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public void setControllerClickListener(PlayerListener controllerClickListener) {
        this.controllerClickListener = controllerClickListener;
    }

    public void setOnLongPressListener(ImageLoadCallback longPressListener) {
        this.longPressListener = longPressListener;
    }

    public void setOnSpeedChangeListener(ImageLoadListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    public AvGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvGestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        this.context = context;

        // Stays hidden until onPlayStateChanged reports a state outside the hidden set.
        setVisibility(GONE);
        LayoutInflater.from(this.context).inflate(R.layout.av_video_player_gesture, this, true);
        centerContainer = findViewById(R.id.ll_center_container);
        ivIcon = findViewById(R.id.iv_icon);
        tvPercent = findViewById(R.id.tv_percent);
        progressPercent = findViewById(R.id.pro_percent);
        longSpeedContainer = findViewById(R.id.long_speed);
        ivQuick = findViewById(R.id.iv_quick);
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void setProgressRange(int duration, int position) {

    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // States -1, 0, 1, 2, 5, 8 and 9 hide the overlay, and every other value, including ones
        // not listed, shows it.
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
            default:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public final void showBrightness(int percent) {
        progressPercent.setVisibility(VISIBLE);
        ivIcon.setImageResource(R.drawable.ic_palyer_brightness);
        tvPercent.setText(percent + "%");
        progressPercent.setProgress(percent);
    }

    @Override
    public final void showVolume(int percent) {
        progressPercent.setVisibility(VISIBLE);
        // Zero or any negative value selects the muted icon. For example, 0 gives the off icon
        // with "0%" and an empty bar.
        if (percent <= 0) {
            ivIcon.setImageResource(R.drawable.ic_player_volume_off);
        } else {
            ivIcon.setImageResource(R.drawable.ic_player_volume_up);
        }
        tvPercent.setText(percent + "%");
        progressPercent.setProgress(percent);
    }

    @Override
    public final void showSeekProgress(int pos, int oldPos, int duration) {
        // The bar is hidden while seeking, so the panel shows only the direction icon and the time
        // text.
        progressPercent.setVisibility(GONE);
        // Only a strictly larger pos picks the forward icon, so equal positions show rewind.
        if (pos > oldPos) {
            ivIcon.setImageResource(R.drawable.ic_player_fast_forward);
        } else ivIcon.setImageResource(R.drawable.ic_player_fast_rewind);
        tvPercent.setText(String.format("%s/%s", ActivityUtils.formatTime(pos), ActivityUtils.formatTime(duration)));
        // Stored so that onLongPressEnd can apply the seek after the gesture ends.
        seekPosition = pos;
    }

    @Override
    public final void onLongPressStart() {
        if (locked) return;
        // Saved before switching to 3x so the end of the press can restore it. For example, at
        // 1.25x savedSpeed becomes 1.25 and is set back later.
        savedSpeed = controller.getSpeed();
        if (null != longPressListener) {
            // the listener is bound to the player controller; flag the long press on it directly
            ((AvNormalPlayController) ((soo008h37i_2) longPressListener).soo0078i3h).longPressing = true;
        }
        // Marks that this press changed the speed, so an onLongPressEnd without a matching start
        // restores nothing.
        speedChanged = true;
        controller.setSpeed(3F);
        longSpeedContainer.setVisibility(VISIBLE);
        // The cast requires the drawable on iv_quick to be an AnimationDrawable. The reference is
        // kept so that onLongPressEnd can stop the animation.
        speedAnimation = (AnimationDrawable) ivQuick.getDrawable();
        speedAnimation.start();
        // The speed is also pushed as text so the player controller shows the same value, and 3F
        // is sent as "3.0".
        if (null != speedChangeListener) {
            ((AvNormalPlayController) ((SpeedChangeHandler) speedChangeListener).controller).setSpeed("3.0");
        }
    }

    @Override
    public final void onLongPressEnd() {
        // The center panel fades to alpha 0 over 300 ms, and the listener passed in handles what
        // happens when the fade finishes.
        centerContainer.animate().alpha(0F).setDuration(300)
                .setListener(new IndicatorHideListener(this, 3))
                .start();
        longSpeedContainer.setVisibility(GONE);
        // Both checks must hold. For example, savedSpeed 1.0 with speedChanged true sets 1.0 back
        // and sends "1.0" as text. The flag is then cleared, so a repeated end call restores
        // nothing.
        if (savedSpeed != 0 && speedChanged) {
            speedChanged = false;
            controller.setSpeed(savedSpeed);
            if (null != speedChangeListener) {
                ((AvNormalPlayController) ((SpeedChangeHandler) speedChangeListener).controller).setSpeed("" + savedSpeed);
            }
            if (null != speedAnimation) {
                speedAnimation.stop();
            }
        }
        // The pending seek is cleared only after it reaches a listener. With no listener set, it
        // stays pending and is sent on a later end call.
        if (seekPosition > -1) {
            if (null != controllerClickListener) {
                controllerClickListener.onProgress(seekPosition);
                seekPosition = -1;
            }
        }
        if (null != longPressListener) {
            ((AvNormalPlayController) ((soo008h37i_2) longPressListener).soo0078i3h).longPressing = false;
        }
    }

    @Override
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public final void setControlsVisible(boolean isVisible, AlphaAnimation anim) {

    }

    @Override
    public final void setController(DialogActionListener videoController) {
        controller = videoController;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void showGestureView() {
        // The regular controls are hidden first so that only the gesture panel shows. Alpha is
        // reset to 1 because onLongPressEnd leaves the panel at 0 after its fade.
        controller.hide();
        centerContainer.setVisibility(VISIBLE);
        centerContainer.setAlpha(1F);
    }

}
