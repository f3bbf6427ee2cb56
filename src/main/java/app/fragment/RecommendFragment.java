/*
 * Fragment that holds a pager with a single default page. initData attaches a SimplePagerAdapter
 * to rankPager and hides the empty view. It then replaces the adapter's page list with one empty
 * TabList.ListDTO.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.TabList;

import gimy.video.movies.online.R;

import java.util.ArrayList;

import app.adapter.SimplePagerAdapter;
import app.ui.binding.RankBindingBase;

public class RecommendFragment extends BaseFragment {
    public SimplePagerAdapter pagerAdapter;
    public RankBindingBase binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RankBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.gvkmzb45,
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

    }

    @Override
    public final void initData() {
        pagerAdapter = new SimplePagerAdapter(getChildFragmentManager());
        binding.rankPager.setAdapter(pagerAdapter);
        binding.emptyView.hide();

        if (pagerAdapter != null) {
            TabList.ListDTO queryResult = new TabList.ListDTO();
            ArrayList<TabList.ListDTO> pages = new ArrayList<>();
            pages.add(queryResult);
            SimplePagerAdapter adapter = pagerAdapter;
            if (pages.size() > 0) {
                ArrayList items = adapter.pages;
                // The list is cleared before the new pages are added, so running initData again
                // still leaves exactly one page.
                items.clear();
                items.addAll(pages);
                // The pager picks up the changed page list only after notifyDataSetChanged.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
