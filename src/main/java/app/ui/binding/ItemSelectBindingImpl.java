/*
 * Binds a selectable list item rooted in a FrameLayout. The layout is mapped into nine slots, but
 * only the root is kept, in rootLayout. FrameBaseBinding receives just the root view. After
 * construction the binding registers itself on the root and stays dirty until executeBindings
 * clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import gimy.video.movies.online.R;

public final class ItemSelectBindingImpl extends FrameBaseBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.ll_size, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        viewsWithIds = sViewsWithIds;
    }
    /**
     * Holds slot 0 of the mapped layout; it is assigned once in the constructor and is the
     * binding's only direct view reference.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public ItemSelectBindingImpl(View _root) {
        super(null, _root);
        // Nine slots cover the root plus eight ids up to index 8; the children are mapped and then
        // dropped, and only index 0 is kept.
        rootLayout = (FrameLayout) mapBindings(null, _root, 9, null, viewsWithIds)[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this instance.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
