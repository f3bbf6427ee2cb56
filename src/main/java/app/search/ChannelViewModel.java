/*
 * Holds one untyped observable listData for observers; nothing in this class writes to it.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.feedback2.RequestCancelViewModel;

public final class ChannelViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public ChannelViewModel(@NonNull Application application) {
        super(application);
    }
}
