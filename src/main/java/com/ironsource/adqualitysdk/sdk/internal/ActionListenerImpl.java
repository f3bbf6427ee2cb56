/*
 * Fans each invoked action out to three dispatches on one shared context: an immediate dispatch,
 * then two deferred fallback tasks posted with permission false and true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ActionListenerImpl implements CallContext {
    final Context2 context;

    public ActionListenerImpl(Context2 context2) {
        this.context = context2;
    }

    @Override
    public final void invoke(String action, List<Object> args) {
        Context2.dispatch(this.context, action, true, false, args);
        Context2.postAction(this.context, new ActionFallbackTask(this, action, false, args), false);
        Context2.postAction(this.context, new ActionFallbackTask(this, action, true, args), true);
    }
}
