/*
 * Holds a view snapshot from a ViewAttachTask and, when run, passes it with that task's tracker to
 * WebViewTracker.trackViewsOf.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ViewListRunnable extends ScriptFunction {
    private ViewAttachTask owner;
    private List viewList;

    public ViewListRunnable(ViewAttachTask owner, List viewList) {
        this.owner = owner;
        this.viewList = viewList;
    }

    @Override
    public final void execute() {
        WebViewTracker.trackViewsOf(owner.tracker, viewList);
    }
}
