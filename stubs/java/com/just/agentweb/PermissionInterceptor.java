// Stand-in for AgentWeb's permission interceptor (AgentWeb, com.just.agentweb): asked when a page wants a
// permission (camera, microphone, location); true grants it to the page, false refuses.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
