package androidx.appcompat.app;

/**
 * App code R8 moved into this package: what a video cache task reports to. soo00738hi is the
 * cache.DownloadDispatcher, soo0078i3h the task's model.CacheParams, soo0078ih3 what the local proxy
 * waits on for that video.
 */
public final class soo0087h3i_2 {
    public final Object soo00738hi;
    public final Object soo0078i3h;
    public final Object soo0078ih3;

    public soo0087h3i_2(Object dispatcher, Object params, Object lock) {
        this.soo00738hi = dispatcher;
        this.soo0078i3h = params;
        this.soo0078ih3 = lock;
    }
}
