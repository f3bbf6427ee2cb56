/*
 * Shows one video's detail screen. It reads an id from the launching intent, requests the detail
 * over HTTP and feeds the result through the view model to DetailObserver while a loading dialog
 * is shown. The user picks a source group and an episode; groupIndex and episodeIndex are the
 * shared state that the pager, the episode list, getCurrentUrl and the saved history all read. For
 * non-VIP users it loads interstitials from up to three ad networks. showInterstitialAd and the
 * FullscreenEvent handler show the first one that is ready. EventBus events switch to the next
 * source and toggle the toolbar.
 */
package app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lanlato.downloader.model.VideoTaskItem;
import com.lanlato.downloader.service.DownloadService;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import app.event.FullscreenEvent;
import app.event.MarkerEventB;
import app.event.VisibilityEvent;
import app.event.MarkerEventD;
import app.model.VodItem;
import app.model.PlaySource;
import app.widget.LoadingDialog;

import gimy.video.movies.online.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.search.ItemCallback;
import app.search.ItemViewModel;

import app.ads.DetailObserver;
import app.ads.DetailCallback;
import app.ads.GuideClickListener;
import app.ads.NativeAdListener2;
import app.ads.ActivityClickListener;

import app.helper.AppHelper;

import app.model2.TaskInfo;

import app.adapter.SourcePagerAdapter;
import app.adapter.UrlListAdapter;
import app.adapter.ContentAdapter;
import app.adapter.TabAdapter;

import app.ui.binding.VideoDetailBaseBinding;

import app.App;

import app.dispatch2.TaskRunner;

import app.ui2.AddRecommendHandler;

import toast.ToastUtil;

import ads.AdLoader;

import app.http.redirect.IdGenerator;

import app.net.ApiClient;

import ads.callback.AdState;

import app.request.RequestBuilder;

import app.dialog.DialogStyleConstants;

import task.ClickListenerTask;


public class DetailActivity3 extends BaseActivity {
    public VideoDetailBaseBinding binding;
    public ItemViewModel viewModel;
    public TabAdapter episodeAdapter;
    public UrlListAdapter sourceAdapter;
    public SourcePagerAdapter pagerAdapter;

    /**
     * Taken from the "id" intent extra. When it is empty, onCreate finishes the activity before
     * anything else is set up.
     */
    public String videoId;
    public LoadingDialog loadingDialog;
    /**
     * Stays null until the detail response arrives, which is why saveHistory and getCurrentUrl
     * check it first.
     */
    public VodItem video;
    public int loadCount;
    public ContentAdapter itemAdapter;
    public boolean saveEnabled = true;
    public long positionMs;
    /**
     * Indexes into the episode list of the current group. getCurrentUrl resets it to 0 when it is
     * out of range, and saveHistory stores it in history.width.
     */
    public int episodeIndex;
    /**
     * Indexes into video.url. It wraps to 0 in selectGroup and getCurrentUrl, and is stored in
     * history.height.
     */
    public int groupIndex;
    /**
     * Set to video.name on each group change and saved as history.link.
     */
    public String title;
    /**
     * Loaded by videoId in onCreate, so saveHistory rewrites the same record instead of creating a
     * new one each time.
     */
    public TaskInfo history;
    public static final int INITIAL_TAB = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean loading;
    /**
     * Set true by the FullscreenEvent handler and cleared by showInterstitialAd.
     */
    public boolean adPending;
    public GridLayoutManager gridLayoutManager;

    /**
     * The change-prefixed states serve the FullscreenEvent handler. detailAd, applovinAd and
     * ironSourceAd serve showInterstitialAd, and ironSourceAd is shared by both.
     */
    public AdState changeAppLovinAd;
    public AdLoader ironSourceAd;
    public MaxAd maxAd;
    public MaxNativeAdLoader nativeAdLoader;
    public AdState applovinAd;
    public AdState detailAd;
    public AdState changeNglAd;
    /**
     * Time of the last accepted MarkerEventB, used for its 500 ms debounce.
     */
    public long lastEventTime=0;
    public int retryCount = 0;
   /**
    * Posted to the main handler once the detail request has been sent.
    */
   public final TaskRunner adLoadTask =new TaskRunner(this, 18);
    /**
     * Posts MarkerEventD on every finish, including the early finish for a missing id.
     */
    @Override
    public final void finish() {
        super.finish();
        EventBus.getDefault().post(new MarkerEventD());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while this activity is open; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.finjh);
        viewModel = (ItemViewModel) new ViewModelProvider(this)
                .get(ItemViewModel.class);

