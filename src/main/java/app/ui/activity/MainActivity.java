/*
 * Hosts three fragments in one container, switched by bottom-tab clicks handled by
 * TabSelectListener. It also runs the startup update check. A cached UpdateModel younger than a
 * minute is compared with the installed version, an older one is fetched again, and when there is
 * no newer forced update the Play in-app update check runs. It also handles the two-press back
 * exit and the notification permission on API 33 and above. A MarkerEventD received over EventBus
 * sets feedbackSubmitted, which the next onResume uses to show a rating dialog at most once a day.
 */
package app.ui.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lanlato.permissionhelper.PermissionHelper;
import com.lanlato.update.model.UpdateModel;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.event.MarkerEventD;

import gimy.video.movies.online.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.search.HotSearchViewModel;

import app.ads.TabSelectListener;

import app.helper.AppHelper;
import app.helper.PreferenceStore;

import app.fragment.RecommendFragment;
import app.fragment.SettingsFragment;
import app.fragment.ShortDramaFragment;

import app.ui.binding.NavBindingBase;

import app.info.DialogActionListener;

import app.dispatch2.TaskRunner;

import app.ui2.AddRecommendHandler;

import app.App;

import app.dialog.DialogStyleConstants;

import app.permission.PermissionCallback;

import toast.ToastUtil;

import app.util.dispatch.BillingManager;

import app.update.callback.UpdateCallback;
import app.update.dialog.UpdateDialog;

import app.feedback.FeedbackDialog;

import app.dispatch.DispatchRunnable;

/**
 * 主页面(首页，发现，我的)
 */
