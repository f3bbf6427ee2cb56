/*
 * Binds a home tab page whose root is a RelativeLayout. The constructor casts all 12 mapped child
 * views to check their types, but only the root view reaches TabPagerBindingBase, so no child is
 * kept as a field. Dirty-flag handling is the same idle cycle as in the other bindings:
 * invalidateAll marks 1 and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gimy.video.movies.online.R;

public final class HomeBinding extends TabPagerBindingBase {
    /**
     * Layout id to slot index for 12 views in slots 1 to 12; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tournament_container, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tabSort, 4);
        sViewsWithIds.put(R.id.tabClassB, 5);
        sViewsWithIds.put(R.id.tabArea, 6);
        sViewsWithIds.put(R.id.tabYear, 7);
        sViewsWithIds.put(R.id.collapsing_layout, 8);
        sViewsWithIds.put(R.id.srl_home_other_child, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }

    public HomeBinding(View view) {
        // 13 slots: the root plus 12 mapped ids.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));    }

    private HomeBinding(View view, Object[] bindings) {
        // Only the root view is handed up; the child views below are not passed.
        super(null, view);
        this.mDirtyFlags = -1;
        // 没有对应字段的视图，仅做类型检查
        AppBarLayout appbar = (AppBarLayout) bindings[2];
        LinearLayout collapsingLayout = (LinearLayout) bindings[8];
        EmptyView empty = (EmptyView) bindings[11];
        EmptyView loading = (EmptyView) bindings[12];
        RecyclerView recyclerView = (RecyclerView) bindings[10];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[9];
        TabLayout tabArea = (TabLayout) bindings[6];
        TabLayout tabClassB = (TabLayout) bindings[5];
        TabLayout tabSort = (TabLayout) bindings[4];
        TabLayout tabYear = (TabLayout) bindings[7];
        LinearLayout topLayout = (LinearLayout) bindings[3];
        CoordinatorLayout tournamentContainer = (CoordinatorLayout) bindings[1];
        // Slot 0 is the root; a root of any other type throws ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under the separate dataBinding key
        // next.
        relativeLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the constructor's -1 and the 1 set by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
