/*
 * Shows a full-screen ad on one of two screens and then hides that screen's loading indicator.
 * Kind 0 targets the image edit activity and any other kind the movie play activity. On each
 * screen the Google ad is used first, then the AppLovin MAX ad, with IronSource as the fallback
 * under a placement name for that screen.
 */
package app.ads;

import android.view.View;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import app.ui.activity.BaseActivity;
import app.ui.activity.ImageEditActivity;
import gi.my.c.ui.activity.MoviePlayActivity;

public final class InterstitialAdRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final boolean useGoogleAd;
    public final boolean useMaxAd;

    public InterstitialAdRunnable(BaseActivity baseActivity, boolean z, boolean z2, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.useGoogleAd = z;
        this.useMaxAd = z2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean useMaxAd = this.useMaxAd;
        boolean useGoogleAd = this.useGoogleAd;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                ImageEditActivity imageEditActivity = (ImageEditActivity) baseActivity;
                // Nothing happens while the activity is finishing: no ad opens over a closing
                // screen, and the loading view is left as it is.
                if (!imageEditActivity.isFinishing()) {
                    if (useGoogleAd) {
                        ((InterstitialAd) imageEditActivity.topAdLoader.ad).show(imageEditActivity);
                    } else if (useMaxAd) {
                        ((MaxInterstitialAd) imageEditActivity.bottomAdLoader.ad).showAd();
                    } else {
                        imageEditActivity.adHelper.getClass();
                        // offline is the IronSource placement name this screen uses.
                        IronSource.showInterstitial("offline");
                    }
                    imageEditActivity.binding.loadingContainer.setVisibility(View.GONE);
                }
                return;
            default:
                MoviePlayActivity detailActivity = (MoviePlayActivity) baseActivity;
                // This branch skips the ad once the activity is destroyed, not only while it is
                // finishing.
                if (!detailActivity.isFinishing() && !detailActivity.isDestroyed()) {
                    if (useGoogleAd) {
                        ((InterstitialAd) detailActivity.changeIdAd.ad).show(detailActivity);
                    } else if (useMaxAd) {
                        ((MaxInterstitialAd) detailActivity.changeAd.ad).showAd();
                    } else {
                        detailActivity.ironSourceAd.getClass();
                        IronSource.showInterstitial("detail");
                    }
                    // The loading dialog is dismissed only on the path where an ad was shown.
                    MoviePlayActivity.dismissLoadingDialog(detailActivity);
                    return;
                }
                return;
        }
    }
}
