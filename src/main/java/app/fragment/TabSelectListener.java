/*
 * Handles tab selection in a filter TabLayout. The selected tab's position picks a FilterItem from
 * the FilterGroup's entries and makes it current, and then a ScrollPositionEvent is posted on the
 * default EventBus. The Integer tag on the TabLayout decides which position is posted. Tag 0 also
 * tells the owning fragment to reset its scroll. Reselecting and unselecting a tab do nothing.
 */
package app.fragment;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.event.ScrollPositionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import filter.FilterItem;
import media.extractor.FilterGroup;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * 0 casts the fragment to ShortDramaFragment, any other value to HomeFragment; the cast
     * happens only on the tag-0 path.
     */
    public final int kind;
    public final BaseFragment adapter;
    public final FilterGroup pagerHolder;
    public final TabLayout tabLayout;

    public TabSelectListener(BaseFragment adapter, FilterGroup pagerHolder, TabLayout tabLayout, int kind) {

        this.kind = kind;
        this.adapter = adapter;
        this.pagerHolder = pagerHolder;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        return;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int kind = this.kind;
        BaseFragment adapter = this.adapter;
        View tabLayout = this.tabLayout;
        FilterGroup pagerHolder = this.pagerHolder;
        switch (kind) {
            case 0:
                // entries is read as a List indexed by tab position, so there must be an entry for
                // every tab or get throws IndexOutOfBoundsException.
                pagerHolder.select((FilterItem) ((List) pagerHolder.entries).get(tab.getPosition()));
                // The tag must already hold an Integer, because a null tag throws
                // NullPointerException when unboxed.
                int intValue = ((Integer) tabLayout.getTag()).intValue();
                // Tag -1 posts -1, tag 0 requests a scroll reset and posts 0, otherwise the tab position
                int i = -1;
                if (intValue != -1) {
                    if (intValue == 0) {
                        i = 0;
                        ((ShortDramaFragment) adapter).needScrollReset = true;
                    } else {
                        // For example, tag 2 with the third tab selected posts 2, while tag 0
                        // posts 0 whatever tab was picked, and tag -1 always posts -1.
                        i = tab.getPosition();
                    }
                }
                String str = ((FilterItem) pagerHolder.current).value;
                EventBus.getDefault().post(new ScrollPositionEvent(i));
                return;
            default:
                // Same flow as kind 0, but it sets HomeFragment's needsScrollReset flag.
                pagerHolder.select((FilterItem) ((List) pagerHolder.entries).get(tab.getPosition()));
                int intValue2 = ((Integer) tabLayout.getTag()).intValue();
                int i2 = -1;
                if (intValue2 != -1) {
                    if (intValue2 == 0) {
                        i2 = 0;
                        ((HomeFragment) adapter).needsScrollReset = true;
                    } else {
                        i2 = tab.getPosition();
                    }
                }
                String str2 = ((FilterItem) pagerHolder.current).value;
                EventBus.getDefault().post(new ScrollPositionEvent(i2));
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }
}
