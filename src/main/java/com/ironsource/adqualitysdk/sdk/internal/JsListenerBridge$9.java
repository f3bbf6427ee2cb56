/*
 * Wraps an AudioPlayer completion listener so that each onCompletion is posted to TaskScheduler's
 * background thread as a JsListenerBridge$9$3 task. The wrapped listener therefore does not run on
 * the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class JsListenerBridge$9
  implements AudioPlayer.CompletionListener
{
  private JsListenerBridge outer;
  final AudioPlayer.CompletionListener listener;
  
  public JsListenerBridge$9(JsListenerBridge paramJsListenerBridge, AudioPlayer.CompletionListener paramCompletionListener)
  {
    outer = paramJsListenerBridge;
    listener = paramCompletionListener;
  }
  
  @Override
  public final void onCompletion(AudioPlayer paramAudioPlayer, MediaPlayer paramMediaPlayer)
  {
    TaskScheduler.runOnBackgroundThread(new JsListenerBridge$9$3(this, paramAudioPlayer, paramMediaPlayer));
  }
}
