/*
 * Concrete binding for a layout made of a single FrameLayout: mapBindings is called with one slot
 * and no id table, so slot 0 is the root itself and becomes frameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameContainerBinding extends FrameBase {

    public long dirtyFlags = -1L;

    public FrameContainerBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private FrameContainerBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[0]);
        // frameLayout is the root here, so this clears the root's plain tag once mapping has read
        // it.
        this.frameLayout.setTag(null);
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
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // stays true until that pass runs.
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
