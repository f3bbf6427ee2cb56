/*
 * Binds a ConstraintLayout root that holds one FrameLayout with a fixed id, and exposes that frame
 * through the base class. The dirty flag starts fully set, is reduced to one bit by the
 * constructor's invalidateAll and is cleared by executeBindings. The binding has no variables and
 * observes no fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class FragmentHostBinding extends FragmentHostBaseBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public FragmentHostBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private FragmentHostBinding(View root, Object[] bindings) {
        // Slot 1 is the FrameLayout mapped from the only id in the static table.
        super(root,
                (FrameLayout) bindings[1],
                null
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    static {
        // Only one id is listed, so mapBindings gets two slots: the root at 0 and the frame at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frament_id, 1);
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
