package util;

import android.content.Context;

/**
 * The application context, set when the downloader's settings are built at start.
 */
public final class ContextHolder {
    /**
     * Null until the downloader's settings are built; an activity kept here would stay alive as
     * long as the process.
     */
    public static Context appContext;
}
