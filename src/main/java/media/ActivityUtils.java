package media;

import android.os.AsyncTask;

import app.download.listener.TaskStateListener;
import app.http.redirect.RedirectCallback;
import ffmpeg.task.Defaults;
import ffmpeg.task.FfmpegTask;

/**
 * Copies a downloaded HLS playlist's streams into one MP4 file with ffmpeg, off the main thread.
 */
public final class ActivityUtils {

    public static void convertToMp4(String m3u8Path, String mp4Path, TaskStateListener listener) {
        String[] arguments = {"-i", m3u8Path, "-c", "copy", "-bsf:a", "aac_adtstoasc", mp4Path};
        new FfmpegTask(Defaults.defaultTimeout.incrementAndGet(), arguments, new RedirectCallback(listener, m3u8Path, mp4Path))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
