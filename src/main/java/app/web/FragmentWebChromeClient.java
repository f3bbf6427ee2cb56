/*
 * Forwards web chrome events to the owning fragment's webEventCallback after the base handling
 * runs: custom-view hiding, load progress, page icons and titles. The callback is read fresh on
 * every event, so it can be set or cleared at any time. When it is null, events get only the base
 * handling.
 */
package app.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class FragmentWebChromeClient extends WebChromeClient {
    public final BaseWebFragment fragment;

    public FragmentWebChromeClient(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();

        if (this.fragment.webEventCallback != null) {
            this.fragment.webEventCallback.onHideCustomView();
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);

        // Progress is passed through unchanged as the WebView reports it, from 0 to 100.
        if (this.fragment.webEventCallback != null) {
            this.fragment.webEventCallback.onProgressChanged(webView, i);
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);

        if (this.fragment.webEventCallback != null) {
            // Only the bitmap is forwarded; the WebView argument is dropped here, and likewise for
            // titles below.
            this.fragment.webEventCallback.onReceivedIcon(bitmap);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);

        if (this.fragment.webEventCallback != null) {
            this.fragment.webEventCallback.onReceivedTitle(str);
        }
    }

    @Override
    public final void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        if (this.fragment.webEventCallback != null) {
            this.fragment.webEventCallback.getClass();
        }
    }
}
