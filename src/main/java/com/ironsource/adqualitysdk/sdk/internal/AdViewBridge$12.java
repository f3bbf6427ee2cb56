package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

final class AdViewBridge$12
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$12(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The class literal tells the helper which type the argument must have.
        return ((NativeAppInstallAdView)AdViewBridge.argAppInstallAdViewForImage(list, NativeAppInstallAdView.class)).getImageView();
    }

    private AdViewBridge outer;
}
