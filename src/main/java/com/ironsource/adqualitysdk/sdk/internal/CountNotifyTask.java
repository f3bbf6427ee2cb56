/*
 * Carries a count from CountTask to its listener's onCount. CountTask runs it through
 * ThreadHelper.runOnMainThread, so the listener is called on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class CountNotifyTask extends CrashReporter {
    private CountTask outer;
    private int count;

    public CountNotifyTask(CountTask outer, int count) {
        this.outer = outer;
        this.count = count;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.CrashReporter
    public final void execute() {
        this.outer.listener.onCount(this.count);
    }
}
