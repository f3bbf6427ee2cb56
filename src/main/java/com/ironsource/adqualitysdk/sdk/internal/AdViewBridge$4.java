package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

final class AdViewBridge$4
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$4(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The class literal tells the helper which type the argument must have.
        return ((PublisherAdView)AdViewBridge.argPublisherAdViewForAdSize(list, PublisherAdView.class)).getAdSize();
    }

    private AdViewBridge outer;
}
