/*
 * Switches MainActivity between its three fragments when a bottom tab is clicked; the mode fixed
 * at construction picks the target. Mode 0 shows mineFragment, mode 1 shows homeFragment, and any
 * other mode shows discoverFragment. Each branch does this in one FragmentTransaction that shows
 * one fragment and hides the other two. It then sets all three tab icons and all three label
 * colours, so no selected look from the previous tab is left behind. All three fragment fields are
 * used in every branch, so they must be set before any tab click arrives.
 */
package app.ads;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.activity.MainActivity;

import gimy.video.movies.online.R;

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
                // A new transaction is opened on every click. Nothing is reused between clicks.
                FragmentManager manager = host.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // show is applied to the fragment whose tab is marked selected below, and
                // hide to the other two.
                transaction.show(host.mineFragment);
                transaction.hide(host.homeFragment);
                transaction.hide(host.discoverFragment);
                // commitAllowingStateLoss does not throw when called after the activity has saved
                // its state. The change can then be lost if the state is restored.
                transaction.commitAllowingStateLoss();
                // Icons are set explicitly for all three tabs. Only ivNavHome gets its selected
                // drawable in this branch.
                host.binding.ivNavHome.setImageResource(R.drawable.ic_tab_first_selected);
                host.binding.ivNavRank.setImageResource(R.drawable.ic_tab_second_normal);
                host.binding.ivNavMe.setImageResource(R.drawable.ic_tab_third_normal);
                // Context.getColor(int) resolves the colour resource. Only tvNavHome gets the
                // selected colour here.
                host.binding.tvNavHome.setTextColor(host.getColor(R.color.home_nav_tab_text_sel));
                host.binding.tvNavRank.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.tvNavMe.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                break;
            }

            case 1: {
                int index = MainActivity.DEFAULT_MODE;
                FragmentManager manager = host.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Mode 1 shows homeFragment and hides the other two.
                transaction.hide(host.mineFragment);
                transaction.show(host.homeFragment);
                transaction.hide(host.discoverFragment);
                transaction.commitAllowingStateLoss();
                host.binding.ivNavHome.setImageResource(R.drawable.ic_tab_first_normal);
                // In this branch ivNavRank gets the selected drawable and the other two icons get
                // their normal ones.
                host.binding.ivNavRank.setImageResource(R.drawable.ic_tab_second_selected);
                host.binding.ivNavMe.setImageResource(R.drawable.ic_tab_third_normal);
                host.binding.tvNavHome.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                // Only tvNavRank gets the selected colour in mode 1.
                host.binding.tvNavRank.setTextColor(host.getColor(R.color.home_nav_tab_text_sel));
                host.binding.tvNavMe.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                break;
            }

            default: {
                int index = MainActivity.DEFAULT_MODE;
                FragmentManager manager = host.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Every mode other than 0 and 1 lands here and shows discoverFragment.
                transaction.hide(host.mineFragment);
                transaction.hide(host.homeFragment);
                transaction.show(host.discoverFragment);
                transaction.commitAllowingStateLoss();
                host.binding.ivNavHome.setImageResource(R.drawable.ic_tab_first_normal);
                host.binding.ivNavRank.setImageResource(R.drawable.ic_tab_second_normal);
                // ivNavMe gets the selected drawable and tvNavMe the selected colour. The first
                // two tabs are reset to normal.
                host.binding.ivNavMe.setImageResource(R.drawable.ic_tab_third_selected);
                host.binding.tvNavHome.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.tvNavRank.setTextColor(host.getColor(R.color.home_nav_tab_text_nor));
                host.binding.tvNavMe.setTextColor(host.getColor(R.color.home_nav_tab_text_sel));
                break;
            }
        }
    }
}
