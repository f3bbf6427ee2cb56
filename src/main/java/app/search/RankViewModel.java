/*
 * Loads the ranking tabs from /video/rank/tab on the default host and exposes them through
 * tabData. loadRankTabs builds the request with the common headers and parameters and parses
 * success as TabList. It registers RankCallback for both success and error, so tabData ends up
 * holding the tab list or null.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.net.ApiClient;
import app.request.RequestBuilder;

import app.model.TabList;

public final class RankViewModel extends RequestCancelViewModel {
    public final MutableLiveData tabData = new MutableLiveData();

    public RankViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadRankTabs() {
        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setUrl(DialogStyleConstants.DEFAULT);
        builder.setPath("/video/rank/tab");
        // Two separate callback instances are created, but both write to this view model's
        // tabData.
        builder.setSuccessCallback(TabList.class, new RankCallback(this));
        builder.setErrorCallback(new RankCallback(this));
        builder.execute();
    }
}
