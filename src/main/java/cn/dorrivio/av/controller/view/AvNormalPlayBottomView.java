/*
 * Extends the store bottom bar with a square full-screen button at the end of its button row.
 * Full-screen clicks toggle the host activity's full screen. Speed clicks go to the parent first,
 * then to the controller.
 */
package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.dorrivio.av.R;
import cn.dorrivio.av.controller.AvNormalPlayController;
import utils.ActivityUtils;

/**
 * 点播底部控制组件: the store bottom bar with a full-screen button at its end, and its speed button
 * opening the controller's speed list.
 */
public class AvNormalPlayBottomView extends AvStoreBottomView {
    /** The full-screen button; selected in full screen. */
    public ImageView iconView;

    public AvNormalPlayBottomView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The parent must build its views first, because bottomBtnLayout must exist before the
        // button is added to it.
        super.initView(context);
        int size = ActivityUtils.dpToPx(context, 36);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.av_fullscreen_selector);
        iconView.setOnClickListener(this);
        // Added after the parent's buttons, so it is the last item in the row, sized 36dp by 36dp.
        bottomBtnLayout.addView(iconView, new LinearLayout.LayoutParams(size, size));
    }

    @Override
    public void onClick(View v) {
        if (v == iconView) {
            playerControl.toggleFullScreen(ActivityUtils.getActivity(getContext()));
            // Returns before super.onClick, so the store bar never handles this click.
            return;
        }
        super.onClick(v);
        if (v == speedView) {
            ((AvNormalPlayController) playerControl.source).showSpeedDialog();
        }
    }

    @Override
    public void setProgress(int playerState) {
        super.setProgress(playerState);
        // The icon is selected only when playerState is 1002, and any other state clears it, so
        // the icon follows every state update.
        iconView.setSelected(playerState == 1002);
    }
}
