/*
 * Binds a header item whose root is a RelativeLayout and keeps no references to its children. The
 * constructor maps the layout only to reach the root and clear its tag. It then registers the
 * binding on the root and marks it dirty. Other calls accept no variables and react to no field
 * changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import gimy.video.movies.online.R;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        // The title is given slot 1 even though the binding never stores it; mapBindings still
        // needs the entry to place the view.
        sViewsWithIds.put(R.id.title, 1);
        viewsWithIds = sViewsWithIds;
    }
    public long dirtyFlags = -1;

    public ItemHeaderBindingImpl(View _root) {
        // The base takes no child views, so the map is built afterward just to reach slot 0, the
        // RelativeLayout root, and clear its tag.
        super(null, _root);
        ((RelativeLayout) mapBindings(null, _root, 2, null, viewsWithIds)[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Registers the binding and sets dirtyFlags to 1, so a rebind is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
