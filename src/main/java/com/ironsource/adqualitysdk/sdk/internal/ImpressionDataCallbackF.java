/*
 * Adapts FairBidAdapter.getRenderingSdkVersionOrNull to the handler interface by casting list
 * element 0 to ImpressionData and returning the adapter's result as is.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class ImpressionDataCallbackF
    implements AdModuleBase.FunctionHandler {

  public ImpressionDataCallbackF(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getRenderingSdkVersionOrNull((ImpressionData) list.get(0));
  }

  private FairBidAdapter owner;
}
