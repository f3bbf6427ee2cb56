/*
 * Media error listener wrapper that forwards each onError call to the wrapped InfoListener on a
 * background thread, queued through ScriptCallbacks as a ScriptFunction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class MediaErrorListener implements InfoEvents.InfoListener {
    private JsListenerBridge outer;
    final InfoEvents.InfoListener listener;

    public MediaErrorListener(JsListenerBridge this$0, InfoEvents.InfoListener listener) {
        this.outer = this$0;
        this.listener = listener;
    }

    @Override
    public final boolean onError(final InfoEvents infoEvents, final MediaPlayer mediaPlayer, final int what, final int extra) {
        final MediaErrorListener mediaErrorListener = this;
        ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
            @Override
            public final void execute() {
                mediaErrorListener.listener.onError(infoEvents, mediaPlayer, what, extra);
            }
        });
        // Returns false at once, before the queued call runs, so the wrapped listener's own result
        // never reaches the caller.
        return false;
    }
}
