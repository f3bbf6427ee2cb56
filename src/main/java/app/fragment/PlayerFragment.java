package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorrivio.av.controller.AvNormalPlayController;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;

import com.yc.video.controller.GestureVideoController;

import app.utils.PlayerSettings;

import gimy.video.movies.online.R;

import app.core.AppContext;
import app.ui.binding.VideoPlayerBinding3;
import app.request.RequestBuilder;
import app.holder.CallbackHolder;
import app.helper.AppHelper;
import app.listener.ClickListenerTask;
import app.dispatch.DispatchRunnable;
import app.player.PlayStateTrigger;

/**
 * Plays a local file given by the "filepath" argument, with "title" shown in the controller.
 */
public class PlayerFragment extends BaseFragment {
    public String url;
    public AvNormalPlayController player;
    public VideoPlayerBinding3 binding;
    public String filePath;
    public String title;

    public PlayerFragment() {
        // The Handler created here is never stored, so it has no later effect.
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VideoPlayerBinding3) androidx.databinding.soo0087h3i_2.soo0087h3i(inflater, R.layout.ofjdnq,
                container, false);
        return binding.soo0073hi8;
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
        // Without arguments, filePath and title stay null, and the url is then resolved from a
        // null path.
        if (getArguments() != null) {
            filePath = getArguments().getString("filepath");
            title = getArguments().getString("title");
            getArguments().getInt("position");
        }
        player = new AvNormalPlayController(this.getContext());
        player.setLoadingMessage(getString(R.string.loading));
        player.setTitle(title);
        player.soo0078hi3(true);
        PlayerSettings settings = PlayerSettings.INSTANCE;
        boolean showBar = AppContext.get().getSharedPreferences("app", 0)
                .getBoolean("show_bottom_progressbar", false);
        AvNormalPlayBottomView bottomView = player.soo003i8h7;
        if (bottomView != null) {
            bottomView.soo007h83i = showBar;
        }
        player.setOrientationPortrait(true);
        GestureVideoController gestureController = player;
        // Both gesture flags on the controller are switched off before it is attached to the
        // player view.
        gestureController.soo0038ih7 = false;
        gestureController.soo00378ih = false;
        binding.videoPlayer.setController(gestureController);
        player.soo0078h3i(getString(R.string.retry), new androidx.appcompat.app.soo00873ih_2(this, 15));
        player.setControllerClickListener(new ClickListenerTask(this, 28));
        binding.videoPlayer.soo0087h3i(new PlayStateTrigger(this, 3));
        // url is only resolved here, so onResume relies on initData having run before it.
        url = AppHelper.resolveDownloadedFileUri(getActivity(), filePath);
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.videoPlayer.soo00837ih();
        // Clears the shared listener so the singleton holds no reference to this destroyed view.
        CallbackHolder.getInstance().valueListener = null;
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
        // A positive duration means the source is already loaded: playback resumes without
        // resetting the url. Otherwise the url is set and playback starts, with a follow-up task
        // 300 ms later.
        if (currentPosition > 0L) {
            RequestBuilder.getInstance().hookPlayer(binding.videoPlayer);
            binding.videoPlayer.soo0083hi7();
        } else {
            binding.videoPlayer.setUrl(url);
            RequestBuilder.getInstance().hookPlayer(binding.videoPlayer);
            binding.videoPlayer.start();
            binding.videoPlayer.postDelayed(new DispatchRunnable(this, 16), 300L);
        }
    }
}
