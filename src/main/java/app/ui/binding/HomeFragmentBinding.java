/*
 * Binds the home screen layout to HomeFragmentBindingBase without variables. A static table gives
 * eighteen view ids slots 1 to 18, and mapBindings fills a 19-slot array with the root at slot 0.
 * The private constructor hands fifteen of those slots to the superclass in the base constructor's
 * parameter order, then only casts the four that remain. Binding state is a single dirty flag
 * under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

import gimy.video.movies.online.R;

public final class HomeFragmentBinding extends HomeFragmentBindingBase {

	/**
	 * For example, tl_home sits in slot 6, which the constructor passes as the base's TabLayout
	 * argument, so it becomes homeTabs.
	 */
	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.topLayout, 1);
		sparseIntArray.put(R.id.iv_backhome, 2);
		sparseIntArray.put(R.id.tv_watching, 3);
		sparseIntArray.put(R.id.ivRefresh, 4);
		sparseIntArray.put(R.id.recommendLayout, 5);
		sparseIntArray.put(R.id.tl_home, 6);
		sparseIntArray.put(R.id.vp_home, 7);
		sparseIntArray.put(R.id.emptyview, 8);
		sparseIntArray.put(R.id.detailLayout, 9);
		sparseIntArray.put(R.id.detailRv, 10);
		sparseIntArray.put(R.id.detailEmpty, 11);
		sparseIntArray.put(R.id.watch_root, 12);
		sparseIntArray.put(R.id.web_layout, 13);
		sparseIntArray.put(R.id.btn_float, 14);
		sparseIntArray.put(R.id.normal, 15);
		sparseIntArray.put(R.id.iv_downlod, 16);
		sparseIntArray.put(R.id.loading, 17);
		sparseIntArray.put(R.id.progressbar, 18);
	}

	public HomeFragmentBinding(final View view) {
		// 19 is the root slot plus the eighteen ids in viewIds; the count must grow with any added
		// id.
		this(view, mapBindings(null, view, 19, null, viewIds));
	}

	/**
	 * Slot 17, the loading layout, goes to the base parameter that is not stored, so no field
	 * refers to it; slots 1, 8, 16 and 18 are only cast below.
	 */
	private HomeFragmentBinding(final View view, final Object[] os) {
		// The slot order must follow the base constructor parameters, for example 14 is btn_float,
		// 11 is detailEmpty, 0 is the root given as rootLayout, and 12 and 13 are watch_root and
		// web_layout.
		super(null, view, (FrameLayout) os[14], (EmptyView) os[11], (ConstraintLayout) os[9], (RecyclerView) os[10], (FrameLayout) os[2], (ImageView) os[4], (ConstraintLayout) os[17], (FrameLayout) os[15], (ConstraintLayout) os[5], (ConstraintLayout) os[0], (TabLayout) os[6], (TextView) os[3], (ViewPager) os[7], (FrameLayout) os[12], (FrameLayout) os[13]);
		dirtyFlags = -1L;
		// Views without a field here are only type-checked
		final EmptyView emptyView = (EmptyView) os[8];
		final ImageView downloadIcon = (ImageView) os[16];
		final ProgressBar progressBar = (ProgressBar) os[18];
		final LinearLayout topBar = (LinearLayout) os[1];
		((ConstraintLayout) os[0]).setTag((Object) null);
		// Stores this binding on the view under the data binding tag id, where
		// DataBindingUtil.getBinding looks it up.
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
