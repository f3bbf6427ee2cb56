/*
 * Callback that, when invoked, forwards to the owning ReportManager's mark-stopped step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReportManager$6 implements Callback {
    private ReportManager owner;

    public ReportManager$6(ReportManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onCallback() {
        ReportManager.triggerMarkStopped(owner);
    }
}
