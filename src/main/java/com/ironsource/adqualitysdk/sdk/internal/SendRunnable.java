/*
 * Delivers a successfully built Event to BatchCallback.onSuccess when run; SendTask.runTask posts
 * it through MainThreadRunner.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class SendRunnable extends ScriptFunction {
    private BatchCallback callback;
    private Event event;
    private SendTask outer;

    public SendRunnable(SendTask task, BatchCallback callback, Event event) {
        this.outer = task;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void execute() throws Exception {
        callback.onSuccess(event);
    }
}
