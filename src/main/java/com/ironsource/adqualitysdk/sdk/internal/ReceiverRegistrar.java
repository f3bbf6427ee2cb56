/*
 * Registers and unregisters a broadcast receiver on a caller-supplied object, and obtains an
 * instance from a class loaded by name, all through reflection. Each public entry point decodes a
 * name with decodeString from an integer seed and interns it. It then packs the target, that name
 * and the argument list into a three-slot lookup array, hands the array to
 * ReflectUtils.resolveMethod and invokes the returned Method. The rotor and state counters are
 * shared static state: each call steps them modulo 128, and their parity picks between branches.
 * sKey must be set by initKey before any decode, which the static initializer guarantees.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public final class ReceiverRegistrar {
    /**
     * Read by decodeString for every character and combined with a fixed constant there; the
     * static initializer assigns it before any static method of this class can run.
     */
    private static long sKey = 0;
    // Counters updated on each call; only their parity is read.
    private static int stateIndex = 1;
    private static int stateCounter = 0;
    /**
     * The two rotors are stepped crosswise: a method adds a constant to one and stores the sum
     * modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int sRotorA = 1;
    private static int sRotorB = 0;

    static {
        // Must come first, since any later decode depends on sKey.
        initKey();
        TextUtils.indexOf("", '0', 0);
        // Starting from sRotorA = 1, step is 70, so sRotorB becomes 70 and the parity is 0.
        int step = sRotorA + 69;
        sRotorB = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string with the given seed and stores it in result[0].
    private static void decodeString(String encoded, int seed, Object[] result) {
        try {
            Object source;
            // With null input, source stays null, so the cast succeeds but chars.length throws
            // NullPointerException, which the outer catch rethrows unchecked.
            if (encoded != null) {
                source = encoded.toCharArray();
                int step = stateCounter + 95;
                stateIndex = step % 128;
                int parity = step % 2;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // Neither loop increments index itself; it is reread after each reflective call, so
            // progress depends on the invoked helper advancing decodeBuffer.index.
            DecodeBuffer decodeBuffer = new DecodeBuffer();
            decodeBuffer.seed = seed;
            int length = chars.length;
            // Holds one intermediate long per input character, so decoded output always has the
            // input's length.
            long[] mixed = new long[length];
            decodeBuffer.index = 0;
            Throwable failure;
            // First pass: transform each character, then call the index-advancing helper.
            while (true) {
                int index = decodeBuffer.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    decodeBuffer.index = 0;
                    while (true) {
                        int position = decodeBuffer.index;
                        if ((position < chars.length ? 1 : 0) != 1) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int step = stateCounter + 3;
                        stateIndex = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            decoded[position] = (char) (int) mixed[position];
                            try {
                                Object[] args = {decodeBuffer, decodeBuffer};
                                Map map = ReflectCache.methodCache;
                                // Methods are cached in ReflectCache.methodCache under fixed
                                // integer keys, so the class is resolved only on the first miss.
                                // This key names the helper that advances the index, and every
                                // call site shares it.
                                Object cached = map.get(-453221336);
                                if (cached == null) {
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    cached = ((Class) ReflectCache.resolveClass(trimmedLength,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            42
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-453221336, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int fault = 67 / 0;
                            continue;
                        }
                        // The narrowing cast keeps only the low 16 bits of the mixed value; for
                        // example, 0x10041 becomes the char 0x0041.
                        decoded[position] = (char) (int) mixed[position];
                        try {
                            Object[] args = {decodeBuffer, decodeBuffer};
                            Map map = ReflectCache.methodCache;
                            Object cached = map.get(-453221336);
                            if (cached == null) {
                                cached = ((Class) ReflectCache.resolveClass(android.os.Process.myPid() >> 22,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                char c = chars[index];
                Map map;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeBuffer;
                    args[1] = decodeBuffer;
                    args[0] = (int) c;
                    map = ReflectCache.methodCache;
                    // This key names the per-character transform, which takes the char code as an
                    // int plus the buffer twice and returns a boxed Long that is unboxed below.
                    Object cached = map.get(-897560928);
                    if (cached == null) {
                        cached = ((Class) ReflectCache.resolveClass(KeyEvent.normalizeMetaState(0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-897560928, cached);
                    }
                    longValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // XORs the transform's result with sKey XORed with a fixed constant.
                mixed[index] = longValue ^ (sKey ^ 0x6491e27535bba3eeL);
                try {
                    Object[] args = {decodeBuffer, decodeBuffer};
                    Object cached = map.get(-453221336);
                    if (cached == null) {
                        cached = ((Class) ReflectCache.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) TextUtils.getTrimmedLength(""), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-453221336, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps exceptions thrown inside the invoked method in
            // InvocationTargetException, so the cause is thrown when present; otherwise the
            // reflective failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables escape even though decodeString declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a method name, resolves it against target using the receiver and filter as the
     * argument list, and invokes it on target. Reflective access or invocation failures return
     * silently, so callers get no signal that registration failed, and the closing rotor step is
     * skipped.
     */
    public static void registerReceiver(Object target, BroadcastReceiver receiver, IntentFilter filter) {
        int step = sRotorA + 89;
        sRotorB = step % 128;
        int parity = step % 2;
        try {
            int seed = MotionEvent.axisFromString("") + 10160;
            Object[] lookup = new Object[3];
            lookup[0] = target;
            Object[] decoded = new Object[1];
            decodeString("", seed,
                    decoded);
            // Interning gives the lookup a canonical String instance for the decoded name.
            lookup[1] = ((String) decoded[0]).intern();
            // The argument list matches the values later passed to invoke.
            lookup[2] = Arrays.asList(new Object[]{receiver, filter});
            ((Method) ReflectUtils.resolveMethod(lookup, 1693927874, -1693927874, (int) System.currentTimeMillis())).invoke(target, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        // Runs only after a successful invoke and advances sRotorA from the current sRotorB.
        int nextStep = sRotorB + 47;
        sRotorA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Mirrors registerReceiver with only the receiver as argument. The parity of sRotorB + 99
     * picks the branch; for example, sRotorB = 0 gives step 99, which is odd, so the else branch
     * runs.
     */
    public static void unregisterReceiver(Object target, BroadcastReceiver receiver) {
        int step = sRotorB + 99;
        sRotorA = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                int seed = KeyEvent.normalizeMetaState(0) * 64969;
                Object[] lookup = new Object[3];
                lookup[0] = target;
                Object[] decoded = new Object[1];
                decodeString("",
                        seed, decoded);
                lookup[1] = ((String) decoded[0]).intern();
                Object[] lookupArgs = new Object[0];
                lookupArgs[1] = receiver;
                lookup[2] = Arrays.asList(lookupArgs);
                Method method = (Method) ReflectUtils.resolveMethod(lookup, 1693927874, -1693927874, (int) System.currentTimeMillis());
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = receiver;
                method.invoke(target, invokeArgs);
            } else {
                // Odd-step path, which passes the receiver alone both in the lookup list and to
                // invoke.
                int seed = 64969 - KeyEvent.normalizeMetaState(0);
                Object[] lookup = new Object[3];
                lookup[0] = target;
                Object[] decoded = new Object[1];
                decodeString("",
                        seed, decoded);
                lookup[1] = ((String) decoded[0]).intern();
                lookup[2] = Arrays.asList(new Object[]{receiver});
                ((Method) ReflectUtils.resolveMethod(lookup, 1693927874, -1693927874, (int) System.currentTimeMillis())).invoke(target, receiver);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Failures are swallowed here too, so unregistering leaves no trace when reflection
            // fails.
            return;
        }
        int nextStep = sRotorB + 95;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 37 : 46) != 46) {
            throw null;
        }
    }

    /**
     * Resolves a method on the class from loadTargetClass and invokes it with a null receiver, so
     * the resolved method must be static; the context is its single argument. Returns null when
     * reflection fails.
     */
    public static Object getInstance(Context context) {
        int step = sRotorA + 113;
        sRotorB = step % 128;
        // For example, sRotorA = 1 gives step 114, which is even, so branch is 86 and the first
        // path runs.
        int branch = step % 2 != 0 ? 75 : 86;
        try {
            Object instance;
            if (branch != 75) {
                Object[] lookup = new Object[3];
                lookup[0] = loadTargetClass();
                int seed = ExpandableListView.getPackedPositionChild(0L) + 11468;
                Object[] decoded = new Object[1];
                decodeString("", seed, decoded);
                lookup[1] = ((String) decoded[0]).intern();
                lookup[2] = Arrays.asList(new Object[]{context});
                // The null receiver means an instance method here would fail with
                // NullPointerException rather than being caught below.
                instance = ((Method) ReflectUtils.resolveMethod(lookup, 1693927874, -1693927874, (int) System.currentTimeMillis()))
                        .invoke(null, context);
            } else {
                Object[] lookup = new Object[3];
                lookup[0] = loadTargetClass();
                int seed = 3797 >>> ExpandableListView.getPackedPositionChild(1L);
                Object[] decoded = new Object[1];
                decodeString("", seed, decoded);
                lookup[1] = ((String) decoded[0]).intern();
                Object[] lookupArgs = new Object[0];
                lookupArgs[1] = context;
                lookup[2] = Arrays.asList(lookupArgs);
                Method method = (Method) ReflectUtils.resolveMethod(lookup, 1693927874, -1693927874, (int) System.currentTimeMillis());
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = context;
                instance = method.invoke(null, invokeArgs);
            }
            return instance;
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Callers must handle a null result, because reflective failures are not propagated.
            return null;
        }
    }

    /**
     * Assigns a fixed value; calling it again reassigns the same value, so later decodes are
     * unaffected.
     */
    public static void initKey() {
        sKey = 7898865622281954683L;
    }

    /**
     * Decodes a class name from a seed derived from the touch slop and looks it up through
     * ReflectUtils.findClass with a false flag; the caller receives whatever that lookup returns.
     */
    public static Class loadTargetClass() {
        int step = sRotorA + 5;
        sRotorB = step % 128;
        int parity = step % 2;
        // The seed depends on the touch slop shifted right by 8, so the decoded name can vary with
        // device configuration.
        int seed = (ViewConfiguration.getTouchSlop() >> 8) + 15559;
        Object[] decoded = new Object[1];
        decodeString("",
                seed, decoded);
        Class clazz = ReflectUtils.findClass(((String) decoded[0]).intern(), false);
        int nextStep = sRotorB + 11;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return clazz;
        }
        int fault = 57 / 0;
        return clazz;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
