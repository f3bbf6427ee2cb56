// Stand-in for AgentWeb's settings interface (AgentWeb, com.just.agentweb).
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies the settings to the web view. */
    IAgentWebSettings toSetting(WebView webView);
}
