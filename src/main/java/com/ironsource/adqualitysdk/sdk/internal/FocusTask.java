/*
 * Queued by ViewActionDispatcher.handleResume, so the callback's three-argument onResume receives
 * the same params, view and activity through ThreadHelper.runOnBackgroundThread after the delegate
 * has run on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class FocusTask extends CrashReporter {
    private Object activity;
    private Context2.FocusHandler focusHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;

    public FocusTask(Context2.FocusHandler receiver, BridgeCallback target, JSONObject params, Object source, Object environment) {
        this.focusHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onResume(this.object, this.view, this.activity);
    }
}
