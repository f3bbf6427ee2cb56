package cast.creators;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Selectively logs messages on a tag.
 * This logger only logs if {@code Log.isLoggable(TAG, level)} returns true for any log level.
 */
public final class CastLogger {
    /**
     * The maximum permitted length for a log tag.
     */
    private static final int MAX_TAG_LENGTH = 23;

    public final String tag;

    /**
     * Tags longer than 23 characters are never logged: both log methods return early when this is
     * false.
     */
    public final boolean isTagValid;

    /**
     * If not null or empty, will be logged in front of each message.
     */
    public String tagPrefix;

    /**
     * Constructs CastLogger for given tag.
     * @param tag the tag string used for logging. Must not be {@code null} or empty.
     */
    public CastLogger(String tag) {
        // Rejects a null or empty tag before it is stored, so tag is never null or empty
        // afterwards.
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.isTagValid = tag.length() <= MAX_TAG_LENGTH;
    }

    /**
     * Logs a message on LOG_LEVEL_DEBUG.
     * @param message the message format string to include in the logs.
     * @param formatArgs varargs substitution to be applied to the format. Can be empty.
     */
    public final void logDebug(String message, Object... formatArgs) {
        // Level 3 is Log.DEBUG.
        if (!isTagValid || !Log.isLoggable(this.tag, 3)) {
            return;
        }
        log(message, formatArgs);
    }

    /**
     * Logs a message on LOG_LEVEL_DEBUG.
     * @param message the message format string to include in the logs.
     * @param formatArgs varargs substitution to be applied to the format. Can be empty.
     */
    public final void logVerbose(String message, Object... formatArgs) {
        // This also checks level 3 (DEBUG) rather than VERBOSE, so verbose messages follow the
        // debug setting.
        if (!isTagValid || !Log.isLoggable(this.tag, 3)) {
            return;
        }
        log(message, formatArgs);
    }

    public final void log(String message, Object... formatArgs) {
        if (formatArgs.length != 0) {
            // Formatting uses Locale.ROOT so the output does not change with the device locale,
            // and it is skipped when there are no args so that a literal % in message is left
            // alone.
            message = String.format(Locale.ROOT, message, formatArgs);
        }
        if (!TextUtils.isEmpty(this.tagPrefix)) {
            String tagPrefix = this.tagPrefix;
            if (String.valueOf(message).length() != 0) {
                // The joined string is built and then thrown away; log writes nothing out.
                String.valueOf(tagPrefix).concat(String.valueOf(message));
            }
        }
    }
}
