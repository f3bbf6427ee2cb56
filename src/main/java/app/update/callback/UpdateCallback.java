package app.update.callback;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.lanlato.update.model.UpdateModel;

import config.Config;
import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;
import feedback2.TaskManager;
import app.ui.activity.MainActivity;
import app.ui.activity.MainActivity2;
import app.helper.AppHelper;
import app.info.DialogActionListener;
import app.update.listener.UpdateTarget;
import request.RequestBuilder;
import util.VersionUtils;
import app.feedback2.TypedWrapper;

import java.util.HashMap;

public final class UpdateCallback implements SuccessCallback,ErrorCallback {
    public final Context context;
    public final UpdateTarget listener;
    public UpdateCallback(Context context,DialogActionListener listener){
        this.context = context;
        this.listener = listener;
    }


    @Override
    public final void onError(Exception e){
        new HashMap<>().put("versioncode", String.valueOf(VersionUtils.getVersionCode(context)));
        RequestBuilder builder = TaskManager.getInstance().createTask(0);
        builder.setUrl("http://203.0.113.10:8443/v1/feedback");
        builder.setHeaders(new Config(2));
        builder.setResultParser(UpdateModel.class, new com.applovin.impl.adview.soo0087h3i_2(12));
        builder.start(new TypedWrapper(listener, 2));
    }

    @Override
    public final void onSuccess2(Object caller) {
        UpdateModel data = (UpdateModel) caller;
        if(data != null){
            data.time = System.currentTimeMillis();
        }
        String json = JSON.toJSONString(data);
        context.getSharedPreferences("app",Context.MODE_PRIVATE).edit().putString("app_update_info",json).apply();
        UpdateTarget target;
        if((target = listener) != null){
            DialogActionListener listener = (DialogActionListener) target;
            switch(listener.type){
                case 21:
                    if(data == null){
                        AppHelper.logEvent((MainActivity) listener.target,"up_fail", new Bundle());
                        ((MainActivity)listener.target).checkInAppUpdate();
                    } else {
                        ((MainActivity)listener.target).handleUpdateInfo((UpdateModel) listener.model);
                    }
                    break;
                default:
                    if(data == null){
                        AppHelper.logEvent((MainActivity2) listener.target,"up_fail", new Bundle());
                        MainActivity2 activity = (MainActivity2)listener.target;
                        activity.checkInAppUpdate();
                    } else {
                        ((MainActivity2)listener.target).handleUpdateModel((UpdateModel) listener.model);
                    }
            }
        }
    }
}
