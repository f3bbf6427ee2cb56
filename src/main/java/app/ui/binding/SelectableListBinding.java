/*
 * Binds a selectable list screen whose ConstraintLayout root holds a title bar, delete and
 * select-all controls, a list and an empty view. The constructor maps the tree into eleven slots
 * and clears the root's tag. Rebind state is a single dirty flag, with no variables or observed
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class SelectableListBinding extends TabPagerBindingBase {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public SelectableListBinding(View root) {
        // The base receives only the root, so mapping runs after the super call, and only slot 0,
        // the root ConstraintLayout, is read from its result.
        super(null, root
        );
        ((ConstraintLayout) mapBindings(null, root, 11, null, sViewsWithIds)[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    static {
        // Ten ids take slots 1 to 10; with the root they make up the eleven slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.select_delete, 3);
        sViewsWithIds.put(R.id.rl_delete, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.done, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.empty, 10);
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
