/*
 * Bottom playback control bar with a play toggle, current and total time labels, a draggable seek
 * bar, a speed label, and a thin progress bar that stands in for the full row while controls are
 * hidden. The host sets the player interface through setVideoInfo and then drives the bar through
 * the ControlView callbacks: setProgressRange pushes position and buffering, setStatus reacts to
 * player state codes, and setControlsVisible swaps the full row with the thin bar. A user drag is
 * bracketed by onStartTrackingTouch and onStopTrackingTouch, which set the shared seeking flag so
 * pushed progress does not move the thumb mid-drag. The view starts hidden, and within this class
 * only status 3 reveals it.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.av.R;

import app.ui.ControlView;

import app.info.DialogActionListener;

import app.callback.PlayerListener;

import app.view.controls.ProgressControl;

import utils.ActivityUtils;

import playback.PlaybackInfo;

/**
 * 底部控制组件
 */
public class AvStoreBottomView extends FrameLayout implements ControlView,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public LinearLayout bottomContainer;
    public ImageView playButton;
    public TextView currentTimeView;
    public SeekBar seekBar;
    public TextView totalTimeView;
    public ProgressBar bottomProgress;
    public TextView speedView;
    public ViewGroup bottomBtnLayout;
    /**
     * Player interface set by setVideoInfo. Clicks, seek callbacks and status handling use it
     * without null checks, so it must be set before the view receives any of those events.
     */
    public DialogActionListener playerControl;
    public Context context;
    public PlayerListener controllerClickListener;//自定义控制布局的点击事件
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While it is set,
     * setProgressRange returns at once so playback updates do not overwrite the thumb the user is
     * dragging.
     */
    public boolean seeking;
    /**
     * When false, setStatus and setControlsVisible leave the thin bar's visibility untouched, and
     * status 3 hides the control row.
     */
    public boolean showProgressBar = true;//是否显示底部进度条，默认显示

    public AvStoreBottomView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvStoreBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvStoreBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor routes here, so the view always starts GONE with its children inflated and
     * listeners wired. The seek bar and both clickable children report back to this same object.
     */
    public void initView(Context context) {
        this.context = context;
        setVisibility(GONE);
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the freshly inflated children.
        View inflate = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bottomContainer = inflate.findViewById(R.id.ll_bottom_container);
        playButton = inflate.findViewById(R.id.iv_play);
        currentTimeView = inflate.findViewById(R.id.tv_curr_time);
        seekBar = inflate.findViewById(R.id.seekBar);
        totalTimeView = inflate.findViewById(R.id.tv_total_time);
        bottomProgress = inflate.findViewById(R.id.pb_bottom_progress);
        speedView = inflate.findViewById(R.id.tv_speed);
        bottomBtnLayout = inflate.findViewById(R.id.bottom_btn_layout);

        seekBar.setOnSeekBarChangeListener(this);

        playButton.setOnClickListener(this);
        speedView.setOnClickListener(this);
    }

    /**
     * Overridable so a subclass can supply another layout. That layout must still contain every id
     * looked up in initView, because the results are used without null checks.
     */
    public int getLayoutId() {
        return R.layout.av_video_player_store_bottom;
    }

    @Override
    public View getView() {
        return this;
    }

    public void setListener(ProgressControl listener) {

    }

    @Override
    public void onClick(View v) {
        // The play button toggles playback directly. The speed label only forwards to the optional
        // controllerClickListener, so tapping it does nothing when no listener is set.
        if (v == playButton) {
            playerControl.togglePlay();
        } else if (v == speedView) {
            if (controllerClickListener != null) {
                controllerClickListener.onClick(v);
            }
        }
    }

    public void setControllerClickListener(PlayerListener controllerClickListener) {
        this.controllerClickListener = controllerClickListener;
    }

    public void setSpeed(String str) {
        if (speedView != null) {
            speedView.setText(str);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic updates from setProgressRange also land here, so only user drags refresh
        // the time label.
        if (!fromUser) {
            return;
        }
        // Maps the thumb to a position. With duration 200000, progress 250 and a maximum of 1000,
        // the label shows formatTime(50000). Multiplying before dividing keeps the fraction,
        // because 250 / 1000 in integer math would be 0.
        long newPosition = (playerControl.getDuration() * progress) / bottomProgress.getMax();
        if (currentTimeView != null)
            currentTimeView.setText(ActivityUtils.formatTime(newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops both the periodic progress updates and the auto-hide timer, so the bar neither
        // jumps nor disappears during the drag.
        seeking = true;
        playerControl.stopProgress();
        playerControl.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //在拖动进度条结束后，需要根据具体移动位置计算出具体的播放位置
        long newPosition = (playerControl.getDuration() * seekBar.getProgress()) / bottomProgress.getMax();
        // The seek is issued before seeking is cleared and updates restart, so the next pushed
        // progress comes after the seek request.
        playerControl.seekTo((int) newPosition);
        seeking = false;
        playerControl.startProgress();
        playerControl.startFadeOut();
    }

    @Override
    public void onLockStateChanged(boolean visible) {
        // Locking hides the full row with no animation, and the thin bar fades in when it is
        // enabled. Unlocking shows the row again.
        setControlsVisible(!visible, null);
    }

    @Override
    public void setProgress(int orientation) {
        Activity activity = null;
        // Padding is adjusted only when an Activity can be resolved and the screen has a cutout.
        // Orientations other than the three checked keep their current padding.
        if ((activity = ActivityUtils.getActivity(context)) != null && playerControl.hasCutout()) {
            // The orientation argument is not consulted; the Activity's requested orientation
            // decides. Landscape pads the left edge by the cutout height, reverse landscape pads
            // the right edge, and portrait clears padding. Both bars get the same padding so they
            // stay aligned.
            int __orientation = activity.getRequestedOrientation();
            int cutoutHeight = playerControl.getCutoutHeight();
            if (__orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
            } else if (__orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (__orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                bottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgressRange(int duration, int position) {
        if (seeking) return;
        if (seekBar != null) {
            // A zero or negative duration disables dragging and leaves primary progress as it was.
            // Buffering and the time labels are still updated below.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Computed in double to avoid integer division. Position 30000 of duration 120000
                // with a maximum of 1000 gives 0.25 × 1000 = 250. The same value is written to the
                // thin bar, so the thin bar reads on the seek bar's scale.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = playerControl.getBufferedPercentage();
            if (percent >= 95) { //缓冲达到95%时按满格显示
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // Below 95 the percentage is scaled by ten, so 40 percent sets secondary progress
                // to 400. That equals a full bar only when the maximum is 1000.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }


        // The labels are refreshed even when duration is zero.
        if (totalTimeView != null)
            totalTimeView.setText(ActivityUtils.formatTime(duration));
        if (currentTimeView != null)
            currentTimeView.setText(ActivityUtils.formatTime(position));

        PlaybackInfo playbackInfo = new PlaybackInfo();
        if (new PlaybackInfo(playbackInfo).seekable) {
            PlaybackInfo bufferInfo = new PlaybackInfo();
            long bufferTime = new PlaybackInfo(bufferInfo).bufferSeconds;
            if (bufferTime <= 0) bufferTime = 5;
            long leftTime = duration - playerControl.getCurrentPosition();
            long totalTime = 2 * bufferTime * 1000;
            if (leftTime < totalTime) {
                long newTime = leftTime / 1000 % 60;
            }
        }

    }

    @Override
    public void setStatus(int status) {
        // Codes -1, 1, 2, 8 and 9 only hide the view. Code 4 clears the play state, and 6 and 7
        // mirror whether the player is currently playing. Codes not listed change nothing.
        switch (status) {
            case -1:
            case 1:
            case 2:
            case 8:
            case 9:
                setVisibility(View.GONE);
                break;
            case 0:
            case 5:
                setVisibility(GONE);
                // Resetting primary and secondary progress on both bars means the next playback
                // starts from empty bars.
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                // Marks the button as playing, chooses which bar to show, reveals the view and
                // starts progress updates.
                playButton.setSelected(true);
                // Shows either the full control row (controls shown) or only the thin progress bar,
                // never both.
                if (showProgressBar) {
                    if (playerControl.isShowing()) {
                        bottomProgress.setVisibility(View.GONE);
                        bottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        bottomContainer.setVisibility(View.GONE);
                        bottomProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(View.GONE);
                }
                setVisibility(View.VISIBLE);
                playerControl.startProgress();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
            case 7:
                playButton.setSelected(playerControl.isPlaying());
                break;

        }
    }

    @Override
    public void setControlsVisible(boolean visible, AlphaAnimation animation) {
        // The supplied animation runs on the control row in both directions. The thin bar is
        // swapped opposite to the row only when showProgressBar is set, and on hiding it gets its
        // own 300 ms fade from transparent to opaque.
        if (visible) {
            bottomContainer.setVisibility(View.VISIBLE);
            if (animation != null) {
                bottomContainer.startAnimation(animation);
            }
            if (showProgressBar) {
                bottomProgress.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(View.GONE);
            if (animation != null) {
                bottomContainer.startAnimation(animation);
            }
            if (showProgressBar) {
                bottomProgress.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(300);
                bottomProgress.startAnimation(alphaAnimation);
            }
        }
    }

    @Override
    public void setVideoInfo(DialogActionListener listener) {
        // Must run before any event that reaches playerControl.
        this.playerControl = listener;
    }

}
