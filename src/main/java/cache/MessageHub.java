package cache;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.messaging.MessageHandler;
import files.FileUtils;

/**
 * Keeps the video cache folder within its size and age. Its handler thread indexes the folder
 * (message 1) and refreshes one entry after use (message 2, the entry's path).
 */
public final class MessageHub {
    public static MessageHub instance;
    public String rootPath;
    /** Entries not changed for this many ms are deleted when the folder is indexed. */
    public long cleanupMode;
    public long maxSize;
    public long totalSize;
    /** Oldest use first. */
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();
    public Handler handler;

    public static synchronized MessageHub getInstance() {
        if (instance == null) {
            instance = new MessageHub();
        }
        return instance;
    }

    /**
     * May be called again: the new limits apply, the thread is made only once, and each call
     * indexes the folder again.
     */
    public final void init(String rootPath, long maxSize, long expireTime) {
        this.rootPath = rootPath;
        this.maxSize = maxSize;
        this.cleanupMode = expireTime;
        if (handler == null) {
            HandlerThread thread = new HandlerThread("video_cache_storage");
            thread.start();
            handler = new MessageHandler(this, thread.getLooper(), 8);
        }
        handler.sendEmptyMessage(1);
    }

    /** Deletes the entries used longest ago until the cache fits its size. */
    public final void trimToSize() {
        Iterator<CacheEntry> iterator = entries.values().iterator();
        // Stops once entries run out, even if totalSize is still over. With maxSize 100 and
        // entries 60, 50, 40 (150), only the first is deleted, leaving 90.
        while (totalSize > maxSize && iterator.hasNext()) {
            CacheEntry entry = iterator.next();
            FileUtils.delete(new File(entry.path));
            // Drops by the recorded size whether or not the delete succeeded.
            totalSize -= entry.size;
            iterator.remove();
        }
    }
}
