/*
 * Provides one shared main-thread Handler and one shared background Handler, plus helpers that
 * either run a ScriptFunction right away or queue it on one of those threads. The main Handler is
 * made in the static initializer. The background Handler is made on first request, under the class
 * lock, on a HandlerThread whose name comes from decodeString reading the static encodedChars
 * table. The run-on helpers call isOnMainThread to choose between running inline and posting,
 * while the post helpers always queue. Several methods also update the private static int
 * counters, which feed branch checks within this class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public class ThreadHelper {
    private static int regOffset;
    private static int regData = 1;
    private static int sequenceA = 1;
    /**
     * Made on the first getBackgroundHandler call and returned from then on; read and written only
     * while holding the ThreadHelper class lock.
     */
    private static Handler backgroundHandler;
    /**
     * Input table for decodeString, read from the offset it is given; initData fills it.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the reflected mixing step for every character.
     */
    private static long decodeKey;
    /**
     * Bound to the main Looper in the static initializer, so it exists before any helper runs.
     */
    private static Handler mainHandler;
    private static int stateIndex;

    static {
        // initData must run before anything reads encodedChars or decodeKey, so it comes first in
        // the static initializer.
        initData();
        mainHandler = new Handler(Looper.getMainLooper());
        // With sequenceA at its initial 1, i is 74, so stateIndex becomes 74 and the odd-value
        // branch is skipped.
        int i = sequenceA + 73;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int i2 = 64 / 0;
        }
    }

    /**
     * Decodes i characters of encodedChars starting at offset i2 and stores the resulting String
     * in objArr[0]. Each character passes through the reflected static method d, then through c
     * together with the current index, decodeKey and the char argument. A third reflected method,
     * i, is called after each step. Method objects are kept in ReflectionCache.methodCache under
     * fixed int keys and reused on later calls. A failure in any reflected call is rethrown
     * unchecked.
     */
    private static void decodeString(int i, int i2, char c, Object[] objArr) {
        try {
            DecodeState3 decodeState = new DecodeState3();
            // Holds one mixed value per output character until the second pass narrows them to
            // char.
            long[] jArr = new long[i];
            // Neither loop increments index itself: index changes only through the reflected call
            // i, which receives decodeState twice, and each loop ends once index reaches i.
            decodeState.index = 0;
            Throwable th;
            // first pass: each encoded char is mixed through reflected helpers; second pass builds the string
            while (true) {
                int i3 = decodeState.index;
                // With i of 0, both passes are skipped and an empty string is stored.
                if ((i3 < i ? 0 : 1) == 0) {
                    char c2 = encodedChars[i2 + i3];
                    Map map;
                    long longValue;
                    try {
                        Object[] objArr2 = {(int) c2};
                        map = ReflectionCache.methodCache;
                        // On a cache miss, the class is resolved through
                        // ReflectionCache.resolveClass, and the Method is stored so later
                        // characters and later calls skip the lookup.
                        Object method = map.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0),
                                    (char) TextUtils.getCapsMode("", 0, 0), 41 - Color.red(0))).getMethod("d", int.class);
                            map.put(122535423, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        // Any failure exits the loop with th set, and the code after the loops
                        // rethrows it.
                        th = th2;
                        break;
                    }
                    long j = decodeState.index;
                    long j2 = decodeKey;
                    long mixedValue;
                    try {
                        // The argument order must match c(long, long, long, int): the value from
                        // d, the current index, decodeKey, then the char widened to int.
                        Object[] objArr3 = new Object[4];
                        objArr3[3] = (int) c;
                        objArr3[2] = j2;
                        objArr3[1] = j;
                        objArr3[0] = longValue;
                        Object method = map.get(860552902);
                        if (method == null) {
                            int scrollBarFade = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helperClass = (Class) ReflectionCache.resolveClass(scrollBarFade,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    41 - Drawable.resolveOpacity(0, 0));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = helperClass.getMethod("c", parameterTypes);
                            map.put(860552902, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th3) {
                        th = th3;
                        break;
                    }
                    jArr[i3] = mixedValue;
                    try {
                        Object[] objArr4 = {decodeState, decodeState};
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) TextUtils.indexOf("", "", 0),
                                    41 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("i", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, objArr4);
                    } catch (Throwable th4) {
                        th = th4;
                        break;
                    }
                    int i4 = regOffset + 81;
                    regData = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                char[] cArr = new char[i];
                // The index is reset so that the same reflected advance call can walk the output
                // array.
                decodeState.index = 0;
                while (true) {
                    int i5 = decodeState.index;
                    if ((i5 < i ? 7 : 65) == 65) {
                        objArr[0] = new String(cArr);
                        return;
                    }
                    int i6 = regOffset + 5;
                    regData = i6 % 128;
                    int i7 = i6 % 2;
                    // The cast keeps only the low 16 bits of each mixed long.
                    cArr[i5] = (char) (int) jArr[i5];
                    try {
                        Object[] objArr5 = {decodeState, decodeState};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    41 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("i", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, objArr5);
                    } catch (Throwable th5) {
                        th = th5;
                        break;
                    }
                    int i8 = regOffset + 1;
                    regData = i8 % 128;
                    int i9 = i8 % 2;
                }
                // Reached only when a reflected call in the second pass fails.
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Handler created in the static initializer; it also advances the stateIndex and
     * sequenceA counters.
     */
    public static Handler getMainHandler() {
        int i = sequenceA + 37;
        int i2 = i % 128;
        stateIndex = i2;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        Handler handler = mainHandler;
        i2 += 9;
        sequenceA = i2 % 128;
        if ((i2 % 2 == 0 ? 91 : 48) != 48) {
            int i3 = 62 / 0;
        }
        return handler;
    }

    /**
     * Concurrent first callers share one HandlerThread because creation happens under the class
     * lock; later calls only read the cached Handler.
     */
    public static Handler getBackgroundHandler() {
        Handler handler;
        synchronized (ThreadHelper.class) {
            if (backgroundHandler == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is positive on a running device, so its sign is 1 and i is 1 + 9 =
                // 10, the full length of encodedChars.
                int i = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Once the process has used CPU time the sign is 1, giving a start offset of 1 - 1
                // = 0.
                int i2 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 49763);
                Object[] objArr = new Object[1];
                decodeString(i, i2, c, objArr);
                HandlerThread handlerThread = new HandlerThread(((String) objArr[0]).intern());
                // getLooper waits until the started thread has prepared its Looper, so start must
                // come before it.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                backgroundHandler = new Handler(looper);
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    /**
     * Always queues on the main Handler, even from the main thread, so the task runs after the
     * current message finishes.
     */
    public static void postToMain(ScriptFunction scriptFunction) {
        int i = sequenceA + 29;
        stateIndex = i % 128;
        int i1 = i % 2;
        getMainHandler().post(scriptFunction);
        int i2 = stateIndex + 115;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Ignores its three int arguments and forwards objArr, which must hold a ScriptFunction at
     * index 0.
     */
    public static Object invokeWithArgs(Object[] objArr, int i, int i2, int i3) {
        return postRunnableFromArgs(objArr);
    }

    /**
     * Posts to the background Handler only when called on the main thread. Any other thread, not
     * just the background HandlerThread, runs the task synchronously.
     */
    public static void runOnBackgroundThread(ScriptFunction scriptFunction) {
        int i = sequenceA + 59;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 38 : 13) == 38) {
            isOnMainThread();
            throw null;
        }
        if (isOnMainThread()) {
            int i3 = stateIndex + 31;
            sequenceA = i3 % 128;
            if (i3 % 2 == 0) {
                getBackgroundHandler().post(scriptFunction);
                int i4 = 65 / 0;
            } else {
                getBackgroundHandler().post(scriptFunction);
            }
            return;
        }
        // Runs inline on whichever non-main thread called, so a caller on a worker thread blocks
        // until the task returns.
        scriptFunction.run();
    }

    /**
     * j is the delay in milliseconds passed to Handler.postDelayed on the background thread.
     */
    public static void postDelayedToBackground(ScriptFunction scriptFunction, long j) {
        int i = stateIndex + 113;
        sequenceA = i % 128;
        int i1 = i % 2;
        getBackgroundHandler().postDelayed(scriptFunction, j);
        int i2 = sequenceA + 43;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Runs inline when already on the main thread; otherwise queues the task through postToMain.
     */
    public static void runOnMainThread(ScriptFunction scriptFunction) {
        int i = sequenceA + 101;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 85 : 67) == 85) {
            isOnMainThread();
            throw null;
        }
        if ((isOnMainThread() ? 1 : 0) != 1) {
            postToMain(scriptFunction);
            int i2 = sequenceA + 105;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        scriptFunction.run();
    }

    /**
     * j is the delay in milliseconds for Handler.postDelayed on the main Looper.
     */
    public static void postDelayedToMain(ScriptFunction scriptFunction, long j) {
        int i = sequenceA + 75;
        stateIndex = i % 128;
        int i1 = i % 2;
        getMainHandler().postDelayed(scriptFunction, j);
        int i2 = sequenceA + 119;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Casts objArr[0] to ScriptFunction, so any other type there throws ClassCastException. Unlike
     * runOnBackgroundThread, it queues the task without checking the current thread, and on normal
     * completion it returns null.
     */
    private static Object postRunnableFromArgs(Object[] objArr) {
        ScriptFunction scriptFunction = (ScriptFunction) objArr[0];
        int i = stateIndex + 23;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 28 : 76) != 76) {
            getBackgroundHandler().post(scriptFunction);
            int i1 = 35 / 0;
        } else {
            getBackgroundHandler().post(scriptFunction);
        }
        int i2 = sequenceA + 25;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 45 : 77) != 77) {
            throw null;
        }
        return null;
    }

    /**
     * Wraps the task in a one-element array and routes it through invokeWithArgs to
     * postRunnableFromArgs; the int arguments do not affect the result.
     */
    public static void postToBackground(ScriptFunction scriptFunction) {
        Object[] objArr = new Object[1];
        objArr[0] = scriptFunction;
        int currentTimeMillis = (int) System.currentTimeMillis();
        invokeWithArgs(objArr, 1142194109, -1142194109, currentTimeMillis);
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A thread without a Looper gets
     * null from myLooper and so counts as not main.
     */
    private static boolean isOnMainThread() {
        int i = sequenceA + 121;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            Looper.myLooper();
            Looper.getMainLooper();
            throw null;
        }
        if ((Looper.myLooper() == Looper.getMainLooper() ? 0 : 1) != 1) {
            int i1 = stateIndex + 67;
            sequenceA = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        int i1 = stateIndex + 113;
        sequenceA = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    /**
     * Public, so calling it again overwrites the table and key; a background Handler that already
     * exists keeps its thread name.
     */
    public static void initData() {
        encodedChars = new char[]{'\ucf1c', '\u6407', '\u9910', '\uce28', '\u6328', '\u9861', '\ucd74', '\u6276', '\u9741',
                '\ucc59'};
        decodeKey = 7275636488114710055L;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
