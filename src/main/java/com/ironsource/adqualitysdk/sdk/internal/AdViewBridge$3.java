package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

final class AdViewBridge$3
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$3(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null ad from the helper would throw NullPointerException here.
        return ((RewardedVideoAd)AdViewBridge.argRewardedVideoAdForMetadata(list, RewardedVideoAd.class)).getAdMetadata();
    }

    private AdViewBridge outer;
}
