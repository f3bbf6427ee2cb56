package ads.callback;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.provider.Settings;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.hoo0038is7;
import com.google.android.gms.internal.ads.hsoo00i873;
import com.google.android.gms.internal.ads.i87oo00h3s;
import com.google.android.gms.internal.ads.ioo0038h7s;
import com.google.android.gms.internal.ads.ioo0038hs7;
import com.google.android.gms.internal.ads.isoo00h387;
import com.google.android.gms.internal.ads.oo00i83h7s;
import com.google.android.gms.internal.ads.oo00i8h7s3;
import com.google.android.gms.internal.ads.s7h38oo00i_2;
import com.google.android.gms.internal.ads.s7h3i8oo00;
import com.google.android.gms.internal.ads.s7hi8oo003_2;
import com.google.android.gms.internal.ads.s873oo00hi_2;

import java.io.IOException;
import java.util.ArrayList;

import ads.applovin.RetryTask;
import app.download2.MultiCallback;
import app.playback.PlayerState;
import clock.DeviceClock;
import listeners.AdListener2;

/**
 * One class serves several roles. What each Object field holds depends on which constructor built
 * it, and every callback casts fields to the types its constructor stored.
 */
public  final class AdLoadListener implements MaxAdListener, hoo0038is7, hsoo00i873 {
    public final boolean enabled;
    public final Object holder;
    public final Object values;
    public final Object activity;
    public final Object state;

    /**
     * The fields are crossed: state goes to holder, holder to values, values to activity, and
     * activity to state. zza_4 relies on state holding the IOException.
     */
    public  AdLoadListener(ioo0038hs7 state, i87oo00h3s holder , MultiCallback values , IOException activity , boolean enabled) {
        this.holder = state;
        this.values = holder;
        this.activity = values;
        this.state = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Object current = this.activity;
        // No retry is scheduled once the activity is null or finishing.
        if (((Activity) current) != null && !((Activity) current).isFinishing()) {
            ((AdState) this.state).shown = false;
            // At most three retries, each 8 seconds after the failure. The counter goes back to 0
            // only in onAdLoaded.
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
            // After a hide, a reload is scheduled only when enabled is true, and it does not count
            // toward the retry limit.
            boolean retry = this.enabled;
            if (retry) {
                AdState adState = (AdState) this.state;
                ((Handler) adState.handler).postDelayed(new RetryTask(this,(Activity) current, (String)this.holder,retry, (String) this.values,2), 8000L);
            }

            if (((AdListener2) ((AdState) this.state).listener) != null) {
                ((AdListener2) ((AdState) this.state).listener).onAdClosed();
            }
        }

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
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
        // A successful load clears retryCount, so later failures get three fresh retries.
        if (((Activity) current) != null && !((Activity) current).isFinishing()) {
            AdState adState = (AdState) this.state;
            adState.shown = false;
            adState.retryCount = 0;
        }

    }

