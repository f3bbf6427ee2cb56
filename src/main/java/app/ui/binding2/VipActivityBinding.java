/*
 * Concrete binding for the VIP screen layout. It collects eight view slots through mapBindings and
 * viewIdMap, and keeps the back image, progress bar and product list as base-class fields. The
 * root is tagged with this binding, and construction ends with invalidateAll, which marks the
 * binding dirty and schedules a rebind. With no variables or observed fields, executeBindings only
 * clears dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.pay.R;

public final class VipActivityBinding extends AbstractVipBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public VipActivityBinding(View view) {
        // Collects the layout's views, indexed as in viewIdMap
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    private VipActivityBinding(View view, Object[] objArr) {
        // Of the eight slots, only 2 (back), 7 (progressBar) and 6 (rvProduct) become fields.
        // Slots 1, 3, 4 and 5 are collected but kept nowhere.
        super((Object) null, view, (ImageView) objArr[2], (ProgressBar) objArr[7], (RecyclerView) objArr[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use to write the
            // flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Maps each layout id to its array slot. Slot 0 is left for the root, so mapped ids start
        // at 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.topbar, 1);
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(R.id.tv_position, 3);
        sparseIntArray.put(R.id.vipFunction, 4);
        sparseIntArray.put(R.id.llNoAd, 5);
        sparseIntArray.put(R.id.rvProduct, 6);
        sparseIntArray.put(R.id.progressBar, 7);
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
