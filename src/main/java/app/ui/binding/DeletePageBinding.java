/*
 * Binds the delete page layout, a ConstraintLayout root holding a title bar, a selection and
 * delete bar, a refresh layout with a RecyclerView, and an EmptyView. The mapped views are cast to
 * check their types, but none reach the superclass, which only receives the root. Construction
 * ends by registering the binding on the root and scheduling a rebind that, with no variables,
 * just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gimy.video.movies.online.R;

public final class DeletePageBinding extends TabPagerBindingBase {

    /**
     * Eleven ids map to slots 1 to 11, and slot 0 is kept for the root, which is why mapBindings
     * is asked for 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.select_delete, 3);
        sViewsWithIds.put(R.id.rl_delete, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.done, 8);
        sViewsWithIds.put(R.id.srl_home_other_child, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }

    public long dirtyFlags = -1L;

    public DeletePageBinding(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private DeletePageBinding(View root, Object[] bindings) {
        super(null, root);
        // 未保存为字段的视图，仅做类型检查
        ImageView allView = (ImageView) bindings[7];
        ImageView delView = (ImageView) bindings[6];
        ImageView doneView = (ImageView) bindings[8];
        EmptyView emptyView = (EmptyView) bindings[11];
        RelativeLayout deleteLayout = (RelativeLayout) bindings[4];
        RecyclerView listView = (RecyclerView) bindings[10];
        ImageView selectDeleteView = (ImageView) bindings[3];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[9];
        TextView titleView = (TextView) bindings[2];
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[1];
        TextView selectText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil look up this instance
        // from the root view.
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

    /**
     * No variables are bound, so executing only resets the flag; after this, hasPendingBindings
     * returns false until invalidateAll sets the flag to 1 again.
     */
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
