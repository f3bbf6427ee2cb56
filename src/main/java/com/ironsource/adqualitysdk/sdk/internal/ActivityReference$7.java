/*
 * A handler that casts the first argument to CBInPlay and returns ActivityReference.getInPlayData
 * for it, without using the call context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

final class ActivityReference$7 implements AdModuleBase.FunctionHandler {
    private ActivityReference owner;

    public ActivityReference$7(ActivityReference activityReference) {
        this.owner = activityReference;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return ActivityReference.getInPlayData((CBInPlay) list.get(0));
    }
}
