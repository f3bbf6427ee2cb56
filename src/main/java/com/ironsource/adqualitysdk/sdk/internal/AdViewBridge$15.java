package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

final class AdViewBridge$15
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$15(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The view comes from AdViewBridge.invoke, which gets the list and the class in an array,
        // two fixed ints and the current time cast to int.
        return ((NativeAppInstallAdView)AdViewBridge.invoke(new Object[] {
            list, NativeAppInstallAdView.class
        }, 91816269, -91816265, (int)System.currentTimeMillis())).getPriceView();
    }

    private AdViewBridge outer;
}
