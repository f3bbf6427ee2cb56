// Stand-in for AppLovin MAX's native ad view (com.applovin:applovin-sdk): an empty FrameLayout; no ad fills it here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    /**
     * The binder is ignored here; the SDK's view inflates the binder's layout into itself.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }
}
