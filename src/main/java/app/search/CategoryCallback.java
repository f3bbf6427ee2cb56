/*
 * Publishes a request's outcome to CategoryViewModel.listData. On success the page's item list is
 * published; a null page or any error publishes null, so observers cannot tell a failure from an
 * absent response.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.VodPage;

public final class CategoryCallback implements ErrorCallback, SuccessCallback {
    public final CategoryViewModel viewModel;

    public CategoryCallback(CategoryViewModel categoryViewModel) {
        this.viewModel = categoryViewModel;
    }

    @Override
    public void onError(Exception exc) {
        this.viewModel.listData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public void onSuccess2(Object obj) {
        VodPage vodPage = (VodPage) obj;
        MutableLiveData liveData = this.viewModel.listData;
        if (vodPage == null) {
            liveData.setValue(null);
        } else {
            // The page's list is published as it is, even when it is null or empty.
            liveData.setValue(vodPage.list);
        }
    }
}
