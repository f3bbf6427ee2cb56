/*
 * Binds a bookmark row layout that has no data variables. A static table assigns four view ids to
 * slots 1 to 4, the public constructor maps the inflated tree into a five-slot array once, and the
 * private constructor passes the title text to the base class and keeps the root frame. One dirty
 * bit tracks pending work: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BookmarkItemBinding extends BookmarkItemBindingBase
{
    public static final SparseIntArray viewIds;
    
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.iv_conver, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_title, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tv_url, 3);
        sViewsWithIds.put(gimy.video.movies.online.R.id.btn_add_bookmark, 4);
    }
    
    public BookmarkItemBinding(View view) 
    {
        // Length 5 is slot 0 for the root plus the four ids in viewIds; a listed id that is absent
        // from the layout leaves its slot null.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private BookmarkItemBinding(View view, Object[] bindings) 
    {
        super(null, view, (TextView)bindings[2]);
        rootLayout = (FrameLayout)bindings[0];
        rootLayout.setTag(null);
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
