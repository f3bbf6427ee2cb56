package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

final class AdViewBridge$33
    implements AdModuleBase.FunctionHandler
{

    public AdViewBridge$33(AdViewBridge adviewbridge)
    {
        this.outer = adviewbridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callcontext)
    {
        // The int result is autoboxed to an Integer to fit the Object return type.
        return ((RewardItem)AdViewBridge.argRewardItemForAmount(list, RewardItem.class)).getAmount();
    }

    private AdViewBridge outer;
}
