// Stand-in for AgentWeb's default web client (AgentWeb, com.just.agentweb), holding its choice of how a link
// to another app (a scheme other than http/https) is opened.
package com.just.agentweb;

public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    /**
     * Only ASK exists here; AgentWeb also offers opening such links directly or not at all.
     */
    public enum OpenOtherPageWays {
        /** Ask the user first. */
        ASK
    }
}
