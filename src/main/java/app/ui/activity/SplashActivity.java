/*
 * Launch screen that starts the app's network requests, optional ad setup and the splash
 * background, then hands off to MainActivity2. onCreate clears two shared App fields, records the
 * first install time and sends three requests whose results go to the view model or to handler
 * objects. Ad setup runs only at or after a fixed millisecond cutoff and only for non-VIP users;
 * past that cutoff nextRunnable is posted 800 ms later. openMainActivity is the exit path, and
 * redirectOnResume lets that exit wait until the activity is resumed.
 */
package app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.MediaUtils;
import com.ironsource.mediationsdk.IronSource;

import app.App;
import app.ads.DataObserver;
import app.dialog.DialogStyleConstants;
import app.dispatch.DispatchRunnable;
import app.dispatch2.TaskRunner;
import app.helper.AppHelper;
import app.helper.PreferenceStore;
import app.model.AdConfig2;
import app.model.VersionInfo;
import app.net.ApiClient;
import app.request.RequestBuilder;
import app.ui.binding.LoadingBindingBase;
import app.ui2.AddRecommendHandler;

import gimy.video.movies.online.R;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

import ads.AdLoader;
import cast.proxy.ResponseDetails;
import ads.callback.AdState;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

import mediation.MediationManager;

import toast.ToastUtil;

