/*
 * Fragment that plays a local file. initData reads the file path and title from the arguments,
 * configures an AvNormalPlayController and resolves the file into a playable url. onResume either
 * resumes a player that is already loaded or sets the url and starts it, and it attaches the
 * player to the ProxyManager singleton in both cases. onPause pauses the player, and onDestroyView
 * releases it and clears the proxy listener.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.dorrivio.av.controller.AvNormalPlayController;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;

import com.yc.video.controller.GestureVideoController;

import gimy.video.movies.online.R;

import app.App;
import app.ui.binding.VideoPlayerBinding3;
import proxy.ProxyManager;
import app.helper.AppHelper;
import task.ClickListenerTask;
import app.dispatch.DispatchRunnable;
import app.ads.IndexedTargetHolder;

public class PlayerFragment extends BaseFragment {
    public String url;
    public AvNormalPlayController player;
    public VideoPlayerBinding3 binding;
    public String filePath;
    public String title;

    public PlayerFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because initData, onPause, onResume and onDestroyView all
        // use its videoPlayer.
        binding = (VideoPlayerBinding3) DataBindingUtil.inflate(inflater, R.layout.ofjdnq,
                container, false);
        return binding.getRoot();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void bindListeners() {

    }

    @Override
    public final void initData() {
        // Without arguments, filePath and title stay null, and those nulls reach setTitle and
        // resolveDownloadedFileUri.
        if (getArguments() != null) {
            filePath = getArguments().getString("filepath");
            title = getArguments().getString("title");
            getArguments().getInt("position");
        }
        player = new AvNormalPlayController(this.getContext());
        player.setLoadingMessage(getString(R.string.loading));
        player.setTitle(title);
        player.setAdaptCutout(true);
        // The bottom progress bar follows the show_bottom_progressbar flag in the "app"
        // preferences, which defaults to false; SettingsFragment shows the same flag in its
        // checkbox.
        boolean showBar = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE)
                .getBoolean("show_bottom_progressbar", false);
        AvNormalPlayBottomView bottomView = player.bottomView;
        if (bottomView != null) {
            bottomView.showProgressBar = showBar;
        }
        player.setOrientationPortrait(true);
        // Before the controller is attached to the view, it is set so that gestures are off in
        // normal mode and gestures cannot change the position.
        GestureVideoController gestureController = player;
        gestureController.enableInNormal = false;
        gestureController.canChangePosition = false;
        binding.videoPlayer.setController(gestureController);
        player.setRetryButton(getString(R.string.retry), new androidx.appcompat.app.RetryAndSearchClickListener(this, 15));
        player.setControllerClickListener(new ClickListenerTask(this, 28));
        binding.videoPlayer.addOnStateChangeListener(new IndexedTargetHolder(this, 3));
        // url is assigned only here, and onResume passes it to setUrl when the player has nothing
        // loaded.
        url = AppHelper.resolveDownloadedFileUri(getActivity(), filePath);
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.videoPlayer.release();
        // The ProxyManager singleton outlives this view, so its listener is reset to null when the
        // view is destroyed.
        ProxyManager.getInstance().listener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A known duration means the source is already loaded
        long currentPosition = binding.videoPlayer.getDuration();
        // For example, a fresh player reports 0 and takes the start path, while a player coming
        // back from a pause reports a positive duration and only resumes.
        if (currentPosition > 0L) {
            ProxyManager.getInstance().attach(binding.videoPlayer);
            binding.videoPlayer.resume();
        } else {
            binding.videoPlayer.setUrl(url);
            ProxyManager.getInstance().attach(binding.videoPlayer);
            binding.videoPlayer.start();
            // A DispatchRunnable is posted on the player view to run 300 ms after start.
            binding.videoPlayer.postDelayed(new DispatchRunnable(this, 16), 300L);
        }
    }
}
