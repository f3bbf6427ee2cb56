package app.ads;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.soo00873hi_2;

import app.ui.activity.MainActivity;

import gimy.video.movies.online.R;

/**
 * Mode 0 shows the mine tab, mode 1 the home tab and any other value the discover tab; each mode
 * shows one fragment and hides the other two.
 */
public final class TabSelectListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity host;

    public TabSelectListener(MainActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int index = MainActivity.DEFAULT_MODE;
                FragmentManager manager = host.getSupportFragmentManager();
                soo00873hi_2 transaction = new soo00873hi_2(manager);
                // soo008h73i is applied to the fragment whose tab is marked selected below, and
                // soo0083hi7 to the other two.
                transaction.soo008h73i(host.mineFragment);
                transaction.soo0083hi7(host.homeFragment);
                transaction.soo0083hi7(host.discoverFragment);
                // The transaction is run only after all three fragment calls are queued, so the
                // three changes are applied together.
                transaction.soo0087i3h(true);
                // Icons and text colours are set for all three tabs each time, so the new state
                // does not depend on which tab was shown before.
                host.binding.firstTabIcon.setImageResource(R.drawable.ic_tab_first_selected);
                host.binding.secondTabIcon.setImageResource(R.drawable.ic_tab_second_normal);
                host.binding.thirdTabIcon.setImageResource(R.drawable.ic_tab_third_normal);
                host.binding.firstTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_sel));
                host.binding.secondTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.thirdTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                break;
            }

            case 1: {
                int index = MainActivity.DEFAULT_MODE;
                FragmentManager manager = host.getSupportFragmentManager();
                soo00873hi_2 transaction = new soo00873hi_2(manager);
                transaction.soo0083hi7(host.mineFragment);
                transaction.soo008h73i(host.homeFragment);
                transaction.soo0083hi7(host.discoverFragment);
                transaction.soo0087i3h(true);
                // Same pattern as mode 0, with the second tab as the selected one.
                host.binding.firstTabIcon.setImageResource(R.drawable.ic_tab_first_normal);
                host.binding.secondTabIcon.setImageResource(R.drawable.ic_tab_second_selected);
                host.binding.thirdTabIcon.setImageResource(R.drawable.ic_tab_third_normal);
                host.binding.firstTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.secondTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_sel));
                host.binding.thirdTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                break;
            }

            default: {
                int index = MainActivity.DEFAULT_MODE;
                FragmentManager manager = host.getSupportFragmentManager();
                soo00873hi_2 transaction = new soo00873hi_2(manager);
                transaction.soo0083hi7(host.mineFragment);
                transaction.soo0083hi7(host.homeFragment);
                transaction.soo008h73i(host.discoverFragment);
                transaction.soo0087i3h(true);
                // Any mode other than 0 or 1 lands here and selects the third tab.
                host.binding.firstTabIcon.setImageResource(R.drawable.ic_tab_first_normal);
                host.binding.secondTabIcon.setImageResource(R.drawable.ic_tab_second_normal);
                host.binding.thirdTabIcon.setImageResource(R.drawable.ic_tab_third_selected);
                host.binding.firstTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.secondTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.thirdTabText.setTextColor(host.getColor(R.color.home_nav_tab_text_sel));
                break;
            }
        }
    }
}
