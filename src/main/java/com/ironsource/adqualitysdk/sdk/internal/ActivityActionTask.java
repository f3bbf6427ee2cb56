/*
 * Second half of an activity lifecycle dispatch: it re-sends the already-built action name to the
 * listener's context with both flags false and the activity wrapped in an immutable one-element
 * list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

import java.util.Collections;

final class ActivityActionTask extends CrashReporter {
    private Activity activity;
    private ActivityActionListener outer;
    private String name;

    public ActivityActionTask(ActivityActionListener listener, String action, Activity activity) {
        this.outer = listener;
        this.name = action;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Context2.dispatch(this.outer.context, this.name, false, false, Collections.singletonList(this.activity));
    }
}
