/*
 * Touch listener wrapper that hands each touch to the wrapped listener on a background thread
 * through TouchListener$2 and ScriptCallbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements GestureView.OnTouchListener {
    private JsListenerBridge bridge;
    final GestureView.OnTouchListener listener;

    public TouchListener(JsListenerBridge bridge2, GestureView.OnTouchListener listener2) {
        this.bridge = bridge2;
        this.listener = listener2;
    }

    @Override
    public final boolean onTouch(final GestureView gestureView, final View view, final MotionEvent event) {
        // The event is copied with MotionEvent.obtain because the framework may reuse the original
        // after dispatch returns, before the queued task runs.
        ScriptCallbacks.runOnBackgroundThread(new TouchListener$2(this, gestureView, view, MotionEvent.obtain(event)));
        return false;
    }
}
