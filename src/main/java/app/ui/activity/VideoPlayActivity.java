/*
 * Plays one video and shows a native ad under the player. The static start method passes the URL
 * and title as extras. onCreate resolves the URL, configures an AvNormalPlayController, hands it
 * to the player view, starts playback and then requests the ad. Pause and resume forward to the
 * player. Destroy releases it, drops any pending adRunnable from the main-thread handler and
 * clears the keep-screen-on flag.
 */
package app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.RetryAndSearchClickListener;
import androidx.databinding.DataBindingUtil;

import cn.dorrivio.av.controller.AvNormalPlayController;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import gimy.video.movies.online.R;

import app.ads.AnimationStartRunnable;
import app.ads.IndexedTargetHolder;
import app.ads.NativeAdListener2;

import app.helper.AppHelper;

import app.ui.binding.PlayerAdBindingBase;

import app.App;

import app.dispatch2.TaskRunner;

import task.ClickListenerTask;

public class VideoPlayActivity extends BaseActivity {

    public MaxNativeAdLoader adLoader;
    public long timestamp;
    public static void start(ImageEditActivity context, String playUrl, String playName) {
        Intent starter = new Intent(context, VideoPlayActivity.class);
        starter.putExtra("play_url", playUrl);
        starter.putExtra("play_name", playName);
        context.startActivity(starter);
    }

    public PlayerAdBindingBase binding;
    public String playUrl;
    public String playName;
    public int retryCount;
    /**
     * Any pending post of this runnable on handler is removed in onDestroy, so it cannot fire
     * after the activity is destroyed.
     */
    public final TaskRunner adRunnable = new TaskRunner(VideoPlayActivity.this, 17);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AvNormalPlayController playController;
    public MaxAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on for the whole playback; onDestroy clears the same flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = (PlayerAdBindingBase) DataBindingUtil.setContentView(this, R.layout.cdmt);

        playUrl = getIntent().getStringExtra("play_url");
        playName = getIntent().getStringExtra("play_name");

        // The player is given resolvedUrl, not the raw play_url extra.
        String resolvedUrl = AppHelper.resolveDownloadedFileUri(this, playUrl);

        playController = new AvNormalPlayController(this);
        playController.setTitle(playName);
        playController.setLoadingMessage(getString(R.string.loading));

        // Reads the "app" preferences file, so the bottom progress bar stays off unless the key
        // was written as true.
        boolean showBottomProgress = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE)
                .getBoolean("show_bottom_progressbar", false);
        AvNormalPlayBottomView bottomView = playController.bottomView;
        // bottomView can be null, so both the progress flag here and the icon hiding below are
        // guarded.
        if (bottomView != null) {
            bottomView.showProgressBar = showBottomProgress;
        }
        playController.setEnableMobileNetworkTip(false);
        AvNormalPlayBottomView controllerBottomView = playController.bottomView;
        if (controllerBottomView != null) {
            ImageView iconView = controllerBottomView.iconView;
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }
        playController.setRetryButton("重试", new RetryAndSearchClickListener(this, 12));

        // Order matters here: the controller is attached first, then the URL is set and playback
        // starts.
        binding.videoPlayer.setController(playController);
        binding.videoPlayer.setUrl(resolvedUrl);
        binding.videoPlayer.start();
        // AnimationStartRunnable runs 300 ms later, through the player view's message queue.
        binding.videoPlayer.postDelayed(new AnimationStartRunnable(this), 300L);
        playController.setControllerClickListener(new ClickListenerTask(this, 25));
        binding.videoPlayer.addOnStateChangeListener(new IndexedTargetHolder(this, 0));
        refreshNativeAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
        handler.removeCallbacks(adRunnable);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    public final void onPause() {
        super.onPause();
        //暂停播放
        binding.videoPlayer.pause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        //恢复播放
        binding.videoPlayer.resume();
    }
    public final void refreshNativeAd() {
        // Returns early so that no views are changed and no ad loader is created once the activity
        // is finishing.
        if(isFinishing()){
            return;
        }
        // Native ads are only shown after a fixed point in time
        if(System.currentTimeMillis() < 1721788527000L){
            binding.adPlaceholder.setVisibility(View.GONE);
            return;
        }
        binding.adPlaceholder.setVisibility(View.VISIBLE);
        // Maps each native-ad asset to a view id in ad_native_applovin_home. The MaxNativeAdView
        // built from this binder is the view that loadAd fills.
        MaxNativeAdViewBinder builder = new MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        MaxNativeAdView nativeAdView = new MaxNativeAdView(builder, this);
        // Each call creates a new loader and replaces adLoader. NativeAdListener2, built with this
        // activity, receives the load result.
        adLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
        adLoader.setNativeAdListener(new NativeAdListener2(this, 0));
        adLoader.loadAd(nativeAdView);
    }
}
