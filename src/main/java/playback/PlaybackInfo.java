package playback;

/**
 * What the bottom bar knows of the stream when it nears the end: whether it can seek, and how many
 * seconds it keeps buffered (0 for unknown).
 */
public final class PlaybackInfo {
    public boolean seekable;
    public long bufferSeconds;

    public PlaybackInfo() {
    }

    /**
     * Copies both fields, so this copy does not follow later changes to other.
     */
    public PlaybackInfo(PlaybackInfo other) {
        this.seekable = other.seekable;
        this.bufferSeconds = other.bufferSeconds;
    }
}
