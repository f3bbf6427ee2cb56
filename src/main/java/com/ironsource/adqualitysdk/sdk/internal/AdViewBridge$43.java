package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

final class AdViewBridge$43
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$43(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        ((AdManagerAdView)AdViewBridge.argAdManagerAdViewForSetListener(list, AdManagerAdView.class)).setAdListener((AdListener)AdViewBridge.argAdManagerAdListener(list, AdListener.class));
        // The handler only performs the side effect, so its result is always null.
        return null;
    }

    private AdViewBridge outer;
}
