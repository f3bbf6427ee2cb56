package app.ads;

import app.helper.AppHelper;
import app.model2.TaskInfo;

import app.ui.activity.SearchActivity;
import gi.my.c.ui.activity.MoviePlayActivity;

import search.callback.ResultCallback;
import search.handler.ResultHandler;

public final class VideoOpenCallback implements ResultCallback, ResultHandler {

    public final SearchActivity host;

    public VideoOpenCallback(SearchActivity host) {
        this.host = host;
    }

    @Override
    public final void onResult(int index, Object obj) {
        int mode = SearchActivity.DEFAULT_TYPE;
        SearchActivity host = this.host;
        TaskInfo taskInfo = (TaskInfo) obj;
        // A license status of exactly 1 opens the detail page through AppHelper; any other value
        // goes straight to the detail screen.
        if (AppHelper.getLicenseStatus() == 1) {
            AppHelper.openDetailActivity(host, taskInfo.name);
        } else {
            MoviePlayActivity.launch(host, taskInfo.name);
        }
        // The search screen closes after opening the detail page, so going back skips it.
        host.finish();
    }
}
