package connection;

/**
 * The kind of connection the downloader options ask for; 0 is the default one.
 */
public final class ConnectionFactory {
    /**
     * Only stored; nothing in this class acts on it.
     */
    public final int kind;

    public ConnectionFactory(int kind) {
        this.kind = kind;
    }
}
