package com.bumptech.glide;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * App code R8 moved into this package: the web page events BaseWebFragment hands on (its
 * webEventCallback). Each event does nothing here; a screen overrides the ones it uses.
 */
public abstract class WebEventCallback {
    /**
     * No method here reads kind, so only subclasses use it.
     */
    public final int kind;

    /**
     * Every event is a no-op by default, so a subclass overrides only the events it handles.
     */
    public WebEventCallback(int kind) {
        this.kind = kind;
    }

    /** A request the page makes (called on the WebView's network thread). */
    public void onInterceptRequest(WebView webView, WebResourceRequest request) {
    }

    /** Load progress, 0 to 100. */
    public void onProgressChanged(WebView webView, int progress) {
    }

    /** The page's icon. */
    public void onReceivedIcon(Bitmap icon) {
    }

    /** Full-screen video ended. */
    public void onHideCustomView() {
    }

    /** A page starts loading. */
    public void onPageStarted(String url) {
    }

    /** The page's title. */
    public void onReceivedTitle(String title) {
    }
}
