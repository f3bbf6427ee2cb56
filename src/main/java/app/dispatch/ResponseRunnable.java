package app.dispatch;

import app.feedback2.RequestConfig;
import app.net.ApiClient;

/**
 * Hands a request's raw reply to its message callback on the thread that runs it (kind 9).
 */
public final class ResponseRunnable implements Runnable {
    public final ApiClient client;
    public final RequestConfig config;
    public final String body;
    public final int kind;

    public ResponseRunnable(ApiClient client, RequestConfig config, String body, int kind) {
        this.client = client;
        this.config = config;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 9 does anything. Any other kind leaves this runnable a no-op.
        switch (kind) {
            case 9:
                // For kind 9, messageCallback must be non-null, or this throws
                // NullPointerException.
                config.messageCallback.onMessage(body);
                return;
            default:
        }
    }
}
