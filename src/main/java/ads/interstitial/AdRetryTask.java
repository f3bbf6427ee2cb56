package ads.interstitial;

import com.ironsource.mediationsdk.IronSource;

import ads.AdLoader;

/**
 * Posted by InterstitialListener2 to load the next ironSource interstitial of outer: kind 0 after a
 * failed load, 1 after a close, 2 after a failed show.
 */
public final class AdRetryTask implements Runnable {
    public final AdLoader outer;
    /**
     * kind is not read in run(): every kind triggers the same SDK reload.
     */
    public final int kind;

    public AdRetryTask(AdLoader outer, int kind) {
        this.outer = outer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        IronSource.loadInterstitial();
    }
}
