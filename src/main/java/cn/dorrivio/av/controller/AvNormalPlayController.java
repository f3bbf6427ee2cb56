/*
 * Builds a video player's control layer in code by stacking full-size child views: the gesture
 * overlay first, then the title bar, bottom bar, guide and prepare views, and a hidden error panel
 * on top. Once setMediaPlayer attaches a player, it wraps the player in one DialogActionListener
 * and gives that wrapper to every control view and to the gesture view. The base class's callbacks
 * for play state, player mode, visibility, lock, progress and gestures are passed on to the four
 * control views and then the gesture view. The last saved speed is read from shared preferences
 * and applied when a player is attached.
 */
package cn.dorrivio.av.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.soo008h37i_2;

import com.yc.video.config.ConstantKeys;
import com.yc.video.config.VideoViewManager;
import com.yc.video.controller.GestureVideoController;
import com.yc.video.controller.InterVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import app.callback.PlayerListener;
import app.info.DialogActionListener;
import app.player.ControllerCallback;
import app.speed.SpeedDialog;
import app.ui.ControlView;
import cn.dorrivio.av.controller.view.AvGestureView;
import cn.dorrivio.av.controller.view.AvGuideView;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;
import cn.dorrivio.av.controller.view.AvPrepareView;
import cn.dorrivio.av.controller.view.AvTitleView;
import handler.SpeedChangeHandler;
import utils.ActivityUtils;

/**
 * 点播控制器: the cover and loading tip, the title bar, the bottom bar with seek, speed and full
 * screen, the gesture overlay, the one-time full-screen guide, and an error view with the buttons
 * the screen adds. Each view hears the player's states through one control wrapper.
 */
public class AvNormalPlayController extends GestureVideoController {
    /**
     * This is the application context, used only by showNetWarning to reach the connectivity
     * service.
     */
    public final Context appContext;
    /** The speed chosen in the speed list, as it shows it (saved as last_play_speed). */
    public String playSpeed;
    /** Set by the gesture view while a long press plays at 3x. */
    public boolean longPressing;
    public final AvPrepareView prepareView;
    public final AvTitleView titleView;
    public final AvNormalPlayBottomView bottomView;
    public final AvGuideView guideView;
    public final AvGestureView gestureView;
    /** Shown when playback fails, with the buttons setRetryButton adds. */
    public final LinearLayout errorView;
    public DialogActionListener controlWrapper;
    /**
     * Holds the four views built in the constructor, in the order they were added. Each callback
     * loop below walks this list, so a view missing from it gets no player events.
     */
    private final List<ControlView> controlViews = new ArrayList<>();
    private PlayerListener clickListener;
    private OnVisibilityChangedListener visibilityListener;
    /**
     * True unless setEnableMobileNetworkTip turns it off; read only by showNetWarning.
     */
    private boolean mobileNetworkTip = true;
    private boolean adaptCutout;
    private boolean orientationPortrait;

    public AvNormalPlayController(@NonNull Context context) {
        super(context);
        appContext = context.getApplicationContext();
        // Falls back to "1.0" when nothing was saved. It is read before any view exists so the
        // bottom bar can show it at the end of the constructor.
        playSpeed = context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("last_play_speed", "1.0");
        gestureView = new AvGestureView(context);
        // Added first, so every view added later draws above it and gets touches before it.
        addView(gestureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureView.setOnLongPressListener(new soo008h37i_2(this, 14));
        gestureView.setOnSpeedChangeListener(new SpeedChangeHandler(this));
        titleView = new AvTitleView(context);
        bottomView = new AvNormalPlayBottomView(context);
        guideView = new AvGuideView(context);
        prepareView = new AvPrepareView(context);
        for (ControlView view : new ControlView[]{titleView, bottomView, guideView, prepareView}) {
            controlViews.add(view);
            addView(view.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The error panel is kept out of controlViews, and only onPlayStateChanged shows or hides
        // it. Being clickable, it stops touches from reaching the views under it while it is
        // shown.
        errorView = new LinearLayout(context);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.BLACK);
        errorView.setClickable(true);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Shows the stored speed with an X suffix, so "1.25" becomes "1.25X". No player exists
        // yet, so the speed itself is applied later in setMediaPlayer.
        bottomView.setSpeed(playSpeed + "X");
    }

    @Override
    public void setMediaPlayer(InterVideoPlayer player) {
        super.setMediaPlayer(player);
        // kind 30: the player's control wrapper, player as target and this controller as source
        controlWrapper = new DialogActionListener(player, this, 30);
        // The same wrapper goes to all four views and the gesture view; calling setMediaPlayer
        // again replaces it in each of them.
        for (ControlView view : controlViews) {
            view.setVideoInfo(controlWrapper);
        }
        gestureView.setController(controlWrapper);
        try {
            // If the stored text does not parse, playSpeed falls back to "1.0" and no speed is set
            // on the player.
            player.setSpeed(Float.parseFloat(playSpeed));
        } catch (NumberFormatException e) {
            playSpeed = "1.0";
        }
    }

    public void setTitle(String title) {
        titleView.setTitle(title);
    }

    public void setLoadingMessage(String message) {
        prepareView.loadingMessage = message;
        prepareView.loadingTipView.setText(message);
    }

    /** The cover image shown until playback starts. */
    public ImageView getThumb() {
        return prepareView.thumb;
    }

    /** Adds a button to the error view. */
    public void setRetryButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        // This is 8 dp in pixels. Buttons get 16 dp padding at the sides and 8 dp at top and
        // bottom, plus 8 dp margins on each side, so two buttons sit 16 dp apart.
        int pad = ActivityUtils.dpToPx(getContext(), 8);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        button.setTextColor(Color.WHITE);
        // White at alpha 0x66 (102 of 255, about 40% opaque) over the black panel.
        button.setBackgroundColor(0x66FFFFFF);
        button.setText(text);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, 0, pad, 0);
        // Buttons are only ever appended, so each call adds one more button beside the earlier
        // ones.
        errorView.addView(button, params);
    }

