package app.download.model;

/**
 * One media segment of an HLS playlist, with its key and init segment when the playlist gives
 * them, and its download state.
 */
public final class M3u8Segment {
    public String url;
    public float duration;
    public int index;
    public boolean discontinuity;
    /** An #EXT-X-MAP init segment precedes this one. */
    public boolean hasInitSegment;
    public String initUrl;
    public String initRange;
    /** AES-128 and its key, IV as "0x" plus hex. */
    public boolean encrypted;
    public String keyMethod;
    public String keyUri;
    public String keyIv;
    public byte[] keyBytes;
    public boolean keyDownloaded;
    /**
     * Volatile, because the pool threads set these flags and writePlaylist reads skipped from
     * another thread.
     */
    public volatile boolean downloaded;
    public volatile boolean skipped;
    /**
     * HTTP-status retries and exception retries add to this one count.
     */
    public int retryCount;
    /** Bytes of the segment as fetched (the video cache's record). */
    public long length;

    /**
     * The name depends only on index, so two segments with the same index share one file.
     */
    public String getFileName() {
        return "video_" + index + ".ts";
    }

    /** Local name of the init segment. */
    public String getLocalName() {
        return "init_video_" + index + ".ts";
    }
}
