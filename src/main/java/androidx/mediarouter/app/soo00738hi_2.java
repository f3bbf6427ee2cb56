package androidx.mediarouter.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.helper.AppHelper;
import app.model.PromoInfo;

/**
 * App code R8 moved into this package: a Handler on the given looper (the cast media queue's),
 * and, made with (activity, 1, ad), the click of the movie home's self-ad button, which opens the
 * ad's link.
 */
public final class soo00738hi_2 extends Handler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object data;

    public soo00738hi_2(Looper looper) {
        super(looper);
        this.target = null;
        this.kind = 0;
        this.data = null;
    }

    public soo00738hi_2(Object target, int kind, Object data) {
        super(Looper.getMainLooper());
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                AppHelper.openMarketOrUrl((FragmentActivity) target, ((PromoInfo) data).url);
        }
    }
}
