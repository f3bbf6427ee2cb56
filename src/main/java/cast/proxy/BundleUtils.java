package cast.proxy;

import android.os.Bundle;

public abstract class BundleUtils {

    /**
     * Throws IllegalArgumentException if the bundle does not contain the key.
     *
     * @param key key to be checked against bundle
     */
    public static void requireKey(Bundle bundle, String key) {
        // A key mapped to null still passes, since only presence is checked.
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Bundle must contain ".concat(key));
        }
    }
}
