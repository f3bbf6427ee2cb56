/*
 * A handler that passes the owner given at construction and the call's context to
 * ActivityReference.bindContext, ignores the argument list, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ActivityReference$3 implements AdModuleBase.FunctionHandler {
    private ActivityReference owner;

    public ActivityReference$3(ActivityReference activityReference) {
        this.owner = activityReference;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        ActivityReference.bindContext(this.owner, callContext);
        return null;
    }
}
