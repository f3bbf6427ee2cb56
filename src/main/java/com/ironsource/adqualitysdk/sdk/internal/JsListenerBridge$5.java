/*
 * Action callback that runs a script chain with itself temporarily inserted at the front of the
 * shared argument list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class JsListenerBridge$5
  implements ActionCallback
{
  private JsListenerBridge outer;
  private List args;
  private ChainRunner chain;
  private Request request;
  private Context2 context;
  
  public JsListenerBridge$5(JsListenerBridge paramJsListenerBridge, List paramList, ChainRunner paramChainRunner, Request paramRequest, Context2 paramContext2)
  {
    outer = paramJsListenerBridge;
    args = paramList;
    chain = paramChainRunner;
    request = paramRequest;
    context = paramContext2;
  }
  
  @Override
  public final void invoke()
  {
    // The list is changed in place, so the insert and the removal must pair up; if process throws,
    // the removal is skipped and this stays at index 0.
    args.add(0, this);
    chain.process(request, context, args);
    args.remove(0);
  }
}
