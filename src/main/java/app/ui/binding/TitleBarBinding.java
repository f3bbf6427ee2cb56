/*
 * Binds a title bar layout with a RelativeLayout root and one mapped TextView, which becomes the
 * titleView of TextTitleBinding. The binding registers itself on the root and, having no
 * variables, uses its dirty flag only to report whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gimy.video.movies.online.R;

/**
 * 标题栏
 */
public final class TitleBarBinding extends TextTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }

    public long dirtyFlags = -1L;

    public TitleBarBinding(View root) {
        // Two slots: the root in slot 0 and the title view at index 1.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private TitleBarBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checking under the lock that invalidateAll and executeBindings also take keeps this read
        // consistent with their writes.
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
