/*
 * Queued by putAsync, this task writes one key-value pair on the handler thread and then passes
 * its completion listener to completeWith.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class PutTask extends ScriptFunction {
    private AsyncTaskRunner runner;
    private String key;
    private String value;
    private AsyncTaskRunner.CompletionListener listener;

    public PutTask(AsyncTaskRunner runner, String key, String value, AsyncTaskRunner.CompletionListener completionListener) {
        this.runner = runner;
        this.key = key;
        this.value = value;
        this.listener = completionListener;
    }

    @Override
    public final void execute() {
        // The write finishes before completeWith runs, so any notification follows the stored
        // value.
        this.runner.put(this.key, this.value);
        AsyncTaskRunner.completeWith(this.runner, this.listener);
    }
}
