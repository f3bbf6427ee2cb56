package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

final class AdViewBridge$32
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$32(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null view from the helper would throw NullPointerException here.
        return ((UnifiedNativeAdView)AdViewBridge.argUnifiedAdViewForStore(list, UnifiedNativeAdView.class)).getStoreView();
    }

    private AdViewBridge outer;
}
