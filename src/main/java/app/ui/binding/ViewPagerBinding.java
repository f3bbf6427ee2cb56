/*
 * Binds a ConstraintLayout-rooted layout that holds a ViewPager2 and a loading container, passing
 * both to PagerBaseBinding's constructor. It looks the views up once through mapBindings, tags the
 * root with itself and schedules a first rebind. The rebind does nothing beyond clearing
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import gimy.video.movies.online.R;

public final class ViewPagerBinding extends PagerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIds.put(R.id.pager, 1);
        viewIds.put(R.id.loading, 2);
    }

    public ViewPagerBinding(View root) {
        // Three slots: root at 0, pager at 1, loading at 2.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views found in the layout, indexed as in viewIds
    private ViewPagerBinding(View root, Object[] bindings) {
        // loading is passed first although its slot is 2, and it is cast to RelativeLayout, so a
        // layout where loading has another view type throws ClassCastException here.
        super(null, root, (RelativeLayout) bindings[2], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind runs later, and executeBindings then clears the flag set above.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
