/*
 * Completion step that SaveTask hands to loadBatch. If the controller reports ready, it posts a
 * CallbackAction to the main thread, delayed by the config's getVersion value; otherwise it does
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

final class CallbackWrapper extends ScriptFunction
{
    final SaveTask outer;
    public CallbackWrapper(SaveTask task) {
        outer = task;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (AdQualityController.isReady(outer.controller)) {
            ThreadHelper.postDelayedToMain(new CallbackAction(this), AdQualityConfig.getInstance().getVersion());
        }

    }

}
