/*
 * Binds the home screen layout, a ConstraintLayout root with a top bar, a seek row, tool icons, a
 * TabLayout and a ViewPager. Twelve ids are mapped into a 13-slot array; ten views go to
 * HomeBaseBinding and two container layouts are only cast. The binding then tags the root with
 * itself and marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

import gimy.video.movies.online.R;

/**
 * Home界面
 */
public final class HomePageBinding extends HomeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.seekLayout, 3);
        sViewsWithIds.put(R.id.seek, 4);
        sViewsWithIds.put(R.id.topToolsLayout, 5);
        sViewsWithIds.put(R.id.ivVip, 6);
        sViewsWithIds.put(R.id.iv_home_download, 7);
        sViewsWithIds.put(R.id.iv_focus, 8);
        sViewsWithIds.put(R.id.iv_home_history, 9);
        sViewsWithIds.put(R.id.tl_home, 10);
        sViewsWithIds.put(R.id.vp_home, 11);
        sViewsWithIds.put(R.id.emptyview, 12);
    }

    /**
     * Starts as -1, all bits set, from the field initializer that runs after the superclass
     * constructor returns; invalidateAll in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public HomePageBinding(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private HomePageBinding(View root, Object[] bindings) {
        // Arguments are chosen by id, not by slot order: for example, iv_focus sits at slot 8 and
        // is passed second as ivFocus, while seek at slot 4 becomes textSeek.
        super(null, root, (EmptyView) bindings[12], (ImageView) bindings[8],
                (ImageView) bindings[7], (ImageView) bindings[9],
                (ImageView) bindings[1], (ImageView) bindings[6],
                (TextView) bindings[4],
                (TabLayout) bindings[10],
                (LinearLayout) bindings[5],
                (ViewPager) bindings[11]);
        // 未保存为字段的视图，仅做类型检查
        LinearLayout seekLayout = (LinearLayout) bindings[3];
        LinearLayout topLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read takes the same monitor as the writes in executeBindings and invalidateAll, so
        // it sees the latest flag value.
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
