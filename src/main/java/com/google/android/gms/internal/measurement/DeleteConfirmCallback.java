package com.google.android.gms.internal.measurement;

import com.lanlato.downloader.model.VideoTaskItem;

import app.ads.TaskActionRunnable;
import app.helper.TaskExecutor;
import app.ui.activity.DownloadManageActivity;
import app.ui.activity.ImageEditActivity;
import app.widget.ActionCallback;
import app.widget.ConfirmDialog;
import download.FileDownloader;

/**
 * App code that R8 moved into this package: what the "delete?" confirmations do, one kind each.
 * ConfirmDialog reports its confirm button through onCancel and its cancel button through
 * onConfirm. 15: a running download of DownloadManageActivity; 16: a downloaded episode of
 * ImageEditActivity.
 */
public final class DeleteConfirmCallback implements ActionCallback {
    public final Object target;
    public final ConfirmDialog dialog;
    public final Object item;
    public final int kind;

    public DeleteConfirmCallback(Object target, ConfirmDialog dialog, Object item, int kind, int unused) {
        this.target = target;
        this.dialog = dialog;
        this.item = item;
        this.kind = kind;
    }

    /** The delete button. */
    @Override
    public void onCancel() {
        // The dialog is dismissed before any work starts, whatever the kind.
        dialog.dismiss();
        switch (kind) {
            case 15:
                ((DownloadManageActivity) target).showDeleteDialog();
                // The deletion runs on the task executor, off the UI thread, with this callback
                // handed to the task.
                TaskExecutor.execute(new TaskActionRunnable(this, (VideoTaskItem) item, 0));
                return;
            case 16: {
                ImageEditActivity activity = (ImageEditActivity) target;
                activity.showDeletingDialog();
                // FileDownloader kind 22 gets the activity and the item, and runs on the executor.
                TaskExecutor.execute(new FileDownloader(activity, 22, (VideoTaskItem) item));
                return;
            }
            default:
        }
    }

    /** The cancel button. */
    @Override
    public void onConfirm() {
        switch (kind) {
            default:
                // Cancel only dismisses the dialog, for every kind.
                dialog.dismiss();
        }
    }
}
