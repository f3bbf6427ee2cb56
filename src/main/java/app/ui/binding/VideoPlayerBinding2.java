/*
 * Binds a ConstraintLayout root that holds one VideoPlayer view, mapped by id and handed to
 * VideoPlayerBinding3 as its only view argument. Rebind state is a single dirty flag: -1 at
 * creation, 1 after the constructor's invalidateAll and 0 after executeBindings. The binding has
 * no variables and observes no fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.video.player.VideoPlayer;

import gimy.video.movies.online.R;

public final class VideoPlayerBinding2 extends VideoPlayerBinding3 {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public VideoPlayerBinding2(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private VideoPlayerBinding2(View root, Object[] bindings) {
        // Slot 1 is the videoView id from the static table; slot 0 is the root.
        super(null, root,
                (VideoPlayer) bindings[1]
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
        sViewsWithIds = new SparseIntArray();
        // One id plus the root gives the two slots passed to mapBindings.
        sViewsWithIds.put(R.id.videoView, 1);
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
