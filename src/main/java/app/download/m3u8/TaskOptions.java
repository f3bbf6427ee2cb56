package app.download.m3u8;

import android.content.Context;

/**
 * Mutable download settings; priority defaults to 1, every other field to its Java default.
 */
public final class TaskOptions {
    public String name;
    public String url;
    public Context context;

    public String savePath;
    public int threadCount;
    public int maxRetries;
    public int timeout;

    /**
     * The dispatcher reads context and saveToDatabase from these options.
     */
    public int priority = 1;

    public boolean autoStart;
    public int bufferSize;
    public boolean saveToDatabase;
    public boolean overwrite;

    public boolean wifiOnly;
    public boolean allowMobileData;

    public TaskOptions() { }
}
