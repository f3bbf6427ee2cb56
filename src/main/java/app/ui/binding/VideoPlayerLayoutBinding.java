/*
 * Holds the views of a player screen: a VideoPlayer, a confirmation text and a ConstraintLayout
 * block area. A subclass passes these to the constructor, which keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yc.video.player.VideoPlayer;

public abstract class VideoPlayerLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout blockLayout;
    public final TextView confirmText;
    public final VideoPlayer videoPlayer;
    public VideoPlayerLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout blockLayout, TextView confirmText, VideoPlayer videoPlayer) {
        // A field count of 0 means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.blockLayout = blockLayout;
        this.confirmText = confirmText;
        this.videoPlayer = videoPlayer;
    }
}
