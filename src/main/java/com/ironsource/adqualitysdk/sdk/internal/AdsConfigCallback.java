/*
 * Adapts FairBidAdapter.getAppIdFromConfig to the handler interface by casting list element 0 to
 * FairBid.AdsConfig; the call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.FairBid;

import java.util.List;

final class AdsConfigCallback
    implements AdModuleBase.FunctionHandler {

  public AdsConfigCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getAppIdFromConfig((FairBid.AdsConfig) list.get(0));
  }

  private FairBidAdapter owner;
}
