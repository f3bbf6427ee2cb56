/*
 * Settings screen. initData fills in the app version code, the download storage path and the
 * progress-bar checkbox, and it hides the download, history and focus rows when the license status
 * is 1. bindListeners connects the progress-bar row and checkbox to their listeners. It also gives
 * each of the five menu rows a MenuClickListener whose index, from 0 to 4, selects the action.
 */
package app.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import gimy.video.movies.online.R;

import app.App;
import app.ui.binding.SettingsBaseBinding;
import app.download.m3u8.DownloadManager;
import app.helper.AppHelper;
import app.search.NoopViewModel;

public class SettingsFragment extends BaseFragment {
    public static final int defaultValue = 0;
    public SettingsBaseBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SettingsBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.o0phiaf98,
                container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void bindListeners() {
        binding.layoutShowProgress.setOnClickListener(new androidx.appcompat.app.RetryAndSearchClickListener(this, 14));

        binding.cbSelect.setOnCheckedChangeListener(new androidx.preference.ShowProgressCheckListener(this, 3));

        // The indexes follow the rows in order: 0 download, 1 history, 2 focus, 3 feedback and 4
        // update.
        binding.layoutDownload.setOnClickListener(new MenuClickListener(this, 0));
        binding.layoutHistory.setOnClickListener(new MenuClickListener(this, 1));
        binding.layoutFocus.setOnClickListener(new MenuClickListener(this, 2));
        binding.layoutFeedback.setOnClickListener(new MenuClickListener(this, 3));
        binding.layoutUpdate.setOnClickListener(new MenuClickListener(this, 4));
    }

    @Override
    public final void initData() {
        NoopViewModel viewModel = (NoopViewModel) new ViewModelProvider(this).get(NoopViewModel.class);

        int versionCode;
        Context context = getActivity();
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo;
            // From Android 13 (TIRAMISU), getPackageInfo takes PackageInfoFlags, and older
            // versions use the int-flag overload; both calls pass no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                        PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package is not found, the version shows as "0".
            versionCode = 0;
        }
        // Concatenating with an empty string turns the int into its decimal text, so a version
        // code of 12 shows as "12".
        binding.textVersion.setText(versionCode + "");

        try {
            // savePublic chooses between the public download path and bpDirString. Any exception
            // is printed and leaves the storage text unchanged.
            if (DownloadManager.getInstance().config.savePublic) {
                binding.textViewStorage.setText(DownloadManager.getInstance().config.downloadPathString);
            } else {
                binding.textViewStorage.setText(DownloadManager.getInstance().config.bpDirString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is the show_bottom_progressbar flag that PlayerFragment reads, with the same
        // default of false, so the checkbox matches what the player uses.
        boolean showBar = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE)
                .getBoolean("show_bottom_progressbar", false);
        binding.cbSelect.setChecked(showBar);

        // Status 1 hides the three rows and any other value shows them, and visibility is set
        // explicitly in both cases.
        if (AppHelper.getLicenseStatus() == 1) {
            binding.layoutDownload.setVisibility(View.GONE);
            binding.layoutHistory.setVisibility(View.GONE);
            binding.layoutFocus.setVisibility(View.GONE);
        } else {
            binding.layoutDownload.setVisibility(View.VISIBLE);
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.layoutFocus.setVisibility(View.VISIBLE);
        }
    }

}
