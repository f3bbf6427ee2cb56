package com.google.android.gms.internal.ads;

import app.feedback2.SuccessCallback;
import app.search.VideoDetailViewModel;
import toast.ToastUtil;

/**
 * App code that R8 moved into this package: the reply of the detail's /video/delete_video, shown as
 * the server words it.
 */
public final class DeleteVideoReplyCallback implements SuccessCallback {
    public final VideoDetailViewModel viewModel;

    public DeleteVideoReplyCallback(VideoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess2(Object result) {
        // String concatenation shows a null reply as "null" instead of throwing.
        ToastUtil.show("" + result);
    }
}
