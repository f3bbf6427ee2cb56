package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

final class AdViewBridge$42
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$42(AdViewBridge adviewbridge)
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
        }, -2099376610, 2099376611, (int)System.currentTimeMillis())).getCallToActionView();
    }

    private AdViewBridge outer;
}
