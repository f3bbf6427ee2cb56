/*
 * Wraps a Runnable with a controller and Context. Executing it queues the Runnable for the main
 * thread through DelayedPost, then sets up the SDK on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

final class DelayedRunnable extends ScriptFunction {
    final Runnable action;
    private AdQualityController loader;
    private Context context;

    public DelayedRunnable(AdQualityController loader, Runnable runnable, Context context) {
        this.loader = loader;
        this.action = runnable;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The action is queued before setupSdk is called, but when it actually runs depends on
        // MainThread.runOnMainThread.
        MainThread.runOnMainThread(new DelayedPost(this));
        AdQualityController.setupSdk(this.loader, context);
    }
}
