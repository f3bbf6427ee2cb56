/*
 * Routes view events to two handlers. Each typed handle call first runs the delegate synchronously
 * on the caller's thread. It then queues a task through ThreadHelper.runOnBackgroundThread that
 * replays the same arguments into the callback's same-named untyped on method. Each event also
 * creates a fresh inner handler bound to the Context2 instance, which the task stores. The untyped
 * on overrides cast their Object arguments to View and Activity and route back into the matching
 * handle method, so an event entering either way reaches both handlers.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewActionDispatcher extends ViewActionHandler {
    /**
     * Receives every event a second time, from a queued task, through its untyped on methods.
     */
    private ViewActionHandler callback;
    /**
     * Used only as the outer instance for the inner handler objects created per event.
     */
    private Context2 dispatcher;
    /**
     * Handles each event first and synchronously; if it throws, no task is queued for the
     * callback.
     */
    private ViewActionHandler delegate;

    public ViewActionDispatcher(Context2 context, ViewActionHandler delegate, ViewActionHandler callback) {
        this.dispatcher = context;
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final void handleResume(JSONObject params, View view, Activity activity) {
        this.delegate.handleResume(params, view, activity);
        // dispatcher.new FocusHandler() builds an inner-class instance tied to this Context2, and
        // a new one is made for every event.
        ThreadHelper.runOnBackgroundThread(new FocusTask(dispatcher.new FocusHandler(), this.callback, params, view, activity));
    }

    @Override
    public final void handlePause(JSONObject params, View view, Activity activity) {
        this.delegate.handlePause(params, view, activity);
        // The pause event maps to ClickTask, which calls the callback's three-argument onPause.
        ThreadHelper.runOnBackgroundThread(new ClickTask(dispatcher.new ClickHandler(), this.callback, params, view, activity));
    }

    @Override
    public final void handlePauseWithData(JSONObject params, View view, Object data, Activity activity) {
        this.delegate.handlePauseWithData(params, view, data, activity);
        // The data object is passed through uncast to both the delegate and the queued task.
        ThreadHelper.runOnBackgroundThread(new LongClickTask(dispatcher.new LongClickHandler(), this.callback, params, view, data, activity));
    }

    @Override
    public final void handleStartWithData(JSONObject params, View view, Object data, Activity activity) {
        this.delegate.handleStartWithData(params, view, data, activity);
        ThreadHelper.runOnBackgroundThread(new TouchTask(dispatcher.new TouchHandler(), this.callback, params, view, data, activity));
    }

    @Override
    public final void handleStop(JSONObject params, View view, Activity activity) {
        this.delegate.handleStop(params, view, activity);
        // The stop event maps to ScrollTask, which calls the callback's onStop.
        ThreadHelper.runOnBackgroundThread(new ScrollTask(dispatcher.new ScrollHandler(), this.callback, params, view, activity));
    }

    @Override
    public final void handleStart(JSONObject params, View view, Activity activity) {
        this.delegate.handleStart(params, view, activity);
        // The start event maps to HoverTask, which calls the callback's three-argument onStart.
        ThreadHelper.runOnBackgroundThread(new HoverTask(dispatcher.new HoverHandler(), this.callback, params, view, activity));
    }

    @Override
    public final void handleResumeWithData(JSONObject params, View view, Object data, Activity activity) {
        this.delegate.handleResumeWithData(params, view, data, activity);
        // The resume-with-data event maps to DragTask, whose execute lets reflective exceptions
        // escape.
        ThreadHelper.runOnBackgroundThread(new DragTask(dispatcher.new DragHandler(), this.callback, params, view, data, activity));
    }

    @Override
    public final void handleDestroy(JSONObject params, View view, Activity activity) {
        this.delegate.handleDestroy(params, view, activity);
        // The destroy event maps to SwipeTask, which calls the callback's onDestroy.
        ThreadHelper.runOnBackgroundThread(new SwipeTask(dispatcher.new SwipeHandler(), this.callback, params, view, activity));
    }

    // The untyped callbacks below forward to the typed view handlers above
    @Override
    public final void onStart(JSONObject params, Object source, Object environment) {
        // The casts throw ClassCastException before either handler runs when source is not a View
        // or environment is not an Activity; null passes the casts unchanged.
        handleStart(params, (View) source, (Activity) environment);
    }

    @Override
    public final void onResume(JSONObject params, Object source, Object environment) {
        handleResume(params, (View) source, (Activity) environment);
    }

    @Override
    public final void onDestroy(JSONObject params, Object source, Object environment) {
        handleDestroy(params, (View) source, (Activity) environment);
    }

    @Override
    public final void onPause(JSONObject params, Object source, Object environment) {
        handlePause(params, (View) source, (Activity) environment);
    }

    @Override
    public final void onStop(JSONObject params, Object source, Object environment) {
        handleStop(params, (View) source, (Activity) environment);
    }

    @Override
    public final void onStart(JSONObject params, Object source, Object args, Object environment) {
        // The four-argument forms carry an extra data object, which is forwarded without a cast.
        handleStartWithData(params, (View) source, args, (Activity) environment);
    }

    @Override
    public final void onResume(JSONObject params, Object source, Object args, Object environment) {
        handleResumeWithData(params, (View) source, args, (Activity) environment);
    }

    @Override
    public final void onPause(JSONObject params, Object source, Object args, Object environment) {
        handlePauseWithData(params, (View) source, args, (Activity) environment);
    }
}
