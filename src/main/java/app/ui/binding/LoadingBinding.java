/*
 * Binds a loading screen with a ConstraintLayout root: of its six mapped children, bg, icon,
 * loading and tv_start go to LoadingBindingBase, while the guideline and progress bar are only
 * cast. As in the other bindings, the dirty flag just tracks whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class LoadingBinding extends LoadingBindingBase {
    /**
     * Six ids map to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
    }

    public LoadingBinding(View view) {
        // 7 slots: the root plus six mapped ids.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));    }

    private LoadingBinding(View view, Object[] bindings) {
        // Base order is background, icon, loading layout, then start text, i.e. slots 2, 5, 3, 6.
        super(null, view, (ImageView) bindings[2], (ImageView) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        // 没有对应字段的视图，仅做类型检查
        Guideline guideline = (Guideline) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, overriding the -1 set above.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
