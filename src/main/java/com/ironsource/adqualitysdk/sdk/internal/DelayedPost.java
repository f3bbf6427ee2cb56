/*
 * Runs the Runnable stored on a DelayedRunnable when executed, so that action can be queued as a
 * ScriptFunction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class DelayedPost extends ScriptFunction {
    private DelayedRunnable outer;

    public DelayedPost(DelayedRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.action.run();
    }
}
