/*
 * A FrameLayout overlay stacking four parts: cover image, start button, spinner with tip, and
 * warning panel. setStatus maps each known status to a set of visible parts through show(). Any
 * other status hides the whole overlay. While the loading part shows, a Timer runs a
 * ProgressTimerTask each second. Both show() and the hide path cancel the previous Timer first,
 * and detaching cancels it too. Clicks go through PrepareClickListener with code 2 for the start
 * button, 1 for the overlay itself and 0 for the continue button.
 */
package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Timer;

import app.info.DialogActionListener;
import app.ui.ControlView;
import app.view.controls.PrepareClickListener;
import app.view.controls.ProgressTimerTask;
import cn.dorrivio.av.R;
import utils.ActivityUtils;

/**
 * 准备播放组件: the cover until the picture comes, the loading tip while it prepares or buffers, a
 * start button when idle, and the mobile-data warning when playback waits for the user's leave.
 * A tap on the cover shows or hides the controls.
 */
public class AvPrepareView extends FrameLayout implements ControlView {
    /**
     * Set only by setVideoInfo, and null until that call.
     */
    public DialogActionListener controller;
    public final ImageView thumb;
    public final ImageView startView;
    /** The loading spinner and its tip. */
    public final LinearLayout contentView;
    public final TextView loadingTipView;
    public final LinearLayout warningView;
    /** The tip's text; while loading, the buffered share follows it each second. */
    public String loadingMessage = "";
    /**
     * Non-null only while a loading state is shown, and since every path cancels the old one
     * first, this view runs at most one timer.
     */
    private Timer loadingTimer;

    public AvPrepareView(@NonNull Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so it lies under every other part.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // One 48dp size is shared by the start button and the spinner.
        int size = ActivityUtils.dpToPx(context, 48);
        startView = new ImageView(context);
        startView.setImageResource(R.drawable.av_play_selector);
        startView.setOnClickListener(new PrepareClickListener(this, 2));
        addView(startView, new LayoutParams(size, size, Gravity.CENTER));

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        loadingTipView = new TextView(context);
        loadingTipView.setTextColor(Color.WHITE);
        contentView.addView(loadingTipView);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        warningView = new LinearLayout(context);
        warningView.setOrientation(LinearLayout.VERTICAL);
        warningView.setGravity(Gravity.CENTER);
        warningView.setBackgroundColor(0xCC000000);
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setText("正在使用移动网络播放");
        warningView.addView(message);
        TextView goOn = new TextView(context);
        goOn.setTextColor(Color.WHITE);
        goOn.setBackgroundColor(0x66FFFFFF);
        int pad = ActivityUtils.dpToPx(context, 8);
        // The button gets 16dp of padding at the sides and 8dp above and below.
        goOn.setPadding(pad * 2, pad, pad * 2, pad);
        goOn.setText("继续播放");
        goOn.setOnClickListener(new PrepareClickListener(this, 0));
        LinearLayout.LayoutParams goOnParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        goOnParams.topMargin = pad;
        warningView.addView(goOn, goOnParams);
        // Added last, so it covers the cover image and start button when shown.
        addView(warningView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The whole overlay is a click target, but show() turns clickability off when the cover is
        // hidden.
        setOnClickListener(new PrepareClickListener(this, 1));
        // Called last, since show() touches every child view; the overlay starts in the idle
        // layout.
        setStatus(0);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoInfo(DialogActionListener listener) {
        this.controller = listener;
    }

    @Override
    public void setStatus(int status) {
        // Each case passes four flags: cover, start, loading, warning. For example, status 6 shows
        // only the spinner and tip, so the picture below stays visible.
        switch (status) {
            case 0: // idle
                show(true, true, false, false);
                break;
            case 1: // preparing
                show(true, false, true, false);
                break;
            case 6: // buffering: the picture stays
                show(false, false, true, false);
                break;
            case 8: // held back on mobile data
                show(true, false, false, true);
                break;
            default:
                // Every status not listed, for example 3, stops the timer and removes the overlay
                // from layout.
                stopLoadingTimer();
                setVisibility(GONE);
                break;
        }
    }

    /**
     * Safe to call repeatedly; setting the field to null lets show() start a fresh timer.
     */
    private void stopLoadingTimer() {
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so its task does not keep firing for a view that is off screen.
        stopLoadingTimer();
    }

    private void show(boolean cover, boolean start, boolean loading, boolean warning) {
        // Going from status 1 to 6 calls show() twice, and this cancel keeps the two timers from
        // stacking.
        stopLoadingTimer();
        if (loading) {
            loadingTipView.setText(loadingMessage);
            loadingTimer = new Timer();
            // The tip shows loadingMessage at once; the task first runs after 1000ms and then
            // every 1000ms.
            loadingTimer.schedule(new ProgressTimerTask(this, 0), 1000, 1000);
        }
        thumb.setVisibility(cover ? VISIBLE : GONE);
        startView.setVisibility(start ? VISIBLE : GONE);
        contentView.setVisibility(loading ? VISIBLE : GONE);
        warningView.setVisibility(warning ? VISIBLE : GONE);
        // over the picture while buffering, touches go on to the controls below
        setClickable(cover);
        // Undoes the GONE set by the default branch of setStatus.
        setVisibility(VISIBLE);
        // Moves the overlay above siblings added after it.
        bringToFront();
    }

    /**
     * The overlay ignores progress, range, control visibility and lock changes; only setStatus
     * drives it.
     */
    @Override
    public void setProgress(int playerState) {
    }

    @Override
    public void setProgressRange(int duration, int position) {
    }

    @Override
    public void setControlsVisible(boolean visible, AlphaAnimation animation) {
    }

    @Override
    public void onLockStateChanged(boolean locked) {
    }
}
