/*
 * Queued by ViewActionDispatcher.handleStop, so the callback's three-argument onStop receives the
 * same params, view and activity through ThreadHelper.runOnBackgroundThread after the delegate has
 * handled them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class ScrollTask extends CrashReporter {
    private Object activity;
    private Context2.ScrollHandler scrollHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;

    public ScrollTask(Context2.ScrollHandler receiver, BridgeCallback target, JSONObject params, Object source, Object environment) {
        this.scrollHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onStop(this.object, this.view, this.activity);
    }
}
