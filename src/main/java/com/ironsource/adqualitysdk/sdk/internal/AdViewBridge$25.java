package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

final class AdViewBridge$25
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$25(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The class literal tells the helper which type the argument must have.
        return ((NativeContentAdView)AdViewBridge.argContentAdViewForImage(list, NativeContentAdView.class)).getImageView();
    }

    private AdViewBridge outer;
}
