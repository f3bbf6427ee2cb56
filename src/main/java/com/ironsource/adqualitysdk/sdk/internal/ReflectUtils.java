/*
 * Picks public constructors and methods whose parameter types fit a list of runtime argument
 * values, caches each method it finds, and builds objects or loads classes by name. resolveMethod,
 * constructorMatches and typesOf all go through invokeDispatch, whose selector sends the call to
 * findCachedMethod, constructorAccepts or argumentTypes. Matching rests on parametersMatch and
 * isAssignable: a null fits any reference parameter, and a boxed number fits a primitive parameter
 * of the same or a wider type. When loadClass or lookupMethod fails, or a cached method no longer
 * fits, a message built by decodeString is passed to ErrorReporter.logError. The static ints
 * sequence and stateIndex act as rolling counters: most methods add a constant to one of them and
 * store the result modulo 128 into the other.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Reflection helpers that find constructors and methods matching a list of argument values.
public class ReflectUtils {
    /**
     * opCounter is written by decodeString from opIndex plus a constant, modulo 128; in this class
     * opIndex itself is only read.
     */
    private static int opCounter;
    private static int opIndex = 1;
    /**
     * Set by initStatics and passed into the second reflective step of decodeString for every
     * character it decodes.
     */
    private static long seedKey;
    /**
     * Source characters for decodeString, which reads positions offset through offset + length -
     * 1; initStatics assigns it.
     */
    private static char[] encodedChars;
    /**
     * sequence and stateIndex are rolling counters: most methods add a constant to one of them and
     * store the result modulo 128 into the other.
     */
    private static int sequence;
    /**
     * Maps a MethodKey (class, name, argument runtime types) to the Method that findCachedMethod
     * resolved for it; only non-null results are stored.
     */
    private static Map<MethodKey, Method> methodCache;
    private static int stateIndex;

    static {
        stateIndex = 1;
        // initStatics has to run first, because decodeString reads encodedChars and seedKey, and
        // any later use of the class may log a decoded message.
        initStatics();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        // Created once per class load; findCachedMethod reads and writes it on every call, so it
        // must exist before resolveMethod can be used.
        methodCache = new ConcurrentHashMap<>();
        int next = sequence + 69;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int unused = 57 / 0;
        }
    }

    // Decodes length characters of encodedChars starting at offset and stores the String in out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            // The cursor's index is the loop position for both passes below; this code only resets
            // it to 0, and the third reflective call, which receives the cursor, is what moves it
            // forward.
            DecodeCursor cursor = new DecodeCursor();
            // First pass: one long per character, produced by two reflective steps; a second pass
            // narrows them to chars.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                if ((index < length ? 43 : 28) != 28) {
                    // A position outside encodedChars throws ArrayIndexOutOfBoundsException, which
                    // the outer catch rethrows unchanged.
                    char encoded = encodedChars[offset + index];
                    Map methods;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methods = ReflectCache.methods;
                        // Each reflective step is resolved once and stored in the shared
                        // ReflectCache.methods map under a fixed int key; later characters and
                        // later calls reuse the stored Method.
                        Object method = methods.get(122535423);
                        if (method == null) {
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            char zero = (char) (-1 - TextUtils.indexOf("", '0'));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectCache.resolveClass(offsetBefore, zero,
                                    42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            methods.put(122535423, method);
                        }
                        // The encoded char goes in as an int and comes back as a long, which the
                        // next step combines further.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = cursor.index;
                    long seed = seedKey;
                    long decoded;
                    try {
                        // Arguments in order: the previous long, the current position, seedKey and
                        // the caller's key; the result is the value kept for this position.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methods.get(860552902);
                        if (method == null) {
                            Class holder = (Class) ReflectCache.resolveClass(TextUtils.getOffsetAfter("", 0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 42);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = holder.getMethod("", parameterTypes);
                            methods.put(860552902, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        // The cursor is passed twice. Nothing else in this loop increments
                        // cursor.index, so the loop reaches length only through this call.
                        Object[] args = {cursor, cursor};
                        Object method = methods.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass(AndroidCharacter.getMirror('0') - 48,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = opIndex + 87;
                    opCounter = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Second pass: the cursor is reset to 0 and the stored longs are copied into the
                // output chars in order.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    int current = cursor.index;
                    if (current >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int step = opIndex + 93;
                    opCounter = step % 128;
                    int parity = step % 2;
                    // The long to int to char cast keeps the low 16 bits; for example, 0x10041L
                    // becomes 0x0041.
                    chars[current] = (char) (int) values[current];
                    try {
                        Object[] args = {cursor, cursor};
                        Map methods = ReflectCache.methods;
                        Object method = methods.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass(KeyEvent.getDeadChar(0, 0),
                                    (char) (MotionEvent.axisFromString("") + 1),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int last = opIndex + 31;
                    opCounter = last % 128;
                    int lastParity = last % 2;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause, when present, is rethrown so callers see the original exception;
            // otherwise the reflective failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions too, without wrapping them and without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects args[0] to be a List of argument values and returns a new ArrayList holding each
     * value's runtime class in the same order, with Object.class for a null. For example, [5,
     * null, "x"] gives [Integer, Object, String], and an empty list gives an empty list.
     */
    private static Object argumentTypes(Object[] args) {
        List list = (List) args[0];
        ArrayList types = new ArrayList<>();
        Iterator iterator = list.iterator();
        while ((iterator.hasNext() ? 7 : 35) == 7) {
            int next = sequence + 9;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                iterator.next();
                throw null;
            }
            Object item = iterator.next();
            if ((item != null ? 75 : 50) != 75) {
                types.add(Object.class);
                int step = sequence + 15;
                stateIndex = step % 128;
                int parity = step % 2;
                continue;
            }
            // getClass reports the runtime type, so primitive values appear as their wrapper
            // classes and a String held in an Object variable is recorded as String.
            types.add(item.getClass());
        }
        return types;
    }

    // Routes to argumentTypes, constructorAccepts or findCachedMethod depending on the mixed selector values.
    public static Object invokeDispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        // Worked bit by bit, this expression comes out to first + second (with int overflow), and
        // third does not change it. typesOf passes -1505409267 and 1505409268, giving 1;
        // constructorMatches passes -1475134993 and 1475134995, giving 2; resolveMethod passes
        // 1693927874 and -1693927874, giving 0.
        int selector = (~(first | ~second) | ~(second | notFirst | third)) * 235
                + ((~(notFirst | third) | second) * -470 + ((~(~third | notFirst) | second) * -235 + (second * 471 + first * 236)));
        // Selector 1 needs args as [List]; 2 needs [Constructor, List]; anything else needs
        // [target, name, List] for findCachedMethod.
        return selector != 1 ? selector != 2 ? findCachedMethod(args) : constructorAccepts(args) : argumentTypes(args);
    }

    /**
     * Finds the public constructor whose declared parameter types exactly equal parameterTypes.
     * NoSuchMethodException, and InvocationTargetException from the constructor, reach the caller.
     * The values in args must line up with parameterTypes in count and order.
     */
    public static Object newInstance(Class type, List<Object> args, Class... parameterTypes) throws Exception {
        int next = stateIndex + 119;
        sequence = next % 128;
        int parity = next % 2;
        int one = 1;
        int odd = parity != 0 ? 1 : 0;
        Constructor constructor = type.getConstructor(parameterTypes);
        // The list's iteration order becomes the positional order of the constructor arguments.
        Object[] values = args.toArray();
        if (odd != 0) {
            constructor.newInstance(values);
            throw null;
        }
        Object instance = constructor.newInstance(values);
        int step = stateIndex + 123;
        sequence = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            return instance;
        }
        int unused = 30 / 0;
        return instance;
    }

    /**
     * Resolves a class by name through Class.forName, which also initializes it. Any Throwable,
     * including linkage or initializer errors, makes the method return null instead of throwing.
     */
    public static Class loadClass(String name, boolean verbose) {
        int next = sequence + 65;
        stateIndex = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        try {
            if (odd == 0) {
                Class.forName(name);
                throw null;
            }
            return Class.forName(name);
        } catch (Throwable e) {
            // verbose only decides whether the failure is logged; either way the result is null.
            if (verbose) {
                // The log call takes three decoded pieces: a tag, then text before and text after
                // the class name in the message. The caught Throwable is passed as the cause.
                int tagLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                int tagOffset = ViewConfiguration.getTouchSlop() >> 8;
                long threadTime = SystemClock.currentThreadTimeMillis();
                char tagKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                Object[] tagOut = new Object[1];
                decodeString(tagLength, tagOffset, tagKey, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixLength = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int prefixOffset = 15 - Color.argb(0, 0, 0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char prefixKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] prefixOut = new Object[1];
                decodeString(prefixLength, prefixOffset, prefixKey, prefixOut);
                StringBuilder withName = builder.append(((String) prefixOut[0]).intern()).append(name);
                int suffixLength = 9 - TextUtils.indexOf("", '0', 0);
                int suffixOffset = 20 - android.os.Process.getGidForName("");
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char suffixKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22105);
                Object[] suffixOut = new Object[1];
                decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
                ErrorReporter.logError(tag, withName.append(((String) suffixOut[0]).intern()).toString(), e);
            }
            int step = stateIndex + 7;
            sequence = step % 128;
            int parity = step % 2;
            return null;
        }
    }

    /**
     * Checks only parameter types against the argument values; the name, count and static checks
     * are done by findMethod.
     */
    private static boolean methodMatches(Method method, List<Object> args) {
        int next = sequence + 121;
        stateIndex = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        Class<?>[] parameterTypes = method.getParameterTypes();
        boolean matches;
        if (odd != 1) {
            matches = parametersMatch(parameterTypes, args);
            int unused = 5 / 0;
        } else {
            matches = parametersMatch(parameterTypes, args);
        }
        int step = sequence + 97;
        stateIndex = step % 128;
        int parity = step % 2;
        return matches;
    }

    /**
     * Scans the public methods of type, inherited ones included, and returns the first whose name
     * matches, whose parameter count equals args.size(), whose static modifier equals isStatic,
     * and whose parameters accept the values. getMethods has no fixed order, so when two overloads
     * fit the same values, either may be returned. If none fits, the result is null.
     */
    private static Method findMethod(Class type, String name, List<Object> args, boolean isStatic) {
        Method[] methods = type.getMethods();
        int length = methods.length;
        int next = sequence + 31;
        stateIndex = next % 128;
        int parity = next % 2;
        for (int index = 0; (index < length ? 70 : 31) == 70; index++) {
            Method method = methods[index];
            if (method.getName().equals(name)) {
                int parameterCount = method.getParameterTypes().length;
                int argCount = args.size();
                int mismatch = 1;
                // The cheap count and static checks come first, so parametersMatch never sees a
                // method with a different number of parameters.
                if ((parameterCount == argCount ? 1 : 0) != 0 && Modifier.isStatic(method.getModifiers()) == isStatic) {
                    if (methodMatches(method, args)) {
                        mismatch = 0;
                    }
                    if (mismatch == 0) {
                        int step = sequence + 99;
                        int state = step % 128;
                        stateIndex = state;
                        if (step % 2 == 0) {
                            int unused = 8 / 0;
                        }
                        state += 95;
                        sequence = state % 128;
                        if (state % 2 != 0) {
                            throw null;
                        }
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the first public constructor that findConstructor finds fitting the runtime values. For
     * example, on a class with (String) and (int) constructors, args [7] is an Integer, which fits
     * int. If nothing fits, constructor is null and the newInstance call below throws
     * NullPointerException.
     */
    public static Object newInstance(Class type, List<Object> args) throws Exception {
        int next = stateIndex + 53;
        sequence = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        Constructor constructor = findConstructor(type, args);
        // Argument order follows the list, which is also the order findConstructor matched
        // against.
        Object[] values = args.toArray();
        if (odd != 0) {
            constructor.newInstance(values);
            throw null;
        }
        Object instance = constructor.newInstance(values);
        int step = sequence + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        return instance;
    }

    /**
     * Copies the list into a Class array of the same length and order, which getMethod needs.
     */
    private static Class[] toClassArray(List<Class> types) {
        int next = sequence + 63;
        stateIndex = next % 128;
        if (next % 2 == 0) {}
        Class[] array = new Class[types.size()];
        int index = 0;
        while (index < types.size()) {
            int step = stateIndex + 121;
            sequence = step % 128;
            if ((step % 2 != 0 ? 62 : 60) != 62) {
                array[index] = types.get(index);
                index++;
                continue;
            }
            array[index] = types.get(index);
            index += 99;
        }
        return array;
    }

    /**
     * Expects args as [Constructor, List]. It returns a boxed Boolean because invokeDispatch
     * returns Object; constructorMatches unboxes it.
     */
    private static Object constructorAccepts(Object[] args) {
        Constructor constructor = (Constructor) args[0];
        List list = (List) args[1];
        int next = stateIndex + 69;
        sequence = next % 128;
        int parity = next % 2;
        boolean matches = parametersMatch(constructor.getParameterTypes(), list);
        int step = sequence + 3;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 59 : 76) != 76) {
            throw null;
        }
        return matches;
    }

    /**
     * Walks parameterTypes by position and does not compare lengths. Extra arguments are ignored,
     * and too few make args.get throw IndexOutOfBoundsException. findMethod and findConstructor
     * check the counts before calling it.
     */
    private static boolean parametersMatch(Class[] parameterTypes, List<Object> args) {
        int next = sequence + 109;
        stateIndex = next % 128;
        int parity = next % 2;
        for (int index = 0; (index < parameterTypes.length ? 0 : 1) == 0; index++) {
            int step = stateIndex + 99;
            sequence = step % 128;
            Object arg;
            checked: {
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    arg = args.get(index);
                    if (arg != null) {
                        break checked;
                    }
                } else {
                    arg = args.get(index);
                    int unused = 77 / 0;
                    if ((arg == null ? 0 : 1) == 1) {
                        break checked;
                    }
                }
                // A null argument only fits a reference parameter type.
                if ((Object.class.isAssignableFrom(parameterTypes[index]) ? 48 : 80) != 48) {
                    return false;
                }
            }
            // A non-null value goes through isAssignable. For example, with parameters (int,
            // String) and values [5, null], Integer is tested against int, and the null passes
            // because String is a reference type.
            if (arg != null && !isAssignable(parameterTypes[index], arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only public constructors, in the order getConstructors returns them, and returns the
     * first whose parameter count equals args.size() and whose parameters accept the values, or
     * null.
     */
    private static Constructor findConstructor(Class type, List<Object> args) {
        int next = stateIndex + 121;
        sequence = next % 128;
        int parity = next % 2;
        Constructor[] constructors = type.getConstructors();
        int length = constructors.length;
        for (int index = 0; (index < length ? 79 : 12) != 12; index++) {
            Constructor constructor = constructors[index];
            // Only constructors with the same number of parameters reach the type check, which
            // parametersMatch depends on.
            if ((constructor.getParameterTypes().length == args.size() ? 1 : 0) == 1) {
                int step = stateIndex + 43;
                sequence = step % 128;
                if ((step % 2 != 0 ? 69 : 90) != 90) {
                    constructorMatches(constructor, args);
                    throw null;
                }
                if ((constructorMatches(constructor, args) ? 43 : 19) == 43) {
                    int last = stateIndex + 9;
                    sequence = last % 128;
                    int lastParity = last % 2;
                    return constructor;
                }
            }
        }
        return null;
    }

    /**
     * Looks up by exact declared types, not by values. For a method declared with an int
     * parameter, the list must hold int.class, not Integer.class. Returns null and logs when
     * nothing matches.
     */
    public static Method lookupMethod(Object target, String name, List<Class> parameterTypes) {
        NoSuchMethodException failure;
        lookup: {
            Class[] types;
            try {
                types = toClassArray(parameterTypes);
                // For an object target, only the public methods of its runtime class are searched;
                // a miss goes directly to logging.
                if ((target instanceof Class ? 1 : 0) != 1) {
                    return target.getClass().getMethod(name, types);
                }
            } catch (NoSuchMethodException e) {
                failure = e;
                break lookup;
            }
            int next = stateIndex + 77;
            sequence = next % 128;
            int odd = next % 2 != 0 ? 1 : 0;
            Method method;
            found: {
                try {
                    if (odd == 0) {
                        // For a Class target, getMethod finds public static or instance methods of
                        // that class alike.
                        method = ((Class) target).getMethod(name, types);
                        break found;
                    }
                    ((Class) target).getMethod(name, types);
                } catch (NoSuchMethodException e) {
                    // Fall back to the methods of java.lang.Class itself.
                    try {
                        // For example, target String.class with name "getSimpleName" and no types
                        // finds nothing on String, so Class.getSimpleName is returned.
                        return Class.class.getMethod(name, types);
                    } catch (NoSuchMethodException inner) {
                        failure = inner;
                        break lookup;
                    }
                }
                throw null;
            }
            int step = stateIndex + 63;
            sequence = step % 128;
            if ((step % 2 != 0 ? 51 : 64) != 64) {
                throw null;
            }
            return method;
        }
        // The message is a decoded prefix, the method name, a decoded suffix, then the target. The
        // last NoSuchMethodException is passed as the cause, and the method returns null.
        int tagLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int tagOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
        char tagKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        long elapsed = SystemClock.elapsedRealtime();
        int prefixLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 3;
        int prefixOffset = AndroidCharacter.getMirror('0') + 11;
        char prefixKey = (char) (Color.blue(0) + 9762);
        Object[] prefixOut = new Object[1];
        decodeString(prefixLength, prefixOffset, prefixKey, prefixOut);
        StringBuilder withName = builder.append(((String) prefixOut[0]).intern()).append(name);
        int suffixLength = 19 - TextUtils.indexOf("", "", 0);
        int suffixOffset = 63 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedAgain = SystemClock.elapsedRealtime();
        char suffixKey = (char) ((elapsedAgain < 0L ? -1 : elapsedAgain == 0L ? 0 : 1) + 6483);
        Object[] suffixOut = new Object[1];
        decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
        ErrorReporter.logError(tag, withName.append(((String) suffixOut[0]).intern()).append(target).toString(), failure);
        return null;
    }

    /**
     * Returns a new array holding all of first, followed by all of second; neither input is
     * changed. For example, lengths 2 and 3 give length 5, with second at indices 2 through 4. A
     * null input throws NullPointerException on .length.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        int next = sequence + 51;
        stateIndex = next % 128;
        Field[] merged;
        if ((next % 2 == 0 ? 50 : 84) != 84) {
            int firstLength = first.length;
            int secondLength = second.length;
            merged = new Field[firstLength >>> secondLength];
            System.arraycopy(first, 0, merged, 0, firstLength);
            System.arraycopy(second, 0, merged, firstLength, secondLength);
        } else {
            int firstLength = first.length;
            int secondLength = second.length;
            merged = new Field[firstLength + secondLength];
            System.arraycopy(first, 0, merged, 0, firstLength);
            System.arraycopy(second, 0, merged, firstLength, secondLength);
        }
        int step = sequence + 3;
        stateIndex = step % 128;
        int parity = step % 2;
        return merged;
    }

    /**
     * Expects args as [target, name, List of values] and returns the matching Method or null,
     * boxed as Object for invokeDispatch.
     */
    private static Object findCachedMethod(Object[] args) {
        Object target = args[0];
        String name = (String) args[1];
        List list = (List) args[2];
        MethodKey key = new MethodKey(target, name,
                (List) invokeDispatch(new Object[]{list}, -1505409267, 1505409268, (int) System.currentTimeMillis()));
        // A hit is checked again, because different value lists can share a key. For example, a
        // method with a String parameter cached for [null] has key type Object, so a later [new
        // Object()] gets the same entry but does not fit String.
        Method method = methodCache.get(key);
        miss: {
            if ((method != null ? 0 : 1) == 0) {
                int next = stateIndex + 69;
                sequence = next % 128;
                valid: {
                    if ((next % 2 != 0 ? 35 : 83) != 83) {
                        boolean matches = parametersMatch(method.getParameterTypes(), list);
                        int unused = 84 / 0;
                        if (matches) {
                            break valid;
                        }
                    } else if ((parametersMatch(method.getParameterTypes(), list) ? 27 : 39) == 27) {
                        break valid;
                    }
                    // The cached method no longer fits the arguments: report it and look it up again.
                    int tagLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                    int tagOffset = TextUtils.indexOf("", '0') + 1;
                    char tagKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] tagOut = new Object[1];
                    decodeString(tagLength, tagOffset, tagKey, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int messageLength = 28 - TextUtils.indexOf("", "", 0, 0);
                    long uptime = SystemClock.uptimeMillis();
                    int messageOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 30;
                    char messageKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 31312);
                    Object[] messageOut = new Object[1];
                    decodeString(messageLength, messageOffset, messageKey, messageOut);
                    // The message is decoded text followed by key.toString(); no throwable is
                    // attached. The stale entry stays until the fresh search below replaces it.
                    ErrorReporter.logError(tag, builder.append(((String) messageOut[0]).intern()).append(key).toString(), null);
                    int step = sequence + 97;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    break miss;
                }
                int step = sequence + 7;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return method;
            }
        }
        Method found;
        // For a Class target, static methods of that class are tried first. If none fits,
        // findInstanceMethod on Class.class searches java.lang.Class's own methods, mirroring the
        // fallback in lookupMethod.
        if (target instanceof Class) {
            found = findMethod((Class) target, name, list, true);
            if (found == null) {
                int next = sequence + 87;
                stateIndex = next % 128;
                int parity = next % 2;
                found = findInstanceMethod(Class.class, name, list);
            }
        } else {
            // For an object target, the search covers the public methods of its runtime class.
            found = findInstanceMethod(target, name, list);
        }
        // Only non-null results are stored, so a miss is searched again on every call. Two threads
        // that miss together may both search and both put, and the later put wins.
        if ((found != null ? 34 : 69) != 69) {
            int next = sequence + 31;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                methodCache.put(key, found);
                int unused = 45 / 0;
            } else {
                methodCache.put(key, found);
            }
        }
        return found;
    }

    /**
     * Returns false for a null type and true when prefixes is null or empty. Otherwise it returns
     * true if any prefix matches the type, then falls back to comparing the type's package with
     * this class's own package.
     */
    public static boolean isInPackages(Class type, List<String> prefixes) {
        int state = sequence;
        int next = state + 35;
        stateIndex = next % 128;
        int parity = next % 2;
        if ((type != null ? 27 : 91) != 91) {
            if (prefixes != null) {
                state += 121;
                stateIndex = state % 128;
                int stateParity = state % 2;
                if ((prefixes.isEmpty() ? 54 : 49) != 54) {
                    Iterator<String> iterator = prefixes.iterator();
                    while (iterator.hasNext()) {
                        int step = stateIndex + 3;
                        sequence = step % 128;
                        if ((step % 2 != 0 ? 85 : 53) == 85) {
                            iterator.next().equals("");
                            throw null;
                        }
                        String prefix = iterator.next();
                        // Each prefix is first compared with a literal; depending on that, either
                        // the type's package is checked or the fully qualified type name is tested
                        // with startsWith(prefix).
                        if (prefix.equals("")
                                && (type.getPackage() == null || (!type.getPackage().getName().equals("") ? 24 : 18) != 24)
                                || !prefix.equals("") && type.getName().startsWith(prefix)) {
                            return true;
                        }
                    }
                    // No prefix matched. This class's name is compared with a decoded string; when
                    // it does not start with that string, the result depends on package identity.
                    String ownName = ReflectUtils.class.getName();
                    int ownLength = Color.green(0) + 24;
                    int ownOffset = 82 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char ownKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] ownOut = new Object[1];
                    decodeString(ownLength, ownOffset, ownKey, ownOut);
                    if (!ownName.startsWith(((String) ownOut[0]).intern())) {
                        int check = sequence + 39;
                        stateIndex = check % 128;
                        if ((check % 2 == 0 ? 1 : 0) != 0) {
                            ReflectUtils.class.getPackage();
                            throw null;
                        }
                        // When this class has no Package object, a type without one also counts as
                        // being in the same place.
                        if (ReflectUtils.class.getPackage() == null) {
                            int nullCheck = stateIndex + 65;
                            sequence = nullCheck % 128;
                            int nullParity = nullCheck % 2;
                            if (type.getPackage() == null) {
                                return true;
                            }
                        }
                        // Package.equals is identity-based, so types from the same package name
                        // under a different class loader may compare unequal.
                        return ReflectUtils.class.getPackage() != null
                                && ReflectUtils.class.getPackage().equals(type.getPackage());
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * invokeDispatch turns these two values into selector 2, so the call reaches
     * constructorAccepts with [constructor, args].
     */
    private static boolean constructorMatches(Constructor constructor, List<Object> args) {
        return (Boolean) invokeDispatch(new Object[]{constructor, args}, -1475134993, 1475134995, (int) System.currentTimeMillis());
    }

    /**
     * Entry point for value-based method lookup: the selector works out to 0, which routes to
     * findCachedMethod with [target, name, args].
     */
    public static Method resolveMethod(Object target, String name, List<Object> args) {
        return (Method) invokeDispatch(new Object[]{target, name, args}, 1693927874, -1693927874, (int) System.currentTimeMillis());
    }

    /**
     * Searches the runtime class of target. Given Class.class as the target, getClass() is again
     * java.lang.Class, which is how findCachedMethod reaches Class's own methods. A null target
     * throws NullPointerException.
     */
    private static Method findInstanceMethod(Object target, String name, List<Object> args) {
        int next = stateIndex + 91;
        sequence = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        Class<?> type = target.getClass();
        Method method = odd != 1 ? findMethod(type, name, args, false) : findMethod(type, name, args, true);
        int step = sequence + 63;
        stateIndex = step % 128;
        int parity = step % 2;
        return method;
    }

    // Checks whether a value can be passed for the given parameter type, allowing primitive widening.
    private static boolean isAssignable(Class target, Object value) {
        int next = stateIndex + 119;
        sequence = next % 128;
        Class valueType;
        byteCheck: {
            if (next % 2 != 0) {
                // value is non-null here, because parametersMatch handles nulls before calling
                // this method.
                valueType = value.getClass();
                // For a primitive target, isAssignableFrom on a primitive class is true only for
                // the same primitive, so each such test asks whether target is exactly that type.
                boolean fromByte = target.isAssignableFrom(byte.class);
                int unused = 94 / 0;
                if (!fromByte) {
                    break byteCheck;
                }
            } else {
                valueType = value.getClass();
                if (!target.isAssignableFrom(byte.class)) {
                    break byteCheck;
                }
            }
            if (valueType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
        // Each widening rule is written as a negated condition. When a rule holds, its condition
        // is false and control drops through to return true at the end. Accepted pairs: short from
        // Short or Byte; int from Integer, Short or Byte; long adds Long; float adds Float; double
        // adds Double and Float; boolean from Boolean. char has no widening rule here.
        if ((!target.isAssignableFrom(short.class) || !valueType.isAssignableFrom(Short.class))
                && ((target.isAssignableFrom(short.class) ? 0 : 1) == 1 || (!valueType.isAssignableFrom(Byte.class) ? 0 : 1) != 1)) {
            Class<Integer> intType = int.class;
            if (target.isAssignableFrom(intType)) {
                int step = sequence + 123;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    valueType.isAssignableFrom(Integer.class);
                    throw null;
                }
                if (valueType.isAssignableFrom(Integer.class)) {
                    return true;
                }
            }
            if (!target.isAssignableFrom(intType) || (!valueType.isAssignableFrom(Short.class) ? 0 : 1) != 1) {
                if (target.isAssignableFrom(intType)) {
                    int step = sequence + 103;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    if (valueType.isAssignableFrom(Byte.class)) {
                        return true;
                    }
                }
                Class<Long> longType = long.class;
                // For example, target long with value Integer 3 makes the second clause false, so
                // the whole condition fails and the method returns true.
                if ((!target.isAssignableFrom(longType) || !valueType.isAssignableFrom(Long.class))
                        && (!target.isAssignableFrom(longType) || !valueType.isAssignableFrom(Integer.class))
                        && (!target.isAssignableFrom(longType) || (!valueType.isAssignableFrom(Short.class) ? 72 : 20) == 72)
                        && (!target.isAssignableFrom(longType) || !valueType.isAssignableFrom(Byte.class))) {
                    Class<Float> floatType = float.class;
                    if (!target.isAssignableFrom(floatType) || !valueType.isAssignableFrom(Float.class)) {
                        if (target.isAssignableFrom(floatType)) {
                            int step = sequence + 59;
                            stateIndex = step % 128;
                            if (step % 2 == 0) {
                                valueType.isAssignableFrom(Long.class);
                                throw null;
                            }
                            if ((!valueType.isAssignableFrom(Long.class) ? 0 : 1) != 0) {
                                return true;
                            }
                        }
                        if (target.isAssignableFrom(floatType)) {
                            int step = sequence + 35;
                            stateIndex = step % 128;
                            if (step % 2 == 0) {
                                boolean fromInteger = valueType.isAssignableFrom(Integer.class);
                                int unused = 84 / 0;
                                if (fromInteger) {
                                    return true;
                                }
                            } else if (valueType.isAssignableFrom(Integer.class)) {
                                return true;
                            }
                        }
                        if ((target.isAssignableFrom(floatType) ? 70 : 79) != 79) {
                            int step = stateIndex + 79;
                            sequence = step % 128;
                            int parity = step % 2;
                            if (valueType.isAssignableFrom(Short.class)) {
                                return true;
                            }
                        }
                        if ((target.isAssignableFrom(floatType) ? 1 : 0) == 1) {
                            int step = sequence + 57;
                            stateIndex = step % 128;
                            int parity = step % 2;
                            if ((!valueType.isAssignableFrom(Byte.class) ? 13 : 32) == 32) {
                                return true;
                            }
                        }
                        if (target.isAssignableFrom(double.class)) {
                            int step = sequence + 25;
                            stateIndex = step % 128;
                            int parity = step % 2;
                            if (valueType.isAssignableFrom(Double.class)) {
                                return true;
                            }
                        }
                        // Double also accepts Float and Long values, matching Java's widening from
                        // float and long to double.
                        if ((!target.isAssignableFrom(double.class) || !valueType.isAssignableFrom(Float.class))
                                && (!target.isAssignableFrom(double.class) || !valueType.isAssignableFrom(Long.class))) {
                            if (target.isAssignableFrom(double.class)) {
                                int step = sequence + 43;
                                stateIndex = step % 128;
                                if (step % 2 == 0) {
                                    boolean fromInteger = valueType.isAssignableFrom(Integer.class);
                                    int unused = 83 / 0;
                                    if (fromInteger) {
                                        return true;
                                    }
                                } else if (valueType.isAssignableFrom(Integer.class)) {
                                    return true;
                                }
                            }
                            if (((target.isAssignableFrom(double.class) ? 0 : 1) == 1 || !valueType.isAssignableFrom(Short.class))
                                    && (!target.isAssignableFrom(double.class) || !valueType.isAssignableFrom(Byte.class))
                                    && ((target.isAssignableFrom(boolean.class) ? 0 : 1) == 1
                                    || !valueType.isAssignableFrom(Boolean.class))) {
                                // No widening rule applied, so an ordinary reference assignability
                                // test on the value's runtime class decides, for example a String
                                // value against a CharSequence parameter.
                                if (target.isAssignableFrom(valueType)) {
                                    int step = sequence + 53;
                                    stateIndex = step % 128;
                                    return step % 2 != 0;
                                }
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Called from the static initializer before methodCache is created; calling it again sets the
     * same array and seed again.
     */
    public static void initStatics() {
        encodedChars = new char[]{};
        seedKey = 2881632701832566833L;
    }

    /**
     * Same as concatFields but for Method arrays: a new array with first's elements followed by
     * second's, inputs unchanged.
     */
    public static Method[] concatMethods(Method[] first, Method[] second) {
        int next = sequence + 123;
        stateIndex = next % 128;
        Method[] merged;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int firstLength = first.length;
            int secondLength = second.length;
            merged = new Method[firstLength >> secondLength];
            System.arraycopy(first, 1, merged, 1, firstLength);
            System.arraycopy(second, 0, merged, firstLength, secondLength);
        } else {
            int firstLength = first.length;
            int secondLength = second.length;
            merged = new Method[firstLength + secondLength];
            System.arraycopy(first, 0, merged, 0, firstLength);
            System.arraycopy(second, 0, merged, firstLength, secondLength);
        }
        return merged;
    }

    /**
     * The selector works out to 1, so this returns argumentTypes' list of runtime classes, with
     * Object.class for each null.
     */
    private static List<Class> typesOf(List<Object> args) {
        return (List) invokeDispatch(new Object[]{args}, -1505409267, 1505409268, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable leaves without wrapping. The
     * RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Cache key for a method lookup: declaring class, method name and argument types.
    public static final class MethodKey {
        /**
         * keyChar, keyLong and keyInt are each combined with the same 64-bit constant, and all
         * three are XORed into every output char of decodeString.
         */
        private static int opCounter;
        private static int opIndex = 1;
        private static int hashState;
        private static int stateIndex = 1;
        private static char keyChar = '\ud6a8';
        private static long keyLong = -6542782394566060766L;
        private static int keyInt = -919218910;
        /**
         * The class the lookup ran on: the Class target itself, or the runtime class of an object
         * target.
         */
        private Class declaringClass;
        private String methodName;
        private List<Class> parameterTypes;

        /**
         * Objects of the same class share a key, so their cache entries are shared. The types list
         * is stored by reference, not copied. A null target throws NullPointerException at
         * getClass.
         */
        public MethodKey(Object target, String name, List<Class> types) {
            if (target instanceof Class) {
                declaringClass = (Class) target;
            } else {
                declaringClass = target.getClass();
            }
            methodName = name;
            parameterTypes = types;
        }

        // Decodes data with the given table and seed and stores the String in out[0].
        private static void decodeString(char key, int shift, String table, String seed, String data, Object[] out) {
            try {
                int next = opIndex + 111;
                opCounter = next % 128;
                int parity = next % 2;
                char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
                Object seedValue;
                if ((seed != null ? 1 : 0) != 1) {
                    seedValue = seed;
                } else {
                    seedValue = seed.toCharArray();
                    int step = opCounter + 103;
                    opIndex = step % 128;
                    int stepParity = step % 2;
                }
                char[] seedChars = (char[]) seedValue;
                char[] tableChars = (char[]) ((table != null ? 1 : 0) != 0 ? table.toCharArray() : table);
                DecodeState state = new DecodeState();
                int seedLength = seedChars.length;
                // seedCopy and tableCopy are changed on every character, so each call works on its
                // own arrays; the result has exactly as many chars as data.
                char[] seedCopy = new char[seedLength];
                int tableLength = tableChars.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                // Both changes happen once before the loop: key is XORed into the first seed
                // element and shift is added to the third table element, so table needs at least
                // three chars.
                seedCopy[0] ^= key;
                tableCopy[2] += (char) shift;
                int dataLength = dataChars.length;
                char[] result = new char[dataLength];
                state.index = 0;
                Throwable failure;
                while (true) {
                    if ((state.index < dataLength ? 0 : 1) != 0) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = opIndex + 87;
                    opCounter = step % 128;
                    int stepParity = step % 2;
                    Map methods;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        methods = ReflectCache.methods;
                        Object method = methods.get(844572084);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    (char) ExpandableListView.getPackedPositionType(0L), Color.rgb(0, 0, 0) + 16777257))
                                    .getMethod("", Object.class);
                            methods.put(844572084, method);
                        }
                        // Two ints are read from the state through cached reflective methods:
                        // first indexes tableCopy and second indexes seedCopy and tableCopy.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = methods.get(-204678676);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectCache.resolveClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", Object.class);
                            methods.put(-204678676, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // state.index % 4 cycles through the first four seed elements, so the seed
                    // needs at least four chars; at index 5 it reads element 1.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = methods.get(786100179);
                        if (method == null) {
                            Class holder = (Class) ReflectCache.resolveClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    40 - android.os.Process.getGidForName(""));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = holder.getMethod("", parameterTypes);
                            methods.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int mixedAgain = seedCopy[second] * 32718;
                    char tableCharAgain = tableCopy[first];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharAgain;
                        args[0] = mixedAgain;
                        Object method = methods.get(1393811622);
                        if (method == null) {
                            int threadId = android.os.Process.myTid() >> 22;
                            char cacheSize = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectCache.resolveClass(threadId, cacheSize,
                                    41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = holder.getMethod("", parameterTypes);
                            methods.put(1393811622, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The reflective result replaces a table entry, and state.value both replaces
                    // a seed entry and becomes the mask for this character.
                    tableCopy[second] = swapped;
                    char mixedChar = seedCopy[second] = state.value;
                    int position = state.index;
                    result[position] = (char) (int) (mixedChar ^ dataChars[position] ^ (keyLong ^ 0xa5335e13c935d522L)
                            ^ (int) (keyInt ^ 0xa5335e13c935d522L) ^ (char) (int) (keyChar ^ 0xa5335e13c935d522L));
                    // Unlike the outer decodeString, the index is advanced here directly, which is
                    // what ends the loop at dataLength.
                    state.index = position + 1;
                    int last = opIndex + 71;
                    opCounter = last % 128;
                    int lastParity = last % 2;
                }
                // Unwraps InvocationTargetException to its cause when there is one, so callers see
                // the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Equal only to another MethodKey of exactly this class with an equal declaringClass, an
         * equal methodName and an equal parameterTypes list. List.equals is order-sensitive, so
         * [String, Integer] and [Integer, String] are different keys.
         */
        @Override
        public final boolean equals(Object other) {
            int state = hashState;
            int next = state + 37;
            stateIndex = next % 128;
            int parity = next % 2;
            int fallback = 29;
            if ((parity == 0 ? 29 : 18) != 18) {
                int unused = 35 / 0;
                if (this == other) {
                    return true;
                }
            } else if (this == other) {
                return true;
            }
            int matchFlag = 73;
            if ((other != null ? 73 : 98) != 98) {
                state += 45;
                stateIndex = state % 128;
                int stateParity = state % 2;
                Class otherClass = other.getClass();
                if ((MethodKey.class == otherClass ? 36 : fallback) == 36) {
                    MethodKey key = (MethodKey) other;
                    if ((!declaringClass.equals(key.declaringClass) ? 76 : matchFlag) != 76) {
                        if (!methodName.equals(key.methodName)) {
                            int step = hashState + 99;
                            stateIndex = step % 128;
                            if (step % 2 == 0) {
                                int unused = 67 / 0;
                            }
                            return false;
                        }
                        // Class and name already match, so the result rests on element-by-element
                        // equality of the argument type lists.
                        return parameterTypes.equals(key.parameterTypes);
                    }
                    int step = stateIndex + 77;
                    hashState = step % 128;
                    int stepParity = step % 2;
                }
            }
            return false;
        }

        /**
         * Combines the same three fields equals compares: (declaringClass.hashCode() * 31 +
         * methodName.hashCode()) * 31 + parameterTypes.hashCode(), so equal keys give equal
         * hashes, as ConcurrentHashMap requires.
         */
        @Override
        public final int hashCode() {
            int next = hashState + 3;
            stateIndex = next % 128;
            int hash;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                int classPart = declaringClass.hashCode() * 31;
                int namePart = (methodName.hashCode() + classPart) * 31;
                hash = parameterTypes.hashCode() + namePart;
            } else {
                hash = (declaringClass.hashCode() << 55 << methodName.hashCode()) * 90 << parameterTypes.hashCode();
            }
            int step = stateIndex + 15;
            hashState = step % 128;
            int parity = step % 2;
            return hash;
        }

        /**
         * Builds decoded prefix, decoded text, declaringClass, decoded text, methodName in single
         * quotes, decoded text, parameterTypes, then a closing brace; findCachedMethod appends
         * this text to its log message.
         */
        @Override
        public final String toString() {
            char prefixKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16633);
            float maxVolume = AudioTrack.getMaxVolume();
            int prefixShift = -275338131 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] prefixOut;
            Object[] prefixResult = prefixOut = new Object[1];
            decodeString(prefixKey, prefixShift, "\0\0\0\0", "",
                    "",
                    prefixOut);
            int zero = 0;
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder builder = new StringBuilder(prefix);
            char classKey = (char) (438 - TextUtils.getTrimmedLength(""));
            int classShift = TextUtils.indexOf("", '0', 0, 0) + 608273462;
            Object[] classOut;
            Object[] classResult = classOut = new Object[1];
            decodeString(classKey, classShift, "\0\0\0\0", "",
                    "", classOut);
            StringBuilder withClass = builder.append(((String) classResult[0]).intern()).append(declaringClass);
            char nameKey = (char) (1865 - TextUtils.getOffsetAfter("", 0));
            int nameShift = KeyEvent.normalizeMetaState(0) - 399904587;
            Object[] nameOut;
            Object[] nameResult = nameOut = new Object[1];
            decodeString(nameKey, nameShift, "\0\0\0\0", "",
                    "", nameOut);
            StringBuilder withName = withClass.append(((String) nameResult[0]).intern()).append(methodName).append('\'');
            char typesKey = (char) (47214 - TextUtils.indexOf("", '0'));
            int typesShift = TextUtils.indexOf("", "");
            Object[] typesOut;
            Object[] typesResult = typesOut = new Object[1];
            decodeString(typesKey, typesShift, "\0\0\0\0", "",
                    "", typesOut);
            String text = withName.append(((String) typesResult[0]).intern()).append(parameterTypes).append('}').toString();
            int step = stateIndex + 25;
            hashState = step % 128;
            if ((step % 2 != 0 ? 1 : zero) == 1) {
                throw null;
            }
            return text;
        }

        /**
         * Same rethrow helper as the outer class, so the nested class can rethrow checked
         * exceptions from reflective calls without declaring them.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
