/*
 * Holds one observable listData, which HotTagCallback fills with a video page's list or with null
 * on failure.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class ListingViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public ListingViewModel(@NonNull Application application) {
        super(application);
    }
}
