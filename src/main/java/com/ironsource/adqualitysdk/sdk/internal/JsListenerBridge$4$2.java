/*
 * Background task that delivers a prepared-media event to the listener wrapped by its
 * JsListenerBridge$4 owner, passing along the original callbacks source and MediaPlayer unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class JsListenerBridge$4$2
  extends CrashReporter
{
  private JsListenerBridge$4 owner;
  private MediaPlayerCallbacks source;
  private MediaPlayer mediaPlayer;
  
  public JsListenerBridge$4$2(JsListenerBridge$4 paramOwner, MediaPlayerCallbacks paramMediaPlayerCallbacks, MediaPlayer paramMediaPlayer)
  {
    super();
    owner = paramOwner;
    source = paramMediaPlayerCallbacks;
    mediaPlayer = paramMediaPlayer;
  }
  
  @Override
  public final void execute()
  {
    owner.listener.onPrepared(source, mediaPlayer);
  }
}
