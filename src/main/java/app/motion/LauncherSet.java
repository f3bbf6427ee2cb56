/*
 * Holds the soo0083h7i_2 objects passed as varargs, keeping the given array itself.
 */
package app.motion;

import androidx.activity.result.soo0083h7i_2;

public final class LauncherSet {
    public final soo0083h7i_2[] launchers;

    public LauncherSet(soo0083h7i_2... launchers) {
        this.launchers = launchers;
    }
}
