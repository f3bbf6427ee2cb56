/*
 * Implements a loop node. resolve evaluates the primary ChainHandler before each pass and resolves
 * the secondary Node while the condition is true, stops on a break result, and passes a return
 * result straight back. The two fields drive resolve, equals, hashCode and toString. toString
 * builds its text from two encoded literals, which decrypt turns into strings through helper
 * methods loaded by reflection and kept in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/** Runs the secondary node repeatedly for as long as the primary condition evaluates to true. */
public final class SessionPair extends Node {

    // Keys for the string decryption rounds
    private static char roundKeyA = '\u9c44';
    private static char roundKeyB = '\u02f1';
    private static char roundKeyC = '\u0efd';
    private static char roundKeyD = '\u008f';

    /**
     * The condition is checked before every pass of the loop; resolve needs it non-null, while
     * equals and hashCode accept null.
     */
    private ChainHandler primary;
    /**
     * The body, resolved once for each pass whose condition is true.
     */
    private Node secondary;

    public SessionPair(ChainHandler main, Node sub) {
        primary = main;
        secondary = sub;
    }

    // Decrypts an encoded string two characters at a time; the result is put into out[0]
    private static void decrypt(String data, int length, Object[] out) {
        // Requires non-null data with an even number of chars, since each pass reads chars[pos +
        // 1]. Any throwable, including a NullPointerException on null data, reaches the caller
        // unchecked through sneakyThrow.
        try {
            char[] chars = data != null ? data.toCharArray() : null;
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < chars.length) {
                int pos = cursor.index;
                pair[0] = chars[pos];
                pair[1] = chars[pos + 1];
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 after
                // every round, and each half-round mixes it with the other half before calling the
                // reflected helper.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (roundKeyA ^ 0x77233348d27aa80cL);
                        int shifted = left >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyB;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Map map = ReflectionCache.methodCache;
                        // Helper methods are looked up by int key, loaded only when absent, and
                        // then cached. Both half-rounds share one key, so after the first load the
                        // second lookup finds the cached method.
                        Object method = map.get(-952725446);
                        if (method == null) {
                            int tapShift = ViewConfiguration.getTapTimeout() >> 16;
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(tapShift,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            method = cls.getMethod("x", int.class, int.class, int.class, int.class);
                            map.put(-952725446, method);
                        }
                        // The new right half comes from the old right half plus values derived
                        // from the left half. The left half is then updated from the new right
                        // half, so the order of the two calls matters.
                        char newRight = (Character) ((Method) method).invoke(null, args);
                        pair[1] = newRight;

                        char first = pair[0];
                        int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (roundKeyC ^ 0x77233348d27aa80cL);
                        int shifted2 = newRight >>> 5;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) roundKeyD;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) first;
                        Object method2 = map.get(-952725446);
                        if (method2 == null) {
                            Class cls = (Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (MotionEvent.axisFromString("") + 1),
                                    41 - Gravity.getAbsoluteGravity(0, 0));
                            method2 = cls.getMethod("x", int.class, int.class, int.class, int.class);
                            map.put(-952725446, method2);
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                        sum -= 40503;
                    }
                    int index = cursor.index;
                    result[index] = pair[0];
                    result[index + 1] = pair[1];

                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflected call moves the cursor past the pair just written.
                    Object[] advanceArgs = {cursor, cursor};
                    Map map = ReflectionCache.methodCache;
                    Object advance = map.get(-1234941609);
                    if (advance == null) {
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        advance = ((Class) ReflectionCache.loadClass(deadChar,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1), 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("u", Object.class, Object.class);
                        map.put(-1234941609, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // A reflective invoke wraps errors thrown by the helper, so the cause is
                    // rethrown when present to surface the helper's own failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Characters beyond length are dropped; length must not exceed the data length or the
            // String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) return true;

        // Requires exactly the same class, then compares both fields with null-safe equality.
        if (rhs != null && SessionPair.class == rhs.getClass()) {
            SessionPair other = (SessionPair) rhs;
            if (primary != null ? !primary.equals(other.primary) : other.primary != null) return false;
            if (secondary != null) return secondary.equals(other.secondary);

            return other.secondary == null;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Combines the same two fields that equals compares, so equal pairs hash alike; with both
        // fields null the result is 0.
        result = 31 * result + (primary == null ? 0 : primary.hashCode());
        result = 31 * result + (secondary == null ? 0 : secondary.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        float minVolume = AudioTrack.getMinVolume();
        // The decoded prefix is cut to a length computed at runtime from platform calls.
        int prefixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
        Object[] prefix = new Object[1];
        decrypt("\u8cee\u77a1\ued7e\u0ba3\u3fd6\u83e6\u8bed\u34f1", prefixLength, prefix);
        // The output is the decoded prefix, the primary, a decoded separator and the secondary, in
        // that order.
        builder.append(((String) prefix[0]).intern()).append(primary);
        int separatorLength = TextUtils.indexOf("", '0', 0, 0) + 3;
        Object[] separator = new Object[1];
        decrypt("\u2083\ua531", separatorLength, separator);
        return builder.append(((String) separator[0]).intern()).append(secondary).toString();
    }

    @Override
    public final ObjectWrapper resolve(Request src, Context2 ctx) {
        // The condition is evaluated again before every pass; if it is false at the start, the
        // body never runs.
        while (primary.evaluate(src, ctx).isTrue()) {
            ObjectWrapper result = secondary.resolve(src, ctx);

            // A break result ends the loop and is not returned; the method then yields a new
            // wrapper of null.
            if (result.isBreak()) {
                break;
            }

            // A return result is passed straight back so an enclosing node can see it; any other
            // result is discarded and the loop continues.
            if (result.isReturn()) {
                return result;
            }
        }

        return new ObjectWrapper(null);
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause. The declared
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
