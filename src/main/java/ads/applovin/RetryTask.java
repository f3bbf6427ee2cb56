package ads.applovin;

import android.app.Activity;

import ads.callback.AdLoadListener;
import ads.callback.AdState;

/**
 * Runnable that AdLoadListener posts to reload a MAX interstitial slot 8 seconds later.
 */
public final class RetryTask implements Runnable {

    /**
     * Why the reload runs: 0 a failed show, 1 a failed load, 2 the ad closed. All reload the same.
     */
    public final int kind;

    /**
     * The MAX load listener whose AdState reloads.
     */
    public final Object owner;

    /**
     * The load's arguments: activity, ad unit, placement and the reload-after-close flag.
     */
    public final Object activity;
    public final Object value;
    public final Object extra;
    public final boolean flag;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdLoadListener listener = (AdLoadListener) owner;
                ((AdState) listener.state).load((Activity) activity, (String) value, flag, (String) extra);
                break;
            }
            case 1: {
                AdLoadListener listener = (AdLoadListener) owner;
                ((AdState) listener.state).load((Activity) activity, (String) value, flag, (String) extra);
                break;
            }
            case 2: {
                AdLoadListener listener = (AdLoadListener) owner;
                ((AdState) listener.state).load((Activity) activity, (String) value, flag, (String) extra);
                break;
            }
        }
    }

    /**
     * Builds a reload through a load listener; kind is 0, 1 or 2.
     */
    public RetryTask(AdLoadListener controller, Activity activity, String unitId, boolean testMode, String placement,
            int kind) {
        this.kind = kind;
        this.owner = controller;
        this.activity = activity;
        this.value = unitId;
        this.flag = testMode;
        this.extra = placement;
    }
}
