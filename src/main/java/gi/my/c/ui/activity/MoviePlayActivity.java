/*
 * Hosts the detail-and-playback screen for one movie id. onCreate wires the layout, adapters,
 * player controller and click handlers, then starts the detail load in the view model; for non-VIP
 * users past a fixed time threshold it also preloads interstitial and native ads. Playback is
 * driven by lineIndex and episodeIndex, which pick an entry in movie.url. getUrl and getSource
 * resolve that pair, while setEpisodeIndex and switchLine update the adapters before handing the
 * URL to playUrl, which can route m3u8 links through the local proxy cache. saveProgress writes
 * the position to the history store on pause and on line switches, and onDestroy cancels timers,
 * releases the player and detaches the proxy listener.
 */
package gi.my.c.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.view.menu.VideoCacheStarter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.av.controller.AvNormalPlayController;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lanlato.downloader.model.VideoTaskItem;
import com.lanlato.downloader.service.DownloadService;
import com.bumptech.glide.ProxyCacheUtils;
import com.ironsource.mediationsdk.IronSource;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;

import app.event.MarkerEventD;
import app.model.PlaySource;
import app.model.VodItem;
import app.widget.LoadingDialog;

import gimy.video.movies.online.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import app.search.VideoDetailViewModel;

import app.ads.PlayerActionListener;
import app.ads.TngubCallback;
import app.ads.IndexedTargetHolder;
import app.ads.NativeAdListener2;
import app.ads.TimeoutTask;
import app.ads.InterstitialRunnable;
import app.ads.ToolbarClickListener;
import app.ads.PlayerModelChangeListener;
import app.ads.InterstitialAdRunnable;
import app.ads.NoOpClickListener;
import app.ads.DataObserver;
import app.ads.DetailLoadedCallback;

import app.helper.AppHelper;
import app.helper.TaskExecutor;

import app.model2.TaskInfo;

import app.adapter.TabAdapter;
import app.adapter.UrlListAdapter;
import app.adapter.ContentAdapter;

import app.ui.binding.VideoDetailBaseBinding2;

import app.App;
import app.ui.activity.BaseActivity;

import app.ui2.AddRecommendHandler;

import ads.callback.AdState;

import imageloader.glide.loader.ImageLoader;

import app.http.redirect.IdGenerator;

import ads.AdLoader;

import proxy.ProxyCache;
import proxy.ProxyManager;

import toast.ToastUtil;

public class MoviePlayActivity extends BaseActivity {
    public VideoDetailBaseBinding2 binding;
    public VideoDetailViewModel viewModel;
    /**
     * Starting value for episodeIndex and extraIndex; getUrl and getSource also fall back to 0
     * when an index is out of range.
     */
    public static final int DEFAULT_INDEX = 0;
    public String movieId;
    public VodItem movie;
    /**
     * Position in the current line's episode list; getUrl resets it to 0 when it exceeds that
     * list, and saveProgress stores it in the history record's width.
     */
    public int episodeIndex = DEFAULT_INDEX;
    /**
     * Selects the entry of movie.url, the playback line; it is reset to 0 by getUrl or getSource
     * when out of range, and saveProgress stores it in the history record's height.
     */
    public int lineIndex;
    public int extraIndex = DEFAULT_INDEX;
    public TabAdapter episodeAdapter;
    public TabAdapter lineAdapter;
    public String currentTitle;
    public AvNormalPlayController playController;
    public LoadingDialog loadingDialog;
    /**
     * Main-thread handler that runs loadDataTask and the delayed interstitial runnable posted by
     * setEpisodeIndex.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String currentUrl;
    public proxy.VideoCacheControl progressReporter;
    /**
     * Repeating one-second timer that playUrl recreates only when more than one line is listed;
     * onDestroy cancels it.
     */
    public Timer refreshTimer;
    public TimeoutTask refreshTask;
    public boolean detailExpanded;

    public boolean controlsShown = false;
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    /**
     * onDestroy removes any pending run of this task from controlsHandler.
     */
    public final InterstitialRunnable hideControlsTask = new InterstitialRunnable(this, 0);

    public int retryCount = 0;
    /**
     * Posted once on mainHandler from onCreate, after the history record has been read.
     */
    public final InterstitialRunnable loadDataTask = new InterstitialRunnable(this, 1);

