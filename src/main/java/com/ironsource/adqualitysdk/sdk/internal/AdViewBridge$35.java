package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

final class AdViewBridge$35
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$35(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A value of another type fails the cast with ClassCastException.
        return ((UnifiedNativeAdView)AdViewBridge.argUnifiedAdViewForStarRating(list, UnifiedNativeAdView.class)).getStarRatingView();
    }

    private AdViewBridge outer;
}
