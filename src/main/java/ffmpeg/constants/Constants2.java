/*
 * Exposes SUCCESS, set to 0 in the static initializer.
 */
package ffmpeg.constants;

import java.util.HashMap;

public abstract class Constants2 {
    public static final int SUCCESS;

    static {
        new HashMap();
        SUCCESS = 0;
    }
}
