package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

final class AdViewBridge$11
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$11(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A value that is not a RewardedVideoAd fails the cast with ClassCastException.
        return ((RewardedVideoAd)AdViewBridge.argRewardedVideoAdForListener(list, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }

    private AdViewBridge outer;
}
