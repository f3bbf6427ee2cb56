/*
 * Decodes stored strings at call time and hands them, or a client class, out through the Provider
 * interface. Each decoding accessor derives an offset or seed from platform values such as view
 * configuration constants or audio volume limits. It passes that value with encoded text to a
 * private static decoder, which writes the result into out[0]; the accessor then interns the
 * string, returns it, or wraps it in a key pair or text spec. The decoders fetch helper methods
 * from ReflectionCache.methodCache under fixed int keys, resolving a class and method only on a
 * cache miss. Static counters in each class are shared by all calls and advanced modulo 128 on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.internal.network.VungleApiClient;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Implements createKeyPair and getLabel as final methods, so the nested subclasses add only
 * getTitle, createTextSpec and getApiClass.
 */
public abstract class ReflectiveTextProvider implements Provider {
    /**
     * Stepped by transformChars on each call; being static, the value carries over between calls
     * and threads.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int callCounter = 1;
    private static int callSeed;
    /**
     * With useByteInput false, this flag chooses between the char-array path and the int-code path
     * in transformChars.
     */
    private static boolean useCharInput = true;
    /**
     * Character table that transformChars first remaps through a reflective helper, then indexes
     * with each input code minus the offset.
     */
    private static char[] alphabet = {};
    /**
     * True selects the byte-array path in transformChars, which is the only path that does not
     * read the char or int-code input.
     */
    private static boolean useByteInput = true;
    /**
     * Passed to a reflective helper whose int result is the shift subtracted from, or multiplied
     * into, each looked-up table character.
     */
    private static int alphabetKey = 343349687;

