/*
 * Concrete binding for the product item layout. Construction gathers the layout's views through
 * mapBindings using viewIdMap, gives the three text views to the base class, tags the root with
 * this binding and requests an initial rebind. dirtyFlags records pending work under the instance
 * lock. Because no variables are declared, executeBindings only clears that flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlato.pay.R;

public final class ItemProductBinding extends AbstractItemProductBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ItemProductBinding(View view) {
        // Collects the layout's views, indexed as in viewIdMap
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private ItemProductBinding(View view, Object[] objArr) {
        // Slots follow viewIdMap: 1 is tvPrice, 2 is tvTitle and 3 is tvDes. Slot 0 is the root
        // ConstraintLayout, which is why mapBindings is asked for 4 slots.
        super((Object) null, view, (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Called outside the lock; requestRebind schedules executeBindings, which resets
        // dirtyFlags to 0.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvPrice, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.tvDes, 3);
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
