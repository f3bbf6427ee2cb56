/*
 * Action that, when executed, asks its owning ReportManager to refresh its schedule.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReportManager$5 implements ReflectiveAction {
    private ReportManager owner;

    public ReportManager$5(ReportManager owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ReportManager.triggerScheduleRefresh(owner);
    }
}
