/*
 * Counts the entries stored under one prefixed key and reports the number to a CountListener.
 * execute runs on the AsyncTaskRunner handler thread: it decodes the key text with decodeString,
 * prefixes it through ConfigRepository.prefixedKey, asks AsyncTaskRunner.dispatchCount for the
 * count, and posts a CountNotifyTask with the result to the main thread. decodeString makes two
 * passes over a shared DecodeState2, first turning each char into a masked long through
 * reflection, then narrowing the longs back to chars. Errors leave through rethrow without a
 * throws clause.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

final class CountTask extends CrashReporter {
    private static int decodeFlowA;
    private static int decodeFlowB = 1;
    private static int stateA;
    private static int stateB = 1;
    /**
     * XORed with a fixed constant in decodeString to form the mask applied to every long produced
     * in the first pass.
     */
    private static long keyA = 8731467712602566352L;
    /**
     * Package-visible so CountNotifyTask can call onCount.
     */
    final ConfigRepository.CountListener listener;
    private ConfigRepository repository;

    public CountTask(ConfigRepository repo, ConfigRepository.CountListener countListener) {
        this.repository = repo;
        this.listener = countListener;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decodeString(String codeString, int cipherKey, Object[] objArr) {
        try {
            // A null codeString leaves encodedChars null, and reading its length below throws
            // NullPointerException.
            char[] encodedChars = codeString != null ? codeString.toCharArray() : null;
            DecodeState2 state = new DecodeState2();
            // The seed is set on state before the first reflective call, which receives state
            // along with each char.
            state.seed = cipherKey;
            int lengthOfString = encodedChars.length;
            long[] longDecode = new long[lengthOfString];
            state.index = 0;
            int step = decodeFlowB + 53;
            decodeFlowA = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                int index = state.index;
                // When index reaches the length, the first pass is over, and the second pass
                // narrows each long to a char.
                if ((index < encodedChars.length ? 64 : 54) == 54) {
                    char[] charDecode = new char[lengthOfString];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        // Neither pass writes state.index after resetting it, so each relies on
                        // the reflective step call to move forward.
                        if ((position < encodedChars.length ? 1 : 0) == 0) {
                            objArr[0] = new String(charDecode);
                            return;
                        }
                        int copyStep = decodeFlowB + 115;
                        decodeFlowA = copyStep % 128;
                        int copyParity = copyStep % 2;
                        // The cast keeps only the low 16 bits of the stored long.
                        charDecode[position] = (char) (int) longDecode[position];
                        try {
                            Object[] args = {state, state};
                            Map map = MethodCache.methods;
                            Object method = map.get(-453221336);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        (char) TextUtils.indexOf("", "", 0), TextUtils.getOffsetAfter("", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = decodeFlowA + 95;
                decodeFlowB = loopStep % 128;
                int loopParity = loopStep % 2;
                char current = encodedChars[index];
                Map map;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is passed as an int, together with state twice; the returned long
                    // is masked and stored at the same index.
                    args[0] = (int) current;
                    map = MethodCache.methods;
                    Object method = map.get(-897560928);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0), (char) View.MeasureSpec.getSize(0),
                                41 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-897560928, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                longDecode[index] = longValue ^ (keyA ^ 0x6491e27535bba3eeL);
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-453221336);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classIndex = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodCache.loadClass(classIndex, classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // InvocationTargetException wraps errors from the invoked method. Its cause, when
            // present, is thrown so callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void execute() {
        try {
            Object[] hashArgs = new Object[1];
            Object[] countArgs = new Object[2];
            AsyncTaskRunner executor = (AsyncTaskRunner) (countArgs[0] = ConfigRepository.getExecutor(this.repository));
            ConfigRepository config = this.repository;
            // Color.blue(0) is 0, so cipherKey is 56473.
            int cipherKey = Color.blue(0) + 56473;
            Object[] decoded = new Object[1];
            decodeString("", cipherKey, decoded);
            countArgs[1] = ConfigRepository.prefixedKey(config, ((String) decoded[0]).intern());
            hashArgs[0] = executor;
            Class[] types = {Object.class};
            // The last argument is System.identityHashCode of the runner, and the Integer result
            // is the count handed to the listener.
            int count = ((Integer) AsyncTaskRunner.dispatchCount(countArgs, -894031167, 894031167,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue())).intValue();
            // The listener is called on the main thread, not on this handler thread.
            ThreadHelper.runOnMainThread(new CountNotifyTask(this, count));
            int step = stateA + 23;
            stateB = step % 128;
            if ((step % 2 == 0 ? 69 : 74) == 69) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
