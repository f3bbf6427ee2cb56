/*
 * Shows one recommendation group as a three-column grid with pull-to-refresh. initData reads the
 * id and tab arguments, creates a SearchViewModel, and wires RecommendCallbacks instances with
 * indices 0, 1 and 2 to item clicks, the adapter's callback and the refresh gesture; bindListeners
 * observes the view model's list. loadData parses the response as CategoryResponse and hands both
 * success and error to GroupedListCallback over the same view model. Data is fetched automatically
 * only on the first onResume.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryResponse;

import gimy.video.movies.online.R;

import app.ui.binding.RefreshListBaseBinding;

import app.search.SearchViewModel;
import app.search.GroupedListCallback;

import app.adapter.MultiTypeAdapter;

import app.helper.AppHelper;

import app.request.RequestBuilder;

import app.net.ApiClient;

import app.dialog.DialogStyleConstants;

/**
 * 推荐 Tab 页面：网格展示推荐视频，
 * 点击卡片进入详情页；下拉刷新重新拉取。
 */
public class RecommendFragment2 extends BaseFragment {
    public static final int TYPE_DEFAULT = 0;

    public RefreshListBaseBinding binding;      /**< 推荐列表布局绑定 */
    public MultiTypeAdapter adapter;
    public String recommendId;
    public SearchViewModel viewModel;
    public String tab;


    /** 首次 resume 时才加载。 */
    public boolean firstLoad = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eoo00, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            loadData();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void initData() {
        // 解析传入的推荐 id 和 tab 标签
        if (getArguments() != null) {
            // A missing id becomes "-1" while a missing tab stays null; with no arguments at all,
            // both fields stay null.
            recommendId = getArguments().getString("id", "-1");
            tab = getArguments().getString("tab");
        }

        viewModel = (SearchViewModel) new ViewModelProvider(this).get(SearchViewModel.class);

        // 列表适配器
        adapter = new MultiTypeAdapter(getActivity(), 0);
        adapter.setListener(new RecommendCallbacks(this, 0));   // 卡片点击
        // Index 1 makes onResult show a dialog rather than open the item.
        adapter.setCallback(new RecommendCallbacks(this, 1));   // 弹出对话框

        // 3 列网格
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // GridSpanLookup decides how many of the three columns each position takes.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, 1));
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);

        // 下拉刷新
        binding.refreshLayout.setColorSchemeResources(R.color.zuxy);
        // Index 2 only matters for onResult; onRefresh calls loadData whatever the index.
        binding.refreshLayout.setOnRefreshListener(new RecommendCallbacks(this, 2));
        // The spinner starts before the first request, which is only sent from onResume.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void bindListeners() {
        // Needs viewModel from initData, so initData must have run before this.
        viewModel.listData.observe(this, new ListObserver(this, 4));
    }

    public final void loadData() {
        // 请求推荐列表，结果交给 ViewModel
        String path = "/video/recommend/list?id=" + recommendId + "&review=" + AppHelper.getLicenseStatus();
        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setUrl(DialogStyleConstants.DEFAULT);
        builder.setPath(path);
        builder.setSuccessCallback(CategoryResponse.class, new GroupedListCallback(viewModel));
        builder.setErrorCallback(new GroupedListCallback(viewModel));
        // Unlike RankFragment2.loadData, this method does not switch the empty view to loading.
        builder.execute();
    }
}
