/*
 * Replaces com.just.agentweb.DefaultWebClient of the AgentWeb library (not served by any
 * registry): only the choice of how links to other apps are opened, which the callers pass in.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
