/*
 * Binds an inflated ad-and-tabs layout to a binding object that has no variables. The static table
 * gives each view id a slot, the public constructor fills a slot array through mapBindings, and
 * the private constructor casts each slot and passes slot 8 to the superclass. The dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;

import gimy.video.movies.online.R;

public final class AdTabBinding extends FrameBaseBinding {

	/**
	 * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
	 * so the eight entries fill slots 1 to 8.
	 */
	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.titleLayout, 1);
		sparseIntArray.put(R.id.title, 2);
		sparseIntArray.put(R.id.tabLayout, 3);
		sparseIntArray.put(R.id.vp, 4);
		sparseIntArray.put(R.id.fl_adplaceholder, 5);
		sparseIntArray.put(R.id.progressbar, 6);
		sparseIntArray.put(R.id.template, 7);
		sparseIntArray.put(R.id.native_ad_layout, 8);
	}

	public AdTabBinding(final View view) {
		// The count 9 is the array size, one more than the highest slot in viewIds; with a count
		// of 8 the read of os[8] in the private constructor would fall outside the array.
		this(view, mapBindings(null, view, 9, null, viewIds));
	}

	private AdTabBinding(final View view, final Object[] os) {
		super(null, view, (FrameLayout) os[8]);
		dirtyFlags = -1L;
		// Views without a field here are only type-checked
		final RelativeLayout adPlaceholder = (RelativeLayout) os[5];
		final ProgressBar progressBar = (ProgressBar) os[6];
		final TabLayout tabLayout = (TabLayout) os[3];
		final TemplateView templateView = (TemplateView) os[7];
		final TextView titleText = (TextView) os[2];
		final ConstraintLayout titleLayout = (ConstraintLayout) os[1];
		final ViewPager viewPager = (ViewPager) os[4];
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
