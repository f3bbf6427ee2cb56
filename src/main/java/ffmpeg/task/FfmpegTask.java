/*
 * Runs an FFmpeg command through mobile-ffmpeg's Config.ffmpegExecute with the given execution id
 * on AsyncTask's background thread, then on the main thread routes the integer return code to the
 * listener held by a RedirectCallback.
 */
package ffmpeg.task;

import android.os.AsyncTask;

import app.download.listener.TaskStateListener;
import app.http.redirect.RedirectCallback;
import com.arthenica.mobileffmpeg.Config;
import utils.ActivityUtils;

public final class FfmpegTask extends AsyncTask {
    public final Long executionId;
    public final String[] arguments;
    public final RedirectCallback callback;

    public FfmpegTask(long executionId, String[] arguments, RedirectCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        long id = this.executionId.longValue();
        String[] args = this.arguments;
        return Config.ffmpegExecute(id, args);
    }

    @Override
    public final void onPostExecute(Object result) {
        Integer returnCode = (Integer) result;
        RedirectCallback callback = this.callback;
        // With no callback the return code is dropped.
        if (callback != null) {
            this.executionId.longValue();
            int code = returnCode;
            TaskStateListener listener = (TaskStateListener) callback.listener;
            String url = (String) callback.url;
            String path = (String) callback.path;
            // Code 0 calls onStarted when a listener exists; any other code passes the callback's
            // url, path and listener to ActivityUtils.handleFailure.
            if (code == 0) {
                if (listener != null) {
                    listener.onStarted();
                }
            } else {
                ActivityUtils.handleFailure(url, path, listener);
            }
        }
    }

}
