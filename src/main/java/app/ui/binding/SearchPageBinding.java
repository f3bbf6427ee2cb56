/*
 * Binds the search page layout, whose root is a ConstraintLayout. Seventeen ids are mapped into an
 * 18-slot array; fifteen of the views are passed to ListPageBinding, and the title text and top
 * layout are only cast. The binding registers itself on the root and starts dirty; since it has no
 * variables, a rebind pass only clears the flag.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gi.my.c.widget.view.ClearableEditText;

import gimy.video.movies.online.R;

/**
 * 搜索页面
 */
public final class SearchPageBinding extends ListPageBinding {

    /**
     * The highest index, 17 for empty, fixes the slot count passed to mapBindings at 18, one more
     * than that index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.select_delete, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.ivCancel, 9);
        sViewsWithIds.put(R.id.rl_delete, 10);
        sViewsWithIds.put(R.id.tv_select, 11);
        sViewsWithIds.put(R.id.del, 12);
        sViewsWithIds.put(R.id.all, 13);
        sViewsWithIds.put(R.id.done, 14);
        sViewsWithIds.put(R.id.srl_home_other_child, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.empty, 17);
    }

    public long dirtyFlags = -1L;

    public SearchPageBinding(View root) {
        this(root, mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private SearchPageBinding(View root, Object[] bindings) {
        // Each slot lands in the field for its id: all (13) becomes ivAll, back (3) becomes
        // ivBack, et (8) becomes etSearch, and rl_search (7) is cast to LinearLayout to fill
        // rlSearch.
        super(null, root, (ImageView) bindings[13],
                (ImageView) bindings[3], (ImageView) bindings[12],
                (ImageView) bindings[14], (EmptyView) bindings[17],
                (ClearableEditText) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[5], (RelativeLayout) bindings[10],
                (LinearLayout) bindings[7], (RecyclerView) bindings[16],
                (ImageView) bindings[6], (SmartRefreshLayout) bindings[15],
                (ConstraintLayout) bindings[2], (TextView) bindings[11]);
        // 未保存为字段的视图，仅做类型检查
        TextView titleView = (TextView) bindings[4];
        RelativeLayout topLayout = (RelativeLayout) bindings[1];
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
        // Returning false tells data binding that this layout accepts no variable id, so any
        // setVariable call has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
