/*
 * Passes list element 0, cast to ImpressionData, through FairBidAdapter.dispatch and expects a
 * Double back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class ImpressionDataDoubleCallback
    implements AdModuleBase.FunctionHandler {

  public ImpressionDataDoubleCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  /**
   * doubleValue unboxes the result and the return reboxes it as Object, so a null from dispatch
   * throws NullPointerException and another type throws ClassCastException.
   */
  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    // indirect call through the adapter's dispatcher
    return ((Double) FairBidAdapter.dispatch(
        new Object[]{
            (ImpressionData) list.get(0)
        },
        1293250022,
        -1293250020,
        (int) System.currentTimeMillis()
    )).doubleValue();
  }

  private FairBidAdapter owner;
}
