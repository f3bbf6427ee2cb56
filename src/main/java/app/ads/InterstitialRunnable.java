/*
 * Runs as a posted task for the player screen. Action 0 saves playback progress and schedules
 * hiding of the controls. Any other action polls three interstitial ad slots once a second and
 * shows the first ready one. The poll count is kept in the activity's retryCount, which is
 * incremented only on the non-VIP polling path.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import ads.AdLoader;
import ads.callback.AdState;
import app.helper.AppHelper;
import gi.my.c.ui.activity.MoviePlayActivity;

public final class InterstitialRunnable implements Runnable {
    public final MoviePlayActivity activity;
    public final int actionId;

    public InterstitialRunnable(MoviePlayActivity playerActivity, int i) {
        this.actionId = i;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                // The work is skipped once the activity is finishing or destroyed; otherwise the
                // controls hide 30 seconds after progress is saved.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                int i = MoviePlayActivity.DEFAULT_INDEX;
                activity.saveProgress();
                activity.controlsHandler.postDelayed(activity.hideControlsTask, 30000L);
                return;
            default:
                if (activity.isFinishing()) {
                    return;
                }
                // Gives up after seven re-posts. Counting from 0, runs at counts 0 to 6 each
                // re-post, and the run that sees 7 dismisses the loading dialog and releases the
                // player if an ad is playing, so the wait is about seven seconds.
                if (activity.retryCount > 6) {
                    MoviePlayActivity.dismissLoadingDialog(activity);
                    if (activity.isPlayingAd) {
                        activity.binding.videoPlayer.release();
                        return;
                    }
                    return;
                }
                // While an ad is playing, non-VIP users have the player paused on every poll. VIP
                // users only get the loading dialog dismissed and skip the ad lookup below, with
                // no re-post.
                if (activity.isPlayingAd) {
                    if (!AppHelper.isVip()) {
                        activity.binding.videoPlayer.pause();
                    } else {
                        MoviePlayActivity.dismissLoadingDialog(activity);
                    }
                }
                if (!AppHelper.isVip()) {
                    AdState firstDetailAd = activity.firstDetailAd;
                    boolean firstReady = false;
                    if (firstDetailAd != null && firstDetailAd.isReady()) {
                        firstReady = true;
                    }
                    AdState secondDetailAd = activity.secondDetailAd;
                    boolean secondReady = false;
                    if (secondDetailAd != null && secondDetailAd.isReady()) {
                        secondReady = true;
                    }
                    AdLoader ironSourceAd = activity.ironSourceAd;
                    boolean ironSourceReady = ironSourceAd != null && ironSourceAd.isReady();
                    // No ad ready yet: poll again in a second
                    if (!firstReady && !secondReady && !ironSourceReady) {
                        activity.retryCount++;
                        activity.mainHandler.postDelayed(this, 1000L);
                        return;
                    }
                    MoviePlayActivity.dismissLoadingDialog(activity);
                    // Slots are tried in a fixed order: the first detail ad, then the second, then
                    // the IronSource placement "detail".
                    if (firstReady) {
                        ((InterstitialAd) activity.firstDetailAd.ad).show(activity);
                    } else if (secondReady) {
                        ((MaxInterstitialAd) activity.secondDetailAd.ad).showAd();
                    } else {
                        IronSource.showInterstitial("detail");
                    }
                }
        }
    }
}
