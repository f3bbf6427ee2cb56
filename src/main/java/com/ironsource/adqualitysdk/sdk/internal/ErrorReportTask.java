/*
 * Reports a failed send to a BatchCallback by appending a result code to a decoded message prefix.
 * SendTask.runTask posts it through MainThreadRunner when the ResultProvider returns no Event,
 * passing the same callback it was given. execute() takes the code from the event's result, or
 * uses -1 when there is no event, and passes the event itself on to onFailure. The prefix comes
 * from decodeString, which runs 16 rounds over pairs of ints split into left and right halves,
 * with round keys taken from the file table through reflective methods cached in ReflectCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class ErrorReportTask extends ScriptFunction {
    private static int counterA;
    private static int counterB = 1;
    private static int callIndex = 1;
    private static int nextIndex;
    /**
     * Key material for decodeString: both the key count and the round keys are derived from it.
     * The final step reads roundKeys[16] and roundKeys[17], so at least 18 entries are needed.
     */
    private static int[] file = {};
    private SendTask outer;
    private Event event;
    private BatchCallback callback;

    public ErrorReportTask(SendTask task, Event event, BatchCallback callback) {
        this.outer = task;
        this.event = event;
        this.callback = callback;
    }

    // Decodes an obfuscated string from 32-bit blocks into out[0].
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            // state carries the two 32-bit halves and the block cursor between this loop and the
            // reflective round methods.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Holds two chars per input int, since each int supplies a high and a low 16-bit char.
            char[] result = new char[data.length * 2];
            int[] keys = file;
            Throwable error;
            decode: {
                // Each key is passed through the single-int method cached under 122833333 before
                // use. The mapped copy replaces only the local reference, so file keeps its
                // values.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    int step = counterA + 1;
                    counterB = step % 128;
                    int parity = step % 2;
                    for (int index = 0; (index < keyCount ? 8 : 70) == 8; index++) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectCache.cache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectCache.loadClass(normalizeMetaState, c,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The same table is mapped a second time to fill roundKeys, and only its first
                // keyCount values are copied.
                int[] source = file;
                if (source != null) {
                    int step = counterA + 51;
                    counterB = step % 128;
                    int sourceLength;
                    int[] mapped;
                    int index;
                    if ((step % 2 == 0 ? 35 : 82) != 35) {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                        index = 0;
                    } else {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                        index = 1;
                    }
                    for (; index < sourceLength; index++) {
                        int innerStep = counterB + 95;
                        counterA = innerStep % 128;
                        int parity = innerStep % 2;
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectCache.cache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Each pass reads two ints at state.position and splits them into four 16-bit
                // chars, then joins them back into the left and right halves. For example,
                // 0x00410042 gives 0x0041 and 0x0042.
                blocks: while (true) {
                    int position = state.position;
                    if (position < data.length) {
                        int word = data[position];
                        char c = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char c3 = block[3] = (char) data[position];
                        state.left = (c << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // The keys are reversed before the rounds and again after the block, so
                        // every block starts from the same key order.
                        FeistelState.reverseKeys(roundKeys);
                        // Each round XORs left with the next round key, mixes it, and passes the
                        // result with state to the method cached under 10695560. That method's
                        // return becomes the new right half, while the old right half moves to
                        // left.
                        for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                            int step = counterA + 95;
                            counterB = step % 128;
                            int parity = step % 2;
                            int mixed = FeistelState.mix(state.left ^= roundKeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectCache.cache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            40 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the 16 rounds, the halves are swapped back and XORed with the last
                        // two round keys.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        FeistelState.reverseKeys(roundKeys);
                        // Output is written at twice the int index, so the block read from ints 2
                        // and 3 fills chars 4 to 7.
                        int current = state.position;
                        result[current * 2] = block[0];
                        result[current * 2 + 1] = block[1];
                        result[current * 2 + 2] = block[2];
                        result[current * 2 + 3] = block[3];
                        // This method never increments state.position, so the call on state cached
                        // under 1365438799 is what advances the loop to the next pair.
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectCache.cache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept; any chars the last block produced
                    // beyond them are dropped.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Same unwrapping as in AdTracker: the cause is rethrown when present, otherwise the
            // failure itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void execute() throws Exception {
        int index = callIndex;
        int step = index + 45;
        nextIndex = step % 128;
        int parity = step % 2;
        Event current = this.event;
        int code;
        // A null event yields code -1. Otherwise the code comes from event.getResult(), which must
        // then be non-null.
        if ((current != null ? 59 : 0) != 0) {
            index += 57;
            nextIndex = index % 128;
            int parity2 = index % 2;
            code = current.getResult().getCode();
        } else {
            code = -1;
        }
        BatchCallback target = this.callback;
        Event reported = this.event;
        StringBuilder builder = new StringBuilder();
        int[] data = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The number of decoded chars kept comes from this expression rather than from the size of
        // data.
        int length = 68 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(data, length, out);
        // The event is passed back as given, so a null event reaches onFailure as null. The
        // message is the decoded prefix followed directly by the code, with no separator.
        target.onFailure(reported, builder.append(((String) out[0]).intern()).append(code).toString());
    }

    /**
     * Throws the Throwable unchanged past checked-exception declarations.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
