package proxy;

import java.util.HashMap;
import java.util.Map;

import cache.DownloadDispatcher;
import cache.download.BaseDownloadTask;

/**
 * A player's side of the video cache: the video it plays through the local proxy, and what the
 * player tells the cache task of that video (paused, moved on, seeked).
 */
public final class VideoCacheControl {
    public String url;

    /** Starts caching the video at name for the proxy; path is its title, map the request headers. */
    public final void handleRequest(String name, String path, Map map, Map extra) {
        // The key the dispatcher's tasks are found by in load, stop and setProgress.
        url = name;
        // Copied so the removals below leave the caller's map as it is; a null map gives no
        // headers.
        HashMap<String, String> headers = map == null ? new HashMap<>() : new HashMap<String, String>(map);
        // Both say what the video is to the cache, not to its server: "type" its kind, and the
        // title (not ASCII, which a request header can't carry) is path.
        headers.remove("type");
        headers.remove("cache_temp_name");
        DownloadDispatcher.getInstance().startRequest(name, headers);
    }

    /** The player paused: so does the cache task. */
    public final void load() {
        // Pause keeps the task in the map, so setProgress still finds it; stop removes it.
        BaseDownloadTask task = url == null ? null : (BaseDownloadTask) DownloadDispatcher.getInstance().tasks.get(url);
        if (task != null) {
            task.onPause();
        }
    }

    /** The player leaves the video: its cache task stops and is dropped. */
    public final void stop() {
        BaseDownloadTask task = url == null ? null : (BaseDownloadTask) DownloadDispatcher.getInstance().tasks.remove(url);
        if (task != null) {
            task.onPause();
        }
    }

    /** The player moved to position of duration (ms). */
    public final void setProgress(long position, long duration) {
        DownloadDispatcher dispatcher = DownloadDispatcher.getInstance();
        BaseDownloadTask task = url == null ? null : (BaseDownloadTask) dispatcher.tasks.get(url);
        // A duration of 0 or less, not known yet, is ignored.
        if (task != null && duration > 0) {
            // The position is stored under the dispatcher's lock before onPrepare runs, so it is
            // already in cacheMap then.
            synchronized (dispatcher.lock) {
                dispatcher.cacheMap.put(task.request.key, position);
            }
            task.onPrepare();
        }
    }
}
