package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.feedback2.RequestCancelViewModel;

/**
 * Holds the single item that ItemCallback publishes, despite the slot's name.
 */
public final class ItemViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 listData = new soo00783hi_2();

    public ItemViewModel(@NonNull Application application) {
        super(application);
    }
}
