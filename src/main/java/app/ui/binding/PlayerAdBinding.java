/*
 * Binds a player screen that hosts a video player and ad containers, with no data variables. Five
 * ids map to slots 1 to 5, the public constructor fills a six-slot array, and the private one
 * passes four views to the base and clears the root ConstraintLayout's tag. The single dirty bit
 * is set during construction and cleared by executeBindings, which assigns nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.yc.video.player.VideoPlayer;

public final class PlayerAdBinding extends PlayerAdBindingBase 
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.videoView, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.fl_adplaceholder, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.progressbar, 3);
        sViewsWithIds.put(gimy.video.movies.online.R.id.template, 4);
        sViewsWithIds.put(gimy.video.movies.online.R.id.native_ad_layout, 5);
    }
    
    public PlayerAdBinding(View view) 
    {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private PlayerAdBinding(View view, Object[] bindings) 
    {
        // Slot 2, from the ad placeholder id, is cast to RelativeLayout, slot 5 to FrameLayout,
        // slot 4 to the template view and slot 1 to the video player. If the layout uses other
        // view classes for those ids, construction throws ClassCastException.
        super(null, view, (RelativeLayout)bindings[2], (FrameLayout)bindings[5], (TemplateView)bindings[4], (VideoPlayer)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() 
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
                return true;
            
            return false;
        }
    }
    
    @Override
    public final void executeBindings() 
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final void invalidateAll() 
    {
        synchronized(this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
