package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.feedback2.RequestCancelViewModel;

/**
 * Holds the observable list that GroupedListCallback fills.
 */
public final class SearchViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 listData = new soo00783hi_2();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
