/*
 * Holds one observable listData, which ItemCallback fills with a single VodItem or with null on
 * failure.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class ItemViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public ItemViewModel(@NonNull Application application) {
        super(application);
    }
}