import viewmodel.SplashViewModel;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * All delayed work is posted on this main-thread handler, so one
     * removeCallbacksAndMessages(null) cancels every pending step.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SplashViewModel viewModel;
    public LoadingBindingBase dataBinding;
    public int retryCount = 5;
    /**
     * Set true only when onCreate runs before the cutoff, the branch that shows startText instead
     * of posting nextRunnable.
     */
    public boolean isReady = false;

    // Ad instances
    public AdState splashAd;
    public AdState interstitialAd;
    public AdLoader bannerAd;

    // Navigation flag
    public boolean redirectOnResume = false;

    /**
     * Posted 800 ms after onCreate when the cutoff has passed; removed again by openMainActivity
     * and onDestroy.
     */
    public final TaskRunner nextRunnable = new TaskRunner(this, 11);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize binding
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.jmiv94);
        dataBinding = (LoadingBindingBase) contentBinding;

        // Both shared fields are reset each time the splash is created, so nothing from an earlier
        // session is kept in them.
        App.getState().settings = null;
        App.getState().cacheConfig = null;

        // Record Install Time
        if (PreferenceStore.getLong("install_time") == 0L) {
            // Written only while the stored value is 0, so later launches keep the first
            // timestamp; note that the value comes before the key in putLong.
            PreferenceStore.putLong(System.currentTimeMillis(), "install_time");
        }

        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        SplashViewModel typesModel = viewModel;
        if (typesModel != null) {
            RequestBuilder typesRequest = ApiClient.getInstance().newRequest(0);
            typesRequest.addCommonHeaders();
            typesRequest.addCommonParams();
            typesRequest.setUrl(DialogStyleConstants.DEFAULT);
            typesRequest.setPath("/video/types");
            // The raw response goes straight to the view model, while errors go to
            // DefaultCallbacks(22).
            typesRequest.setRawCallback(typesModel);
            typesRequest.setErrorCallback(new com.google.firebase.DefaultCallbacks(22));
            typesRequest.execute();
        }

        SplashViewModel versionModel = viewModel;
        if (versionModel != null) {
            // Sends source and the installed version code; the body is parsed as VersionInfo, and
            // both success and failure go to the view model.
            HashMap params = android.support.v4.media.StringHelpers.mapOf("source", "gimy");
            params.put("versioncode", String.valueOf(ToastUtil.getVersionCode(App.getContext())));
            RequestBuilder versionRequest = ApiClient.getInstance().newRequest(0);
            versionRequest.addCommonHeaders();
            versionRequest.addCommonParams();
            versionRequest.setUrl(DialogStyleConstants.DEFAULT);
            versionRequest.setPath("YOUR_REQUEST_KEY");
            versionRequest.setParams(params);
            versionRequest.setSuccessCallback(VersionInfo.class, versionModel);
            versionRequest.setErrorCallback(versionModel);
            versionRequest.execute();
        }

        // Ads are only enabled after a fixed timestamp
        // Initialize IronSource
        long currentTime = System.currentTimeMillis();
        long deadline = 1695869605000L;
        // The ad setup below runs only at or after the same millisecond cutoff used further down,
        // and only when AppHelper.isVip() is false.
        if (currentTime >= deadline && !AppHelper.isVip()) {
            // Created once and reused on later launches while the static instance survives.
            if (MediationManager.instance == null) {
                MediationManager.instance = new MediationManager();
            }
            IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
            // DispatchRunnable runs 500 ms after the SDK init, on the shared handler.
            handler.postDelayed(new DispatchRunnable(this, 7), 500L);
        }

        // Splash ad
        if ((System.currentTimeMillis() >= 1695869605000L) && !AppHelper.isVip()) {
            splashAd = new AdState(1);
            splashAd.load(this, "YOUR_SPLASH_AD_UNIT_ID", false, "splash");
        }

        // Fetch Configuration
        HashMap<String, String> config = new HashMap<>();
        config.put("source", "gimy");
        config.put("appid", "YOUR_ADMOB_APP_ID");
        config.put("versioncode", String.valueOf(ToastUtil.getVersionCode(this)));

        // The request path is produced at runtime by AppHelper.base64Decode instead of being
        // written as a literal.
        String url = AppHelper.base64Decode("L2FkY29uZmln");
        RequestBuilder configRequest = ApiClient.getInstance().newRequest(1);
        configRequest.setParams(config);
        configRequest.addCommonHeaders();
        configRequest.addCommonParams();
        configRequest.setUrl(DialogStyleConstants.DEFAULT);
        configRequest.setPath(url);
        // The response is parsed as AdConfig2 and passed to AddRecommendHandler(this, 24);
        // failures go to DefaultCallbacks(24).
        configRequest.setSuccessCallback(AdConfig2.class, new AddRecommendHandler(this, 24));
        configRequest.setErrorCallback(new com.google.firebase.DefaultCallbacks(24));
        configRequest.execute();

        MediaUtils.checkForAppUpdate(App.getContext(),
            DialogStyleConstants.DEFAULT, null);

        // Observe view model status
        SplashViewModel statusModel = viewModel;
        if (statusModel != null) {
            MutableLiveData status = statusModel.status;
            if (status != null) {
                // Observing with the activity as lifecycle owner means LiveData stops delivering
                // once the activity is destroyed.
                status.observe(this, new DataObserver(this, 0));
            }
        }

        // Splash logic
        if (System.currentTimeMillis() >= 1695869605000L) {
            handler.postDelayed(nextRunnable, 800L);
            dataBinding.startText.setVisibility(View.GONE);
        } else {
            isReady = true;
            dataBinding.startText.setVisibility(View.VISIBLE);
        }

        // Background splash
        File splashFile = null;
        boolean isValid = false;

        // Background splash with expiry (24h)
        String splashImagePath = PreferenceStore.getString("splash_img_path");
        // A stored image is reused for 24 hours, that is 86,400,000 ms: shown 10 hours ago it is
        // reused, shown 25 hours ago a new one is chosen. The file must also still exist.
        if (!TextUtils.isEmpty(splashImagePath)) {
            splashFile = new File(splashImagePath);
            long showTime = PreferenceStore.getLong("splash_img_show_time");
            long duration = System.currentTimeMillis() - showTime;
            isValid = splashFile.exists() && duration < 24 * 60 * 60 * 1000L;
        }

        if (isValid) {
            ImageLoader.getInstance();
            ImageRequest request = new ImageRequest();
            request.file = splashFile;
            request.target = dataBinding.bgView;
            request.drawableId = R.drawable.splash_default;
            request.load(this);
        } else {
            // Falls back to the files in the image loader's disk cache directory; listFiles
            // returns null when the path is missing or not a directory, which is handled like an
            // empty folder.
            File dir = new File(((ResponseDetails) ImageLoader.getInstance().diskCacheConfig).debugMessage);
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                ImageLoader.getInstance();
                ImageRequest request = new ImageRequest();
                // With no cached file, the default drawable is set as the fallback image.
                request.fallbackId = R.drawable.splash_default;
                request.target = dataBinding.bgView;
                request.load(this);
            } else {
                // A random cached file is chosen, and its path and the current time are stored;
                // reuse does not refresh that time, so the 24-hour window counts from the pick.
                int random = new Random().nextInt(files.length);
                ImageLoader.getInstance();
                ImageRequest request = new ImageRequest();
                request.file = files[random];
                request.target = dataBinding.bgView;
                request.drawableId = R.drawable.splash_default;
                request.load(this);
                PreferenceStore.putString("splash_img_path", files[random].getAbsolutePath());
                PreferenceStore.putLong(System.currentTimeMillis(), "splash_img_show_time");
            }
        }

    }

    public final void openMainActivity() {
        // Clears pending posts such as nextRunnable first, so none of them fires after this screen
        // hands off.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity2.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending callback so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The ad SDK is paused only when a banner exists; onResume applies the same test.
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
        if (redirectOnResume) {
            openMainActivity();
        }
    }
}
