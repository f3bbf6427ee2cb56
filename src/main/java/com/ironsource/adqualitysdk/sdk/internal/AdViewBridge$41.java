package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

final class AdViewBridge$41
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$41(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A value of another type fails the cast with ClassCastException.
        return ((AdManagerAdView)AdViewBridge.argAdManagerAdViewForGetListener(list, AdManagerAdView.class)).getAdListener();
    }

    private AdViewBridge outer;
}
