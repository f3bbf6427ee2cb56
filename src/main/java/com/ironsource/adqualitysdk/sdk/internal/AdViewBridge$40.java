package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

final class AdViewBridge$40
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$40(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null view from the helper would throw NullPointerException here.
        return ((UnifiedNativeAdView)AdViewBridge.argUnifiedAdViewForAdvertiser(list, UnifiedNativeAdView.class)).getAdvertiserView();
    }

    private AdViewBridge outer;
}
