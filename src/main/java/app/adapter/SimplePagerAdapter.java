package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.soo0037h8i_2;

import app.fragment.RankFragment;

import app.model.CategoryResponse;

import java.util.ArrayList;

/**
 * Every page gets a RankFragment with an empty Bundle, so pages differ only by title.
 */
public final class SimplePagerAdapter extends soo0037h8i_2 {
	public final ArrayList pages;

	public SimplePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
		pages = new ArrayList<>();
	}

	/**
	 * The position is ignored: no argument tells a page which category it shows.
	 */
	@Override
	public final Fragment soo00837hi(int position) {
		int defaultValue = RankFragment.defaultValue;
		Bundle bundle = new Bundle();
		RankFragment rankFragment = new RankFragment();
		rankFragment.setArguments(bundle);
		return rankFragment;
	}

	@Override
	public final int soo00873ih() {
		return pages.size();
	}

	@Override
	public final String soo0087h3i(int position) {
		return ((CategoryResponse.ListDTO) pages.get(position)).name;
	}
}
