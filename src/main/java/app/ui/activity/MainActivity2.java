/*
 * Hosts four fragments in one frame and wires the bottom navigation items and the close-ad text to
 * listeners. On start it checks for updates, sends the splash and self-ad requests with callbacks
 * bound to a shared HotSearchViewModel, and requests notification permission on newer Android.
 * EventBus links it to other screens: MarkerEventD arms a praise dialog that a later onResume may
 * show, and MarkerEventC shows the self-ad held in hotWordsData. The update path runs through
 * handleUpdateModel, checkInAppUpdate and showForcedUpdate, with pendingUpdate as the state they
 * share.
 */
package app.ui.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.PromoClickListener;

import com.lanlato.update.model.UpdateModel;
import com.google.android.gms.internal.cast.ScreenCallbacks;
import com.lanlato.permissionhelper.PermissionHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.event.MarkerEventC;
import app.event.MarkerEventD;
import app.model.PromoInfo;
import app.model.InterceptList;

import gimy.video.movies.online.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.search.HotSearchViewModel;

import app.ads.DataObserver;
import app.ads.HomeTabClickListener;
import app.ads.PermissionResultHandler;

import app.helper.AppHelper;
import app.helper.PreferenceStore;

import app.fragment.BannerFragment;
import app.fragment.HomeFragment;
import app.fragment.SettingsFragment;
import app.fragment.TabsFragment;

import app.ui.binding.MainNavBindingBase;

import toast.ToastUtil;

import app.info.DialogActionListener;

import app.App;

import app.dispatch.DispatchRunnable;
import app.dispatch2.TaskRunner;

import app.cast.CastCallbackAdapter;

import app.feedback.FeedbackDialog;

import app.util.dispatch.BillingManager;

import app.update.callback.UpdateCallback;
import app.update.dialog.UpdateDialog;

import app.request.RequestBuilder;

import app.net.ApiClient;

import app.dialog.DialogStyleConstants;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

public class MainActivity2 extends BaseActivity {
    public MainNavBindingBase binding;
    /**
     * Filled in onCreate, either with new instances on a fresh start or by matching restored
     * fragments by type after recreation.
     */
    public HomeFragment categoryFragment;
    public BannerFragment settingsFragment;
    public TabsFragment homeFragment;
    public SettingsFragment mineFragment;

    /**
     * Milliseconds of the back press that last showed the exit toast; starting at 0 makes the
     * first press always count as more than 3 seconds since the last one.
     */
    public Long lastBackPressTime = 0L;

    public HotSearchViewModel mainViewModel;

    public static final int INITIAL_FLAG = 0;
    /**
     * Counts VIP refreshes made from onResume; once it reaches 2 no more are made for this
     * activity instance.
     */
    public int resumeCount = INITIAL_FLAG;
    /**
     * Set by MarkerEventD and cleared in onResume only once the isOnePlus check passes, so while
     * that check is true the flag stays set.
     */
    public boolean shouldShowPraise;
    /**
     * Set only by handleUpdateModel for a newer model for this package; showForcedUpdate returns
     * at once while it is null.
     */
    public UpdateModel pendingUpdate;
    public UpdateDialog splashAdHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册 EventBus
        EventBus.getDefault().register(this);

        // 初始化视图与 ViewModel
        binding = DataBindingUtil.setContentView(this, R.layout.thwhb75);
        // The provider is scoped to this activity, so the same view model instance outlives
        // configuration changes.
        mainViewModel = (HotSearchViewModel) new ViewModelProvider(this)
                .get(HotSearchViewModel.class);

