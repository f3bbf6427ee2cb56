package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.feedback2.RequestCancelViewModel;

/**
 * Holds the observable list that ListResultCallback fills.
 */
public final class ListViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 listData = new soo00783hi_2();

    public ListViewModel(@NonNull Application application) {
        super(application);
    }
}
