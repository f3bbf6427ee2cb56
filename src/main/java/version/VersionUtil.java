/*
 * Reads the app's own version name from the package manager, and gives an empty string when its
 * package info can't be found.
 */
package version;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed version name. */
public final class VersionUtil {
    private VersionUtil() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
