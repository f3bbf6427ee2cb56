package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;

import ads.interstitial.InterstitialListener2;

/**
 * A screen's ironSource LevelPlay interstitial. InterstitialListener2 keeps the state below from the
 * SDK's callbacks and posts the reloads on handler; the screen shows the ad itself with
 * IronSource.showInterstitial(placement) once isReady() says so.
 */
public final class AdLoader {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdListener2 listener;
    public boolean ready;
    public boolean showing;
    public int retryCount;
    /** Reload the next ad 8 s after this one closes. */
    public boolean autoRetry;

    public void load(Activity activity, boolean autoRetry, String placement) {
        this.autoRetry = autoRetry;
        // This replaces the listener IronSource held before, so callbacks reach only the loader
        // that called load last.
        IronSource.setLevelPlayInterstitialListener(new InterstitialListener2(this));
        // The placement argument is not passed to the SDK here.
        IronSource.loadInterstitial();
    }

    /**
     * This returns the flag the listener keeps; it does not ask the SDK.
     */
    public boolean isReady() {
        return ready;
    }
}
