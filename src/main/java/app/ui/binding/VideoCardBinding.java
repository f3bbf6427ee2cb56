/*
 * Binds a video card layout that has no data variables. Six ids fill slots 1 to 6 of a seven-slot
 * array, and six views, including the root ConstraintLayout from slot 0, go to the base
 * constructor. Dirty tracking uses one bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoCardBinding extends CardItemBindingBase
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.iv_cover, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.rlIndex, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.iv_tag, 3);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_tag, 4);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_name, 5);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_latest, 6);
    }
    
    public VideoCardBinding(View view) 
    {
        this(view, mapBindings(null, view, 7, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private VideoCardBinding(View view, Object[] bindings) 
    {
        // Base arguments in order: cover image from slot 1, tag image from slot 3, root from slot
        // 0, then latest text from slot 6, name text from slot 5 and tag text from slot 4.
        super(null, view, (ImageView)bindings[1], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4]);
        // contentLayout is an inherited field, so it can only be read once the super call returns;
        // if it is null, this line throws NullPointerException.
        contentLayout.setTag(null);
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
