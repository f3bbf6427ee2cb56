// Stand-in for AppLovin MAX's loaded ad (com.applovin:applovin-sdk): the app only holds and hands it back; no ad ever loads here.
package com.applovin.mediation;

/**
 * Has none of the real interface's getters, such as getAdUnitId.
 */
public interface MaxAd {
}