    public void setControllerClickListener(PlayerListener listener) {
        // Also read by onPlayStateChanged when playback completes.
        clickListener = listener;
        bottomView.setControllerClickListener(listener);
        gestureView.setControllerClickListener(listener);
    }

    /** Told each time the controls show or hide. */
    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityListener = listener;
    }

    /** Whether to ask before playing over mobile data (on by default). */
    public void setEnableMobileNetworkTip(boolean enable) {
        mobileNetworkTip = enable;
    }

    /** Whether the views pad themselves away from a display cutout. */
    public void setAdaptCutout(boolean adapt) {
        adaptCutout = adapt;
    }

    /** Whether full screen keeps the portrait orientation (for upright videos). */
    public void setOrientationPortrait(boolean portrait) {
        orientationPortrait = portrait;
    }

    /** Plays at the given speed ("1.5") and shows it on the speed button. */
    public void setSpeed(String speed) {
        // If no player is attached yet, the speed is not set but the label still changes. Text
        // that is not a number returns before the label changes.
        try {
            if (mPlayer != null) {
                mPlayer.setSpeed(Float.parseFloat(speed));
            }
        } catch (NumberFormatException e) {
            return;
        }
        bottomView.setSpeed(speed + "X");
    }

    public void showSpeedDialog() {
        new SpeedDialog(getContext(), playSpeed, new ControllerCallback(this)).show();
    }

    @Override
    public boolean showNetWarning() {
        // No warning is given when the tip is turned off or when the video manager already allows
        // playing on mobile data.
        if (!mobileNetworkTip || VideoViewManager.instance().playOnMobileNetwork()) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only an active network of mobile type gives a warning; a missing connectivity service or
        // no active network gives false.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    @Override
    public boolean hasCutout() {
        // Cutout padding applies only when setAdaptCutout(true) was called and the base class also
        // reports a cutout.
        return adaptCutout && super.hasCutout();
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        for (ControlView view : controlViews) {
            view.setStatus(playState);
        }
        gestureView.onPlayStateChanged(playState);
        // On each error state the panel is shown and raised above all other children. Any other
        // state hides it, so a retry that moves the player to a new state clears it.
        if (playState == ConstantKeys.CurrentState.STATE_ERROR) {
            errorView.setVisibility(VISIBLE);
            errorView.bringToFront();
        } else {
            errorView.setVisibility(GONE);
        }
        if (playState == ConstantKeys.CurrentState.STATE_COMPLETED && clickListener != null) {
            // the next episode starts once this state has reached every listener
            post(clickListener::next);
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        // In full screen with orientationPortrait set, the activity is asked for portrait. If the
        // context has no activity, the orientation is left as it is.
        if (orientationPortrait && playerState == ConstantKeys.PlayMode.MODE_FULL_SCREEN) {
            Activity activity = ActivityUtils.getActivity(getContext());
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // Each control view's setProgress receives the player mode value here; positions reach the
        // views through setProgressRange below.
        for (ControlView view : controlViews) {
            view.setProgress(playerState);
        }
        gestureView.onPlayerStateChanged(playerState);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, AlphaAnimation animation) {
        for (ControlView view : controlViews) {
            view.setControlsVisible(isVisible, animation);
        }
        gestureView.setControlsVisible(isVisible, animation);
        // The listener is told after every view and the gesture overlay have received the change.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(isVisible);
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        for (ControlView view : controlViews) {
            view.onLockStateChanged(isLocked);
        }
        gestureView.setLocked(isLocked);
    }

    @Override
    protected void setProgress(int duration, int position) {
        // Duration comes first, then position, as the base class passes them: (600, 150) means a
        // quarter of the way through.
        for (ControlView view : controlViews) {
            view.setProgressRange(duration, position);
        }
        gestureView.setProgressRange(duration, position);
    }

    @Override
    protected void onStartSlide() {
        // A slide shows the gesture overlay. onStopSlide ends it through onLongPressEnd, the same
        // call that ends a long press.
        gestureView.showGestureView();
    }

    @Override
    protected void onStopSlide() {
        gestureView.onLongPressEnd();
    }

    @Override
    protected void onPositionChange(int slidePosition, int currentPosition, int duration) {
        gestureView.showSeekProgress(slidePosition, currentPosition, duration);
    }

    @Override
    protected void onBrightnessChange(int percent) {
        gestureView.showBrightness(percent);
    }

    @Override
    protected void onVolumeChange(int percent) {
        gestureView.showVolume(percent);
    }

    @Override
    protected void onLongPressStart() {
        gestureView.onLongPressStart();
    }

    @Override
    protected void onLongPressEnd() {
        gestureView.onLongPressEnd();
    }
}
