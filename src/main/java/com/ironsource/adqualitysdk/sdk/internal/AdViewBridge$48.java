package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

final class AdViewBridge$48
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$48(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null view from the helper would throw NullPointerException here.
        return ((NativeAdView)AdViewBridge.argNativeAdViewForMedia(list, NativeAdView.class)).getMediaView();
    }

    private AdViewBridge outer;
}
