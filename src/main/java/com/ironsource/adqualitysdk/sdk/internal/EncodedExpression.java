/*
 * Wraps one ChainHandler and, when evaluated, resolves it against the given scope and context and
 * returns that result unchanged. equals and hashCode both defer to the wrapped handler, so two
 * wrappers match exactly when their handlers are equal or both absent. toString puts the wrapped
 * handler's text after a prefix decoded at run time by decodeString, then passes it with a second
 * decoded string to an external helper. decodeString walks the static encodedChars table and
 * transforms each entry through reflective methods that MethodCache.cache keeps under fixed
 * integer keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class EncodedExpression extends ChainHandler {
    /**
     * The four counters are rewritten modulo 128 on many paths, and their values are used only
     * through parity checks that choose between branches.
     */
    private static int tempCounterA = 0;
    private static int tempCounterB = 1;
    /**
     * Source table for decodeString: entry offset + position is read for each output character, so
     * offset + length must not exceed its two entries.
     */
    private static char[] encodedChars = {'\uff2f', '\ua7c8'};
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Passed unchanged as the third argument of the four-argument mixing call, once for every
     * decoded character.
     */
    private static long keySeed = -2015770487342423096L;
    /**
     * The wrapped handler; equals and hashCode accept null here, while evaluate calls resolve on
     * it directly.
     */
    private ChainHandler inner;

    public EncodedExpression(ChainHandler inner, Options options) {
        super(options);
        this.inner = inner;
    }

    @Override
    public final ObjectWrapper evaluate(ScriptScope scope, ScriptContext context) {
        ObjectWrapper inner;
        // The counter writes flagB from flagA, and its parity only picks between two branches;
        // both resolve the wrapped handler with the same scope and context.
        int counter = flagA + 109;
        flagB = counter % 128;
        if (counter % 2 != 0) {
            inner = this.inner.resolve(scope, context);
        } else {
            inner = this.inner.resolve(scope, context);
            int unused = 33 / 0;
        }
        int next = flagA + 69;
        flagB = next % 128;
        if (next % 2 != 0) {
            return inner;
        }
        int unused = 33 / 0;
        return inner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int counter = flagA + 113;
            flagB = counter % 128;
            return true;
        }
        if (o != null) {
            int counter = flagA + 3;
            flagB = counter % 128;
            // Exact class comparison comes first, then a null-safe comparison of the wrapped
            // handlers, which keeps equals consistent with hashCode returning 0 for a null
            // handler.
            if (EncodedExpression.class == o.getClass()) {
                EncodedExpression other = (EncodedExpression) o;
                if (this.inner != null) {
                    return this.inner.equals(other.inner);
                }
                return other.inner == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the wrapped handler's hash, or 0 when there is none, matching the null case in
        // equals; the counter updates do not affect the value.
        ChainHandler value = this.inner;
        if (value != null) {
            int counter = flagB + 1;
            flagA = counter % 128;
            int hash = value.hashCode();
            int next = flagB + 113;
            flagA = next % 128;
            return hash;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Length, offset and key for both decodeString calls are computed from platform calls at
        // run time rather than written as literals.
        int n = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        int n2 = Color.blue(0);
        char c = (char) (61997 - TextUtils.getCapsMode("", 0, 0));
        Object[] objectArray = new Object[1];
        EncodedExpression.decodeString(n, n2, c, objectArray);
        // The decoded prefix is interned and followed by the wrapped handler's own toString;
        // StringBuilder.append writes "null" when the handler is null.
        StringBuilder prefixed = stringBuilder.append(((String) objectArray[0]).intern()).append(this.inner);
        int n3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        n2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        c = (char) (TextUtils.indexOf("", "", 0) + 43723);
        Object[] suffixArray = new Object[1];
        EncodedExpression.decodeString(n3, n2, c, suffixArray);
        // The decoded suffix and the builder holding prefix plus handler go to an external helper,
        // and its return value becomes the result.
        String string2 = soo003hi87_2.soo008h73i((String) suffixArray[0], prefixed);
        int counter = flagB + 101;
        flagA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return string2;
    }

    /**
     * Fills result[0] with a string of length characters in two passes: first each
     * encodedChars[offset + i] is converted to a long and mixed with its position, keySeed and
     * key, then each long is narrowed to a char. Any exception from a reflective call stops
     * decoding and is rethrown, unwrapped to its cause when one exists.
     */
    private static void decodeString(int length, int offset, char key, Object[] result) {
        try {
            DecodeState3 state = new DecodeState3();
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // state.index is read but never incremented in this method; each pass moves
                // forward only through the reflective call cached under 518145355, which receives
                // the state object twice.
                int position = state.index;
                if (position >= length) {
                    // All values are mixed; convert them to characters.
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            String text = new String(chars);
                            int counter = tempCounterB + 31;
                            tempCounterA = counter % 128;
                            if (counter % 2 != 0) {
                                throw null;
                            }
                            result[0] = text;
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each mixed value; for example
                        // 0x10041 becomes the char 0x0041.
                        chars[index] = (char) values[index];
                        try {
                            Object[] args = {state, state};
                            Map cache = MethodCache.cache;
                            // Each reflective target is resolved on first use and kept in the
                            // shared MethodCache.cache under its integer key, so later characters
                            // and later calls skip the lookup; this key is also resolved in the
                            // first pass with different lookup arguments, and whichever runs first
                            // is the one cached.
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(TextUtils.indexOf("", '0') + 1,
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int counter = tempCounterB + 11;
                tempCounterA = counter % 128;
                char encoded = encodedChars[offset + position];
                Map cache;
                long decoded;
                try {
                    Object[] args = {(int) encoded};
                    cache = MethodCache.cache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The position is widened to long to fit the mixing method's (long, long, long,
                // int) signature; the argument array holds decoded value, position, keySeed and
                // key in that order.
                long index = state.index;
                long seed = keySeed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = decoded;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) MethodCache.resolveClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1, (char) KeyEvent.getDeadChar(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 42);
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = long.class;
                        parameterTypes[1] = long.class;
                        parameterTypes[2] = long.class;
                        parameterTypes[3] = int.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(860552902, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[position] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by its target in InvocationTargetException, so
            // the cause is thrown when present, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked or not, through an unchecked cast to the type parameter; the
     * RuntimeException return type only lets callers write throw rethrow(...) so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
