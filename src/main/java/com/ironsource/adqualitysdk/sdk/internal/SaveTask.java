/*
 * Runs the load step for one item key. If the config allows the key for the value dispatchCall
 * returns from the controller, it loads the batch of URLs and hands off to CallbackWrapper, which
 * reloads the config when the controller is ready. Otherwise it builds a fresh config object,
 * caches it under the key, and schedules the same reload on the main thread. Both paths therefore
 * end in reloadConfig with this task's context, entries and callback; the delay is taken from the
 * config's getVersion value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.json.JSONObject;

final class SaveTask extends ScriptFunction
{
    final AdQualityController controller;
    private String itemKey;
    final Context context;
    private String campaignId;
    private List urls;
    final List entries;
    final Runnable callback;

    public SaveTask(AdQualityController adQualityController, String key, Context context, String campaign, List urlList, List entryList, Runnable runnable) {
        controller = adQualityController;
        itemKey = key;
        this.context = context;
        campaignId = campaign;
        urls = urlList;
        entries = entryList;
        callback = runnable;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The second argument to isAllowed comes from a controller call that receives the current
        // time truncated to an int.
        if (AdQualityConfig.getInstance().isAllowed(itemKey, (String) AdQualityController.dispatchCall(new Object[]{controller}, -540044968, 540044972, (int) System.currentTimeMillis()))) {
            AdQualityController.loadBatch(controller, context, campaignId, itemKey, urls, new CallbackWrapper(this));
        } else {
            // A rejected key still gets a cache entry, filled by fillConfig, so later lookups by
            // this key find a config object.
            JSONObject jSONObject = new JSONObject();
            AdQualityController.fillConfig(controller, itemKey, jSONObject);
            AdQualityController.getCachedConfigs(controller).put(itemKey, jSONObject);
            // This path reloads directly without the ready check that CallbackWrapper performs on
            // the allowed path.
            ThreadHelper.postDelayedToMain(new ScriptFunction() {
                @Override
                public final void execute() {
                    SaveTask o = SaveTask.this;
                    AdQualityController.reloadConfig(o.controller, o.context, o.entries, o.callback);
                }
            }, AdQualityConfig.getInstance().getVersion());
        }
    }

}
