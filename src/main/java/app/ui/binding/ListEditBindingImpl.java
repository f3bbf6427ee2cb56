/*
 * Builds the edit-list binding from an inflated RelativeLayout root. The id table places fourteen
 * views into slots 1–14. The private constructor picks nine of them for ListEditBinding, clears
 * the root's tag and registers the binding. The rebind cycle only toggles dirtyFlags, because the
 * layout has no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gimy.video.movies.online.R;

public final class ListEditBindingImpl extends ListEditBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        // The order of put calls sets each view's slot; changing an index here also requires
        // changing the slot the constructor reads.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_task_title, 4);
        sViewsWithIds.put(R.id.tvEdit, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.edit_layout, 7);
        sViewsWithIds.put(R.id.breakLine, 8);
        sViewsWithIds.put(R.id.rlEdit, 9);
        sViewsWithIds.put(R.id.tvSelect, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
        sViewsWithIds.put(R.id.rl_loading, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.loading, 14);
        viewsWithIds = sViewsWithIds;
    }
    public long dirtyFlags = -1;

    public ListEditBindingImpl(View _root) {
        // Fifteen slots: the root at 0 plus ids at indexes 1 through 14.
        this(_root, mapBindings(null, _root, 15, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds.
    private ListEditBindingImpl(View _root, Object[] bindings) {
        // Slot to field: 8 becomes breakLine, 7 editLayout, 14 loadingLayout, 2 backLayout, 12
        // loadingContainer, 6 recyclerView, 11 deleteView, 10 selectView and 4 taskTitleView.
        // Slots 1, 3, 5, 9 and 13 are mapped but not kept.
        super(null, _root, (View) bindings[8], (LinearLayout) bindings[7], (RelativeLayout) bindings[14], (RelativeLayout) bindings[2], (RelativeLayout) bindings[12], (RecyclerView) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 from the field initializer and 1 from invalidateAll count as pending.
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
