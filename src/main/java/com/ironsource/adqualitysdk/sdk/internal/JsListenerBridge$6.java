/*
 * BroadcastReceiver that turns each received broadcast into a script chain run. When sync is true,
 * onReceive dispatches immediately on the receiving thread. Otherwise it posts a
 * JsListenerBridge$6$1 task, which later calls forwardReceive to reach the private
 * dispatchReceive. Both paths merge the captured args with this receiver, the Context and the
 * Intent before running the chain.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class JsListenerBridge$6
  extends BroadcastReceiver
{
  private JsListenerBridge outer;
  /**
   * True runs the chain inside onReceive; false defers it to a background thread.
   */
  private boolean sync;
  final ChainRunner chain;
  final Request request;
  final Context2 scriptContext;
  final List args;
  
  public JsListenerBridge$6(JsListenerBridge paramJsListenerBridge, boolean paramBoolean, ChainRunner paramChainRunner, Request paramRequest, Context2 paramContext2, List paramList)
  {
    super();
    outer = paramJsListenerBridge;
    sync = paramBoolean;
    chain = paramChainRunner;
    request = paramRequest;
    scriptContext = paramContext2;
    args = paramList;
  }
  
  private void dispatchReceive(ChainRunner paramChainRunner, Request paramRequest, Context2 paramContext2, List<Object> paramList, Context paramContext, Intent paramIntent)
  {
    // The merged list replaces the parameter, so the captured args field is not the list handed to
    // process.
    paramList = JsListenerBridge.mergeArgs(paramList, new Object[] { this, paramContext, paramIntent });
    paramChainRunner.process(paramRequest, paramContext2, paramList);
  }
  
  /**
   * Static entry point that lets the nested task reach the private dispatchReceive.
   */
  public static void forwardReceive(JsListenerBridge$6 paramReceiver, ChainRunner paramChainRunner, Request paramRequest, Context2 paramContext2, List paramList, Context paramContext, Intent paramIntent)
  {
    paramReceiver.dispatchReceive(paramChainRunner, paramRequest, paramContext2, paramList, paramContext, paramIntent);
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    boolean bool = sync;
    if (bool)
    {
      dispatchReceive(chain, request, scriptContext, args, paramContext, paramIntent);
      return;
    }
    TaskScheduler.runOnBackgroundThread(new JsListenerBridge$6$1(this, paramContext, paramIntent));
  }
}
