/*
 * Holds the two observables that ModeCallback fills: listData receives video lists and
 * hotSearchData receives hot-search lists, and either is set to null on failure.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class HomeViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public final MutableLiveData hotSearchData = new MutableLiveData();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData();
    }
}
