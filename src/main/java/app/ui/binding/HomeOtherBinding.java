/*
 * Binds the home-other screen layout, which declares no variables. Eight view ids map to slots 1
 * to 8, the public constructor fills a nine-slot array once, and the private one casts six of
 * those views and passes them to the base class. The constructor's invalidateAll sets the dirty
 * bit, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeOtherBinding extends HomeOtherBindingBase 
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.title_layout, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.top, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.back, 3);
        sViewsWithIds.put(gimy.video.movies.online.R.id.title, 4);
        sViewsWithIds.put(gimy.video.movies.online.R.id.tvEdit, 5);
        sViewsWithIds.put(gimy.video.movies.online.R.id.srl_home_other_child, 6);
        sViewsWithIds.put(gimy.video.movies.online.R.id.rv, 7);
        sViewsWithIds.put(gimy.video.movies.online.R.id.empty, 8);
    }
    
    public HomeOtherBinding(View view) 
    {
        // Nine slots: slot 0 is the root, read back as a ConstraintLayout, and slots 1 to 8 follow
        // viewIds.
        this(view, mapBindings(null, view, 9, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private HomeOtherBinding(View view, Object[] bindings) 
    {
        // Arguments follow the base signature, not slot order: slot 3 is the back button, 8 the
        // empty view, 7 the list, 6 the refresh layout, 2 the top view and 5 the edit label. A
        // layout whose view types differ fails here with ClassCastException.
        super(null, view, (ImageView)bindings[3], (EmptyView)bindings[8], (RecyclerView)bindings[7], (SmartRefreshLayout)bindings[6], (View)bindings[2], (TextView)bindings[5]);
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
