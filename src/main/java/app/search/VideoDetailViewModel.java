/*
 * Loads one video's details and exposes them through detailData. loadDetail appends the id to the
 * /video/detail path as a query string and sends the request with the common headers and
 * parameters. VideoDetailCallback then publishes the parsed VodItem, or null on failure. extraData
 * is not written in this class.
 */
package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.net.ApiClient;
import app.request.RequestBuilder;

import app.model.VodItem;

public final class VideoDetailViewModel extends RequestCancelViewModel {

    public final MutableLiveData detailData = new MutableLiveData();
    public final MutableLiveData extraData = new MutableLiveData();

    public VideoDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadDetail(String id) {
        VodItem vod = new VodItem();
        vod.nativeItemType = 1;
        // The id is concatenated as given, for example id 42 gives the path /video/detail?id=42.
        final String path = "/video/detail?id=" + id;

        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setUrl(DialogStyleConstants.DEFAULT);
        builder.setPath(path);
        builder.setSuccessCallback(VodItem.class, new VideoDetailCallback(this));
        // Success and error use separate callback instances, but both write to detailData.
        builder.setErrorCallback(new VideoDetailCallback(this));
        builder.execute();
    }
}
