/*
 * Publishes a request's outcome to ListViewModel.listData.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.VodList;

public final class ListResultCallback implements ErrorCallback, SuccessCallback {
    public final ListViewModel viewModel;

    public ListResultCallback(ListViewModel listViewModel) {
        this.viewModel = listViewModel;
    }

    @Override
    public void onError(Exception exc) {
        this.viewModel.listData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public void onSuccess2(Object obj) {
        VodList vodList = (VodList) obj;
        MutableLiveData liveData = this.viewModel.listData;
        // A null response, a null list and an empty list all publish null, the same value an error
        // produces, so observers see only a non-empty list or nothing.
        if (vodList == null || vodList.list == null || vodList.list.isEmpty()) {
            liveData.setValue(null);
        } else {
            liveData.setValue(vodList.list);
        }
    }
}
