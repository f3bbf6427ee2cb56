/*
 * Sends the MediationManager in list element 0 through FairBidAdapter.dispatch and returns the
 * result cast to PlacementsHandler.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.List;

final class MediationManagerCallback
    implements AdModuleBase.FunctionHandler {

  public MediationManagerCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  /**
   * The fourth argument is System.currentTimeMillis cut to int, so it changes per call; a result
   * of another type throws ClassCastException, and null is returned as is.
   */
  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    // indirect call through the adapter's dispatcher
    return (PlacementsHandler) FairBidAdapter.dispatch(
        new Object[]{
            (MediationManager) list.get(0)
        },
        -1173517675,
        1173517676,
        (int) System.currentTimeMillis()
    );
  }

  private FairBidAdapter owner;
}
