// Stand-in for AppLovin MAX's native ad view (com.applovin:applovin-sdk): an empty FrameLayout holding its binder; no ad fills it here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
    }

    public MaxNativeAdViewBinder getBinder() {
        return binder;
    }
}
