/*
 * Binds the ranking page layout to RankBindingBase with no variables. Five view ids take slots 1
 * to 5 and the root takes slot 0. The private constructor passes the empty view, root and pager to
 * the superclass and only casts the title, task title and collapsing layout. A dirty flag under
 * the instance lock records pending rebinds; invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;

import gimy.video.movies.online.R;

public final class RankBinding extends RankBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.title, 1);
		sparseIntArray.put(R.id.tv_task_title, 2);
		sparseIntArray.put(R.id.collapsing_layout, 3);
		sparseIntArray.put(R.id.vp_rank, 4);
		sparseIntArray.put(R.id.emptyview, 5);
	}

	public RankBinding(final View view) {
		// Six slots, the root plus the five ids, so the highest index read, 5, stays in range.
		this(view, mapBindings(null, view, 6, null, viewIds));
	}

	private RankBinding(final View view, final Object[] os) {
		super(null, view, (EmptyView) os[5], (ConstraintLayout) os[0], (ViewPager) os[4]);
		dirtyFlags = -1L;
		// Views without a field here are only type-checked
		final RelativeLayout collapsingLayout = (RelativeLayout) os[3];
		final LinearLayout titleLayout = (LinearLayout) os[1];
		final TextView taskTitleText = (TextView) os[2];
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
		// Always false, because the layout declares no variables to accept.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
