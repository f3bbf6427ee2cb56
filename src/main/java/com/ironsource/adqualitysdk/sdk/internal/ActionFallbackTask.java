/*
 * Deferred task that repeats an action dispatch on the listener's context, passing false for the
 * flag that the listener's immediate dispatch sets to true, with the permission flag fixed at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ActionFallbackTask extends FallbackTask {
    private String action;
    private List args;
    private ActionListenerImpl outer;
    private boolean permission;

    public ActionFallbackTask(ActionListenerImpl listener, String action, boolean permission, List args) {
        this.outer = listener;
        this.action = action;
        this.permission = permission;
        this.args = args;
    }

    @Override
    public final void execute() {
        Context2.dispatch(this.outer.context, this.action, false, this.permission, this.args);
    }
}
