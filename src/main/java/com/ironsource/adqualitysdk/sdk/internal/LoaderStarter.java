/*
 * Reads the provider and app id from DeviceInfo and registers the lower-cased id with the
 * controller's event reporter. It then dispatches a LoaderTask that carries both id forms and does
 * the actual load.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

final class LoaderStarter extends ScriptFunction {

    final AdQualityController controller;
    final Context context;
    final ScriptFunction next;

    public LoaderStarter(AdQualityController controller, Context context, ScriptFunction next) {
        this.controller = controller;
        this.context = context;
        this.next = next;
    }

    @Override
    public final void execute() {
        Object[] args = new Object[1];
        Provider provider = DeviceInfo.getProvider();
        String appId = DeviceInfo.getAppId();
        // appId must not be null, or toLowerCase throws before anything is registered.
        String lowerId = appId.toLowerCase();
        AdQualityController.getEventReporter(this.controller).register(lowerId);
        args[0] = new LoaderTask(this, lowerId, appId, provider);
        // The task travels in a one-element array, with two int constants and the current time
        // truncated to int passed to MainThread.dispatch as-is.
        MainThread.dispatch(args, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }
}
