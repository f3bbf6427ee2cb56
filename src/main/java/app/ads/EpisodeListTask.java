/*
 * Runs one of two steps on a list of PlaySource for DetailActivity3, picked by a type code. Code 0
 * flags each source whose URL matches a task in the download manager. It then posts a code 1 task
 * through the activity's handler, so the view work runs on that handler's thread. Any other code
 * builds the download grid adapter, with taps routed to DetailCallback's download branch.
 */
package app.ads;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlato.downloader.model.VideoTaskItem;

import app.adapter.ContentAdapter;
import app.download.m3u8.DownloadManager;

import app.model.PlaySource;
import app.ui.activity.DetailActivity3;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeListTask implements Runnable {
    public final DetailActivity3 activity;
    public final int type;
    public final List playSources;

    public EpisodeListTask(DetailActivity3 detailActivity3, List list, int i) {
        this.type = i;
        this.activity = detailActivity3;
        this.playSources = list;
    }

    @Override
    public final void run() {
        DetailActivity3 detailActivity3 = this.activity;
        List list = this.playSources;
        switch (this.type) {
            case 0: {
                int initialTab = DetailActivity3.INITIAL_TAB;
                detailActivity3.getClass();
                // mark the sources that are already in the download list
                ArrayList<VideoTaskItem> tasks = DownloadManager.getInstance().getAllTasks();
                // A null or empty task list skips the marking. The list is still posted on, so the
                // grid shows with no sources flagged.
                if (tasks != null && tasks.size() > 0) {
                    // Each source is compared against every task until the first match. The
                    // comparison only ever sets isSelect to true and never clears a flag set
                    // earlier. Null sources and null tasks are skipped, but the list itself must
                    // not be null.
                    for (int i = 0; i < list.size(); i++) {
                        PlaySource playSource = (PlaySource) list.get(i);
                        if (playSource != null) {
                            for (int j = 0; j < tasks.size(); j++) {
                                VideoTaskItem videoTaskItem = tasks.get(j);
                                if (videoTaskItem != null) {
                                    String url = playSource.url;
                                    if (url != null && url.equals(videoTaskItem.videoUrl)) {
                                        playSource.isSelect = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                detailActivity3.handler.post(new EpisodeListTask(detailActivity3, list, 1));
                return;
            }
            default: {
                int initialTab = DetailActivity3.INITIAL_TAB;
                // A finishing activity gets no new adapter, which avoids binding views that are
                // being torn down.
                if (!detailActivity3.isFinishing()) {
                    detailActivity3.itemAdapter = new ContentAdapter(detailActivity3, list);
                    // DetailCallback code 2 falls into its default branch, so tapping a cell
                    // starts that source's download.
                    detailActivity3.itemAdapter.setListener(new DetailCallback(detailActivity3, 2));
                    // The grid uses three columns when class_a equals the given text and five
                    // columns otherwise, including when class_a is null.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(detailActivity3, "综艺".equals(detailActivity3.video.class_a) ? 3 : 5);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    detailActivity3.binding.downloadList.setLayoutManager(gridLayoutManager);
                    detailActivity3.binding.downloadList.setAdapter(detailActivity3.itemAdapter);
                    return;
                }
                return;
            }
        }
    }
}
