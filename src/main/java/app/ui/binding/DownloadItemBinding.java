/*
 * Binds a download list row to a binding object that has no variables. Fifteen view ids map to
 * slots 1 to 15 and the root takes slot 0. The private constructor casts every slot, passes the
 * status frame in slot 12 to the superclass and keeps the root frame as rootLayout. A long dirty
 * flag, guarded by the instance lock, records whether a rebind is pending; executeBindings binds
 * no data and only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gimy.video.movies.online.R;

public final class DownloadItemBinding extends FrameBaseBinding {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;
	/**
	 * The row's root FrameLayout from slot 0, the same view whose tag the constructor clears.
	 */
	public final FrameLayout rootLayout;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.root, 1);
		sparseIntArray.put(R.id.ivImage, 2);
		sparseIntArray.put(R.id.tvTitle, 3);
		sparseIntArray.put(R.id.ivMore, 4);
		sparseIntArray.put(R.id.rl, 5);
		sparseIntArray.put(R.id.ll_size, 6);
		sparseIntArray.put(R.id.tv_download_size, 7);
		sparseIntArray.put(R.id.tv_size, 8);
		sparseIntArray.put(R.id.pb_layout, 9);
		sparseIntArray.put(R.id.pb, 10);
		sparseIntArray.put(R.id.tv_status, 11);
		sparseIntArray.put(R.id.flStatus, 12);
		sparseIntArray.put(R.id.ivDownload, 13);
		sparseIntArray.put(R.id.progress, 14);
		sparseIntArray.put(R.id.cb, 15);
	}

	public DownloadItemBinding(final View view) {
		// The count 16 covers the root slot plus the fifteen ids in viewIds.
		this(view, mapBindings(null, view, 16, null, viewIds));
	}

	private DownloadItemBinding(final View view, final Object[] os) {
		super(null, view, (FrameLayout) os[12]);
		// This value lasts only until invalidateAll at the end of the constructor sets the flag to
		// 1.
		dirtyFlags = -1L;
		// Views without a field here are only type-checked
		final CheckBox checkBox = (CheckBox) os[15];
		final ImageView downloadIcon = (ImageView) os[13];
		final ImageView image = (ImageView) os[2];
		final ImageView moreIcon = (ImageView) os[4];
		final LinearLayout sizeLayout = (LinearLayout) os[6];
		final ProgressBar progressBar = (ProgressBar) os[10];
		final LinearLayout progressLayout = (LinearLayout) os[9];
		final ProgressBar downloadProgress = (ProgressBar) os[14];
		final RelativeLayout infoLayout = (RelativeLayout) os[5];
		final RelativeLayout contentLayout = (RelativeLayout) os[1];
		final TextView downloadSizeText = (TextView) os[7];
		final TextView sizeText = (TextView) os[8];
		final TextView statusText = (TextView) os[11];
		final TextView titleText = (TextView) os[3];
		final FrameLayout frameLayout = (FrameLayout) os[0];
		rootLayout = frameLayout;
		frameLayout.setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
		// Marks the binding dirty and requests a rebind, so executeBindings later runs and clears
		// the flag.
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
		// The layout declares no variables, so every variable id is reported as not handled.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
