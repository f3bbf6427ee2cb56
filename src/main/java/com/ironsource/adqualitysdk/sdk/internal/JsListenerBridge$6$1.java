/*
 * Background task that replays a received broadcast: it reads the chain, request, script context
 * and args from its JsListenerBridge$6 owner and passes them, with the Context and Intent, to
 * forwardReceive.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;

final class JsListenerBridge$6$1
  extends CrashReporter
{
  private JsListenerBridge$6 owner;
  private Context context;
  private Intent intent;
  
  public JsListenerBridge$6$1(JsListenerBridge$6 paramOwner, Context paramContext, Intent paramIntent)
  {
    super();
    owner = paramOwner;
    context = paramContext;
    intent = paramIntent;
  }
  
  @Override
  public final void execute()
  {
    JsListenerBridge$6 receiver = owner;
    JsListenerBridge$6.forwardReceive(receiver, receiver.chain, receiver.request, receiver.scriptContext, receiver.args, context, intent);
  }
}
