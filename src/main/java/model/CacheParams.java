package model;

/**
 * State of one video in the player's cache, as its cache task reports it.
 */
public final class CacheParams {
    public String key;
    public float percent;
    public long downloadedLength;
    public long contentLength;
}
