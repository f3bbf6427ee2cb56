package app.permission;

import android.content.Context;

import app.model.PlaySource;
import app.ui.activity.DetailActivity3;
import toast.ToastUtil;

import gimy.video.movies.online.R;

/**
 * App code R8 merged into one class: the answers to the screens' permission requests, one per
 * kind. 1: the storage permission for a download on the short-drama detail screen (below Android
 * 10), which then starts the download of the chosen source. 29: the notification permission on
 * the short-drama home, where only a refusal is told.
 */
public final class PermissionCallback implements com.lanlato.permissionhelper.PermissionCallback {
    public final Object target;
    public final Object item;
    public final int index;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this(target, null, 0, kind);
    }

    public PermissionCallback(Object target, Object item, int index, int kind) {
        this.target = target;
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean granted, boolean permanentlyDenied) {
        // Cast before the kind is checked, so every kind's target must be a Context.
        Context context = (Context) target;
        if (!granted) {
            // A refusal is told for every kind, with its own message when it is permanent.
            ToastUtil.show(context.getString(permanentlyDenied ? R.string.refuse_pemission_any_time : R.string.request_pemissiont_fail));
            return;
        }
        // Only kind 1 acts on a grant; its item must be a PlaySource.
        switch (kind) {
            case 1:
                ((DetailActivity3) target).downloadEpisode((PlaySource) item, index);
                return;
            default:
        }
    }
}
