/*
 * Top title bar for the player, holding a back button, a scrolling title, a battery icon and a
 * clock, all hidden at first. Battery updates come from a broadcast receiver that is registered
 * while the view is attached to a window and unregistered on detach, with a flag so each step
 * happens once. The host passes the player interface through setVideoInfo, then drives visibility
 * with setProgress, setStatus, onLockStateChanged and setControlsVisible. The back button either
 * leaves full screen or finishes the Activity, and cutout padding follows the Activity's requested
 * orientation.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.av.R;
import cn.dorrivio.av.widget.view.MarqueeTextView;

import utils.ActivityUtils;

import app.ui.ControlView;

import app.info.DialogActionListener;

import app.view.controls.BatteryLevelReceiver;

/**
 * 标题栏
 */
public class AvTitleView extends FrameLayout implements ControlView, View.OnClickListener {
    public RelativeLayout titleLayout;
    public ImageView backButton;
    public MarqueeTextView titleView;
    public ImageView batteryIcon;
    public TextClock clockView;
    /**
     * Player interface from setVideoInfo. Back clicks, setProgress and setControlsVisible use it
     * without null checks.
     */
    public DialogActionListener playerControl;
    public Context context;
    /**
     * Created once in initView around the battery icon, so attaching to a window only has to
     * register it.
     */
    public BatteryLevelReceiver batteryReceiver;
    /**
     * Tracks registration so a repeated attach does not register twice. It also keeps a detach
     * from unregistering a receiver that was never registered, which would throw.
     */
    public boolean receiverRegistered;

    public AvTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    public void initView(Context cont) {
        context = cont;
        setVisibility(GONE);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.av_video_player_top, this, true);
        titleLayout = inflate.findViewById(R.id.title_layout);
        backButton = inflate.findViewById(R.id.iv_back);
        titleView = inflate.findViewById(R.id.tv_title);
        batteryIcon = inflate.findViewById(R.id.iv_battery);
        clockView = inflate.findViewById(R.id.tc_av_localtime);
        backButton.setOnClickListener(this);
        batteryReceiver = new BatteryLevelReceiver(batteryIcon,0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!receiverRegistered) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
            // battery state right after registering instead of waiting for the next change.
            getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiverRegistered) {
            getContext().unregisterReceiver(batteryReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            Activity activity = ActivityUtils.getActivity(getContext());
            // In full screen, back returns to portrait and leaves full screen instead of closing the
            // screen.
            if (activity != null && playerControl.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                playerControl.stopFullScreen();
            } else if (ActivityUtils.canFinish(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(final String title) {
        // Posting to the view's message queue runs the update on the UI thread, so callers on
        // other threads can set the title.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                titleView.setText(title);
            }
        });
    }

    @Override
    public void onLockStateChanged(boolean visible) {
        // Locking hides the whole bar. Unlocking shows it even if the other controls are hidden.
        if (visible) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void setProgress(int orientation) {
        // Any value other than 1002 hides the bar. With 1002 it is shown only while the controls are
        // shown and the controller is not locked.
        if (orientation == 1002) {
            if (playerControl.isShowing()) { //仅预览模式才获取控制栏显示状态
                if (!playerControl.isLocked())
                    setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
        Activity activity = null;
        // Padding changes only when an Activity is found and a cutout exists. Portrait and any
        // unlisted orientation get 12 dp on both sides and 10 dp on top. Landscape puts the cutout
        // height on the left and 12 dp on the right, and reverse landscape puts the cutout height
        // on the right with no other padding.
        if ((activity = ActivityUtils.getActivity(context)) != null && playerControl.hasCutout()) {
            int __orientation = activity.getRequestedOrientation();
            int cutoutHeight = playerControl.getCutoutHeight();
            if (__orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleLayout.setPadding(ActivityUtils.dpToPx(context, 12), ActivityUtils.dpToPx(context, 10), ActivityUtils.dpToPx(context, 12), 0);
            } else if (__orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleLayout.setPadding(cutoutHeight, 0, ActivityUtils.dpToPx(context, 12), 0);
            } else if (__orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleLayout.setPadding(0, 0, cutoutHeight, 0);
            } else {
                titleLayout.setPadding(ActivityUtils.dpToPx(context, 12), ActivityUtils.dpToPx(context, 10), ActivityUtils.dpToPx(context, 12), 0);
            }
        }
    }

    @Override
    public void setProgressRange(int i, int i1) {

    }

    @Override
    public void setStatus(int status) {
        // The listed codes hide the bar; any other code leaves its visibility unchanged.
        switch (status) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void setControlsVisible(boolean visible, AlphaAnimation animation) {
        if (visible) {
            // Animations run only when visibility actually changes, so repeated calls with the
            // same flag do not replay them.
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
                if (animation != null) {
                    startAnimation(animation);
                }
            }
        } else {
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
                if (animation != null) {
                    startAnimation(animation);
                }
            }
        }
        /*
         * 非全屏且非横屏时，隐藏电池电量以及系统时间
         */
        if (getVisibility() == View.VISIBLE) {
            // Moves this view to the end of its parent's child list, so it is drawn above
            // overlapping siblings.
            bringToFront();
            Activity activity = ActivityUtils.getActivity(getContext());
            // Only SCREEN_ORIENTATION_LANDSCAPE counts here, so in reverse landscape the battery
            // icon and clock appear only in full screen.
            boolean horizontal = activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            if (playerControl.isFullScreen() ||horizontal) {
                batteryIcon.setVisibility(VISIBLE);
                clockView.setVisibility(VISIBLE);
            } else {
                batteryIcon.setVisibility(GONE);
                clockView.setVisibility(GONE);
            }
            titleView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setVideoInfo(DialogActionListener listener) {
        // Must run before any click, setProgress or setControlsVisible call, since those read
        // playerControl.
        this.playerControl = listener;
    }
}
