// Stand-in for the YC video player's prepare view (YCVideoPlayer, com.yc.video), with the parts the app's
// click handler uses: the mobile-data warning it hides, and the player it starts.
package com.yc.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yc.video.controller.InterVideoPlayer;

public class CustomPrepareView extends FrameLayout {

    /** Shown over the player while playback waits for the user's leave to use mobile data. */
    public final View netWarningView;
    public InterVideoPlayer player;

    public CustomPrepareView(Context context) {
        this(context, null);
    }

    public CustomPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView warning = new TextView(context);
        warning.setGravity(Gravity.CENTER);
        warning.setVisibility(GONE);
        netWarningView = warning;
        addView(warning, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void attach(InterVideoPlayer player) {
        this.player = player;
    }
}
