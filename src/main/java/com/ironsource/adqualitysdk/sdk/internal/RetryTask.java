/*
 * Calls register() on the tracker of the ClassLoaderTask that posts this task to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class RetryTask extends ScriptFunction {
    private ClassLoaderTask this$1;

    public RetryTask(ClassLoaderTask this$1) {
        super();
        this.this$1 = this$1;
    }

    @Override
    public final void execute() {
        this.this$1.this$0.register();
    }
}
