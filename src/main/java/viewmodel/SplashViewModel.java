package viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.App;
import app.feedback2.ErrorCallback;
import app.feedback2.MessageCallback;
import app.feedback2.RequestCancelViewModel;
import app.feedback2.SuccessCallback;
import app.helper.PreferenceStore;
import app.model.VersionInfo;

/**
 * The splash's requests: the types reply is kept as the category cache (pref "types_cache"), the
 * version reply becomes the app's cached config, and {@link #status} tells the splash either way.
 */
public final class SplashViewModel extends RequestCancelViewModel implements MessageCallback, SuccessCallback, ErrorCallback {
    public final MutableLiveData status = new MutableLiveData();

    public SplashViewModel(Application application) {
        super(application);
    }

    @Override
    public void onMessage(String message) {
        // The types reply is stored as it came, under "types_cache"; status is not told of it.
        PreferenceStore.putString("types_cache", message);
    }

    @Override
    public void onSuccess2(Object result) {
        // The cast throws if the reply is not a VersionInfo. The config is cached before status
        // observers hear of it.
        App.getState().cacheConfig = (VersionInfo) result;
        status.setValue(result);
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Failure also goes through status, as null, so observers must check for null.
        status.setValue(null);
    }
}
