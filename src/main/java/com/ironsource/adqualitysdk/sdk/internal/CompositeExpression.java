/*
 * Holds an ordered array of child handlers and, when handled, resolves every child against the
 * same request and context, collecting the results in child order into one ObjectWrapper. Each
 * resolved value is sent through ObjectWrapper.dispatch together with its identity hash before it
 * is added to the list. equals and hashCode compare the handler arrays element by element.
 * toString joins the children between two short strings produced by the static decode routine,
 * which maps input values through a table adjusted by reflectively resolved, cached helpers.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Chain handler that evaluates a fixed, ordered list of child handlers and returns all of their
 * results together.
 */
public final class CompositeExpression extends ChainHandler {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int flowCounter;
    private static int flowCounterNext = 1;
    /**
     * Input selectors for decode: useByteInput is checked first, so while it is true the codes and
     * text arguments are ignored.
     */
    private static boolean useStringInput = true;
    /**
     * Lookup table that decode maps through helper b into a fresh array before reading it.
     */
    private static char[] alphabet = {'\u1952', '\u1950'};
    private static boolean useByteInput = true;
    private static int alphabetKey = 343349743;
    /**
     * Snapshot of the child handlers; their order decides both evaluation order and the equality
     * result.
     */
    private ChainHandler[] handlers;

