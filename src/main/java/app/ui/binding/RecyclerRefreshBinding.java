/*
 * Binds a list layout whose root is a RelativeLayout, with no data variables. Three ids map to
 * slots 1 to 3 of a four-slot array, and all three views go to a base class that stores them as
 * plain View fields. The constructor calls invalidateAll last, which sets the one dirty bit, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerRefreshBinding extends ThreeViewBindingBase 
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.srl_home_other_child, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.rv, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.emptyview, 3);
    }
    
    public RecyclerRefreshBinding(View view) 
    {
        this(view, mapBindings(null, view, 4, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private RecyclerRefreshBinding(View view, Object[] bindings) 
    {
        // Slot 3 is cast to EmptyView, slot 2 to RecyclerView and slot 1 to the refresh layout.
        // The casts check types here, but the base keeps each view only as View, so code that
        // reads those fields must cast again.
        super(null, view, (EmptyView)bindings[3], (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
        ((RelativeLayout)bindings[0]).setTag(null);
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
