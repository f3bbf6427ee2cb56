/*
 * Hosts the home screen: a toolbar of shortcut buttons above a tab strip bound to a ViewPager
 * whose pages come from TabPagerAdapter. initData creates the RecommendViewModel and the adapter
 * and requests the recommended tabs. bindListeners then observes the view model's list and wires
 * each toolbar button to a HomeClickListener with its own index, so initData must run first or
 * viewModel is still null. While resumed, the fragment is registered on the default EventBus and
 * changes the header image whenever an ImageUrlEvent arrives.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;

import app.event.ImageUrlEvent;

import gimy.video.movies.online.R;

import app.ui.binding.HomeBaseBinding;

import app.adapter.TabPagerAdapter;

import app.search.RecommendViewModel;

import app.helper.AppHelper;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

import transform.ImageTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：顶部工具栏 + TabLayout/ViewPager。
 *
 * 职责：
 *  1. 向 {@link RecommendViewModel} 订阅推荐分组，ViewPager 使用 TabPagerAdapter；
 *  2. 监听 {@link ImageUrlEvent}，收到事件后加载远程头图。
 */
public class BannerFragment extends BaseFragment {
    public static final int TYPE_DEFAULT = 0;

    public RecommendViewModel viewModel;
    public HomeBaseBinding binding;
    public TabPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field because the event handler, initData and HomeClickListener
        // all reach views through it. attachToParent is false because the framework adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.o0kgvg, container, false);
        return binding.getRoot();
    }


    /**
     * Runs on the main thread because it touches views. An empty or null URL hides the image
     * instead of loading it. A non-empty URL is loaded with a cross-fade and a center crop
     * followed by ImageTransformation, applied in that order by MultiTransformation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerChangeEvent(ImageUrlEvent event) {
        String url = event.imageUrl;
        if (!TextUtils.isEmpty(url)) {
            // 加载远程头图
            ImageLoader.getInstance();
            ImageRequest request = new ImageRequest();
            request.target = binding.ivImage;
            request.crossFade = true;
            request.url = url;
            request.transformation = new MultiTransformation<>(new CenterCrop(),
                    new ImageTransformation());
            request.load(getActivity());
            binding.ivImage.setVisibility(View.VISIBLE);
        } else {
            binding.ivImage.setVisibility(View.GONE);
        }


    }

    @Override
    public final void onPause() {
        // Unregistering in onPause pairs with registering in onResume, so events are delivered
        // only while the fragment is in the foreground and registration does not pile up across
        // pause/resume cycles.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initData() {
        // The view model is scoped to this fragment, so it lives as long as the fragment and is
        // the same instance HomeClickListener uses to reload the tabs.
        viewModel = (RecommendViewModel) new ViewModelProvider(this).get(RecommendViewModel.class);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Links the tab strip to the pager so the tabs follow the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.loadRecommendTabs();

        // 状态为 1 时隐藏头部工具栏
        if (AppHelper.getLicenseStatus() == 1) {
            binding.topToolsLayout.setVisibility(View.GONE);
        } else {
            binding.topToolsLayout.setVisibility(View.VISIBLE);
        }

        // 特定包名下隐藏 VIP 按钮
        if (getActivity().getPackageName().equals("zhuiju.movie.video.film.tv")) {
            // Only the VIP button is hidden under that package name; the rest of the toolbar still
            // follows the license check above.
            binding.ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on viewModel from initData. The list observer is bound to this fragment's lifecycle,
     * so it stops receiving updates once the fragment is destroyed.
     */
    @Override
    public final void bindListeners() {
        // 订阅推荐 Tab 列表
        viewModel.listData.observe(this, new ListObserver(this, 3));
        // Indices 0 to 4 pick the destination activity inside HomeClickListener, so changing a
        // number here changes which screen the button opens.
        binding.textSeek.setOnClickListener(new HomeClickListener(this, 0));   // 顶部搜索框
        binding.ivFocus.setOnClickListener(new HomeClickListener(this, 1));
        binding.ivHistory.setOnClickListener(new HomeClickListener(this, 2));
        binding.ivDownload.setOnClickListener(new HomeClickListener(this, 3));
        binding.ivVip.setOnClickListener(new HomeClickListener(this, 4));      // VIP 入口
    }
}
