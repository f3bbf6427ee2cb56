package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class ViewActionHandler implements BridgeCallback {
    public void onViewShown(JSONObject payload, View view, Activity activity) {
    }

    public void onViewHidden(JSONObject payload, View view, Activity activity) {
    }

    public void onViewClicked(JSONObject payload, View view, Activity activity) {
    }

    public void onViewTouched(JSONObject payload, View view, Activity activity) {
    }

    public void onDataViewed(JSONObject payload, View view, Object data, Activity activity) {
    }

    public void onDataChanged(JSONObject payload, View view, Object data, Activity activity) {
    }

    public void onDataCleared(JSONObject payload, View view, Object data, Activity activity) {
    }

    public void onViewCreated(JSONObject payload, View view, Activity activity) {
    }

    @Override
    public void onStart(JSONObject payload, Object view, Object data, Object activity) {
        onDataViewed(payload, (View) view, data, (Activity) activity);
    }

    @Override
    public void onResume(JSONObject payload, Object view, Object data, Object activity) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        onDataChanged(payload, (View) view, data, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject payload, Object view, Object data, Object activity) {
        onDataCleared(payload, (View) view, data, (Activity) activity);
    }

    @Override
    public void onStart(JSONObject payload, Object view, Object activity) {
        onViewCreated(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onResume(JSONObject payload, Object view, Object activity) {
        onViewClicked(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onDestroy(JSONObject payload, Object view, Object activity) {
        onViewTouched(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject payload, Object view, Object activity) {
        onViewHidden(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onStop(JSONObject payload, Object view, Object activity) {
        onViewShown(payload, (View) view, (Activity) activity);
    }
}
