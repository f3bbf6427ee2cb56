/*
 * Runs one of three jobs for the image edit activity, chosen by kind. Kind 0 queries completed
 * download tasks whose names start with the activity title, may fill in episode numbers and sort
 * the result, then posts a DispatchRunnable with code 9 to the UI thread. Kind 1 deletes the
 * selected adapter items and posts a ListUpdateRunnable. Any other kind hides the loading view and
 * hands the loaded items to the adapter.
 */
package app.ads;

import android.support.v4.media.StringHelpers;
import android.view.View;

import app.download.m3u8.DownloadManager;
import app.ui.dispatch.DispatchRunnable;

import com.lanlato.downloader.model.VideoTaskItem;

import comparators.EpisodeComparator;

import app.event.DeleteTasksEvent;
import app.ui.activity.ImageEditActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public final class DataLoadRunnable implements Runnable {
    public final int kind;
    public final ImageEditActivity activity;

    public DataLoadRunnable(ImageEditActivity imageEditActivity, int i) {
        this.kind = i;
        this.activity = imageEditActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ImageEditActivity imageEditActivity = this.activity;
        switch (kind) {
            case 0:
                imageEditActivity.getClass();
                int defaultIndex = ImageEditActivity.DEFAULT_INDEX;
                DownloadManager downloadManager = DownloadManager.getInstance();
                // The title followed by % forms a LIKE prefix pattern, so a title of Show matches
                // Show, Show 1 and so on. The second argument, 1, keeps only rows whose completed
                // column is 1, and the rows come back ordered by _sort and then by name.
                String[] args = {StringHelpers.appendThenToString(new StringBuilder(), imageEditActivity.title, "%"), "1"};
                ArrayList tasks;
                if (downloadManager.config.persistTasks) {
                    tasks = downloadManager.videoDatabase.query("name like ? and completed=?", args, "_sort ASC, name ASC ");
                } else {
                    // When tasks are not persisted, items becomes null and the parsing and sorting
                    // are skipped, but the UI step is still posted.
                    tasks = null;
                }
                imageEditActivity.items = tasks;
                // Episode numbers are parsed only when there are at least two rows and the second
                // has sortOrder equal to 0.
                if (tasks != null && tasks.size() > 1 && imageEditActivity.items.get(1) != null && ((VideoTaskItem) imageEditActivity.items.get(1)).sortOrder == 0) {
                    int i = 0;
                    while (i < imageEditActivity.items.size()) {
                        VideoTaskItem videoTaskItem = (VideoTaskItem) imageEditActivity.items.get(i);
                        if (videoTaskItem != null) {
                            // Each run of digits in the display name is parsed in turn, so the
                            // last number wins. For Show 2 Ep 5 the episode number ends up as 5.
                            Matcher matcher = Pattern.compile("\\d+").matcher(videoTaskItem.displayName);
                            while (matcher.find()) {
                                try {
                                    videoTaskItem.episodeNumber = Integer.parseInt(matcher.group());
                                } catch (Exception e) {
                                    // A digit run too long for an int throws NumberFormatException
                                    // here. The error is printed and the item keeps its earlier
                                    // episode number.
                                    e.printStackTrace();
                                }
                            }
                        }
                        i++;
                    }
                    // Sorting waits until every item's number has been set, so the comparator sees
                    // the final values.
                    Collections.sort(imageEditActivity.items, new EpisodeComparator(imageEditActivity, 4));
                }
                imageEditActivity.runOnUiThread(new DispatchRunnable(1000, 9, imageEditActivity));
                return;
            case 1:
                List list = imageEditActivity.adapter.items;
                Iterator it = list.iterator();
                ArrayList<VideoTaskItem> arrayList = new ArrayList<>();
                // Removing through the iterator shrinks the adapter's own list in place without
                // breaking the loop. Each selected item is also deleted from the download manager.
                while (it.hasNext()) {
                    VideoTaskItem videoTaskItem2 = (VideoTaskItem) it.next();
                    if (videoTaskItem2.selected) {
                        arrayList.add(videoTaskItem2);
                        it.remove();
                        DownloadManager.getInstance().deleteTask(videoTaskItem2);
                    }
                }
                // The removed items are announced on the default EventBus with false as the second
                // argument. The shortened list then goes back to the UI through the main handler
                // as ListUpdateRunnable kind 1.
                EventBus.getDefault().post(new DeleteTasksEvent(arrayList, false));
                imageEditActivity.mainHandler.post(new ListUpdateRunnable(imageEditActivity, list, 1));
                return;
            default:
                imageEditActivity.binding.loadingContainer.setVisibility(View.GONE);
                imageEditActivity.adapter.setItems(imageEditActivity.items);
                return;
        }
    }
}
