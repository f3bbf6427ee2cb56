/*
 * Routes list callbacks into MoviePlayActivity according to a type code fixed at construction.
 * Code 0 selects an episode by index and code 1 switches the play line. Any other code treats the
 * payload as a PlaySource to download. On Android 10 and later it downloads straight away. Below
 * that it first requests read and write storage permissions, passing the source and index to
 * PermissionCallback with code 2, while DetailCallback uses code 1.
 */
package app.ads;

import android.os.Build;

import com.lanlato.permissionhelper.PermissionHelper;

import app.permission.PermissionCallback;

import app.model.PlaySource;
import gi.my.c.ui.activity.MoviePlayActivity;

import gimy.video.movies.online.R;

import search.callback.ResultCallback;

public final class TngubCallback implements ResultCallback {
    public final MoviePlayActivity activity;
    public final int type;

    public TngubCallback(MoviePlayActivity playActivity, int i) {
        this.type = i;
        this.activity = playActivity;
    }

    @Override
    public final void onResult(int i, Object obj) {
        MoviePlayActivity playActivity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultIndex = MoviePlayActivity.DEFAULT_INDEX;
                playActivity.setEpisodeIndex(i);
                return;
            }
            case 1: {
                int defaultIndex = MoviePlayActivity.DEFAULT_INDEX;
                playActivity.switchLine(i);
                return;
            }
            default: {
                int defaultIndex = MoviePlayActivity.DEFAULT_INDEX;
                playActivity.getClass();
                // The payload must be a PlaySource, and any other type throws ClassCastException.
                // The int is forwarded as the episode's index.
                PlaySource playSource = (PlaySource) obj;
                // Android 10+ needs no storage permission for the download
                if (Build.VERSION.SDK_INT >= 29) {
                    playActivity.downloadEpisode(playSource, i);
                    return;
                } else {
                    // The download is not started here on older versions. It depends on how
                    // PermissionCallback handles code 2 once the user answers the request.
                    PermissionHelper.getInstance().requestPermissions(playActivity, playActivity.getString(R.string.requet_store_permission), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new PermissionCallback(playActivity, playSource, i, 2));
                    return;
                }
            }
        }
    }
}
