/*
 * Binds the callbacks to WebView and Activity and forwards each one, with its arguments unchanged,
 * to a public handle method that does nothing. Subclasses supply behaviour by overriding those
 * handle methods rather than the callbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class WebViewBridge implements BridgeCallback<WebView, Activity> {

    @Override
    public void onStart(JSONObject data, WebView view, Activity activity){
        handleStart(data,view,activity);
    }

    @Override
    public void onResume(JSONObject data, WebView view, Activity activity){
        handleResume(data,view,activity);
    }

    @Override
    public void onDestroy(JSONObject data, WebView view, Activity activity){
        handleDestroy(data,view,activity);
    }

    @Override
    public void onPause(JSONObject data, WebView view, Activity activity){
        handlePause(data,view,activity);
    }

    @Override
    public void onStop(JSONObject data, WebView view, Activity activity){
        handleStop(data,view,activity);
    }

    /**
     * The extra-object overloads go to the WithArg handlers, and destroy and stop have none
     * because the interface lacks them.
     */
    @Override
    public void onStart(JSONObject data, WebView view, Object additonalData, Activity activity){
        handleStartWithArg(data,view,additonalData,activity);
    }
    /**
     * Keeps the reflection exceptions declared, so an overriding handleResumeWithArg can throw
     * them through to the caller.
     */
    @Override
    public void onResume(JSONObject data, WebView view, Object additonalData, Activity activity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        handleResumeWithArg(data,view,additonalData,activity);
    }

    @Override
    public void onPause(JSONObject data, WebView view, Object additonalData, Activity activity){
        handlePauseWithArg(data,view,additonalData,activity);
    }

    /**
     * Empty by default: a subclass that overrides none of these receives every callback and
     * ignores it.
     */
    public void handleStart(JSONObject data, WebView view, Activity activity) {}
    public void handleResume(JSONObject data, WebView view, Activity activity){}
    public void handleDestroy(JSONObject data, WebView view, Activity activity){}
    public void handlePause(JSONObject data, WebView view, Activity activity){}
    public void handleStop(JSONObject data, WebView view, Activity activity){}
    public void handleStartWithArg(JSONObject data, WebView view, Object additonalData, Activity activity) {}
    public void handleResumeWithArg(JSONObject data, WebView view, Object additonalData, Activity activity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {}
    public void handlePauseWithArg(JSONObject data, WebView view, Object additonalData, Activity activity){}
}
