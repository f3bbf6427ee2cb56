/*
 * Fragment that shows the short-video rank list. initData gets a ListViewModel, connects a
 * vertical RecyclerView to a MultiTypeAdapter and starts the refresh spinner. bindListeners
 * observes the view model's listData, and the first onResume calls loadRankList. loadRankList
 * sends a request to /short/rank/list, and both its success, parsed as VodList, and its error
 * report to the view model through ListResultCallback.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.VodList;

import gimy.video.movies.online.R;

import app.adapter.MultiTypeAdapter;
import app.dialog.DialogStyleConstants;
import app.net.ApiClient;
import app.search.ListViewModel;
import app.search.ListResultCallback;
import app.ui.binding.RecyclerBindingBase;
import app.request.RequestBuilder;
import app.ui2.AddRecommendHandler;

public class RankFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /**
     * Starts true and is cleared on the first onResume, so later resumes do not reload; after
     * that, reloads come from pull-to-refresh.
     */
    public boolean firstLoad = true;
    public ListViewModel viewModel;
    public MultiTypeAdapter rankAdapter;
    public RecyclerBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dekh,
                container, false);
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
            loadRankList();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void bindListeners() {
        // viewModel is assigned in initData and must be non-null when this runs.
        viewModel.listData.observe(this, new ListObserver(this, 5));
    }

    @Override
    public final void initData() {
        viewModel = (ListViewModel) new ViewModelProvider(this).get(ListViewModel.class);
        rankAdapter = new MultiTypeAdapter(getActivity(), 2);
        // Item clicks and refresh each get their own RankCallbacks instance. Each one holds only
        // the fragment, so they behave alike.
        rankAdapter.setListener(new RankCallbacks(this));
        rankAdapter.setCallback(new AddRecommendHandler(this, 28));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(rankAdapter);
        binding.refreshLayout.setColorSchemeResources(R.color.zuxy);
        binding.refreshLayout.setOnRefreshListener(new RankCallbacks(this));
        // The refresh spinner is shown right away, before loadRankList runs on the first resume.
        binding.refreshLayout.setRefreshing(true);
    }

    public final void loadRankList() {
        ListViewModel model = viewModel;
        // Each call builds a new request, so a refresh while a request is still pending sends a
        // second one.
        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.addCommonHeaders();
        request.addCommonParams();
        request.setUrl(DialogStyleConstants.DEFAULT);
        request.setPath("/short/rank/list");
        request.setSuccessCallback(VodList.class, new ListResultCallback(model));
        request.setErrorCallback(new ListResultCallback(model));
        request.execute();
        // The empty view is switched to loading after execute returns, so it shows while the
        // response is pending.
        binding.emptyView.showLoading();
    }
}
