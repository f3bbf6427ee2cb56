/*
 * Builds the main screen. On creation it stacks four fragments in one container and decides
 * whether the ad area is visible. It wires click listeners, reuses or fetches update information,
 * and sends four signed requests whose callbacks receive the shared MainViewModel. Update handling
 * runs through checkVersionUpdate, which either keeps the model for showUpdateDialog or falls back
 * to checkAppUpdate. EventBus events set praisePending, which onResume consumes, or show a
 * promoted item. The registration made in onCreate is undone in onDestroy.
 */
package app.media.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.soo007i83h_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.mediarouter.app.PromoClickListener;
import androidx.recyclerview.widget.soo007hi38_2;

import com.alibaba.fastjson.JSON;
import com.lanlato.permissionhelper.PermissionHelper;
import com.lanlato.update.model.UpdateModel;
import com.bumptech.glide.WebEventCallback;
import com.google.android.gms.internal.cast.s8oo003h7i_2;
import com.google.android.material.internal.soo0083hi7_2;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.assetpacks.soo00h87i3_2;

import gi.my.c.event.BannerEvent;
import gi.my.c.event.PraiseEvent;
import app.media.model.KeywordList;
import app.media.model.BannerItem;
import app.media.model.ValueList;
import gi.my.c.utils.AppSettings;

import gimy.video.movies.online.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import banner.BannerView;

import callbacks.SelfAdCallback;

import config.ApiConfig;

import databinding.ActivityMainBinding;

import dialog.RatingDialog;

import executor.MainThreadExecutor;

import feedback.AppFeedback;

import fragment.ContentFragment;
import fragment.SplashFragment;
import fragment.SpecialAdFragment;
import fragment.SelfAdFragment;

import http.RequestBuilder;

import image.ImageLoader;
import image.ImageRequest;

import listener.RequestListener;

import main.UpdateFailureListener;
import main.ClickListener;
import main.ObserverCallback;
import main.SpecialAdCallback;
import main.BaseActivity;
import main.UpdateRunnable;

import network.HttpManager;

import permission.PermissionCallback;

import playtask.UpdateTask;

import queue.PlayTask;

import support.Analytics;
import support.Prefs;

import task.ListenerEntry;
import task.SuccessListener;
import task.TaskThreads;

import tools.AppUtils;

