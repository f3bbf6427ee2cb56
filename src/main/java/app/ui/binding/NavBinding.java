/*
 * Binds a bottom navigation layout with three tabs, each a LinearLayout holding an icon and a
 * label, placed with a FrameLayout under a ConstraintLayout root. mapBindings fills 12 slots, and
 * the constructor passes all of them to NavBindingBase in its parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class NavBinding extends NavBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frame, 1);
        // Unlike every other entry, this id is taken from com.applovin.sdk.R instead of the app's
        // R class.
        sViewsWithIds.put(com.applovin.sdk.R.id.bottom, 2);
        sViewsWithIds.put(R.id.navHome, 3);
        sViewsWithIds.put(R.id.ivNavHome, 4);
        sViewsWithIds.put(R.id.tvNavHome, 5);
        sViewsWithIds.put(R.id.navRank, 6);
        sViewsWithIds.put(R.id.ivNavRank, 7);
        sViewsWithIds.put(R.id.tvNavRank, 8);
        sViewsWithIds.put(R.id.navMe, 9);
        sViewsWithIds.put(R.id.ivNavMe, 10);
        sViewsWithIds.put(R.id.tvNavMe, 11);
    }

    public NavBinding(View view) {
        // 12 slots: the root plus 11 mapped ids.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));    }

    private NavBinding(View view, Object[] bindings) {
        // Slots are reordered to the base parameters: bottom (2), frame (1), the icons 4, 10, 7,
        // the tabs 3, 9, 6, the root (0), then the labels 5, 11, 8, so home, me, rank is the order
        // within each group.
        super(null, view, (LinearLayout) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        // rootLayout holds slot 0, so this clears the root's tag.
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
