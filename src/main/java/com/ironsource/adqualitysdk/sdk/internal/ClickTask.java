/*
 * Queued by ViewActionDispatcher.handlePause through ThreadHelper.runOnBackgroundThread. It
 * replays the same params, view and activity into the callback's three-argument onPause after the
 * delegate has handled them synchronously.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class ClickTask extends CrashReporter {
    private Context2.ClickHandler clickHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;
    private Object activity;

    public ClickTask(Context2.ClickHandler receiver, BridgeCallback target, JSONObject params, Object source, Object environment) {
        this.clickHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.activity = environment;
    }

    @Override
    public final void execute() {
        this.target.onPause(this.object, this.view, this.activity);
    }
}
