/*
 * Supplies ViewPager2 with one PlayerFragment2 page per PlaySource in items. Each page gets its
 * source's url and sort_desc, the shared title and source, and its position, passed as fragment
 * arguments in a Bundle.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.PlayerFragment2;

import app.model.PlaySource;

import java.util.ArrayList;

public final class SourcePagerAdapter extends FragmentStateAdapter {
    public final ArrayList items;
    public String title;
    public String source;

    public SourcePagerAdapter(FragmentActivity fa) {
        super(fa);
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        String url = ((PlaySource) items.get(position)).url;
        String sortDesc = ((PlaySource) items.get(position)).sort_desc;
        // Title and source are read when each page's fragment is created, so values set later
        // reach only pages created afterward.
        String title = this.title;
        String source = this.source;
        int i = PlayerFragment2.INITIAL_STATE;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("sortDesc", sortDesc);
        bundle.putString("title", title);
        bundle.putInt("position", position);
        bundle.putString("source", source);
        Fragment fragment = new PlayerFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }
}
