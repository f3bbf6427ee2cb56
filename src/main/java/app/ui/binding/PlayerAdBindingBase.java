/*
 * Stores four final view references for the player-ad binding, with zero observable fields
 * registered in the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.yc.video.player.VideoPlayer;

public abstract class PlayerAdBindingBase extends ViewDataBinding 
{
    public final RelativeLayout adPlaceholder;
    public final TemplateView templateView;
    public final VideoPlayer videoPlayer;
    public final FrameLayout nativeAdLayout;
    
    /**
     * fl is stored as adPlaceholder, typed RelativeLayout; nativelayout as nativeAdLayout;
     * template as templateView; and videoView as videoPlayer.
     */
    public PlayerAdBindingBase(Object bindingComponent, View root, RelativeLayout fl, FrameLayout nativelayout, TemplateView template, VideoPlayer videoView) 
    {
        super(bindingComponent, root, 0);
        this.adPlaceholder = fl;
        this.nativeAdLayout = nativelayout;
        this.templateView = template;
        this.videoPlayer = videoView;
    }
}
