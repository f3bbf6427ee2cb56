package androidx.appcompat.app;

/**
 * App code R8 moved into this package: what a video cache task reports to. dispatcher is the
 * cache.DownloadDispatcher, params the task's model.CacheParams, lock what the local proxy
 * waits on for that video.
 */
public final class CacheTaskContext {
    /**
     * All three are held as Object; users cast them to the types named above.
     */
    public final Object dispatcher;
    public final Object params;
    public final Object lock;

    public CacheTaskContext(Object dispatcher, Object params, Object lock) {
        this.dispatcher = dispatcher;
        this.params = params;
        this.lock = lock;
    }
}