    public ContentAdapter downloadAdapter;
    public UrlListAdapter groupAdapter;
    public AdLoader ironSourceAd;
    public AdState firstDetailAd;
    public AdState secondDetailAd;
    public AdState changeAd;
    public AdState changeIdAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    /**
     * History entry for this movie, read from the store in onCreate and created on the first save
     * if absent; saveProgress overwrites its fields on every call.
     */
    public TaskInfo historyRecord;
    /** Whether the movie is among the favourites. */
    public boolean modelOneChecked;
    /** Whether an interstitial is up over playback (read by the interstitial poll). */
    public boolean isPlayingAd;

    /**
     * Play mode read from the preference player_model1. Value 0 checks the cache button and lets
     * playUrl proxy m3u8 links; any other value checks the normal button.
     */
    public int playerModel;

    /**
     * Poll state: resetTimers cancels the timer and task and zeroes lastSampleTime and pollCount,
     * while onDestroy zeroes lastPlayPosition separately.
     */
    public Timer pollTimer;
    public TimeoutTask pollTask;
    public long lastPlayPosition = 0;
    public long lastSampleTime = 0;
    public int pollCount = 0;

    /**
     * Divisor in saveProgress; while it is 0, no progress is saved.
     */
    public long duration;
    public long currentPosition;

    public GridLayoutManager gridManager;

