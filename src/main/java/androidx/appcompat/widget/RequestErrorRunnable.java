package androidx.appcompat.widget;

import app.feedback2.RequestConfig;

/**
 * App code that R8 moved into this package: reports a failed request to its error callback on the
 * thread that runs it (kind 1).
 */
public final class RequestErrorRunnable implements Runnable {
    public final Object source;
    public final Exception error;
    public final RequestConfig config;
    public final int code;
    public final int kind;

    public RequestErrorRunnable(Object source, Exception error, RequestConfig config, int code, int kind) {
        this.source = source;
        this.error = error;
        this.config = config;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 reports; other kinds do nothing.
        switch (kind) {
            case 1:
                // Only error is passed on; source and code are not read here.
                config.errorCallback.onError(error);
                return;
            default:
        }
    }
}
