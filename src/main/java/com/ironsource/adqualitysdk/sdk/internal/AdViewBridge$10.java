package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

final class AdViewBridge$10
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$10(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        ((PublisherAdView)AdViewBridge.invoke(new Object[] {
            list, PublisherAdView.class
        }, 1714505953, -1714505946, (int)System.currentTimeMillis())).setAdListener((AdListener)AdViewBridge.argPublisherAdListener(list, AdListener.class));
        // The handler only performs the side effect, so its result is always null.
        return null;
    }

    private AdViewBridge outer;
}
