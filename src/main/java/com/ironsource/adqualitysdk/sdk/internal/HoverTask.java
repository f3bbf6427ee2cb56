/*
 * Queued by ViewActionDispatcher.handleStart. It replays the stored params, view and activity into
 * the callback's three-argument onStart after the delegate has already handled them synchronously.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class HoverTask extends CrashReporter {
    private Object activity;
    private Context2.HoverHandler hoverHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;

    public HoverTask(Context2.HoverHandler receiver, BridgeCallback target, JSONObject params, Object source, Object environment) {
        this.hoverHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onStart(this.object, this.view, this.activity);
    }
}
