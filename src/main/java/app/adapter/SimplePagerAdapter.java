/*
 * Feeds a fragment pager with one page per entry in pages, each titled by its TabList.ListDTO
 * name. Every page is a new RankFragment with an empty argument bundle, so it gets no tab data
 * from here.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.RankFragment;

import app.model.TabList;

import java.util.ArrayList;

public final class SimplePagerAdapter extends FragmentPagerAdapter {
	/**
	 * Must be filled with TabList.ListDTO entries before the pager reads titles; other types fail
	 * the cast.
	 */
	public final ArrayList pages;

	public SimplePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
		pages = new ArrayList<>();
	}

	@Override
	public final Fragment getItem(int position) {
		int defaultValue = RankFragment.defaultValue;
		Bundle bundle = new Bundle();
		RankFragment rankFragment = new RankFragment();
		rankFragment.setArguments(bundle);
		return rankFragment;
	}

	@Override
	public final int getCount() {
		return pages.size();
	}

	@Override
	public final String getPageTitle(int position) {
		return ((TabList.ListDTO) pages.get(position)).name;
	}
}
