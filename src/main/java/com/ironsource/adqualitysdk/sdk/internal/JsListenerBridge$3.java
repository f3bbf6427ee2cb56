/*
 * Bridges a view's attach and detach events into script chains: each callback hands one of two
 * ChainRunner targets to dispatchAttach. dispatchAttach merges the captured arguments with this
 * listener and the view, then runs the chain with the stored request and context. The flag set at
 * construction decides whether the chain runs on the calling thread or on TaskScheduler's
 * background thread. A failure while merging, posting or running inline is logged with a resolved
 * name and the chain's name, and is not rethrown. The static counters are shared by every instance
 * and are rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

final class JsListenerBridge$3
  implements View.OnAttachStateChangeListener
{
  /**
   * guardA and guardB are static counters that decodeString reads and rewrites modulo 128, so all
   * instances share them.
   */
  private static int guardA = 0;
  private static int guardB = 1;
  /**
   * XORed with a fixed constant to seed CipherState.decrypt, and also passed as the third argument
   * to each per-character transform call.
   */
  private static long key = -5957857908161746888L;
  /**
   * stepA and stepB are static counters that the dispatch and callback methods advance modulo 128.
   */
  private static int stepA = 0;
  private static int stepB = 1;
  private JsListenerBridge outer;
  private ChainRunner attachTarget;
  private ChainRunner detachTarget;
  /**
   * Base arguments captured at construction; each dispatch combines them with this listener and
   * the view through mergeArgs.
   */
  private List args;
  /**
   * When false, dispatchAttach posts the chain to a background thread; when true, it runs the
   * chain on the thread that delivered the view event.
   */
  private boolean flag;
  /**
   * request and context are passed unchanged to every chain run, for both attach and detach.
   */
  final Request request;
  final Context2 context;
  
  public JsListenerBridge$3(JsListenerBridge paramJsListenerBridge, ChainRunner paramChainRunner1, ChainRunner paramChainRunner2, List paramList, boolean paramBoolean, Request paramRequest, Context2 paramContext2)
  {
    outer = paramJsListenerBridge;
    attachTarget = paramChainRunner1;
    detachTarget = paramChainRunner2;
    args = paramList;
    flag = paramBoolean;
    request = paramRequest;
    context = paramContext2;
  }
  
  // Decodes an obfuscated string; the result is stored in paramArrayOfObject[0].
  private static void decodeString(String paramString, int paramInt, Object[] paramArrayOfObject)
  {
    try
    {
      Object source;
      // A null input goes to decrypt as is; a non-null input is first turned into a char array.
      if (paramString != null)
      {
        int j = guardA + 65;
        guardB = j % 128;
        if (j % 2 == 0)
        {
          paramString.toCharArray();
          throw null;
        }
        source = paramString.toCharArray();
      }
      else
      {
        source = paramString;
      }
      char[] arrayOfChar = (char[])source;
      CipherState localCipherState = new CipherState();
      // The first four decoded chars form a header: the loop starts at position 4, mixes each
      // later char with one of them, and the result string leaves them out.
      char[] decoded = CipherState.decrypt(key ^ 0x98C59936B5D190BFL, arrayOfChar, paramInt);
      localCipherState.position = 4;
      for (;;)
      {
        int j = localCipherState.position;
        if (j >= decoded.length) {
          break;
        }
        int k = guardA + 15;
        guardB = k % 128;
        k %= 2;
        // offset is the index within the payload; for example, position 6 gives offset 2, and
        // decoded[6] is XORed with decoded[6 % 4], which is decoded[2].
        int offset = localCipherState.offset = j - 4;
        long l1 = decoded[j] ^ decoded[j % 4];
        long l2 = offset;
        long l3 = key;
        Map localMap;
        char decodedChar;
        try
        {
          Object[] callArgs = new Object[3];
          callArgs[2] = Long.valueOf(l3);
          callArgs[1] = Long.valueOf(l2);
          callArgs[0] = Long.valueOf(l1);
          localMap = ReflectionCache.methodCache;
          // The transform method is looked up once and stored in the shared method cache under a
          // fixed integer key, so later characters and later calls reuse it.
          Object cached = localMap.get(Integer.valueOf(983860882));
          if (cached == null)
          {
            Class localClass = (Class)ReflectionCache.findClass(-1 - TextUtils.lastIndexOf("", '0'), (char)View.getDefaultSize(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41);
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Long.TYPE;
            paramTypes[1] = Long.TYPE;
            paramTypes[2] = Long.TYPE;
            cached = localClass.getMethod("", paramTypes);
            localMap.put(Integer.valueOf(983860882), cached);
          }
          decodedChar = ((Character)((Method)cached).invoke(null, callArgs)).charValue();
        }
        catch (Throwable localThrowable)
        {
          // Reflection wraps the target's exception, so rethrowing the cause surfaces the original
          // error rather than the wrapper.
          Throwable cause = localThrowable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw localThrowable;
        }
        decoded[j] = decodedChar;
        try
        {
          // The loop never moves position itself, so it ends only if this call on the cipher state
          // advances localCipherState.position.
          Object[] stateArgs = { localCipherState, localCipherState };
          Object cached = localMap.get(Integer.valueOf(-2082235053));
          if (cached == null)
          {
            cached = ((Class)ReflectionCache.findClass(TextUtils.indexOf("", "", 0, 0), (char)(KeyEvent.getMaxKeyCode() >> 16), 41 - TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
            localMap.put(Integer.valueOf(-2082235053), cached);
          }
          ((Method)cached).invoke(null, stateArgs);
        }
        catch (Throwable localThrowable)
        {
          Throwable cause = localThrowable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw localThrowable;
        }
        int i1 = guardA + 45;
        guardB = i1 % 128;
        i1 %= 2;
      }
      // Drops the four-char header, so a decoded array of exactly four chars yields an empty
      // string.
      String result = new String(decoded, 4, decoded.length - 4);
      int i3 = guardB + 101;
      guardA = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      paramArrayOfObject[0] = result;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Runs one chain for an attach or detach event, using the base arguments plus this listener and
   * the view.
   */
  private void dispatchAttach(ChainRunner paramChainRunner, View paramView)
  {
    try
    {
      int i = stepB + 21;
      stepA = i % 128;
      int j = i % 2;
      try
      {
        List localList;
        if (j != 0)
        {
          Object[] extraArgs = new Object[3];
          extraArgs[1] = this;
          extraArgs[0] = paramView;
          localList = JsListenerBridge.mergeArgs(args, extraArgs);
        }
        else
        {
          localList = JsListenerBridge.mergeArgs(args, new Object[] { this, paramView });
        }
        if (!flag)
        {
          // The merged list is copied into a final local so that the anonymous background task can
          // capture it.
          final List mergedArgs = localList;
          // The catch below only covers merging, posting and inline runs; an exception inside the
          // posted task happens later on another thread and is not logged here.
          TaskScheduler.runOnBackgroundThread(new CrashReporter()
          {
            @Override
            public final void execute()
            {
              paramChainRunner.process(request, context, mergedArgs);
            }
          });
          return;
        }
        i = stepA + 75;
        stepB = (i % 128);
        i %= 2;
        paramChainRunner.process(request, context, localList);
        return;
      }
      catch (Throwable localThrowable)
      {
        // The log name comes from Context2.resolveName, fed with the context and its identity
        // hash. The message is the decoded prefix followed by the chain's name, and the throwable
        // is logged, not rethrown.
        Object[] hashArgs = new Object[1];
        Object[] nameArgs = new Object[1];
        hashArgs[0] = nameArgs[0] = context;
        Class[] paramTypes = { Object.class };
        String str2 = (String)Context2.resolveName(nameArgs, -1389995755, 1389995764, ((Integer)System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
        StringBuilder builder = new StringBuilder();
        int m = -ExpandableListView.getPackedPositionChild(0L);
        Object[] decodedText = new Object[1];
        decodeString("", m, decodedText);
        StringDecoder.logError(str2, builder.append(((String)decodedText[0]).intern()).append(paramChainRunner.getName()).toString(), localThrowable);
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Forwards the attach event to the attach chain.
   */
  @Override
  public final void onViewAttachedToWindow(View paramView)
  {
    int i = stepB + 121;
    stepA = (i % 128);
    int j = i % 2;
    int k = 1;
    if (j == k)
    {
      dispatchAttach(attachTarget, paramView);
      throw null;
    }
    dispatchAttach(attachTarget, paramView);
  }
  
  /**
   * Forwards the detach event to the detach chain; both arms of the parity check reach
   * dispatchAttach with detachTarget.
   */
  @Override
  public final void onViewDetachedFromWindow(View paramView)
  {
    int i = stepB + 71;
    int j = i % 128;
    stepA = j;
    j = i % 2;
    int k = 0;
    if (j == 0)
    {
      k = 1;
    }
    else
    {
      dispatchAttach(detachTarget, paramView);
      throw null;
    }
    if (k != 0)
    {
      dispatchAttach(detachTarget, paramView);
      int m = stepB + 91;
      stepA = (m % 128);
      m %= 2;
    }
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The cast to T is unchecked, so the throwable is rethrown unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T)paramThrowable;
  }
}
