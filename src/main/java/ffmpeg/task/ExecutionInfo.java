/*
 * Describes one execution: either a media channel as the command with time 0, or a creation
 * timestamp, the given time and the arguments joined into one command string.
 */
package ffmpeg.task;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import app.cast.media.MediaChannel;

public final class ExecutionInfo {
    public final Object command;
    public Object startTime;
    public long time;

    @Override
    public final String toString() {
        return super.toString();
    }

    public ExecutionInfo(MediaChannel channel) {
        this.command = channel;
        this.time = 0L;
    }

    public ExecutionInfo(long time, String[] arguments) {
        this.startTime = new Date();
        this.time = time;
        // Reading the field makes sure Defaults is initialized.
        AtomicLong counter = Defaults.defaultTimeout;
        String joined;
        // A null array becomes the text "null", while an empty array yields an empty string.
        if (arguments == null) {
            joined = "null";
        } else {
            StringBuilder builder = new StringBuilder();

            // Example: {"-i", "a.mp4"} becomes "-i a.mp4"; a null element appends as "null".
            for(int i = 0; i < arguments.length; ++i) {
                if (i > 0) {
                    builder.append(" ");
                }

                builder.append(arguments[i]);
            }

            joined = builder.toString();
        }

        this.command = joined;
    }
}
