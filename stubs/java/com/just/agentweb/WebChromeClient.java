// Stand-in for AgentWeb's chrome client (AgentWeb, com.just.agentweb): an android WebChromeClient that also
// drives AgentWeb's progress bar and hands the page's permission requests to the PermissionInterceptor.
package com.just.agentweb;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.setProgress(newProgress);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        String url = request.getOrigin() == null ? null : request.getOrigin().toString();
        // True from the interceptor grants the request here, whereas in AgentWeb true blocks it
        // and false lets it go on.
        if (agentWeb != null && agentWeb.allows(url, request.getResources(), "onPermissionRequest")) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        boolean allowed = agentWeb != null && agentWeb.allows(origin,
                new String[]{"android.permission.ACCESS_FINE_LOCATION"}, "onGeolocationPermissionsShowPrompt");
        callback.invoke(origin, allowed, false);
    }
}
