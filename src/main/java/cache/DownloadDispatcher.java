package cache;

import android.os.HandlerThread;

import com.bumptech.glide.ProxyCacheUtils;
import com.lanlato.downloader.m3u8.M3U8;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.model.M3u8Segment;
import app.messaging.MessageHandler;
import cache.download.BaseDownloadTask;
import cache.download.ChunkedDownloader;
import cast.proxy.ProxyServer;
import m3u8loader.M3u8Session;
import model.CacheParams;
import proxy.ProxyCache;

/**
 * The player's video cache: its settings, the cache tasks running (by url) and what the local proxy
 * needs to serve their videos.
 */
public final class DownloadDispatcher {
    public static DownloadDispatcher instance;
    public DownloadManagerConfig config;
    /** url to its cache task (a BaseDownloadTask). */
    public final ConcurrentHashMap<String, Object> tasks = new ConcurrentHashMap<>();
    /** url to the state of a video whose cache was asked for. */
    public final ConcurrentHashMap<String, CacheParams> urlMap = new ConcurrentHashMap<>();
    /** key to the state its cache task last reported. */
    public final ConcurrentHashMap<String, CacheParams> taskMap = new ConcurrentHashMap<>();
    /** key to url: a playlist whose copy for the proxy is written. */
    public final ConcurrentHashMap<String, String> keyMap = new ConcurrentHashMap<>();
    /** key to url: a video the proxy can't serve (not a playlist that ends, or unreadable). */
    public final ConcurrentHashMap<String, String> lengthMap = new ConcurrentHashMap<>();
    /** key to the position the player last moved to; taken under lock. */
    public final HashMap<String, Long> cacheMap = new HashMap<>();
    public final Object lock = new Object();
    /** key to what the proxy waits on for that video. */
    public final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();
    /** Hands the tasks' reports (MessageHandler kind 9) to a thread of its own. */
    public final MessageHandler handler;

    /**
     * Each instance starts a handler thread of its own.
     */
    public DownloadDispatcher() {
        HandlerThread thread = new HandlerThread("proxy_cache_thread");
        thread.start();
        handler = new MessageHandler(this, thread.getLooper(), 9);
    }

    /**
     * Synchronized so two first callers can't make two dispatchers, each with its own thread.
     */
    public static synchronized DownloadDispatcher getInstance() {
        if (instance == null) {
            instance = new DownloadDispatcher();
        }
        return instance;
    }

    /** Takes the cache settings, starts keeping the cache folder within them, and starts the proxy. */
    public final void CampaignStatistics(DownloadManagerConfig config) {
        // Must run before startRequest, awaitPlaylist or segmentFile, which read filePath and
        // readTimeout from config.
        this.config = config;
        MessageHub.getInstance().init(config.filePath, config.maxCacheSize, config.expireTime);
        ProxyCache proxy = new ProxyCache();
        ProxyCacheUtils.proxyCache = proxy;
        ProxyServer server = new ProxyServer();
        // The server sets the port once it listens; without one the players play their urls directly.
        if (proxy.port > 0) {
            proxy.server = server;
        }
    }

    /**
     * The first object put for a key wins, so racing callers share one lock for it.
     */
    public final Object lockFor(String key) {
        Object created = new Object();
        Object old = locks.putIfAbsent(key, created);
        return old != null ? old : created;
    }

    /** Whether a report of the task of url may wake the proxy: a video other than a playlist that the player moved in. */
    public static boolean matchesTask(DownloadDispatcher dispatcher, String url, String key, int type) {
        // cacheMap is a plain HashMap, so it is read only under lock.
        synchronized (dispatcher.lock) {
            return type != CacheParams.TYPE_M3U8 && dispatcher.cacheMap.containsKey(key);
        }
    }

