/*
 * Holds one public static field that can reference an InterstitialState instance.
 */
package ads.applovin;

public final class InterstitialState {

    public static InterstitialState instance;
}
