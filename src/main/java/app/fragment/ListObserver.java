/*
 * Receives lists from a LiveData Observer and applies them to one of seven fragments, with kind
 * choosing the fragment and its cast. The paged feeds in ShortDramaFragment and HomeFragment
 * replace their stored list on page 0 and append to it on later pages. On those later pages they
 * add at most one native-ad row per page-0 cycle. The tab and banner fragments refill their pager
 * adapter's backing list in place, and the ranking and recommendation fragments pass the list
 * straight to their adapter. Failed or empty results switch the fragment's empty view to an error,
 * most of them with a tap-to-retry listener built from the fragment and a numeric code.
 */
package app.fragment;

import app.adapter.TabPagerAdapter;
import app.adapter.TabPagerAdapter2;
import app.model.VodItem;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public final class ListObserver implements androidx.lifecycle.Observer {
    /**
     * 0 ShortDramaFragment, 1 TabsFragment, 2 RankFragment2, 3 BannerFragment, 4
     * RecommendFragment2, 5 RankFragment, any other value HomeFragment; target must be that type
     * or the cast throws.
     */
    public final int kind;
    public final BaseFragment target;

    public ListObserver(BaseFragment target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object items) {
        int kind = this.kind;
        BaseFragment target = this.target;
        // kind selects which fragment receives the loaded list
        switch (kind) {
            case 0:
                ShortDramaFragment shortDramaFragment = (ShortDramaFragment) this.target;
                List list = (List) items;
                // A page above 0 means a load-more result, so it is appended. A null list on such
                // a page still refreshes the adapter and stops both spinners.
                if (shortDramaFragment.page != 0) {
                    if (list != null) {
                        // The ad row is added only once between page-0 loads, because dataLoaded
                        // turns true here and is cleared only when page 0 arrives. The row is
                        // added to the delivered list itself, so it lands after that page's items,
                        // for example after the items of page 1 if the ad was ready by then.
                        if (shortDramaFragment.nativeAdView != null && shortDramaFragment.nativeAd != null && !shortDramaFragment.dataLoaded) {
                            VodItem vodItem = new VodItem();
                            vodItem.nativeItemType = 2;
                            vodItem.maxNativeAdView = shortDramaFragment.nativeAdView;
                            list.add(vodItem);
                            shortDramaFragment.dataLoaded = true;
                        }
                        shortDramaFragment.videoList.addAll(list);
                    }
                } else {
                    // Clearing the flag on page 0 lets the next load-more page carry the ad row
                    // again.
                    shortDramaFragment.dataLoaded = false;
                    // When the first page is null or empty, videoList is not cleared, so the old
                    // items stay in the adapter beneath the no-data error.
                    if (list != null && !list.isEmpty()) {
                        shortDramaFragment.binding.emptyView.hide();
                        shortDramaFragment.videoList.clear();
                        shortDramaFragment.videoList.addAll(list);
                    } else {
                        shortDramaFragment.binding.emptyView.showError(0, shortDramaFragment.getString(R.string.no_data));
                    }
                    shortDramaFragment.binding.loading.hide();
                }
                // This runs on both paths, and both finish calls are made whichever gesture
                // started the load, so neither indicator is left spinning.
                shortDramaFragment.contentAdapter.setItems(shortDramaFragment.videoList);
                shortDramaFragment.binding.srlHomeOtherChild.finishRefresh();
                shortDramaFragment.binding.srlHomeOtherChild.finishLoadMore();
                break;
            case 1:
                TabsFragment tabsFragment = (TabsFragment) this.target;
                List list2 = (List) items;
                // Null is treated as a failed request and gets a toast and a retry prompt. A
                // non-null empty list hides the error view but leaves the current tabs as they
                // are.
                if (list2 == null) {
                    int defaultValue = TabsFragment.defaultValue;
                    ToastUtil.show(tabsFragment.getString(R.string.request_fail));
                    tabsFragment.binding.emptyView.showErrorWithClick(tabsFragment.getString(R.string.click_scree_to_retry), new com.applovin.mediation.nativeAds.ScreenClickListener(tabsFragment, 17));
                } else {
                    tabsFragment.binding.emptyView.hide();
                    TabPagerAdapter2 pagerAdapter = tabsFragment.pagerAdapter;
                    // The adapter's own tab list is cleared and refilled, then
                    // notifyDataSetChanged rebuilds the pages; if pagerAdapter is still null, the
                    // result is dropped.
                    if (pagerAdapter != null && list2.size() > 0) {
                        ArrayList arrayList = pagerAdapter.tabs;
                        arrayList.clear();
                        arrayList.addAll(list2);
                        pagerAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 2:
                RankFragment2 rankFragment2 = (RankFragment2) this.target;
                List list3 = (List) items;
                // Ranking and recommendation results treat empty the same as null, and both paths
                // stop the swipe-refresh indicator.
                if (list3 == null || list3.isEmpty()) {
                    int typeDefault = RankFragment2.TYPE_DEFAULT;
                    rankFragment2.binding.emptyview.showErrorWithClick(rankFragment2.getString(R.string.click_scree_to_retry), new com.applovin.mediation.nativeAds.ScreenClickListener(rankFragment2, 18));
                    rankFragment2.binding.refreshLayout.setRefreshing(false);
                } else {
                    rankFragment2.adapter.setItems(list3);
                    rankFragment2.binding.emptyview.hide();
                    rankFragment2.binding.refreshLayout.setRefreshing(false);
                }
                break;
            case 3:
                BannerFragment bannerFragment = (BannerFragment) this.target;
                List list4 = (List) items;
                // Same handling as the tabs case, but the retry listener is a HomeClickListener
                // with code 5, and the refilled list is the adapter's items.
                if (list4 == null) {
                    int typeDefault2 = BannerFragment.TYPE_DEFAULT;
                    ToastUtil.show(bannerFragment.getString(R.string.request_fail));
                    bannerFragment.binding.emptyView.showErrorWithClick(bannerFragment.getString(R.string.click_scree_to_retry), new HomeClickListener(bannerFragment, 5));
                } else {
                    bannerFragment.binding.emptyView.hide();
                    TabPagerAdapter pagerAdapter2 = bannerFragment.pagerAdapter;
                    if (pagerAdapter2 != null && list4.size() > 0) {
                        ArrayList arrayList2 = pagerAdapter2.items;
                        arrayList2.clear();
                        arrayList2.addAll(list4);
                        pagerAdapter2.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 4:
                RecommendFragment2 recommendFragment2 = (RecommendFragment2) this.target;
                List list5 = (List) items;
                if (list5 == null || list5.isEmpty()) {
                    int typeDefault3 = RecommendFragment2.TYPE_DEFAULT;
                    recommendFragment2.binding.emptyview.showErrorWithClick(recommendFragment2.getString(R.string.click_scree_to_retry), new com.applovin.mediation.nativeAds.ScreenClickListener(recommendFragment2, 19));
                    recommendFragment2.binding.refreshLayout.setRefreshing(false);
                } else {
                    recommendFragment2.adapter.setItems(list5);
                    recommendFragment2.binding.emptyview.hide();
                    recommendFragment2.binding.refreshLayout.setRefreshing(false);
                }
                break;
            case 5:
                RankFragment rankFragment = (RankFragment) this.target;
                List list6 = (List) items;
                if (list6 == null || list6.isEmpty()) {
                    int defaultValue2 = RankFragment.defaultValue;
                    rankFragment.binding.emptyView.showErrorWithClick(rankFragment.getString(R.string.click_scree_to_retry), new com.applovin.mediation.nativeAds.ScreenClickListener(rankFragment, 20));
                    rankFragment.binding.refreshLayout.setRefreshing(false);
                } else {
                    rankFragment.rankAdapter.setItems(list6);
                    rankFragment.binding.emptyView.hide();
                    rankFragment.binding.refreshLayout.setRefreshing(false);
                }
                break;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                List list7 = (List) items;
                // Mirrors case 0 for HomeFragment: append on later pages with a single ad row, and
                // replace on page 0.
                if (homeFragment.page != 0) {
                    if (list7 != null) {
                        if (homeFragment.nativeAdView != null && homeFragment.nativeAd != null && !homeFragment.dataLoaded) {
                            VodItem vodItem2 = new VodItem();
                            vodItem2.nativeItemType = 2;
                            vodItem2.maxNativeAdView = homeFragment.nativeAdView;
                            list7.add(vodItem2);
                            homeFragment.dataLoaded = true;
                        }
                        homeFragment.items.addAll(list7);
                    }
                } else {
                    if (list7 != null && !list7.isEmpty()) {
                        homeFragment.binding.emptyView.hide();
                        homeFragment.items.clear();
                        homeFragment.items.addAll(list7);
                    } else {
                        homeFragment.binding.emptyView.showError(0, homeFragment.getString(R.string.no_data));
                    }
                    homeFragment.binding.loadingView.hide();
                    // dataLoaded is cleared after loadingView is hidden, unlike case 0; nothing
                    // between these two steps reads the flag, so the order has no effect.
                    homeFragment.dataLoaded = false;
                }
                // HomeFragment's adapter is refreshed and both refresh-layout indicators are
                // finished on every path, including a null load-more page.
                homeFragment.adapter.setItems(homeFragment.items);
                homeFragment.binding.refreshLayout.finishRefresh();
                homeFragment.binding.refreshLayout.finishLoadMore();
                break;
        }
    }
}
