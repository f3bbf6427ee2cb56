package utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import android.os.AsyncTask;

import java.io.File;
import java.util.Locale;

import app.download.listener.TaskStateListener;
import app.helper.TaskExecutor;
import callback.ExportCallback;
import app.http.redirect.RedirectCallback;
import ffmpeg.task.Defaults;
import ffmpeg.task.FfmpegTask;
import imaging.ImageEngine;

/**
 * Small helpers for the player's views: the activity behind a context, dp to pixels, and a play time
 * as text; the ffmpeg copy of a downloaded HLS playlist into one MP4, and what follows a failed run.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity a view's context wraps, or null when there is none. */
    public static Activity getActivity(Context context) {
        // Walks through wrappers down to an activity; the application context ends the walk with
        // null, since its base is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether the activity is there and may still be finished. */
    public static boolean canFinish(Activity activity) {
        // False for null, so callers need no separate null check.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 gives 28 (27.5 + 0.5).
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on: 90000 gives "01:30". */
    public static String formatTime(long millis) {
        // Parts of a second are dropped: 59999 gives "00:59", and 3723000 gives "1:02:03".
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The half-written output at path goes, and the listener hears that the run stopped. */
    public static void handleFailure(String url, String path, TaskStateListener listener) {
        if (path != null) {
            // delete's result is ignored: a missing file is no error here.
            new File(path).delete();
        }
        if (listener != null) {
            // Told after the delete, so the listener finds no half-written output at path.
            listener.onStopped();
        }
    }

    /** Copies the file at from to to off the main thread; the callback hears the end on the main thread. */
    public static void copyFile(final String from, final String to, final ExportCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean copied;
                try {
                    ImageEngine.copyFile(from, to);
                    copied = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    copied = false;
                }
                // A final copy, since the inner Runnable can only capture effectively final
                // values.
                final boolean ok = copied;
                // A Handler on the main looper, so the callback runs on the main thread whatever
                // thread TaskExecutor used.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onExportSuccess();
                        } else {
                            callback.onExportFailed();
                        }
                    }
                });
            }
        });
    }

    /** Copies a downloaded HLS playlist's streams into one MP4 file with ffmpeg, off the main thread. */
    public static void convertToMp4(String m3u8Path, String mp4Path, TaskStateListener listener) {
        // "-c copy" moves the streams without re-encoding; aac_adtstoasc turns ADTS AAC audio, as
        // in MPEG-TS segments, into the form MP4 stores.
        String[] arguments = {"-i", m3u8Path, "-c", "copy", "-bsf:a", "aac_adtstoasc", mp4Path};
        // Each call takes a new value of Defaults.defaultTimeout; THREAD_POOL_EXECUTOR lets
        // several runs go at once instead of AsyncTask's serial default.
        new FfmpegTask(Defaults.defaultTimeout.incrementAndGet(), arguments, new RedirectCallback(listener, m3u8Path, mp4Path))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
