/*
 * Hands each received event name to a SendEventTask run on a background thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

class EventForwarder implements EventListener {
    final EventSubscription this$0;

    public EventForwarder(EventSubscription this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEvent(String str) {
        ThreadHelper.runOnBackgroundThread(new SendEventTask(this, str));
    }
}
