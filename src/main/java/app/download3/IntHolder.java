/*
 * Its constructor takes an int but stores nothing, so instances carry no state.
 */
package app.download3;

public final class IntHolder {
        public IntHolder(int i) {
        }
    }
