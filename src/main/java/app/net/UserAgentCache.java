package app.net;

/** The user agent the web requests send, kept once read (SearchViewModel2). */
public final class UserAgentCache {
    /**
     * Null until first stored; static, so one value serves the whole process.
     */
    public static String userAgent;

    private UserAgentCache() {
    }
}
