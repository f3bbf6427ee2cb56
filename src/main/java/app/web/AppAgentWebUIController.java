/*
 * UI controller whose two overrides, for item-selection prompts and for messages, forward their
 * arguments unchanged to the base implementation, so its behaviour matches the base class.
 */
package app.web;

import android.os.Handler;
import android.webkit.WebView;

import com.just.agentweb.AgentWebUIControllerImplBase;

public final class AppAgentWebUIController extends AgentWebUIControllerImplBase {

    @Override
    public final void onSelectItemsPrompt(WebView webView, String str, String[] strArr, Handler.Callback callback) {
        super.onSelectItemsPrompt(webView, str, strArr, callback);
    }

    @Override
    public final void onShowMessage(String str, String str2) {
        super.onShowMessage(str, str2);
    }
}
