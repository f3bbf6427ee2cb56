package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

final class AdViewBridge$45
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$45(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The view comes from AdViewBridge.invoke, which gets the list and the class in an array,
        // two fixed ints and the current time cast to int.
        return ((NativeAdView)AdViewBridge.invoke(new Object[] {
            list, NativeAdView.class
        }, 289512862, -289512853, (int)System.currentTimeMillis())).getBodyView();
    }

    private AdViewBridge outer;
}
