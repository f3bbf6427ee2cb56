/*
 * Runs on the runner's handler thread: it reads the key from the store there, then delivers the
 * value to the listener on the main thread through ScriptCallbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class LookupTask extends ScriptFunction {
    private AsyncTaskRunner runner;
    private String key;
    final AsyncTaskRunner.ResultListener listener;

    public LookupTask(AsyncTaskRunner runner, String key, AsyncTaskRunner.ResultListener resultListener) {
        this.runner = runner;
        this.key = key;
        this.listener = resultListener;
    }

    @Override
    public final void execute() {
        // The read happens on the worker thread; only the captured result crosses to the main
        // thread.
        final String lookup = this.runner.lookup(this.key);
        final AsyncTaskRunner.ResultListener resultListener = this.listener;
        ScriptCallbacks.runOnMainThread(new ScriptFunction() {
            @Override
            public final void execute() {
                resultListener.onResult(lookup);
            }
        });
    }
}
