/*
 * Binds a video player layout to ThreeViewBindingBase. The player view, a loading container and
 * its progress bar take slots 1 to 3 and the root takes slot 0; all three views are passed to the
 * superclass, and the root's tag is cleared. A dirty flag under the instance lock is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.video.player.VideoPlayer;

import gimy.video.movies.online.R;

public final class VideoPlayerBinding extends ThreeViewBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.videoView, 1);
		sparseIntArray.put(R.id.loading, 2);
		sparseIntArray.put(R.id.progressbar, 3);
	}

	public VideoPlayerBinding(final View view) {
		// Four slots: the root plus the three ids.
		this(view, mapBindings(null, view, 4, null, viewIds));
	}

	private VideoPlayerBinding(final View view, final Object[] os) {
		// The views are passed as loading (2), progress bar (3), player (1), not in slot order.
		super(null, view, (ConstraintLayout) os[2], (ProgressBar) os[3], (VideoPlayer) os[1]);
		dirtyFlags = -1L;
		((ConstraintLayout) os[0]).setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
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
