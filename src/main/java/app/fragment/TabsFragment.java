/*
 * Fragment that shows rank tabs. initData gets a RankViewModel, attaches a TabPagerAdapter2 to the
 * ViewPager, links the TabLayout to it, registers a TabSelectListener and starts loadRankTabs.
 * bindListeners observes tabData with a ListObserver.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import gimy.video.movies.online.R;

import app.ui.binding.RankFragmentBinding;
import app.search.RankViewModel;
import app.adapter.TabPagerAdapter2;
import app.listener.TabSelectListener;

public class TabsFragment extends BaseFragment {
    public static final int defaultValue = 0;
    public RankFragmentBinding binding;
    public RankViewModel viewModel;

    public TabPagerAdapter2 pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RankFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.ioo00qssd,
                container, false);
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void bindListeners() {
        // viewModel is assigned in initData and must be non-null when this runs.
        viewModel.tabData.observe(this, new ListObserver(this, 1));
    }

    @Override
    public final void initData() {
        viewModel = (RankViewModel) new ViewModelProvider(this).get(RankViewModel.class);

        pagerAdapter = new TabPagerAdapter2(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // Associate TabLayout with ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Set listeners for tab selection change
        TabLayout tabLayout = binding.tabLayout;
        TabSelectListener listener = new TabSelectListener(this, 1);
        tabLayout.addOnTabSelectedListener(listener);

        // Notify the listener of the initial tab
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(0);
        // If the adapter has no pages yet, getTabAt(0) returns null and the manual call is
        // skipped.
        if (selectedTab != null) {
            listener.onTabSelected(selectedTab);
        }
        // The tabs are requested only after the pager and the tab listener are set up.
        viewModel.loadRankTabs();
    }
}
