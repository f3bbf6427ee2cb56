/*
 * A handler that ignores its arguments and call context and returns ActivityReference.describe
 * applied to the owner passed to its constructor.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ActivityReference$9 implements AdModuleBase.FunctionHandler {
    private ActivityReference owner;

    public ActivityReference$9(ActivityReference activityReference) {
        this.owner = activityReference;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return ActivityReference.describe(this.owner);
    }
}
