package ads.callback;

import android.app.Activity;

/**
 * All three branches make the same load call with the same fields, so type does not change what
 * runs.
 */
public final class AdRunnable implements Runnable {
    public final int type;
    public final AdLoadListener data;

    public AdRunnable(AdLoadListener data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void run() {
        int type = this.type;
        AdLoadListener data = this.data;
        switch(type){
            case 0:
                // data is AdLoadListener's AdMob form: values is the ad unit, holder the placement.
                AdState state = (AdState)data.state;
                Activity activity = (Activity)data.activity;
                String values = (String)data.values;
                String holder = (String)data.holder;
                state.load(activity, values, data.enabled,holder);
                break;
            case 1:
                AdState state1 = (AdState)data.state;
                Activity activity1 = (Activity)data.activity;
                String values1 = (String)data.values;
                String holder1 = (String)data.holder;
                state1.load(activity1, values1, data.enabled,holder1);
                break;
            default:
                AdState state3 = (AdState)data.state;
                Activity activity2 = (Activity)data.activity;
                String values2 = (String)data.values;
                String holder2 = (String)data.holder;
                state3.load(activity2, values2, data.enabled,holder2);
        }

    }


}
