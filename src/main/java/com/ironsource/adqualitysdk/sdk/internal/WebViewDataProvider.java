/*
 * Data provider whose extracted data for a WebView is the content view returned by ViewUtils.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

final class WebViewDataProvider extends DataProvider {
    public WebViewDataProvider() {}

    @Override
    public final Object extractData(WebView webView) {
        return ViewUtils.getContentView(webView);
    }
}
