/*
 * Holds eight final view references for a video item binding and registers no observable fields. A
 * static inflate returns a binding of this type for one fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBindingBase extends ViewDataBinding 
{
    public final TextView actorText;
    
    public final ImageView coverImage;
    
    public final ImageView tagImage;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView latestText;
    
    public final TextView nameText;
    
    public final TextView tagText;
    
    public final TextView typeText;
    
    public static final int allFlags = 0;
    
    public VideoItemBindingBase(Object bindingComponent, View root, TextView tvActor, ImageView ivCover, ImageView ivTag, ConstraintLayout rootLayout, TextView tvLatest, TextView tvName, TextView tvTag, TextView tvType) 
    {
        super(bindingComponent, root, 0);
        this.actorText = tvActor;
        this.coverImage = ivCover;
        this.tagImage = ivTag;
        this.rootLayout = rootLayout;
        this.latestText = tvLatest;
        this.nameText = tvName;
        this.tagText = tvTag;
        this.typeText = tvType;
    }

    /** Inflates layout cf; its mapper case gives the concrete binding. */
    public static VideoItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its type is inferred from this method's return
        // type and is not checked at compile time. If the layout's mapped binding is not a
        // VideoItemBindingBase, this method throws ClassCastException. When attachToRoot is true,
        // the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.cf, root, attachToRoot);
    }
}
