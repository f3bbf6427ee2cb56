// Stand-in for AppLovin MAX's native ad loader (com.applovin:applovin-sdk): there is no ad network here, so every
// load reports no fill to the listener on the main thread and nothing is shown.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        MaxNativeAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoadFailed(adUnitId, new MaxError("No fill")));
        }
    }

    /**
     * Does nothing here; the SDK frees the loaded native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
