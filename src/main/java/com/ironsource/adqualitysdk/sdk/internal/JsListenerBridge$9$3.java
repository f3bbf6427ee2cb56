/*
 * Background task that calls the completion listener wrapped by its JsListenerBridge$9 owner with
 * the AudioPlayer and MediaPlayer captured when playback completed.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class JsListenerBridge$9$3
  extends CrashReporter
{
  private JsListenerBridge$9 owner;
  private AudioPlayer source;
  private MediaPlayer mediaPlayer;
  
  public JsListenerBridge$9$3(JsListenerBridge$9 paramOwner, AudioPlayer paramAudioPlayer, MediaPlayer paramMediaPlayer)
  {
    super();
    owner = paramOwner;
    source = paramAudioPlayer;
    mediaPlayer = paramMediaPlayer;
  }
  
  @Override
  public final void execute()
  {
    owner.listener.onCompletion(source, mediaPlayer);
  }
}
