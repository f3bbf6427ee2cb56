/*
 * Moves the owning TabsFragment's view pager to the page at the selected tab's position;
 * unselecting or reselecting a tab does nothing.
 */
package app.listener;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.fragment.TabsFragment;

/**
 * The rank tabs' selection listener: the pager shows the page of the selected tab.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Fragment owner;
    public final int kind;

    public TabSelectListener(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The owner must be a TabsFragment or the cast throws; tab and page indexes must match, so
        // selecting tab 2 shows page 2.
        switch (kind) {
            default:
                ((TabsFragment) owner).binding.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
