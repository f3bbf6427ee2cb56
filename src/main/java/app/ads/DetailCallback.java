/*
 * Routes a list callback into DetailActivity3 according to a type code fixed at construction. Code
 * 0 switches the source group. Code 1 jumps to a chosen episode and resets playback to its start.
 * Any other code starts a download of the tapped PlaySource, asking for storage permissions first
 * on Android versions below 10.
 */
package app.ads;

import android.os.Build;
import android.view.View;

import com.lanlato.permissionhelper.PermissionHelper;

import app.permission.PermissionCallback;

import app.model.PlaySource;
import app.ui.activity.DetailActivity3;

import gimy.video.movies.online.R;

import search.callback.ResultCallback;

public final class DetailCallback implements ResultCallback {
    public final DetailActivity3 activity;
    public final int type;

    public DetailCallback(DetailActivity3 detailActivity3, int i) {
        this.type = i;
        this.activity = detailActivity3;
    }

    @Override
    public final void onResult(int i, Object obj) {
        DetailActivity3 detailActivity3 = this.activity;
        switch (this.type) {
            case 0: {
                int initialTab = DetailActivity3.INITIAL_TAB;
                detailActivity3.selectGroup(i);
                return;
            }
            case 1: {
                // Keeps the activity's index and the adapter's highlighted position in step, so
                // the list redraw on the next line marks the chosen episode.
                detailActivity3.episodeIndex = i;
                detailActivity3.episodeAdapter.selectedPosition = i;
                detailActivity3.episodeAdapter.notifyDataSetChanged();
                detailActivity3.scrollToEpisode(detailActivity3.binding.episodeList);
                // Passing false moves the pager to the episode at once, with no scroll animation.
                detailActivity3.binding.pager.setCurrentItem(detailActivity3.episodeIndex, false);
                detailActivity3.binding.selectNumDetailLayout.setVisibility(View.GONE);
                detailActivity3.title = detailActivity3.video.name;
                // Resets playback to the start of the new episode. It must be set before
                // saveHistory so the saved record holds the new index and a zero position, not the
                // old episode's.
                detailActivity3.positionMs = 0L;
                detailActivity3.saveHistory();
                return;
            }
            default: {
                int initialTab = DetailActivity3.INITIAL_TAB;
                // The payload must be a PlaySource, and a different object type throws
                // ClassCastException. The int argument is passed on as the episode's index.
                PlaySource playSource = (PlaySource) obj;
                // Android 10+ needs no storage permission for the download
                if (Build.VERSION.SDK_INT >= 29) {
                    detailActivity3.downloadEpisode(playSource, i);
                    return;
                } else {
                    // On API 28 and below the download is not started here. The source, index and
                    // code 1 are handed to PermissionCallback instead, while TngubCallback passes
                    // code 2 for the play screen.
                    PermissionHelper.getInstance().requestPermissions(detailActivity3, detailActivity3.getString(R.string.requet_store_permission), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new PermissionCallback(detailActivity3, playSource, i, 1));
                    return;
                }
            }
        }
    }
}
