/*
 * Holds everything needed to create and load one ad unit. On execute it creates a
 * TrackerController for the key and params and passes it straight to loadAdUnit with the url,
 * referrer, settings and follow-up function.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

final class LoadRunnable extends ScriptFunction {
    private AdQualityController loader;
    private ScriptFunction next;
    private AdModuleBase params;
    private Provider settings;
    private String key;
    private Context context;
    private String referrer;
    private String url;

    public LoadRunnable(AdQualityController loader, Context context, String key, AdModuleBase params, String url, String referrer, Provider settings, ScriptFunction next) {
        this.loader = loader;
        this.context = context;
        this.key = key;
        this.params = params;
        this.url = url;
        this.referrer = referrer;
        this.settings = settings;
        this.next = next;
    }

    @Override
    public final void execute() {

        TrackerController createAdUnit = AdQualityController.createAdUnit(this.loader, this.context, this.key, this.params);
        // The true flag and next go to loadAdUnit unchanged; next is the step that continues the
        // chain after loading.
        AdQualityController.loadAdUnit(this.loader, this.context, this.url, this.referrer, this.settings, createAdUnit, true, this.params, this.next);
    }
}
