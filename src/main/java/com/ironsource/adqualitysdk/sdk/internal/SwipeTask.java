/*
 * Queued by ViewActionDispatcher.handleDestroy, so the callback's three-argument onDestroy
 * receives the same params, view and activity through ThreadHelper.runOnBackgroundThread after the
 * delegate has handled them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class SwipeTask extends CrashReporter {
    private Object activity;
    private Context2.SwipeHandler swipeHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;

    public SwipeTask(Context2.SwipeHandler receiver, BridgeCallback target, JSONObject params, Object source, Object environment) {
        this.swipeHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onDestroy(this.object, this.view, this.activity);
    }
}
