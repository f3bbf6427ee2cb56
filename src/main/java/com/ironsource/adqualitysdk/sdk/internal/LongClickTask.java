/*
 * Queued by ViewActionDispatcher.handlePauseWithData. It carries the extra data object alongside
 * params, view and activity, and passes all four to the callback's four-argument onPause after the
 * delegate has run synchronously.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class LongClickTask extends CrashReporter {
    private Object activity;
    private Context2.LongClickHandler longClickHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;
    private Object data;

    public LongClickTask(Context2.LongClickHandler receiver, BridgeCallback target, JSONObject params, Object source, Object args, Object environment) {
        this.longClickHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.data = args;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onPause(this.object, this.view, this.data, this.activity);
    }
}
