/*
 * Binds a LinearLayout root that holds one AppCompatTextView title, found by id and stored in the
 * base class's title field. mapBindings fills two slots once: the root at 0 and the title at 1.
 * The binding has no variables, and its dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gimy.video.movies.online.R;

public final class TitleBinding extends TitleBaseBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public TitleBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private TitleBinding(View root, Object[] bindings) {
        // Slot 1 comes from the title id in the static table below.
        super(null, root,
                (AppCompatTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);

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
            // Setting a nonzero flag before requestRebind makes hasPendingBindings report true
            // until the scheduled executeBindings clears it.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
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
