/*
 * Prepares the download picker grid on the play screen in two steps, chosen by the action code.
 * Action 0 flags each PlaySource in items whose url equals the videoUrl of an existing download
 * task, then posts action 1 to activity.mainHandler. Action 1, unless the activity is finishing,
 * wraps the same items in a new ContentAdapter with a TngubCallback of code 2 and attaches it to
 * rvDownload in a vertical grid. items is shared by both steps and changed in place between them.
 */
package app.ads;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ContentAdapter;
import app.download.m3u8.DownloadManager;

import com.lanlato.downloader.model.VideoTaskItem;

import app.model.PlaySource;
import gi.my.c.ui.activity.MoviePlayActivity;

import java.util.ArrayList;
import java.util.List;

public final class ResultsUpdater implements Runnable {
    public final int action;
    public final MoviePlayActivity activity;
    public final List items;

    public ResultsUpdater(MoviePlayActivity activity, List list, int i) {
        this.action = i;
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final void run() {
        int action = this.action;
        List items = this.items;
        MoviePlayActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultIndex = MoviePlayActivity.DEFAULT_INDEX;
                activity.getClass();
                ArrayList list = DownloadManager.getInstance().getAllTasks();
                // mark sources that are already in the download list
                if (list != null && list.size() > 0) {
                    // For each source the inner scan stops at the first matching task. This step
                    // only sets flags to true, so a source marked earlier stays marked.
                    for (int i = 0; i < items.size(); i++) {
                        PlaySource source = (PlaySource) items.get(i);
                        if (source != null) {
                            for (int j = 0; j < list.size(); j++) {
                                VideoTaskItem task = (VideoTaskItem) list.get(j);
                                if (task != null && source.url != null && source.url.equals(task.videoUrl)) {
                                    source.isSelect = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Action 1 receives the same list object, so it sees the flags set here.
                activity.mainHandler.post(new ResultsUpdater(activity, items, 1));
                return;
            }
            default:
                int defaultIndex = MoviePlayActivity.DEFAULT_INDEX;
                if (!activity.isFinishing()) {
                    activity.downloadAdapter = new ContentAdapter(activity, items);
                    activity.downloadAdapter.setListener(new TngubCallback(activity, 2));
                    int column = 5;
                    // activity.movie must already be set when this runs; items whose class_a
                    // equals that category use 3 columns and all others use 5.
                    if ("综艺".equals(activity.movie.class_a)) {
                        column = 3;
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, column);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    activity.binding.rvDownload.setLayoutManager(gridLayoutManager);
                    activity.binding.rvDownload.setAdapter(activity.downloadAdapter);
                    break;
                }
                return;
        }
    }
}
