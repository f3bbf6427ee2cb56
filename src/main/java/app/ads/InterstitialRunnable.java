package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import ads.callback.AdState;
import ads.interstitial.IronSourceAd;
import app.helper.AppHelper;
import app.ui.activity.PlayerActivity;

public final class InterstitialRunnable implements Runnable {
    public final PlayerActivity activity;
    public final int actionId;

    public InterstitialRunnable(PlayerActivity playerActivity, int i) {
        this.actionId = i;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                int i = PlayerActivity.DEFAULT_INDEX;
                activity.saveProgress();
                // Hides the controls 30 seconds after progress is saved.
                activity.controlsHandler.postDelayed(activity.hideControlsTask, 30000L);
                return;
            default:
                if (activity.isFinishing()) {
                    return;
                }
                // Gives up after 7 polls that find no ready ad (retryCount 0 through 6, about 7
                // seconds).
                if (activity.retryCount > 6) {
                    PlayerActivity.dismissLoadingDialog(activity);
                    if (activity.isPlayingAd) {
                        activity.binding.playerView.stop();
                        return;
                    }
                    return;
                }
                // Pause while the ad is pending. VIP users never see ads, so their loading dialog
                // is dismissed instead.
                if (activity.isPlayingAd) {
                    if (!AppHelper.isVip()) {
                        activity.binding.playerView.pause();
                    } else {
                        PlayerActivity.dismissLoadingDialog(activity);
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
                    IronSourceAd ironSourceAd = activity.ironSourceAd;
                    boolean ironSourceReady = ironSourceAd != null && ironSourceAd.isReady();
                    // No ad ready yet: poll again in a second
                    if (!firstReady && !secondReady && !ironSourceReady) {
                        activity.retryCount++;
                        activity.mainHandler.postDelayed(this, 1000L);
                        return;
                    }
                    PlayerActivity.dismissLoadingDialog(activity);
                    // When more than one ad is ready, the order of preference is the first detail
                    // ad, then the second, then IronSource.
                    if (firstReady) {
                        ((InterstitialAd) activity.firstDetailAd.adObject).show(activity);
                    } else if (secondReady) {
                        ((MaxInterstitialAd) activity.secondDetailAd.adObject).showAd();
                    } else {
                        IronSource.showInterstitial("detail");
                    }
                }
        }
    }
}
