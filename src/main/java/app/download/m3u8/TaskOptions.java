package app.download.m3u8;

import android.content.Context;

/**
 * Mutable download settings; priority defaults to 1, every other field to its Java default.
 */
public final class TaskOptions {
    public String name;
    public String url;
    public Context context;

    /** Public download folder, Download/Gimy_Album. */
    public String downloadPathString;
    /** App-private download folder. */
    public String bpDirString;
    public int maxThreadAmount;
    public int maxRetries;
    public int readRetryCount;
    public int connTimeout;
    public int readTimeout;
    public String userAgent;

    /**
     * The dispatcher reads context and persistTasks from these options.
     */
    public int priority = 1;

    public boolean autoStart;
    public int bufferSize;
    /** Tasks are kept in the database, which the download lists read. */
    public boolean persistTasks = true;
    public boolean overwrite;

    public boolean wifiOnly;
    public boolean allowMobileData;

    /** AES-128 segments are decrypted while downloading, so the local playlist needs no key. */
    public boolean decryptInPlace = true;
    public boolean mergeToMp4;
    public boolean savePublic;
    public boolean useCustomDir;
    public boolean moveToFinalDir;
    public boolean webViewEnabled;
    public boolean useOkHttp3;
    public boolean retryEnabled;
    public boolean httpsRedirectAsReferer;
    public boolean concurrentDownloads;

    public TaskOptions() { }
}
