/*
 * Handles the outcomes of an update check. onError sends a request to a feedback endpoint,
 * optionally moved to another host by a stored setting, and its reply is parsed into UpdateModel
 * and passed back through a TypedWrapper around the same listener. onSuccess2 stamps a result with
 * the current time and caches it as JSON in the "app" preferences. It then tells the listener's
 * source activity either to run its in-app update check or to handle the update info.
 * getCachedUpdate reads that cache back.
 */
package app.update.callback;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.lanlato.update.model.UpdateModel;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;
import app.net.ApiClient;
import app.ui.activity.MainActivity;
import app.ui.activity.MainActivity2;
import app.helper.AppHelper;
import app.info.DialogActionListener;
import app.feedback2.TypedWrapper;
import app.request.RequestBuilder;
import okhttp3.HttpUrl;
import toast.ToastUtil;

import java.util.HashMap;

public final class UpdateCallback implements SuccessCallback,ErrorCallback {
    public final Context context;
    /**
     * May be null, in which case onSuccess2 only caches the result; its kind decides which
     * activity type source is cast to.
     */
    public final DialogActionListener listener;
    public UpdateCallback(Context context,DialogActionListener listener){
        this.context = context;
        this.listener = listener;
    }


    @Override
    public final void onError(Exception e){
        new HashMap<>().put("versioncode", String.valueOf(ToastUtil.getVersionCode(context)));
        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        String url = "http://203.0.113.10:8443/v1/feedback";
        // The API base-URL setting, when given, names the host (scheme and port too) asked instead.
        HttpUrl base = HttpUrl.parse(context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("base_url", ""));
        // HttpUrl.parse returns null for the empty default or any unparsable value, so the
        // built-in URL stays; otherwise only scheme, host and port change and the /v1/feedback
        // path is kept.
        if (base != null) {
            url = HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
        }
        builder.setUrl(url);
        builder.setHeaders(new HashMap<>(2));
        // The builder parses the reply into the class itself; the result, or the failure, goes to the listener.
        TypedWrapper result = new TypedWrapper(listener, 2);
        builder.setSuccessCallback(UpdateModel.class, result);
        builder.setErrorCallback(result);
        builder.execute();
    }

    @Override
    public final void onSuccess2(Object caller) {
        UpdateModel data = (UpdateModel) caller;
        if(data != null){
            // Stamps the time into the model before it is serialized, so the cached copy carries
            // it.
            data.time = System.currentTimeMillis();
        }
        String json = JSON.toJSONString(data);
        // The cache is replaced on every call, null result included, and apply() writes it in the
        // background.
        context.getSharedPreferences("app",Context.MODE_PRIVATE).edit().putString("app_update_info",json).apply();
        if(listener != null){
            // Kind 21 means source is a MainActivity; every other kind casts it to MainActivity2,
            // so a source of the other type throws ClassCastException.
            switch(listener.kind){
                case 21:
                    // No result: log an up_fail event, then run the activity's in-app update
                    // check.
                    if(data == null){
                        AppHelper.logEvent((MainActivity) listener.source,"up_fail", new Bundle());
                        ((MainActivity)listener.source).checkInAppUpdate();
                    } else {
                        ((MainActivity)listener.source).handleUpdateInfo((UpdateModel) listener.target);
                    }
                    break;
                default:
                    if(data == null){
                        AppHelper.logEvent((MainActivity2) listener.source,"up_fail", new Bundle());
                        MainActivity2 activity = (MainActivity2)listener.source;
                        activity.checkInAppUpdate();
                    } else {
                        ((MainActivity2)listener.source).handleUpdateModel((UpdateModel) listener.target);
                    }
            }
        }
    }

    /** The update info stored by the last check, or null if there is none or it can't be read. */
    public static UpdateModel getCachedUpdate(Context context) {
        try {
            return JSON.parseObject(context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("app_update_info", null), UpdateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
