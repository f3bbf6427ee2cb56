/*
 * Runs once CallbackWrapper's delay has elapsed. It reloads the controller config using the
 * context, entries and callback stored on the owning SaveTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class CallbackAction extends ScriptFunction
{
    private CallbackWrapper parent;

    public CallbackAction(CallbackWrapper wrapper) {
        parent = wrapper;
    }

    @Override
    public final void execute() {
        SaveTask o = parent.outer;
        AdQualityController.reloadConfig(o.controller, o.context, o.entries, o.callback);
    }
}
