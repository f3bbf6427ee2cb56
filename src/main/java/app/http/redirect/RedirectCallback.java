package app.http.redirect;

/**
 * What an ffmpeg run reports to: its listener, its input and its output path.
 */
public final class RedirectCallback {
    /**
     * All three are untyped; readers cast them to what they expect.
     */
    public final Object listener;
    public final Object url;
    public final Object path;

    public RedirectCallback(Object listener, Object url, Object path) {
        this.listener = listener;
        this.url = url;
        this.path = path;
    }
}
