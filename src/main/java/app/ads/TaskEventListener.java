/*
 * Receives download progress and completion events for a screen. Mode 0 casts the host to
 * DownloadManageActivity, and any other mode casts it to DownloadActivity, so the mode must match
 * the host type. Progress handling is throttled by a timestamp stored on the activity (startTime
 * or lastTime), so every listener on the same activity shares one throttle.
 */
package app.ads;

import android.app.Activity;

import com.lanlato.downloader.model.VideoTaskItem;

import app.dispatch2.TaskRunner;
import app.download.listener.TaskCallback;
import app.helper.TaskExecutor;
import crashreport.tasks.DispatchRunnable;

import app.ui.activity.BaseActivity;
import app.ui.activity.DownloadActivity;
import app.ui.activity.DownloadManageActivity;

public final class TaskEventListener extends TaskCallback {

    public final int mode;
    public final BaseActivity host;

    public TaskEventListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onProgress(VideoTaskItem item) {
        switch (mode) {
            case 0: {
                DownloadManageActivity activity = (DownloadManageActivity) host;
                // Events that arrive while the activity is finishing are dropped.
                if (activity.isFinishing()) return;
                long now = System.currentTimeMillis();
                // Refresh at most once per second.
                if (now - activity.startTime > 1000) {
                    item.percentText();
                    // The item is handed to removeTaskOnUi, then a TaskRunner with mode 12 is
                    // queued on the UI thread.
                    DownloadManageActivity.removeTaskOnUi(activity, item);
                    activity.startTime = now;
                    activity.runOnUiThread(new TaskRunner(this, 12));
                }
                break;
            }

            default: {
                long now = System.currentTimeMillis();
                DownloadActivity activity = (DownloadActivity) host;
                if (now - activity.lastTime > 1000) {
                    DownloadActivity.postItemUpdate(activity, item);
                    activity.lastTime = now;
                    // Unlike mode 0, this branch updates the timestamp before calling percentText
                    // on the item.
                    item.percentText();
                }
                break;
            }
        }
    }

    @Override
    public final void onComplete(VideoTaskItem item) {
        Activity activity = null;
        switch (mode) {
            case 0: {
                String name = item.displayName;
                activity = (DownloadManageActivity) host;
                // completionHandled marks an item already handled, so a second completion event for the
                // same item posts no further UI update.
                if (activity.isFinishing() || item.completionHandled) return;
                item.completionHandled = true;
                activity.runOnUiThread(new DispatchRunnable(this, item, 3));
                break;
            }

            default:
                DownloadActivity downloadActivity = (DownloadActivity) host;
                int state = DownloadActivity.STATE_IDLE;
                // DownloadActivity reloads its list on TaskExecutor for every completion event,
                // with no throttle and no completionHandled check.
                TaskExecutor.execute(new DownloadListLoader(downloadActivity, 0));
                break;
        }
    }
}
