/*
 * Handles clicks on the controls of a screen that lists download tasks, choosing the behaviour by
 * the action code fixed at construction. Code 0 toggles select-all on the adapter and swaps the
 * button text. Code 1 shows the delete dialog, leaves edit mode and hands a TaskListRunnable with
 * code 2 to TaskExecutor. Code 2 toggles edit mode, code 3 closes the screen, and any other value
 * pauses or resumes every listed task. Each branch reads and writes the activity's public fields
 * directly, so the listener keeps no state beyond the code and the activity.
 */
package app.ads;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.m3u8.DownloadManager;
import app.helper.TaskExecutor;

import app.ui.activity.DownloadManageActivity;

import java.util.List;

public final class BatchActionClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick; any value other than 0 to 3, negatives included, falls to the
     * pause/resume branch.
     */
    public final int action;
    public final DownloadManageActivity activity;

    public BatchActionClickListener(DownloadManageActivity activity , int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DownloadManageActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // allSelected and the adapter's selection are changed together, so the flag keeps
                // matching what the adapter shows.
                if (activity.allSelected) {
                    activity.adapter.selectAll(false);
                    activity.allSelected = false;
                    activity.binding.selectView.setText("全选");
                } else {
                    activity.adapter.selectAll(true);
                    activity.allSelected = true;
                    activity.binding.selectView.setText("取消全选");
                }
                // Called on both paths, after the selection and the flag have been updated.
                DownloadManageActivity.updateDeleteButton(activity);
                return;
            }
            case 1: {
                int defaultMode = DownloadManageActivity.DEFAULT_MODE;
                // The dialog is shown first, then edit mode is switched off and its views updated,
                // and only then is the runnable queued.
                activity.showDeleteDialog();
                activity.isEditing = false;
                activity.updateEditMode();

                TaskExecutor.execute(new TaskListRunnable(activity, 2));
                return;
            }
            case 2:
                activity.isEditing = !activity.isEditing;
                activity.updateEditMode();
                return;
            case 3:
                activity.finish();
                return;
            default: {
                // With an empty list neither loop runs, but setAllPlayState is still called, so
                // the state still flips between 1 and 0.
                List tasks = (List) activity.adapter.items;
                // When selectAllState is 1, a click pauses every listed task and sets the state to
                // 0. Otherwise it resumes them all and sets the state to 1. Tasks are addressed by
                // videoUrl.
                if (activity.selectAllState == 1) {
                    for (int i = 0; i < tasks.size(); i++) {
                        VideoTaskItem task = (VideoTaskItem) tasks.get(i);
                        DownloadManager.getInstance().pauseDownload(task.videoUrl);
                    }
                    activity.setAllPlayState(0);
                    return;
                }
                for (int i = 0; i < tasks.size(); i++) {
                    VideoTaskItem task = (VideoTaskItem) tasks.get(i);
                    DownloadManager.getInstance().resumeDownload(task.videoUrl);
                }
                activity.setAllPlayState(1);
            }
        }
    }
}
