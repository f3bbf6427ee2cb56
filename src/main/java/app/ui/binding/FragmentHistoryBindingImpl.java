/*
 * Builds the history-screen binding from an already inflated root view. The static id table tells
 * mapBindings which slot each view lands in. The private constructor then picks eleven of those
 * slots for the parent's fields. After that it registers itself on the root and marks everything
 * dirty. The binding has no variables or observed fields, so its rebind cycle only moves
 * dirtyFlags between nonzero and zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;

import gimy.video.movies.online.R;

public final class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    /**
     * Maps view resource ids to slot indexes in the array that mapBindings returns; slot 0 is kept
     * for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_task_title, 4);
        sViewsWithIds.put(R.id.tvEdit, 5);
        sViewsWithIds.put(R.id.tipsLayout, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.img2, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.breakLine, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.iv_status, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.edit_layout, 14);
        sViewsWithIds.put(R.id.rlEdit, 15);
        sViewsWithIds.put(R.id.tvSelect, 16);
        sViewsWithIds.put(R.id.tvSelectCount, 17);
        sViewsWithIds.put(R.id.empty, 18);
        viewsWithIds = sViewsWithIds;
    }
    /**
     * Starts with all bits set, so the binding reports pending work from the moment it exists
     * until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public FragmentHistoryBindingImpl(View _root) {
        // The slot count of 19 is the root plus the 18 ids in viewsWithIds, whose highest index is
        // 18; the count must stay above the largest index in the table.
        this(_root, mapBindings(null, _root, 19, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds.
    private FragmentHistoryBindingImpl(View _root, Object[] bindings) {
        // Only 11 of the 19 slots reach fields: for example, slot 10 becomes breakLine and slot 18
        // becomes emptyView. Slots 1–4, 7, 8 and 15 are mapped but not kept.
        super(null, _root, (View) bindings[10], (LinearLayout) bindings[14], (EmptyView) bindings[18], (ImageView) bindings[12], (LinearLayout) bindings[11], (RecyclerView) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[13]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing itself under the dataBinding key lets DataBindingUtil.getBinding on the root
        // return this instance later.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the initial -1 or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to write into views, running the bindings only resets the dirty
            // state to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Scheduling happens after the lock is released, so requestRebind never runs while holding
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
