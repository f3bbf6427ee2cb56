/*
 * Binds a video detail item layout with no data variables, using the same mapping and dirty-bit
 * scheme as the card binding. Eight ids fill slots 1 to 8 of a nine-slot array. Eight views,
 * including the root ConstraintLayout from slot 0, go to the base constructor in its parameter
 * order. executeBindings only resets the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoDetailBinding2 extends VideoItemBindingBase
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
        sViewsWithIds.put(gimy.video.movies.online.R.id.actor, 6);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_type, 7);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_latest, 8);
    }
    
    public VideoDetailBinding2(View root) 
    {
        this(root, mapBindings(null, root, 9, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private VideoDetailBinding2(View root, Object[] bindings) 
    {
        // Slots go to the base parameters as follows: actor text 6, cover 1, tag image 3, root 0,
        // latest 8, name 5, tag text 4 and type 7.
        super(null, root, (TextView)bindings[6], (ImageView)bindings[1], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[7]);
        // The base set rootLayout from slot 0, so this clears the root's plain tag that the
        // mapping step had read.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
