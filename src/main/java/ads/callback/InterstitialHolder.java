/*
 * Declares only a public static field typed as this class, which nothing here assigns.
 */
package ads.callback;

public final class InterstitialHolder {
    public static InterstitialHolder instance;
}
