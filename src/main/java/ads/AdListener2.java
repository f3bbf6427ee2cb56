package ads;

/**
 * What a screen hears from one of its interstitials: the ad went on screen, and it closed again.
 * AdState (AdMob and MAX) and AdLoader (ironSource) call it; most screens act only on the close.
 */
public interface AdListener2 {

    /**
     * Empty by default, so a screen that only needs the close overrides onAdClosed alone.
     */
    default void onAdShown() {
    }

    void onAdClosed();
}