    /**
     * Fills a builder field by field from settings, counters and the stored messages, serializes
     * it to bytes, and writes them to the database passed in. Always returns null.
     */
    @Override
    public final Object zza_7(Object o) {
        PlayerState playerState = (PlayerState)this.holder;
        boolean enabled = this.enabled;
        ArrayList entries = (ArrayList)this.values;
        s7h38oo00i_2 statusMessage = (s7h38oo00i_2)this.activity;
        s7hi8oo003_2 detailsMessage = (s7hi8oo003_2)this.state;
        SQLiteDatabase database = (SQLiteDatabase)o;
        // Nothing is built or written when this check is true.
        if (!((zzg)((oo00i8h7s3)playerState.context).soo00873hi).zzP()) {
            oo00i8h7s3 context = (oo00i8h7s3)playerState.context;
            isoo00h387 builder = s7h3i8oo00.soo0078ih3();
            builder.soo0087i3h();
            s7h3i8oo00.soo007h8i3((s7h3i8oo00)builder.soo0078i3h, entries);
            int flag;
            // Settings flags map to 2 when on and 1 when off, and the enabled and wifi values
            // below follow the same rule.
            if (Settings.Global.getInt(context.soo0087h3i.getContentResolver(), "airplane_mode_on", 0) != 0) {
                flag = 1;
            } else {
                flag = 0;
            }

            int code;
            if (flag != 0) {
                code = 2;
            } else {
                code = 1;
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo008i3h7((s7h3i8oo00)builder.soo0078i3h, code);
            code = zzt.zzq().zzi(context.soo0087h3i, context.soo0087i3h);
            builder.soo0087i3h();
            s7h3i8oo00.soo008ih73((s7h3i8oo00)builder.soo0078i3h, code);
            oo00i83h7s tracker = context.soo0087ih3;
            long value;
            // Each counter is read under its own lock so the value is not taken mid-update.
            synchronized (tracker.soo00837ih) {
                value = tracker.soo0087h3i;
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo0073ih8((s7h3i8oo00)builder.soo0078i3h, value);
            tracker = context.soo0087ih3;
            synchronized (tracker) {
                synchronized (tracker.soo0083hi7) {
                    value = tracker.soo0087i3h;
                }
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo007h83i((s7h3i8oo00)builder.soo0078i3h, value);
            tracker = context.soo0087ih3;
            synchronized (tracker.soo00837hi) {
                code = tracker.soo00873ih;
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo007h3i8((s7h3i8oo00)builder.soo0078i3h, code);
            builder.soo0087i3h();
            s7h3i8oo00.soo007hi83((s7h3i8oo00)builder.soo0078i3h, detailsMessage);
            builder.soo0087i3h();
            s7h3i8oo00.soo007h38i((s7h3i8oo00)builder.soo0078i3h, statusMessage);
            code = context.soo00837hi;
            builder.soo0087i3h();
            s7h3i8oo00.soo008ih37((s7h3i8oo00)builder.soo0078i3h, code);
            if (enabled) {
                code = 2;
            } else {
                code = 1;
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo007ih38((s7h3i8oo00)builder.soo0078i3h, code);
            tracker = context.soo0087ih3;
            synchronized (tracker) {
                synchronized (tracker.soo0087ih3) {
                    value = tracker.soo00873hi;
                }
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo007hi38((s7h3i8oo00)builder.soo0078i3h, value);
            ((DeviceClock)zzt.zzB()).getClass();
            value = System.currentTimeMillis();
            builder.soo0087i3h();
            s7h3i8oo00.soo0073i8h((s7h3i8oo00)builder.soo0078i3h, value);
            if (Settings.Global.getInt(context.soo0087h3i.getContentResolver(), "wifi_on", 0) != 0) {
                flag = 1;
            } else {
                flag = 0;
            }

            if (flag == 0) {
                code = 1;
            } else {
                code = 2;
            }

            builder.soo0087i3h();
            s7h3i8oo00.soo00387hi((s7h3i8oo00)builder.soo0078i3h, code);
            // The builder is serialized only after every field is set. Any field added later must
            // be set above this line.
            byte[] bytes = ((s7h3i8oo00)builder.soo0087h3i()).soo0087hi3();
            s873oo00hi_2.soo00h738i(database, enabled, true);
            // The counter is read again after the database call, so a change made in between is
            // picked up.
            tracker = ((oo00i8h7s3)((PlayerState)this.holder).context).soo0087ih3;
            synchronized (tracker) {
                synchronized (tracker.soo0087ih3) {
                    value = tracker.soo00873hi;
                }
            }

            s873oo00hi_2.soo003hi87(database, value, bytes);
        }

        return null;
    }

    /**
     * This form is the one zza_7 expects: holder is a PlayerState and values is an ArrayList.
     */
    public AdLoadListener(PlayerState holder, boolean enabled, ArrayList values, s7h38oo00i_2 activity, s7hi8oo003_2 state) {
        this.holder = holder;
        this.enabled = enabled;
        this.values = values;
        this.activity = activity;
        this.state = state;
    }

    public AdLoadListener(AdState state, String holder, Activity activity, String values, boolean enabled) {
        this.state = state;
        this.holder = holder;
        this.activity = activity;
        this.values = values;
        this.enabled = enabled;
    }

    /**
     * Same field meanings as the previous constructor; only the argument order differs.
     */
    public AdLoadListener(AdState state, Activity activity, boolean enabled, String holder, String values) {
        this.state = state;
        this.activity = activity;
        this.enabled = enabled;
        this.holder = holder;
        this.values = values;
    }

    @Override
    public final void zza_4(Object zzb) {
        // Valid only for instances built by the first constructor, where state holds the
        // IOException.
        IOException state = (IOException)this.state;
        ((ioo0038h7s)zzb).soo00873hi(state);
    }
}
