/*
 * A handler that ignores both its arguments and its call context and returns the result of
 * ActivityReference.getSetting().
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ActivityReference$2 implements AdModuleBase.FunctionHandler {
    private ActivityReference owner;

    public ActivityReference$2(ActivityReference activityReference) {
        this.owner = activityReference;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return ActivityReference.getSetting();
    }
}
