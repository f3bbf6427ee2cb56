package model;

import java.util.LinkedHashMap;

/**
 * State of one video in the player's cache, as its cache task reports it.
 */
public final class CacheParams {
    /** The md5 of url: the name of the video's folder and of its files. */
    public String key;
    public String url;
    /** TYPE_M3U8 for a playlist. */
    public int type;
    /** The video's folder. */
    public String cachePath;
    /**
     * The progress the cache task reported last; contentLength may be 0 while unknown.
     */
    public float percent;
    public long downloadedLength;
    public long contentLength;
    /** Where a ranged download resumes. */
    public long savedOffset;
    /** The number of segments of a playlist. */
    public int chunkCount;
    public boolean completed;
    /** The byte ranges of a ranged download already on disk: start to end. */
    public LinkedHashMap cachedSpans;

    public static final int TYPE_M3U8 = 1;
}
