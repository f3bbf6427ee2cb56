// Stand-in for AgentWeb's web view client (AgentWeb, com.just.agentweb): an android WebViewClient that shows
// AgentWeb's error page when the main page fails (and hides it when a page loads), and handles links to
// other apps (schemes other than http/https) as AgentWeb was told to.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb agentWeb;
    private boolean mMainFrameError;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return agentWeb != null && agentWeb.handleOtherScheme(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mMainFrameError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!mMainFrameError && agentWeb != null) {
            agentWeb.showErrorPage(false);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame() && agentWeb != null) {
            mMainFrameError = true;
            agentWeb.showErrorPage(true);
        }
    }
}
