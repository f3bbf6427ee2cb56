/*
 * Binds a list screen that has a swipe refresh layout, a recycler view and an empty view, and no
 * data variables. Three ids fill slots 1 to 3 of a four-slot array, and all three views reach the
 * base class. The root ConstraintLayout in slot 0 only has its tag cleared. invalidateAll marks
 * the one dirty bit and requests a rebind, and executeBindings clears it and binds nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

public final class RecyclerBinding extends RecyclerBindingBase 
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.refreshLayout, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.rv, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.emptyview, 3);
    }
    
    public RecyclerBinding(View view) 
    {
        this(view, mapBindings(null, view, 4, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private RecyclerBinding(View view, Object[] bindings) 
    {
        // The order is the empty view from slot 3, the swipe refresh layout from slot 1 and the
        // list from slot 2, which matches the base parameters rather than slot order.
        super(null, view, (EmptyView)bindings[3], (SwipeRefreshLayout)bindings[1], (RecyclerView)bindings[2]);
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
        // requestRebind runs after the lock is released, so the monitor is not held while the
        // superclass schedules the pending bind.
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
