/*
 * Binds a pull-to-refresh list page whose ConstraintLayout root holds a SwipeRefreshLayout, a
 * RecyclerView and an EmptyView. The ids are mapped to slots 1 to 3 once, then passed to the base
 * in its parameter order. The binding has no variables, and its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

import gimy.video.movies.online.R;

public final class RefreshListPageBinding extends RefreshListBaseBinding2 {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public RefreshListPageBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private RefreshListPageBinding(View root, Object[] bindings) {
        // The base order is empty view, refresh layout, then list, so the slots go 3, 1, 2.
        super(null, root,
                (EmptyView) bindings[3],
                (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // The constructor relies on this call to replace the initial -1 with a single bit and
            // to schedule the first rebind.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.emptyview, 3);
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
