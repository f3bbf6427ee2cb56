/*
 * Binds the download groups layout: it finds the views once by id and hands them to
 * EmptyListBaseBinding. It has no variables, so a rebind only clears its dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;

import app.ui.binding.EmptyListBaseBinding;
import gimy.video.movies.online.R;

/**
 * Binding of the download groups screen layout zoed: back button, list and empty view.
 */
public final class ContentBinding extends EmptyListBaseBinding {
    /**
     * Maps each view id to its slot in the mapped array; slot 0 holds the root, so the ids start
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.emptyview, 3);
    }

    public ContentBinding(View root) {
        // mapBindings fills 4 slots: the root plus the three ids above.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ContentBinding(View root, Object[] bindings) {
        // The parent takes the views in its own order: the empty view from slot 3, the back button
        // from slot 1 and the list from slot 2.
        super(null, root, (EmptyView) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
