/*
 * A comparison node whose string and object fallbacks always fail: both build a message from two
 * run-time decoded pieces and the operands, then throw a RuntimeException. ComparisonNode.handle
 * reaches these fallbacks only when BigDecimal parsing fails, so subclasses, which still supply
 * compareSatisfies, yield results only for numeric operands. For example, "5" against "12"
 * compares, while "a" against "b" throws. decode follows the same slice, per-character helper,
 * rotate, reverse and shift steps as in Lookup, with its own counters and table but the same cache
 * keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class StringComparisonNode extends ComparisonNode {
    /**
     * Step counters for decode, kept in 0..127 by the % 128 updates. Their parity picks branches,
     * and they are shared by all instances.
     */
    private static int rotateIndexA;
    private static int rotateIndexB = 1;
    /**
     * Source table for decode. Its entries pass through the mapping helper before spec slices
     * them.
     */
    private static char[] encodedChars = {};

    public StringComparisonNode(ChainHandler paramChainHandler1,
                                ChainHandler paramChainHandler2,
                                Options paramInt) {
        super(paramChainHandler1, paramChainHandler2, paramInt);
    }

    // Rebuilds a string from the encoded character table and stores it in result[0]
    private static void decode(boolean reverse, int[] spec, String mask, Object[] result) {
        try {
            // A null mask stays null and turns off the per-character helper stage. A non-null mask
            // is passed to getBytes, and its bytes act as selectors.
            Object maskValue = mask;
            if (mask != null) {
                int counter = rotateIndexB + 123;
                rotateIndexA = counter % 128;
                int parity = counter % 2;
                maskValue = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskValue;
            State state = new State();
            int index = 0;
            // spec is read as offset, count, subtraction key and rotation. Later steps use count
            // as the output length.
            int offset = spec[0];
            int count = spec[1];
            int subtractKey = spec[2];
            int rotation = spec[3];
            char[] chars = encodedChars;
            Throwable failure;
            decoding: {
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    // Unlike Lookup.decode, mapping here always starts at index 0, so every table
                    // entry is converted.
                    for (; (index < length ? 1 : 0) != 0; index++) {
                        char current = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map cache = ClassResolver.methodCache;
                            // This key matches the one in Lookup.decode, so the single-int helper
                            // resolved by either class is stored once in ClassResolver.methodCache
                            // and reused by both.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.resolveClass(touchSlop,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflective failure ends the labelled block at once. The saved
                            // Throwable is rethrown after the block, skipping rotation, reversal
                            // and shifting.
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] decoded = new char[count];
                // Copies count characters from offset. With offset 0 and count 4, the first four
                // mapped entries are kept.
                System.arraycopy(chars, offset, decoded, 0, count);
                // 43 differs from 87 only when maskBytes is non-null, so a null mask leaves the
                // slice unchanged here.
                if ((maskBytes != null ? 43 : 87) != 87) {
                    char[] xored = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        // The loop takes its cursor from state.index and never increments it, so
                        // advancing relies on the helper that is called with state twice.
                        int cursor = state.index;
                        if (cursor >= count) {
                            decoded = xored;
                            break;
                        }
                        // A mask byte of 1 picks one two-int helper, and any other byte picks the
                        // second. Each helper gets the current character and the previous output.
                        if (maskBytes[cursor] == 1) {
                            char current = decoded[cursor];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int deadChar = KeyEvent.getDeadChar(0, 0);
                                    char color = (char) Color.argb(0, 0, 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class resolved = (Class) ClassResolver.resolveClass(deadChar, color,
                                            41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = resolved.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            xored[cursor] = charValue;
                        } else {
                            char current = decoded[cursor];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class resolved = (Class) ClassResolver.resolveClass(maxKeyCode,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            (android.os.Process.myPid() >> 22) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = resolved.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            xored[cursor] = charValue;
                        }
                        // Reading previous from xored chains each output into the next call. The
                        // first character is paired with '\0'.
                        previous = xored[state.index];
                        try {
                            Object[] args = {state, state};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolveClass(1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        -16777175 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                }
                // position is set to 0 on every path, so the reversal loop below starts from the
                // first slot.
                int position;
                // Runs only for a positive rotation. An odd rotateIndexB + 5 picks the array
                // copies, and an even one picks the helper call.
                if ((rotation > 0 ? 75 : 64) != 64) {
                    int counter = rotateIndexB + 5;
                    rotateIndexA = counter % 128;
                    if (counter % 2 != 0) {
                        char[] rotated = new char[count];
                        position = 0;
                        System.arraycopy(decoded, 0, rotated, 0, count);
                        System.arraycopy(rotated, 1, decoded, count >> rotation, rotation);
                        System.arraycopy(rotated, rotation, decoded, 1, count % rotation);
                    } else {
                        position = 0;
                        char[] rotated = new char[count];
                        soo003hi87_2.soo008ih37(decoded, 0, rotated, 0, count, count, rotation, rotated, 0, decoded,
                                rotation, rotated, rotation, decoded, 0);
                    }
                } else {
                    position = 0;
                }
                // reverse true yields 0, which differs from 1, so the reversal runs. For count 3,
                // slot p gets decoded[2 - p], giving the order 2, 1, 0.
                if ((reverse ? 0 : 1) != 1) {
                    char[] reversed = new char[count];
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if ((position < count ? 1 : 0) == 0) {
                            break;
                        }
                        reversed[position] = decoded[count - position - 1];
                        position++;
                    }
                    decoded = reversed;
                }
                // With a positive key, each character loses spec[2] with char wrap-around. For
                // example, 'd' is 100, and minus 3 gives 97, 'a'.
                if (subtractKey > 0) {
                    state.index = 0;
                    while (true) {
                        int cursor = state.index;
                        if ((cursor < count ? 92 : 68) != 92) {
                            break;
                        }
                        // The counters are stepped on every character, so their values after the
                        // loop depend on count.
                        int counter = rotateIndexB + 17;
                        int nextCounter = rotateIndexA = counter % 128;
                        int parity = counter % 2;
                        decoded[cursor] -= spec[2];
                        cursor++;
                        // Unlike the mask loop, this loop writes its cursor back to state.index
                        // itself.
                        state.index = cursor;
                        int updated = nextCounter + 7;
                        rotateIndexB = updated % 128;
                        int updatedParity = updated % 2;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // The helper's own exception arrives wrapped by Method.invoke and is unwrapped through
            // getCause. Lookup failures with no cause are thrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Never returns normally. The message is the first decoded piece and a, followed by what the
     * helper makes of the second piece, the builder and b, and it is thrown as a RuntimeException.
     * The decode calls run first, so any failure of theirs surfaces instead.
     */
    @Override
    public final boolean compareStrings(String a, String b) {
        StringBuilder sb = new StringBuilder();
        int[] intArray2 = {};
        Object[] outputArray2 = new Object[1];
        // Reversal is off for the leading piece and on for the second.
        decode(false, intArray2, "", outputArray2);
        StringBuilder message = sb.append(((String) outputArray2[0]).intern()).append(a);
        int[] intArray3 = {};
        Object[] outputArray3 = new Object[1];
        decode(true, intArray3, "", outputArray3);
        String e = soo003hi87_2.soo008h7i3((String) outputArray3[0], message, b);
        throw new RuntimeException(e);
    }

    /**
     * Same shape as compareStrings, but the pieces are joined directly: first piece, a, second
     * piece, b. Each is appended through StringBuilder, so null or any object prints through
     * String.valueOf.
     */
    @Override
    public final boolean compareObjects(Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        int[] intArray2 = {};
        Object[] outputArray2 = new Object[1];
        decode(false, intArray2, "", outputArray2);
        StringBuilder message = sb.append(((String) outputArray2[0]).intern()).append(a);
        int[] intArray3 = {};
        Object[] outputArray3 = new Object[1];
        decode(true, intArray3, "", outputArray3);
        String e = message.append(((String) outputArray3[0]).intern()).append(b).toString();
        throw new RuntimeException(e);
    }

    /**
     * Rethrows the saved Throwable unchecked, so decode needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
