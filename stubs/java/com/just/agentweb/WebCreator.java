// Stand-in for AgentWeb's web view holder (AgentWeb, com.just.agentweb).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
