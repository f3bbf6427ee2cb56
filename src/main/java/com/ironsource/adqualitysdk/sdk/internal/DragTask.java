/*
 * Queued by ViewActionDispatcher.handleResumeWithData. When executed, it passes the stored params,
 * view, extra data and activity to the callback's four-argument onResume.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class DragTask extends CrashReporter {
    private Object activity;
    private Context2.DragHandler dragHandler;
    private BridgeCallback target;
    private JSONObject object;
    private Object view;
    private Object data;

    public DragTask(Context2.DragHandler receiver, BridgeCallback target, JSONObject params, Object source, Object args, Object environment) {
        this.dragHandler = receiver;
        this.target = target;
        this.object = params;
        this.view = source;
        this.data = args;
        this.activity = environment;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.target.onResume(this.object, this.view, this.data, this.activity);
    }
}
