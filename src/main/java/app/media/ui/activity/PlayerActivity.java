/*
 * Plays a video whose URL and title arrive as intent extras, and shows a native ad. onCreate
 * resolves a local download path to a MediaStore content URI on Android 10 and later, and adjusts
 * the controller's loading, mute and player-switch views. It then hands the URL to the player,
 * starts playback and registers a state listener before it requests the ad. The lifecycle
 * callbacks pause, resume and release the same player, and onDestroy also clears pending handler
 * work.
 */
package app.media.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.dorrivio.av.controller.AvNormalPlayController;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;
import cn.dorrivio.av.controller.view.AvPrepareView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.internal.cast.s8oo003h7i_2;
import com.yc.video.player.VideoPlayer;

import gimy.video.movies.online.R;

import java.util.ArrayList;

import databinding.ActivityPlayerBinding;

import settings.PlayerSettings;

import base.PlayerStateListener;
import base.PlayerNativeAdListener;
import base.BaseActivity;

import listener.ViewClickHandler;

import config.AppContext;

public class PlayerActivity extends BaseActivity {
    /**
     * Set in onCreate, and every later call on binding.videoPlayer depends on onCreate having run
     * first.
     */
    public ActivityPlayerBinding binding;
    public AvNormalPlayController playController;
    /**
     * onDestroy removes any pending post of this task from handler.
     */
    public final s8oo003h7i_2 delayedTask = new s8oo003h7i_2(this, 6);
    /**
     * Bound to the main looper, so any task posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int position;
    public long lastEventTime;
    public static final int DEFAULT_MODE = 0;
    public String playUrl, playName;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    /**
     * Only a DownloadManageActivity can start the player this way, and the two extras set here are
     * the ones onCreate reads back.
     */
    public static void launch(DownloadManageActivity context, String playUrl, String name) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("play_url", playUrl);
        intent.putExtra("play_name", name);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.jfqqoo0017);
        // play_url has to be present, because the next steps call startsWith on it right away.
        playUrl = getIntent().getStringExtra("play_url");
        playName = getIntent().getStringExtra("play_name");
        String url = playUrl;
        // Local downloads are resolved to their MediaStore content URI
        if (!url.startsWith(AppContext.getInstance().serverConfig.urlPrefix) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = null;
            try {
                Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                // Takes the text after the last slash. For example, .../Gimy_Album/ep1.mp4 gives
                // ep1.mp4, and with no slash lastIndexOf returns -1, so the whole string is used.
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                String selection = "relative_path=?  and _display_name=? ";
                // Matches only a file stored under Download/Gimy_Album/ whose display name is
                // exactly fileName.
                String[] selectionArgs = {Environment.DIRECTORY_DOWNLOADS + "/Gimy_Album/", fileName};
                String[] projection = {MediaStore.MediaColumns._ID};
                cursor = getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
                // If no row matches, url keeps the original path and the player gets it unchanged.
                if (cursor != null && cursor.moveToFirst()) {
                    // Index 0 is _ID, the only column in the projection.
                    int columnIndex = 0;
                    long id = cursor.getLong(columnIndex);
                    Uri contentUriRow = ContentUris.withAppendedId(contentUri, id);

                    url = contentUriRow.toString();
                }
            } catch (Exception e) {
                // A failed query is only logged, and playback still starts with the unresolved
                // path.
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor whether the lookup matched, found nothing
                // or threw.
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
        // The controller's views are adjusted before setController attaches it to the player.
        playController = new AvNormalPlayController(this);
        playController.setTitle(playName);

        playController.setLoadingMessage(getString(R.string.loading));
        // Read once at startup and copied into the bottom view as a plain boolean.
        boolean switchPlayerEnable = PlayerSettings.isSwitchPlayerEnabled();
        AvNormalPlayBottomView bottomView = playController.bottomView;
        if (bottomView != null) {
            bottomView.switchPlayerEnable = switchPlayerEnable;
        }

        AvPrepareView prepareView = playController.prepareView;
        if (prepareView != null) {
            // Turns off the prepare view's loading state and hides its tip view, and each view is
            // null-checked first.
            prepareView.loadingEnable = false;
            View loadingTipView = prepareView.loadingTipView;
            if (loadingTipView != null) {
                loadingTipView.setVisibility(View.GONE);
            }
        }
        AvNormalPlayBottomView playBottomView = playController.bottomView;
        if (playBottomView != null) {
            ImageView muteImageView = playBottomView.muteImageView;
            if (muteImageView != null) {
                // Hides the mute button when the bottom view has one.
                muteImageView.setVisibility(View.GONE);
            }
        }


        binding.videoPlayer.setController(playController);
        // By this point url may be a content URI instead of the path from the intent.
        binding.videoPlayer.setUrl(url);
        binding.videoPlayer.start();
        // Runs PlayerPostStartTask about 300 ms after start is requested, through the player
        // view's message queue.
        binding.videoPlayer.postDelayed(new base.PlayerPostStartTask(this), 300L);

        playController.setControllerClickListener(new ViewClickHandler(this, 28));
        VideoPlayer videoPlayer = binding.videoPlayer;
        PlayerStateListener stateListener = new PlayerStateListener(this, 0);
        // The listener list is created on demand so that the add below does not fail on null.
        if (videoPlayer.mOnStateChangeListeners == null) {
            videoPlayer.mOnStateChangeListeners = new ArrayList<>();
        }
        videoPlayer.mOnStateChangeListeners.add(stateListener);
        // The ad is requested last, after playback has already been started.
        loadAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the player's resources, and the next line drops any pending run of delayedTask.
        binding.videoPlayer.release();
        handler.removeCallbacks(delayedTask);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the player whenever the activity leaves the foreground, and onResume resumes it.
        binding.videoPlayer.pause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    public final void loadAd() {
        // Skips loading when the activity is already finishing.
        if (isFinishing()) return;
        // Compares the device clock with a fixed epoch-millisecond cutoff. Before the cutoff the
        // ad area stays hidden and no ad is requested, and from then on the container is shown.
        if (System.currentTimeMillis() < 1695869605000L) {
            binding.adContainer.setVisibility(View.GONE);
            return;
        }
        binding.adContainer.setVisibility(View.VISIBLE);
        // Create the native ad view and the ad view binder. The ad view binder is created by specifying
        // the layout file, as well as the view identifiers for each native ad view.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_native_applovin_home)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // The binder maps the layout's view ids to ad fields, so the loader can fill this view
        // once an ad arrives.
        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, this);
        nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
        // Load results for this ad go to PlayerNativeAdListener, which is built with this
        // activity.
        nativeAdLoader.setNativeAdListener(new PlayerNativeAdListener(this, 0));
        nativeAdLoader.loadAd(nativeAdView);
    }

}
