/*
 * LRU cache of queue items keyed by item id that holds at most 20 entries; ids it evicts are
 * appended to the owning queue's pendingItems.
 */
package app.cast.media;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

public final class ItemCache extends LruCache {
    public final MediaQueue queue;

    public ItemCache(MediaQueue queue) {
        super(20);
        this.queue = queue;
    }

    @Override // android.util.LruCache
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer id = (Integer) key;
        MediaQueueItem oldItem = (MediaQueueItem) oldValue;
        MediaQueueItem newItem = (MediaQueueItem) newValue;
        // Removals and replacements report false, so only ids evicted for space or by evictAll are
        // recorded.
        if (evicted) {
            this.queue.pendingItems.add(id);
        }
    }
}
