/*
 * Holds one observable listData, which GroupedListCallback fills with a flat list of header and
 * video items, or with null.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class SearchViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
