/*
 * Locates a title container, tab rows, an app bar, a refreshable list and empty and loading views
 * in a RelativeLayout-rooted layout, and passes them to BrowseFragmentBinding's constructor.
 * mapBindings gives each id the slot listed in viewIds. The binding then tags the root view with
 * itself and schedules a first rebind. Because it declares no variables, the rebind only clears
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gimy.video.movies.online.R;

public final class TabbedListBinding extends BrowseFragmentBinding {
    /**
     * Sixteen slots in all: slot 0 is the root and ids fill 1 through 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.tv_task_title, 2);
        viewIds.put(R.id.tournament_container, 3);
        viewIds.put(R.id.appbar, 4);
        viewIds.put(R.id.top_layout, 5);
        viewIds.put(R.id.tabClassA, 6);
        viewIds.put(R.id.tabClassB, 7);
        viewIds.put(R.id.tabArea, 8);
        viewIds.put(R.id.tabYear, 9);
        viewIds.put(R.id.tabSort, 10);
        viewIds.put(R.id.collapsing_layout, 11);
        viewIds.put(R.id.srl_home_other_child, 12);
        viewIds.put(R.id.recyclerView, 13);
        viewIds.put(R.id.empty, 14);
        viewIds.put(R.id.loading, 15);
    }

    public TabbedListBinding(View root) {
        this(root, mapBindings(null, root, 16, null, viewIds));
    }

    // Receives the views found in the layout, indexed as in viewIds
    private TabbedListBinding(View root, Object[] bindings) {
        // Slots go in the parent's parameter order: app bar 4, empty 14, loading 15, list 13,
        // refresh 12, then tab slots 8, 6, 7, 10 and 9, and title slot 1 as a LinearLayout. Slots
        // 2, 3, 5 and 11 are not passed. Five TabLayout arguments share a type, so a swap only
        // shows at runtime.
        super(null, root, (AppBarLayout) bindings[4], (EmptyView) bindings[14], (EmptyView) bindings[15], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[12], (TabLayout) bindings[8], (TabLayout) bindings[6], (TabLayout) bindings[7], (TabLayout) bindings[10], (TabLayout) bindings[9], (LinearLayout) bindings[1]);
        // The value -1 sets every bit; invalidateAll below narrows it to 1.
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; no included child bindings exist to check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
