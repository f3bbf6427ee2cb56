/*
 * Returns FairBidAdapter.getFairBidStatus without reading the list or the call context, so an
 * empty list is accepted.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class NullaryCallback
    implements AdModuleBase.FunctionHandler {

  public NullaryCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getFairBidStatus();
  }

  private FairBidAdapter owner;
}
