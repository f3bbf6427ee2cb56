// Stand-in for AppLovin MAX's interstitial (com.applovin:applovin-sdk): there is no ad network here, so every
// load reports no fill to the listener on the main thread, the ad is never ready, and showing it does nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, new MaxError("No fill")));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
