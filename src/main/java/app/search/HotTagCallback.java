/*
 * Publishes a request's outcome to ListingViewModel.listData. On success the page's item list is
 * published; a null page or any error publishes null, and the exception's stack trace is printed.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.VodPage;

public final class HotTagCallback implements ErrorCallback, SuccessCallback {
    public final ListingViewModel viewModel;

    public HotTagCallback(ListingViewModel listingViewModel) {
        this.viewModel = listingViewModel;
    }

    @Override
    public final void onError(Exception exc) {
        this.viewModel.listData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public final void onSuccess2(Object obj) {
        VodPage vodPage = (VodPage) obj;
        MutableLiveData liveData = this.viewModel.listData;
        if (vodPage == null) {
            liveData.setValue(null);
        } else {
            liveData.setValue(vodPage.list);
        }
    }
}
