/*
 * Wraps one arbitrary value and offers typed views of it (truth value, numeric form, string form)
 * plus three independent flags: negated, enabled and locked. The flag setters return the same
 * instance so calls can be chained. setNegated and identityHash both go through the static
 * dispatch method, which picks its branch from the sum of its first two int arguments. The string
 * form of a String value is built with decode, a 16-round pairwise char cipher whose round
 * function and cursor step are looked up by reflection through ReflectiveLoader and cached there.
 * Many methods also advance two static counters shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ObjectWrapper {

    /**
     * Counter pair used only by decode; decodeIndex is rewritten modulo 128 at each block and each
     * round, and decodeSeed is the value it is derived from.
     */
    private static int decodeIndex;

    private static int decodeSeed = 1;

    /**
     * phaseSeed and phaseIndex are static, so every instance advances the same pair; each update
     * is taken modulo 128, keeping them in 0..127.
     */
    private static int phaseSeed;

    /**
     * Passed as the fourth int argument of the reflective round call that produces the new right
     * char.
     */
    private static char key1 = '\ud281';

    private static int phaseIndex = 1;

    /**
     * Passed as the fourth int argument of the reflective round call that produces the new left
     * char.
     */
    private static char key3 = '\u6b58';

    /**
     * XORed with a long constant and truncated to a char before it is added into the left-half mix
     * of every round.
     */
    private static char key0 = '\u0ca9';

    /**
     * Plays the same role as key0, but in the right-half mix.
     */
    private static char key2 = '\uf80f';

    /**
     * Returns the locked flag; which of the two branches reads it depends on the parity of the
     * advanced counter.
     */
    public final boolean isLocked() {
        int i = phaseSeed + 71;
        phaseIndex = i % 128;
        boolean z = false;
        if ((i % 2 == 0 ? (char) 1 : (char) 0) != 0) {
            z = locked;
            int len = 76 / 0;
        } else {
            z = locked;
        }
        return z;
    }

    /**
     * Written only through applyNegated, which setNegated reaches via dispatch.
     */
    private boolean negated;

    private boolean enabled;

    private boolean locked;

    /**
     * Expects args[0] to be an ObjectWrapper and args[1] a Boolean; a null Boolean fails on
     * unboxing. It returns the same wrapper so setNegated can cast the dispatch result.
     */
    private static Object applyNegated(Object[] args) {
        ObjectWrapper objectWrapper = (ObjectWrapper) args[0];
        int one = 1;
        boolean booleanValue = (Boolean) args[1];
        int i_phaseiii = phaseSeed + 63;
        int next = i_phaseiii % 128;
        phaseIndex = next;
        if ((i_phaseiii % 2 == 0 ? 65 : 98) != 98) {
            objectWrapper.negated = booleanValue;
            throw null;
        }
        objectWrapper.negated = booleanValue;
        next += 7;
        phaseSeed = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            int qqqq = 86 / 0;
        }
        return objectWrapper;
    }

    /**
     * The identity hash is fetched by reflection and passed to dispatch, but it does not affect
     * the branch; -621535042 + 621535043 = 1 selects applyNegated.
     */
    public final ObjectWrapper setNegated(boolean negated)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, negated};
        Class[] types = {Object.class};
        return (ObjectWrapper) dispatch(args, -621535042, 621535043,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Returns the wrapped value, not a hash: -1102896907 + 1102896907 = 0, so dispatch takes the
     * value branch.
     */
    public final Object identityHash()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return dispatch(args, -1102896907, 1102896907,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    // Routes to the wrapped value or to applyNegated, depending on the selector arguments.
    public static Object dispatch(Object[] args, int selector, int complement, int hash) {
        int notSelector = ~selector;
        int notHash = ~hash;
        int mixed = ~(notSelector | complement);
        Object result;
        // Checked bit by bit, this expression equals selector + complement (with int wraparound)
        // for any hash, so only that sum matters: a sum of 1 runs applyNegated, and any other sum
        // returns the wrapped value.
        if ((~(selector | ~complement) | (hash | mixed)) * 397
                + (mixed * -397 + ((~(notHash | complement) | (~(notSelector | notHash) | mixed)) * -397
                + (complement * -396 + selector * 398))) != 1) {
            // This branch needs args[0] to be an ObjectWrapper; the counter updates around the
            // read do not change the result.
            ObjectWrapper wrapper = (ObjectWrapper) args[0];
            int index = phaseIndex;
            int next = index + 125;
            phaseSeed = next % 128;
            int parity = next % 2;
            result = wrapper.value;
            int after = index + 63;
            phaseSeed = after % 128;
            int afterParity = after % 2;
        } else {
            result = applyNegated(args);
        }
        return result;
    }

    // Decodes pairs of chars through 16 cipher rounds each, using reflectively resolved helpers.
    private static void decode(String string, int length, Object[] result) {
        try {
            int next = decodeSeed + 43;
            decodeIndex = next % 128;
            if ((next % 2 != 0 ? 48 : 24) == 48) {
                throw null;
            }
            // string must be non-null and of even length, because each block reads two chars and
            // input.length is used without a null check.
            char[] input = string != null ? string.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            // output has the same size as input; the caller's length argument later decides how
            // much of it becomes the string.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            blocks:
            while (true) {
                int position = cursor.index;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int step = decodeSeed + 97;
                decodeIndex = step % 128;
                int parity = step % 2;
                // Running round constant; it is lowered by 40503 after each of the 16 rounds, so
                // the last round uses 58224 - 15 * 40503.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        int roundStep = decodeSeed + 27;
                        decodeIndex = roundStep % 128;
                        int roundParity = roundStep % 2;
                        char right = block[1];
                        char left = block[0];
                        // Mixes the left char with the round constant, its own left shift and
                        // key0; the round call receives this value together with the right char,
                        // left >>> 5 and key1, and returns the new right char.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x77233348d27aa80cL);
                        int shiftedLeft = left >>> 5;
                        char highKey = key1;
                        Map map;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) highKey;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            // The round method is looked up once and stored under a fixed key in
                            // ReflectiveLoader.methodCache, so later rounds and later decode calls
                            // reuse it.
                            map = ReflectiveLoader.methodCache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                int first = -1 - TextUtils.lastIndexOf("", '0');
                                char second = (char) Gravity.getAbsoluteGravity(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cipherClass = (Class) ReflectiveLoader.resolveClass(first, second,
                                        40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = cipherClass.getMethod("x", paramTypes);
                                map.put(-952725446, method);
                            }
                            // The reflective result is cast to Character, so the resolved method
                            // must return a char (or Character) for this cast to succeed.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure ends the round loop with error set, and control falls
                            // through to the rethrow below.
                            error = t;
                            break;
                        }
                        block[1] = newRight;
                        char currentLeft = block[0];
                        // Second half-round: the same mix is applied to the freshly computed right
                        // char with key2, and the call yields the new left char.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0x77233348d27aa80cL);
                        int shiftedRight = newRight >>> 5;
                        char lowKey = key3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) lowKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectiveLoader.resolveClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.alpha(0) + 41);
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = cipherClass.getMethod("x", paramTypes);
                                map.put(-952725446, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // Storing the new halves back into block is what feeds each round's output
                        // into the next round.
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the finished pair is written at the cursor position, so
                    // output fills two chars per block.
                    int offset = cursor.index;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    try {
                        // The outer loop re-reads cursor.index after this reflective call, so the
                        // loop only ends if the call moves the index forward until it reaches
                        // input.length.
                        Object[] args = {cursor, cursor};
                        Map map = ReflectiveLoader.methodCache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectiveLoader.resolveClass(
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    41 - (android.os.Process.myTid() >> 22))).getMethod("u", Object.class, Object.class);
                            map.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable t) {
                        error = t;
                    }
                    break;
                }
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present,
                // and the raw throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length chars are kept, so length must not exceed the input length.
            result[0] = new String(output, 0, length);
        } catch (Throwable t) {
            // Rethrows any throwable, checked ones included, without declaring it; sneakyThrow
            // itself never returns normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the enabled flag and returns this for chaining.
     */
    public final ObjectWrapper enable() {
        int i = phaseSeed + 41;
        int i_phaseiii = phaseIndex = i % 128;
        int p = i % 2;
        enabled = true;
        int i2 = i_phaseiii + 117;
        phaseSeed = i2 % 128;
        int p2 = i2 % 2;
        return this;
    }

    /**
     * Reads the enabled flag after advancing the shared counters.
     */
    public final boolean isEnabled() {
        int i = phaseSeed + 125;
        int next = i % 128;
        phaseIndex = next;
        if ((i % 2 == 0 ? 80 : 5) != 5) {
            throw null;
        }
        boolean z = enabled;
        next += 29;
        phaseSeed = next % 128;
        int parity = next % 2;
        return z;
    }

    /**
     * Reads the negated flag set through setNegated.
     */
    public final boolean isNegated() {
        int i = phaseIndex + 1;
        int next = phaseSeed = i % 128;
        int parity = i % 2;
        boolean z = negated;
        int after = next + 33;
        phaseIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return z;
        }
        int dddd = 23 / 0;
        return z;
    }

    /**
     * Held as given; a null value is allowed and is handled by each accessor.
     */
    private Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    /**
     * Sets the locked flag and returns this for chaining.
     */
    public final ObjectWrapper lock() {
        int index = phaseIndex;
        int boolw = index + 115;
        phaseSeed = boolw % 128;
        int parity = boolw % 2;
        locked = true;
        int after = index + 93;
        phaseSeed = after % 128;
        int afterParity = after % 2;
        return this;
    }

    /**
     * Truth rules: null is false, a Boolean is itself, an Integer or Long is true when nonzero, a
     * Double is true unless == 0.0 (so -0.0 is false and NaN is true), a String is true when
     * non-empty, and any other object is true.
     */
    public final boolean asBoolean() {
        if (value == null) {
            return false;
        }

        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        if (value instanceof Integer) {
            return (Integer) value != 0;
        }

        if (value instanceof Long) {
            return (Long) value != 0;
        }

        if (!(value instanceof Double)) {
            if (value instanceof String) {
                int i = phaseSeed + 119;
                phaseIndex = i % 128;
                int parity = i % 2;
                if (!TextUtils.isEmpty((String) value)) {
                    int i2 = phaseIndex + 69;
                    phaseSeed = i2 % 128;
                    if ((i2 % 2 != 0 ? 95 : 83) == 95) {
                        throw null;
                    }
                    return true;
                }
                return false;
            }

            int i = phaseSeed + 59;
            phaseIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return true;
        }

        if ((Double) value == 0.0d) {
            return false;
        }
        int i = phaseIndex + 121;
        phaseSeed = i % 128;
        int parity = i % 2;
        return true;
    }

    /**
     * Returns the value only when it is an Integer, Long or Double; any other type, Float and
     * Short included, gives null, as does null.
     */
    public final Number getNumber() {
        if (value instanceof Integer) {
            int i = phaseSeed + 121;
            int next = phaseIndex = i % 128;
            int parity = i % 2;
            Integer integer = (Integer) value;
            int after = next + 57;
            phaseSeed = after % 128;
            int afterParity = after % 2;
            return integer;
        }

        if (value instanceof Long) {
            return (Long) value;
        }

        if (value instanceof Double) {
            return (Double) value;
        }

        return null;
    }

    @Override
    public final String toString() {
        int i = phaseIndex + 93;
        phaseSeed = i % 128;
        int parity = i % 2;
        // A String value gets extra text around it: decode produces a prefix that is appended
        // before the value, then a second decode result is passed with the builder to soo008h73i,
        // whose return value becomes the string form.
        if (value instanceof String) {
            StringBuilder builder = new StringBuilder();
            // Both decode calls read the same two-char input but get their lengths from separate
            // platform calls.
            int prefixLength = 1 - KeyEvent.getDeadChar(0, 0);
            Object[] prefix = new Object[1];
            decode("\u8844\ucffb", prefixLength, prefix);
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(value);
            int suffixLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
            Object[] suffix = new Object[1];
            decode("\u8844\ucffb", suffixLength, suffix);
            String s = soo003hi87_2.soo008h73i((String) suffix[0], withValue);
            int after = phaseIndex + 87;
            phaseSeed = after % 128;
            if ((after % 2 != 0 ? 1 : 0) == 1) {
                throw null;
            }
            return s;
        }
        // A non-String value is rendered through StringBuilder.append, so a null value gives
        // "null".
        return new StringBuilder().append(value).toString();
    }

    /**
     * Relies on generic type erasure: the cast to T is not checked at run time, so any throwable
     * escapes without a throws clause, and the declared RuntimeException return only lets callers
     * write "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
