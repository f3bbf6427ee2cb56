/*
 * Holds one reference, set in the constructor and never reassigned. getValue and toString read it,
 * and String.valueOf prints a null value as "null" instead of throwing.
 */
package app.types;

import java.io.Serializable;

public final class ValueWrapper implements ValueSource, Serializable {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
