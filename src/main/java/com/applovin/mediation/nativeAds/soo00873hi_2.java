package com.applovin.mediation.nativeAds;

import android.view.View;

import app.fragment.RankFragment;
import app.fragment.RankFragment2;
import app.fragment.RecommendFragment2;
import app.fragment.TabsFragment;

/**
 * App code R8 moved into this package: click listeners of several screens, one per kind. 17-20
 * are the "tap to retry" of a list that failed to load: the rank tabs, a rank list, a recommend
 * list and the short-drama rank list load again.
 */
public final class soo00873hi_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public soo00873hi_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17: {
                TabsFragment fragment = (TabsFragment) target;
                fragment.binding.emptyView.showLoading();
                fragment.viewModel.loadRankTabs();
                return;
            }
            case 18:
                ((RankFragment2) target).loadData();
                return;
            case 19:
                ((RecommendFragment2) target).loadData();
                return;
            case 20:
                ((RankFragment) target).loadRankList();
                return;
            default:
        }
    }
}
