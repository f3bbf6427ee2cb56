/*
 * Publishes a request's outcome to ItemViewModel.listData. Despite the field's name, success
 * stores the single VodItem itself rather than a list; a null item or an error stores null.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.VodItem;

public final class ItemCallback implements ErrorCallback, SuccessCallback {
    public final ItemViewModel viewModel;

    public ItemCallback(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
    }

    @Override
    public void onError(Exception exc) {
        this.viewModel.listData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public void onSuccess2(Object obj) {
        VodItem vodItem = (VodItem) obj;
        MutableLiveData liveData = this.viewModel.listData;
        if (vodItem == null) {
            liveData.setValue(null);
        } else {
            liveData.setValue(vodItem);
        }
    }
}