        // Only the id extra is kept in a field; the check below ends the activity when it is
        // missing or empty.
        if (getIntent() != null) {
            videoId = getIntent().getStringExtra("id");

            String tab = getIntent().getStringExtra("tab");
            String groupTitle = getIntent().getStringExtra("groupTitle");
            int groupPosition = getIntent().getIntExtra("groupPosition", 0);
        }

        // Returning here skips EventBus registration and all adapter and listener setup.
        if (TextUtils.isEmpty(videoId)) {
            ToastUtil.show("error");
            finish();
            return;
        }

        EventBus.getDefault().register(this);

        pagerAdapter = new SourcePagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.EpisodePageCallback(this, 2));

        episodeAdapter = new TabAdapter(this);
        binding.episodeList.setAdapter(episodeAdapter);

        sourceAdapter = new UrlListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.sourceList.setLayoutManager(manager);
        binding.sourceList.setAdapter(sourceAdapter);
        
        // Ads load only once the clock passes this fixed epoch-millisecond threshold and the user
        // is not VIP. The two states built with 0 load only when settings supply a non-empty unit
        // id.
        if (System.currentTimeMillis() >= 1721788527000L) {
            if (!AppHelper.isVip()) {
                if (App.getState().settings != null && !TextUtils.isEmpty(App.getState().settings.detail_id)) {
                    // The casts in showInterstitialAd show the pattern: a state built with 0 holds
                    // an InterstitialAd and one built with 1 holds a MaxInterstitialAd.
                    detailAd = new AdState(0);
                    detailAd.load(this, App.getState().settings.detail_id, false, "detail");
                    
                }
                applovinAd = new AdState(1);
                applovinAd.load(this, "YOUR_DETAIL_INTERSTITIAL_AD_UNIT_ID", true, "detail");
                // Creating this loader is also what turns on the IronSource calls in onResume and
                // onPause.
                ironSourceAd = new AdLoader();
                ironSourceAd.load(this, true, "detail");
                ironSourceAd.listener = new ClickListenerTask(this, 26);
                if (App.getState().settings != null && !TextUtils.isEmpty(App.getState().settings.change_id)) {
                    changeNglAd = new AdState(0);
                    changeNglAd.load(this, App.getState().settings.change_id, true, " change");
                    
                }
                changeAppLovinAd = new AdState(1);
                changeAppLovinAd.load(this, "YOUR_CHANGE_INTERSTITIAL_AD_UNIT_ID", true, " change");
                changeAppLovinAd.setListener(new AddRecommendHandler(this, 25));
            }
        }

        // Looked up before the request so that the first saveHistory updates any earlier record
        // for this id.
        history = App.getDatabase().getHistoryStore().getHistory(videoId);
       
        // 加载详情
        new VodItem().nativeItemType = 1;
        // For id "42" the path becomes "/short/detail?id=42". The response is parsed as a VodItem
        // and handed to ItemCallback, which also receives errors.
        String detailUrl = android.support.v4.media.StringHelpers.concat("/short/detail?id=", videoId);
        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.addCommonHeaders();
        request.addCommonParams();
        request.setUrl(DialogStyleConstants.DEFAULT);
        request.setPath(detailUrl);
        request.setSuccessCallback(VodItem.class, new ItemCallback(viewModel));
        request.setErrorCallback(new ItemCallback(viewModel));
        request.execute();
