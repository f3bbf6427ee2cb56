package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the browse screen: one app bar, two empty views, a refresh list and five filter tab
 * rows.
 */
public abstract class BrowseFragmentBinding extends ViewDataBinding {

	public final AppBarLayout appBar;
	public final LinearLayout titleLayout;
	public final EmptyView emptyView;
	public final EmptyView loadingView;
	public final RecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;
	public final TabLayout tabLayoutArea;
	public final TabLayout tabLayoutClassA;
	public final TabLayout tabLayoutClassB;
	public final TabLayout tabLayoutSort;
	public final TabLayout tabLayoutYear;

	/**
	 * The order of the arguments matters: emptyView becomes the plain empty state and emptyView2
	 * the loading view, and the five tab layouts map in order to area, class A, class B, sort and
	 * year.
	 */
	public BrowseFragmentBinding(final Object obj, final View view, final AppBarLayout appBarLayout, final EmptyView emptyView, final EmptyView emptyView2, final RecyclerView recyclerView, final SmartRefreshLayout smartRefreshLayout, final TabLayout tabLayout, final TabLayout tabLayout2, final TabLayout tabLayout3, final TabLayout tabLayout4, final TabLayout tabLayout5, final LinearLayout layout) {
		// The 0 means there are no observable local fields to track.
		super(obj, view, 0);
		appBar = appBarLayout;
		this.emptyView = emptyView;
		loadingView = emptyView2;
		this.recyclerView = recyclerView;
		refreshLayout = smartRefreshLayout;
		tabLayoutArea = tabLayout;
		tabLayoutClassA = tabLayout2;
		tabLayoutClassB = tabLayout3;
		tabLayoutSort = tabLayout4;
		tabLayoutYear = tabLayout5;
		titleLayout = layout;
	}
}