public class MainActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0x00;

    /**
     * Starts at 0, so the first back press always falls into the toast branch.
     */
    public Long lastBackPressTime = 0L;

    public NavBindingBase binding;
    public HotSearchViewModel viewModel;

    public ShortDramaFragment mineFragment;
    public RecommendFragment homeFragment;
    public SettingsFragment discoverFragment;

    public UpdateDialog updateTask;
    /**
     * Set only by handleUpdateInfo when a newer version for this package exists; showUpdateDialog
     * does nothing while it is null.
     */
    public UpdateModel updateInfo;

    /**
     * Limits refreshVipQueryCount to two calls for the life of this activity instance.
     */
    public int interstitialCount;
    public boolean feedbackSubmitted;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hrpnny15);
        viewModel = (HotSearchViewModel) new ViewModelProvider(this)
                .get(HotSearchViewModel.class);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores fragments by itself, so they are picked up
        // by type instead of being added a second time.
        if (savedInstanceState != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof ShortDramaFragment) {
                    mineFragment = (ShortDramaFragment) fragment;
                } else if (fragment instanceof RecommendFragment) {
                    homeFragment = (RecommendFragment) fragment;
                } else if (fragment instanceof SettingsFragment) {
                    discoverFragment = (SettingsFragment) fragment;
                }
            }
        }
        // Unless all three were found, new instances are created and added. The ShortDramaFragment
        // is the one shown and the other two start hidden.
        if (mineFragment == null || homeFragment == null || discoverFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            mineFragment = new ShortDramaFragment();
            homeFragment = new RecommendFragment();
            discoverFragment = new SettingsFragment();
            fragmentTransaction.add(R.id.frame, homeFragment);
            fragmentTransaction.add(R.id.frame, discoverFragment);
            fragmentTransaction.add(R.id.frame, mineFragment);
            fragmentTransaction.hide(homeFragment);
            fragmentTransaction.hide(discoverFragment);
            fragmentTransaction.show(mineFragment);
            // commitAllowingStateLoss does not throw if the state has already been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }

        // When getLicenseStatus returns 1 the bottom navigation is hidden, so the tabs below
        // cannot be switched from it.
        if (AppHelper.getLicenseStatus() == 1) {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        binding.navHome.setOnClickListener(new TabSelectListener(this, 0));
        binding.navRank.setOnClickListener(new TabSelectListener(this, 1));
        binding.navMe.setOnClickListener(new TabSelectListener(this, 2));
        UpdateModel updateModel = UpdateCallback.getCachedUpdate(this);
        // With no cached model, an "up_fail" event with an empty bundle is logged and the flow
        // goes straight to the Play check.
        if (updateModel == null) {
            Bundle bundle = new Bundle();
            AppHelper.logEvent(MainActivity.this, "up_fail", bundle);
            checkInAppUpdate();
        } else {
            // A cache written 30 s ago (under 60,000 ms) is used as is; one written two minutes
            // ago is fetched again, and the stale model is passed to DialogActionListener mode 21.
            if (System.currentTimeMillis() - updateModel.time < 60 * 1000) {
                handleUpdateInfo(updateModel);
            } else {
                com.bumptech.glide.MediaUtils.checkForAppUpdate(App.getContext(), DialogStyleConstants.DEFAULT,
                        new DialogActionListener(this, 21, updateModel));
            }
        }

        // Posting to the decor view with a 100 ms delay runs TaskRunner mode 13 on the UI thread
        // after the first layout pass.
        getWindow().getDecorView().postDelayed(new TaskRunner(this, 13), 100);
        viewModel.loadHotSearch();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionHelper.getInstance().requestPermissions(this, getString(R.string.request_notify_permistion),
                    new String[]{"android.permission.POST_NOTIFICATIONS"}, new PermissionCallback(this, 29));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The timestamp moves only in the toast branch. For example, a press at 0 s shows
                // the toast, a press at 2 s reaches super and gets the default back handling, and
                // a press at 5 s would show the toast again.
                if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                    lastBackPressTime = System.currentTimeMillis();
                    ToastUtil.show(getString(R.string.exit_message));
                    // Returning without calling super skips the default back handling, so the
                    // activity stays open.
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread; it only raises the flag, and the dialog is deferred to the next
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerEventD event) {
        feedbackSubmitted = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (BillingManager.getInstance().pending && interstitialCount < 2) {
            BillingManager.getInstance().refreshVipQueryCount();
            interstitialCount++;
        }
        // The flag is cleared before the checks, so one event gives at most one attempt even if
        // the dialog is then not shown.
        if (feedbackSubmitted && !AppHelper.isOnePlus()) {
            feedbackSubmitted = false;
            long lastTime = PreferenceStore.getLong("last_app_praise_time");
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the dialog can appear at most once per day.
            boolean show = System.currentTimeMillis() - lastTime > 24 * 60 * 60 * 1000;
            if (show && !isFinishing() && !isDestroyed()) {
                FeedbackDialog feedbackDialog = new FeedbackDialog(this, true);
                feedbackDialog.appKey = DialogStyleConstants.DEFAULT;
                feedbackDialog.userId = "O5]o]ZUl\\ZQu";
                int[] resourceList = new int[]{R.drawable.ggtcl36, R.drawable.gpmi94, R.drawable.fwh, R.drawable.hq, R.drawable.nkf59};
                feedbackDialog.rateImages = resourceList;
                SharedPreferences preferences = getSharedPreferences("app", MODE_PRIVATE);
                // A true "feedback_app_praise" in the "app" preferences suppresses the dialog for
                // good; the timestamp is stored only when the dialog is actually shown.
                boolean wasRated = preferences.getBoolean("feedback_app_praise", false);
                if (!wasRated) {
                    feedbackDialog.show();
                    PreferenceStore.putLong(System.currentTimeMillis(), "last_app_praise_time");
                }
            }
        }

    }

    /**
     * Does nothing until handleUpdateInfo has stored a newer model. Otherwise DispatchRunnable
     * mode 9 is posted to the decor view so it runs on the UI thread.
     */
    public final void showUpdateDialog() {
        if (this.updateInfo == null) {
            return;
        }
        Window window = getWindow();
        View decorView = window.getDecorView();
        DispatchRunnable runnable = new DispatchRunnable(this, 9);
        decorView.post(runnable);
    }

    /**
     * Only a model for this package with a higher versioncode counts. For example, installed 100,
     * versioncode 105 and force_version 102 show the update dialog, because 100 ≤ 102. With
     * force_version 99 the Play check runs instead, and it also runs when the model is not newer
     * or is for another package.
     */
    public final void handleUpdateInfo(UpdateModel result) {
        String packageName = getPackageName();
        int versionCode = ToastUtil.getVersionCode(this);
        int appVersionCode = versionCode;
        if (appVersionCode < result.versioncode && packageName.equals(result.id)) {
            updateInfo = result;
            if (appVersionCode <= result.force_version)
                showUpdateDialog();
            else
                checkInAppUpdate();
        } else {
            checkInAppUpdate();
        }
    }

    /**
     * Asks Play Core for update info; success goes to DialogActionListener mode 22 with this
     * manager, and failure goes to AddRecommendHandler mode 21.
     */
    public final void checkInAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new DialogActionListener(this, 22, appUpdateManager));
        appUpdateInfoTask.addOnFailureListener(new AddRecommendHandler(this, 21));
    }

}
