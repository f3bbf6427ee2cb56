/*
 * Returns FairBidAdapter.getSdkInfo without reading the list or the call context, so an empty list
 * is accepted.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class NullaryCallbackB
    implements AdModuleBase.FunctionHandler {

  public NullaryCallbackB(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getSdkInfo();
  }

  private FairBidAdapter owner;
}
