package mediation;

/**
 * Holder for the single shared ironSource mediation manager, made once the splash starts ironSource.
 */
public final class MediationManager {
    /**
     * Null until the splash starts ironSource; nothing in this class sets it.
     */
    public static MediationManager instance;
}
