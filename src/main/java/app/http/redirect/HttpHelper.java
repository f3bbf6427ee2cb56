/*
 * Holds one OkHttp client for the downloader, built from its settings on first use, and turns a
 * url, a method and a header map into a request run either on the calling thread or in the
 * background.
 */
package app.http.redirect;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.download.m3u8.DownloadManager;
import app.download.m3u8.TaskOptions;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The downloader's HTTP client: playlists, keys, segments and files, by GET or POST, with the
 * task's headers; timeouts and retry come from the downloader's settings.
 */
public final class HttpHelper {
    public static HttpHelper instance;
    public final OkHttpClient client;

    public HttpHelper(TaskOptions options) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (options != null) {
            // A zero or negative timeout leaves OkHttp's default in place.
            if (options.connTimeout > 0) builder.connectTimeout(options.connTimeout, TimeUnit.SECONDS);
            if (options.readTimeout > 0) builder.readTimeout(options.readTimeout, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(options.retryEnabled);
        }
        SslContextHolder ssl = SslContextHolder.getDefaultInstance();
        // TLS sockets, trust and host checks all come from SslContextHolder's default instance.
        builder.sslSocketFactory(ssl.getSocketFactory(), ssl.trustManager).hostnameVerifier(ssl.hostnameVerifier);
        client = builder.build();
    }

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            // The settings are read once, here: DownloadManager's config must be set before the
            // first call, and later changes never reach the client.
            instance = new HttpHelper(DownloadManager.getInstance().config);
        }
        return instance;
    }

    public static Request build(String url, String method, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null name or value are skipped; header() replaces any earlier
                // value of the same name.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        if ("post".equalsIgnoreCase(method)) {
            // POST, in any letter case, sends an empty body; every other method is a GET.
            builder.post(RequestBody.create(new byte[0], null));
        }
        return builder.build();
    }

    /** Runs the request on the calling thread; the caller closes the response. */
    public Response request(String url, String method, Map<String, String> headers) throws IOException {
        return client.newCall(build(url, method, headers)).execute();
    }

    public void enqueue(String url, String method, Map<String, String> headers, final ResponseListener listener) {
        client.newCall(build(url, method, headers)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Both callbacks run on OkHttp's threads; the listener gets the response and must
                // close it.
                listener.onResponse(response);
            }
        });
    }
}
