/*
 * Holds one normalized name and, when run as a chain step, turns it into a loaded Class wrapped in
 * an ObjectWrapper. handle builds a suffix string with the static decode routine, strips that
 * suffix from the name, and asks the context's AdModule to load the class. decode assembles its
 * string one character at a time from static tables and reflectively resolved helpers, whose
 * Method objects are cached in ReflectionCache.methodCache under fixed integer keys. equals,
 * hashCode and toString depend only on the name field. The static counters are shared by every
 * instance and changed without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Chain handler whose whole identity is its normalized name; two instances with equal names are
 * interchangeable for equality and hashing.
 */
public final class ClassReference2 extends ChainHandler {
    /**
     * Shared counters advanced modulo 128 on many calls; decode reads decodeCounter to choose
     * between its two start-offset formulas.
     */
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int flowCounterNext = 1;
    /**
     * Table that decode reads instead of encodedBytes when the byte table is null.
     */
    private static short[] encodedShorts;
    private static int flowCounter;
    /**
     * Keys passed with the seed arguments to the reflective helpers and also mixed into the
     * computed length and start offset.
     */
    private static int offsetKey = 1408433802;
    private static int lengthKey = 1798721573;
    private static int builderKey = -794697990;
    /**
     * Source table for decode; every transformation builds a new array, so this static array is
     * not changed in place.
     */
    private static byte[] encodedBytes = {-59, 86, 68, -93, 95, 99};
    /**
     * Normalized name used for equality, hashing, toString and as the input to class loading.
     */
    private String name;

