/*
 * Passes list element 0, cast to ImpressionData, through FairBidAdapter.dispatch and returns that
 * result cast to String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class ImpressionDataStringCallback
    implements AdModuleBase.FunctionHandler {

  public ImpressionDataStringCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  /**
   * The final dispatch argument is the millisecond clock truncated to int; a non-String result
   * throws ClassCastException, while null passes through.
   */
  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    // indirect call through the adapter's dispatcher
    return (String) FairBidAdapter.dispatch(
        new Object[]{
            (ImpressionData) list.get(0)
        },
        -1182266645,
        1182266651,
        (int) System.currentTimeMillis()
    );
  }

  private FairBidAdapter owner;
}
