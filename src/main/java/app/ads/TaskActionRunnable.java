/*
 * Runs the two steps of deleting a download task. Mode 0 deletes the item through the
 * DownloadManager singleton, then posts a copy of itself with mode 1 to the
 * DownloadManageActivity's handler. Any non-zero mode then removes the item from that activity and
 * dismisses its delete dialog. Both steps require owner.target to be a DownloadManageActivity, or
 * the cast throws.
 */
package app.ads;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.gms.internal.measurement.DeleteConfirmCallback;

import app.download.m3u8.DownloadManager;

import app.ui.activity.DownloadManageActivity;

public final class TaskActionRunnable implements Runnable {

    public final int mode;
    public final VideoTaskItem task;
    public final DeleteConfirmCallback owner;

    public TaskActionRunnable(DeleteConfirmCallback owner, VideoTaskItem task, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The same item is handed on to the mode-1 runnable, so both steps act on one task.
        VideoTaskItem item = task;
        switch (mode) {
            case 0: {
                // Deletes the task, then finishes the removal on the activity's handler.
                DownloadManager.getInstance().deleteTask(item);
                ((DownloadManageActivity) owner.target).handler.post(new TaskActionRunnable(owner, item, 1));
                break;
            }

            default: {
                DownloadManageActivity activity = (DownloadManageActivity) owner.target;
                activity.removeTask(item);
                // The dialog is dismissed only while the activity is not finishing and the dialog
                // exists. The item is removed in either case.
                if (!activity.isFinishing() && activity.deleteDialog != null) {
                    activity.deleteDialog.dismiss();
                }
                break;
            }
        }
    }
}