    public ClassReference2(String namespace, Options options) {
        super(options);
        // Only the normalized form is kept, so equals, hashCode and handle all see the same value
        // rather than the raw namespace.
        this.name = KeyNormalizer.normalize(namespace);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged;
        // callers write throw sneakyThrow(...) only so the compiler treats the path as ended.
        throw (T) thrown;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(short addend, byte mask, int seed, int lengthSeed, int offsetSeed, Object[] result) {
        // A failed reflective step breaks out of the labelled block with its throwable, which is
        // then unwrapped and rethrown; a normal run writes the built string into result[0] and
        // returns.
        try {
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int key = lengthKey;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // The helper Method is looked up once and cached under a fixed key, so later
                    // calls skip resolveClass and getMethod; it is invoked with a null receiver,
                    // so it must be static.
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(ViewConfiguration.getTapTimeout() >> 16,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("g", types);
                        cache.put(-1903297911, method);
                    }
                    // The first length candidate comes from helper g called with (lengthSeed,
                    // lengthKey).
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break decoding;
                }
                int lengthEncoded;
                // A helper result of -1 sets lengthEncoded to 1, which makes the code read the
                // real length from a table and later adds 1 to the start offset.
                if (length == -1) {
                    lengthEncoded = 1;
                } else {
                    int step = decodeCounterNext + 31;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    lengthEncoded = 0;
                }
                // True only in the -1 case, when lengthEncoded is 1.
                if ((lengthEncoded != 0 ? 0 : 1) != 1) {
                    byte[] bytes = encodedBytes;
                    // When the byte table exists, each entry is mapped through helper h into a
                    // fresh array, and bytes then points to that copy.
                    if ((bytes != null ? 49 : 16) != 16) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.indexOf("", '0'),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("h", int.class);
                                    cache.put(122654587, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break decoding;
                            }
                            decoded[j] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // Picks the length source: the byte table when one is present, otherwise the
                    // short table indexed from offsetSeed.
                    if ((bytes != null ? 32 : 59) != 59) {
                        int step = decodeCounterNext + 65;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        byte[] source = encodedBytes;
                        int indexKey = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offsetSeed;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                int first = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.resolveClass(first,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        TextUtils.getOffsetBefore("", 0) + 41);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("g", types);
                                cache.put(-1903297911, method);
                            }
                            // The table index comes from helper g called with (offsetSeed,
                            // offsetKey), the same helper that produced the first length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decoding;
                        }
                        // The sum is narrowed to a byte, so the length lands in -128..127; a
                        // result of zero or less skips character building.
                        length = (byte) ((byte) (int) (source[index] ^ 0x6fa2494f6b365056L)
                                + (int) (lengthKey ^ 0x6fa2494f6b365056L));
                    } else {
                        // Here the value is narrowed to a short instead, so larger lengths are
                        // possible on this path.
                        length = (short) ((short) (int) (encodedShorts[offsetSeed + (int) (offsetKey ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (lengthKey ^ 0x6fa2494f6b365056L));
                    }
                }
                // A length of zero or less leaves sb empty, so result[0] becomes the empty string.
                if (length > 0) {
                    int counter = decodeCounter;
                    int step = counter + 69;
                    decodeCounterNext = step % 128;
                    int start;
                    int extra;
                    startOffset: {
                        // The parity of the shared counter plus 69 picks one of two formulas for
                        // the starting table position; both add 1 when lengthEncoded is set.
                        if ((step % 2 == 0 ? 59 : 50) != 50) {
                            start = offsetSeed - length + 5 << (int) (offsetKey ^ 0x6fa2494f6b365056L);
                            if (lengthEncoded == 0) {
                                extra = 0;
                                break startOffset;
                            }
                        } else {
                            start = offsetSeed + length - 2 + (int) (offsetKey ^ 0x6fa2494f6b365056L);
                            if (lengthEncoded == 0) {
                                extra = 0;
                                break startOffset;
                            }
                        }
                        int next = counter + 59;
                        decodeCounterNext = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    }
                    // The reads that follow walk the table downwards from this offset, one entry
                    // per character.
                    decodeState4.offset = start + extra;
                    // Helper f receives the state, seed, builderKey and the builder; its return
                    // value is treated as a StringBuilder, and the first character appended is
                    // whatever decodeState4.current holds after f returns.
                    int appendKey = builderKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = decodeState4;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            int first = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.resolveClass(first,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    View.resolveSize(0, 0) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("f", types);
                            cache.put(-2107390936, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break decoding;
                    }
                    ((StringBuilder) target).append(decodeState4.current);
                    // Each later character is computed relative to the one before it, so previous
                    // must track the last appended character.
                    decodeState4.previous = decodeState4.current;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 1 : 0) == 1) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x6fa2494f6b365056L);
                        }
                        bytes = decoded;
                    }
                    int position;
                    int useBytes;
                    // Character building starts at position 1 because the first character is
                    // already appended; useBytes records which table the loop reads.
                    if (bytes != null) {
                        int next = decodeCounterNext + 125;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        position = 1;
                        useBytes = 1;
                    } else {
                        position = 1;
                        useBytes = 0;
                    }
                    // Appends length-1 more characters, each equal to previous plus ((entry +
                    // addend) ^ mask) narrowed to char, while offset decreases by one per step.
                    // Example: previous 'a' (97), entry+addend 1, mask 0 gives 98, 'b'; an
                    // entry+addend of -1 gives 96 instead.
                    while (true) {
                        decodeState4.position = position;
                        if (decodeState4.position >= length) {
                            break;
                        }
                        int next = decodeCounterNext + 43;
                        decodeCounter = next % 128;
                        byte byteValue;
                        short shortValue;
                        if (next % 2 != 0) {
                            int trap = 98 / 0;
                            if ((useBytes != 0 ? 1 : 0) == 0) {
                                shortValue = (short) (int) (encodedShorts[decodeState4.offset--] ^ 0x6fa2494f6b365056L);
                                decodeState4.current = (char) (decodeState4.previous + ((short) (shortValue + addend) ^ mask));
                            } else {
                                byteValue = (byte) (int) (encodedBytes[decodeState4.offset--] ^ 0x6fa2494f6b365056L);
                                decodeState4.current = (char) (decodeState4.previous + ((byte) (byteValue + addend) ^ mask));
                            }
                        } else if ((useBytes != 0 ? 0 : 1) == 1) {
                            // Reads the short table when useBytes is 0, otherwise the byte table;
                            // both walk offset downwards.
                            shortValue = (short) (int) (encodedShorts[decodeState4.offset--] ^ 0x6fa2494f6b365056L);
                            decodeState4.current = (char) (decodeState4.previous + ((short) (shortValue + addend) ^ mask));
                        } else {
                            byteValue = (byte) (int) (encodedBytes[decodeState4.offset--] ^ 0x6fa2494f6b365056L);
                            decodeState4.current = (char) (decodeState4.previous + ((byte) (byteValue + addend) ^ mask));
                        }
                        sb.append(decodeState4.current);
                        decodeState4.previous = decodeState4.current;
                        position = decodeState4.position + 1;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own exception; a throwable without a cause is
            // rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same instance returns true; otherwise obj must be exactly ClassReference2, and the names
     * must both be null or be equal by String.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = flowCounterNext + 3;
        flowCounter = i % 128;
        int parity = i % 2;
        if ((this == obj ? 29 : 95) != 29) {
            if (obj != null) {
                Class type = obj.getClass();
                if ((ClassReference2.class != type ? 1 : 0) != 1) {
                    ClassReference2 classReference2 = (ClassReference2) obj;
                    String ownName = this.name;
                    int hasName = ownName != null ? 1 : 0;
                    String otherName = classReference2.name;
                    if (hasName != 1) {
                        if (otherName == null) {
                            int step = flowCounterNext + 27;
                            flowCounter = step % 128;
                            int stepParity = step % 2;
                            return true;
                        }
                        return false;
                    }
                    boolean equals = ownName.equals(otherName);
                    int step = flowCounterNext + 11;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    return equals;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Matches equals by hashing only the name, with 0 standing for a null name.
     */
    @Override
    public final int hashCode() {
        int i = flowCounter + 21;
        int next = i % 128;
        flowCounterNext = next;
        if ((i % 2 == 0 ? 70 : 31) != 31) {
            throw null;
        }
        String ownName = this.name;
        if (ownName != null) {
            return ownName.hashCode();
        }
        next += 47;
        flowCounter = next % 128;
        int parity = next % 2;
        return 0;
    }

    /**
     * Returns the normalized name, which can be null.
     */
    @Override
    public final String toString() {
        int counter = flowCounterNext;
        int i = counter + 49;
        flowCounter = i % 128;
        int parity = i % 2;
        String ownName = this.name;
        int next = counter + 25;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            int trap = 97 / 0;
        }
        return ownName;
    }

    /**
     * Request is not used; only the context's AdModule and the stored name matter. The five decode
     * arguments are recomputed on every call from platform calls combined with fixed constants.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.ChainHandler
    public final ObjectWrapper handle(Request request, Context2 context) {
        AdModule adModule = context.getAdModule();
        String ownName = this.name;
        short addend = (short) TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int seed = 1147695489 - TextUtils.indexOf("", '0', 0);
        int lengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 115;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offsetSeed = -952413916 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decode(addend, mask, seed, lengthSeed, offsetSeed, decoded);
        // The decoded suffix is interned and stripped from the name by PatternUtils.removeSuffix;
        // the remainder is the class name passed to loadClass.
        Class loadClass = adModule.loadClass(PatternUtils.removeSuffix(ownName, ((String) decoded[0]).intern()));
        ObjectWrapper objectWrapper = new ObjectWrapper(loadClass);
        int i = flowCounter + 29;
        flowCounterNext = i % 128;
        int parity = i % 2;
        return objectWrapper;
    }
}
