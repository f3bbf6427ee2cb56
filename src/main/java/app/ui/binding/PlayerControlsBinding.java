/*
 * Binds a layout with tab rows, a refreshable list and header icons to TabbedListBaseBinding's
 * fields. The constructor scans the view tree once through mapBindings, which uses viewIds to put
 * each found view in a numbered slot, then hands selected slots to the parent constructor. It then
 * registers itself on the root view and marks itself dirty. The layout declares no variables, so a
 * rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gimy.video.movies.online.R;

public final class PlayerControlsBinding extends TabbedListBaseBinding {
    /**
     * Slot 0 is the root, so the 18 ids fill slots 1 through 18; the private constructor reads the
     * same indexes.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it is read and written only under this object's monitor.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIds.put(R.id.ivImage, 1);
        viewIds.put(R.id.top, 2);
        viewIds.put(R.id.seekLayout, 3);
        viewIds.put(R.id.seek, 4);
        viewIds.put(R.id.topToolsLayout, 5);
        viewIds.put(R.id.iv_home_download, 6);
        viewIds.put(R.id.iv_focus, 7);
        viewIds.put(R.id.iv_home_history, 8);
        viewIds.put(R.id.tournament_container, 9);
        viewIds.put(R.id.appbar, 10);
        viewIds.put(R.id.top_layout, 11);
        viewIds.put(R.id.tabClassB, 12);
        viewIds.put(R.id.tabYear, 13);
        viewIds.put(R.id.collapsing_layout, 14);
        viewIds.put(R.id.srl_home_other_child, 15);
        viewIds.put(R.id.recyclerView, 16);
        viewIds.put(R.id.empty, 17);
        viewIds.put(R.id.loading, 18);
    }

    public PlayerControlsBinding(View root) {
        // A count of 19 is one past the highest index in viewIds, so slot 18 fits; a slot whose id
        // is absent from the layout stays null.
        this(root, mapBindings(null, root, 19, null, viewIds));
    }

    // Receives the views found in the layout, indexed as in viewIds
    private PlayerControlsBinding(View root, Object[] bindings) {
        // Only ten slots reach the parent, in its parameter order; slots 1, 2, 3, 5, 9, 10, 11 and
        // 14 are located but not kept. seekText takes slot 4, the view with id seek.
        super(null, root, (EmptyView) bindings[17], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[8], (EmptyView) bindings[18], (RecyclerView) bindings[16], (TextView) bindings[4], (SmartRefreshLayout) bindings[15], (TabLayout) bindings[12], (TabLayout) bindings[13]);
        // The -1 is replaced by invalidateAll below, after the root's layout tag is cleared.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the data binding library return this object when asked for the binding of the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it now, and runs after the
        // lock is released.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
