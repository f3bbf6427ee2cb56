/*
 * Adds no state or behaviour of its own; it only hands the Application to RequestCancelViewModel.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;

import app.feedback2.RequestCancelViewModel;

public final class StubViewModel extends RequestCancelViewModel {
    public StubViewModel(@NonNull Application application) {
        super(application);
    }
}
