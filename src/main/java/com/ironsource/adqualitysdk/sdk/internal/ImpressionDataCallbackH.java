/*
 * Adapts FairBidAdapter.getImpressionDetails to the handler interface by casting list element 0 to
 * ImpressionData and returning the adapter's result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class ImpressionDataCallbackH
    implements AdModuleBase.FunctionHandler {

  public ImpressionDataCallbackH(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getImpressionDetails((ImpressionData) list.get(0));
  }

  private FairBidAdapter owner;
}
