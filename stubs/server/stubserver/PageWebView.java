// Stand-in for the page loading of android.webkit.WebView under Robolectric, the host here: Robolectric's
// WebView only records what it is told to load. This shadow (robolectric.properties names it) also reads an
// http(s) page as a browser's first pass does, running no script: it fetches the page, hands the web view client
// each resource that the page's tags ask for (src attributes) as a request, on this reading thread as WebView's
// network thread does, then reports the page loaded (progress 100, page finished), or the main frame's error.
package stubserver;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class PageWebView extends ShadowWebView {
    private static final Pattern SRC = Pattern.compile("\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    @RealObject
    private WebView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String loading;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return;
        }
        loading = url;
        WebViewClient client = getWebViewClient();
        WebChromeClient chrome = getWebChromeClient();
        Map<String, String> sent = new HashMap<>(headers != null ? headers : Map.of());
        sent.put("User-Agent", view.getSettings().getUserAgentString());
        boolean blocked = view.getSettings().getBlockNetworkLoads();
        deliver(url, () -> client.onPageStarted(view, url, null));
        Thread reader = new Thread(() -> read(url, sent, blocked, client, chrome), "page reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(String url, Map<String, String> headers, boolean blocked, WebViewClient client, WebChromeClient chrome) {
        String html;
        try {
            if (blocked) {
                throw new IOException("network loads are blocked");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            headers.forEach(connection::setRequestProperty);
            // A real WebView reports a status of 400 or more through onReceivedHttpError and still
            // shows the page; this stub calls onReceivedError instead.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            deliver(url, () -> client.onReceivedError(view, request(url, true, headers), error(e)));
            finish(url, client, chrome);
            return;
        }
        headers.put("Referer", url);
        Matcher tag = SRC.matcher(html);
        while (tag.find() && url.equals(loading) && !wasDestroyCalled()) {
            // Unlike WebView, this stub ignores the returned response and never offers the main
            // page itself here.
            client.shouldInterceptRequest(view, request(URI.create(url).resolve(tag.group(1)).toString(), false, headers));
        }
        finish(url, client, chrome);
    }

    private void finish(String url, WebViewClient client, WebChromeClient chrome) {
        deliver(url, () -> chrome.onProgressChanged(view, 100));
        deliver(url, () -> client.onPageFinished(view, url));
    }

    /** Runs r on the main thread unless another page was loaded or the view destroyed since. */
    private void deliver(String url, Runnable r) {
        main.post(() -> {
            if (url.equals(loading) && !wasDestroyCalled()) {
                r.run();
            }
        });
    }

    private static WebResourceRequest request(String url, boolean mainFrame, Map<String, String> headers) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(headers); }
        };
    }

    private static WebResourceError error(IOException e) {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return String.valueOf(e.getMessage()); }
        };
    }
}
