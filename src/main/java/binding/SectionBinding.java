/*
 * Binds one watch-history row: it finds the row's five child views by id and passes them, with the
 * row view itself as root, to ItemHistoryBinding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import gimy.video.movies.online.R;

/**
 * Binding of the watch-history row layout zoo00o0zc.
 */
public final class SectionBinding extends ItemHistoryBinding {
    /**
     * Slot 0 is the row root, so the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }

    public SectionBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SectionBinding(View root, Object[] bindings) {
        // Slots go in parent order, not slot order: check box 1, cover 2, progress 4, time 5,
        // title 3. Three of the slots are TextViews, so a wrong index still compiles.
        super(null, root, (CheckBox) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // This is the same view as root, reached through the parent's ConstraintLayout field.
        this.root.setTag(null);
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
