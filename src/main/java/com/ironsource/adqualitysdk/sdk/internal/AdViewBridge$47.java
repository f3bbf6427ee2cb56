package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

final class AdViewBridge$47
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$47(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A value of another type fails the cast with ClassCastException.
        return ((NativeAdView)AdViewBridge.argNativeAdViewForImage(list, NativeAdView.class)).getImageView();
    }

    private AdViewBridge outer;
}
