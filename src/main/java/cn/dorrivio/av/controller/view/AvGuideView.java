/*
 * One-time guide overlay that appears the first time the player reports state 1002 and records in
 * shared preferences that it has been shown. It goes away when it is tapped or when state 1001
 * arrives. Only setProgress and onClick act, and the other ControlView methods are empty.
 */
package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.av.R;

import app.ui.ControlView;

import app.info.DialogActionListener;

public class AvGuideView extends FrameLayout implements ControlView, View.OnClickListener {

    public Context context;
    public View guideView;

    public AvGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * initView inflates this layout, which must contain a view with id av_guide to serve as the
     * tap target.
     */
    public int getLayoutId() {
        return R.layout.av_guide;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onClick(View v) {
        // Only a tap on the guide view itself hides the overlay.
        if (v == guideView) {
            setVisibility(GONE);
        }
    }

    @Override
    public final void setProgress(int playerState) {
        // Any state other than 1002 and 1001 is ignored.
        switch (playerState) {
            case 1002:
                // The flag defaults to true, so the guide shows once on a fresh install. After it
                // is written as false, later 1002 states leave the view hidden.
                if (context.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("av_show_av_guide", true)) {
                    setVisibility(VISIBLE);
                    SharedPreferences.Editor editor = context.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("av_show_av_guide", false);
                    // apply writes to disk in the background, but the in-memory value is already
                    // false when it returns, so an immediate second 1002 does not show the guide
                    // again.
                    editor.apply();
                }
                break;
            case 1001:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public final void setProgressRange(int duration, int position) {

    }

    @Override
    public final void onLockStateChanged(boolean locked) {

    }


    @Override
    public final void setStatus(int playState) {

    }

    @Override
    public final void setControlsVisible(boolean isVisible, AlphaAnimation anim) {

    }

    @Override
    public final void setVideoInfo(DialogActionListener videoController) {

    }

    public final void initView(Context context) {
        this.context = context;

        // Stays hidden until setProgress decides to show it.
        setVisibility(GONE);
        guideView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true).findViewById(R.id.av_guide);
        guideView.setOnClickListener(this);
    }

}
