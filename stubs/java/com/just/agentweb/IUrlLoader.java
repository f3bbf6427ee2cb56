// Stand-in for AgentWeb's URL loader (AgentWeb, com.just.agentweb): loads on the main thread whatever thread calls it.
package com.just.agentweb;

/**
 * Only loadUrl and reload exist here; AgentWeb's loader can also stop loading, post and load data.
 */
public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
