package com.lanlato.base.view;

import android.webkit.WebView;
import android.widget.FrameLayout;

import weblistener.WebViewListener;

/**
 * A FrameLayout subclass exposing a WebView getter and a listener setter, built only through a
 * protected constructor.
 */
public class AppWebView extends FrameLayout {

    public WebView getWebView() {
        return null;
    }

    public void setWebViewListener(WebViewListener listener) {
    }

    protected AppWebView() {
        super(null);
    }
}
