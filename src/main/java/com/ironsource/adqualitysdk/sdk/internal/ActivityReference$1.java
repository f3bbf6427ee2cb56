/*
 * Adapts a handler call by casting the first list argument to ChartboostDelegate and passing it to
 * ActivityReference.setDelegate; the call context is ignored and null is returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;

final class ActivityReference$1 implements AdModuleBase.FunctionHandler {
    private ActivityReference owner;

    public ActivityReference$1(ActivityReference activityReference) {
        this.owner = activityReference;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        ActivityReference.setDelegate((ChartboostDelegate) list.get(0));
        return null;
    }
}
