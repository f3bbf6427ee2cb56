/*
 * Binds a title, tab and pager layout whose base keeps no view fields. mapBindings fills a
 * five-slot array, with the RelativeLayout root at slot 0 and four ids in slots 1 to 4, and the
 * constructor only casts them. None of these views is reachable through a field of the binding.
 * The dirty flag, guarded by the instance lock, is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

import gimy.video.movies.online.R;

public final class TabPagerBinding extends TabPagerBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.title, 1);
		sparseIntArray.put(R.id.tablayout, 2);
		sparseIntArray.put(R.id.view_pager, 3);
		sparseIntArray.put(R.id.empty, 4);
	}

	public TabPagerBinding(final View view) {
		this(view, mapBindings(null, view, 5, null, viewIds));
	}

	private TabPagerBinding(final View view, final Object[] os) {
		// No mapped view is passed up here, because TabPagerBindingBase takes only the component
		// and the root view.
		super(null, view);
		dirtyFlags = -1L;
		// Views without a field here are only type-checked
		final EmptyView emptyView = (EmptyView) os[4];
		final TabLayout tabLayout = (TabLayout) os[2];
		final LinearLayout titleLayout = (LinearLayout) os[1];
		final ViewPager viewPager = (ViewPager) os[3];
		((RelativeLayout) os[0]).setTag((Object) null);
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
