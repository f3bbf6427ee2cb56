/*
 * Static helpers over the private "app" SharedPreferences file of the application context. Reads
 * return null or 0 for missing keys, and writes use apply(), which commits asynchronously.
 * getTypesCache parses the "types_cache" string into FilterOptions with fastjson. It returns null
 * when the value is absent, empty or fails to parse.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.App;
import app.model.FilterOptions;

public abstract class PreferenceStore {
    public static FilterOptions getTypesCache() {
        String value = getString("types_cache");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return (FilterOptions) JSON.parseObject(value, FilterOptions.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getLong(String key) {
        return App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static String getString(String key) {
        return App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * The value comes before the key here, in the opposite order from putString.
     */
    public static void putLong(long value, String key) {
        SharedPreferences.Editor edit = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.apply();
    }
}
