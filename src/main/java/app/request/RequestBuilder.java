package app.request;

import java.util.Map;

import app.feedback2.ErrorCallback;
import app.feedback2.MessageCallback;
import app.feedback2.RequestConfig;
import app.feedback2.SuccessCallback;
import app.net.ApiClient;

/**
 * One API request being put together: where it goes, what it sends and who gets the reply.
 * {@link ApiClient} sends it; replies reach the callbacks on the main thread.
 */
public final class RequestBuilder {
    public final RequestConfig config = new RequestConfig();

    public RequestBuilder(String method) {
        config.method = method;
    }

    /** The shared headers (source, version, uuid, release) go with every request: ApiClient adds them. */
    public RequestBuilder addCommonHeaders() {
        return this;
    }

    /** The common parameters (source, versioncode) are put in by the callers that send them. */
    public RequestBuilder addCommonParams() {
        return this;
    }

    /** The server's base URL, or a whole URL when no path follows. */
    public RequestBuilder setUrl(String url) {
        config.baseUrl = url;
        return this;
    }

    /** The path after the base URL, with its query string if the caller builds one. */
    public RequestBuilder setPath(String path) {
        // The path is kept in config.tag. Each setter replaces its earlier value, so the last call
        // wins.
        config.tag = path;
        return this;
    }

    /** Query parameters of a GET, form fields of a POST. */
    public RequestBuilder setParams(Map params) {
        config.bodyParams = params;
        return this;
    }

    /** A POST's body as JSON text, sent in place of the form. */
    public RequestBuilder setJsonBody(String json) {
        config.jsonBody = json;
        return this;
    }

    /** Headers of this request, sent after the shared ones. */
    public RequestBuilder setHeaders(Map headers) {
        // Headers go in config.queryParams and parameters in bodyParams, so readers of
        // RequestConfig must follow this split.
        config.queryParams = headers;
        return this;
    }

    /** The reply, parsed from JSON into the given class. */
    public RequestBuilder setSuccessCallback(Class type, SuccessCallback callback) {
        config.responseType = type;
        config.successCallback = callback;
        return this;
    }

    /** The reply as the text the server sent. */
    public RequestBuilder setSuccessCallback(SuccessCallback callback) {
        // String.class keeps the reply as text instead of parsing it.
        return setSuccessCallback(String.class, callback);
    }

    /** The reply as text. */
    public RequestBuilder setRawCallback(MessageCallback callback) {
        config.messageCallback = callback;
        return this;
    }

    public RequestBuilder setErrorCallback(ErrorCallback callback) {
        config.errorCallback = callback;
        return this;
    }

    public void execute() {
        // ApiClient.instance is read directly and is not created here, so it must be set first.
        ApiClient.instance.enqueue(config);
    }
}
