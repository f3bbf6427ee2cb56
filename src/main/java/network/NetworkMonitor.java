package network;

import android.net.ConnectivityManager;

/**
 * The app's network callback, registered once for every process at start.
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    /**
     * The one registered callback once start has set it; null before.
     */
    public static NetworkMonitor instance;
}