    /**
     * Passes the movie id under the extra key "id", the only extra onCreate requires.
     */
    public static void launch(FragmentActivity activity, String id) {
        Intent intent = new Intent(activity, MoviePlayActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Closes the loading dialog unless the activity is already finishing.
     */
    public static void dismissLoadingDialog(MoviePlayActivity activity) {
        if (!activity.isFinishing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置是否长亮
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.yf);
        viewModel = new ViewModelProvider(this).get(VideoDetailViewModel.class);
        if (getIntent() != null) {
            movieId = getIntent().getStringExtra("id");
            String movieTab = getIntent().getStringExtra("tab");
            String movieTitle = getIntent().getStringExtra("groupTitle");
            int groupPosition = getIntent().getIntExtra("groupPosition", 0);
        }
        // Without an id nothing can be loaded, so the screen shows an error toast and closes
        // before adapters, player or ads are created.
        if (TextUtils.isEmpty(movieId)) {
            ToastUtil.show("error");
            finish();
            return;
        }

        // lineAdapter and episodeAdapter are both TabAdapters; switchLine fills both with the same
        // episode list, and setEpisodeIndex keeps their selection in step.
        lineAdapter = new TabAdapter(this);
        binding.rvMain.setAdapter(lineAdapter);
        episodeAdapter = new TabAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvLastest.setLayoutManager(layoutManager);
        binding.rvLastest.setAdapter(episodeAdapter);
        // groupAdapter lists the playback lines. Its item count decides whether playUrl starts the
        // refresh timer, and switchLine wraps to 0 when a position reaches that count.
        groupAdapter = new UrlListAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.sourceRv.setLayoutManager(layoutManager2);
        binding.sourceRv.setAdapter(groupAdapter);

        playController = new AvNormalPlayController(this);
        playController.setLoadingMessage(getString(R.string.buffering));
        AvNormalPlayController controller = playController;
        //是否显示底部进度条
        boolean showBottomProgress = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("show_bottom_progressbar", false);
        // The bottom view may be absent, so the preference is applied only when it exists.
        AvNormalPlayBottomView bottomView = controller.bottomView;
        if (bottomView != null) {
            bottomView.showProgressBar = showBottomProgress;
        }
        playController.setAdaptCutout(true);
        binding.videoPlayer.setController(playController);
        playController.setRetryButton("\u91cd\u8bd5", new ToolbarClickListener(this, 2));
        playController.setRetryButton("\u5207\u6362\u7ebf\u8def", new ToolbarClickListener(this, 3));

        playController.setControllerClickListener(new AddRecommendHandler(this, 26));

        binding.videoPlayer.addOnStateChangeListener(new IndexedTargetHolder(this, 1));

        //判断是否需要显示广告
        if (System.currentTimeMillis() >= 1721788527000L && !AppHelper.isVip()) {
            //加载广告
            if (App.getState().settings != null && !TextUtils.isEmpty(App.getState().settings.detail_id)) {
                // Ads load only when the time threshold has passed and the user is not VIP, the
                // same gate loadNativeAd uses. The two settings-driven units load only when their
                // id is non-empty.
                firstDetailAd = new AdState(0);
                firstDetailAd.load(this, App.getState().settings.detail_id, false, "detail");
            }
            //加载广告 第二个插屏广告
            secondDetailAd = new AdState(1);
            secondDetailAd.load(this, "YOUR_DETAIL_AD_UNIT_ID", false, "detail");
            //加载切换广告
            if (App.getState().settings != null && !TextUtils.isEmpty(App.getState().settings.change_id)) {
                changeIdAd = new AdState(0);
                changeIdAd.load(this, App.getState().settings.change_id, true, " change");
            }
            //加载切换广告 第二个插屏广告
            changeAd = new AdState(1);
            changeAd.load(this, "YOUR_CHANGE_AD_UNIT_ID", true, " change");
            //加载切换广告 ironSource广告
            ironSourceAd = new AdLoader();
            ironSourceAd.load(this, true, "detail");
        }
        // Looked up on the main thread before the data task is posted; a null result is handled by
        // saveProgress, which creates a new record.
        historyRecord = App.getDatabase().getHistoryStore().getHistory(movieId);
        mainHandler.post(loadDataTask);
        if (!isFinishing()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
        //判断默认选择的播放模式
        playerModel = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).getInt("player_model1", 0);
        // Mode 0 checks the cache button and any other value checks the normal button. The group
        // listener is attached on the following lines, so this initial check happens before any
        // listener exists.
        if (playerModel == 0) {
            //代理
            binding.playModelCacheButton.setChecked(true);
        } else {
            //普通
            binding.playModelNormalButton.setChecked(true);
        }
        //切换播放模式
        binding.playModelGroup.setOnCheckedChangeListener(new PlayerModelChangeListener(this));
        // The detail request is issued before its two observers are registered.
        viewModel.loadDetail(movieId);
        viewModel.extraData.observe(this, new DataObserver(this, 3));
        viewModel.detailData.observe(this, new DetailLoadedCallback(this));
        // One TngubCallback instance is the listener for both episode adapters, so a tap in either
        // list reaches the same handler.
        TngubCallback callback = new TngubCallback(this, 0);
        episodeAdapter.listener = callback;
        lineAdapter.listener = callback;
        //展开更多详情
        binding.moreInfoLayout.setOnClickListener(new PlayerActionListener(this, 6));
        binding.closeIntroLayout.setOnClickListener(new PlayerActionListener(this, 7));
        binding.feedbackLayout.setOnClickListener(new PlayerActionListener(this, 8));
        binding.collectLayout.setOnClickListener(new PlayerActionListener(this, 9));
        binding.downloadLayout.setOnClickListener(new PlayerActionListener(this, 10));
        binding.shareLayout.setOnClickListener(new PlayerActionListener(this, 11));
        binding.downloadTitleLayout.setOnClickListener(new PlayerActionListener(this, 12));
        binding.moreNumLayout.setOnClickListener(new PlayerActionListener(this, 13));
        binding.selectNumTitleLayout.setOnClickListener(new PlayerActionListener(this, 14));
        // 播放源选择面板
        binding.playSourceText.setOnClickListener(new PlayerActionListener(this, 0));
        binding.sourceCloseText.setOnClickListener(new PlayerActionListener(this, 1));
        groupAdapter.listener = new TngubCallback(this, 1);
        binding.scoreLayout.setOnClickListener(new NoOpClickListener(1));
        binding.sourceDescImage.setOnClickListener(new PlayerActionListener(this, 2));
        binding.playerModelImage.setOnClickListener(new PlayerActionListener(this, 3));
        binding.linkText.setOnClickListener(new ToolbarClickListener(this, 4));
        binding.copyIdText.setOnClickListener(new PlayerActionListener(this, 4));
        binding.modifyLinkText.setOnClickListener(new PlayerActionListener(this, 5));
        binding.deleteText.setOnClickListener(new ToolbarClickListener(this, 0));
        loadNativeAd();
    }

    /**
     * Does nothing once the activity is finishing or destroyed. For VIP users, or before the time
     * threshold, it hides the ad slot; otherwise it shows the placeholder and requests a MAX
     * native ad into a freshly built template view.
     */
    public final void loadNativeAd() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (AppHelper.isVip() || System.currentTimeMillis() < 1721788527000L) {
            binding.adPlaceholderLayout.setVisibility(View.GONE);
            return;
        }
        binding.adPlaceholderLayout.setVisibility(View.VISIBLE);
        // Maps each asset of the template layout (title, body, advertiser, icon, media, options
        // and call-to-action) to its view id so the loader can fill them.
        final MaxNativeAdViewBinder maxNativeAdViewBinder = new MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(maxNativeAdViewBinder, this);
        // A new loader is created on every call, replacing the earlier reference held in
        // nativeAdLoader.
        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener2(this, 2));
        // 加载Native广告
        nativeAdLoader.loadAd(maxNativeAdView);
    }

