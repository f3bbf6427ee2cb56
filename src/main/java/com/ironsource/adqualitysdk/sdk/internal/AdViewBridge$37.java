package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

final class AdViewBridge$37
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$37(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The inner-class instantiation needs the bridge kept in outer.
        return outer.new FullScreenCallbackHolder((FullScreenContentCallback)AdViewBridge.argFullScreenContentCallback(list, FullScreenContentCallback.class), callcontext);
    }

    private AdViewBridge outer;
}
