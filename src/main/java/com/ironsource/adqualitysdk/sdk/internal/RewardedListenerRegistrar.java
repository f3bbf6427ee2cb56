/*
 * Registers the RewardedListener in list element 0 through FairBidAdapter.setRewardedListener;
 * invoke always returns null, and a null element is passed on as is.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

final class RewardedListenerRegistrar
    implements AdModuleBase.FunctionHandler {

  public RewardedListenerRegistrar(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    FairBidAdapter.setRewardedListener((RewardedListener) list.get(0));
    return null;
  }

  private FairBidAdapter owner;
}
