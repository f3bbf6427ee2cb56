package util;

import android.content.Context;
import android.content.Intent;

/**
 * What downloads need to go on in the background.
 */
public final class BatteryUtils {

    private BatteryUtils() {
    }

    /** The row "allow notifications" of the permission popup: the app's notification settings. */
    public static void openNotificationSettings(Context context) {
        // The extra names this app, so the settings open on its own page rather than the list of
        // apps.
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);
    }
}
