/*
 * Listener that, given a count, cancels all work pending on the owner's handler and posts a single
 * send task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReportManager$7 implements ConfigRepository.CountListener {
    final ReportManager owner;
    private boolean immediate;

    public ReportManager$7(ReportManager owner, boolean immediate) {
        this.owner = owner;
        this.immediate = immediate;
    }

    @Override
    public final void onCount(int count) {
        // Passing null removes every callback and message, so this path leaves at most one queued
        // send task.
        ReportManager.getHandler(owner).removeCallbacksAndMessages(null);
        // No delay when the count check passes or an immediate send was requested
        ReportManager.getHandler(owner).postDelayed(new ReportManager$7$3(this), !ReportManager.isFeatureEnabledFor(owner, count) && !immediate ? ReportManager.getRetryCount(owner) : 0L);
    }
}
