/*
 * Posts a DispatchAction to the main thread, which reads the controller back through this task's
 * outer field.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class DispatchTask extends ScriptFunction
{
    final AdQualityController outer;
    public DispatchTask(AdQualityController controller) {
        outer = controller;
    }

    @Override
    public final void execute() {
        ThreadHelper.runOnMainThread(new DispatchAction(this));
    }
}
