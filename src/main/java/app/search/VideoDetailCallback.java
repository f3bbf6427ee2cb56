/*
 * Publishes a detail request's outcome to VideoDetailViewModel.detailData. Success stores the
 * parsed VodItem, while a null item or any error stores null and prints the error's stack trace.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.VodItem;

public final class VideoDetailCallback implements ErrorCallback, SuccessCallback {
    public final VideoDetailViewModel viewModel;

    public VideoDetailCallback(VideoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Exception exc) {
        this.viewModel.detailData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public void onSuccess2(Object obj) {
        VodItem vodItem = (VodItem) obj;
        MutableLiveData liveData = this.viewModel.detailData;
        if (vodItem == null) {
            liveData.setValue(null);
        } else {
            liveData.setValue(vodItem);
        }
    }
}
