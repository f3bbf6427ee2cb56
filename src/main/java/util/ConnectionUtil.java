package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/** Helpers the requests use: the device's install id. */
public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    /** A random id made on first use and kept in the prefs file "app" (key "uuid"). */
    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app", 0);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** Hides the soft keyboard that view has open. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
