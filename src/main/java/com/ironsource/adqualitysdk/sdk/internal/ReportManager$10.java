/*
 * Listener that takes each generated event, runs it through the owner's event filter, and then
 * sends it with the owner's tracker. The tracker reply is handled by a ReportManager$10$4 built
 * around this listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ReportManager$10 implements EventGenerator.Listener {
    final ReportManager owner;
    final JSONArray array;
    final List list;
    final BatchCallback callback;

    public ReportManager$10(ReportManager owner, JSONArray array, List list, BatchCallback callback) {
        this.owner = owner;
        this.array = array;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The filter runs before the tracker is fetched and the send starts, so the tracker gets
        // the event only after filtering.
        ReportManager.getEventFilter(owner).filter(event);
        EventTracker tracker = ReportManager.getTracker(owner);
        ReportConfig config = ReportManager.getConfig(owner);
        Object[] sessionArgs = {config, ReportManager.getSessionId(owner)};
        // The first argument is a String resolved from the owner's config and session id; the
        // config's identity hash is passed as the last argument.
        tracker.send((String) ReportConfig.resolveForSession(sessionArgs, -1597099333, 1597099333,
                (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, config)),
                event, new ReportManager$10$4(this));
    }
}
