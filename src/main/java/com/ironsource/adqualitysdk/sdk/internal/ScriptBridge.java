/*
 * Builds queue items from a script argument list and hands them to ThreadHelper to run on the main
 * thread, on a background thread, after a delay or through a generic executor. Each run method
 * calls createQueue, which either returns a ReflectQueue already at index 0 of the list or wraps a
 * DecodeState6 callback together with the argument list it should receive. getDelay reads an
 * optional Integer delay from the same list, so the list layout decides both what runs and when.
 * When building the queue fails, createQueue reports the exception with a message produced by
 * decodeString2, which reads the keys and byte table that initTables sets. The static counters
 * stateIndexA and stateIndexB are shared by all the dispatch methods and move on every call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Uses the static ReflectArgs helpers hasTypeAt, getAt and getListAt to read typed entries from
 * the untyped argument list.
 */
public final class ScriptBridge extends ReflectArgs {
    /**
     * stateSeedA and stateSeedB are mod-128 counters read and written only inside decodeString2.
     */
    private static int stateSeedA;
    private static int stateSeedB = 1;
    /**
     * stateIndexA and stateIndexB are mod-128 counters shared by the static initializer, the run
     * methods, createQueue, getDelay and dispatchFailure.
     */
    private static int stateIndexA;
    /**
     * keyOne, keyTwo and keyThree are set by initTables; decodeString2 XORs the first two with a
     * fixed long before using them as offsets and passes keyThree to the reflected helper "f".
     */
    private static int keyOne;
    private static int keyTwo;
    private static int keyThree;
    /**
     * Read by decodeString2 on the branches where byteTable3 is null.
     */
    private static short[] shortTable;
    /**
     * Encoded source table filled by initTables and read backwards by decodeString2.
     */
    private static byte[] byteTable3;
    private static int stateIndexB;

