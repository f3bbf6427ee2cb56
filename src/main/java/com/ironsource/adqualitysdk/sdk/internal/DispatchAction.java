/*
 * Main-thread half of DispatchTask: it calls markReady on the shared controller when isReady
 * reports true, and loadPending otherwise.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class DispatchAction extends ScriptFunction
{
    private DispatchTask parent;

    public DispatchAction(DispatchTask dispatchTask) {
        this.parent = dispatchTask;
    }

    @Override
    public final void execute() {
        if (AdQualityController.isReady(parent.outer)) {
            AdQualityController.markReady(parent.outer);
        } else {
            AdQualityController.loadPending(parent.outer);
        }
    }
}
