/*
 * Wraps a PreparedListener so that each onPrepared event is posted through
 * TaskScheduler.runOnBackgroundThread as a JsListenerBridge$4$2 task. That task calls the wrapped
 * listener away from the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class JsListenerBridge$4
  implements MediaPlayerCallbacks.PreparedListener
{
  private JsListenerBridge outer;
  final MediaPlayerCallbacks.PreparedListener listener;
  
  public JsListenerBridge$4(JsListenerBridge paramJsListenerBridge, MediaPlayerCallbacks.PreparedListener paramPreparedListener)
  {
    outer = paramJsListenerBridge;
    listener = paramPreparedListener;
  }
  
  @Override
  public final void onPrepared(MediaPlayerCallbacks paramMediaPlayerCallbacks, MediaPlayer paramMediaPlayer)
  {
    TaskScheduler.runOnBackgroundThread(new JsListenerBridge$4$2(this, paramMediaPlayerCallbacks, paramMediaPlayer));
  }
}
