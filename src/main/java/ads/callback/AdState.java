package ads.callback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdListener2;

/**
 * One interstitial slot of a screen: kind 0 is AdMob, kind 1 AppLovin MAX. Its SDK callbacks
 * (InterstitialLoadCallback and FullScreenCallback for AdMob, AdLoadListener for MAX) keep the
 * state below and post the reloads on handler; the screen shows ad itself once isReady() says so.
 */
public final class AdState {

    public final int kind;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The SDK's ad: AdMob's InterstitialAd once one has loaded, or the MaxInterstitialAd. */
    public Object ad;
    /** AdMob: a load is under way or the ad is on screen. */
    public boolean loading;
    /** MAX: the ad is on screen. */
    public boolean shown;
    /** Retries since the last good load: AdMob's, MAX's. */
    public int retries;
    public int retryCount;
    public AdListener2 listener;

    public AdState(int kind) {
        this.kind = kind;
    }

    /** autoReload: load the next ad 8 s after this one closes. */
    public void load(Activity activity, String unitId, boolean autoReload, String placement) {
        // loading is set before the request, so isReady() stays false until the AdMob callback
        // clears it.
        if (kind == 0) {
            loading = true;
            InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(activity, new AdLoadListener(this, activity, autoReload, placement, unitId)));
            return;
        }
        // MAX keeps one MaxInterstitialAd per slot, made on the first load together with its
        // listener. Later loads reuse it, so their unitId, placement and autoReload are not
        // applied.
        if (ad == null) {
            MaxInterstitialAd maxAd = new MaxInterstitialAd(unitId, activity);
            maxAd.setListener(new AdLoadListener(this, unitId, activity, placement, autoReload));
            ad = maxAd;
        }
        ((MaxInterstitialAd) ad).loadAd();
    }

    public boolean isReady() {
        if (kind == 0) {
            // An AdMob ad object alone is not enough: while a load is under way or the ad is on
            // screen, the slot is not ready.
            return ad != null && !loading;
        }
        // The MAX object exists before any ad has loaded, so the SDK's own isReady() must agree
        // too.
        return ad != null && !shown && ((MaxInterstitialAd) ad).isReady();
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }
}
