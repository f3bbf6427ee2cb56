package session;

/**
 * The admin session of this process: the token the admin requests send, and the last reply of the
 * debug line.
 */
public final class AppSession {
    public static String token;
    public static String lastMessage;

    /**
     * Never made: only the static fields are used.
     */
    private AppSession() {
    }
}
