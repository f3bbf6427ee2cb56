/*
 * Adapts FairBidAdapter.getAdapterConfigs to the handler interface by casting list element 0 to
 * MediationConfig and returning the adapter's result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

final class MediationConfigCallback
    implements AdModuleBase.FunctionHandler {

  public MediationConfigCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.getAdapterConfigs((MediationConfig) list.get(0));
  }

  private FairBidAdapter owner;
}
