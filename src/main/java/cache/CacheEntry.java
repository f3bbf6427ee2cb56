package cache;

/**
 * One file or folder in the video cache and its size in bytes.
 */
public final class CacheEntry {
    public final String path;
    /**
     * Subtracted from MessageHub.totalSize when the entry is deleted.
     */
    public final long size;

    public CacheEntry(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
