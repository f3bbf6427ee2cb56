/*
 * Lifecycle hook: a resumed activity triggers the owner's crash reporting, and a paused activity
 * starts the owner's shutdown-finishing step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class ReportManager$8 extends ActivityLifecycleAdapter {
    private ReportManager owner;

    public ReportManager$8(ReportManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        owner.reportCrash();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ReportManager.triggerFinishShutdown(owner);
    }
}
