package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.feedback2.RequestCancelViewModel;

/**
 * Holds a single observable list slot for channel content.
 */
public final class ChannelViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 listData = new soo00783hi_2();

    public ChannelViewModel(@NonNull Application application) {
        super(application);
    }
}
