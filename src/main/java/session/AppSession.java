package session;

/**
 * The admin session: the token the admin requests send (nothing in the app sets it, so they
 * answer "invalid token"), and the last reply of the debug-password request.
 */
public final class AppSession {
    public static String token;
    public static String lastMessage;

    private AppSession() {
    }
}
