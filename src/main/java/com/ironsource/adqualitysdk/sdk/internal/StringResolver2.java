/*
 * Turns encoded strings into plain text at run time and returns them, interned, through the
 * Provider methods, along with an SDK class literal in each nested subclass. Each decoder turns
 * its input into a char array, then walks it with a small cursor object. For each position it
 * calls reflected static methods to transform the char and to move the cursor forward. Those
 * Method objects are looked up once and then shared in ReflectionCache.methodCache under fixed int
 * keys. The static counters are rewritten on every call, and some branch choices depend on their
 * parity. Any failure from a reflected call is unwrapped to its cause and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.internal.measurement.CharArrayRotation;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Base for SDK descriptors whose strings are kept encoded and decoded at runtime.
 * Decoding steps are looked up by reflection and cached in {@link ReflectionCache#methodCache}.
 */
public abstract class StringResolver2 implements Provider {
    /**
     * Paired counters: each update stores (the other counter + a constant) % 128, so both stay
     * within 0..127.
     */
    private static int decodeIndex;
    private static int decodeIndexNext = 1;
    /**
     * Mixed with a constant to form the key passed to DecodeCursor.prepare, and passed unchanged
     * as the third argument of every per-char transform.
     */
    private static long keySeed = 7739391666454700697L;
    /**
     * callIndex and resultIndex are advanced alternately by the public getters, each as (the other
     * + constant) % 128.
     */
    private static int callIndex = 1;
    private static int resultIndex;

