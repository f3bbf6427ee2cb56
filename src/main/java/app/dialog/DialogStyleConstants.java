package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import gimy.video.movies.online.R;

/**
 * The API server's base URL that every request is sent to. Its value is the setting "base_url" of
 * the prefs file "app" when set, else the string resource api_base_url; {@link #load} reads it at
 * the application's start.
 */
public final class DialogStyleConstants {
    public static String DEFAULT;
    /** The line in use, as the server-line screen shows it. */
    public static String currentMode;

    private DialogStyleConstants() {
    }

    public static void load(Context context) {
        String url = context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("base_url", null);
        // TextUtils.isEmpty treats a missing setting and a stored empty string alike, so either
        // one falls back to the resource.
        if (TextUtils.isEmpty(url)) {
            url = context.getString(R.string.api_base_url);
        }
        DEFAULT = url;
        // currentMode starts out equal to DEFAULT.
        currentMode = url;
    }
}
