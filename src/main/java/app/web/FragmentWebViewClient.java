/*
 * Handles page-load events for a BaseWebFragment's WebView, passing page starts and request
 * interception to the fragment's webEventCallback when one is set. Certificate errors become a
 * confirmation dialog whose buttons use DialogClickListener to continue or cancel the load through
 * the SslErrorHandler. The remaining overrides call the base client first.
 */
package app.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.just.agentweb.WebViewClient;

public final class FragmentWebViewClient extends WebViewClient {
    public final BaseWebFragment fragment;

    public FragmentWebViewClient(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (this.fragment.webEventCallback != null) {
            this.fragment.webEventCallback.getClass();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (this.fragment.webEventCallback != null) {
            this.fragment.webEventCallback.onPageStarted(url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (this.fragment.webEventCallback != null && webResourceError != null) {
            webResourceError.toString();
            this.fragment.webEventCallback.getClass();
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // No dialog can be shown without a live activity, so the method returns without calling
        // proceed or cancel on the handler.
        Activity activity = this.fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Let the user decide whether to load the page despite the certificate error.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
        int primaryError = sslError.getPrimaryError();
        // Maps SslError primary codes 0 to 3 (not yet valid, expired, hostname mismatch, untrusted
        // authority) to a sentence, and any other code to a generic one, then appends the
        // question. For example, code 1 gives "The certificate has expired. Do you want to
        // continue anyway?"
        String str = (primaryError != 0 ? primaryError != 1 ? primaryError != 2 ? primaryError != 3 ? "SSL Certificate error." : "The certificate authority is not trusted." : "The certificate Hostname mismatch." : "The certificate has expired." : "The certificate is not yet valid.").concat(" Do you want to continue anyway?");
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(str);
        // Both buttons share the same handler: type 0 proceeds, type 1 cancels, and either one
        // then dismisses the dialog.
        builder.setPositiveButton("continue", new DialogClickListener(this.fragment, sslErrorHandler, 0));
        builder.setNegativeButton("cancel", new DialogClickListener(this.fragment, sslErrorHandler, 1));
        builder.create().show();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        com.bumptech.glide.WebEventCallback webEventCallback = this.fragment.webEventCallback;
        // With a callback set, the request is only observed. Returning null lets the WebView load
        // it normally, and the base client is not consulted.
        if (webEventCallback != null) {
            webEventCallback.onInterceptRequest(webView, webResourceRequest);
            return null;
        }

        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
