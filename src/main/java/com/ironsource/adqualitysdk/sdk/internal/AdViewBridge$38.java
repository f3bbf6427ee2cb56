package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

final class AdViewBridge$38
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$38(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null view from the helper would throw NullPointerException here.
        return ((AdManagerAdView)AdViewBridge.argAdManagerAdViewForAdUnitId(list, AdManagerAdView.class)).getAdUnitId();
    }

    private AdViewBridge outer;
}
