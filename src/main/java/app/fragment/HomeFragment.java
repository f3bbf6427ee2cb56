/*
 * Shows a filterable, paged grid of videos with a native ad. It builds filter groups from cached
 * or bundled category config, shows each as a tab row, and puts the selected values into a list
 * request URL. Scroll-position events from the EventBus rebuild the subcategory, reload the first
 * page and request a new ad. initData creates the view model, adapter and filters, so it must run
 * before bindListeners, which uses them. onDestroyView undoes the EventBus registration made in
 * initData.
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

import app.adapter.ContentAdapter;
import app.ads.NativeAdListener2;
import filter.FilterItem;
import media.extractor.FilterGroup;
import app.helper.AppHelper;
import app.helper.PreferenceStore;
import app.net.ApiClient;
import app.request.RequestBuilder;
import app.search.CategoryCallback;
import app.search.CategoryViewModel;
import app.ui.binding.BrowseFragmentBinding;
import app.dialog.DialogStyleConstants;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * Page index of the first page: loadVideoList shows the full-screen loading state only for
     * this page, and onEvent resets to it.
     */
    public static final int INITIAL_PAGE = 0;

    public BrowseFragmentBinding binding;
    public CategoryViewModel viewModel;
    public ContentAdapter adapter;

    public FilterOptions categoryData;

    public FilterGroup classFilter, subCategory, areaFilter, yearFilter, sortFilter;

    /**
     * Sent as the page query parameter with pageSize as the limit.
     */
    public int page = INITIAL_PAGE;
    public final int pageSize = 20;

    /**
     * When true, the next accepted event also rebuilds the subcategory tab row and scrolls it back
     * to the start, then clears the flag.
     */
    public boolean needsScrollReset;

    public ArrayList items;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public MaxNativeAdView nativeAdView;
    public int adStatus;

    /**
     * Cleared on every accepted event, just before a new ad load starts.
     */
    public boolean dataLoaded;

    /**
     * Time of the last accepted event, used for the 200 ms debounce in onEvent.
     */
    public long lastEventTime;

    /**
     * Bound to the main looper, so any work posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container adds the returned root itself.
        binding = (BrowseFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.ff, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData. Without it the bus keeps calling onEvent on a
        // fragment whose binding belongs to a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky: an event posted before registration is delivered when initData registers. MAIN mode
     * lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ScrollPositionEvent event) {
        // Debounce: with an event accepted at t=1000, one at 1150 is dropped (150 < 200), but one
        // at 1200 is accepted (200 is not < 200).
        if (System.currentTimeMillis() - lastEventTime < 200) return;
        lastEventTime = System.currentTimeMillis();
        int position = event.position;
        // The position picks the subcategory entry. A value of -1 leaves subCategory unchanged.
        updateSubCategories(position);
        if (needsScrollReset) {
            setupTabs(binding.tabLayoutArea, subCategory);
            binding.tabLayoutArea.scrollTo(0, 0); // 重置TabLayout位置到开头
            needsScrollReset = false; // 重置标志位
        }
        // The page is reset first so the request asks for page 0 with the new subcategory and
        // shows the loading view.
        page = INITIAL_PAGE;
        loadVideoList(); // 重新加载视频列表
        dataLoaded = false;
        loadAd();
    }

    @Override
    public final void initData() {
        // 初始化沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark status-bar text; the settings take effect only at init().
        immersionBar.statusBarDarkFont(true);
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.init();

        // Scoped to this fragment, so the view model lives as long as the fragment.
        viewModel = (CategoryViewModel) new ViewModelProvider(this).get(CategoryViewModel.class);

        // Registered only after binding exists, because a sticky event delivered now runs onEvent,
        // which uses binding.
        EventBus.getDefault().register(this);

        getActivity();
        // A three-column grid. GridSpanLookup, set below, gives each item its span within those
        // columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ContentAdapter(getActivity(), 1);
        binding.recyclerView.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, 2));

        // 刷新控制
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // Separate ListCallbacks instances handle load-more and pull-to-refresh.
        binding.refreshLayout.setOnLoadMoreListener(new ListCallbacks(this));
        binding.refreshLayout.setOnRefreshListener(new ListCallbacks(this));

        items = new ArrayList();

        // Builds the filter rows and fires the first list request. The ad load follows
        // independently.
        loadFilters();

        loadAd();
    }

    @Override
    public final void bindListeners() {
        // List responses reach the screen through this observer. viewModel is created in initData,
        // so that must have run.
        viewModel.listData.observe(this, new ListObserver(this, 6));

        // Index 0 is the title click. Index 1 of the same listener is the retry action in
        // loadFilters.
        binding.titleLayout.setOnClickListener(new ToolbarClickListener(this, 0));

        adapter.setListener(new ListCallbacks(this));
    }

    /**
     * Each filter contributes its selected item's value, or null if the group or selection is
     * missing. Concatenating null writes the text "null" into the URL. Example: class 1, no
     * subcategory, area 0, sort 3, year 0, page 0 gives
     * "/video/list2?classa=1&classb=null&area=0&sort=3&year=0&page=0&limit=20".
     */
    public final void loadVideoList() {
        // 组合筛选条件到URL
        String sort = (sortFilter != null && sortFilter.current != null) ? ((FilterItem) sortFilter.current).value  : null ;
        String classa = (classFilter != null && classFilter.current != null) ? ((FilterItem) classFilter.current).value  : null ;
        String classb = (subCategory != null && subCategory.current != null) ? ((FilterItem) subCategory.current).value  : null ;
        String area = (areaFilter != null && areaFilter.current != null) ? ((FilterItem) areaFilter.current).value : null;
        String year = (yearFilter != null && yearFilter.current != null) ? ((FilterItem) yearFilter.current).value : null;

        String listUrl = "/video/list2?classa=" + classa + "&classb=" + classb + "&area=" + area + "&sort=" + sort + "&year=" + year + "&page=" + page + "&limit=" + pageSize;
        // Later pages skip the loading view so loading more does not blank the list already shown.
        if (page == INITIAL_PAGE) binding.emptyView.showLoading();

        CategoryViewModel model = viewModel;
        // Common headers and params are added before the base URL and path are set. The same view
        // model receives both the VodPage-parsed success and the error through CategoryCallback.
        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.addCommonHeaders();
        request.addCommonParams();
        request.setUrl(DialogStyleConstants.DEFAULT);
        request.setPath(listUrl);
        request.setSuccessCallback(VodPage.class, new CategoryCallback(model));
        request.setErrorCallback(new CategoryCallback(model));
        request.execute();
    }

    // 加载分类筛选
    public final void loadFilters() {
        // The cached types come first and the bundled config is the fallback. If both are null, an
        // error with a retry click is shown and nothing else is built.
        categoryData = PreferenceStore.getTypesCache();
        if (categoryData == null && (categoryData = AppHelper.loadFilterConfig(getActivity())) == null) {
            String data = getString(R.string.no_data);
            binding.emptyView.showErrorWithClick(data, new ToolbarClickListener(this, 1));
            return;
        }
        binding.emptyView.hide();
        binding.loadingView.hide();
        if (null == categoryData) return;

        ArrayList classItems = new ArrayList();
        List<FilterOptions.ListDTO> data = categoryData.list;
        // 检查data是否为空并遍历数据集
        if (data != null) {
            // Each class becomes a FilterItem keyed by its id as a string and titled by its name.
            for (int i = 0, size = data.size(); i < size; i++) {
                String item = categoryData.list.get(i).name;
                String key = categoryData.list.get(i).id + "";
                classItems.add(new FilterItem(key, item));
            }
            classFilter = new FilterGroup(10);
            classFilter.entries = classItems;
            // The first class is selected by default when the list is non-empty.
            if (classItems.size() > 0) {
                FilterItem adFilterItem = (FilterItem) ((List) classFilter.entries).get(0);
                classFilter.select(adFilterItem);
            }
        }

        // 排序选项
        if (categoryData.sort != null) {
            ArrayList sortItems = new ArrayList();
            for (FilterOptions.ChildDTO item : categoryData.sort) {
                sortItems.add(new FilterItem(item.id + "", item.name));
            }
            sortFilter = new FilterGroup(10);
            sortFilter.entries = sortItems;
            // Sort defaults to its last option, while area and year below default to their first.
            sortFilter.select((FilterItem) sortItems.get(sortItems.size() - 1));
        }

        // 地区选项
        if (categoryData.area != null) {
            ArrayList areaItems = new ArrayList();
            for (FilterOptions.ChildDTO item : categoryData.area) {
                areaItems.add(new FilterItem(item.id + "", item.name));
            }
            areaFilter = new FilterGroup(10);
            areaFilter.entries = areaItems;
            areaFilter.select((FilterItem) areaItems.get(0));
        }

        // 年份选项
        if (categoryData.year != null) {
            ArrayList yearItems = new ArrayList();
            for (FilterOptions.ChildDTO item : categoryData.year) {
                yearItems.add(new FilterItem(item.id + "", item.name));
            }
            yearFilter = new FilterGroup(10);
            yearFilter.entries = yearItems;
            yearFilter.select((FilterItem) yearItems.get(0));
        }

        // 类型选项
        updateSubCategories(0);

        FilterGroup category = classFilter;
        FilterGroup subCategory1 = subCategory;
        FilterGroup area = areaFilter;
        FilterGroup year = yearFilter;
        FilterGroup sort = sortFilter;

        // Tags mark the rows: the year row, which shows the class filter, gets 0; the area row,
        // which shows the subcategory, gets 1; the other rows get -1.
        binding.tabLayoutYear.setTag(0);
        binding.tabLayoutArea.setTag(1);
        binding.tabLayoutClassB.setTag(-1);
        binding.tabLayoutSort.setTag(-1);
        binding.tabLayoutClassA.setTag(-1);
        // Tab rows are not filled in field order: the category goes into the year row, the area
        // into the class A row and the year into the class B row.
        setupTabs(binding.tabLayoutYear, category);
        setupTabs(binding.tabLayoutArea, subCategory1);
        setupTabs(binding.tabLayoutClassA, area);
        setupTabs(binding.tabLayoutClassB, year);
        setupTabs(binding.tabLayoutSort, sort);

        // 执行一次视频列表加载逻辑以显示初始数据
        loadVideoList();
    }

    // 加载广告
    public final void loadAd() {
        // With no activity the fragment is detached, and the ad views below need a context.
        if (getActivity() == null) return;
        // No ad for VIP users, or while the clock is before the fixed timestamp.
        if (AppHelper.isVip() || System.currentTimeMillis() < 1721788527000L) return;
        // 加载AppLovin原生广告
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // The binder maps the ad's title, body, icon, media and call-to-action slots onto view ids
        // in the ad layout.
        MaxNativeAdView adView = new MaxNativeAdView(binder, getActivity());

        nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", getActivity());
        // NativeAdListener2 receives the load result for this fragment.
        nativeAdLoader.setNativeAdListener(new NativeAdListener2(this, 4));
        nativeAdLoader.loadAd(adView);
    }

    // 设置TabLayout，通用方法
    public final void setupTabs(TabLayout tabLayout, FilterGroup filterGroup) {
        // 如果filterGroup或其items为null或为空，设置TabLayout为不可见并返回
        if (filterGroup == null || filterGroup.entries == null || ((List) filterGroup.entries).isEmpty()) {
            // An absent or empty group hides its whole row instead of showing an empty strip.
            tabLayout.setVisibility(View.GONE);
            return;
        }

        // 显示TabLayout
        tabLayout.setVisibility(View.VISIBLE);

        // Old tabs and listeners are removed first. Otherwise repeated calls, such as from
        // onEvent, would duplicate tabs and fire several listeners per selection.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();

        // 添加新的Tab
        for (FilterItem filterItem : (List<FilterItem>) filterGroup.entries) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(filterItem.title);
            // The tab for the group's selected item is selected as it is added. The listener is
            // attached only afterwards, so this initial selection does not trigger it.
            tabLayout.addTab(tab, filterItem.selected);
        }

        tabLayout.addOnTabSelectedListener(new TabSelectListener(this, filterGroup, tabLayout, 1));
    }

    /**
     * Rebuilds subCategory from the children of the currently selected class and selects the child
     * at the given position. For example, position 2 with five children selects the third one.
     */
    public final void updateSubCategories(int position) {
        if (position == -1) return;
        // Cleared first so a subcategory from a previously selected class never survives a
        // rebuild.
        subCategory = null;
        // Each guard protects the lookup by classFilter.position: the selected class must
        // exist, be within the list bounds and have a non-empty child list, otherwise subCategory
        // stays null and its tab row is hidden.
        if (null != classFilter && classFilter.current != null
                && null != categoryData && null != categoryData.list
                && categoryData.list.size() > classFilter.position
                && categoryData.list.get(classFilter.position) != null
                && categoryData.list.get(classFilter.position).child != null
                && !categoryData.list.get(classFilter.position).child.isEmpty()) {
            // Each child becomes a FilterItem keyed by its id as a string, like the class items.
            List<FilterOptions.ChildDTO> subItems = categoryData.list.get(classFilter.position).child;
            ArrayList subItemList = new ArrayList();
            for (int i = 0, size = subItems.size(); i < size; i++) {
                String key = subItems.get(i).id + "";
                String item = subItems.get(i).name;
                subItemList.add(new FilterItem(key, item));
            }
            if(!subItemList.isEmpty()){
                subCategory = new FilterGroup(10);
                subCategory.entries = subItemList;
                subCategory.select((FilterItem) subItemList.get(position));
            }
        }
    }
}