    /** Wakes what waits on lock. */
    public static void releaseTask(DownloadDispatcher dispatcher, Object lock) {
        // notifyAll needs the monitor of lock, or it throws IllegalMonitorStateException.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Starts caching the playlist at url, fetched with headers: its copy for the proxy, written on the
     * calling thread, then its segments. A video cached before resumes.
     */
    public final void startRequest(String url, Map<String, String> headers) {
        // The key is the md5 of the url, so a url gets the same folder each time and earlier files
        // are found again.
        String key = ProxyCacheUtils.md5(url);
        File folder = new File(config.filePath, key);
        folder.mkdirs();
        CacheParams params = new CacheParams();
        params.key = key;
        params.url = url;
        params.type = CacheParams.TYPE_M3U8;
        params.cachePath = folder.getAbsolutePath();
        urlMap.put(url, params);
        // Clears an earlier failure, so awaitPlaylist waits for this request and doesn't return
        // null at once.
        lengthMap.remove(key);
        // Taken before parsing, so both callbacks wake the object the proxy waits on.
        Object proxyLock = lockFor(key);
        M3u8Session.getInstance().parse(params, headers, new M3u8Session.Callback() {
            @Override
            public void onParsed(M3U8 m3u8, CacheParams info) {
                // A task kept from an earlier request for this url is reused, so its progress
                // carries on.
                BaseDownloadTask task = (BaseDownloadTask) tasks.get(url);
                if (task == null) {
                    task = new ChunkedDownloader(m3u8, info, new HashMap<>(headers));
                    tasks.put(url, task);
                }
                // The context is replaced on each request, so reports use this request's params
                // and lock.
                task.manager = new androidx.appcompat.app.CacheTaskContext(DownloadDispatcher.this, info, proxyLock);
                // Put before the wake, so a woken awaitPlaylist finds the playlist ready.
                keyMap.put(key, url);
                releaseTask(DownloadDispatcher.this, proxyLock);
                task.onCancel();
            }

            @Override
            public void onFailed(CacheParams info) {
                // Put before the wake, so awaitPlaylist stops waiting and returns null.
                lengthMap.put(key, url);
                releaseTask(DownloadDispatcher.this, proxyLock);
                handler.obtainMessage(1, info).sendToTarget();
            }
        });
    }

    /**
     * The proxy's copy of the playlist at url, once written; null when the proxy can't serve it, when
     * it is not ready within the read timeout, or when no cache task for url starts within 2 s (the
     * player may ask before the task that its screen started runs).
     */
    public final File awaitPlaylist(String url) {
        String key = ProxyCacheUtils.md5(url);
        Object proxyLock = lockFor(key);
        long start = System.currentTimeMillis();
        synchronized (proxyLock) {
            long left;
            while (!keyMap.containsKey(key) && !lengthMap.containsKey(key)
                    && (left = (urlMap.containsKey(url) ? start + config.readTimeout : start + 2000) - System.currentTimeMillis()) > 0) {
                try {
                    // A task that starts does not wake this: its start is seen at the next look.
                    proxyLock.wait(Math.min(left, 100));
                } catch (InterruptedException e) {
                    // An interrupt ends the wait with null.
                    return null;
                }
            }
        }
        CacheParams params = urlMap.get(url);
        // A file comes back only for a written playlist. After a timeout or a failure the result
        // is null, even if a file is on disk.
        return keyMap.containsKey(key) && params != null ? new File(params.cachePath, key + "_local.m3u8") : null;
    }

    /**
     * The file name (a segment or an init segment) of the cached playlist key, fetched first when it
     * is not on disk; null when there is no such file.
     */
    public final File segmentFile(String key, String name) {
        String url = keyMap.get(key);
        Object task = url == null ? null : tasks.get(url);
        // Only ".ts" names go through the task; any other name is read from disk as it is.
        if (task instanceof ChunkedDownloader && name.endsWith(".ts")) {
            ChunkedDownloader downloader = (ChunkedDownloader) task;
            try {
                // The number between the last '_' and ".ts": "abc_12.ts" gives 12.
                int index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1, name.length() - 3));
                M3u8Segment entry = (M3u8Segment) downloader.entries.get(index);
                // The segment's monitor is held while it is restored, so concurrent requests for
                // one segment take turns.
                synchronized (entry) {
                    downloader.restoreEntry(entry);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        File file = new File(new File(config.filePath, key), name);
        // An empty file counts as absent.
        return file.isFile() && file.length() > 0 ? file : null;
    }
}