        // ---- 初始化并切换到默认 Fragment ----
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragments, so adding them
        // again would stack duplicates in the frame; that case only looks them up.
        if (savedInstanceState == null) {
        androidx.fragment.app.FragmentTransaction transaction1 = fm.beginTransaction();

        // 创建 Fragment 实例
        settingsFragment = new BannerFragment();
        homeFragment = new TabsFragment();
        mineFragment = new SettingsFragment();


        // 先 add 所有 Fragment
        transaction1.add(R.id.frame, homeFragment);
        // All four go into the same frame and are hidden or shown instead of replaced, so three
        // stay attached with their state while BannerFragment alone is visible at start.
        transaction1.add(R.id.frame, categoryFragment = new HomeFragment());
        transaction1.add(R.id.frame, mineFragment);
        transaction1.add(R.id.frame, settingsFragment);

        // 然后根据默认展示项 show 对应 fragment
        transaction1.hide(homeFragment);
        transaction1.hide(categoryFragment);
        transaction1.hide(mineFragment);
        transaction1.show(settingsFragment);

        // 提交事务
        transaction1.commitAllowingStateLoss();
        } else {
            // Each field takes the restored instance of its type; a type with no restored instance
            // leaves its field null.
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                if (f instanceof BannerFragment) settingsFragment = (BannerFragment) f;
                else if (f instanceof TabsFragment) homeFragment = (TabsFragment) f;
                else if (f instanceof SettingsFragment) mineFragment = (SettingsFragment) f;
                else if (f instanceof HomeFragment) categoryFragment = (HomeFragment) f;
            }
        }

        // A license status of 1 hides the whole bottom layout.
        if (AppHelper.getLicenseStatus() == 1) {
            binding.bottomLayout.setVisibility(View.GONE);
        }

        // 底部导航点击
        binding.navHomeLayout.setOnClickListener(new HomeTabClickListener(this, 0));
        // Each tab gets its own listener instance with index 0 to 3; the close-ad text below uses
        // index 4 of the same class.
        binding.navRankLayout.setOnClickListener(new HomeTabClickListener(this, 1));
        binding.navFilmLayout.setOnClickListener(new HomeTabClickListener(this, 2));
        binding.navMeLayout.setOnClickListener(new HomeTabClickListener(this, 3));

        // 观察 viewModel
        mainViewModel.listData.observe(this, new DataObserver(this, 1));

        // 关闭 banner
        binding.closeAdText.setOnClickListener(new HomeTabClickListener(this, 4));

        // A cached model picks the path: none logs up_fail and goes straight to the Play update
        // check, a recent one is handled directly, an older one calls checkForAppUpdate with the
        // model handed to the listener.
        UpdateModel updateModel = UpdateCallback.getCachedUpdate(this);
        if (updateModel == null) {
            AppHelper.logEvent(this, "up_fail", new Bundle());
            checkInAppUpdate();
        } else {
            long now = System.currentTimeMillis();

            // Example: a time 30,000 ms behind System.currentTimeMillis() is handled at once;
            // 90,000 ms behind takes the checkForAppUpdate branch.
            if (now - updateModel.time < 60_000) {
                handleUpdateModel(updateModel);
            } else {
                com.bumptech.glide.MediaUtils.checkForAppUpdate(App.getContext(), DialogStyleConstants.DEFAULT, new DialogActionListener(this, 25, updateModel));
            }
        }
        // Runs the task on the UI thread about 100 ms later instead of inside onCreate.
        getWindow().getDecorView().postDelayed(new TaskRunner(this, 16), 100L);

        // Both requests are built the same way, common headers and params, base URL, then a path;
        // the splash response parses to InterceptList and the self-ad response to PromoInfo, each
        // with its own callbacks.
        RequestBuilder splashRequest = ApiClient.getInstance().newRequest(0);
        splashRequest.addCommonHeaders();
        splashRequest.addCommonParams();
        splashRequest.setUrl(DialogStyleConstants.DEFAULT);
        splashRequest.setPath("/video/splash_img2");
        splashRequest.setSuccessCallback(InterceptList.class, new ScreenCallbacks(mainViewModel, 21));
        splashRequest.setErrorCallback(new com.google.firebase.DefaultCallbacks(16));
        splashRequest.execute();

        RequestBuilder advertRequest = ApiClient.getInstance().newRequest(0);
        advertRequest.addCommonHeaders();
        advertRequest.addCommonParams();
        advertRequest.setUrl(DialogStyleConstants.DEFAULT);
        advertRequest.setPath("/video/selfad");
        advertRequest.setSuccessCallback(PromoInfo.class, new CastCallbackAdapter(mainViewModel, 27));
        advertRequest.setErrorCallback(new com.google.firebase.DefaultCallbacks(17));
        advertRequest.execute();

        mainViewModel.loadHotSearch();


        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33)
            PermissionHelper.getInstance().requestPermissions(this, getString(R.string.request_notify_permistion), new String[]{"android.permission.POST_NOTIFICATIONS"}, new PermissionResultHandler(this));
    }

    /**
     * Posting queues the dispatch on the UI thread after the current work instead of running it
     * inside the caller.
     */
    public final void showForcedUpdate() {
        if (pendingUpdate == null) return;

        getWindow().getDecorView().post(new DispatchRunnable(this, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // VIP 状态待验证时轮询
        if (BillingManager.getInstance().pending && resumeCount < 2) {
            BillingManager.getInstance().refreshVipQueryCount();
            resumeCount++;
        }
        if (!shouldShowPraise) return;
        if (!AppHelper.isOnePlus()) {
            shouldShowPraise = false;

            long lastShowTime = PreferenceStore.getLong("last_app_praise_time");
            long now = System.currentTimeMillis();

            // 24 * 60 * 60 * 1000 is 86,400,000 ms, so the dialog is offered at most once per day,
            // and never to an activity that is finishing or destroyed.
            if (now - lastShowTime > 24 * 60 * 60 * 1000 && !isFinishing() && !isDestroyed()) {
                FeedbackDialog dialog = new FeedbackDialog(MainActivity2.this, true);
                dialog.appKey = DialogStyleConstants.DEFAULT;
                dialog.userId = "O5]o]ZUl\\ZQu";
                // Five drawables; index 4, the last, becomes the icon when the dialog has an
                // iconImage.
                int[] rateImages = dialog.rateImages = new int[]{
                        R.drawable.ggtcl36,
                        R.drawable.gpmi94,
                        R.drawable.fwh,
                        R.drawable.hq,
                        R.drawable.nkf59,
                };
                ImageView iconView = dialog.iconImage;
                if (iconView != null) {
                    iconView.setImageResource(rateImages[4]);
                }
                // The praise flag is read straight from the "app" SharedPreferences, while the
                // timestamp goes through PreferenceStore.
                final SharedPreferences prefs = getSharedPreferences("app", MODE_PRIVATE);
                boolean hasUserPrais = prefs.getBoolean("feedback_app_praise", false);
                if(!hasUserPrais) {
                    dialog.show();
                    // The timestamp is stored only when the dialog is actually shown, so a user
                    // who already praised leaves the 24-hour window untouched.
                    PreferenceStore.putLong(System.currentTimeMillis(), "last_app_praise_time");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerEventD event) {
        // Only arms the flag; the dialog itself waits for onResume and its checks.
        shouldShowPraise = true;
    }

    /**
     * The Play Core task completes later, so this returns before any result and the outcome
     * reaches only the two listeners.
     */
    public final void checkInAppUpdate() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new DialogActionListener(this, 26, appUpdateManager));
        appUpdateInfoTask.addOnFailureListener(new ScreenCallbacks(this, 17));
    }

    /**
     * A model counts only if its versioncode is above the installed one and its id equals the
     * package name; otherwise the Play check runs. Example: installed 10, versioncode 12,
     * force_version 10 takes the forced path; force_version 9 runs the Play check with
     * pendingUpdate still set.
     */
    public final void handleUpdateModel(UpdateModel model) {
        String packageName = getPackageName();
        int versionCode = ToastUtil.getVersionCode(this);

        if (versionCode < model.versioncode &&
                packageName.equals(model.id)) {

            this.pendingUpdate = model;

            if (versionCode <= model.force_version) {
                showForcedUpdate();
            } else {
                checkInAppUpdate();
            }
        } else {
            checkInAppUpdate();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without super keeps that press from the default back handling. Example: a
        // press shows the toast; one 2 s later goes to super; one 5 s after the toast shows the
        // toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtil.show(getString(R.string.exit_message));
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerEventC event) {
        LiveData adData = mainViewModel.hotWordsData;
        if (adData != null) {
            Object value = adData.getValue();
            // A value never set reads as null, which showAdvert ignores.
            showAdvert((PromoInfo) value);
        }
    }

    /**
     * VIP users and a null advert get nothing; this method never hides the layout, so a skipped
     * call leaves any earlier ad visible.
     */
    public final void showAdvert(PromoInfo advert) {
        if(AppHelper.isVip() || advert == null)
            return;

        binding.selfAdLayout.setVisibility(View.VISIBLE);

        binding.adTitleText.setText(advert.title);
        binding.adDescText.setText(advert.desc);
        binding.adDownloadButton.setText(advert.btn);
        ImageLoader.getInstance();
        String pic = advert.pic;
        ImageRequest imageRequest = ImageLoader.load(pic);
        imageRequest.target = binding.adImage;
        imageRequest.cornerRadiusDp = 8f;
        imageRequest.drawableId = R.drawable.dd;
        imageRequest.load(this);
        // The listener holds this advert, so each call replaces the button's target with the
        // latest one.
        binding.adDownloadButton.setOnClickListener(new PromoClickListener(this, 1, advert));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
