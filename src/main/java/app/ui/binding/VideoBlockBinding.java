/*
 * Binds a layout holding a VideoPlayer and a block layout with message and confirm views: the
 * player, the block layout and the confirm text go to VideoPlayerLayoutBinding, while the message
 * TextView is only cast. The root is a ConstraintLayout in slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yc.video.player.VideoPlayer;

import gimy.video.movies.online.R;

public final class VideoBlockBinding extends VideoPlayerLayoutBinding {
    /**
     * Four ids map to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.blockLayout, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public VideoBlockBinding(View view) {
        // 5 slots: the root plus four mapped ids.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private VideoBlockBinding(View view, Object[] bindings) {
        // Base order is block layout (slot 2), confirm (slot 4), then the player (slot 1).
        super(null, view, (ConstraintLayout) bindings[2], (TextView) bindings[4], (VideoPlayer) bindings[1]);
        this.mDirtyFlags = -1;
        // 没有对应字段的视图，仅做类型检查
        TextView message = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from -1 to 1 and requests a rebind.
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
            // Nothing is bound, so this only clears the flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
