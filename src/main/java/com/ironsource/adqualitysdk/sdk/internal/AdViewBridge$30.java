package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

final class AdViewBridge$30
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$30(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The class literal tells the helper which type the argument must have.
        return ((UnifiedNativeAdView)AdViewBridge.argUnifiedAdViewForImage(list, UnifiedNativeAdView.class)).getImageView();
    }

    private AdViewBridge outer;
}
