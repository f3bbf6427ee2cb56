package error;

/**
 * A failure of the video cache: a playlist that could not be read, a file that could not be made.
 */
public final class CacheException extends Exception {
    /**
     * Keeps only the message; no cause is attached.
     */
    public CacheException(String message) {
        super(message);
    }
}
