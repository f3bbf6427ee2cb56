package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.soo0038hi7_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryResponse;

import gimy.video.movies.online.R;

import app.ui.binding.RefreshListBaseBinding;

import app.search.SearchViewModel;
import app.search.GroupedListCallback;

import app.adapter.MultiTypeAdapter;

import app.helper.AppHelper;

import http.RequestBuilder;

import app.feedback2.TypedWrapper;

import config.DialogStyleConstants;

/**
 * 推荐 Tab 页面：网格展示推荐视频，
 * 点击卡片进入详情页；下拉刷新重新拉取。
 */
public class RecommendFragment2 extends BaseFragment {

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
        return binding.soo0073hi8;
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
            recommendId = getArguments().getString("id", "-1");
            tab = getArguments().getString("tab");
        }

        viewModel = (SearchViewModel) new androidx.appcompat.app.soo0087h3i_2((soo0038hi7_2) this)
                .soo008h7i3(SearchViewModel.class);

        // 列表适配器
        adapter = new MultiTypeAdapter(getActivity(), 0);
        adapter.setListener(new RecommendCallbacks(this, 0));   // 卡片点击
        adapter.setCallback(new RecommendCallbacks(this, 1));   // 弹出对话框

        // 3 列网格
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.soo003h7i8 = new SpanSizeLookup(this, 1);
        layoutManager.s8oo00h37i(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // 下拉刷新
        binding.refreshLayout.setColorSchemeResources(R.color.zuxy);
        binding.refreshLayout.setOnRefreshListener(new RecommendCallbacks(this, 2));
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void bindListeners() {
        viewModel.listData.soo0087hi3(this, new ListObserver(this, 4));
    }

    public final void loadData() {
        // 请求推荐列表，结果交给 ViewModel
        String path = "/video/recommend/list?id=" + recommendId + "&review=" + AppHelper.getLicenseStatus();
        TypedWrapper typedWrapper = TypedWrapper.getDefaultInstance();
        RequestBuilder builder = typedWrapper.createTask(0);
        builder.applyDefaultHeaders();
        builder.applyDefaultParams();
        builder.setTag(DialogStyleConstants.DEFAULT_TAG);
        builder.setPath(path);
        builder.setResultCallback(CategoryResponse.class, new GroupedListCallback(viewModel));
        builder.setErrorCallback(new GroupedListCallback(viewModel));
        builder.execute();
    }
}
