/*
 * Adapts FairBidAdapter.getAdTypeOfPlacement to the handler interface by casting list element 0 to
 * Placement and returning the adapter's result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

final class PlacementCallbackB
    implements AdModuleBase.FunctionHandler {

  public PlacementCallbackB(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getAdTypeOfPlacement((Placement) list.get(0));
  }

  private FairBidAdapter owner;
}
