/*
 * Web settings subclass that overrides bindAgentWebSupport with an empty body, so the base binding
 * step never runs. Downloader setup is passed straight to the base class unchanged.
 */
package app.web;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebListenerManager;

public final class AppAgentWebSettings extends AbsAgentWebSettings {

    @Override
    public final void bindAgentWebSupport(AgentWeb agentWeb) {
    }

    @Override
    public final WebListenerManager setDownloader(WebView webview, DownloadListener downloadListener) {
        return super.setDownloader(webview, downloadListener);
    }
}
