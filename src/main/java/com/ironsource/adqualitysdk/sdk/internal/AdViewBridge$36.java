package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

final class AdViewBridge$36
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$36(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The inner-class instantiation needs the bridge kept in outer.
        return outer.new AppOpenLoadCallbackHolder((AppOpenAd.AppOpenAdLoadCallback)AdViewBridge.argAppOpenAdLoadCallback(list, AppOpenAd.AppOpenAdLoadCallback.class), callcontext);
    }

    private AdViewBridge outer;
}
