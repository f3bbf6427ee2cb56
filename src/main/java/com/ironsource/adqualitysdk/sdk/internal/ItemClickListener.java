/*
 * Click listener wrapper that moves each onClick off the calling thread by packing its arguments
 * into an ItemClickListener$2 task queued through ScriptCallbacks, which later calls the wrapped
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class ItemClickListener implements ClickableView.HoverListener {
    private JsListenerBridge bridge;
    final ClickableView.HoverListener listener;

    public ItemClickListener(JsListenerBridge bridge2, ClickableView.HoverListener listener2) {
        this.bridge = bridge2;
        this.listener = listener2;
    }

    @Override
    public final void onClick(final ClickableView clickableView, final View view) {
        ScriptCallbacks.runOnBackgroundThread(new ItemClickListener$2(this, clickableView, view));
    }
}
