/*
 * Completion listener wrapper: each onCompletion call is wrapped in a ScriptFunction and queued
 * with ScriptCallbacks, so the wrapped ErrorListener later receives the same event object and
 * player on a background thread instead of the calling one.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class PreparedListener implements ErrorEvents.ErrorListener {
    private JsListenerBridge outer;
    final ErrorEvents.ErrorListener listener;

    public PreparedListener(JsListenerBridge this$0, ErrorEvents.ErrorListener listener2) {
        this.outer = this$0;
        this.listener = listener2;
    }

    @Override
    public final void onCompletion(final ErrorEvents errorEvents, final MediaPlayer mediaPlayer) {
        ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
            @Override
            public final void execute() {
                PreparedListener.this.listener.onCompletion(errorEvents, mediaPlayer);
            }
        });
    }
}
