/*
 * Wraps a CacheStore with synchronous reads and writes, plus asynchronous variants that post
 * PutTask, StoreTask and LookupTask objects onto one lazily created background HandlerThread
 * shared by all instances. Every asynchronous task goes through the same Handler, so queued
 * operations run one at a time in the order they were posted. countEntries and lookupAsync both
 * route through dispatch, whose selector arguments choose either a direct store.code query or a
 * posted lookup. store() writes a value and then a second entry holding TimeProvider.now() under a
 * key built by decodeName. Strings such as the handler thread's name are produced by decode, which
 * fills a one-element result array.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.v4.media.soo00873hi_2;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AsyncTaskRunner {

    /**
     * The three mask fields are mixed into every character that decode emits, each XORed with the
     * same 64-bit constant before use.
     */
    private static long maskLong = -5122771441445943087L;
    private static int maskInt = -919218910;
    private static char maskChar = '\ud522';
    /**
     * Backing store for this runner; it is created once in the constructor, and every read and
     * write delegates to it.
     */
    private CacheStore store;
    /**
     * One handler for all instances; getHandler creates it on its first call and never replaces
     * it.
     */
    private static Handler handler;

    public final void put(String key, String value) {
        this.store.set(key, value);
    }

    public final void remove(String key) {
        this.store.remove(key);
    }

    /**
     * The selectors -894031167 and 894031167 sum to 0, so dispatch takes the queryStoreCode
     * branch, and the result is store.code(pkg) cast to Integer.
     */
    public final int countEntries(String pkg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (Integer) dispatch(new Object[]{this, pkg}, -894031167, 894031167, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, this)).intValue());
    }

    /**
     * Returns at once; the write runs later on the handler thread, after any tasks already queued,
     * and no completion listener is passed.
     */
    public final void putAsync(String k, String v) {
        getHandler().post(new PutTask(this, k, v, null));
    }

    /**
     * Same as putAsync, but the queued task calls store(), so the timestamp entry is written as
     * well.
     */
    public final void storeAsync(String k, String v) {
        getHandler().post(new StoreTask(this, k, v, null));
    }

    public final String lookup(String key) {
        return this.store.get(key);
    }

    public final HashMap<String, String> lookupAll(String key, int mode) {
        return this.store.getAll(key, mode);
    }

    /**
     * The selectors 2005710951 and -2005710950 sum to 1, so dispatch calls postLookup; the read
     * runs on the handler thread and the listener is called later on the main thread.
     */
    public final void lookupAsync(String key, ResultListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, listener}, 2005710951, -2005710950, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, this)).intValue());
    }

    /**
     * args must be {runner, key, listener} in that order, matching the array that lookupAsync
     * builds.
     */
    private static Object postLookup(Object[] args) {
        getHandler().post(new LookupTask((AsyncTaskRunner) args[0], (String) args[1], (ResultListener) args[2]));
        return null;
    }

    /**
     * There are two separate writes: first the value, then the current time from
     * TimeProvider.now() as a decimal string under the derived key.
     */
    public final void store(String key, String value) {
        put(key, value);
        put(decodeName(key), Long.toString(TimeProvider.now()));
    }

    // Derives the key under which store() keeps the write time of the given key.
    private static String decodeName(String name) {
        StringBuilder builder = soo00873hi_2.soo008h7i3(name);
        Object[] temp = new Object[1];
        decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.rgb(0, 0, 0) - 131863828, "", "", "", temp);
        return soo003hi87_2.soo008h73i((String) temp[0], builder);
    }

    /**
     * Nothing is posted when the listener is null, which is the case for every task queued by
     * putAsync and storeAsync.
     */
    private void notifyListener(CompletionListener listener) {
        if (listener != null) {
            ScriptCallbacks.runOnMainThread(new ScriptFunction() {
                @Override
                public final void execute() {
                }
            });
        }
    }

    public static void completeWith(AsyncTaskRunner runner, CompletionListener listener) {
        runner.notifyListener(listener);
    }

    public interface CompletionListener {
    }

    public interface ResultListener {
        void onResult(String result);
    }

    public AsyncTaskRunner(Context context, String dbName, String tableName) {
        this.store = new CacheStore(context, dbName, tableName);
    }

    /**
     * The method is synchronized so that concurrent first calls cannot start two threads; the
     * thread must be started before getLooper is called, because getLooper returns null for a
     * thread that is not alive.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            char mask = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15714);
            int offset = ((android.os.Process.getThreadPriority(0) + 20) >> 6) - 1306501144;
            Object[] result = new Object[1];
            decode(mask, offset, "", "", "", result);
            HandlerThread handlerThread = new HandlerThread(((String) result[0]).intern());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }

    /**
     * args must be {runner, key}; the method reaches the private store field of the given runner.
     */
    private static Object queryStoreCode(Object[] args) {
        return ((AsyncTaskRunner) args[0]).store.code((String) args[1]);
    }

    // Picks the handler to run from a mixed boolean-arithmetic expression of the selector values.
    public static Object dispatch(Object[] args, int possibility, int stability, int previousCaller) {
        int notPossibility = ~possibility;
        int notPossibilityOrStability = notPossibility | stability;
        int notPreviousCaller = ~previousCaller;
        return (notPossibility | notPreviousCaller) * 754
                + ((~(possibility | notPreviousCaller | stability) | ~(notPossibilityOrStability | previousCaller)) * -754
                + ((~notPossibilityOrStability | ~(notPossibility | previousCaller) | ~(stability | previousCaller)) * -754
                + (stability * -753 + possibility * 755))) != 1 ? queryStoreCode(args) : postLookup(args);
    }

    // Decodes an obfuscated string; the decoded text is stored in result[0].
    private static void decode(char x, int y, String seed, String key, String data, Object[] result) {
        try {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            // state carries the running index and the value produced by the reflective helpers; it
            // is passed to each helper and read back after each step.
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            keyCopy[0] ^= x;
            seedCopy[2] += (char) y;
            int length = dataChars.length;
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                try {
                    // Resolved helper methods are cached in the shared ReflectionCache.methods map
                    // under fixed integer keys, so each one is looked up reflectively only on
                    // first use.
                    Map map = ReflectionCache.methods;
                    Object seedIndexMethod = map.get(844572084);
                    if (seedIndexMethod == null) {
                        int classIndex = -1 - TextUtils.indexOf("", '0');
                        char classMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        seedIndexMethod = ((Class) ReflectionCache.resolveClass(classIndex, classMask,
                                40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        map.put(844572084, seedIndexMethod);
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, new Object[]{state});

                    Object keyIndexMethod = map.get(-204678676);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                (char) Drawable.resolveOpacity(0, 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", Object.class);
                        map.put(-204678676, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{state});

                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    Object stepMethod = map.get(786100179);
                    if (stepMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stepClass = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                41 - KeyEvent.normalizeMetaState(0));
                        stepMethod = stepClass.getMethod("", Object.class, int.class, int.class);
                        map.put(786100179, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{state, scaledKey, (int) seedChar});

                    int scaledIndexedKey = keyCopy[keyIndex] * 32718;
                    char seedValue = seedCopy[seedIndex];
                    Object mixMethod = map.get(1393811622);
                    if (mixMethod == null) {
                        Class mixClass = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), -16777175 - Color.rgb(0, 0, 0));
                        mixMethod = mixClass.getMethod("", int.class, int.class);
                        map.put(1393811622, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{scaledIndexedKey, (int) seedValue});

                    // Both copies are rewritten on every step, so each output character depends on
                    // all earlier steps; the loop must run strictly in index order.
                    seedCopy[keyIndex] = mixed;
                    char keyChar = keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    // Each output character is the updated key character XOR the input character
                    // XOR the three mask-derived values, truncated to a char.
                    output[position] = (char) (int) (keyChar ^ dataChars[position] ^ (maskLong ^ 0xa5335e13c935d522L)
                            ^ (int) (maskInt ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (maskChar ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result[0] is set only after every character has been produced; any failure leaves it
            // untouched and the exception propagates.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause; the method
     * always throws, and its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
