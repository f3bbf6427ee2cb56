/*
 * Keeps the empty view, root layout and pager that a subclass passes in three final fields, set
 * once in parameter order, with no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;

public abstract class RankBindingBase extends ViewDataBinding {

	public final EmptyView emptyView;
	public final ConstraintLayout rootLayout;
	public final ViewPager rankPager;

	public RankBindingBase(final Object obj, final View view, final EmptyView emptyView, final ConstraintLayout constraintLayout, final ViewPager viewPager) {
		super(obj, view, 0);
		this.emptyView = emptyView;
		rootLayout = constraintLayout;
		rankPager = viewPager;
	}
}
