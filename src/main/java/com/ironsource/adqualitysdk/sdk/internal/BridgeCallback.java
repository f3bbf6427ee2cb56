/*
 * Defines lifecycle callbacks for a view of type K hosted by a T, each carrying a JSONObject.
 * Start, resume and pause also have overloads with an extra object, and only the resume overload
 * declares reflection exceptions.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface BridgeCallback<K,T> {

  void onStart(JSONObject data, K view, T activity);

  void onStart(JSONObject data, K view, Object additonalData, T activity);

  void onResume(JSONObject data, K view, T activity);

  void onResume(JSONObject data, K view, Object additonalData, T activity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

  void onDestroy(JSONObject data, K view, T activity);

  void onPause(JSONObject data, K view, T activity);

  void onPause(JSONObject data, K view, Object additonalData, T activity);

  void onStop(JSONObject data, K view, T activity);
}
