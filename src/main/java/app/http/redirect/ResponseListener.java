package app.http.redirect;

import okhttp3.Response;

/**
 * Result of an asynchronous download request.
 */
public interface ResponseListener {
    void onFailure(Exception e);

    /**
     * The receiver has to close the response.
     */
    void onResponse(Response response);
}
