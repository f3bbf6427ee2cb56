/*
 * DataProvider whose getWebViewData returns ViewUtils.getViewData for the given WebView without
 * changing it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

final class WebViewDataProviderImpl extends DataProvider {
    @Override
    public final Object getWebViewData(WebView webView) {
        return ViewUtils.getViewData(webView);
    }

    public WebViewDataProviderImpl() {
    }
}
