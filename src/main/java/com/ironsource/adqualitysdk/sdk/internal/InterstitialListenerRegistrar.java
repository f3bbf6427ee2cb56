/*
 * Registers the InterstitialListener in list element 0 through
 * FairBidAdapter.setInterstitialListenerInternal; invoke always returns null because it has no
 * value to hand back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

final class InterstitialListenerRegistrar
    implements AdModuleBase.FunctionHandler {

  public InterstitialListenerRegistrar(FairBidAdapter fairBidAdapter) {
    owner = fairBidAdapter;
  }

  @Override
  public final Object invoke(List<Object> list, CallContext callContext) {
    FairBidAdapter.setInterstitialListenerInternal((InterstitialListener) list.get(0));
    return null;
  }

  private FairBidAdapter owner;
}
