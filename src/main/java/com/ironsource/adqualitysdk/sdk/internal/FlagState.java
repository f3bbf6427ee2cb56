package com.ironsource.adqualitysdk.sdk.internal;

/**
 * Base class for state objects that track flags, offset, and length.
 */
public abstract class FlagState extends ScriptBase {
    /** Bit flags associated with the current state. */
    protected int flags;
    /** Offset within the current state. */
    protected int offset;
    /** Length of the current state. */
    protected int length;
    /** Whether the state is negated. */
    protected boolean negated;

    /**
     * Returns the flag bits.
     *
     * @return the flag bits
     */
    public final int getFlags() {
        return flags;
    }

    /**
     * Returns the offset.
     *
     * @return the offset
     */
    public final int getOffset() {
        return offset;
    }

    /**
     * Returns the length.
     *
     * @return the length
     */
    public final int getLength() {
        return length;
    }

    /**
     * Returns whether the state is negated.
     *
     * @return {@code true} if negated
     */
    public final boolean isNegated() {
        return negated;
    }

    /**
     * Resets the properties of this state.
     */
    public void reset() {
        offset = 0;
        flags = 0;
        negated = false;
        length = 0;
    }

    /**
     * Base class for builders of {@link FlagState} instances.
     */
    public abstract static class Defaults extends ScriptBase {
        private static int flowCounter = 1;
        private static char[] table;
        private static int flowMirror;

        static {
            initTable();
            int step = flowCounter + 33;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        public static void initTable() {
            table = new char[]{};
        }
    }
}
