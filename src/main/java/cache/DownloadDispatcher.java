package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The player's video cache: its settings and the cache tasks running, by url.
 */
public final class DownloadDispatcher {
    public static DownloadDispatcher instance;
    public DownloadManagerConfig config;
    public final ConcurrentHashMap<String, Object> tasks = new ConcurrentHashMap<>();

    public static synchronized DownloadDispatcher getInstance() {
        if (instance == null) {
            instance = new DownloadDispatcher();
        }
        return instance;
    }

    /** Takes the cache settings and starts keeping the cache folder within them. */
    public final void CampaignStatistics(DownloadManagerConfig config) {
        this.config = config;
        MessageHub.getInstance().init(config.filePath, config.maxCacheSize, config.expireTime);
    }
}
