package weblistener;

/** What AppWebView hands its page events to; no code of the app listens yet, so it has no events. */
public interface WebViewListener {
}
