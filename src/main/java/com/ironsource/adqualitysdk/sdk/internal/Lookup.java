/*
 * Evaluates a logical AND of two child nodes and reports its label through a string rebuilt at run
 * time from a static character table. decode slices the table and runs each character through
 * helper methods found by reflection and cached in ClassResolver.methodCache. It then optionally
 * rotates, reverses and shifts the characters. getLabel drives decode and interns the result.
 * Static counters, stepped modulo 128 on each pass, pick between branches, so their values are
 * shared by every call in the process.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class Lookup extends PairNode {
    /**
     * Paired with rotateIndexB. Each update stores (other counter + constant) % 128, so both stay
     * within 0..127, and their parity chooses branches in decode.
     */
    private static int rotateIndexA;
    private static int rotateIndexB = 1;
    /**
     * seedTwo and seedOne alternate in the same way around getLabel.
     */
    private static int seedTwo = 1;
    private static int seedOne;
    /**
     * Source table for decode. Each entry is mapped through a cached helper before spec selects a
     * slice, so the raw values are never copied into the output as they stand.
     */
    private static char[] encodedChars = {'\u912b', '\u9182'};

    public Lookup(ChainHandler paramChainHandler1, ChainHandler paramChainHandler2, Options paramInt) {
        super(paramChainHandler1, paramChainHandler2, paramInt);
    }

    // Rebuilds a string from the encoded character table and stores it in result[0]
    private static void decode(boolean reverse, int[] spec, String mask, Object[] result) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            State state = new State();
            int index = 0;
            // spec is read as offset, count, subtraction key and rotation, in that order. When a
            // mask is given, it becomes one ISO-8859-1 byte per character, and each byte later
            // picks which helper that character goes through.
            int offset = spec[0];
            int count = spec[1];
            int subtractKey = spec[2];
            int rotation = spec[3];
            char[] chars = encodedChars;
            Throwable failure;
            decoding: {
                if (chars != null) {
                    // With rotateIndexA at 0 the counter is 59, which is odd, so mapping starts at
                    // index 0. With rotateIndexA at 1 it is 60, which is even, so mapping starts
                    // at index 1 and mapped[0] stays '\0'.
                    int counter = rotateIndexA + 59;
                    rotateIndexB = counter % 128;
                    char[] mapped;
                    int length;
                    if ((counter % 2 == 0 ? 47 : 76) != 76) {
                        length = chars.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = chars.length;
                        mapped = new char[length];
                    }
                    for (; index < length; index++) {
                        char current = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map cache = ClassResolver.methodCache;
                            // Each helper Method is looked up once under a fixed integer key. On a
                            // miss, the class is resolved from values built out of platform calls,
                            // and the method is stored so every later call reuses it.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int argb = Color.argb(0, 0, 0, 0);
                                char trimmedLength = (char) TextUtils.getTrimmedLength("");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ClassResolver.resolveClass(argb, trimmedLength,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A reflective failure is saved and the labelled block is left at
                            // once, skipping every later step. The saved failure is rethrown after
                            // the block.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] decoded = new char[count];
                // Takes count characters starting at offset. With offset 1 and count 1 on a
                // two-entry table, only the second mapped entry is kept.
                System.arraycopy(chars, offset, decoded, 0, count);
                if (maskBytes != null) {
                    char[] xored = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        // The cursor is read from state.index and is never incremented in this
                        // loop, so progress depends on the helper invoked with state further down.
                        int cursor = state.index;
                        if (cursor >= count) {
                            decoded = xored;
                            break;
                        }
                        int counter = rotateIndexA + 37;
                        rotateIndexB = counter % 128;
                        // Both arms of the parity test reduce to maskBytes[cursor] == 1. On an odd
                        // counter, a byte of 1 gives 0 and 0 != 1 holds, so the mask byte alone
                        // picks the helper.
                        if (counter % 2 == 0 ? maskBytes[cursor] == 1 : (maskBytes[cursor] == 1 ? 0 : 1) != 1) {
                            char current = decoded[cursor];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The previous output character is passed along, so each result
                                // depends on the one before. The first character is paired with
                                // '\0'.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolveClass(
                                            -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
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
                                    Class resolved = (Class) ClassResolver.resolveClass(
                                            ViewConfiguration.getTouchSlop() >> 8,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41);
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
                        // previous is read from xored after the store, so the chain uses outputs
                        // rather than inputs.
                        previous = xored[state.index];
                        try {
                            Object[] args = {state, state};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.indexOf("", '0', 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                }
                // Only a positive rotation moves characters. The parity of rotateIndexB + 29 picks
                // between the array copies and the helper call.
                if (rotation > 0) {
                    int counter = rotateIndexB + 29;
                    rotateIndexA = counter % 128;
                    if (counter % 2 != 0) {
                        char[] rotated = new char[count];
                        System.arraycopy(decoded, 0, rotated, 1, count);
                        System.arraycopy(rotated, 0, decoded, count - rotation, rotation);
                        System.arraycopy(rotated, rotation, decoded, 1, count / rotation);
                    } else {
                        char[] rotated = new char[count];
                        soo003hi87_2.soo008ih37(decoded, 0, rotated, 0, count, count, rotation, rotated, 0, decoded,
                                rotation, rotated, rotation, decoded, 0);
                    }
                }
                // reverse true selects 49, which differs from 40, so the reversal runs; false
                // skips it.
                if ((reverse ? 49 : 40) != 40) {
                    char[] reversed = new char[count];
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if ((position < count ? 1 : 0) != 1) {
                            int counter = rotateIndexB + 77;
                            rotateIndexA = counter % 128;
                            int parity = counter % 2;
                            decoded = reversed;
                            break;
                        }
                        int counter = rotateIndexB + 105;
                        rotateIndexA = counter % 128;
                        if (counter % 2 != 0) {
                            reversed[position] = decoded[count - position >>> 1];
                            position %= 0;
                            continue;
                        }
                        // On this arm, slot p receives decoded[count - 1 - p]. For count 3 the
                        // order becomes entries 2, 1, 0.
                        reversed[position] = decoded[count - position - 1];
                        position++;
                    }
                }
                // Each character is lowered by spec[2] with char wrap-around. For example, 100
                // minus 3 gives 97, and 1 minus 3 wraps to 65534.
                if ((subtractKey > 0 ? 38 : 44) == 38) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= count) {
                            break;
                        }
                        decoded[position] -= spec[2];
                        position++;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a helper's own exception, so its cause is unwrapped and thrown.
            // A lookup failure with no cause is thrown as caught.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String getLabel() {
        // Steps the seed pair around the decode call, keeping each update below 128.
        int counter = seedTwo + 9;
        seedOne = counter % 128;
        int parity = counter % 2;
        int[] spec = {};
        Object[] label = new Object[1];
        // Decodes with reversal on and a two-byte mask. The text is then interned, so equal labels
        // share one String instance.
        decode(true, spec, "\0\0", label);
        String str = ((String) label[0]).intern();
        int next = seedOne + 117;
        seedTwo = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final ObjectWrapper handle(ScriptScope scope, ScriptContext context) {
        // && short-circuits. When the left operand is false, the right one is never resolved, its
        // side effects and errors are skipped, and the result is false.
        return new ObjectWrapper(getLeft().resolve(scope, context).asBoolean()
                && getRight().resolve(scope, context).asBoolean());
    }

    /**
     * The same unchecked rethrow as in ComparisonNode, private to this class.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
