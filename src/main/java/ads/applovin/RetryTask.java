package ads.applovin;

import android.app.Activity;

import ads.callback.AdLoadListener;
import ads.callback.AdState;

/**
 * Runnable posted to reload an ad later. The meaning and types of its fields depend on kind, so
 * each constructor must pair with the matching run branch.
 */
public final class RetryTask implements Runnable {

    /**
     * Selects the action of {@link #run()}: 0 to 2 reload through a load listener.
     */
    public final int kind;

    /**
     * Load listener.
     */
    public final Object owner;

    /**
     * Arguments whose types depend on {@link #kind}.
     */
    public final Object activity;
    public final Object value;
    public final Object extra;
    public final boolean flag;

    @Override
    public final void run() {
        // Kinds 0 to 2 currently run the same reload.
        switch (kind) {
            case 0: {
                AdLoadListener listener = (AdLoadListener) owner;
                ((AdState) listener.state).loadAd((Activity) activity, (String) value, flag, (String) extra);
                break;
            }
            case 1: {
                AdLoadListener listener = (AdLoadListener) owner;
                ((AdState) listener.state).loadAd((Activity) activity, (String) value, flag, (String) extra);
                break;
            }
            case 2: {
                AdLoadListener listener = (AdLoadListener) owner;
                ((AdState) listener.state).loadAd((Activity) activity, (String) value, flag, (String) extra);
                break;
            }
        }
    }

    /**
     * Builds a reload through a load listener. The caller passes kind, which should be 0, 1 or 2
     * for the cast in run to hold.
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
