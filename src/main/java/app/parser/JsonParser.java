/*
 * Contract for turning an App and a JSONObject into a TimedRecord, allowing JSONException.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.download3.TimedRecord;

import app.common.App;

public interface JsonParser {
    TimedRecord parse(App app, JSONObject json) throws JSONException;
}
