// Stand-in for AgentWeb's listener setter (AgentWeb, com.just.agentweb): hands the clients and the download
// listener to the web view.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public interface WebListenerManager {
    WebListenerManager setWebChromeClient(WebView webView, android.webkit.WebChromeClient client);

    WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient client);

    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