    /**
     * Writes its output into result[0] rather than returning it, so callers must pass an array of
     * at least one element. Each char from index 4 up is replaced by a reflected transform of
     * (char XOR mask char, output index, keySeed). The first four chars are dropped from the final
     * string.
     */
    private static void decodeString(String encoded, int offset, Object[] result) {
        try {
            int step = decodeIndexNext + 103;
            decodeIndex = step % 128;
            Object source;
            toChars: {
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    int trap = 16 / 0;
                    if (encoded == null) {
                        source = encoded;
                        break toChars;
                    }
                } else if ((encoded != null ? 63 : 9) == 9) {
                    // A null string skips toCharArray and reaches DecodeCursor.prepare as a null
                    // array.
                    source = encoded;
                    break toChars;
                }
                source = encoded.toCharArray();
                int next = decodeIndex + 113;
                decodeIndexNext = next % 128;
                int parity = next % 2;
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            // The key is keySeed XOR a fixed constant, so changing keySeed changes both this key
            // and the seed passed to every char transform.
            char[] decoded = DecodeCursor.prepare(keySeed ^ 0x98c59936b5d190bfL, chars, offset);
            cursor.position = 4;
            int loopStep = decodeIndexNext + 73;
            decodeIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            while (true) {
                int position = cursor.position;
                if (position >= decoded.length) {
                    break;
                }
                int roundStep = decodeIndexNext + 59;
                decodeIndex = roundStep % 128;
                int roundParity = roundStep % 2;
                // Stores the zero-based output index on the cursor and also feeds it to the
                // transform. For example, position 4 gives index 0.
                int index = cursor.offset = position - 4;
                // Index position % 4 cycles through the mask chars. For example, position 9 is
                // XORed with decoded[1] and position 12 with decoded[0].
                long mixed = decoded[position] ^ decoded[position % 4];
                long indexValue = index;
                long seed = keySeed;
                Throwable error;
                invocation: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        // On a cache miss the class is loaded once and its Method is stored. Later
                        // calls reuse the cached entry and skip loadClass and getMethod.
                        Object method = cache.get(983860882);
                        if (method == null) {
                            // Both platform calls here return 0 and Color.argb(0,0,0,0) is 0, so
                            // the arguments reduce to 0, '\0' and 41.
                            Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                    (char) View.MeasureSpec.getSize(0),
                                    Color.argb(0, 0, 0, 0) + 41);
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = decoderClass.getMethod("", paramTypes);
                            cache.put(983860882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-2082235053);
                        if (method == null) {
                            int lastIndex = TextUtils.lastIndexOf("", '0', 0) + 1;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(lastIndex,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop repeats only after both the transform and the cursor advance
                        // succeed.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException. Throwing the cause lets callers see the original
                // exception instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output skips the four mask chars. A prepared buffer of exactly four chars yields
            // an empty string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // rethrow sends checked throwables out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ValueSource getValueSource() {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the offset passed to decodeString is 0.
        int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeString("", offset, result);
        // intern returns the canonical pooled instance, so equal decoded values share one String
        // object.
        String value = ((String) result[0]).intern();
        StringValueSource source = new StringValueSource(value);
        int step = callIndex + 121;
        resultIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return source;
        }
        int trap = 34 / 0;
        return source;
    }

    @Override
    public final SdkInfo.StringPair getStringPair() {
        // getPackedPositionChild(0L) returns -1 for a group position, so offset is 0.
        int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] result = new Object[1];
        decodeString("",
                offset, result);
        String first = ((String) result[0]).intern();
        // Color.argb(0,0,0,0) is 0, so the second decode also uses offset 0.
        int argb = Color.argb(0, 0, 0, 0);
        Object[] secondResult = new Object[1];
        // A separate result array keeps the first decoded string in result[0] intact.
        decodeString("", argb, secondResult);
        String second = ((String) secondResult[0]).intern();
        SdkInfo.StringPair pair = new SdkInfo.StringPair(first, second);
        int step = resultIndex + 93;
        callIndex = step % 128;
        int parity = step % 2;
        return pair;
    }

    @Override
    public final String getIdentifier() {
        int step = resultIndex + 121;
        callIndex = step % 128;
        Object decoded;
        // Both branches make the same call with Color.blue(0), which is 0. Only the counter update
        // before them differs by parity.
        if ((step % 2 == 0 ? 71 : 76) != 71) {
            int blue = Color.blue(0);
            Object[] result = new Object[1];
            decodeString("", blue, result);
            decoded = result[0];
        } else {
            int blue = Color.blue(0);
            Object[] result = new Object[1];
            decodeString("", blue, result);
            decoded = result[0];
        }
        String value = ((String) decoded).intern();
        int next = callIndex + 7;
        resultIndex = next % 128;
        if ((next % 2 != 0 ? 46 : 76) != 76) {
            throw null;
        }
        return value;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as it is. The
     * RuntimeException return type lets callers write `throw rethrow(...)` so the compiler sees
     * the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Descriptor of the TTAdSdk: its name is decoded with a numeric key.
     */
    public static final class TtAdSdkStrings extends StringResolver2 {
        /**
         * These counters and this seed belong to this subclass and are separate from the parent's
         * fields of the same names.
         */
        private static int decodeIndex;
        private static int decodeIndexNext = 1;
        private static long keySeed = 4230680140729219989L;
        private static int callIndex;
        private static int callIndexNext = 1;

        /**
         * Runs in two passes. The first pass turns each input char into a long through a reflected
         * call and then removes a keySeed-derived mask. The second pass narrows each long back to
         * a char. The key reaches the reflected calls only through the cursor object passed as
         * their arguments.
         */
        private static void decodeKeyed(String encoded, int key, Object[] result) {
            try {
                int step = decodeIndexNext + 21;
                decodeIndex = step % 128;
                int parity = step % 2;
                Object source;
                if (encoded != null) {
                    source = encoded.toCharArray();
                    int next = decodeIndex + 59;
                    decodeIndexNext = next % 128;
                    int nextParity = next % 2;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                KeyCursor cursor = new KeyCursor();
                cursor.key = key;
                int length = chars.length;
                // Holds the first pass's results until the second pass narrows them.
                long[] values = new long[length];
                cursor.index = 0;
                Throwable error;
                while (true) {
                    int index = cursor.index;
                    // Once every input char is processed, the cursor index is reset to 0 and the
                    // narrowing pass begins.
                    if (index >= chars.length) {
                        char[] output = new char[length];
                        cursor.index = 0;
                        // Nothing in this loop increments cursor.index locally. Progress depends
                        // on the reflected call receiving the cursor.
                        while (true) {
                            int outIndex = cursor.index;
                            if (outIndex >= chars.length) {
                                result[0] = new String(output);
                                return;
                            }
                            // The cast keeps only the low 16 bits. For example, a value of 0x10041
                            // becomes 'A' (0x0041).
                            output[outIndex] = (char) (int) values[outIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-453221336);
                                if (method == null) {
                                    // resolveOpacity(0, 0) and getDefaultSize(0, 0) both return 0.
                                    // A thread CPU time of 0 or more is above -1, so the arguments
                                    // are 0, '\0' and 41.
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    char defaultSize = (char) View.getDefaultSize(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(resolveOpacity, defaultSize,
                                            42 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int roundStep = decodeIndex + 39;
                            decodeIndexNext = roundStep % 128;
                            int roundParity = roundStep % 2;
                        }
                        break;
                    }
                    int branchStep = decodeIndex + 3;
                    decodeIndexNext = branchStep % 128;
                    if ((branchStep % 2 == 0 ? 75 : 50) != 50) {
                        char current = chars[index];
                        Map cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            // The transform receives the char code plus the cursor, which carries
                            // both the key and the current index.
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) current;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-897560928);
                            if (method == null) {
                                int lastIndex = TextUtils.lastIndexOf("", '0', 0) + 1;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(lastIndex,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cache.put(-897560928, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Long subtraction wraps on overflow instead of failing.
                        values[index] = longValue - (keySeed + 7246822268456379374L);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        TextUtils.lastIndexOf("", '0') + 42)).getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        char current = chars[index];
                        Map cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) current;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-897560928);
                            if (method == null) {
                                // Color.blue(0) and getPackedPositionType(0L) are both 0. Linux
                                // process ids stay below 2^22, so myPid() >> 22 is 0 and the last
                                // argument is 41.
                                method = ((Class) ReflectionCache.loadClass(Color.blue(0),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        41 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cache.put(-897560928, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // XOR is its own inverse, so this branch can undo an XOR mask with the
                        // same constant.
                        values[index] = longValue ^ (keySeed ^ 0x6491e27535bba3eeL);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                // getCapsMode with reqModes 0 returns 0, and PointF.length(0, 0)
                                // is 0. With a positive uptime, the arguments are 0, '\0' and 41.
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(capsMode,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reached only after a failed cursor advance, so error is set.
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final String getSdkName() {
            // callIndexNext is not updated here, so repeated calls pick the same branch until
            // getSdkClass changes it. With its initial value of 1, step is 66, which is even, so
            // the first branch runs.
            int step = callIndexNext + 65;
            callIndex = step % 128;
            Object decoded;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // getTouchSlop() is a small pixel count, so for any slop below 256 the shift gives
                // 0 and the key is 59387.
                int key = (ViewConfiguration.getTouchSlop() >> 8) + 59387;
                Object[] result = new Object[1];
                decodeKeyed("",
                        key, result);
                decoded = result[0];
            } else {
                // In this branch the key scales with the touch slop. For example, a slop of 8
                // gives 8 * 59387 = 475096.
                int key = ViewConfiguration.getTouchSlop() % 62 * 59387;
                Object[] result = new Object[1];
                decodeKeyed("",
                        key, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = callIndexNext + 65;
            int next = step % 128;
            // Both callIndex and callIndexNext are updated from the same step, so the two counters
            // stay linked.
            callIndex = next;
            if ((step % 2 != 0 ? 11 : 88) == 11) {
                Class<TTAdSdk> sdkClass = TTAdSdk.class;
                throw null;
            }
            Class<TTAdSdk> sdkClass = TTAdSdk.class;
            next += 13;
            callIndexNext = next % 128;
            if ((next % 2 == 0 ? 64 : 0) == 64) {
                throw null;
            }
            return sdkClass;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Descriptor of the PAGSdk: its name is decoded from a character table.
     */
    public static final class PagSdkStrings extends StringResolver2 {
        /**
         * These counters are separate from those in the parent and in TtAdSdkStrings.
         */
        private static int decodeIndex;
        private static int decodeIndexNext = 1;
        private static int callIndex;
        private static int callIndexNext = 1;
        /**
         * Every call to decodeChars reads this shared table afresh and maps the whole table before
         * slicing.
         */
        private static char[] encodedChars = {};

        /**
         * params must hold at least four entries: slice start, slice length, shift and rotation.
         * When mask is non-null, its bytes act as per-position flags that choose between two char
         * transforms. Each transform is chained to the previous output char. After the slice come
         * an optional rotation, an optional reversal and a subtraction of the shift. The result is
         * written to result[0].
         */
        private static void decodeChars(boolean reverse, int[] params, String mask, Object[] result) {
            try {
                Object source = mask;
                if (mask != null) {
                    int step = decodeIndexNext + 113;
                    decodeIndex = step % 128;
                    if (step % 2 != 0) {
                        mask.getBytes("");
                        throw null;
                    }
                    source = mask.getBytes("");
                    int next = decodeIndex + 123;
                    decodeIndexNext = next % 128;
                    int parity = next % 2;
                }
                byte[] flags = (byte[]) source;
                IndexCursor cursor = new IndexCursor();
                int index = 0;
                // The first two entries select chars [start, start + count) from the mapped table.
                int start = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = PagSdkStrings.encodedChars;
                Throwable error;
                decoding: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        while (index < tableLength) {
                            int step = decodeIndex + 43;
                            decodeIndexNext = step % 128;
                            // decodeIndex is not written inside this loop, so step and the chosen
                            // branch stay the same for every element.
                            if ((step % 2 == 0 ? 0 : 1) != 0) {
                                char current = table[index];
                                char charValue;
                                try {
                                    // The mapping takes only the char code. No key or position is
                                    // passed, so equal table chars always map to equal outputs.
                                    Object[] args = {(int) current};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(123012079);
                                    if (method == null) {
                                        // ImageFormat.getBitsPerPixel(0) returns -1 for an unknown
                                        // format, so bitsOffset is 0.
                                        int bitsOffset = -1 - ImageFormat.getBitsPerPixel(0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(bitsOffset,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                                41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("", int.class);
                                        cache.put(123012079, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                mapped[index] = charValue;
                                index++;
                                continue;
                            }
                            char current = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(123012079);
                                if (method == null) {
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(offsetAfter,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            40 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                    cache.put(123012079, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index >>= 0;
                        }
                        // The mapped copy replaces the local reference only. encodedChars itself
                        // keeps its original contents for the next call.
                        table = mapped;
                    }
                    char[] chars = new char[count];
                    // Throws IndexOutOfBoundsException when start or count is negative or start +
                    // count exceeds the table length.
                    System.arraycopy(table, start, chars, 0, count);
                    // A null mask leaves flags null, so the slice is used unmixed.
                    if (flags != null) {
                        char[] mixed = new char[count];
                        cursor.index = 0;
                        // The first position is combined with '\0' because no earlier output char
                        // exists yet.
                        char previous = '\0';
                        while (true) {
                            int position = cursor.index;
                            if ((position < count ? 62 : 23) == 23) {
                                int step = decodeIndex + 5;
                                decodeIndexNext = step % 128;
                                int parity = step % 2;
                                chars = mixed;
                                break;
                            }
                            if (flags[position] == 1) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1475644584);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                                ExpandableListView.getPackedPositionChild(0L) + 1,
                                                (char) (-1 - TextUtils.indexOf("", '0')),
                                                41 - TextUtils.getOffsetAfter("", 0));
                                        Class[] paramTypes = new Class[2];
                                        // The chained assignment sets both parameter types to int,
                                        // matching the (current, previous) argument pair.
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        method = decoderClass.getMethod("", paramTypes);
                                        cache.put(-1475644584, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                mixed[position] = charValue;
                            } else {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(1186866459);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                                (char) (Color.rgb(0, 0, 0) + 16777216),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                                        Class[] paramTypes = new Class[2];
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        method = decoderClass.getMethod("", paramTypes);
                                        cache.put(1186866459, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                mixed[position] = charValue;
                            }
                            // previous takes this position's output before the cursor moves. Each
                            // output char therefore depends on the one before it.
                            previous = mixed[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-811294887);
                                if (method == null) {
                                    // getAbsoluteGravity(0, 0) is 0. Both tap timeouts are well
                                    // under 65536 ms, so the shifts give 0 and the arguments are
                                    // 0, '\0' and 41.
                                    method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-811294887, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        }
                    }
                    int reverseIndex;
                    // Only a positive rotation calls CharArrayRotation.rotate. Both paths set
                    // reverseIndex to 0 for the reversal loop.
                    if ((rotation > 0 ? 69 : 51) != 51) {
                        char[] rotated = new char[count];
                        reverseIndex = 0;
                        CharArrayRotation.rotate(chars, 0, rotated, 0, count, count, rotation, rotated, 0, chars,
                                rotation, rotated, rotation, chars, 0);
                    } else {
                        reverseIndex = 0;
                    }
                    if (reverse) {
                        char[] reversed = new char[count];
                        while (true) {
                            // The loop index is stored on the cursor and read back, so
                            // cursor.index mirrors the loop position.
                            cursor.index = reverseIndex;
                            reverseIndex = cursor.index;
                            if (reverseIndex >= count) {
                                break;
                            }
                            // Mirrors the slice. For example, with count 3, reversed[0] takes
                            // chars[2] and reversed[2] takes chars[0].
                            reversed[reverseIndex] = chars[count - reverseIndex - 1];
                            reverseIndex++;
                        }
                        chars = reversed;
                    }
                    // A shift of zero or less leaves the chars unchanged.
                    if (shift > 0) {
                        int step = decodeIndex + 117;
                        decodeIndexNext = step % 128;
                        int parity = step % 2;
                        int shiftIndex = 0;
                        while (true) {
                            cursor.index = shiftIndex;
                            shiftIndex = cursor.index;
                            if (shiftIndex >= count) {
                                break;
                            }
                            int roundStep = decodeIndex + 123;
                            decodeIndexNext = roundStep % 128;
                            int roundParity = roundStep % 2;
                            // Subtracts params[2], which equals shift, from each char. For
                            // example, 'd' (100) with shift 3 becomes 'a' (97). Char arithmetic
                            // wraps modulo 65536.
                            chars[shiftIndex] -= params[2];
                            shiftIndex++;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Reached only through a break out of the decoding block, after a reflected call
                // failed.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final String getSdkName() {
            int step = callIndexNext + 89;
            callIndex = step % 128;
            Object decoded;
            // Both branches make the same call with reverse set to false. Only the counter update
            // before them depends on parity.
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                int[] params = {};
                Object[] result = new Object[1];
                decodeChars(false, params,
                        "",
                        result);
                decoded = result[0];
            } else {
                int[] params = {};
                Object[] result = new Object[1];
                decodeChars(false, params,
                        "",
                        result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        @Override
        public final Class getSdkClass() {
            // callIndexNext is written twice from the same current value, and only the second
            // write, current + 115, lasts.
            int current = callIndex;
            int step = current + 105;
            callIndexNext = step % 128;
            int parity = step % 2;
            Class<PAGSdk> sdkClass = PAGSdk.class;
            int next = current + 115;
            callIndexNext = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return sdkClass;
            }
            int trap = 69 / 0;
            return sdkClass;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