import viewmodel.MainViewModel;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Counts feedback prompts shown by onResume; it is never persisted, so the cap of two applies
     * per activity instance.
     */
    public int resumeCount;
    public MainViewModel viewModel;
    /**
     * Set only by checkVersionUpdate when the server reports a newer build for this package;
     * showUpdateDialog does nothing while it is null.
     */
    public UpdateModel updateModel;
    public BannerView bannerView;
    public ActivityMainBinding binding;
    public ContentFragment contentFragment;
    public SplashFragment splashFragment;
    public SelfAdFragment selfAdFragment;
    public SpecialAdFragment specialAdFragment;
    /**
     * Raised by the PraiseEvent handler and cleared by onResume before any of its other checks.
     */
    public boolean praisePending;
    /**
     * Starts at 0, so the first back press is always more than three seconds after it and only
     * shows the toast.
     */
    public Long lastBackPressTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be balanced by the unregister in onDestroy, or the bus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        binding = (ActivityMainBinding) DataBindingUtil.setContentView(this, R.layout.yiz);
        // Created before the listeners and requests below, because they capture it.
        viewModel = (MainViewModel) new soo007i83h_2(this).soo008hi73(MainViewModel.class);
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        contentFragment = new ContentFragment();
        splashFragment = new SplashFragment();
        specialAdFragment = new SpecialAdFragment();
        // All four fragments share the same container; they are added in this order, with the
        // content fragment last.
        fragmentTransaction.doAddOp(R.id.frame, splashFragment, null, 1);
        fragmentTransaction.doAddOp(R.id.frame, selfAdFragment = new SelfAdFragment(), null, 1);
        fragmentTransaction.doAddOp(R.id.frame, specialAdFragment, null, 1);
        fragmentTransaction.doAddOp(R.id.frame, contentFragment, null, 1);
        // The three ad and splash fragments get one transaction call and the content fragment a
        // different one, all committed together at the end.
        fragmentTransaction.soo0083h7i(splashFragment);
        fragmentTransaction.soo0083h7i(selfAdFragment);
        fragmentTransaction.soo0083h7i(specialAdFragment);
        fragmentTransaction.soo0083ih7(contentFragment);
        fragmentTransaction.soo0087hi3(true);

        AppSettings appSettings = AppSettings.INSTANCE;
        // With the object present, the ad layout is hidden only when verify is 1 and its
        // versioncode equals the installed version code; any other combination shows it.
        if (soo00h87i3_2.soo0083ih7().soo00738ih != null) {
            if (soo00h87i3_2.soo0083ih7().soo00738ih.verify == 1 &&
                    soo00h87i3_2.soo0083ih7().soo00738ih.versioncode == AppUtils.getVersionCode(soo00h87i3_2.soo00837ih())) {
                binding.adLayout.setVisibility(View.GONE);
            } else {
                binding.adLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Without that object, the choice depends on the clock against a fixed
            // epoch-millisecond cutoff: the layout is hidden before it and shown at or after it.
            if (System.currentTimeMillis() < 1695869605000L) {
                binding.adLayout.setVisibility(View.GONE);
            } else {
                binding.adLayout.setVisibility(View.VISIBLE);
            }
        }

        // This code only ever hides the promo layout; in other modes it keeps the visibility set
        // in the layout file.
        if (Analytics.getAdMode() == 1) {
            binding.promoLayout.setVisibility(View.GONE);
        }
        // Each listener gets the activity plus an index from 0 to 4 that tells the views apart.
        binding.bannerView.setOnClickListener(new ClickListener(this, 0));
        binding.adLayout.setOnClickListener(new ClickListener(this, 1));
        binding.menuButton.setOnClickListener(new ClickListener(this, 2));

        binding.historyButton.setOnClickListener(new ClickListener(this, 3));

        // Bound to this activity's lifecycle, so updates stop arriving once it is destroyed.
        viewModel.updateLiveData.observe(this, new ObserverCallback(this, 0));

        binding.feedbackButton.setOnClickListener(new ClickListener(this, 4));
        // Cached update info is a JSON string in the "app" preferences; content that is missing or
        // fails to parse leaves cacheModel null, and a parse error is only printed.
        String content = getSharedPreferences("app", Context.MODE_PRIVATE).getString("app_update_info", null);
        UpdateModel cacheModel = null;
        try {
            cacheModel = JSON.parseObject(content, UpdateModel.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // With no usable cache, an "up_fail" event is logged and the store-based check runs
        // directly.
        if (cacheModel == null) {
            Analytics.logEvent(this, "up_fail", new Bundle());
            checkAppUpdate();
        } else {
            // A cache younger than 60000 ms is trusted. For example, one written 30 s ago goes
            // straight to checkVersionUpdate, while one written 2 min ago is handed to a
            // RequestListener with code 20.
            if (System.currentTimeMillis() - cacheModel.time < 60000L) {
                checkVersionUpdate(cacheModel);
            } else {
                WebEventCallback.soo00837hi(soo00h87i3_2.soo00837ih(), ApiConfig.baseUrl,
                        new RequestListener(this, 20, cacheModel));
            }
        }

        // Runs on the main thread no sooner than 100 ms after creation.
        getWindow().getDecorView().postDelayed(new s8oo003h7i_2(this, 7), 100L);

        MainViewModel splashViewModel = viewModel;
        // Each of the four requests follows the same sequence: headers, signature, base URL, path,
        // typed success callback, error callback, then request(). They are independent, so their
        // callbacks can arrive in any order.
        RequestBuilder splashRequest = HttpManager.getInstance().newRequest(0);
        splashRequest.withHeaders();
        splashRequest.withSign();
        splashRequest.baseUrl(ApiConfig.baseUrl);
        splashRequest.path("/video/splash_img2");
        splashRequest.success(ValueList.class, new soo007hi38_2(splashViewModel, 7));
        splashRequest.error(new soo0083hi7_2(25));
        splashRequest.request();

        MainViewModel selfAdViewModel = viewModel;
        RequestBuilder selfAdRequest = HttpManager.getInstance().newRequest(0);
        selfAdRequest.withHeaders();
        selfAdRequest.withSign();
        selfAdRequest.baseUrl(ApiConfig.baseUrl);
        selfAdRequest.path("/video/selfad");
        selfAdRequest.success(BannerItem.class, new SelfAdCallback(selfAdViewModel, 5));
        selfAdRequest.error(new soo0083hi7_2(27));
        selfAdRequest.request();

        MainViewModel specialAdViewModel = viewModel;
        RequestBuilder specialAdRequest = HttpManager.getInstance().newRequest(0);
        specialAdRequest.withHeaders();
        specialAdRequest.withSign();
        specialAdRequest.baseUrl(ApiConfig.baseUrl);
        specialAdRequest.path("/video/specialad");
        specialAdRequest.success(BannerItem.class, new SpecialAdCallback(specialAdViewModel, 5));
        specialAdRequest.error(new soo0083hi7_2(26));
        specialAdRequest.request();

        // Only the hot-search request carries query parameters; the version code is sent as a
        // string.
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "gimy");
        params.put("versioncode", "" + AppUtils.getVersionCode(soo00h87i3_2.soo00837ih()));
        RequestBuilder hotSearchRequest = HttpManager.getInstance().newRequest(0);
        hotSearchRequest.withHeaders();
        hotSearchRequest.withSign();
        hotSearchRequest.baseUrl(ApiConfig.baseUrl);
        hotSearchRequest.path("/video/hotsearch");
        hotSearchRequest.params(params);
        hotSearchRequest.success(KeywordList.class, new soo0083hi7_2(23));
        hotSearchRequest.error(new soo0083hi7_2(24));
        hotSearchRequest.request();

        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices skip
        // the request. The helper singleton is created on first use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = new PermissionHelper();
            }
            PermissionHelper.instance.request(this, getString(R.string.request_notify_permistion),
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, new PermissionCallback(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // The second press within 3000 ms passes to super. For example, a press at 10,000 ms
            // is stored, and a press at 12,500 ms (gap 2,500) goes through; a press at 14,000 ms
            // instead would reset the time and toast again.
            if (currentTime - lastBackPressTime <= 3 * 1000) {
                return super.onKeyDown(keyCode, event);
            } else {
                lastBackPressTime = currentTime;
                AppUtils.showToast(getString(R.string.exit_message));
                // super is not called here, so the activity's default back handling never starts
                // on this press.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With feedback enabled, the prompt appears on at most the first two resumes of this
        // instance.
        if (AppFeedback.getInstance().enabled && resumeCount < 2) {
            AppFeedback.getInstance().show();
            resumeCount++;
        }

        // the rating prompt is skipped on OnePlus devices
        if (praisePending && !(Build.DEVICE.toUpperCase(Locale.ROOT).contains("ONEPLUS") ||
                Build.MODEL.toUpperCase(Locale.ROOT).contains("ONEPLUS"))) {
            // Cleared before the time and lifecycle checks, so a prompt skipped for any reason
            // waits for another PraiseEvent.
            praisePending = false;
            long lastShowTime = Prefs.getLong("last_app_praise_time");
            // 24 * 60 * 60000 is 86,400,000 ms, so a prompt needs more than a day since the stored
            // time, and the activity must still be alive.
            if (System.currentTimeMillis() - lastShowTime > 24 * 60 * 60000L && !isFinishing() && !isDestroyed()) {
                RatingDialog ratingDialog = new RatingDialog(this, true);
                ratingDialog.baseUrl = ApiConfig.baseUrl;
                ratingDialog.text = "O5]o]ZUl\\ZQu";
                int[] images = ratingDialog.images = new int[]{R.drawable.kp, R.drawable.doo00k11,
                        R.drawable.uzgoo00wt, R.drawable.nnzl14, R.drawable.hsj};
                ImageView imageView = ratingDialog.imageView;
                // The dialog's image view may not exist yet; when it does, it shows the last of
                // the five images (index 4).
                if (imageView != null) {
                    imageView.setImageResource(images[4]);
                }
                // Showing and timestamping happen only while "feedback_app_praise" is false;
                // otherwise nothing is recorded.
                if (!getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("feedback_app_praise", false)) {
                    ratingDialog.show();
                    Prefs.putLong(System.currentTimeMillis(), "last_app_praise_time");
                }
            }
        }
    }

    /**
     * Delivered on the main thread, the same thread where onResume reads the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PraiseEvent event) {
        praisePending = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BannerEvent event) {
        // Reads the stored value directly. A value equal to LiveData.soo0083i7h means nothing has
        // been set and becomes null, which showSelfAd ignores.
        LiveData bannerLiveData = viewModel.bannerLiveData;
        if (bannerLiveData != null) {
            Object value = bannerLiveData.soo0087i3h;
            showSelfAd((BannerItem) (value == LiveData.soo0083i7h ? null : value));
        }
    }

    public final void showSelfAd(BannerItem item) {
        // For VIP users or a missing item, the container is left untouched.
        if (Analytics.isVip() || item == null) return;
        binding.selfAdContainer.setVisibility(View.VISIBLE);
        binding.selfAdTitle.setText(item.title);
        binding.selfAdDesc.setText(item.desc);
        ImageLoader.getInstance();
        ImageRequest imageRequest = ImageLoader.load(item.pic);
        imageRequest.target = binding.selfAdImage;
        imageRequest.cornerRadius = 8.0F;
        imageRequest.placeHolder = R.drawable.yjo;
        // Target, an 8-pixel corner radius and a placeholder are set before into(this) starts the
        // load tied to this activity.
        imageRequest.into(this);
        // The item is passed to the listener, so a click acts on the item that was displayed.
        binding.selfAdClick.setOnClickListener(new PromoClickListener(this, 1, item));
    }

    public final void showUpdateDialog() {
        if (updateModel == null) return;
        // Posted to the decor view, so the dialog is created later on the main thread rather than
        // inside the caller.
        getWindow().getDecorView().post(new UpdateRunnable(this, 1));
    }

    public final void checkAppUpdate() {
        // The success and failure listeners each run on the main-thread executor; flush follows
        // each add, so a task that has already completed still dispatches to the new listener.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        UpdateTask appUpdateInfoTask = appUpdateManager.soo00873ih();
        RequestListener successListener = new RequestListener(this, 21, appUpdateManager);
        MainThreadExecutor mainExecutor = TaskThreads.MAIN;
        ((PlayTask) appUpdateInfoTask.listeners)
                .add(new ListenerEntry((Executor) mainExecutor, (SuccessListener) successListener));
        appUpdateInfoTask.flush();
        UpdateFailureListener failureListener = new UpdateFailureListener(this);
        ((PlayTask) appUpdateInfoTask.listeners).add(new ListenerEntry(mainExecutor, failureListener));
        appUpdateInfoTask.flush();
    }

    public final void checkVersionUpdate(UpdateModel updateModel) {
        String pkgName = getPackageName();
        int currentVersion = 0;
        try {
            // If the package lookup fails, currentVersion stays 0, so any positive server
            // versioncode counts as newer.
            currentVersion = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Both conditions must hold. For example, with 120 installed, a server versioncode of 125
        // and a force_version of 122, 120 ≤ 122 shows the dialog; with force_version 110 the store
        // check runs instead. Any other case leaves updateModel unchanged and also runs the store
        // check.
        if (currentVersion < updateModel.versioncode && pkgName.equals(updateModel.id)) {
            this.updateModel = updateModel;
            if (currentVersion <= updateModel.force_version) {
                showUpdateDialog();
            } else {
                checkAppUpdate();
            }
        } else {
            checkAppUpdate();
        }
    }

}
