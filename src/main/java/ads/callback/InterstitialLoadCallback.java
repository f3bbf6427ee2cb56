/*
 * Records the result of an interstitial load in the AdState of the given slot. On success it
 * stores the ad, clears loading, resets retries to zero and attaches a FullScreenCallback bound to
 * this loader. On failure it clears the ad and posts an AdRunnable after 8000 ms, at most three
 * times before a success resets the count. Both paths return early if the activity is null or
 * finishing.
 */
package ads.callback;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdLoadListener slot;

    public InterstitialLoadCallback(Activity activity, AdLoadListener slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        if (activity == null || activity.isFinishing()) return;
        adError.getMessage();
        AdLoadListener s = slot;
        if (s != null) {
            AdState a = (AdState) s.state;
            a.ad = null;
            a.loading = false;
            adError.getMessage();
            if (a.retries < 3) {
                a.retries++;
                ((Handler) a.handler).postDelayed(new AdRunnable(s, 0), 8000L);
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd i) {
        if (activity == null || activity.isFinishing()) return;
        AdLoadListener s = slot;
        if (s != null) {
            AdState a = (AdState) s.state;
            a.ad = i;
            a.loading = false;
            a.retries = 0;
        }
        // This runs even when slot is null; FullScreenCallback then checks slot itself.
        i.setFullScreenContentCallback(new FullScreenCallback(this));
    }
}
