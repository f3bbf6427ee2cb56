package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

final class AdViewBridge$21
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$21(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // A null item from the helper would throw NullPointerException here.
        return ((RewardItem)AdViewBridge.argRewardItemForType(list, RewardItem.class)).getType();
    }

    private AdViewBridge outer;
}
