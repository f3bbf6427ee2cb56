// Stand-in for AgentWeb's web view life cycle (AgentWeb, com.just.agentweb).
package com.just.agentweb;

/**
 * Only onDestroy exists here; AgentWeb's life cycle also pauses and resumes the web view.
 */
public interface WebLifeCycle {
    /** Stops and destroys the web view and takes it off the screen. */
    void onDestroy();
}
