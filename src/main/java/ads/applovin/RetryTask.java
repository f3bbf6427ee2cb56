package ads.applovin;

import android.app.Activity;
import android.content.Context;

import ads.callback.AdLoadListener;
import ads.callback.AdState;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.k;
import com.applovin.impl.zp;

import java.lang.ref.WeakReference;

/**
 * Runnable posted to reload an ad later. The meaning and types of its fields depend on kind, so
 * each constructor must pair with the matching run branch.
 */
public final class RetryTask implements Runnable {

    /**
     * Selects the action of {@link #run()}: 0 to 2 reload through a load listener, anything else
     * hands the arguments to AppLovin.
     */
    public final int kind;

    /**
     * Load listener, or a weak reference for the AppLovin action.
     */
    public final Object owner;

    /**
     * Arguments whose types depend on {@link #kind}.
     */
    public final Object activity;
    public final Object value;
    public final Object extra;
    public final boolean flag;

    /**
     * Builds the AppLovin action; kind 3 routes run to the default branch.
     */
    public RetryTask(WeakReference reference, b ad, k sdk, Context context, boolean flag) {
        this.kind = 3;
        this.owner = reference;
        this.activity = ad;
        this.value = sdk;
        this.extra = context;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 currently run the same reload; any kind outside 0 to 2 takes the AppLovin
        // path, so a wrong kind leads to class cast failures.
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
            default: {
                zp.soo0087ih3(
                        (WeakReference) owner,
                        (b) activity,
                        (k) value,
                        (Context) extra,
                        flag);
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
