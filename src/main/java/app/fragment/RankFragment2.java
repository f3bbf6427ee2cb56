/*
 * Shows one ranking as a vertical list with pull-to-refresh. initData reads the ranking id,
 * creates the TabListViewModel and the adapter, and starts the refresh spinner; bindListeners then
 * observes the view model's list. loadData sends a request whose success and error results both go
 * through SubListCallback into that view model. The first onResume triggers the only automatic
 * load; later loads come from the swipe gesture through RankCallbacks2.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.VodList;

import gimy.video.movies.online.R;

import app.ui.binding.RefreshListBaseBinding2;

import app.adapter.MultiTypeAdapter;

import app.search.TabListViewModel;
import app.search.SubListCallback;

import app.request.RequestBuilder;

import app.net.ApiClient;

import app.dialog.DialogStyleConstants;

import task.ClickListenerTask;

/**
 * 排行榜 Tab 页面：展示单个排行榜下的视频列表。
 * 结构和 {@link RecommendFragment2} 类似，但滚动为纵向列表。
 */
public class RankFragment2 extends BaseFragment {
    public static final int TYPE_DEFAULT = 0;

    public RefreshListBaseBinding2 binding;         /**< 排行榜列表布局绑定 */
    public MultiTypeAdapter adapter;
    public TabListViewModel viewModel;
    public String rankId;


    /**
     * Guards onResume so the request is sent once per fragment instance, not on every return to
     * the foreground.
     */
    public boolean firstLoad = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ot, container, false);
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
        // 解析传入的排行榜 id
        if (getArguments() != null) {
            // A missing key yields "-1". With no arguments at all, rankId stays null and the path
            // is built as "id=null".
            rankId = getArguments().getString("id", "-1");
        }

        viewModel = (TabListViewModel) new ViewModelProvider(this).get(TabListViewModel.class);

        adapter = new MultiTypeAdapter(getActivity(), 1);
        // Item clicks and the refresh gesture use separate RankCallbacks2 instances that share
        // only the fragment reference.
        adapter.setListener(new RankCallbacks2(this));
        adapter.setCallback(new ClickListenerTask(this, 27));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeResources(R.color.zuxy);
        binding.refreshLayout.setOnRefreshListener(new RankCallbacks2(this));
        // Shows the spinner before any data arrives; the first request is only sent later, from
        // onResume.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void bindListeners() {
        // Uses the viewModel created in initData, so initData must run first.
        viewModel.listData.observe(this, new ListObserver(this, 2));
    }

    public final void loadData() {
        // 请求排行榜列表，结果交给 ViewModel
        String path = "/video/rank/list?id=" + rankId;
        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setUrl(DialogStyleConstants.DEFAULT);
        builder.setPath(path);
        // Both callbacks wrap the same view model, so success and failure are both reported to it.
        builder.setSuccessCallback(VodList.class, new SubListCallback(viewModel));
        builder.setErrorCallback(new SubListCallback(viewModel));
        builder.execute();
        // The empty view switches to loading on every call, including swipe refreshes.
        binding.emptyview.showLoading();
    }
}
