package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.feedback2.TypedWrapper;
import app.request.RequestBuilder;

import app.model.TabList;

/**
 * Loads rank tabs and publishes the tab list through tabData via RankCallback.
 */
public final class RankViewModel extends RequestCancelViewModel {
    public final soo00783hi_2 tabData = new soo00783hi_2();

    public RankViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadRankTabs() {
        RequestBuilder builder = TypedWrapper.getDefaultInstance().createTask(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setDialogStyle(DialogStyleConstants.DEFAULT);
        builder.setPath("/video/rank/tab");
        // The response is parsed as TabList before RankCallback sees it.
        builder.setSuccessCallback(TabList.class, new RankCallback(this));
        builder.setErrorCallback(new RankCallback(this));
        builder.execute();
    }
}
