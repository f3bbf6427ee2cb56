/*
 * Requests the hot-search list from the /video/hotsearch endpoint on the default host. It sends a
 * fixed source value and the app's version code alongside the common headers and parameters. The
 * response is parsed as HostList and passed to DefaultCallbacks instances, and neither listData
 * nor hotWordsData is written in this class.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.App;
import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.net.ApiClient;
import app.request.RequestBuilder;
import toast.ToastUtil;

import app.model.HostList;

import java.util.HashMap;

public final class HotSearchViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData hotWordsData = new MutableLiveData();

    public HotSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadHotSearch() {
        final String path = "/video/hotsearch";
        HashMap args = android.support.v4.media.StringHelpers.mapOf("source", "gimy");
        // Concatenating with an empty string sends the numeric version code as text.
        args.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()));

        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        // Common headers and parameters are added before the request-specific url, path and params
        // are set.
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setUrl(DialogStyleConstants.DEFAULT);
        builder.setPath(path);
        builder.setParams(args);
        builder.setSuccessCallback(HostList.class, new com.google.firebase.DefaultCallbacks(18));
        builder.setErrorCallback(new com.google.firebase.DefaultCallbacks(19));
        // Results arrive only through the registered callbacks, not as a return value.
        builder.execute();
    }
}
