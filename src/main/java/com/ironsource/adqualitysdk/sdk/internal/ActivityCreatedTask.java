/*
 * Forwards an activity-created callback to the tracker's listener. It then resets the tracker's
 * started and pending flags, and rebuilds them from the saved-state bundle when one is present.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCreatedTask extends ScriptFunction {
    private WebViewLifecycleTracker this$0;
    private Activity val$activity;
    private Bundle val$savedInstanceState;

    public ActivityCreatedTask(WebViewLifecycleTracker this$0, Activity activity, Bundle bundle) {
        super();
        this.this$0 = this$0;
        this.val$activity = activity;
        this.val$savedInstanceState = bundle;
    }

    @Override
    public final void execute() {
        // Nothing is forwarded or reset unless the tracker accepts this activity.
        if (WebViewLifecycleTracker.shouldDispatch(this.this$0, this.val$activity)) {
            WebViewLifecycleTracker.getListenerOf(this.this$0).onActivityCreated(this.val$activity, this.val$savedInstanceState);
            WebViewLifecycleTracker.clearPendingFlag(this.this$0);
            WebViewLifecycleTracker.setStarted(this.this$0, false);
            Bundle bundle = this.val$savedInstanceState;
            if (bundle != null) {
                // A restored bundle decides whether a pause is pending, and a pending pause also
                // marks the tracker as started.
                WebViewLifecycleTracker.setPendingPause(this.this$0, bundle.getBoolean(WebViewLifecycleTracker.getKey()));
                if (WebViewLifecycleTracker.isPendingPause(this.this$0)) {
                    WebViewLifecycleTracker.setStarted(this.this$0, true);
                }
                WebViewLifecycleTracker.setAwaitingResume(this.this$0, true);
                return;
            }
            // With no bundle, the pending-pause flag is cleared and the awaiting-resume flag is
            // left as it was.
            WebViewLifecycleTracker.setPendingPause(this.this$0, false);
        }
    }
}
