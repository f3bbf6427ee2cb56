/*
 * Adapts FairBidAdapter.toAdType to the handler interface by casting list element 0 to String; a
 * null element reaches the adapter unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class StringCallback
    implements AdModuleBase.FunctionHandler {

  public StringCallback(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    return FairBidAdapter.toAdType((String) list.get(0));
  }

  private FairBidAdapter owner;
}
