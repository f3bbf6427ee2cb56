/*
 * Binds a video list row to ListItemBaseBinding with no variables, mapping six view ids to slots 1
 * to 6 and the root to slot 0. The constructor passes the image and all five text views to the
 * superclass, so no slot is left only type-checked. A dirty flag guarded by the instance lock
 * tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class VideoItemBinding extends ListItemBaseBinding {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.img, 1);
		sparseIntArray.put(R.id.title, 2);
		sparseIntArray.put(R.id.actor, 3);
		sparseIntArray.put(R.id.status, 4);
		sparseIntArray.put(R.id.year, 5);
		sparseIntArray.put(R.id.area, 6);
	}

	public VideoItemBinding(final View view) {
		this(view, mapBindings(null, view, 7, null, viewIds));
	}

	private VideoItemBinding(final View view, final Object[] os) {
		// The argument order is actor (3), area (6), image (1), status (4), title (2), year (5).
		// Because this differs from slot order, each slot number must stay paired with its cast
		// type.
		super(null, view, (TextView) os[3], (TextView) os[6], (ImageView) os[1], (TextView) os[4], (TextView) os[2], (TextView) os[5]);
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
