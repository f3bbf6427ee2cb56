package utils;

import java.io.File;

import app.download.listener.TaskStateListener;

/**
 * What follows a failed ffmpeg run.
 */
public final class ActivityUtils {

    /** The half-written output at path goes, and the listener hears that the run stopped. */
    public static void handleFailure(String url, String path, TaskStateListener listener) {
        if (path != null) {
            new File(path).delete();
        }
        if (listener != null) {
            listener.onStopped();
        }
    }
}
