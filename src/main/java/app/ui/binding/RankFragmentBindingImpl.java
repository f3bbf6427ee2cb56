/*
 * Builds the ranking-screen binding by mapping seven slots from the inflated root and handing four
 * of them to RankFragmentBinding. The root itself, slot 0, fills the ConstraintLayout parameter.
 * Once constructed, the binding clears that view's tag, registers itself and marks itself dirty.
 * Rebinding only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

import gimy.video.movies.online.R;

public final class RankFragmentBindingImpl extends RankFragmentBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_task_title, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.tl_rank, 4);
        sViewsWithIds.put(R.id.vp_rank, 5);
        sViewsWithIds.put(R.id.emptyview, 6);
        viewsWithIds = sViewsWithIds;
    }
    public long dirtyFlags = -1;

    public RankFragmentBindingImpl(View _root) {
        // Seven slots: the root at 0 and ids up to index 6.
        this(_root, mapBindings(null, _root, 7, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds.
    private RankFragmentBindingImpl(View _root, Object[] bindings) {
        // Slot 6 becomes emptyView, 4 tabLayout, 0 (the root) collapsingLayout and 5 viewPager.
        // Slots 1, 2 and 3 are mapped but not kept.
        super(null, _root, (EmptyView) bindings[6], (TabLayout) bindings[4], (ConstraintLayout) bindings[0], (ViewPager) bindings[5]);
        // collapsingLayout holds slot 0, so this clears the root's plain tag.
        collapsingLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings.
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
