/*
 * Runs one of two cleanup steps on the download task tied to the url of the holder's
 * VideoCacheControl. Action 0 pauses the task and unregisters it from DownloadDispatcher. It then
 * removes the url and its md5 key from the dispatcher's url, key, length and cache maps. Any other
 * action only calls onFinish on the registered task and leaves the maps alone. Both actions do
 * nothing when the url is null.
 */
package app.helper;

import android.text.TextUtils;

import androidx.fragment.app.SearchAndCacheHelper;

import java.util.concurrent.ConcurrentHashMap;

import cache.download.BaseDownloadTask;
import cache.DownloadDispatcher;
import proxy.VideoCacheControl;

public final class CacheRemoveRunnable implements Runnable {
    public final int action;
    public final SearchAndCacheHelper holder;

    public CacheRemoveRunnable(SearchAndCacheHelper holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Pauses and drops the running task, then clears every cached entry for its url
                VideoCacheControl loader = this.holder.cacheControl;
                String url = loader.url;
                // An empty url skips the task lookup below but still goes through the map
                // removals.
                if (url != null) {
                    DownloadDispatcher dispatcher = DownloadDispatcher.getInstance();
                    String taskUrl = (String) loader.url;
                    dispatcher.getClass();
                    if (!TextUtils.isEmpty(taskUrl)) {
                        ConcurrentHashMap tasks = dispatcher.tasks;
                        BaseDownloadTask task = (BaseDownloadTask) tasks.get(taskUrl);
                        if (task != null) {
                            // The task is paused before it is removed, so it stops working before
                            // the dispatcher loses track of it.
                            task.onPause();
                            tasks.remove(taskUrl);
                        }
                    }
                    DownloadDispatcher cacheDispatcher = DownloadDispatcher.getInstance();
                    String cacheUrl = (String) loader.url;
                    cacheDispatcher.urlMap.remove(cacheUrl);
                    // The md5 of the url keys keyMap, lengthMap and cacheMap, while urlMap is
                    // keyed by the url itself.
                    String key = com.bumptech.glide.ProxyCacheUtils.md5(cacheUrl);
                    cacheDispatcher.keyMap.remove(key);
                    cacheDispatcher.lengthMap.remove(key);
                    // The check and the removal share one block on dispatcher.lock, so they happen
                    // together with respect to other code holding that lock.
                    synchronized (cacheDispatcher.lock) {
                        if (cacheDispatcher.cacheMap.containsKey(key)) {
                            cacheDispatcher.cacheMap.remove(key);
                        }
                    }
                    return;
                }
                return;
            default:
                VideoCacheControl finishLoader = this.holder.cacheControl;
                String finishUrl = (String) finishLoader.url;
                if (finishUrl != null) {
                    DownloadDispatcher finishDispatcher = DownloadDispatcher.getInstance();
                    String finishTaskUrl = (String) finishLoader.url;
                    finishDispatcher.getClass();
                    if (!TextUtils.isEmpty(finishTaskUrl)) {
                        BaseDownloadTask finishTask = (BaseDownloadTask) finishDispatcher.tasks.get(finishTaskUrl);
                        if (finishTask != null) {
                            // A url with no registered task is ignored, and no task is created for
                            // it.
                            finishTask.onFinish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
