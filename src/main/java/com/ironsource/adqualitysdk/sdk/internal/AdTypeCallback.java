/*
 * Adapts FairBidAdapter.toPlacementType to the handler interface by passing list element 0 as a
 * Constants.AdType, so an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

final class AdTypeCallback
    implements AdModuleBase.FunctionHandler {

  public AdTypeCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.toPlacementType((Constants.AdType) list.get(0));
  }

  private FairBidAdapter owner;
}
