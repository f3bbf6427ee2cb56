/*
 * Adapts the BridgeCallback interface to typed hooks: each on* method casts the view argument to
 * View and the activity argument to Activity, then forwards to the matching handle* method, whose
 * default body does nothing. Subclasses override only the hooks they need, and the four-argument
 * start, resume and pause calls pass their extra data object on untouched.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class ViewActionHandler implements BridgeCallback {
    /**
     * Empty default hooks, reached through the matching on* methods below.
     */
    public void handleStop(JSONObject payload, View view, Activity activity) {
    }

    public void handlePause(JSONObject payload, View view, Activity activity) {
    }

    public void handleResume(JSONObject payload, View view, Activity activity) {
    }

    public void handleDestroy(JSONObject payload, View view, Activity activity) {
    }

    public void handleStartWithData(JSONObject payload, View view, Object data, Activity activity) {
    }

    public void handleResumeWithData(JSONObject payload, View view, Object data, Activity activity) {
    }

    public void handlePauseWithData(JSONObject payload, View view, Object data, Activity activity) {
    }

    public void handleStart(JSONObject payload, View view, Activity activity) {
    }

    /**
     * A view or activity argument of another type makes the cast throw ClassCastException before
     * any hook runs; null passes through the cast.
     */
    @Override
    public void onStart(JSONObject payload, Object view, Object data, Object activity) {
        handleStartWithData(payload, (View) view, data, (Activity) activity);
    }

    @Override
    public void onResume(JSONObject payload, Object view, Object data, Object activity) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        handleResumeWithData(payload, (View) view, data, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject payload, Object view, Object data, Object activity) {
        handlePauseWithData(payload, (View) view, data, (Activity) activity);
    }

    @Override
    public void onStart(JSONObject payload, Object view, Object activity) {
        handleStart(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onResume(JSONObject payload, Object view, Object activity) {
        handleResume(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onDestroy(JSONObject payload, Object view, Object activity) {
        handleDestroy(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject payload, Object view, Object activity) {
        handlePause(payload, (View) view, (Activity) activity);
    }

    @Override
    public void onStop(JSONObject payload, Object view, Object activity) {
        handleStop(payload, (View) view, (Activity) activity);
    }
}
