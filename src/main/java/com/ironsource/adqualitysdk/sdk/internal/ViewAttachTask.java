/*
 * Rebuilds a WebViewTracker's list of matching views for one activity and root view. execute
 * clears the list obtained through WebViewTracker.dispatch, then refills it with scanViews using
 * the tracker's config (auto-attach flag, levels, excluded classes). It adds the root view itself
 * when ViewUtils.matchesView accepts it. It then copies getTrackedViews and either passes the copy
 * straight to trackViewsOf or, when deep scan is on, posts a ViewListRunnable carrying it to the
 * main thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ViewAttachTask extends ScriptFunction {
    private Activity activity;
    private View view;
    final WebViewTracker tracker;

    @Override
    public final void execute() {
        ((List) WebViewTracker.dispatch(new Object[]{this.tracker}, -1297920879, 1297920880, (int) System.currentTimeMillis())).clear();
        WebViewTracker.scanViews(this.activity, this.view, WebViewTracker.getWebViewClass(this.tracker), WebViewTracker.TrackingConfig.getAutoAttach((WebViewTracker.TrackingConfig) WebViewTracker.dispatch(new Object[]{this.tracker}, -218696753, 218696753, (int) System.currentTimeMillis())), WebViewTracker.TrackingConfig.getLevels((WebViewTracker.TrackingConfig) WebViewTracker.dispatch(new Object[]{this.tracker}, -218696753, 218696753, (int) System.currentTimeMillis())), WebViewTracker.TrackingConfig.getExcludedClasses((WebViewTracker.TrackingConfig) WebViewTracker.dispatch(new Object[]{this.tracker}, -218696753, 218696753, (int) System.currentTimeMillis())), (List) WebViewTracker.dispatch(new Object[]{this.tracker}, -1297920879, 1297920880, (int) System.currentTimeMillis()));
        // Tests the root view on its own against the WebView class, levels and excluded classes.
        if (ViewUtils.matchesView(this.view, WebViewTracker.getWebViewClass(this.tracker), null, WebViewTracker.TrackingConfig.getLevels((WebViewTracker.TrackingConfig) WebViewTracker.dispatch(new Object[]{this.tracker}, -218696753, 218696753, (int) System.currentTimeMillis())), WebViewTracker.TrackingConfig.getExcludedClasses((WebViewTracker.TrackingConfig) WebViewTracker.dispatch(new Object[]{this.tracker}, -218696753, 218696753, (int) System.currentTimeMillis())))) {
            ((List) WebViewTracker.dispatch(new Object[]{this.tracker}, -1297920879, 1297920880, (int) System.currentTimeMillis())).add(this.view);
        }

        // The ArrayList copy gives the next step a fixed snapshot even if the tracker's collection
        // changes later.
        List allViews = new ArrayList<>(WebViewTracker.getTrackedViews(this.tracker));
        if (WebViewTracker.TrackingConfig.getDeepScan((WebViewTracker.TrackingConfig) WebViewTracker.dispatch(new Object[]{this.tracker}, -218696753, 218696753, (int) System.currentTimeMillis()))) {
            // Deep scan moves the tracking step to the main thread; without it, tracking happens
            // on the thread running this task.
            ThreadHelper.postToMain(new ViewListRunnable(this, allViews));
        } else {
            WebViewTracker.trackViewsOf(this.tracker, allViews);
        }
    }

    public ViewAttachTask(WebViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }
}
