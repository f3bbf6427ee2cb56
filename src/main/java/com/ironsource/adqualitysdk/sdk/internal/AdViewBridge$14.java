package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

final class AdViewBridge$14
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$14(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null view from the helper would throw NullPointerException here.
        return ((NativeAppInstallAdView)AdViewBridge.argAppInstallAdViewForIcon(list, NativeAppInstallAdView.class)).getIconView();
    }

    private AdViewBridge outer;
}
