/*
 * Base class for the bridges that gives positional access to argument lists: getAt fetches an
 * element and checks its type, isInstanceAt tests an element's type, and getListAt returns a
 * nested list or an empty one. When getAt meets a wrong type, it builds the ClassCastException
 * message from two strings produced by decode, joined with the actual and expected class names.
 * decode rebuilds a string from byteTable or shortTable and runs part of its arithmetic through
 * methods looked up by reflection and cached in ReflectCache.methods. The flowMix/flowSeed and
 * decodeMix/decodeSeed pairs are counters stepped modulo 128 across calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScriptBase {
    /**
     * There are two independent counter pairs: flowMix/flowSeed are stepped by the list accessors,
     * and decodeMix/decodeSeed by decode. All four stay in 0..127.
     */
    private static int decodeSeed;
    private static int decodeMix = 1;
    private static int flowMix = 1;
    private static int flowSeed;
    private static int indexKey = 2075947622;
    private static int lengthKey = 1798721610;
    private static short[] shortTable;
    private static int charKey = 1549320753;
    private static byte[] byteTable = {};

    // Decodes an encoded string from the tables and stores it in out[0].
    private static void decode(short addend, byte mask, int charSeed, int lengthSeed, int start, Object[] out) {
        // Any failure inside a reflective call leaves the labelled block through break decoding.
        // The code after the block then throws that failure's cause, or the failure itself when it
        // has no cause, unchecked through rethrow.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthSeed;
                    // Reflective methods are cached in ReflectCache.methods under an integer key,
                    // so the class load and getMethod run only on the first miss; the same key is
                    // used again for the index calculation below.
                    Map cache = ReflectCache.methods;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (char) TextUtils.indexOf("", ""), 40 - TextUtils.indexOf("", '0', 0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(-1903297911, method);
                    }
                    // The cached method computes the string length from lengthSeed and lengthKey.
                    // A result of -1 means the length must instead be read from a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] data = byteTable;
                    // Each byte of byteTable is passed through a second cached reflective method
                    // into a new array, and byteTable itself is not modified.
                    if (data != null) {
                        int step = decodeMix + 3;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; (index < count ? 53 : 18) != 18; index++) {
                            byte raw = data[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectCache.methods;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    int classSeed = -1 - TextUtils.indexOf("", '0', 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectCache.loadClass(classSeed,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            Gravity.getAbsoluteGravity(0, 0) + 41)).getMethod("", int.class);
                                    cache.put(122654587, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decoded[index] = value;
                        }
                        data = decoded;
                    }
                    // The length comes from byteTable at an index computed by reflection when a
                    // byte table exists, and otherwise from shortTable at start offset by the
                    // masked indexKey.
                    if (data != null) {
                        byte[] table = byteTable;
                        int indexMask = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexMask;
                            args[0] = start;
                            Map cache = ReflectCache.methods;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classSeed = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectCache.loadClass(classSeed, keyChar,
                                        40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod("", types);
                                cache.put(-1903297911, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6fa2494f6b365056L)
                                + (int) (lengthKey ^ 0x6fa2494f6b365056L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (lengthKey ^ 0x6fa2494f6b365056L));
                    }
                }
                // A length of zero or less skips character output entirely, so out[0] receives an
                // empty string.
                if (length > 0) {
                    // Characters are read backwards from this position, and the byte path starts
                    // one element later than the short path.
                    int position = start + length - 2 + (int) (indexKey ^ 0x6fa2494f6b365056L);
                    int extra;
                    if (fromTable != 0) {
                        int step = decodeSeed + 91;
                        decodeMix = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // state carries pos, ch, prev and idx between the reflective call and the
                    // loop, so the first character comes from that call and the rest from the loop
                    // below.
                    state.pos = position + extra;
                    int charMask = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = charSeed;
                        args[0] = state;
                        Map cache = ReflectCache.methods;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class owner = (Class) ReflectCache.loadClass(View.resolveSize(0, 0), (char) Color.red(0),
                                    41 - (android.os.Process.myPid() >> 22));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            cache.put(-2107390936, method);
                        }
                        // The call receives both state and builder, and its result is treated as
                        // the StringBuilder that state.ch is appended to.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.ch);
                    state.prev = state.ch;
                    byte[] data = byteTable;
                    if (data != null) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = decodeMix + 15;
                            decodeSeed = step % 128;
                            if (step % 2 != 0) {
                                decoded[index] = (byte) (int) (data[index] - 8044072489887092822L);
                                index %= 0;
                                continue;
                            }
                            decoded[index] = (byte) (int) (data[index] ^ 0x6fa2494f6b365056L);
                            index++;
                        }
                        data = decoded;
                    }
                    // useBytes depends only on whether byteTable is non-null and fixes which table
                    // supplies all remaining characters.
                    int useBytes;
                    if ((data != null ? 89 : 38) != 89) {
                        useBytes = 0;
                    } else {
                        int step = decodeSeed + 75;
                        decodeMix = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    }
                    // idx starts at 1 because the first character has already been appended.
                    state.idx = 1;
                    // Each further character equals the previous character plus the masked table
                    // entry after adding addend and xoring with mask. For length 3 the loop runs
                    // twice, reading entries pos and pos-1 and appending two characters.
                    while (state.idx < length) {
                        if ((useBytes != 0 ? 0 : 1) != 1) {
                            byte encoded = (byte) (int) (byteTable[state.pos--] ^ 0x6fa2494f6b365056L);
                            state.ch = (char) (state.prev + ((byte) (encoded + addend) ^ mask));
                        } else {
                            short encoded = (short) (int) (shortTable[state.pos--] ^ 0x6fa2494f6b365056L);
                            state.ch = (char) (state.prev + ((short) (encoded + addend) ^ mask));
                        }
                        builder.append(state.ch);
                        state.prev = state.ch;
                        state.idx++;
                    }
                }
                // out is the only result channel, and on a normal return out[0] always holds a
                // String.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke reports an exception from the invoked code as the cause of an
            // InvocationTargetException, so the cause is thrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true for a null element, so null counts as an instance of any type. Otherwise it
     * reports whether cls is assignable from the element's runtime class. An index outside the
     * list throws from list.get.
     */
    public static <T> boolean isInstanceAt(List<Object> list, int i, Class<T> cls) {
        int step = flowSeed + 37;
        flowMix = step % 128;
        int parity = step % 2;
        Object obj = list.get(i);
        if ((obj != null ? 43 : 15) != 15) {
            int check = flowSeed + 73;
            flowMix = check % 128;
            int checkParity = check % 2;
            boolean assignableFrom = cls.isAssignableFrom(obj.getClass());
            if (checkParity == 0) {
                int trap = 81 / 0;
                if ((assignableFrom ? 1 : 0) != 0) {
                    return true;
                }
            } else if ((assignableFrom ? 1 : 0) != 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the element at i cast to T and lets null through without a check. A non-null element
     * whose class is not assignable to cls raises ClassCastException. For example, asking for
     * Boolean.class where a String sits gives a message that contains java.lang.String and
     * java.lang.Boolean.
     */
    public static <T> T getAt(List<Object> list, int i, Class<T> cls) {
        int step = flowSeed + 13;
        flowMix = step % 128;
        int parity = step % 2;
        Object obj = list.get(i);
        if (obj != null) {
            int check = flowSeed + 29;
            flowMix = check % 128;
            if ((check % 2 == 0 ? 51 : 52) == 51) {
                cls.isAssignableFrom(obj.getClass());
                throw null;
            }
            // The message is built as the first decoded string, the actual class name, the second
            // decoded string, and then the expected class name.
            if ((cls.isAssignableFrom(obj.getClass()) ? 76 : 87) != 76) {
                StringBuilder sb = new StringBuilder();
                float complexToFloat = TypedValue.complexToFloat(0);
                short prefixAddend = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte prefixMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int prefixCharSeed = -929993252 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int prefixLengthSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 30;
                int prefixStart = -277488176 - (android.os.Process.myTid() >> 22);
                Object[] prefix = new Object[1];
                decode(prefixAddend, prefixMask, prefixCharSeed, prefixLengthSeed, prefixStart, prefix);
                // Both decoded parts are interned before use, so repeated failures share a single
                // String instance for each part.
                StringBuilder withActual = sb.append(((String) prefix[0]).intern()).append(obj.getClass().getName());
                short suffixAddend = (short) View.getDefaultSize(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                byte suffixMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int suffixCharSeed = TextUtils.getOffsetAfter("", 0) - 929993287;
                int suffixLengthSeed = Color.red(0) - 29;
                int suffixStart = -277488116 - AndroidCharacter.getMirror('0');
                Object[] suffix = new Object[1];
                decode(suffixAddend, suffixMask, suffixCharSeed, suffixLengthSeed, suffixStart, suffix);
                String message = withActual.append(((String) suffix[0]).intern()).append(cls.getName()).toString();
                throw new ClassCastException(message);
            }
        }
        int next = flowMix + 83;
        flowSeed = next % 128;
        int nextParity = next % 2;
        // The cast to T is unchecked for generic parameters, so a request for List.class confirms
        // only that the element is a List and not what its element types are.
        return (T) obj;
    }

    /**
     * Returns the list at index i when that index exists and holds a List, and otherwise a new
     * empty ArrayList. A null element passes isInstanceAt and getAt, so null is returned rather
     * than an empty list. A negative i passes the size check and then throws from list.get.
     */
    public static List<Object> getListAt(List<Object> list, int i) {
        // A fresh empty list is created on each call, so a caller that adds to the fallback does
        // not affect other callers.
        List arrayList = new ArrayList<>();
        if ((list.size() > i ? 1 : 0) == 1 && (isInstanceAt(list, i, List.class) ? 94 : 64) == 94) {
            int step = flowSeed + 95;
            flowMix = step % 128;
            int parity = step % 2;
            arrayList = getAt(list, i, List.class);
            int next = flowMix + 23;
            flowSeed = next % 128;
            int nextParity = next % 2;
        }
        return arrayList;
    }

    /**
     * Throws any throwable unchecked through a generic cast, so decode can rethrow an exception's
     * cause without declaring it; the RuntimeException return type exists only to allow the throw
     * rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
