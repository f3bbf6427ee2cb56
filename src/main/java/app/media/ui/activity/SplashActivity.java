package app.media.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.soo007i83h_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.soo00783hi_2;
import androidx.recyclerview.widget.soo007hi38_2;

import com.bumptech.glide.soo0087i3h_2;
import com.google.android.gms.internal.cast.s8oo003h7i_2;
import com.google.android.material.internal.soo0083hi7_2;
import com.google.android.play.core.assetpacks.soo00h87i3_2;
import com.ironsource.mediationsdk.IronSource;

import app.media.model.AdConfig;
import app.media.model.VersionInfo;
import gi.my.c.utils.AppSettings;

import gimy.video.movies.online.R;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

import ad.FullScreenAd;

import banner.BannerAd;

import binding.ActivitySplashBinding;

import cache.CacheConfig;

import callback.RequestCallback;

import common.BaseActivity;
import common.DelayedTask;
import common.ResponseHandler;
import common.StatusObserver;

import config.ApiConfig;

import http.RequestBuilder;

import image.ImageLoader;
import image.ImageRequest;

import mediation.MediationManager;

import net.HttpClient;
import net.RequestConfig;

import util.AppUtils;
import util.Prefs;

import version.VersionUtils;

import viewmodel.SplashViewModel;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public SplashViewModel viewModel;
    public ActivitySplashBinding binding;
    public int countdownSeconds = 5;
    public boolean showingSplash = false;

    // Ad instances
    public FullScreenAd splashAd;
    public FullScreenAd interstitialAd;
    public BannerAd bannerAd;

    // Navigation flag
    public boolean pendingNavigation = false;

    public final s8oo003h7i_2 navigateRunnable = new s8oo003h7i_2(this, 13);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize binding
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding = (ActivitySplashBinding) contentBinding;
        AppSettings settings = AppSettings.INSTANCE;

        soo00h87i3_2.soo0083ih7().soo00738hi = null;
        soo00h87i3_2.soo0083ih7().soo00738ih = null;
        soo0087i3h_2.soo008h73i = null;

        // Record Install Time
        if (Prefs.getLong("install_time") == 0L) {
            Prefs.putLong(System.currentTimeMillis(), "install_time");
        }

        viewModel = (SplashViewModel) new soo007i83h_2(this).soo008hi73(SplashViewModel.class);
        SplashViewModel typesModel = viewModel;
        if (typesModel != null) {
            RequestBuilder typesRequest = HttpClient.getInstance().newRequest(0);
            typesRequest.encryptRequest();
            typesRequest.decryptResponse();
            typesRequest.baseUrl(ApiConfig.baseUrl);
            typesRequest.path("/video/types");
            typesRequest.onSuccess(new ResponseHandler(typesModel, 4));
            typesRequest.onError(new soo0083hi7_2(22));
            typesRequest.execute();
        }

        SplashViewModel versionModel = viewModel;
        if (versionModel != null) {
            HashMap params = android.support.v4.media.soo00873hi_2.soo008hi37("source", "gimy");
            params.put("versioncode", String.valueOf(VersionUtils.getVersionCode(soo00h87i3_2.soo00837ih())));
            RequestBuilder versionRequest = HttpClient.getInstance().newRequest(0);
            versionRequest.encryptRequest();
            versionRequest.decryptResponse();
            versionRequest.baseUrl(ApiConfig.baseUrl);
            ((RequestConfig) versionRequest.config).secretKey = "YOUR_REQUEST_KEY";
            versionRequest.params(params);
            versionRequest.onResult(VersionInfo.class, new soo007hi38_2(versionModel, 6));
            versionRequest.onError(new RequestCallback(versionModel));
            versionRequest.execute();
        }

        // Ads are only enabled after a fixed timestamp
        // Initialize IronSource
        long currentTime = System.currentTimeMillis();
        long deadline = 1695869605000L;
        // The ad setup below runs only at or after the same millisecond cutoff used further down,
        // and only when AppUtils.shouldSkipAds() is false.
        if (currentTime >= deadline && !AppUtils.shouldSkipAds()) {
            // The mediation singleton is created only if it is missing, so a repeated onCreate
            // reuses the existing instance.
            if (MediationManager.instance == null) {
                MediationManager.instance = new MediationManager();
            }
            IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
            handler.postDelayed(new DelayedTask(this, 4), 500L);
        }

        // Splash ad
        if ((System.currentTimeMillis() >= 1695869605000L) && !AppUtils.shouldSkipAds()) {
            splashAd = new FullScreenAd(1);
            splashAd.load(this, "YOUR_SPLASH_AD_UNIT_ID", false, "splash");
        }

        // Fetch Configuration
        HashMap<String, String> config = new HashMap<>();
        config.put("source", "gimy");
        config.put("appid", "YOUR_ADMOB_APP_ID");
        config.put("versioncode", String.valueOf(VersionUtils.getVersionCode(this)));

        String url = AppUtils.decode("L2FkY29uZmln");
        RequestBuilder configRequest = HttpClient.getInstance().newRequest(1);
        configRequest.params(config);
        configRequest.encryptRequest();
        configRequest.decryptResponse();
        configRequest.baseUrl(ApiConfig.baseUrl);
        configRequest.path(url);
        configRequest.onResult(AdConfig.class, new RequestCallback(this));
        configRequest.onError(new soo0083hi7_2(18));
        configRequest.execute();

        com.bumptech.glide.soo0087hi3_2.soo00837hi(soo00h87i3_2.soo00837ih(),
            ApiConfig.baseUrl, null);

        // Observe view model status
        SplashViewModel statusModel = viewModel;
        if (statusModel != null) {
            soo00783hi_2 status = statusModel.status;
            if (status != null) {
                status.soo0087hi3(this, new StatusObserver(this, 3));
            }
        }

        // Splash logic
        if (System.currentTimeMillis() >= 1695869605000L) {
            handler.postDelayed(navigateRunnable, 800L);
            binding.countdownView.setVisibility(View.GONE);
        } else {
            showingSplash = true;
            binding.countdownView.setVisibility(View.VISIBLE);
        }

        // Background splash
        File splashFile = null;
        boolean isValid = false;

        // Background splash with expiry (24h)
        String splashImagePath = Prefs.getString("splash_img_path");
        if (!TextUtils.isEmpty(splashImagePath)) {
            splashFile = new File(splashImagePath);
            long showTime = Prefs.getLong("splash_img_show_time");
            long duration = System.currentTimeMillis() - showTime;
            // A stored splash image is reused only while its file still exists and under 24 hours
            // (86,400,000 ms) have passed since it was first shown. A missing or empty path skips
            // this check, so a new image is picked.
            isValid = splashFile.exists() && duration < 24 * 60 * 60 * 1000L;
        }

        if (isValid) {
            ImageLoader.getInstance();
            ImageRequest request = new ImageRequest();
            request.file = splashFile;
            request.target = binding.splashImage;
            request.placeholderRes = R.drawable.splash_default;
            request.load(this);
        } else {
            File dir = new File(((CacheConfig) ImageLoader.getInstance().config).directory);
            File[] files = dir.listFiles();
            // listFiles returns null when the directory is missing or cannot be read. Both that
            // case and an empty directory fall back to the bundled default drawable.
            if (files == null || files.length == 0) {
                ImageLoader.getInstance();
                ImageRequest request = new ImageRequest();
                request.resourceId = R.drawable.splash_default;
                request.target = binding.splashImage;
                request.load(this);
            } else {
                // nextInt(files.length) gives an index from 0 to length-1. The empty case is
                // handled above, so the bound here is always positive.
                int random = new Random().nextInt(files.length);
                ImageLoader.getInstance();
                ImageRequest request = new ImageRequest();
                request.file = files[random];
                request.target = binding.splashImage;
                request.placeholderRes = R.drawable.splash_default;
                request.load(this);
                // The picked file and the time it was picked are saved together, so the same image
                // is reused until the 24-hour window above runs out.
                Prefs.putString("splash_img_path", files[random].getAbsolutePath());
                Prefs.putLong(System.currentTimeMillis(), "splash_img_show_time");
            }
        }

    }

    public final void goToMain() {
        // Pending delayed posts, such as the navigation and ad tasks, are cleared first so a later
        // post cannot start MainActivity a second time.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the splash from the back stack, so pressing back from MainActivity does
        // not return here.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Posts still queued on the main-looper handler are dropped so none of them runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource pause and resume are forwarded only after a banner has been created.
        if (bannerAd != null) {
            IronSource.onPause(SplashActivity.this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            IronSource.onResume(SplashActivity.this);
        }
        // Navigate now if a navigation is pending
        if (pendingNavigation) {
            goToMain();
        }
    }
}
