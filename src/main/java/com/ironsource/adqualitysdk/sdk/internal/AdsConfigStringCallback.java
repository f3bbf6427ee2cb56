/*
 * Passes list element 0, cast to FairBid.AdsConfig, through FairBidAdapter.dispatch and casts its
 * result to String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.FairBid;

import java.util.List;

final class AdsConfigStringCallback
    implements AdModuleBase.FunctionHandler {

  public AdsConfigStringCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  /**
   * The last dispatch argument is System.currentTimeMillis narrowed to its low 32 bits, so it
   * differs from call to call.
   */
  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    // indirect call through the adapter's dispatcher
    return (String) FairBidAdapter.dispatch(new Object[]{(FairBid.AdsConfig) list.get(0)}, -770650410, 770650417, (int) System.currentTimeMillis());
  }

  private FairBidAdapter owner;
}
