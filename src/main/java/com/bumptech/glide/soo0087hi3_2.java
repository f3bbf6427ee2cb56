package com.bumptech.glide;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * App code R8 moved into this package: the web page events BaseWebFragment hands on (its
 * webEventCallback). Each event does nothing here; a screen overrides the ones it uses.
 */
public abstract class soo0087hi3_2 {
    public final int kind;

    public soo0087hi3_2(int kind) {
        this.kind = kind;
    }

    /** A request the page makes (called on the WebView's network thread). */
    public void soo00783ih(WebView webView, WebResourceRequest request) {
    }

    /** Load progress, 0 to 100. */
    public void soo008i37h(WebView webView, int progress) {
    }

    /** The page's icon. */
    public void soo008i3h7(Bitmap icon) {
    }

    /** Full-screen video ended. */
    public void soo008i73h() {
    }

    /** A page starts loading. */
    public void soo008i7h3(String url) {
    }

    /** The page's title. */
    public void soo008ih73(String title) {
    }
}
