// Stand-in for AgentWeb's base settings (AgentWeb, com.just.agentweb): turns on what web pages with video need
// (JavaScript, DOM storage, zoom, wide view port, media without a gesture, mixed content) and sets the
// listeners on the web view; a subclass may add its own in bindAgentWebSupport.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {

    /** Called once the AgentWeb exists, after toSetting. */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        return this;
    }

    @Override
    public WebListenerManager setWebChromeClient(WebView webView, android.webkit.WebChromeClient client) {
        webView.setWebChromeClient(client);
        return this;
    }

    @Override
    public WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient client) {
        webView.setWebViewClient(client);
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
