package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

final class AdViewBridge$19
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$19(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A value of another type fails the cast with ClassCastException.
        return ((NativeAppInstallAdView)AdViewBridge.argAppInstallAdViewForStore(list, NativeAppInstallAdView.class)).getStoreView();
    }

    private AdViewBridge outer;
}
