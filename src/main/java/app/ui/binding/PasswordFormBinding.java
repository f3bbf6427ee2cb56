/*
 * Binds a password form layout that has no data variables. Seven ids fill slots 1 to 7 of an
 * eight-slot array built once from the inflated tree, and four of those views reach the base
 * class. As in the other bindings here, invalidateAll marks one dirty bit and requests a rebind,
 * and executeBindings clears the bit without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PasswordFormBinding extends PasswordFormBindingBase 
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static 
    {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(gimy.video.movies.online.R.id.layoutHeader, 1);
        sViewsWithIds.put(gimy.video.movies.online.R.id.view, 2);
        sViewsWithIds.put(gimy.video.movies.online.R.id.textTitle, 3);
        sViewsWithIds.put(gimy.video.movies.online.R.id.changeLine, 4);
        sViewsWithIds.put(gimy.video.movies.online.R.id.line, 5);
        sViewsWithIds.put(gimy.video.movies.online.R.id.passwordlayout, 6);
        sViewsWithIds.put(gimy.video.movies.online.R.id.et, 7);
    }
    
    public PasswordFormBinding(View view) 
    {
        this(view, mapBindings(null, view, 8, null, viewIds));
    }
    
    // Views are looked up once and handed to the base constructor
    private PasswordFormBinding(View view, Object[] bindings) 
    {
        // Slot 4 is passed as a LinearLayout, slot 7 as the EditText, slot 5 as a TextView and
        // slot 2 as a plain View; any other view class at those ids throws ClassCastException.
        super(null, view, (LinearLayout)bindings[4], (EditText)bindings[7], (TextView)bindings[5], (View)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        // This keyed tag ties the root to this binding. It is separate from the root's plain tag
        // cleared just above, which the mapping step had already read.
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
