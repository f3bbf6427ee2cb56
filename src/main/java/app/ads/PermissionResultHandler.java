/*
 * Serves two callbacks on one untyped target. For a permission result the target must be a
 * MainActivity2; for an error it must be a ChannelViewModel. A target of the other type makes the
 * cast throw ClassCastException.
 */
package app.ads;

import android.content.Context;

import app.feedback2.ErrorCallback;
import app.ui.activity.MainActivity2;
import app.search.ChannelViewModel;
import toast.ToastUtil;

import gimy.video.movies.online.R;

public final class PermissionResultHandler implements com.lanlato.permissionhelper.PermissionCallback, ErrorCallback {
    public final Object target;

    public PermissionResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResult(boolean granted, boolean permanentlyDenied) {
        Context activity = (MainActivity2) this.target;
        int initialFlag = MainActivity2.INITIAL_FLAG;
        // A grant shows nothing; a permanent denial and an ordinary denial each show a different
        // toast string.
        if (granted) {
            activity.getClass();
        } else if (permanentlyDenied) {
            ToastUtil.show(activity.getResources().getString(R.string.refuse_pemission_any_time));
        } else {
            ToastUtil.show(activity.getResources().getString(R.string.request_pemissiont_fail));
        }
    }

    @Override // app.feedback2.ErrorCallback
    public final void onError(Exception exc) {
        ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
        channelViewModel.getClass();
        exc.printStackTrace();
        channelViewModel.listData.setValue(null);
    }
}
