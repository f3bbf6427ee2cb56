/*
 * Runs one of three jobs for the download manager screen, chosen by kind. Kind 0 collects
 * unfinished tasks into pendingItems, notes whether any has state 3, and posts a soo0037hi8_2 task
 * with code 9 and that flag to the UI thread. Kind 1 shows the tips layout unless battery
 * optimization is ignored and notifications are enabled. Any other kind deletes the selected
 * adapter items and posts a SwitchTask.
 */
package app.ads;

import android.os.PowerManager;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.download.m3u8.DownloadManager;
import app.taskrunner.SwitchTask;

import com.applovin.impl.soo0037hi8_2;
import com.lanlato.downloader.model.VideoTaskItem;

import app.ui.activity.DownloadManageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskListRunnable implements Runnable {
    public final int kind;
    public final DownloadManageActivity activity;

    public TaskListRunnable(DownloadManageActivity downloadManageActivity, int i) {
        this.kind = i;
        this.activity = downloadManageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        DownloadManageActivity downloadManageActivity = this.activity;
        switch (kind) {
            case 0:
                downloadManageActivity.getClass();
                int defaultMode = DownloadManageActivity.DEFAULT_MODE;
                ArrayList allTasks = DownloadManager.getInstance().getAllTasks();
                // A finishing activity gets no update, and pendingItems is left unchanged.
                if (!downloadManageActivity.isFinishing()) {
                    boolean found = false;
                    int index = 0;
                    while (true) {
                        if (index < allTasks.size()) {
                            VideoTaskItem videoTaskItem = (VideoTaskItem) allTasks.get(index);
                            // Tasks with completed set are left out of the list.
                            if (!videoTaskItem.completed) {
                                String title = ((VideoTaskItem) allTasks.get(index)).displayName;
                                int state = ((VideoTaskItem) allTasks.get(index)).taskState;
                                // Tasks are appended to pendingItems as it stands; this step does
                                // not clear the list first.
                                downloadManageActivity.pendingItems.add(videoTaskItem);
                                // found becomes true when at least one unfinished task has
                                // taskState 3. For unfinished states 1, 3 and 2 it ends true, and
                                // for 1 and 2 it stays false.
                                if (videoTaskItem.taskState == 3) {
                                    found = true;
                                }
                            }
                            index++;
                        } else {
                            // items now refers to the same list object as pendingItems, not a
                            // copy, so later changes to one show in the other.
                            downloadManageActivity.items = downloadManageActivity.pendingItems;
                            downloadManageActivity.runOnUiThread(new soo0037hi8_2(9, downloadManageActivity, found));
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                int modeValue = DownloadManageActivity.DEFAULT_MODE;
                // Both conditions must hold for the tips to be hidden. Ignoring battery
                // optimizations alone, or having notifications enabled alone, leaves the tips
                // visible. The string power is the Context.POWER_SERVICE name.
                if (((PowerManager) downloadManageActivity.getSystemService("power")).isIgnoringBatteryOptimizations(downloadManageActivity.getPackageName()) && NotificationManagerCompat.from(downloadManageActivity).areNotificationsEnabled()) {
                    downloadManageActivity.binding.tipsLayout.setVisibility(View.GONE);
                    return;
                } else {
                    downloadManageActivity.binding.tipsLayout.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                List list = (List) downloadManageActivity.adapter.items;
                Iterator it = list.iterator();
                ArrayList arrayList = new ArrayList();
                // Removing through the iterator trims the adapter's own list in place, and each
                // selected task is also deleted from the download manager.
                while (it.hasNext()) {
                    VideoTaskItem videoTaskItem2 = (VideoTaskItem) it.next();
                    if (videoTaskItem2.selected) {
                        arrayList.add(videoTaskItem2);
                        it.remove();
                        DownloadManager.getInstance().deleteTask(videoTaskItem2);
                    }
                }
                // SwitchTask receives both the removed items and the shortened list, and runs
                // through the activity's handler.
                downloadManageActivity.handler.post(new SwitchTask(downloadManageActivity, arrayList, list));
                return;
        }
    }
}
