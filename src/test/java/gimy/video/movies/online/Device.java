package gimy.video.movies.online;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

/** What a tester does on the device before using the app: point its API setting at the stub server. */
public final class Device {
    private Device() {
    }

    /** Writes the API base-URL setting (prefs file "app", key "base_url") that the app reads at start. */
    public static void pointAt(String baseUrl) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE)
                .edit().putString("base_url", baseUrl).commit();
    }
}
