/*
 * Binds a ConstraintLayout row with an icon and two text views to fields of its base class, with
 * no variables or observed data. The static table maps three view ids to slots 1 to 3, and
 * mapBindings fills four slots once. The private constructor reorders them for the base
 * constructor, and rebind state is a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class ItemDescBinding extends ThreeViewBindingBase {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public ItemDescBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private ItemDescBinding(View root, Object[] bindings) {
        // The arguments go in the order desc (slot 2), icon (slot 1), then tvTitle (slot 3), not
        // in slot order.
        super(null, root,
                (AppCompatTextView) bindings[2],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[3]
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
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
