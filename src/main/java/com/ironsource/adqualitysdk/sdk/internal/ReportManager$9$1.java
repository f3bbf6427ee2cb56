/*
 * Result handler for a batch send. Both outcomes clear the owner's busy state, and success also
 * asks the owner for a refresh.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReportManager$9$1 implements BatchCallback {
    private ReportManager$9 owner;

    public ReportManager$9$1(ReportManager$9 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Event event) {
        ReportManager.clearBusy(owner.owner);
        ReportManager.triggerRequestRefresh(owner.owner);
    }

    @Override
    public final void onFailure(Event event, String reason) {
        ReportManager.clearBusy(owner.owner);
    }
}
