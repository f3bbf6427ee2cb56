/*
 * Binds a download list item whose root is a FrameLayout holding a name text and a size text. The
 * constructor maps the three views and hands them to ThreeViewBindingBase. It then clears a tag,
 * registers itself on the root and marks itself dirty. The rebind cycle only toggles dirtyFlags,
 * because no variables or observed fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import gimy.video.movies.online.R;

public final class ItemDownloadBindingImpl extends ThreeViewBindingBase  {

    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_size, 2);
        viewsWithIds = sViewsWithIds;
    }
    public long dirtyFlags = -1;

    public ItemDownloadBindingImpl(View _root) {
        // Three slots: the root frame at 0, tv_name at 1 and tv_size at 2, matching the table
        // above.
        this(_root, mapBindings(null, _root, 3, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds.
    private ItemDownloadBindingImpl(View _root, Object[] bindings) {
        // Slot 0 is cast to FrameLayout, so the item's root must be a FrameLayout or construction
        // fails with a ClassCastException.
        super(null, _root, (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tag on the inherited emptyView after mapping; the keyed dataBinding tag set
        // next is separate from this plain tag.
        emptyView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty and asks for a rebind, so hasPendingBindings is true until
        // the first executeBindings.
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
