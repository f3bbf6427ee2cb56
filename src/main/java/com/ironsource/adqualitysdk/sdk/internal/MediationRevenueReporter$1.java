/*
 * Activity lifecycle listener registered by each MediationRevenueReporter; on every destroyed
 * activity it passes a new MediationRevenueReporter$1$2 clearing task to
 * ThreadHelper.invokeBackground.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class MediationRevenueReporter$1 extends ActivityLifecycleAdapter {
    final MediationRevenueReporter reporter;

    public MediationRevenueReporter$1(MediationRevenueReporter reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ThreadHelper.invokeBackground(new Object[]{new MediationRevenueReporter$1$2(this)}, 1142194109, -1142194109,
                (int) System.currentTimeMillis());
    }
}
