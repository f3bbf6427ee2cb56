package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.context.AppContext;
import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.feedback2.TypedWrapper;
import app.request.RequestBuilder;
import app.toast.ToastUtil;

import app.model.HostList;
import app.utils.AppGlobals;

import java.util.HashMap;

/**
 * Requests hot-search entries; listData and hotWordsData are not written by this class.
 */
public final class HotSearchViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 listData = new soo00783hi_2();
    public final soo00783hi_2 hotWordsData = new soo00783hi_2();

    public HotSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadHotSearch() {
        final String path = "/video/hotsearch";
        // The map starts with source set to "gimy"; the version code is then added, so both go as
        // request parameters.
        HashMap args = android.support.v4.media.soo00873hi_2.soo008i7h3("source", "gimy");
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        // Concatenating with an empty string turns the numeric version code into a string value.
        args.put("versioncode", "" + ToastUtil.getVersionCode(AppContext.get()));

        RequestBuilder builder = TypedWrapper.getDefaultInstance().createTask(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setDialogStyle(DialogStyleConstants.DEFAULT);
        builder.setPath(path);
        builder.setParams(args);
        // Success and error handling go to the same callback type, chosen by the numbers 18 and
        // 19.
        builder.setSuccessCallback(HostList.class, new com.google.firebase.soo0087ih3_2(18));
        builder.setErrorCallback(new com.google.firebase.soo0087ih3_2(19));
        builder.execute();
    }
}
