/*
 * Plain holder of the downloader's start settings, set field by field and then copied.
 */
package options;

import android.content.Context;

import com.google.android.material.internal.DownloaderCallback;

import connection.ConnectionFactory;

/**
 * Settings the application hands to {@link setup.DownloaderSetup} at start.
 */
public final class DownloaderOptions {
    public Context context;
    public DownloaderCallback callback;
    public boolean enabled;
    public ConnectionFactory factory;
    public boolean retryEnabled;
    public boolean debug;

    public DownloaderOptions() {
    }

    /**
     * Copies each field of builder in turn; context, callback and factory are shared references
     * rather than copies.
     */
    public DownloaderOptions(DownloaderOptions builder) {
        context = builder.context;
        callback = builder.callback;
        enabled = builder.enabled;
        factory = builder.factory;
        retryEnabled = builder.retryEnabled;
        debug = builder.debug;
    }
}
