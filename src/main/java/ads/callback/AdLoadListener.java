/*
 * Tracks one ad slot's shown flag and retry count in a shared AdState as AppLovin MAX reports
 * load, display and hide events. Load and display failures post a RetryTask on the state's Handler
 * after 8000 ms, hiding the ad posts one only when enabled is set, and a successful load resets
 * the retry count. Every callback except onAdDisplayed and onAdClicked does nothing once the
 * activity is null or finishing, and the state's AdListener2, when present, hears about shows and
 * closes.
 */
package ads.callback;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.AdListener2;
import ads.applovin.RetryTask;

/**
 * The MAX listener of an AdState (kind 1), which also carries the AdMob slot's load arguments. The
 * fields hold Objects; every callback casts them to the types its constructor stored.
 */
public  final class AdLoadListener implements MaxAdListener {
    /**
     * Passed unchanged into every RetryTask; in onAdHidden it alone decides whether a follow-up
     * task is posted.
     */
    public final boolean enabled;
    public final Object holder;
    public final Object values;
    public final Object activity;
    public final Object state;

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Object current = this.activity;
        // Skipping a finishing activity keeps retries from being scheduled for a screen that is
        // going away.
        if (((Activity) current) != null && !((Activity) current).isFinishing()) {
            ((AdState) this.state).shown = false;
            // The count is shared with onAdLoadFailed, so both failure kinds draw on one budget:
            // at counts 0, 1 and 2 a retry is posted and the count rises, and at 3 nothing more is
            // posted until onAdLoaded resets it.
            if (((AdState) this.state).retryCount < 3) {
                AdState adState = (AdState) this.state;
                adState.retryCount++;
                ((Handler) ((AdState) this.state).handler).postDelayed(new RetryTask(this,(Activity) current,(String)this.holder,this.enabled, (String) this.values,0), 8000L);
            }
        }

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        AdState state = (AdState) this.state;
        // The flag is set even when no listener is attached.
        state.shown = true;
        if (((AdListener2)state.listener)!= null) {
            ((AdListener2) ((AdState) this.state).listener).onAdShown();
        }

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Object current = this.activity;
        if (((Activity) current) != null && !((Activity) current).isFinishing()) {
            ((AdState) this.state).shown = false;
            boolean retry = this.enabled;
            // Unlike the failure paths, this posts without checking or raising retryCount.
            if (retry) {
                AdState adState = (AdState) this.state;
                ((Handler) adState.handler).postDelayed(new RetryTask(this,(Activity) current, (String)this.holder,retry, (String) this.values,2), 8000L);
            }

            // Closes are reported only while the activity is alive, after any retry has been
            // posted.
            if (((AdListener2) ((AdState) this.state).listener) != null) {
                ((AdListener2) ((AdState) this.state).listener).onAdClosed();
            }
        }

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // A null error is accepted and the retry logic below still runs.
        if (error != null) {
            error.getMessage();
        }

        Object current = this.activity;
        if (((Activity) current) != null && !((Activity) current).isFinishing()) {
            ((AdState) this.state).shown = false;
            if (((AdState) this.state).retryCount < 3) {
                AdState adState = (AdState) this.state;
                adState.retryCount++;
                ((Handler) ((AdState) this.state).handler).postDelayed(new RetryTask(this,(Activity) current,(String)this.holder,this.enabled  ,(String) this.values,1), 8000L);
            }
        }

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Object current = this.activity;
        if (((Activity) current) != null && !((Activity) current).isFinishing()) {
            AdState adState = (AdState) this.state;
            adState.shown = false;
            // Resetting to 0 gives the next run of failures three full retries again.
            adState.retryCount = 0;
        }

    }

    /**
     * The MAX form (RetryTask reads it back): holder is the ad unit, values the placement.
     */
    public AdLoadListener(AdState state, String holder, Activity activity, String values, boolean enabled) {
        this.state = state;
        this.holder = holder;
        this.activity = activity;
        this.values = values;
        this.enabled = enabled;
    }

    /**
     * The AdMob form (AdRunnable reads it back): holder is the placement, values the ad unit.
     */
    public AdLoadListener(AdState state, Activity activity, boolean enabled, String holder, String values) {
        this.state = state;
        this.activity = activity;
        this.enabled = enabled;
        this.holder = holder;
        this.values = values;
    }
}