// Posting to the main looper runs the task only after onCreate returns.
handler.post(adLoadTask);
        // The dialog stays up until dismissLoading is called, for example when an interstitial is
        // about to show.
        if (!isFinishing()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            TextView msgView = loadingDialog.messageView;
            if(msgView!=null){
                msgView.setText("加载中...");
            }
            
        }

        // The detail result reaches the screen through this observer; until it fires, video stays
        // null.
        viewModel.listData.observe(this, new DetailObserver(this));

        binding.guideLayout.setOnClickListener(new GuideClickListener(this, 1));

        // Both list adapters use DetailCallback; the int argument, 1 here and 0 for the source
        // list, selects its behaviour.
        episodeAdapter.listener = new DetailCallback(this, 1);
        // 标题栏
        binding.feedbackLayout.setOnClickListener(new ActivityClickListener(this, 1)); 
        // 右侧按钮区
        binding.collectLayout.setOnClickListener(new ActivityClickListener(this, 2));
        binding.downloadLayout.setOnClickListener(new ActivityClickListener(this, 3));
        binding.shareLayout.setOnClickListener(new ActivityClickListener(this, 4));
        binding.downloadTitleLayout.setOnClickListener(new ActivityClickListener(this, 5));
        // 源面板关闭
        binding.moreNumLayout.setOnClickListener(new GuideClickListener(this, 2));
        binding.closeIcon.setOnClickListener(new ActivityClickListener(this, 6));
        binding.moreSourceLayout.setOnClickListener(new ActivityClickListener(this, 7));
        binding.sourceCloseText.setOnClickListener(new ActivityClickListener(this, 8));
        sourceAdapter.listener = new DetailCallback(this, 0);
        // Called last because it writes to binding.adPlaceholderLayout, which exists only after
        // the content view is set.
        loadNativeAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() 
    {
        super.onResume();
        // The IronSource lifecycle calls are made only when its loader was created in onCreate.
        if (ironSourceAd != null) {
            IronSource.onResume(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saving on pause keeps the current group, episode and position when the user leaves.
        saveHistory();
        if (ironSourceAd != null) {
            IronSource.onPause(this);
        }
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FullscreenEvent event) {
        if(!AppHelper.isVip()){
            adPending=true;
            boolean admobReady = changeNglAd != null && changeNglAd.isReady();
            boolean applovinReady = changeAppLovinAd != null && changeAppLovinAd.isReady();
            boolean ironSourceReady = ironSourceAd != null && ironSourceAd.isReady();
            if(admobReady||applovinReady||ironSourceReady){
                if (admobReady) {
                    ((InterstitialAd) changeNglAd.ad).show(this);
                }else if(applovinReady){
                    ((MaxInterstitialAd) changeAppLovinAd.ad).showAd();
                }else{
                    IronSource.showInterstitial("detail");
                }
            }
        }
    }
    /**
     * Uses the same priority as the FullscreenEvent handler but with the detail ads.
     * dismissLoading runs only when an ad is ready and the activity is still alive; otherwise the
     * dialog is left as it is.
     */
    public final void showInterstitialAd() {
        if(AppHelper.isVip()){
            return;
        }
        adPending=false;
        boolean admobReady = detailAd != null && detailAd.isReady();
        boolean applovinReady = applovinAd != null && applovinAd.isReady();
        boolean ironSourceReady = ironSourceAd != null && ironSourceAd.isReady();
        if(admobReady||applovinReady||ironSourceReady){
            if (!isFinishing() && !isDestroyed()) {
                dismissLoading();
                if (admobReady) {
                    ((InterstitialAd) detailAd.ad).show(this);
                }else if(applovinReady){
                    ((MaxInterstitialAd) applovinAd.ad).showAd();
                }else{
                    IronSource.showInterstitial("detail");
                }
            }
        }
    }

    /**
     * isSelect marks an episode that is already queued, which is reported with a toast; isLoading
     * makes the call a silent no-op. After the service starts, the row is marked selected and
     * refreshed in itemAdapter.
     */
    public final void downloadEpisode(PlaySource item, int position) {

        if (item.isSelect) {
            ToastUtil.show(getString(R.string.allready_exit));
            return;
        }
        if (item.isLoading) {
            return;
        }
        // Name "Show", sort_desc "EP1" and source_alias "HD" give "Show EP1 HD"; the file name
        // keeps only the first 50 characters.
        String videoWiteFileName = video.name + " " + item.sort_desc + " " + item.source_alias;
        String name = videoWiteFileName;
        VideoTaskItem item11 = new VideoTaskItem(item.url);
        item11.displayName = name;
        item11.sortOrder = item.sort;
        item11.coverUrl = video.pic;
        if (!TextUtils.isEmpty(name)) {
            item11.setFileName(name.length() > 50 ? name.substring(0, 50) : name);
        }
        item11.overwrite = false;
        // The notification id is the next value of the shared counter, so each download started
        // here gets a new id.
        AtomicInteger idCounter = IdGenerator.nextId;
        idCounter.incrementAndGet();
        item11.notificationId = idCounter.get();
        Intent intent = new Intent(this, DownloadService.class);
        item11.putInto(intent);
        startService(intent);
        ToastUtil.show(getString(R.string.start_download) + name);
        item.isSelect = true;
        item.isLoading = false;
       itemAdapter.notifyItemChanged(position);
        
    }

    /**
     * Besides returning the url, this writes back any index it resets. With two groups and
     * groupIndex 3, the group becomes 0. If that group has 5 episodes and episodeIndex is 5, the
     * episode becomes 0 and list[0].url is returned. It returns null when there is no video, no
     * group, a null group or an empty list.
     */
    @Nullable
    public final String getCurrentUrl() 
    {
        if (video != null && 
        video.url != null && 
        video.url.size() > 0) 
        {
            if(groupIndex>=video.url.size()){
                groupIndex = 0;
            }
        if (video.url.get(groupIndex) != null && 
        video.url.get(groupIndex).list != null && 
        video.url.get(groupIndex).list.size() > 0) 
        {
             if (episodeIndex >= video.url.get(groupIndex)
             .list
             .size()) episodeIndex = 0;
                return video.url.get(groupIndex)
                .list
                .get(episodeIndex)
                .url;
            }
        }
        return null;
    }

    public final void loadNativeAd(){
        if (isFinishing() || isDestroyed()) return;
        
        if(!AppHelper.isVip()&&System.currentTimeMillis() >= 1721788527000L){
            binding.adPlaceholderLayout.setVisibility(View.VISIBLE);
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
            MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, this);
            nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
            nativeAdLoader.setNativeAdListener(new NativeAdListener2(this, 1));
            nativeAdLoader.loadAd(nativeAdView);
        }else{
            binding.adPlaceholderLayout.setVisibility(View.GONE);
        }
    }
    
    public final void dismissLoading() {
        if (isFinishing()) return;
        loadingDialog.dismiss();
    }

    /**
     * The history is saved before the indices change, so the old group and episode are recorded.
     * An index at or past the source adapter's count wraps to 0: with 3 sources, index 3 selects
     * 0.
     */
    public final void selectGroup(int index) {
        saveHistory();
        if(index>=sourceAdapter.getItemCount()){
            index = 0;
        }
        groupIndex = index;
        title = video.name;
        sourceAdapter.selectedPosition = index;
        sourceAdapter.notifyDataSetChanged();
        binding.changeSourceDetailLayout.setVisibility(View.GONE);
        // The pager and episode list are rebuilt only when the chosen group has a playable url;
        // otherwise only the source selection and the change-source panel change.
        if (!TextUtils.isEmpty(getCurrentUrl())){
            // Builds a new adapter for each playable group rather than reusing the old one, then
            // fills it from that group's list.
            pagerAdapter = new SourcePagerAdapter(this);
            pagerAdapter.title = video.name;
            pagerAdapter.source = video.url.get(groupIndex).name;
            List<PlaySource> list = video.url.get(groupIndex).list;
            if (list != null && list.size() > 0) {
                pagerAdapter.items.clear();
                pagerAdapter.items.addAll(list);
                pagerAdapter.notifyDataSetChanged();
            }
            binding.pager.setAdapter(pagerAdapter);
            // Jumps without animation to the episode that getCurrentUrl has already clamped.
            binding.pager.setCurrentItem(episodeIndex, false);
            episodeAdapter.items = video.url.get(groupIndex).list;
            episodeAdapter.notifyDataSetChanged();
            episodeAdapter.selectedPosition = episodeIndex;
            scrollToEpisode(binding.episodeList);
        }
    }

    /**
     * Aims one item before the current episode so the previous one stays visible: episodeIndex 4
     * scrolls to 3, and 0 stays at 0. The cast holds for a LinearLayoutManager or any subclass
     * such as GridLayoutManager.
     */
    public final void scrollToEpisode(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        int position = episodeIndex-1;
        if(position<0){
            position =0;
        }
        recyclerView.scrollToPosition(position);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
    
    /**
     * Does nothing before the detail arrives. The stored fields carry different meanings: name
     * holds the video id, link the title, width and height the episode and group indices, and
     * fileSize the save time in milliseconds.
     */
    public final void saveHistory() {
        if (video == null) return;
        if (history == null) history = new TaskInfo();
        history.name = video.id;
        history.link = title;
        history.path = video.pic;
        history.status = video.year;
        history.tag = video.area;
        history.author = video.class_a;
        history.duration = positionMs;
        history.width = episodeIndex;
        history.height = groupIndex;
        history.fileSize = System.currentTimeMillis();
        App.getDatabase().getHistoryStore().saveHistory(history);
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerEventB event) {
        if (System.currentTimeMillis() - lastEventTime < 500) {
            return;
        }
        lastEventTime = System.currentTimeMillis();
        selectGroup(groupIndex + 1);
    }
    
    
        @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisibilityEvent event) {
        if(event.isVisible){
            binding.toolbarLayout.setVisibility(View.VISIBLE);
        }else{
            binding.toolbarLayout.setVisibility(View.GONE);
        }
    }
}
