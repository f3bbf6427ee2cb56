/*
 * Builds the grouped list for a downloads screen in two steps, chosen by the action code. Action 0
 * reads every task from DownloadManager and splits it into unfinished and finished tasks using the
 * activity's reused lists. It then fills activity.groups with a title row and one summary row for
 * the unfinished tasks, followed by a title row and one row per name group for the finished ones,
 * and posts action 1 through runOnUiThread. Action 1 shows or hides the empty view and gives
 * groups to the adapter. groups, tempItems and selectedItems belong to the activity and are
 * cleared and refilled on every load.
 */
package app.ads;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.m3u8.DownloadManager;

import app.model.DownloadGroupItem;
import app.ui.activity.DownloadActivity;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DownloadListLoader implements Runnable {
    /**
     * 0 rebuilds the groups; any other value publishes them to the views.
     */
    public final int action;
    public final DownloadActivity activity;

    public DownloadListLoader(DownloadActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    /**
     * A finished task reaches the screen twice (its own callback and the manager's listener), so
     * two loads may run at once on the pool; they take turns, since both rebuild the same groups.
     */
    @Override
    public final void run() {
        synchronized (activity) {
            load();
        }
    }

    private void load() {
        int i;
        int action = this.action;
        DownloadActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultIndex = DownloadActivity.STATE_IDLE;
                activity.getClass();
                ArrayList list = DownloadManager.getInstance().getAllTasks();
                // The check runs after getAllTasks, so a screen that closed in the meantime leaves
                // groups untouched.
                if (activity.isFinishing()) {
                    return;
                }
                // groups is created on the first load and cleared on later ones, so every later
                // load refills the same list object.
                if (activity.groups == null) {
                    activity.groups = new ArrayList();
                } else {
                    activity.groups.clear();
                }
                // tempItems collects finished tasks and selectedItems unfinished ones; both are
                // cleared first so that nothing from an earlier load remains.
                ArrayList doneItems = activity.tempItems;
                doneItems.clear();
                ArrayList downloadingItems = activity.selectedItems;
                downloadingItems.clear();
                if (list != null) {
                    for (int index = 0; index < list.size(); index++) {
                        VideoTaskItem item = (VideoTaskItem) list.get(index);
                        String str = item.displayName;
                        // Items are split by the completed flag.
                        if (item.completed) {
                            doneItems.add(item);
                        } else {
                            downloadingItems.add(item);
                        }
                    }
                }
                if (downloadingItems.size() > 0) {
                    DownloadGroupItem titleItem = new DownloadGroupItem();
                    titleItem.isTitle = true;
                    titleItem.title = activity.getString(R.string.downloading);
                    activity.groups.add(titleItem);
                    DownloadGroupItem downloadingItem = new DownloadGroupItem();
                    downloadingItem.count = downloadingItems.size();
                    // All in-progress tasks collapse into one row. It shows the first task whose
                    // taskState equals 3, or else the first task.
                    downloadingItem.item = (VideoTaskItem) downloadingItems.get(0);
                    downloadingItem.isDownloading = true;
                    // i is 1 only for a non-null task in state 3, and the loop stops at the first
                    // such task; for example, states [1, 3, 3] pick the second task.
                    for (int index = 0; index < downloadingItems.size(); index++) {
                        VideoTaskItem task = (VideoTaskItem) downloadingItems.get(index);
                        if (task != null && task.taskState == 3) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            downloadingItem.item = task;
                            break;
                        }
                    }
                    activity.groups.add(downloadingItem);
                }
                // With no finished tasks only the unfinished rows are published; with no tasks at
                // all, groups stays empty and action 1 shows the empty view.
                if (doneItems.size() <= 0) {
                    activity.runOnUiThread(new DownloadListLoader(activity, 1));
                    return;
                }
                DownloadGroupItem doneTitleItem = new DownloadGroupItem();
                doneTitleItem.isTitle = true;
                doneTitleItem.title = activity.getString(R.string.download_done);
                activity.groups.add(doneTitleItem);
                ArrayList wrapped = new ArrayList();
                for (int index = 0; index < doneItems.size(); index++) {
                    // Each finished task is wrapped in a one-entry map under the key "video", and
                    // null tasks are dropped.
                    HashMap wrapper = new HashMap();
                    VideoTaskItem task = (VideoTaskItem) doneItems.get(index);
                    if (task != null) {
                        wrapper.put("video", task);
                        wrapped.add(wrapper);
                    }
                }
                // group finished tasks by the first word of their name
                HashMap groupMap = new HashMap();
                Iterator iterator = wrapped.iterator();
                while (iterator.hasNext()) {
                    Map map = (Map) iterator.next();
                    if (map != null && map.get("video") != null) {
                        String key = ((VideoTaskItem) map.get("video")).displayName;
                        if (key != null) {
                            // For example, "Show Name 01" goes into group "Show", and a name
                            // without spaces is its own key. A null displayName stays a null key,
                            // which HashMap accepts as a single group.
                            key = key.split(" ")[0];
                        }
                        if (groupMap.containsKey(key)) {
                            ((ArrayList) groupMap.get(key)).add(map);
                        } else {
                            ArrayList bucket = new ArrayList();
                            bucket.add(map);
                            groupMap.put(key, bucket);
                        }
                    }
                }
                // HashMap iteration order is unspecified, so the order of the name groups may
                // differ between loads.
                Iterator entryIterator = groupMap.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    System.out.println("key = " + ((String) entry.getKey()) + ", value = " + entry.getValue());
                    ArrayList entries = (ArrayList) entry.getValue();
                    DownloadGroupItem groupItem = new DownloadGroupItem();
                    long totalSize = 0;
                    // title and icon are overwritten on every pass, so the row shows the last
                    // task's cover, and size is the sum of downloadedBytes across the group.
                    for (int index = 0; index < entries.size(); index++) {
                        VideoTaskItem task = (VideoTaskItem) ((Map) entries.get(index)).get("video");
                        groupItem.title = (String) entry.getKey();
                        groupItem.icon = task.coverUrl;
                        totalSize += task.downloadedBytes;
                    }
                    groupItem.size = totalSize;
                    ArrayList videos = new ArrayList();
                    for (int index = 0; index < entries.size(); index++) {
                        if (entries.get(index) != null) {
                            videos.add((VideoTaskItem) ((Map) entries.get(index)).get("video"));
                        }
                    }
                    groupItem.group = videos;
                    groupItem.count = videos.size();
                    activity.groups.add(groupItem);
                }
                activity.runOnUiThread(new DownloadListLoader(activity, 1));
                return;
            }
            default: {
                // Because run() locks the activity for this action as well, the UI thread waits
                // here while another rebuild holds the lock.
                if (activity.groups.size() > 0) {
                    activity.binding.emptyView.hide();
                } else {
                    activity.binding.emptyView.showError(0, activity.getString(R.string.dont_download));
                }
                activity.adapter.setItems(activity.groups);

            }
        }
    }
}
