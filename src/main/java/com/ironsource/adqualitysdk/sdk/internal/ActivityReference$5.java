/*
 * A handler that casts the first argument to ChartboostDelegate and returns what
 * ActivityReference.wrapDelegate produces from the stored owner, that delegate and the call
 * context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.chartboost.sdk.ChartboostDelegate;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

final class ActivityReference$5 implements AdModuleBase.FunctionHandler {
    private ActivityReference owner;

    public ActivityReference$5(ActivityReference activityReference) {
        this.owner = activityReference;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Because the reflection exceptions are declared, wrapDelegate's checked failures reach
        // the caller unchanged.
        return ActivityReference.wrapDelegate(this.owner, (ChartboostDelegate) list.get(0), callContext);
    }
}
