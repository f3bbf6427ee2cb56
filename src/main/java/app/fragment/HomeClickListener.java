/*
 * Shared click handler for the home toolbar. Each instance keeps the owning fragment and a fixed
 * index, and onClick switches on that index to start one of five activities. Any index outside 0
 * to 4 instead shows the loading view and asks the fragment's view model to reload the recommended
 * tabs.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanlato.pay.ui.VipActivity;

import app.ui.activity.SearchActivity;
import app.ui.activity.RefreshListActivity;
import app.ui.activity.SearchActivity2;
import app.ui.activity.DownloadActivity;

/**
 * 首页头部工具栏按钮共用的 OnClickListener 实现，靠 index 区分；
 * 其余 index 重新加载推荐分组。
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final BannerFragment owner;

    public HomeClickListener(BannerFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                BannerFragment owner = this.owner;
                Context activity = owner.getActivity();
                // Index 0 starts the activity from the host activity's context, while the other
                // cases start it from the fragment. All of them need the fragment to be attached,
                // since getActivity() returns null otherwise.
                activity.startActivity(new Intent(activity, SearchActivity2.class));
                return;
            case 1:
                BannerFragment owner2 = this.owner;
                owner2.startActivity(new Intent(owner2.getActivity(), RefreshListActivity.class));
                return;
            case 2:
                BannerFragment owner3 = this.owner;
                owner3.startActivity(new Intent(owner3.getActivity(), SearchActivity.class));
                return;
            case 3:
                BannerFragment owner4 = this.owner;
                owner4.startActivity(new Intent(owner4.getActivity(), DownloadActivity.class));
                return;
            case 4:
                BannerFragment owner5 = this.owner;
                owner5.startActivity(new Intent(owner5.getActivity(), VipActivity.class));
                return;
            default:
                // The default branch reads the fragment's binding and viewModel, so it only works
                // after the view is created and initData has run.
                this.owner.binding.emptyView.showLoading();
                this.owner.viewModel.loadRecommendTabs();
        }
    }

}
