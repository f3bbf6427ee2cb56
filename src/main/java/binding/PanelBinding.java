/*
 * Binds a layout whose only bound view is its root and which has no variables, so a rebind just
 * clears the dirty flag.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout zswyca60, which binds its root only.
 */
public final class PanelBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public PanelBinding(View root) {
        super(null, root, 0);
        // Clears any tag the layout set on the root before this binding is stored under the
        // library's tag.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind until executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
