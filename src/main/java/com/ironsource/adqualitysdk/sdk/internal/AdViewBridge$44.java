package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdView;

import java.util.List;

final class AdViewBridge$44
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$44(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null view from the helper would throw NullPointerException here.
        return ((AdView)AdViewBridge.argAdView(list, AdView.class)).getVideoController();
    }

    private AdViewBridge outer;
}
