/*
 * Switches the main screen's four fragments and the bottom navigation look from one click listener
 * whose tab code is fixed at construction. Codes 0–3 each build one FragmentTransaction that shows
 * one of settingsFragment, homeFragment, categoryFragment and mineFragment and hides the other
 * three. They then set every nav icon and text colour so that one tab reads as selected. Any other
 * code leaves the fragments and nav alone and instead hides the self ad layout and clears two view
 * model values. All of this reads the activity's fields directly at click time.
 */
package app.ads;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.activity.MainActivity2;

import gimy.video.movies.online.R;

public final class HomeTabClickListener implements View.OnClickListener {
    /**
     * Values 0–3 pick a fragment; any other value runs the default branch.
     */
    public final int tab;
    public final MainActivity2 activity;

    public HomeTabClickListener(MainActivity2 activity, int tab) {
        this.tab = tab;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case writes all four icons and all four text colours rather than only the changed
        // ones, so the result does not depend on which tab was shown before.
        switch (this.tab) {
            // Code 0 shows settingsFragment and gives the home text the selected colour; the other
            // three texts get the normal colour.
            case 0:
                MainActivity2 activity = this.activity;
                int initialFlag = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // getClass() is called only for its side effect: a null manager throws
                // NullPointerException here, before any transaction begins.
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.show(activity.settingsFragment);
                transaction.hide(activity.homeFragment);
                transaction.hide(activity.categoryFragment);
                transaction.hide(activity.mineFragment);
                // commitAllowingStateLoss lets the switch commit even after the activity has saved
                // its state, at the cost that the change can be lost if the activity is later
                // restored.
                transaction.commitAllowingStateLoss();
                // Each icon has one resource for its own tab and another otherwise; for example,
                // navHomeIcon is bzwuoo00q83 here and wclicm in the other three cases.
                activity.binding.navHomeIcon.setImageResource(
                        R.drawable.bzwuoo00q83);
                activity.binding.navRankIcon.setImageResource(
                        R.drawable.zaoo00);
                activity.binding.navFilmIcon.setImageResource(
                        R.drawable.ntvfy86);
                activity.binding.navMeIcon.setImageResource(
                        R.drawable.gi);
                activity.binding.navHomeText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_sel));
                activity.binding.navRankText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_nor));
                activity.binding.navFilmText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_nor));
                activity.binding.navMeText.setTextColor(
                        activity.getColor(R.color.home_nav_tab_text_nor));
                return;
            // Code 1 shows homeFragment, gives the rank text the selected colour and switches the
            // rank icon to mzcegm89.
            case 1:
                MainActivity2 activity2 = this.activity;
                int initialFlag2 = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                supportFragmentManager2.getClass();
                FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                transaction2.hide(activity2.settingsFragment);
                transaction2.show(activity2.homeFragment);
                transaction2.hide(activity2.categoryFragment);
                transaction2.hide(activity2.mineFragment);
                transaction2.commitAllowingStateLoss();
                activity2.binding.navHomeIcon.setImageResource(
                        R.drawable.wclicm);
                activity2.binding.navRankIcon.setImageResource(
                        R.drawable.mzcegm89);
                activity2.binding.navFilmIcon.setImageResource(
                        R.drawable.ntvfy86);
                activity2.binding.navMeIcon.setImageResource(
                        R.drawable.gi);
                activity2.binding.navHomeText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_nor));
                activity2.binding.navRankText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_sel));
                activity2.binding.navFilmText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_nor));
                activity2.binding.navMeText.setTextColor(
                        activity2.getColor(R.color.home_nav_tab_text_nor));
                return;
            // Code 2 shows categoryFragment and marks the film text and icon. The hide calls
            // before show sit in the same transaction, so all four changes take effect together on
            // commit.
            case 2:
                MainActivity2 activity3 = this.activity;
                int initialFlag3 = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager3 = activity3.getSupportFragmentManager();
                supportFragmentManager3.getClass();
                FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                transaction3.hide(activity3.settingsFragment);
                transaction3.hide(activity3.homeFragment);
                transaction3.hide(activity3.mineFragment);
                transaction3.show(activity3.categoryFragment);
                transaction3.commitAllowingStateLoss();
                activity3.binding.navHomeIcon.setImageResource(
                        R.drawable.wclicm);
                activity3.binding.navRankIcon.setImageResource(
                        R.drawable.zaoo00);
                activity3.binding.navFilmIcon.setImageResource(
                        R.drawable.gxiq13);
                activity3.binding.navMeIcon.setImageResource(
                        R.drawable.gi);
                activity3.binding.navHomeText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_nor));
                activity3.binding.navRankText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_nor));
                activity3.binding.navFilmText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_sel));
                activity3.binding.navMeText.setTextColor(
                        activity3.getColor(R.color.home_nav_tab_text_nor));
                return;
            // Code 3 shows mineFragment and marks the me text and its icon ghafpo028.
            case 3:
                MainActivity2 activity4 = this.activity;
                int initialFlag4 = MainActivity2.INITIAL_FLAG;
                FragmentManager supportFragmentManager4 = activity4.getSupportFragmentManager();
                supportFragmentManager4.getClass();
                FragmentTransaction transaction4 = supportFragmentManager4.beginTransaction();
                transaction4.hide(activity4.settingsFragment);
                transaction4.hide(activity4.homeFragment);
                transaction4.hide(activity4.categoryFragment);
                transaction4.show(activity4.mineFragment);
                transaction4.commitAllowingStateLoss();
                activity4.binding.navHomeIcon.setImageResource(
                        R.drawable.wclicm);
                activity4.binding.navRankIcon.setImageResource(
                        R.drawable.zaoo00);
                activity4.binding.navFilmIcon.setImageResource(
                        R.drawable.ntvfy86);
                activity4.binding.navMeIcon.setImageResource(
                        R.drawable.ghafpo028);
                activity4.binding.navHomeText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_nor));
                activity4.binding.navRankText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_nor));
                activity4.binding.navFilmText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_nor));
                activity4.binding.navMeText.setTextColor(
                        activity4.getColor(R.color.home_nav_tab_text_sel));
                return;
            // Any value outside 0–3, for example 4, lands here. There is no fragment or nav
            // change; only the ad layout goes GONE, and listData and hotWordsData are both set to
            // null.
            default:
                MainActivity2 activity5 = this.activity;
                activity5.binding.selfAdLayout.setVisibility(View.GONE);
                activity5.mainViewModel.listData.setValue(null);
                activity5.mainViewModel.hotWordsData.setValue(null);
                return;
        }
    }
}
