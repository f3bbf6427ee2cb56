/*
 * Holds the views of a ranking screen: a tab strip, a pager, an EmptyView and a ConstraintLayout.
 * A subclass maps them and passes them to the constructor, which keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

public abstract class RankFragmentBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final TabLayout tabLayout;
    public final ConstraintLayout collapsingLayout;
    public final ViewPager viewPager;
    public RankFragmentBinding(Object _bindingComponent, View _root, EmptyView emptyView, TabLayout tabLayout, ConstraintLayout collapsingLayout, ViewPager viewPager) {
        // Passing 0 means no observable fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
        this.collapsingLayout = collapsingLayout;
        this.viewPager = viewPager;
    }
}
