/*
 * Feeds a fragment pager from the tabs list, with one RankFragment2 per TabList.ListDTO, titled by
 * its name. Each page's arguments carry its pager index under "position" and the tab id as text
 * under "id"; for example, tab id 7 at index 2 gives position 2 and id "7". Tabs must be added
 * before the pager counts its pages.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.RankFragment2;

import app.model.TabList;

import java.util.ArrayList;

public final class TabPagerAdapter2 extends FragmentPagerAdapter {
	public final ArrayList tabs;

	public TabPagerAdapter2(FragmentManager fragmentManager) {
		super(fragmentManager);
		tabs = new ArrayList<>();
	}

	@Override
	public final Fragment getItem(int position) {
		String string = ((TabList.ListDTO) tabs.get(position)).id + "";
		int TYPE_DEFAULT = RankFragment2.TYPE_DEFAULT;
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putString("id", string);
		RankFragment2 rankFragment = new RankFragment2();
		rankFragment.setArguments(bundle);
		return rankFragment;
	}

	@Override
	public final int getCount() {
		return tabs.size();
	}

	@Override
	public final String getPageTitle(int position) {
		return ((TabList.ListDTO) tabs.get(position)).name;
	}
}
