/*
 * Handler that wraps the AdListener pulled from the argument list in an AdListenerHolder tied to
 * this bridge and the current call context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;

import java.util.List;

final class AdViewBridge$1
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$1(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The inner-class instantiation needs the bridge kept in outer.
        return outer.new AdListenerHolder((AdListener)AdViewBridge.argAdListener(list, AdListener.class), callcontext);
    }

    private AdViewBridge outer;
}
