/*
 * Turns LevelPlay interstitial callbacks into updates on a shared AdLoader: its showing and ready
 * flags, its retry counter, and delayed AdRetryTask posts on its handler. Load and show failures
 * clear both flags and, while retryCount is below the cap, increment it and post a retry after the
 * delay. onAdReady zeroes the counter, so each successful load restores the full set of attempts.
 * Show and close events go to the loader's AdListener2 when one is set, and a close schedules a
 * reload only when autoRetry is on.
 */
package ads.interstitial;

import ads.AdListener2;
import ads.AdLoader;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Reacts to interstitial load, show and close events by updating the controller's
 * state and scheduling reloads. Every handler does nothing when the controller is
 * null.
 */
public final class InterstitialListener2 implements LevelPlayInterstitialListener {

    /**
     * Controller whose ad state this listener updates. May be null.
     */
    public final AdLoader controller;

    /**
     * Caps consecutive failure retries: a failure with retryCount at 0, 1 or 2 posts a retry, and
     * one at 3 posts none until onAdReady resets the count.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Delay in milliseconds before each posted AdRetryTask runs, so 8 seconds.
     */
    private static final long RETRY_DELAY_MS = 8000L;

    public InterstitialListener2(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        AdLoader outer = controller;
        if (outer != null) {
            AdLoader state = outer;
            // Clearing both flags marks the slot as neither showing nor loaded until a later ready
            // event.
            state.showing = false;
            state.ready = false;
            if (error != null) {
                error.getErrorMessage();
            }
            int retries = state.retryCount;
            // Example: with retryCount 2 it becomes 3 and a retry is posted, and the next failure
            // sees 3, so the slot stays not ready.
            if (retries < MAX_RETRIES) {
                state.retryCount = retries + 1;
                state.handler.postDelayed(new AdRetryTask(outer, 0), RETRY_DELAY_MS);
            }
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        AdLoader outer = controller;
        if (outer != null) {
            AdLoader state = outer;
            state.showing = false;
            state.ready = false;
            if (error != null) {
                error.getErrorMessage();
            }
            int retries = state.retryCount;
            if (retries < MAX_RETRIES) {
                state.retryCount = retries + 1;
                // Posts AdRetryTask kind 2 here, where a load failure posts kind 0 and a close
                // posts kind 1.
                state.handler.postDelayed(new AdRetryTask(outer, 2), RETRY_DELAY_MS);
            }
        }
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        // Clicks need no handling.
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
        AdLoader outer = controller;
        if (outer != null) {
            AdLoader state = outer;
            // Only showing changes here, and ready keeps its earlier value.
            state.showing = true;
            AdListener2 listener = state.listener;
            if (listener != null) {
                listener.onAdShown();
            }
        }
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        // Opening needs no handling.
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        AdLoader outer = controller;
        if (outer != null) {
            AdLoader state = outer;
            state.showing = false;
            state.ready = true;
            // Resetting the counter gives later failures their full number of retries again.
            state.retryCount = 0;
        }
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        AdLoader outer = controller;
        if (outer != null) {
            AdLoader state = outer;
            state.showing = false;
            state.ready = false;
            AdListener2 listener = state.listener;
            if (listener != null) {
                listener.onAdClosed();
            }
            // Reloads after a close skip the retryCount check, so they are posted after every
            // close while autoRetry is set.
            if (outer.autoRetry) {
                state.handler.postDelayed(new AdRetryTask(outer, 1), RETRY_DELAY_MS);
            }
        }
    }
}
