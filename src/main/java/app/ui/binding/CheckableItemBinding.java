/*
 * Binds a checkable list item whose root is a ConstraintLayout: the public constructor has data
 * binding collect the layout's views into a slot array, and the private one casts the slots,
 * passes six of them to the superclass and registers itself on the root. With no variables or
 * observable fields, the dirty flag only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

/**
 * 可选中的Item布局
 */
public final class CheckableItemBinding extends CheckableItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
    }

    public long dirtyFlags = -1L;

    public CheckableItemBinding(View root) {
        // Seven slots: slot 0 for the root plus the six ids indexed 1 to 6 in sViewsWithIds; a new
        // id needs a higher count.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CheckableItemBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so tv_size (slot 6) is
        // passed before tvTitle (slot 5).
        super(null, root, (CheckBox) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5]);
        // 未保存为字段的视图，仅做类型检查
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
