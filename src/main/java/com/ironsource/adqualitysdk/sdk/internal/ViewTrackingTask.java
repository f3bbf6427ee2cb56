/*
 * When run on the UI thread after EventRegistry.dispatch schedules it, looks up the lifecycle
 * tracker stored under keyFor(payload) in the registry's view map, creating and storing one if
 * absent.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class ViewTrackingTask extends ScriptFunction {
    private EventRegistry registry;
    private JSONObject payload;
    private Callback2 callback;
    private WebViewBridge model;
    private ActivityLifecycleAdapter session;

    public ViewTrackingTask(EventRegistry registry, JSONObject payload, Callback2 callback, WebViewBridge model, ActivityLifecycleAdapter session) {
        this.registry = registry;
        this.payload = payload;
        this.callback = callback;
        this.model = model;
        this.session = session;
    }

    @Override
    public final void execute() {
        String key = EventRegistry.keyFor(this.payload);
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) EventRegistry.getViewMap(this.registry).get(key);
        // An existing tracker gets the new callback before applyConfig with the payload, while a
        // new one receives both through its constructor; bridge and adapter are set on either
        // path.
        if ((tracker == null) != true) {
            tracker.setCallback(this.callback);
            tracker.applyConfig(this.payload);
        } else {
            tracker = new WebViewLifecycleTracker(this.payload, this.callback);
            EventRegistry.getViewMap(this.registry).put(key, tracker);
        }
        tracker.setBridge(this.model);
        tracker.setLifecycleAdapter(this.session);
    }
}