    public CompositeExpression(List<ChainHandler> list, Options options) {
        super(options);
        this.handlers = new ChainHandler[list.size()];
        // Copying into an exactly sized array fills it in list order; later changes to the list do
        // not reach this array.
        list.toArray(this.handlers);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions from the reflective calls propagate unchanged.
        throw (T) thrown;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(int[] codes, String text, int shift, String bytesText, Object[] result) {
        try {
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesText);
            char[] charArray = (char[]) (text != null ? text.toCharArray() : text);
            DecodeState5 decodeState5 = new DecodeState5();
            char[] table = alphabet;
            Throwable error;
            decoding: {
                // Each table character is mapped through helper b into a new array; the static
                // table stays unchanged.
                if ((table != null ? 11 : 99) == 11) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    int step = decodeCounter + 35;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122475841);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        Color.argb(0, 0, 0, 0) + 41)).getMethod("b", int.class);
                                cache.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decoding;
                        }
                        decoded[i] = charValue;
                    }
                    table = decoded;
                }
                // The value subtracted from every looked-up table character comes from helper e
                // called with alphabetKey.
                int key = alphabetKey;
                int offset;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 1, (char) (-1 - TextUtils.indexOf("", '0')),
                                View.MeasureSpec.getSize(0) + 41)).getMethod("e", int.class);
                        cache.put(122565214, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break decoding;
                }
                // Output length equals the input byte count.
                if (useByteInput) {
                    int step = decodeCounter + 83;
                    decodeCounterNext = step % 128;
                    char[] out;
                    if (step % 2 == 0) {
                        out = new char[decodeState5.length = bytes.length];
                    } else {
                        out = new char[decodeState5.length = bytes.length];
                    }
                    decodeState5.index = 0;
                    while (true) {
                        int index = decodeState5.index;
                        int length = decodeState5.length;
                        // The loop ends only when decodeState5.index reaches the length; this path
                        // never increments the index itself, so it relies on helper a advancing
                        // decodeState5 on each call.
                        if (index >= length) {
                            result[0] = new String(out);
                            return;
                        }
                        int next = decodeCounter + 97;
                        decodeCounterNext = next % 128;
                        if (next % 2 == 0) {
                            out[index] = (char) (table[bytes[length / 1 >> index] * shift] % offset);
                            try {
                                Object[] args = {decodeState5, decodeState5};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1176441533);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            View.resolveSize(0, 0) + 41)).getMethod("a", Object.class, Object.class);
                                    cache.put(-1176441533, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                        } else {
                            length--;
                            // Input is read from the end, so output position i takes byte L-1-i
                            // and the string comes out reversed. Example: byte 5, shift 2 and
                            // offset 1 read table[7] and store that character minus 1. An index
                            // outside the table throws ArrayIndexOutOfBoundsException, which
                            // reaches the outer catch.
                            out[index] = (char) (table[bytes[length - index] + shift] - offset);
                            try {
                                Object[] args = {decodeState5, decodeState5};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1176441533);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.resolveClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                            .getMethod("a", Object.class, Object.class);
                                    cache.put(-1176441533, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                        }
                    }
                } else {
                    // With useStringInput false the int codes are decoded; otherwise the chars of
                    // text are.
                    if ((useStringInput ? 0 : 1) != 0) {
                        char[] out = new char[decodeState5.length = codes.length];
                        int index = 0;
                        while (true) {
                            decodeState5.index = index;
                            index = decodeState5.index;
                            int length = decodeState5.length;
                            if (index >= length) {
                                break;
                            }
                            int step = decodeCounterNext + 21;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                out[index] = (char) (table[codes[length / 1 >> index] - shift] >>> offset);
                                index >>= 0;
                                continue;
                            }
                            length--;
                            // Same reversed mapping as the byte path, table[code + ... - shift]
                            // minus offset, but here the index is advanced locally rather than
                            // through a helper.
                            out[index] = (char) (table[codes[length - index] - shift] - offset);
                            index++;
                        }
                        result[0] = new String(out);
                        return;
                    }
                    // Text path: output length equals the text length, each char is read from the
                    // end, and helper a must advance decodeState5.index for the loop to finish.
                    char[] out = new char[decodeState5.length = charArray.length];
                    decodeState5.index = 0;
                    int step = decodeCounterNext + 99;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        int index = decodeState5.index;
                        int length = decodeState5.length;
                        if (index >= length) {
                            result[0] = new String(out);
                            return;
                        }
                        length--;
                        out[index] = (char) (table[charArray[length - index] - shift] - offset);
                        try {
                            Object[] args = {decodeState5, decodeState5};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0), (char) View.MeasureSpec.getSize(0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                        .getMethod("a", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                }
            }
            // Unwraps the InvocationTargetException from a failed reflective call so the helper's
            // own exception is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 37 : 32) != 32) {
            int i = flowCounterNext + 101;
            flowCounter = i % 128;
            return i % 2 == 0;
        }
        // Only an object of exactly this class can be equal; the handler arrays are compared with
        // Arrays.equals, which checks length and each child's equals in order.
        if ((obj != null ? 21 : 53) == 21) {
            int i = flowCounter + 15;
            flowCounterNext = i % 128;
            int parity = i % 2;
            Class type = obj.getClass();
            if (CompositeExpression.class == type) {
                CompositeExpression compositeExpression = (CompositeExpression) obj;
                boolean equals = Arrays.equals(this.handlers, compositeExpression.handlers);
                int step = flowCounter + 121;
                flowCounterNext = step % 128;
                int stepParity = step % 2;
                return equals;
            }
        }
        return false;
    }

    /**
     * Arrays.hashCode over the children keeps the hash consistent with the element-wise equals.
     */
    @Override
    public final int hashCode() {
        int i = flowCounterNext + 109;
        flowCounter = i % 128;
        int parity = i % 2;
        int hashCode = Arrays.hashCode(this.handlers);
        int step = flowCounterNext + 61;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 62 : 64) != 64) {
            throw null;
        }
        return hashCode;
    }

    /**
     * Both short strings are decoded again on every call; the prefix is appended before the joined
     * children, and soo008h73i combines the suffix with the builder to produce the returned text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int prefixShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] prefixResult = new Object[1];
        decode(null, null, prefixShift, "\u0081", prefixResult);
        StringBuilder joined = sb.append(((String) prefixResult[0]).intern()).append(ChainHandler.joinObjects(this.handlers));
        int suffixShift = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] suffixResult = new Object[1];
        decode(null, null, suffixShift, "\u0082", suffixResult);
        String text = soo003hi87_2.soo008h73i((String) suffixResult[0], joined);
        int i = flowCounterNext + 67;
        flowCounter = i % 128;
        int parity = i % 2;
        return text;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ChainHandler
    public final ObjectWrapper handle(Request request, Context2 context) {
        try {
            ArrayList results = new ArrayList<>();
            ChainHandler[] chain = this.handlers;
            int length = chain.length;
            // Children run strictly in array order; if any resolve call throws, the loop stops,
            // the partial list is discarded and the exception is rethrown unchanged.
            for (int i = 0; (i < length ? 45 : 62) != 62; i++) {
                int step = flowCounter + 47;
                flowCounterNext = step % 128;
                int parity = step % 2;
                Object[] hashArgs = new Object[1];
                Object[] wrapped = new Object[1];
                // hashArgs and wrapped hold the same resolved object, one for the identity hash
                // call and one for dispatch.
                hashArgs[0] = wrapped[0] = chain[i].resolve(request, context);
                Class[] types = {Object.class};
                // System.identityHashCode is called through reflection; it ignores any overridden
                // hashCode, so the value depends on object identity rather than content.
                results.add(ObjectWrapper.dispatch(wrapped, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            }
            ObjectWrapper objectWrapper = new ObjectWrapper(results);
            int step = flowCounter + 57;
            flowCounterNext = step % 128;
            int parity = step % 2;
            return objectWrapper;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
