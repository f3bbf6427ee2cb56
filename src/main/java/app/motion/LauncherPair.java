/*
 * Pairs two launcher sets with an integer mode and records at construction whether both are the
 * same instance.
 */
package app.motion;

public final class LauncherPair {
    public final boolean sameSet;

    public final LauncherSet first;

    public final int mode;

    public final LauncherSet second;

    public LauncherPair(LauncherSet first, LauncherSet second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.sameSet = first == second;
    }
}
