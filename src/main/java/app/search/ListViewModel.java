/*
 * Holds one observable listData, which ListResultCallback fills with a non-empty video list or
 * with null.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class ListViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public ListViewModel(@NonNull Application application) {
        super(application);
    }
}
