package cache;

/**
 * Settings of the player's video cache: how long and how much is kept, where, the request
 * timeouts, and the local proxy's port (0: any free one).
 */
public final class DownloadManagerConfig {
    /**
     * In ms. Entries not changed this long are deleted when the cache folder is indexed.
     */
    public final long expireTime;
    public final long maxCacheSize;
    public final String filePath;
    /**
     * In ms. Also how long awaitPlaylist waits for a playlist that was requested.
     */
    public final int readTimeout;
    public final int connTimeout;
    public final boolean ignoreCert;
    /**
     * The only field that is not final, so it can be set after construction.
     */
    public int port;
    public final boolean useOkHttp;

    public DownloadManagerConfig(long expireTime, long maxCacheSize, String filePath, int readTimeout,
                                 int connTimeout, boolean ignoreCert, int port, boolean useOkHttp) {
        this.expireTime = expireTime;
        this.maxCacheSize = maxCacheSize;
        this.filePath = filePath;
        this.readTimeout = readTimeout;
        this.connTimeout = connTimeout;
        this.ignoreCert = ignoreCert;
        this.port = port;
        this.useOkHttp = useOkHttp;
    }
}
