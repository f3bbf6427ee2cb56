package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

final class AdViewBridge$39
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$39(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A value of another type fails the cast with ClassCastException.
        return ((AppOpenAd)AdViewBridge.argAppOpenAd(list, AppOpenAd.class)).getResponseInfo();
    }

    private AdViewBridge outer;
}
