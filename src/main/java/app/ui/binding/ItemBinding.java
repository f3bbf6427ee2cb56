/*
 * Binds a list row whose root is a FrameLayout: mapBindings fills 8 slots, and the constructor
 * passes seven of them to ItemBindingBase and only type-checks the RelativeLayout in slot 2. With
 * no variables, the dirty flag just tracks a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class ItemBinding extends ItemBindingBase {
    /**
     * Seven ids map to slots 1 to 7; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.iv_layout, 2);
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.m3u8_title, 5);
        sViewsWithIds.put(R.id.state_tv, 6);
        sViewsWithIds.put(R.id.update_progress, 7);
    }

    public ItemBinding(View view) {
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ItemBinding(View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: item_icon (slot 3) comes
        // before iv_status (slot 4), and the root, slot 0, is passed as rootLayout.
        super(null, view, (CheckBox) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[0], (TextView) bindings[6], (ProgressBar) bindings[7]);
        this.mDirtyFlags = -1;
        // 没有对应字段的视图，仅做类型检查
        RelativeLayout ivLayout = (RelativeLayout) bindings[2];
        // rootLayout holds the slot-0 root, so this clears the root's tag.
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
            // Only resets the flag; hasPendingBindings reports false until invalidateAll runs
            // again.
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
