package app.types;

/**
 * Unit value; {@link #INSTANCE} is the shared instance.
 */
public final class UnitType {

    /**
     * Shared instance; toString returns the same text for every instance.
     */
    public static final UnitType INSTANCE = new UnitType();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
