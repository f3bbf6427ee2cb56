package androidx.mediarouter.app;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.helper.AppHelper;
import app.model.PromoInfo;

/**
 * App code R8 moved into this package: made with (activity, 1, ad), the click of the movie home's
 * self-ad button, which opens the ad's link.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object data;

    public PromoClickListener(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                // kind is not checked: every instance opens data's url with target as the
                // activity.
                AppHelper.openMarketOrUrl((FragmentActivity) target, ((PromoInfo) data).url);
        }
    }
}
