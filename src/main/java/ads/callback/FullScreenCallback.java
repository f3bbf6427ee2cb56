/*
 * Updates the shared AdState reached through the loader's slot when a loaded interstitial is
 * shown, dismissed or fails to show. Each handler first returns if the loader's activity is null
 * or finishing, so nothing changes after the screen goes away. Dismissal clears the stored ad,
 * notifies the listener and, if the slot is enabled, posts an AdRunnable after 8000 ms. A failed
 * show clears the ad and posts a retry while fewer than three have been made. A successful show
 * sets loading and notifies the listener.
 */
package ads.callback;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdListener2;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Gives the display events the same activity and slot that the load callback used.
     */
    public final InterstitialLoadCallback loader;

    public FullScreenCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback l = loader;
        if (l.activity == null || l.activity.isFinishing()) return;

        AdLoadListener s = l.slot;
        if (s != null) {
            AdState a = (AdState) s.state;
            a.ad = null;
            a.loading = false;
            if ((AdListener2) a.listener != null) ((AdListener2) a.listener).onAdClosed();
            // The retry counter is neither checked nor changed on this path.
            if (s.enabled) ((Handler) a.handler).postDelayed(new AdRunnable(s, 1), 8000L);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialLoadCallback l = loader;
        if (l.activity == null || l.activity.isFinishing()) return;

        AdLoadListener s = l.slot;
        if (s != null) {
            AdState a = (AdState) s.state;
            a.ad = null;
            a.loading = false;
            if (adError != null) adError.getMessage();
            // Starting from 0, the runnable is posted on failures one to three; after that retries
            // stays at 3 until onAdLoaded sets it back to zero.
            if (a.retries < 3) {
                a.retries++;
                ((Handler) a.handler).postDelayed(new AdRunnable(s, 2), 8000L);
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        InterstitialLoadCallback l = loader;
        if (l.activity == null || l.activity.isFinishing()) return;

        AdLoadListener s = l.slot;
        if (s != null) {
            AdState a = (AdState) s.state;
            a.loading = true;
            if ((AdListener2) a.listener != null) ((AdListener2) a.listener).onAdShown();
        }
    }
}
