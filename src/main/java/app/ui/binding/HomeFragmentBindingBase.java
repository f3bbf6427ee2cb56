/*
 * Holds fourteen final view references for the home screen. Each is assigned once in the
 * constructor from a positional argument, so a subclass must pass its views in exactly the
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBindingBase extends ViewDataBinding {

	public final FrameLayout backHomeLayout;
	public final FrameLayout btnFloat;
	public final FrameLayout normalLayout;
	public final ConstraintLayout detailLayout;
	public final ConstraintLayout recommendLayout;
	public final ConstraintLayout rootLayout;
	public final EmptyView detailEmptyView;
	public final RecyclerView detailRecycler;
	public final ImageView refreshIcon;
	public final TabLayout homeTabs;
	public final TextView watchingText;
	public final ViewPager homePager;
	public final FrameLayout watchRoot;
	public final FrameLayout webLayout;

	/**
	 * Parameters are matched by position: constraintLayout2 is accepted but never stored, and
	 * constraintLayout4 becomes rootLayout.
	 */
	public HomeFragmentBindingBase(final Object obj, final View view, final FrameLayout frameLayout, final EmptyView emptyView, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final FrameLayout frameLayout2, final ImageView imageView, final ConstraintLayout constraintLayout2, final FrameLayout frameLayout3, final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4, final TabLayout tabLayout, final TextView textView, final ViewPager viewPager, final FrameLayout frameLayout4, final FrameLayout frameLayout5) {
		// The 0 passed up means no observable local fields, which matches the subclass returning
		// false from onFieldChange.
		super(obj, view, 0);
		btnFloat = frameLayout;
		detailEmptyView = emptyView;
		detailLayout = constraintLayout;
		detailRecycler = recyclerView;
		// The second FrameLayout argument, not the first, becomes backHomeLayout; the first one is
		// btnFloat.
		backHomeLayout = frameLayout2;
		refreshIcon = imageView;
		normalLayout = frameLayout3;
		recommendLayout = constraintLayout3;
		rootLayout = constraintLayout4;
		homeTabs = tabLayout;
		watchingText = textView;
		homePager = viewPager;
		// The last two FrameLayout arguments go to watchRoot and then to webLayout, in that order.
		watchRoot = frameLayout4;
		webLayout = frameLayout5;
	}
}