    static {
        // The tables are filled during class initialization, so they are in place before any
        // decodeString2 call made from createQueue.
        stateIndexB = 1;
        initTables();
        // The return values of these framework calls are not used; because of them, initializing
        // this class needs the Android framework classes.
        ViewConfiguration.getPressedStateDuration();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getCapsMode("", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        Color.alpha(0);
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        View.resolveSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "");
        Color.red(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.getOffsetBefore("", 0);
        int counter = stateIndexA + 115;
        stateIndexB = counter % 128;
        if ((counter % 2 == 0 ? 99 : 53) != 53) {
            int crash = 70 / 0;
        }
    }

    // Decodes an obfuscated string from the lookup tables and stores it in result[0].
    private static void decodeString2(short decodedLen, byte mask, int seed, int lengthSeed, int offset, Object[] result) {
        // Every Throwable is caught here and passed to rethrowUnchecked, so reflection's checked
        // exceptions leave this method without a throws clause.
        try {
            // Shared with the reflected helper "f": it carries the read cursor, the loop index,
            // the current character and the previous character.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyTwo;
            Throwable failure;
            // Any failure breaks out of this block to the cause-unwrapping code below it; on
            // success the method returns from inside the block.
            decode: {
                int length;
                int lengthMarker;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = lengthSeed;
                    // Reflected methods are cached in RuntimeClasses.allMethods under integer
                    // keys, so the class is loaded and the method looked up only on a cache miss.
                    Map methods = RuntimeClasses.allMethods;
                    Object method = methods.get(-1903297911);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // With a positive uptime and a positive key timeout, both sign terms are
                        // 1, so the first two arguments become 0; a scroll delay below 65536
                        // shifts to 0, which gives 41 for the third.
                        Class decoderClass = (Class) RuntimeClasses.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod("g", parameterTypes);
                        methods.put(-1903297911, method);
                    }
                    // The result of the static helper "g"(lengthSeed, keyTwo) becomes the string
                    // length. A result of -1 selects the table path below; any other value is used
                    // directly as the length.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    lengthMarker = length == -1 ? 82 : 39;
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (lengthMarker != 39) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // On the table path the length is not passed in but read from the encoded tables.
                if (fromTable != 0) {
                    int counter = stateSeedA;
                    int next = counter + 29;
                    stateSeedB = next % 128;
                    int parity = next % 2;
                    // Copies byteTable3 through the reflected helper "h", one byte at a time.
                    // Afterwards only the nullness of the copy decides which table supplies the
                    // length.
                    byte[] table = byteTable3;
                    if (table != null) {
                        counter += 91;
                        stateSeedB = counter % 128;
                        int tableLength;
                        byte[] decoded;
                        int position;
                        if (counter % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            position = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            position = 0;
                        }
                        while (position < tableLength) {
                            int step = stateSeedB + 53;
                            stateSeedA = step % 128;
                            if ((step % 2 != 0 ? 30 : 41) != 41) {
                                byte raw = table[position];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Map methods = RuntimeClasses.allMethods;
                                    Object method = methods.get(122654587);
                                    if (method == null) {
                                        method = ((Class) RuntimeClasses.loadClass(48 - AndroidCharacter.getMirror('0'),
                                                (char) View.resolveSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 41))
                                                .getMethod("h", int.class);
                                        methods.put(122654587, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[position] = byteValue;
                                position >>>= 0;
                                continue;
                            }
                            byte raw = table[position];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map methods = RuntimeClasses.allMethods;
                                Object method = methods.get(122654587);
                                if (method == null) {
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) RuntimeClasses.loadClass(packedPositionGroup,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            TextUtils.getOffsetAfter("", 0) + 41)).getMethod("h", int.class);
                                    methods.put(122654587, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = byteValue;
                            position++;
                        }
                        table = decoded;
                    }
                    // The length byte is taken from byteTable3 itself at the index returned by
                    // "g"(offset, keyOne), not from the copy made above.
                    if ((table != null ? 1 : 0) != 0) {
                        byte[] source = byteTable3;
                        int cursorKey = keyOne;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = cursorKey;
                            indexArgs[0] = offset;
                            Map methods = RuntimeClasses.allMethods;
                            Object method = methods.get(-1903297911);
                            if (method == null) {
                                int green = Color.green(0);
                                char metaChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class decoderClass = (Class) RuntimeClasses.loadClass(green, metaChar,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = decoderClass.getMethod("g", parameterTypes);
                                methods.put(-1903297911, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Both operands are XOR-decoded and summed, and the byte cast keeps the
                        // length in -128..127. A sum that wraps to zero or below makes the method
                        // return an empty string.
                        length = (byte) ((byte) (int) (source[index] ^ 0x6fa2494f6b365056L)
                                + (int) (keyTwo ^ 0x6fa2494f6b365056L));
                    } else {
                        // When byteTable3 is null, the length comes from shortTable at offset plus
                        // the decoded keyOne, with a short cast instead.
                        length = (short) ((short) (int) (shortTable[offset + (int) (keyOne ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (keyTwo ^ 0x6fa2494f6b365056L));
                    }
                }
                // For a length of zero or less the loop is skipped and result[0] is set to an
                // empty string.
                if (length > 0) {
                    // Characters are read backwards starting at this cursor, and the table path
                    // starts one position higher. For example, offset 10 and length 5 with a
                    // decoded keyOne of 0 give a cursor of 13, or 14 on the table path.
                    int start = offset + length - 2 + (int) (keyOne ^ 0x6fa2494f6b365056L);
                    int adjust;
                    if (fromTable != 0) {
                        int step = stateSeedA + 107;
                        stateSeedB = step % 128;
                        int parity = step % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.cursor = start + adjust;
                    int formatKey = keyThree;
                    Object firstResult;
                    try {
                        // The helper "f" receives the state, seed, keyThree and the builder; its
                        // return value is cast to StringBuilder, and state.charValue after the
                        // call becomes the first character.
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = formatKey;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        Map methods = RuntimeClasses.allMethods;
                        Object method = methods.get(-2107390936);
                        if (method == null) {
                            Class decoderClass = (Class) RuntimeClasses.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 41);
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = decoderClass.getMethod("f", parameterTypes);
                            methods.put(-2107390936, method);
                        }
                        firstResult = ((Method) method).invoke(null, firstArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(state.charValue);
                    // Each later character is stored as a difference from the character before it,
                    // so previousChar has to be seeded here before the loop.
                    state.previousChar = state.charValue;
                    // This second decoded copy is used only to test for null and pick byte or
                    // short reading; the loop below reads byteTable3 directly.
                    byte[] table = byteTable3;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while ((position < tableLength ? 65 : 6) == 65) {
                            int step = stateSeedB + 15;
                            int next = step % 128;
                            stateSeedA = next;
                            if ((step % 2 != 0 ? 54 : 84) != 84) {
                                decoded[position] = (byte) (int) (table[position] / 8044072489887092822L);
                                position >>= 0;
                            } else {
                                decoded[position] = (byte) (int) (table[position] ^ 0x6fa2494f6b365056L);
                                position++;
                            }
                            next += 29;
                            stateSeedB = next % 128;
                            int parity = next % 2;
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // The index starts at 1 because the first character has already been appended,
                    // so exactly length characters are produced in total.
                    int index = 1;
                    while (true) {
                        state.index = index;
                        if (state.index >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            // The cursor is post-decremented on every read, so entries are
                            // consumed from higher to lower positions.
                            byte value = (byte) (int) (byteTable3[state.cursor--] ^ 0x6fa2494f6b365056L);
                            // New char = previous + ((value + decodedLen) ^ mask). For example,
                            // previous 65, value 3, decodedLen 0 and mask 0 give 68.
                            state.charValue = (char) (state.previousChar + ((byte) (value + decodedLen) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.cursor--] ^ 0x6fa2494f6b365056L);
                            state.charValue = (char) (state.previousChar + ((short) (value + decodedLen) ^ mask));
                        }
                        builder.append(state.charValue);
                        state.previousChar = state.charValue;
                        index = state.index + 1;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper in an exception whose cause is
            // the original, so the cause is rethrown in its place when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Sets the keys and the encoded string table used by decodeString2.
    public static void initTables() {
        // These keys and byteTable3 must be set before decodeString2 runs; the static initializer
        // calls this method first.
        keyOne = 1424151161;
        keyTwo = 1798721640;
        keyThree = -257898544;
        byteTable3 = new byte[]{81, -94, -87, 91, -88, 81, -85, -6, 20, 93, -81, 92, -89, 80, -27, 17, 81, -83, 93, -69, 84,
                91, -89, -21, 6, -85, 85, -88, -123, 40, -41, -40, 33, 63, -55, 40, -48, 58, -43, -36, 43, -44, 7, -2,
                52, -64, -44, -57, 51, -34, 44, 10, -5, 42, 47, -44, -105, 104, 103, -98, -128, 118, -105, 111, -123,
                106, 99, -108, 107, -72, 65, -117, 79, -107, -112, 107, 92, -93, -84, 85, 75, -67, 92, -92, 78, -95,
                -88, 95, -96, 115, -118, 64, -66, -90, 92, -114, 113, 126, -121, -103, 107, -120, -123, -103, 82, -110,
                102, 114, 97, -107, 120, -118, -84, 93, -116, -119, 114, 3, -4, -13, 10, 20, -26, 5, 8, 20, -33, 31,
                -37, 1, 4, -1, 97, -98, -111, 104, 118, -124, 103, 106, 118, -67, 125, -125, -101, 97, 45, -34, -43, 39,
                -44, 45, -9, 57, 37, -57, 40, 39, -37, 86, 86, 86, 86, 86, 86, 86, 86};
    }

    /**
     * Ignores opcode, key and hash and forwards args to dispatchFailure, which expects them in the
     * order ScriptBridge, Context2, List, Request.
     */
    public static Object readObject(Object[] args, int opcode, int key, int hash) {
        return dispatchFailure(args);
    }

    /**
     * Runs the queue item on the main thread immediately, wrapped in a single-element array along
     * with fixed integer arguments and the truncated current time; the method returns null.
     */
    public final Object runWithSuccess(Context2 context, List<Object> list, Request request) {
        int counter = stateIndexA + 59;
        stateIndexB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            ThreadHelper.runOnMainThread(new Object[]{createQueue(context, list, request)}, 1142194109, -1142194109,
                    (int) System.currentTimeMillis());
            throw null;
        }
        ThreadHelper.runOnMainThread(new Object[]{createQueue(context, list, request)}, 1142194109, -1142194109,
                (int) System.currentTimeMillis());
        return null;
    }

    /**
     * Posts the queue item to the main thread after the delay that getDelay reads from the same
     * list.
     */
    public final Object runWithResult(Context2 context, List<Object> list, Request request) {
        int counter = stateIndexB + 19;
        stateIndexA = counter % 128;
        int parity = counter % 2;
        ThreadHelper.postDelayedToMain(createQueue(context, list, request), getDelay(list));
        int next = stateIndexB + 59;
        stateIndexA = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Posts the queue item to a background thread after the delay from getDelay.
     */
    public final Object runWithFailure(Context2 context, List<Object> list, Request request) {
        int counter = stateIndexB + 53;
        stateIndexA = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            ThreadHelper.postDelayedToBackground(createQueue(context, list, request), getDelay(list));
            throw null;
        }
        ThreadHelper.postDelayedToBackground(createQueue(context, list, request), getDelay(list));
        return null;
    }

    /**
     * Posts the queue item to the main thread without a delay.
     */
    public final Object runWithError(Context2 context, List<Object> list, Request request) {
        int counter = stateIndexA + 3;
        stateIndexB = counter % 128;
        int parity = counter % 2;
        ThreadHelper.postToMain(createQueue(context, list, request));
        int next = stateIndexA + 1;
        stateIndexB = next % 128;
        if ((next % 2 == 0 ? 72 : 9) == 72) {
            throw null;
        }
        return null;
    }

    /**
     * Starts the queue item on a background thread without a delay.
     */
    public final Object runAndNotify(Context2 context, List<Object> list, Request request) {
        int counter = stateIndexB + 95;
        stateIndexA = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            ThreadHelper.runOnBackgroundThread(createQueue(context, list, request));
        } else {
            ThreadHelper.runOnBackgroundThread(createQueue(context, list, request));
            int crash = 41 / 0;
        }
        int next = stateIndexB + 83;
        stateIndexA = next % 128;
        if ((next % 2 != 0 ? 12 : 75) != 75) {
            throw null;
        }
        return null;
    }

    /**
     * Packs this and the three arguments in the order dispatchFailure unpacks them. The identity
     * hash is computed for the last parameter, which readObject ignores; the reflection call is
     * why checked exceptions are declared.
     */
    public final Object runAsync(Context2 context, List<Object> list, Request request) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, context, list, request};
        Class[] parameterTypes = {Object.class};
        return readObject(args, -1635785907, 1635785907,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    // Returns the queue item passed as first argument, or wraps the callback found there
    // so that it is invoked with the remaining arguments.
    public final ReflectQueue createQueue(Context2 context, List<Object> list, Request request) {
        // Checked exceptions from the reflective calls in the failure path are rethrown unchecked
        // by the catch at the end.
        try {
            int counter = stateIndexB + 51;
            stateIndexA = counter % 128;
            int parity = counter % 2;
            Exception failure;
            // Breaking out of "existing" returns list[0] as it stands; breaking out of "fail"
            // reports the caught exception and returns null.
            fail: {
                existing: {
                    DecodeState6 callback;
                    List<Object> callArgs;
                    argsReady: {
                        try {
                            // Both branches of the parity choice perform the same check, so the
                            // outcome depends only on whether index 0 holds a ReflectQueue.
                            if ((parity != 0 ? 82 : 6) != 82 ? (ReflectArgs.hasTypeAt(list, 0, ReflectQueue.class) ? 34 : 49) == 34
                                    : (ReflectArgs.hasTypeAt(list, 0, ReflectQueue.class) ? 1 : 0) == 1) {
                                break existing;
                            }
                            // Otherwise index 0 must hold the callback that the new queue item
                            // will call.
                            callback = ReflectArgs.getAt(list, 0, DecodeState6.class);
                            // The arguments list is at index 1 when the list has at most two
                            // entries, and at index 2 otherwise. For example, [callback, args]
                            // uses index 1 and [callback, 500, args] uses index 2, leaving index 1
                            // for the delay read by getDelay.
                            if ((list.size() > 2 ? 96 : 3) == 3) {
                                callArgs = ReflectArgs.getListAt(list, 1);
                                break argsReady;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break fail;
                        }
                        int next = stateIndexA + 17;
                        stateIndexB = next % 128;
                        int nextParity = next % 2;
                        try {
                            callArgs = ReflectArgs.getListAt(list, 2);
                        } catch (Exception e) {
                            failure = e;
                            break fail;
                        }
                    }
                    try {
                        List<Object> queueArgs = callArgs;
                        return new ReflectQueue() {
                            @Override
                            public final void execute() {
                                // The queue item is put in front of the arguments for the duration
                                // of the call and removed afterwards; if process throws, the
                                // removal does not happen and the item stays at index 0.
                                queueArgs.add(0, this);
                                callback.process(request, context, queueArgs);
                                queueArgs.remove(0);
                            }
                        };
                    } catch (Exception e) {
                        failure = e;
                        break fail;
                    }
                }
                int next = stateIndexB + 119;
                stateIndexA = next % 128;
                int nextParity = next % 2;
                try {
                    return ReflectArgs.getAt(list, 0, ReflectQueue.class);
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Failure path: the tag comes from Context2.describe, and the message is decoded from
            // fixed arguments built from framework calls.
            Object[] describeArgs = {context};
            Class[] parameterTypes = {Object.class};
            String tag = (String) Context2.describe(describeArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, context)).intValue());
            short decodeShift = (short) KeyEvent.normalizeMetaState(0);
            byte decodeMask = (byte) (-2 - (KeyEvent.getMaxKeyCode() >> 16));
            int decodeSeed = View.resolveSize(0, 0) + 1684629695;
            int decodeLengthSeed = ExpandableListView.getPackedPositionType(0L) - 32;
            int decodeOffset = View.MeasureSpec.getSize(0) - 1070891567;
            Object[] message = new Object[1];
            decodeString2(decodeShift, decodeMask, decodeSeed, decodeLengthSeed, decodeOffset, message);
            // The decoded message is interned before being reported with the tag and the caught
            // exception; the caller then receives null as its queue item.
            ErrorReporter.report(tag, ((String) message[0]).intern(), failure);
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Reads the delay from the argument list, falling back to a default.
    private static long getDelay(List<Object> list) {
        // The default delay is 1 or 0 depending on the parity of the shared counter, and the size
        // needed to look at index 1 changes with it.
        int counter = stateIndexB + 55;
        stateIndexA = counter % 128;
        int value;
        long delay;
        fallback: {
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                int size = list.size();
                delay = 1L;
                if (size <= 0) {
                    break fallback;
                }
            } else {
                int size = list.size();
                delay = 0L;
                if (size <= 1) {
                    break fallback;
                }
            }
            int next = stateIndexA + 93;
            stateIndexB = next % 128;
            // Both branches perform the same check; an Integer at index 1 is returned at once as
            // the delay.
            if ((next % 2 == 0 ? 30 : 48) != 30 ? ReflectArgs.hasTypeAt(list, 1, Integer.class)
                    : ReflectArgs.hasTypeAt(list, 1, Integer.class)) {
                // For example, [callback, 500, args] returns 500.
                value = ReflectArgs.getAt(list, 1, Integer.class).intValue();
                long found = value;
                return found;
            }
        }
        // With at most two entries and no Integer at index 1, such as [callback, args], the
        // default is returned.
        if (list.size() <= 2) {
            return delay;
        }
        int next = stateIndexA + 73;
        stateIndexB = next % 128;
        value = ((Integer) ((next % 2 == 0 ? 14 : 78) != 78 ? ReflectArgs.getAt(list, 5, Integer.class)
                : ReflectArgs.getAt(list, 2, Integer.class))).intValue();
        delay = value;
        return delay;
    }

    private static Object dispatchFailure(Object[] args) {
        // The casts assume the order set by runAsync; any other order fails with a
        // ClassCastException.
        ScriptBridge bridge = (ScriptBridge) args[0];
        Context2 context = (Context2) args[1];
        List list = (List) args[2];
        Request request = (Request) args[3];
        int counter = stateIndexB + 37;
        stateIndexA = counter % 128;
        if ((counter % 2 != 0 ? 40 : 46) != 46) {
            // Hands the queue item to ThreadHelper.execute and returns null.
            ThreadHelper.execute(bridge.createQueue(context, list, request));
            throw null;
        }
        ThreadHelper.execute(bridge.createQueue(context, list, request));
        return null;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