    @Override
    public final void finish() {
        super.finish();
        // The marker event is posted after super.finish, so subscribers receive it once the
        // activity is already finishing.
        EventBus.getDefault().post(new MarkerEventD());
    }

    @Override
    public final void onBackPressed() {
        // 由播放控制器先处理返回键
        VideoPlayer videoPlayer = binding.videoPlayer;
        // In full screen, Back only leaves full screen and the activity stays open; with no
        // controller, Back does nothing in that state.
        if (videoPlayer.isFullScreen()) {
            BaseVideoController videoController = videoPlayer.getVideoController();
            if (videoController != null) {
                videoController.stopFullScreen();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player is paused before saveProgress, so the position read there is where playback
        // stopped.
        binding.videoPlayer.pause();
        saveProgress();
        // IronSource pause and resume are forwarded only when onCreate created the IronSource ad
        // loader.
        if (ironSourceAd != null) {
            IronSource.onPause(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
        if (ironSourceAd != null) {
            IronSource.onResume(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both the Timer and its task are cancelled and nulled so that no scheduled run fires
        // after destruction.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        lastPlayPosition = 0;
        resetTimers();
        controlsHandler.removeCallbacks(hideControlsTask);
        binding.videoPlayer.release();//释放播放器
        if (progressReporter != null) {
            progressReporter.stop();
        }
        // Clears the listener on the shared ProxyManager instance so it no longer refers to this
        // activity.
        ProxyManager.getInstance().listener = null;
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * An empty URL only shows a toast. Otherwise the previous stream and the cache reporter are
     * stopped, and then the new URL, possibly rewritten to a proxy address, is set and started.
     */
    public final void playUrl(String url) {
        //初始化播放器
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(getString(R.string.play_url_dont_exits));
            return;
        }
        // With more than one line, the one-second refresh timer restarts from scratch. Cancelling
        // the old Timer and task first leaves a single schedule running; with only one line, no
        // timer is started here.
        if (groupAdapter.getItemCount() > 1) {
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            //开启定时器
            refreshTimer = new Timer();
            refreshTask = new TimeoutTask(this, 0);
            refreshTimer.schedule(refreshTask, 0, 1000);
        }
        currentUrl = url;
        if (progressReporter != null) {
            progressReporter.stop();
        }
        try {
            // A failed release is only logged, so it does not stop the new stream from being set.
            binding.videoPlayer.release();//释放播放器
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Headers carry a fixed mobile-browser User-Agent for the stream requests.
        HashMap headers = android.support.v4.media.StringHelpers.mapOf("User-Agent",
                "Mozilla/5.0 (Linux; U; Android 10; zh-cn; M2006C3LC Build/QP1A.190711.020) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/79.0.3945.147 Mobile Safari/537.36 XiaoMi/MiuiBrowser/14.7.10");
        // Only m3u8 links in mode 0 are proxied, and only when the proxy cache and its server
        // exist; otherwise the original URL is played directly.
        if (url.contains("m3u8") && playerModel == 0) {
            ProxyCache proxy = ProxyCacheUtils.proxyCache;
            if (proxy != null && proxy.server != null) {
                proxy.enabled = true;
                // The proxy URL is built from the headers before the "type" entry is added. The
                // caching task then gets the original URL with the extended headers, while the
                // player receives the proxy URL.
                String proxyUrl = ProxyCacheUtils.getProxyUrl(Uri.parse(url).toString(), headers);
                headers.put("type", "m3u8");
                TaskExecutor.execute(new VideoCacheStarter(this, url, null, headers, 12));
                url = proxyUrl;
            }
        }
        binding.videoPlayer.setUrl(url);
        binding.videoPlayer.start(); // 开始播放
    }

    /**
     * Nothing is stored without a loaded movie or with a zero duration, which would make the ratio
     * NaN or infinite.
     */
    public final void saveProgress() {
        if (movie == null) {
            return;
        }
        if (duration == 0) {
            return;
        }
        currentPosition = binding.videoPlayer.getCurrentPosition();
        float percentage = ((float) currentPosition) / (duration * 1.0f); // 计算播放进度百分比
        float roundedNumber = 0;
        // Formatting with Locale.ROOT always uses a dot separator, so Float.valueOf can parse the
        // two-decimal result. For example, 45300 of 100000 gives 0.453, which formats as ".45" and
        // parses back as 0.45; if parsing fails, 0 is stored.
        NumberFormat formatter = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        try {
            roundedNumber = Float.valueOf(formatter.format(percentage));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (historyRecord == null) {
            historyRecord = new TaskInfo();
        }
        // Record fields are reused: name holds the movie id, link the episode title, path the
        // cover, status the year, tag the area, author the class, duration the position, width the
        // episode index, height the line index and fileSize the save time in milliseconds.
        historyRecord.progress = roundedNumber;
        historyRecord.name = movie.id;
        historyRecord.link = currentTitle;
        historyRecord.path = movie.pic;
        historyRecord.status = movie.year;
        historyRecord.tag = movie.area;
        historyRecord.author = movie.class_a;
        //用于记录播放到第几集
        historyRecord.duration = currentPosition;
        historyRecord.width = episodeIndex;
        historyRecord.height = lineIndex;
        historyRecord.fileSize = System.currentTimeMillis();
        App.getDatabase().getHistoryStore().saveHistory(historyRecord);
    }

    /**
     * 滚动到当前位置
     */
    public final void scrollToCurrentPosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Targets the item before the current episode, clamped at 0, so the current one follows it
        // at the start. For episodeIndex 5 the target is 4, and for 0 it stays 0.
        int currentPosition = episodeIndex - 1 < 0 ? 0 : episodeIndex - 1;
        recyclerView.scrollToPosition(currentPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Places the target item at offset 0 on the next layout pass, dropping any saved state.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0); // 0 aligns at the start of the view
    }

    /**
     * An item already marked isSelect gets a toast, and one marked isLoading is ignored. Otherwise
     * a VideoTaskItem is sent to DownloadService and the row is marked selected.
     */
    public final void downloadEpisode(PlaySource item, int position) {
        if (item.isSelect) {
            ToastUtil.show(getString(R.string.allready_exit));
            return;
        }
        if (item.isLoading) {
            return;
        }
        // The display name joins movie name, episode label and source alias with spaces. The file
        // name is that text cut to 50 characters, so a 62-character name keeps characters 0 to 49.
        String fileName = movie.name + " " + item.sort_desc + " " + item.source_alias;
        VideoTaskItem taskItem = new VideoTaskItem(item.url);
        taskItem.displayName = fileName;
        taskItem.sortOrder = item.sort;
        taskItem.coverUrl = movie.pic;
        //设置文件名字,首先获取视频文件名,不能超过50个字符
        if (!TextUtils.isEmpty(fileName)) {
            String videoName = fileName;
            if (fileName.length() > 50) {
                videoName = fileName.substring(0, 50);
            }
            taskItem.setFileName(videoName);
        }
        // 启动下载服务
        taskItem.overwrite = false;
        // The notification id comes from the shared IdGenerator counter, incremented first and
        // then read.
        AtomicInteger taskIdCounter = IdGenerator.nextId;
        taskIdCounter.incrementAndGet();
        taskItem.notificationId = taskIdCounter.get();
        Intent intent = new Intent(this, DownloadService.class);
        taskItem.putInto(intent);
        startService(intent);
        ToastUtil.show(getString(R.string.start_download) + fileName);
        // Marking isSelect sends a later tap on the same row into the already-exists branch.
        item.isSelect = true;
        item.isLoading = false;
        downloadAdapter.notifyItemChanged(position);
    }

    /**
     * The null checks let this run when nothing is scheduled; lastPlayPosition is left untouched.
     */
    public final void resetTimers() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        lastSampleTime = 0;
        pollCount = 0;
    }

    /**
     * Both episode adapters highlight the chosen position and the list scrolls near it. If getUrl
     * resolves a URL, the title is rebuilt and playback restarts from position 0; an empty URL
     * stops here, with no ad shown.
     */
    public final void setEpisodeIndex(int position) {
        this.episodeIndex = position;
        episodeAdapter.selectedPosition = episodeIndex;
        episodeAdapter.notifyDataSetChanged();
        lineAdapter.selectedPosition = episodeIndex;
        lineAdapter.notifyDataSetChanged();
        scrollToCurrentPosition(binding.rvLastest);
        // getUrl runs before the title is built because it may reset lineIndex or episodeIndex to
        // 0, which keeps the get calls below in range.
        String url = getUrl();

        if (!TextUtils.isEmpty(url)) {
            this.currentTitle = movie.name + " " + movie.url.get(lineIndex).list.get(episodeIndex).sort_desc;
            playController.setTitle(currentTitle);
            this.currentPosition = 0L;
            playUrl(url);
        } else {
            return;
        }
        // VIP users skip the switch interstitial. If any of the three preloaded switch ads is
        // ready, an InterstitialAdRunnable carrying the two AdState readiness flags is posted
        // after 1500 ms, and a loading dialog covers the gap.
        if (AppHelper.isVip()) {
            return;
        }
        boolean changeIdIsLoaded = changeIdAd != null && changeIdAd.isReady();
        boolean changeAdIsLoaded = changeAd != null && changeAd.isReady();
        boolean ironLoaded = ironSourceAd != null && ironSourceAd.isReady();
        if (changeIdIsLoaded || changeAdIsLoaded || ironLoaded) {
            mainHandler.postDelayed(new InterstitialAdRunnable(this, changeIdIsLoaded, changeAdIsLoaded, 1), 1500);
            if (!isFinishing()) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
            }
        }


    }

    /**
     * Progress on the old line is saved first, and a position past the end wraps to 0. The source
     * panel then closes, and if the new line resolves a URL, both episode lists are reloaded with
     * its episodes, keeping episodeIndex, before playback starts.
     */
    public final void switchLine(int position) {
        saveProgress();
        if (position >= groupAdapter.getItemCount()) {
            position = 0;
        }
        lineIndex = position;
        groupAdapter.selectedPosition = lineIndex;
        groupAdapter.notifyDataSetChanged();
        binding.sourceDetailLayout.setVisibility(View.GONE);
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //刷新剧集列表
        episodeAdapter.items = movie.url.get(lineIndex).list;
        episodeAdapter.notifyDataSetChanged();
        episodeAdapter.selectedPosition = episodeIndex;
        //刷新剧集列表
        lineAdapter.items = movie.url.get(lineIndex).list;
        lineAdapter.notifyDataSetChanged();
        lineAdapter.selectedPosition = episodeIndex;
        scrollToCurrentPosition(binding.rvLastest);
        // The label is the line name followed by the last episode's sort_desc. That list is
        // non-empty here because getUrl has just returned a URL for it.
        String playSourceName = movie.url.get(lineIndex).name + " 更新至" + movie.url.get(lineIndex).list.get(movie.url.get(lineIndex).list.size() - 1).sort_desc;
        binding.playSourceText.setText(playSourceName);
        playUrl(url);
    }

    public final String getUrl() {
        if (movie == null) {
            return null;
        }
        if (movie.url == null) {
            return null;
        }
        if (movie.url.size() <= 0) {
            return null;
        }
        if (lineIndex >= movie.url.size()) {
            lineIndex = 0;
        }
        if (movie.url.get(lineIndex) == null) {
            return null;
        }
        if (movie.url.get(lineIndex).list == null) {
            return null;
        }
        if (movie.url.get(lineIndex).list.size() <= 0) {
            return null;
        }
        if (episodeIndex >= movie.url.get(lineIndex).list.size()) {
            episodeIndex = 0;
        }
        return movie.url.get(lineIndex).list.get(episodeIndex).url;
    }

    /**
     * Runs the same checks and index resets as getUrl, but returns the entry's source field
     * instead of its url.
     */
    public final String getSource() {
        if (movie == null) {
            return null;
        }
        if (movie.url == null) {
            return null;
        }
        if (movie.url.size() <= 0) {
            return null;
        }
        if (lineIndex >= movie.url.size()) {
            lineIndex = 0;
        }
        if (movie.url.get(lineIndex) == null) {
            return null;
        }
        if (movie.url.get(lineIndex).list == null) {
            return null;
        }
        if (movie.url.get(lineIndex).list.size() <= 0) {
            return null;
        }
        if (episodeIndex >= movie.url.get(lineIndex).list.size()) {
            episodeIndex = 0;
        }
        return movie.url.get(lineIndex).list.get(episodeIndex).source;
    }
}
