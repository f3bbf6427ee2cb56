/*
 * Forwards an activity-started callback to the tracker's listener, only for an activity the
 * tracker accepts, and changes no tracker state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class ActivityStartedTask extends ScriptFunction {
    /**
     * Tracker whose filter and listener are used.
     */
    private WebViewLifecycleTracker this$0;
    private Activity val$activity;

    public ActivityStartedTask(WebViewLifecycleTracker this$0, Activity activity) {
        super();
        this.this$0 = this$0;
        this.val$activity = activity;
    }

    @Override
    public final void execute() {
        if (WebViewLifecycleTracker.shouldDispatch(this.this$0, this.val$activity)) {
            WebViewLifecycleTracker.getListenerOf(this.this$0).onActivityStarted(this.val$activity);
        }
    }
}
