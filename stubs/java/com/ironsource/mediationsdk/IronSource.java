// Stand-in for ironSource LevelPlay's entry point (ironSource mediation SDK): there is no ad network here, so
// an interstitial load reports no fill to the listener on the main thread, and showing one does nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {

    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {
    }

    /**
     * Does nothing here; the SDK starts up with this app key.
     */
    public static void init(Context context, String key) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener l = interstitialListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(new IronSourceError("No ads to show")));
        }
    }

    public static void showInterstitial(String placementName) {
    }
}