    // Decodes an encoded string into out[0] through the shared alphabet and reflectively loaded helpers.
    private static void transformChars(int[] codes, String text, int offset, String byteText, Object[] out) {
        // Every failure, reflective or not, reaches the outer catch and is rethrown unchecked
        // through sneakyThrow.
        try {
            Object byteSource = byteText;
            // Advancing the shared counter modulo 128 keeps it in 0 to 127 as long as the sum
            // stays non-negative.
            int step = decodeSeed + 117;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 36 / 0;
                if (byteText != null) {
                    byteSource = byteText.getBytes("");
                }
            } else if (byteText != null) {
                byteSource = byteText.getBytes("");
            }
            byte[] bytes = (byte[]) byteSource;
            // Callers in this file pass null text, so chars is null there; the char path would
            // throw on chars.length, but the byte path never reads it.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            // The cursor carries index and length into the reflective advance helper; the char and
            // byte loops read cursor.index back after each call, so their progress depends on that
            // helper updating it.
            Reverser2 cursor = new Reverser2();
            // Works on a local reference, so replacing table with the remapped array below leaves
            // the static alphabet field untouched.
            char[] table = alphabet;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Each table character goes as an int to a cached helper whose Character
                    // result takes its place, giving a new table of the same length.
                    for (int i = 0; i < length; i++) {
                        char tableChar = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Map map = ReflectionCache.methodCache;
                            // The Method is cached under a fixed key, so resolveClass and
                            // getMethod run only on the first miss and later calls reuse the same
                            // Method.
                            Object method = map.get(122475841);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                        (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0') + 42))
                                        .getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            // A reflective failure leaves the labelled decode block at once,
                            // skipping all decoding, and is rethrown after the block.
                            error = failure;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call and applied to every output character,
                // whichever input path runs.
                int key = alphabetKey;
                int shift;
                try {
                    Object[] args = {key};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.indexOf("", '0'), (char) Color.red(0),
                                View.MeasureSpec.getMode(0) + 41)).getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                // Path order: byte input if useByteInput is set, else char input if useCharInput
                // is set, else the int codes array.
                if ((useByteInput ? 1 : 0) == 0) {
                    if (useCharInput) {
                        int branch = decodeSeed + 7;
                        decodeCounter = branch % 128;
                        char[] result;
                        if ((branch % 2 != 0 ? 1 : 46) != 1) {
                            result = new char[cursor.length = chars.length];
                            cursor.index = 0;
                        } else {
                            result = new char[cursor.length = chars.length];
                            cursor.index = 1;
                        }
                        // Walks output positions forward while reading input backward: with length
                        // 3, index 0 reads chars[2] and index 2 reads chars[0].
                        while (true) {
                            int index = cursor.index;
                            int end = cursor.length;
                            if ((index < end ? 1 : 0) == 0) {
                                String decoded = new String(result);
                                int exitStep = decodeCounter + 19;
                                decodeSeed = exitStep % 128;
                                if (exitStep % 2 == 0) {
                                    throw null;
                                }
                                out[0] = decoded;
                                return;
                            }
                            end--;
                            // The input code minus offset picks the table slot; for example, code
                            // 130 with offset 127 reads table[3], and then the shift is
                            // subtracted.
                            result[index] = (char) (table[chars[end - index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1176441533);
                                if (method == null) {
                                    int touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.resolveClass(touchSlop,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1176441533, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                        }
                    }
                    // Reached only when useCharInput is false, because the char loop above ends
                    // either in a return or in a break out of decode.
                    char[] result = new char[cursor.length = codes.length];
                    cursor.index = 0;
                    int branch = decodeSeed + 69;
                    decodeCounter = branch % 128;
                    int parity = branch % 2;
                    while (true) {
                        int index = cursor.index;
                        int end = cursor.length;
                        if ((index < end ? 1 : 0) != 1) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        // Same backward read as the char path, but the index advances locally
                        // here, with no reflective advance helper.
                        result[index] = (char) (table[codes[end - index] - offset] - shift);
                        index++;
                        cursor.index = index;
                    }
                }
                // A zero-length input ends the loop on its first test and yields an empty string.
                char[] result = new char[cursor.length = bytes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        String decoded = new String(result);
                        int exitStep = decodeSeed + 103;
                        decodeCounter = exitStep % 128;
                        int parity = exitStep % 2;
                        out[0] = decoded;
                        return;
                    }
                    // The parity of the freshly stepped counter picks one of two index formulas
                    // for each character; the else branch reads bytes[length-1-index] plus offset.
                    int branch = decodeCounter + 19;
                    decodeSeed = branch % 128;
                    if ((branch % 2 == 0 ? 1 : 0) != 0) {
                        end++;
                        result[index] = (char) (table[bytes[end + index] >> offset] * shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.getCapsMode("", 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            // This plain break leaves the while loop, which is the last statement
                            // of decode, so control reaches the error handling after the block.
                            break;
                        }
                    } else {
                        end--;
                        result[index] = (char) (table[bytes[end - index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength(""),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present; lookup errors such as NoSuchMethodException have no cause
            // and are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes two strings, interns both, and pairs them in order. MeasureSpec.getMode(0) is 0, so
     * the first offset is 127, and the positive maximum volume makes the second offset 127 as
     * well.
     */
    @Override
    public final StringDecoder2.KeyPair createKeyPair() {
        int offset = View.MeasureSpec.getMode(0) + 127;
        Object[] out = new Object[1];
        transformChars(null, null, offset,
                "",
                out);
        // intern returns the pooled instance, so repeated calls hand back the same String object
        // for equal results.
        String first = ((String) out[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int secondOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] secondOut = new Object[1];
        transformChars(null, null, secondOffset, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        StringDecoder2.KeyPair keyPair = new StringDecoder2.KeyPair(first, second);
        int step = callSeed + 19;
        callCounter = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    /**
     * Thread time in milliseconds is never below -1, so the comparison gives 1 and the offset is
     * 127.
     */
    @Override
    public final String getLabel() {
        int step = callSeed + 15;
        callCounter = step % 128;
        int parity = step % 2;
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        transformChars(null, null, offset, "", out);
        String label = ((String) out[0]).intern();
        int exitStep = callSeed + 25;
        callCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return label;
    }

    /**
     * The cast to T is unchecked at runtime, so any throwable, checked ones included, propagates
     * unchanged without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), which tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Takes its title and text spec from decodeTitle with two different seeds, and returns a fixed
     * client class literal.
     */
    public static final class DefaultTextProvider extends ReflectiveTextProvider {
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static int callSeed;
        private static int callCounter = 1;
        /**
         * XORed with a fixed constant in decodeTitle to form the single key applied to every
         * helper result; the field itself is never changed.
         */
        private static long mask = 4156755635062418636L;

        public DefaultTextProvider() {
        }

        // Decodes an encoded string into out[0], mixing each character with a reflectively computed key.
        private static void decodeTitle(String text, int seed, Object[] out) {
            try {
                int step = decodeCounter + 85;
                decodeSeed = step % 128;
                if ((step % 2 == 0 ? 51 : 89) != 89) {
                    throw null;
                }
                Object source;
                // A null text leaves chars null, so chars.length below throws a
                // NullPointerException, which is rethrown unchecked.
                if ((text != null ? 0 : 1) != 1) {
                    source = text.toCharArray();
                    int branch = decodeSeed + 57;
                    decodeCounter = branch % 128;
                    int parity = branch % 2;
                } else {
                    source = text;
                }
                char[] chars = (char[]) source;
                // The cursor carries the caller's seed and the position into the helpers; both
                // passes read index back after each advance call.
                SeedCursor cursor = new SeedCursor();
                cursor.seed = seed;
                // Two passes: the first fills mixed with one long per input character, and the
                // second narrows each long to a char.
                int length = chars.length;
                long[] mixed = new long[length];
                cursor.index = 0;
                Throwable error;
                while (true) {
                    int index = cursor.index;
                    // The first pass ends when index reaches the length, and the second pass then
                    // restarts the same cursor at 0.
                    if (index >= chars.length) {
                        char[] result = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int resultIndex = cursor.index;
                            if ((resultIndex < chars.length ? 74 : 70) == 70) {
                                String decoded = new String(result);
                                int exitStep = decodeSeed + 105;
                                decodeCounter = exitStep % 128;
                                if ((exitStep % 2 != 0 ? 8 : 84) == 8) {
                                    throw null;
                                }
                                out[0] = decoded;
                                return;
                            }
                            // Casting to int and then to char keeps only the low 16 bits of each
                            // mixed long.
                            result[resultIndex] = (char) (int) mixed[resultIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-453221336);
                                if (method == null) {
                                    int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.resolveClass(tapTimeout,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                        }
                        // Reached only when the second pass broke on a failure, which carries that
                        // error to the rethrow below.
                        break;
                    }
                    char ch = chars[index];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The helper takes the character as an int plus the cursor twice and
                        // returns a long; the seed reaches it only through the cursor.
                        args[0] = (int) ch;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (48 - AndroidCharacter.getMirror('0')), View.MeasureSpec.getMode(0) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    // Both operands are fixed, so every character is XORed with the same combined
                    // key.
                    mixed[index] = longValue ^ (mask ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = {cursor, cursor};
                        // Reuses the map from the lookup above; the key -453221336 serves the
                        // advance helper in both passes, so whichever pass resolves it first fills
                        // the cache for the other.
                        Object method = map.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    (char) View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) + 42))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the break below, so only a failed advance call ends the
                        // first pass early.
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Any window touch slop below 256 shifts to 0, giving seed 7001.
         */
        @Override
        public final String getTitle() {
            int step = callSeed + 71;
            callCounter = step % 128;
            int parity = step % 2;
            int seed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7001;
            Object[] out = new Object[1];
            decodeTitle("",
                    seed, out);
            String title = ((String) out[0]).intern();
            int exitStep = callSeed + 63;
            callCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) == 0) {
                throw null;
            }
            return title;
        }

        /**
         * Runs the same decoder as getTitle with a different seed and wraps the interned result in
         * TextSpecImpl.
         */
        @Override
        public final TextSpec createTextSpec() {
            int seed = 4409 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeTitle("", seed, out);
            String spec = ((String) out[0]).intern();
            TextSpecImpl textSpecImpl = new TextSpecImpl(spec);
            int step = callCounter + 33;
            callSeed = step % 128;
            int parity = step % 2;
            return textSpecImpl;
        }

        /**
         * Returns a class literal directly; no decoding takes place.
         */
        @Override
        public final Class getApiClass() {
            int step = callSeed + 95;
            callCounter = step % 128;
            Class<VungleApiClient> apiClass;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                apiClass = VungleApiClient.class;
                int trap = 76 / 0;
            } else {
                apiClass = VungleApiClient.class;
            }
            return apiClass;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Takes its title and text spec from transformPair, a keyed decoder, and returns a client
     * class from a different package than the other subclass does.
     */
    public static final class AltTextProvider extends ReflectiveTextProvider {
        private static int decodeCounter;
        private static int decodeSeed = 1;
        /**
         * Each of the three masks is XORed with one shared constant in transformPair, and all
         * three terms are folded into every output character.
         */
        private static long longMask = -6542782394566060766L;
        private static int callCounter;
        private static char charMask = '\uc217';
        private static int intMask = -919218910;
        private static int callSeed = 1;

        public AltTextProvider() {
        }

        // Decodes input into out[0] by mixing it with a key and a working state through reflective helpers.
        private static void transformPair(char keyMask, int keyShift, String stateText, String keyText, String input, Object[] out) {
            try {
                int step = decodeSeed + 109;
                int counter = step % 128;
                decodeCounter = counter;
                if (step % 2 != 0) {
                    throw null;
                }
                Object inputSource;
                if (input != null) {
                    counter += 45;
                    decodeSeed = counter % 128;
                    int parity = counter % 2;
                    inputSource = input.toCharArray();
                } else {
                    inputSource = input;
                }
                // A null input leaves inputChars null, and inputChars.length below then throws, as
                // does a null key or state text at its own length read.
                char[] inputChars = (char[]) inputSource;
                Object keySource;
                if ((keyText != null ? 0 : 1) != 1) {
                    keySource = keyText.toCharArray();
                    int branch = decodeSeed + 79;
                    decodeCounter = branch % 128;
                    int parity = branch % 2;
                } else {
                    keySource = keyText;
                }
                char[] keyChars = (char[]) keySource;
                char[] stateChars = (char[]) ((stateText != null ? 1 : 0) != 1 ? stateText : stateText.toCharArray());
                // The helpers read and update this state; the loop relies on position and on
                // current, which it reads back after the helpers run.
                MixState state = new MixState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int stateLength = stateChars.length;
                char[] work = new char[stateLength];
                // Copies the key and state into working arrays, which each step below modifies.
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(stateChars, 0, work, 0, stateLength);
                // Needs at least one key character and three state characters, or these lines
                // throw ArrayIndexOutOfBoundsException.
                key[0] ^= keyMask;
                work[2] += (char) keyShift;
                int length = inputChars.length;
                char[] result = new char[length];
                state.position = 0;
                // One output character per input character; position moves forward only at the end
                // of a step in which every helper succeeded.
                while ((state.position < length ? 1 : 0) != 0) {
                    Throwable error;
                    mix: {
                        Map map;
                        int workIndex;
                        int keyIndex;
                        try {
                            // Two helpers derive workIndex and keyIndex from the current state
                            // before any mixing takes place.
                            Object[] args = {state};
                            map = ReflectionCache.methodCache;
                            Object method = map.get(844572084);
                            if (method == null) {
                                int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass(priority,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        41 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", Object.class);
                                map.put(844572084, method);
                            }
                            workIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] keyArgs = {state};
                            Object keyMethod = map.get(-204678676);
                            if (keyMethod == null) {
                                keyMethod = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollBarSize() >> 8,
                                        (char) TextUtils.indexOf("", ""), -16777175 - Color.rgb(0, 0, 0)))
                                        .getMethod("", Object.class);
                                map.put(-204678676, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break mix;
                        }
                        // The key is read cyclically every 4 positions, so position 6 reads
                        // key[2]; that requires at least 4 key characters once position reaches 3.
                        int keyProduct = key[state.position % 4] * 32718;
                        char workChar = work[workIndex];
                        try {
                            // This helper returns nothing that is used; its effect shows only
                            // through state, whose current field is read later.
                            Object[] args = new Object[3];
                            args[2] = (int) workChar;
                            args[1] = keyProduct;
                            args[0] = state;
                            Object method = map.get(786100179);
                            if (method == null) {
                                int fadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                char flingVelocity = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helperClass = (Class) ReflectionCache.resolveClass(fadeDuration, flingVelocity,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = helperClass.getMethod("", parameterTypes);
                                map.put(786100179, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break mix;
                        }
                        // The second product uses key[keyIndex] rather than the cyclic key slot,
                        // together with the work character at workIndex.
                        int mixedProduct = key[keyIndex] * 32718;
                        char mixedChar = work[workIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) mixedChar;
                            args[0] = mixedProduct;
                            Object method = map.get(1393811622);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.resolveClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = helperClass.getMethod("", parameterTypes);
                                map.put(1393811622, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break mix;
                        }
                        // Writes the helper's char into work[keyIndex] and state.current into
                        // key[keyIndex], so later steps see both changes.
                        work[keyIndex] = charValue;
                        char current = key[keyIndex] = state.current;
                        int position = state.position;
                        // The output is current XOR the input character XOR three mask terms, each
                        // of them its field XORed with the shared constant and then narrowed to
                        // long, int or char; only the low 16 bits survive the final cast.
                        result[position] = (char) (int) (current ^ inputChars[position] ^ (longMask ^ 0xa5335e13c935d522L)
                                ^ (int) (intMask ^ 0xa5335e13c935d522L) ^ (char) (int) (charMask ^ 0xa5335e13c935d522L));
                        state.position = position + 1;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Reached only after every position succeeded; any failure has already been
                // rethrown inside the loop.
                String decoded = new String(result);
                int exitStep = decodeCounter + 93;
                decodeSeed = exitStep % 128;
                int parity = exitStep % 2;
                out[0] = decoded;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String getTitle() {
            int step = callSeed + 77;
            callCounter = step % 128;
            int parity = step % 2;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom controls timeout gives keyMask 0, leaving key[0] unchanged by the
            // XOR.
            char keyMask = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            // Added to work[2] through a char cast, so only the low 16 bits of this sum take
            // effect.
            int keyShift = -35738756 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out;
            // Both names refer to the same array, so out[0] written by the decoder is what
            // outAlias[0] reads.
            Object[] outAlias = out = new Object[1];
            transformPair(keyMask, keyShift, "", "",
                    "",
                    out);
            String title = ((String) outAlias[0]).intern();
            int exitStep = callSeed + 73;
            callCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
                throw null;
            }
            return title;
        }

        @Override
        public final TextSpec createTextSpec() {
            float minVolume = AudioTrack.getMinVolume();
            // The minimum volume is 0, so the comparison gives 0 and keyMask is 42936.
            char keyMask = (char) (42936 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so keyShift is 0 and work[2] is left unchanged.
            int keyShift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            Object[] out;
            Object[] outAlias = out = new Object[1];
            transformPair(keyMask, keyShift, "", "", "", out);
            String spec = ((String) outAlias[0]).intern();
            // Wraps the decoded, interned string in TextSpecAltImpl.
            TextSpecAltImpl textSpecAltImpl = new TextSpecAltImpl(spec);
            int step = callSeed + 121;
            callCounter = step % 128;
            if ((step % 2 != 0 ? 72 : 0) != 72) {
                return textSpecAltImpl;
            }
            int trap = 65 / 0;
            return textSpecAltImpl;
        }

        /**
         * Returns the client class literal from its package directly, with no decoding.
         */
        @Override
        public final Class getApiClass() {
            int step = callSeed + 77;
            callCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                Class<com.vungle.warren.VungleApiClient> apiClass = com.vungle.warren.VungleApiClient.class;
                throw null;
            }
            return com.vungle.warren.VungleApiClient.class;
        }

        /**
         * Same unchecked rethrow as the outer class, giving this class its own copy to call.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
