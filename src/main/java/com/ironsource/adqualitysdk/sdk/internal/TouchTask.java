/*
 * Queued by ViewActionDispatcher.handleStartWithData. It keeps the extra data object with params,
 * view and activity, and passes all four to the callback's four-argument onStart after the
 * delegate has run synchronously.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class TouchTask extends CrashReporter {
    private Object activity;
    private Context2.TouchHandler touchHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;
    private Object data;

    public TouchTask(Context2.TouchHandler receiver, BridgeCallback target, JSONObject params, Object source, Object args, Object environment) {
        this.touchHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.data = args;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onStart(this.object, this.view, this.data, this.activity);
    }
}
