package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.feedback2.RequestCancelViewModel;

/**
 * View model holding two observable slots, a result list and hot-search entries, both filled by
 * ModeCallback.
 */
public final class HomeViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 listData = new soo00783hi_2();

    public final soo00783hi_2 hotSearchData = new soo00783hi_2();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        new soo00783hi_2();
    }
}
