/*
 * Holds one observable listData, filled by CategoryCallback with a video page's list or with null
 * on failure.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class CategoryViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public CategoryViewModel(@NonNull Application application) {
        super(application);
    }
}
