/*
 * Flushes the controller's pending work, if it has any, when called by PrefetchStarter as the
 * follow-up to loadConfigWith.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class PrefetchCheck extends ScriptFunction {
    private PrefetchStarter outer;

    public PrefetchCheck(PrefetchStarter outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        // Because of this check, flushPending is called only when the controller reports pending
        // work.
        if (AdQualityController.hasPending(this.outer.controller)) {
            AdQualityController.flushPending(this.outer.controller);
        }
    }
}
