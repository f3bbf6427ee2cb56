/*
 * Shows a three-column grid of short-drama videos, filtered by two tab rows: one built from the
 * category entry named "短剧" and one for years. loadCategories reads the filter config from a cache
 * or a fallback loader, builds both tab rows and asks for the first page. loadVideoList turns the
 * current tab selections, page and page size into a request path, and passes the result to the
 * ViewModel whose listData bindListeners observes. initData must run before bindListeners, because
 * bindListeners uses the ViewModel and adapter that initData creates. A sticky ScrollPositionEvent
 * picks a new category child and reloads from page 0.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import app.event.ScrollPositionEvent;
import app.model.FilterOptions;
import app.model.VodPage;

import app.ads.NativeAdListener2;
import app.adapter.ContentAdapter;
import app.dialog.DialogStyleConstants;
import filter.FilterItem;
import app.helper.AppHelper;
import app.helper.PreferenceStore;
import app.net.ApiClient;
import app.request.RequestBuilder;
import app.search.ListingViewModel;
import app.search.HotTagCallback;
import media.extractor.FilterGroup;
import app.ui.binding.TabbedListBaseBinding;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortDramaFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every other method to reach the views.
     */
    public TabbedListBaseBinding binding;
    public ListingViewModel mViewModel;
    public ContentAdapter contentAdapter;
    /**
     * Created empty in initData.
     */
    public ArrayList videoList;

    public MaxNativeAdView nativeAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public int retryCount = 0;

    public FilterOptions categoryData;

    public FilterGroup shortDramaFilter;
    public FilterGroup yearFilter;

    /**
     * Zero-based page index sent as the "page" query value; page 0 also shows the loading view.
     */
    public int page = 0;
    /**
     * Sent as the "limit" query value.
     */
    public final int pageSize = 20;
    /**
     * Set to false after each accepted ScrollPositionEvent starts a new request.
     */
    public boolean dataLoaded;

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * When true, the next accepted event rebuilds the category tabs and scrolls them back to the
     * start, then clears this flag.
     */
    public boolean needScrollReset;
    /**
     * Time of the last accepted event, used to drop events that arrive within 200 ms of it.
     */
    public long lastEventTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned root view
        // itself.
        binding = (TabbedListBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fgpo,
                container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData, so the bus stops calling onEvent once the views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollPositionEvent event) {
        // Example: events at 1000 ms and 1150 ms, so the second is dropped; one at 1250 ms is 250
        // ms after the last accepted one and runs. Dropped events do not move lastEventTime.
        if (System.currentTimeMillis() - lastEventTime < 200L) {
            return;
        }
        lastEventTime = System.currentTimeMillis();

        // Rebuilds the category filter with the child at event.position selected; a position of -1
        // keeps the current filter.
        loadShortDramaFilter(event.position);
        if (needScrollReset) {
            populateTabs(binding.tabClassB, shortDramaFilter);
            binding.tabClassB.scrollTo(0, 0);
            needScrollReset = false;
        }
        // The filter changed, so paging restarts, which also brings back the loading view.
        page = 0;
        loadVideoList();
        dataLoaded = false;
        loadNativeAd();
    }

    @Override
    public final void initData() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        statusBar.init();
        // Scoped to this fragment, so listData lives as long as the fragment does.
        mViewModel = (ListingViewModel) new ViewModelProvider(this).get(ListingViewModel.class);
        EventBus.getDefault().register(this);

        // The grid has three columns; GridSpanLookup sets how many of them each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        contentAdapter = new ContentAdapter(getActivity(), 1);
        binding.recyclerView.setAdapter(contentAdapter);

        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, 0));
        binding.srlHomeOtherChild.setEnableLoadMore(true);
        binding.srlHomeOtherChild.setEnableAutoLoadMore(true);
        // Load-more and pull-to-refresh both go to PagingListener instances.
        binding.srlHomeOtherChild.setOnLoadMoreListener(new PagingListener(this));
        binding.srlHomeOtherChild.setOnRefreshListener(new PagingListener(this));
        videoList = new ArrayList<>();

        // Builds the filters and sends the first list request, then starts loading an ad.
        loadCategories();
        loadNativeAd();
    }

    @Override
    public final void bindListeners() {
        mViewModel.listData.observe(this, new ListObserver(this, 0));
        binding.seekText.setOnClickListener(new NavClickListener(this, 0));
        binding.ivFocus.setOnClickListener(new NavClickListener(this, 1));
        binding.ivHomeHistory.setOnClickListener(new NavClickListener(this, 2));
        binding.ivHomeDownload.setOnClickListener(new NavClickListener(this, 3));
        contentAdapter.setListener(new PagingListener(this));
    }

    public final void loadVideoList() {
        // A missing group or selection leaves the value null, and string concatenation then writes
        // the text "null" into the query.
        String classB = null;
        if (shortDramaFilter != null) {
            FilterItem selected = (FilterItem) shortDramaFilter.current;
            classB = selected != null ? selected.value : null;
        }
        String year = null;
        if (yearFilter != null) {
            FilterItem yearItem = (FilterItem) yearFilter.current;
            year = yearItem != null ? yearItem.value : null;
        }
        // Example: category value "5", no year filter, page 0 gives
        // "/short/homelist?classb=5&year=null&page=0&limit=20".
        String url = "/short/homelist?classb=" + classB + "&year=" + year + "&page=" + page + "&limit=" + pageSize;
        // The full loading view appears only for the first page, so loading more pages leaves the
        // list in view.
        if (page == 0) {
            binding.emptyView.showLoading();
        }

        ListingViewModel viewModel = mViewModel;
        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.addCommonHeaders();
        request.addCommonParams();
        request.setUrl(DialogStyleConstants.DEFAULT);
        request.setPath(url);
        // The success path parses a VodPage. Success and error both go through a HotTagCallback
        // that wraps the same ViewModel, whose listData is observed in bindListeners.
        request.setSuccessCallback(VodPage.class, new HotTagCallback(viewModel));
        request.setErrorCallback(new HotTagCallback(viewModel));
        request.execute();
    }

    public final void loadCategories() {
        // The cached config comes first; AppHelper loads one from the activity only when the cache
        // is empty.
        categoryData = PreferenceStore.getTypesCache();
        if (categoryData == null) {
            categoryData = AppHelper.loadFilterConfig(getActivity());
        }
        if (categoryData == null) {
            String errorMessage = getString(R.string.no_data);
            // With no config from either source, an error view is shown and its click is handled
            // by NavClickListener mode 4.
            binding.emptyView.showErrorWithClick(errorMessage, new NavClickListener(this, 4));
            return;
        }

        binding.emptyView.hide();
        binding.loading.hide();

        if (categoryData == null) {
            return;
        }

        // Each year entry becomes a FilterItem with its id as a string; the first year starts
        // selected.
        if (categoryData.year != null) {
            ArrayList<FilterItem> items = new ArrayList<>();
            for (FilterOptions.ChildDTO childDTO : categoryData.year) {
                FilterItem item = new FilterItem(childDTO.id + "", childDTO.name);
                items.add(item);
            }
            yearFilter = new FilterGroup(10);
            yearFilter.entries = items;
            yearFilter.select(items.get(0));
        }
        // Index 0 selects the first child of the short-drama category.
        loadShortDramaFilter(0);
        FilterGroup shortDramaFilter = this.shortDramaFilter;
        FilterGroup yearTypeFilters = this.yearFilter;

        binding.tabClassB.setTag(1);
        binding.tabYear.setTag(-1);

        // populateTabs hides either row when its group is null or has no entries.
        populateTabs(binding.tabClassB, shortDramaFilter);
        populateTabs(binding.tabYear, yearTypeFilters);
        loadVideoList();
    }

    public final void loadNativeAd() {
        // The ad view and loader both need the activity, so nothing is loaded while the fragment
        // is detached.
        if (getActivity() == null) {
            return;
        }
        // Native ads are only requested after a fixed point in time
        if (AppHelper.isVip() || System.currentTimeMillis() < 1721788527000L) {
            return;
        }

        // Maps the ids in the ad layout to the title, body, icon, media, options and
        // call-to-action slots that the SDK fills.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        MaxNativeAdView adView = new MaxNativeAdView(binder, getActivity());

        // Each call makes a new loader and replaces the field's earlier one.
        nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", getActivity());
        nativeAdLoader.setNativeAdListener(new NativeAdListener2(this, 3));
        nativeAdLoader.loadAd(adView);
    }

    public final void populateTabs(TabLayout tabLayout, FilterGroup filterGroup) {
        List items = filterGroup != null ? (List) filterGroup.entries : null;
        if (items == null || items.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
            return;
        }

        tabLayout.setVisibility(View.VISIBLE);
        // Old tabs and listeners are cleared first, so rebuilding a row neither duplicates tabs
        // nor keeps old handlers.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();

        for (FilterItem item : (List<FilterItem>) filterGroup.entries) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(item.title);
            // The entry marked selected starts as the selected tab.
            tabLayout.addTab(tab, item.selected);
        }

        // The listener is added after the tabs, so selecting a tab during the build above does not
        // trigger it.
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this, filterGroup, tabLayout, 0));
    }

    public final void loadShortDramaFilter(int index) {
        if (index == -1) return;
        // Cleared first, so if no matching entry has children the group stays null, the row is
        // hidden and classb is sent as null.
        shortDramaFilter = null;
        List<FilterOptions.ListDTO> list = categoryData.list;
        if (list == null) {
            return;
        }
        final int size = list.size();
        // Every entry is scanned; if several match the name and have children, the last one sets
        // the group.
        for (int i = 0; i < size; i++) {
            FilterOptions.ListDTO oot = categoryData.list.get(i);
            if ("短剧".equals(oot.name)) {
                if (oot.child == null) {
                    continue;
                }
                ArrayList<FilterItem> filterItems = new ArrayList<>();
                List<FilterOptions.ChildDTO> children = oot.child;
                int sizeChild = children.size();
                for (int j = 0; j < sizeChild; j++) {
                    FilterOptions.ChildDTO child = children.get(j);
                    FilterItem childItem = new FilterItem(child.id + "", child.name);
                    filterItems.add(childItem);
                }
                // A matching entry with no children creates no group.
                if (filterItems.isEmpty()) {
                    continue;
                }
                shortDramaFilter = new FilterGroup(10);
                shortDramaFilter.entries = filterItems;
                // Example: with children [a, b, c, d], index 2 selects c.
                FilterItem item = filterItems.get(index);
                shortDramaFilter.select(item);
            }
        }
    }
}
