package app.ads;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.activity.MainActivity2;

import gimy.video.movies.online.R;

/**
 * Bottom navigation handler: codes 0 to 3 each show one fragment and hide the other three, and any
 * other code dismisses the prompt banner.
 */
public final class HomeTabClickListener implements View.OnClickListener {
    public final int tab;
    public final MainActivity2 activity;

    public HomeTabClickListener(MainActivity2 activity, int tab) {
        this.tab = tab;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tab) {
            case 0:
                MainActivity2 activity = this.activity;
                int initialFlag = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // Throws early if the fragment manager were null, before the transaction is built.
                supportFragmentManager.getClass();
                androidx.fragment.app.soo00873hi_2 transaction =
                        new androidx.fragment.app.soo00873hi_2(supportFragmentManager);
                // Exactly one fragment receives this call per tab and the other three receive the
                // other call; keep that pairing in step with the icon and color choices below.
                transaction.soo008h73i(activity.settingsFragment);
                transaction.soo0083hi7(activity.homeFragment);
                transaction.soo0083hi7(activity.categoryFragment);
                transaction.soo0083hi7(activity.mineFragment);
                // The transaction is committed here; the icon and text colors are then set to
                // match the selected tab.
                transaction.soo0087i3h(true);
                activity.binding.firstTabIcon.setImageResource(
                        R.drawable.bzwuoo00q83);
                activity.binding.secondTabIcon.setImageResource(
                        R.drawable.zaoo00);
                activity.binding.thirdTabIcon.setImageResource(
                        R.drawable.ntvfy86);
                activity.binding.fourthTabIcon.setImageResource(
                        R.drawable.gi);
                // Only the selected tab gets the sel color; the other three are reset to nor so a
                // previous selection is cleared.
                activity.binding.firstTabText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_sel));
                activity.binding.secondTabText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_nor));
                activity.binding.thirdTabText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_nor));
                activity.binding.fourthTabText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_nor));
                return;
            case 1:
                MainActivity2 activity2 = this.activity;
                int initialFlag2 = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                supportFragmentManager2.getClass();
                androidx.fragment.app.soo00873hi_2 transaction2 =
                        new androidx.fragment.app.soo00873hi_2(supportFragmentManager2);
                transaction2.soo0083hi7(activity2.settingsFragment);
                transaction2.soo008h73i(activity2.homeFragment);
                transaction2.soo0083hi7(activity2.categoryFragment);
                transaction2.soo0083hi7(activity2.mineFragment);
                transaction2.soo0087i3h(true);
                activity2.binding.firstTabIcon.setImageResource(
                        R.drawable.wclicm);
                activity2.binding.secondTabIcon.setImageResource(
                        R.drawable.mzcegm89);
                activity2.binding.thirdTabIcon.setImageResource(
                        R.drawable.ntvfy86);
                activity2.binding.fourthTabIcon.setImageResource(
                        R.drawable.gi);
                activity2.binding.firstTabText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_nor));
                activity2.binding.secondTabText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_sel));
                activity2.binding.thirdTabText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_nor));
                activity2.binding.fourthTabText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_nor));
                return;
            case 2:
                MainActivity2 activity3 = this.activity;
                int initialFlag3 = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager3 = activity3.getSupportFragmentManager();
                supportFragmentManager3.getClass();
                androidx.fragment.app.soo00873hi_2 transaction3 =
                        new androidx.fragment.app.soo00873hi_2(supportFragmentManager3);
                transaction3.soo0083hi7(activity3.settingsFragment);
                transaction3.soo0083hi7(activity3.homeFragment);
                transaction3.soo0083hi7(activity3.mineFragment);
                transaction3.soo008h73i(activity3.categoryFragment);
                transaction3.soo0087i3h(true);
                activity3.binding.firstTabIcon.setImageResource(
                        R.drawable.wclicm);
                activity3.binding.secondTabIcon.setImageResource(
                        R.drawable.zaoo00);
                activity3.binding.thirdTabIcon.setImageResource(
                        R.drawable.gxiq13);
                activity3.binding.fourthTabIcon.setImageResource(
                        R.drawable.gi);
                activity3.binding.firstTabText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_nor));
                activity3.binding.secondTabText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_nor));
                activity3.binding.thirdTabText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_sel));
                activity3.binding.fourthTabText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_nor));
                return;
            case 3:
                MainActivity2 activity4 = this.activity;
                int initialFlag4 = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager4 = activity4.getSupportFragmentManager();
                supportFragmentManager4.getClass();
                androidx.fragment.app.soo00873hi_2 transaction4 =
                        new androidx.fragment.app.soo00873hi_2(supportFragmentManager4);
                transaction4.soo0083hi7(activity4.settingsFragment);
                transaction4.soo0083hi7(activity4.homeFragment);
                transaction4.soo0083hi7(activity4.categoryFragment);
                transaction4.soo008h73i(activity4.mineFragment);
                transaction4.soo0087i3h(true);
                activity4.binding.firstTabIcon.setImageResource(
                        R.drawable.wclicm);
                activity4.binding.secondTabIcon.setImageResource(
                        R.drawable.zaoo00);
                activity4.binding.thirdTabIcon.setImageResource(
                        R.drawable.ntvfy86);
                activity4.binding.fourthTabIcon.setImageResource(
                        R.drawable.ghafpo028);
                activity4.binding.firstTabText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_nor));
                activity4.binding.secondTabText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_nor));
                activity4.binding.thirdTabText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_nor));
                activity4.binding.fourthTabText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_sel));
                return;
            default:
                MainActivity2 activity5 = this.activity;
                // Hides the banner and clears both prompt values so it is not shown again from
                // stale data.
                activity5.binding.promptLayout.setVisibility(View.GONE);
                activity5.mainViewModel.promptData.soo00837hi(null);
                activity5.mainViewModel.promptExtraData.soo00837hi(null);
                return;
        }
    }
}
