/*
 * Mutable per-request settings with public fields and no checks: method, URL, parameter maps,
 * retries, callbacks, response class and JSON body.
 */
package app.feedback2;

import java.util.Map;

public final class RequestConfig {
    public String method;
    public String baseUrl;
    public Map queryParams;
    public Map bodyParams;
    public int priority;
    public boolean cacheable;
    public String tag;
    public String key;
    public int maxRetries;
    public ErrorCallback errorCallback;
    public MessageCallback messageCallback;
    public SuccessCallback successCallback;
    public Class responseType;
    public String jsonBody;
}
