package app.feedback2;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The settings shared by every API request: base url, timeouts in seconds, headers and the HTTP
 * cache. ApiClient.init takes a copy.
 */
public final class RequestBuilder {
    public String url;
    public int connectTimeout;
    public int readTimeout;
    public int retryCount;
    public Map headers;
    public List callbacks;
    public boolean cacheEnabled;
    // The application Context.
    public Object client;

    public RequestBuilder(RequestBuilder requestBuilder) {
        this.client = (Context) requestBuilder.client;
        this.connectTimeout = requestBuilder.connectTimeout;
        this.headers = (Map) requestBuilder.headers;
        this.callbacks = requestBuilder.callbacks;
        android.support.v4.media.StringHelpers.identity(requestBuilder.url);
        this.url = requestBuilder.url;
        this.cacheEnabled =requestBuilder.cacheEnabled;
         this.readTimeout = requestBuilder.readTimeout;
        this.retryCount = requestBuilder.retryCount;

    }

    public RequestBuilder(int mode) {
        // Only mode 2 sets up the default timeouts.
        if (mode != 2) {
            return;
        }
        this.connectTimeout=60;
        this.readTimeout=60;
    }
}
