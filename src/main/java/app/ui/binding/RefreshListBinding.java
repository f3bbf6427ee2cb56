/*
 * Finds the refresh container, list and empty view of a RelativeLayout-rooted layout through
 * mapBindings and passes them to RefreshListBaseBinding. On creation it tags the root with itself,
 * marks itself dirty and requests a rebind. Having no variables or observed fields,
 * executeBindings only resets mDirtyFlags to zero, which keeps hasPendingBindings false until the
 * next invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

import gimy.video.movies.online.R;

public final class RefreshListBinding extends RefreshListBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIds.put(R.id.refreshLayout, 1);
        viewIds.put(R.id.rv, 2);
        viewIds.put(R.id.emptyview, 3);
    }

    public RefreshListBinding(View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 hold the ids in viewIds.
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    // Receives the views found in the layout, indexed as in viewIds
    private RefreshListBinding(View root, Object[] bindings) {
        // Parameter order differs from slot order: emptyview comes from slot 3, refreshLayout from
        // slot 1 and rv from slot 2.
        super(null, root, (EmptyView) bindings[3], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduling happens after the monitor is released, so the lock is not held across
        // requestRebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
