/*
 * Holds a shared default timeout of 3000, changeable atomically across threads.
 */
package ffmpeg.task;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Defaults {
    public static final AtomicLong defaultTimeout = new AtomicLong(3000L);
}
