/*
 * Flattens a grouped category response into one list for SearchViewModel.listData. Groups are
 * walked in response order, and each adds an optional header item followed by its own items. A
 * null response, a null or empty group list, or any error publishes null instead.
 */
package app.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.CategoryResponse;
import app.model.VodItem;

import java.util.ArrayList;
import java.util.List;

public final class GroupedListCallback implements ErrorCallback, SuccessCallback {
    public final SearchViewModel viewModel;

    public GroupedListCallback(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public void onError(Exception exc) {
        this.viewModel.listData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public void onSuccess2(Object obj) {
        CategoryResponse response = (CategoryResponse) obj;
        MutableLiveData liveData = this.viewModel.listData;
        if (response == null || response.list == null || response.list.isEmpty()) {
            liveData.setValue(null);
            return;
        }
        // Each named group is preceded by a header item carrying the group name
        List arrayList = new ArrayList();
        // Example: groups A with {x, y} and an unnamed group with {z} give [header A, x, y, z].
        for (CategoryResponse.Vod categoryVod : response.list) {
            if (!TextUtils.isEmpty(categoryVod.name)) {
                VodItem vodItem = new VodItem();
                vodItem.name = categoryVod.name;
                // A header carries only the name and type 1, and unnamed groups get no header.
                vodItem.nativeItemType = 1;
                arrayList.add(vodItem);
            }
            // Each group's list must be non-null, because addAll rejects a null collection.
            arrayList.addAll(categoryVod.list);
        }
        liveData.setValue(arrayList);
    }
}
