/*
 * Abstract holder for a binding whose single exposed view is a VideoPlayer, stored by the
 * constructor with no observable fields tracked.
 */
package app.ui.binding;

import android.view.View;

import com.yc.video.player.VideoPlayer;

public abstract class VideoPlayerBinding3 extends androidx.databinding.ViewDataBinding {

    public final VideoPlayer videoPlayer;

    public VideoPlayerBinding3(Object _bindingComponent, View _root, VideoPlayer videoPlayer) {
        super(_bindingComponent, _root, 0);
        this.videoPlayer = videoPlayer;
    }
}
