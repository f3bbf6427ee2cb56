package app.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.soo00783hi_2;

import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.feedback2.TypedWrapper;
import app.request.RequestBuilder;
import app.text.StringUtil;

import app.model.VodItem;

/**
 * Loads one item detail and exposes it through detailData; extraData is never written here.
 */
public final class VideoDetailViewModel extends RequestCancelViewModel {

    public final soo00783hi_2 detailData = new soo00783hi_2();
    public final soo00783hi_2 extraData = new soo00783hi_2();

    public VideoDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The VodItem built here is never sent or published, so the request path is the only input.
     */
    public final void loadDetail(String id) {
        VodItem vod = new VodItem();
        vod.nativeItemType = 1;
        final String path = StringUtil.concat("/video/detail?id=", id);

        // Separate callback instances handle success and error, but both write to the same
        // detailData.
        RequestBuilder builder =  TypedWrapper.getDefaultInstance().createTask(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setDialogStyle(DialogStyleConstants.DEFAULT);
        builder.setPath(path);
        builder.setSuccessCallback(VodItem.class, new VideoDetailCallback(this));
        builder.setErrorCallback(new VideoDetailCallback(this));
        builder.execute();
    }
}
