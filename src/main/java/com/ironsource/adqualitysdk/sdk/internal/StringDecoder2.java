/*
 * Builds one composite string from four stored parts and from separator texts that small
 * reversible ciphers decode on each call. It can also rewrite that string. A caller creates one of
 * the two nested subclasses, whose constructors decode the middle and terminator parts. assemble()
 * decodes a header, adds a ConfigStore-derived fragment while the object is active, then joins
 * prefix, middle, suffix and terminator with decoded separators. resolveString and resolveIdentity
 * run assemble() and replace one decoded fragment with another. Every cipher gets its
 * per-character step methods by reflection through ClassResolver and keeps them in the shared
 * ClassResolver.methodCache, and static counters change on many calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds four string parts and an active flag. {@link #assemble()} joins the parts
 * with separators that are decoded at runtime.
 *
 * Two variants exist:
 *   - {@link RingDecoder}: char-array cipher with a ring shift.
 *   - {@link XorDecoder}:  long-array cipher with a single XOR key.
 */
@SuppressWarnings("all")
public class StringDecoder2 {

    /**
     * cipherTick is recomputed from cipherSeed plus a constant, modulo 128, on each decodeChars
     * call, so it stays in 0..127. Neither value enters any decoded character.
     */
    private static int cipherTick;
    private static int cipherSeed = 1;
    /**
     * flowTick and flowSeed are static, so every instance and thread shares them. Each method sets
     * one from the other plus a small constant, modulo 128, which keeps both in 0..127. assemble
     * uses the parity of flowTick + 13 to choose between its two header mask computations.
     */
    private static int flowTick;
    /**
     * Key material mixed into every character decodeChars produces. Each key is XORed with the
     * same 64-bit constant before use, and initConstants must have run first; the static
     * initializer makes sure of that.
     */
    private static int intKey;
    private static long longKey;
    private static char charKey;
    private static int flowSeed;

    /**
     * assemble joins these parts in the order prefix, middle, suffix, terminator, with a decoded
     * separator between each pair. A null part is appended as the text "null" by StringBuilder.
     */
    private final String prefix;
    private final String middle;
    private final String suffix;
    private final String terminator;
    /**
     * Starts true. Once deactivate clears it, assemble keeps only the bare decoded header and
     * drops the ConfigStore value.
     */
    private boolean active;

    private StringDecoder2(String prefix, String middle, String suffix, String terminator) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
        this.terminator = terminator;
        this.active = true;
    }

    static {
        // flowSeed is reset and the keys are assigned here, before any decode can run. The return
        // values of the two platform calls that follow are discarded.
        flowSeed = 1;
        initConstants();
        AudioTrack.getMinVolume();
        Color.argb(0, 0, 0, 0);
        // flowTick is still 0 at this point, so tick is 37 and flowSeed becomes 37.
        int tick = flowTick + 37;
        flowSeed = tick % 128;
        int parity = tick % 2;
    }

    // The cipher keys are assigned from a method rather than as field initializers.
    public static void initConstants() {
        // Calling this again stores the same three values, so a later call does not change any
        // decode result.
        intKey = -919218910;
        longKey = -7917098030826708776L;
        charKey = '\ud522';
    }

    /**
     * Constructor the subclasses use. The byte argument only sets this signature apart from the
     * private one and is not read.
     */
    public StringDecoder2(String prefix, String middle, String suffix, String terminator, byte unused) {
        this(prefix, middle, suffix, terminator);
    }

    /**
     * Looks up a public static method of java.lang.System, by the name passed to getMethod, that
     * takes one Object. It invokes that method with this object and unboxes the Integer result as
     * the last argument to resolveString. Reflection failures propagate as the declared checked
     * exceptions; a null or non-Integer result fails at the cast.
     */
    public final String resolveIdentity() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (String) resolveString(args, -173490334, 173490334,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Decodes encoded into out[0]. It perturbs copies of the seed and key texts with mask and
     * offset. For each index, reflective steps choose a key index and a swap index, mix a scaled
     * seed char with a key char, and replace one key slot. The output char is state.current XOR
     * the input char XOR the three static keys. Seed must reach index % 4, key must have at least
     * three chars, and each step index must fall inside the arrays, or
     * ArrayIndexOutOfBoundsException escapes.
     */
    private static void decodeChars(char mask, int offset, String keyText, String seedText, String encoded, Object[] out) {
        try {
            int tick = cipherSeed + 63;
            cipherTick = tick % 128;
            int parity = tick % 2;
            // A null encoded text stays null, so input.length then throws NullPointerException.
            // The same holds for a null seedText or keyText.
            char[] input = (char[]) ((encoded != null ? 1 : 0) != 0 ? encoded.toCharArray() : encoded);
            char[] seedChars = (char[]) ((seedText != null ? 59 : 93) != 93 ? seedText.toCharArray() : seedText);
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            KeyStreamState state = new KeyStreamState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // The loop mutates seed and key, so it works on private copies and each call starts
            // from the same state.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // mask XORs the first seed char and offset is added to the third key char, truncated
            // to 16 bits. One text pair therefore decodes differently at each call site. For
            // example, an offset of 424565039 adds 22831, its low 16 bits.
            seed[0] ^= mask;
            key[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            int loopTick = cipherSeed + 107;
            cipherTick = loopTick % 128;
            int loopParity = loopTick % 2;
            while (state.index < length) {
                Throwable error;
                // Each pass of this block either writes one char and continues, or breaks out with
                // the failure in error, which is rethrown after the block.
                step: {
                    Map cache;
                    int keyIndex;
                    int swapIndex;
                    // Cipher steps are resolved reflectively once and cached by id.
                    try {
                        Object[] indexArgs = {state};
                        cache = ClassResolver.methodCache;
                        // methodCache is shared by all three ciphers and keyed by fixed int ids.
                        // On a miss, a class is resolved from three computed ints and the Method
                        // is stored, so later chars skip the lookup.
                        Object method = cache.get(844572084);
                        if (method == null) {
                            // The three resolve arguments come from platform calls. On a running
                            // device uptimeMillis is positive, so its signum is 1 and the third
                            // argument is 41.
                            int start = TextUtils.indexOf("", "");
                            char kind = (char) View.getDefaultSize(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassResolver.resolve(start, kind,
                                    42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // keyIndex picks the key char used for both the mix and the combine steps,
                        // so it must be a valid index into key.
                        keyIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        Object[] swapArgs = {state};
                        Object swapMethod = cache.get(-204678676);
                        if (swapMethod == null) {
                            swapMethod = ((Class) ClassResolver.resolve(Color.blue(0), (char) Color.alpha(0), 41 - Color.blue(0)))
                                    .getMethod("", Object.class);
                            cache.put(-204678676, swapMethod);
                        }
                        // swapIndex picks the seed slot and the key slot that are rewritten at the
                        // end of this character, so it must fit both arrays.
                        swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The product is computed as an int, so it does not wrap at 16 bits. For
                    // example, a seed char of 2 gives 65436.
                    int mixed = seed[state.index % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = mixed;
                        mixArgs[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            int mode = View.MeasureSpec.getMode(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class resolved = (Class) ClassResolver.resolve(mode,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 42);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = resolved.getMethod("", parameterTypes);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The combine step gets seed[swapIndex] scaled the same way and the key char
                    // at keyIndex. Its char result replaces key[swapIndex], so the key changes
                    // from one character to the next.
                    int mixedSwap = seed[swapIndex] * 32718;
                    char swapKeyChar = key[keyIndex];
                    char swapped;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) swapKeyChar;
                        combineArgs[0] = mixedSwap;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            int delay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class resolved = (Class) ClassResolver.resolve(delay,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = resolved.getMethod("", parameterTypes);
                            cache.put(1393811622, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    key[swapIndex] = swapped;
                    // state.current is written into seed[swapIndex] before the XOR. Later indices
                    // read the updated seed and key, so each output char depends on every char
                    // before it.
                    char current = seed[swapIndex] = state.current;
                    int position = state.index;
                    // All terms widen to long and the result is cut back to 16 bits. The intKey
                    // and charKey terms are truncated to int and char first, so only their low
                    // bits count.
                    result[position] = (char) (int) (current ^ input[position] ^ (longKey ^ 0xa5335e13c935d522L)
                            ^ (int) (intKey ^ 0xa5335e13c935d522L) ^ (char) (int) (charKey ^ 0xa5335e13c935d522L));
                    // The index advances here, after the char is stored, not inside any step
                    // method.
                    state.index = position + 1;
                    continue;
                }
                // Reflective invoke wraps a step's own exception in InvocationTargetException, so
                // the cause is rethrown when present; otherwise the reflection error itself is
                // thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is set only when every character decoded, so callers that read it after an
            // exception see null.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, unchanged. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * args[0] must be a StringDecoder2, or the cast throws ClassCastException. The result is
     * assemble() with each occurrence of one decoded fragment replaced by another. Both fragments
     * are decoded again on every call.
     */
    public static Object resolveString(Object[] args, int rcIndexA, int rcIndexB, int rcKey) {
        StringDecoder2 self = (StringDecoder2) args[0];
        int tick = flowSeed + 55;
        flowTick = tick % 128;
        int parity = tick % 2;
        String assembled = self.assemble();
        // getScrollBarSize() >> 8 is 0 for any size below 256, which gives mask 30021. A touch
        // slop below 256 likewise gives offset 424565039.
        char targetMask = (char) (30021 - (ViewConfiguration.getScrollBarSize() >> 8));
        int targetOffset = 424565039 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] targetOut = new Object[1];
        decodeChars(targetMask, targetOffset, "", "", "", targetOut);
        String target = ((String) targetOut[0]).intern();
        // getMirror('0') returns '0' (48) because the digit has no mirror form, so the mask is
        // 47005. lastIndexOf finds nothing and returns -1, so the offset is -278220984. These are
        // the same mask and offset assemble uses for its third separator.
        char replacementMask = (char) (47053 - AndroidCharacter.getMirror('0'));
        int replacementOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 278220983;
        Object[] replacementOut = new Object[1];
        decodeChars(replacementMask, replacementOffset, "", "", "", replacementOut);
        // String.replace substitutes every literal occurrence. If target does not occur, the
        // assembled string comes back unchanged.
        String rotated = assembled.replace(target, ((String) replacementOut[0]).intern());
        int endTick = flowSeed + 13;
        flowTick = endTick % 128;
        int endParity = endTick % 2;
        return rotated;
    }

    /**
     * Returns the stored prefix. The arithmetic around it only advances the shared counters.
     */
    public final String getPrefix() {
        int tick = flowSeed + 83;
        int next = flowTick = tick % 128;
        int parity = tick % 2;
        String value = prefix;
        int endTick = next + 75;
        flowSeed = endTick % 128;
        int endParity = endTick % 2;
        return value;
    }

    /**
     * Returns the stored suffix. The arithmetic around it only advances the shared counters.
     */
    public final String getSuffix() {
        int tick = flowTick + 77;
        int next = flowSeed = tick % 128;
        int parity = tick % 2;
        String value = suffix;
        int endTick = next + 41;
        flowTick = endTick % 128;
        int endParity = endTick % 2;
        return value;
    }

    /**
     * Clears active, so later assemble calls leave out the ConfigStore fragment. Nothing in this
     * class sets it back to true.
     */
    public final void deactivate() {
        int current = flowTick;
        int tick = current + 57;
        flowSeed = tick % 128;
        int parity = tick % 2;
        this.active = false;
        int endTick = current + 121;
        flowSeed = endTick % 128;
        if ((endTick % 2 == 0 ? 50 : 27) != 27) {
            int fault = 44 / 0;
        }
    }

    /**
     * Fetches the value from ConfigStore's shared instance on each call, so assemble reflects any
     * change made between calls.
     */
    private static String readConfig() {
        int tick = flowSeed + 33;
        flowTick = tick % 128;
        if ((tick % 2 != 0 ? 48 : 57) == 48) {
            ConfigStore.getInstance().getValue();
            throw null;
        }
        String value = ConfigStore.getInstance().getValue();
        int endTick = flowSeed + 115;
        flowTick = endTick % 128;
        if ((endTick % 2 != 0 ? 71 : 11) != 71) {
            return value;
        }
        int fault = 61 / 0;
        return value;
    }

    /**
     * Result layout: header, then prefix, separator, middle, separator, suffix, separator,
     * terminator. The header is a decoded text, followed by an opener, the ConfigStore value and a
     * closer when the object is active and the value is non-empty. Every call decodes at least
     * five texts reflectively.
     */
    public final String assemble() {
        int tick = flowTick + 13;
        flowSeed = tick % 128;
        String cfg;
        build: {
            String value;
            // Both branches derive the header mask and offset from the same platform values and
            // differ only in the arithmetic. For a fling velocity below 72, both mask forms give
            // 0.
            if ((tick % 2 == 0 ? 1 : 0) != 1) {
                char mask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int offset = -272738340 - TextUtils.getCapsMode("", 0, 0);
                Object[] out = new Object[1];
                decodeChars(mask, offset, "", "",
                        "", out);
                cfg = ((String) out[0]).intern();
                value = readConfig();
                // An inactive object still reads the value, but jumps past the fragment and keeps
                // only the decoded header.
                if (!this.active) {
                    break build;
                }
            } else {
                char mask = (char) (ViewConfiguration.getMinimumFlingVelocity() / 72);
                int offset = -272738340 >> TextUtils.getCapsMode("", 0, 1);
                Object[] out = new Object[1];
                decodeChars(mask, offset, "", "",
                        "", out);
                cfg = ((String) out[0]).intern();
                value = readConfig();
                if (!this.active) {
                    break build;
                }
            }
            // A null or empty value adds nothing, so the header stays bare.
            if (!TextUtils.isEmpty(value)) {
                StringBuilder builder = new StringBuilder(cfg);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char openMask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41174);
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is positive on a running device, so the opener offset is 1 - 1 = 0.
                int openOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                Object[] openOut = new Object[1];
                decodeChars(openMask, openOffset, "", "", "", openOut);
                StringBuilder withValue = builder.append(((String) openOut[0]).intern()).append(value);
                // The closer is built on the same base numbers, 30021 and 424565039, as the
                // fragment resolveString searches for. With zero shifts, both decode with
                // identical mask and offset.
                char closeMask = (char) (30021 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int closeOffset = (ViewConfiguration.getTouchSlop() >> 8) + 424565039;
                Object[] closeOut = new Object[1];
                decodeChars(closeMask, closeOffset, "", "", "", closeOut);
                cfg = withValue.append((String) closeOut[0]).toString();
            }
        }
        // From here on, the parts are appended whatever the value of active.
        StringBuilder builder = new StringBuilder(cfg).append(this.prefix);
        // The first separator also starts from 30021 and 424565039, shifted by the drawing cache
        // size >> 24 and the double-tap timeout >> 16.
        char firstMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30021);
        int firstOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 424565039;
        Object[] firstOut = new Object[1];
        decodeChars(firstMask, firstOffset, "", "", "", firstOut);
        StringBuilder withMiddle = builder.append(((String) firstOut[0]).intern()).append(this.middle);
        // lastIndexOf on an empty text returns -1, so the second separator mask is 2359.
        char secondMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2360);
        int secondOffset = -772274839 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] secondOut = new Object[1];
        decodeChars(secondMask, secondOffset, "", "", "", secondOut);
        StringBuilder withSuffix = withMiddle.append(((String) secondOut[0]).intern()).append(this.suffix);
        // makeMeasureSpec(0, 0) is 0 and uptime's signum is 1, giving mask 47005 and offset
        // -278220984. These match the replacement fragment in resolveString.
        char thirdMask = (char) (47005 - View.MeasureSpec.makeMeasureSpec(0, 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int thirdOffset = -278220983 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] thirdOut = new Object[1];
        decodeChars(thirdMask, thirdOffset, "", "", "", thirdOut);
        String assembled = withSuffix.append(((String) thirdOut[0]).intern()).append(this.terminator).toString();
        int endTick = flowSeed + 87;
        flowTick = endTick % 128;
        int endParity = endTick % 2;
        return assembled;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Variant whose middle and terminator parts are decoded with an additive
     * char cipher, an optional ring shift and an optional reversal.
     */
    public static final class RingDecoder extends StringDecoder2 {
        /**
         * Counters private to this subclass. They cycle in 0..127, and their parity selects the
         * path used when reversing.
         */
        private static int cipherTick;
        private static int cipherSeed = 1;
        /**
         * Passed with every shifted char to the per-character decode step. It is private and never
         * reassigned in this class.
         */
        private static int ringKey = 287397495;

        /**
         * key becomes the prefix and seed the suffix. firstPart and secondPart run before super on
         * every construction, so each new object decodes both again.
         */
        public RingDecoder(String key, String seed) {
                super(key, firstPart(), seed, secondPart(), (byte) 0);
        }

        private static String firstPart() {
                // With the three timeouts below 65536, every shift adds 0, giving length 4,
                // rotation 2 and offset 197 without reversal.
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 197;
                Object[] out = new Object[1];
                decodeRing(length, shift, false, offset, "", out);
                return ((String) out[0]).intern();
        }

        private static String secondPart() {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Elapsed CPU time is positive once the process has run, so the length is 8. An
                // edge slop below 65536 gives a rotation of 1, the offset is 189, and the result
                // is reversed.
                int length = 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int shift = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                int offset = Color.alpha(0) + 189;
                Object[] out = new Object[1];
                decodeRing(length, shift, true, offset, "", out);
                return ((String) out[0]).intern();
        }

        /**
         * Additive cipher: decodes each char into a fresh array, then rotates the
         * result by {@code shift} and optionally reverses it.
         */
        private static void decodeRing(int length, int shift, boolean reverse, int offset, String encoded, Object[] out) {
            // input must hold at least length chars. Each char has offset added, and the sum then
            // goes with ringKey through a reflective step whose char result is stored.
            try {
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                RingState state = new RingState();
                char[] result = new char[length];
                state.index = 0;
                Throwable error;
                decode: while (true) {
                    int index = state.index;
                    // Once every index is filled, the result is rotated left by shift. The first
                    // shift chars move to the end and the rest to the front, so length 4, shift 2
                    // turns abcd into cdab. shift must not exceed length.
                    if (index >= length) {
                        if (shift > 0) {
                            state.shift = shift;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int tailShift = state.shift;
                            System.arraycopy(copy, 0, result, length - tailShift, tailShift);
                            int headShift = state.shift;
                            System.arraycopy(copy, headShift, result, 0, length - headShift);
                        }
                        if ((reverse ? 6 : 58) == 6) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                if ((position < length ? 0 : 1) == 1) {
                                    result = reversed;
                                    break;
                                }
                                int tick = cipherSeed + 71;
                                cipherTick = tick % 128;
                                if (tick % 2 != 0) {
                                    reversed[position] = result[length - position + 1];
                                    try {
                                        // state.index is not incremented in this loop, so
                                        // termination relies on this advance step moving it
                                        // forward.
                                        Object[] advanceArgs = {state, state};
                                        Map cache = ClassResolver.methodCache;
                                        Object method = cache.get(-1658588331);
                                        if (method == null) {
                                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            method = ((Class) ClassResolver.resolve(offsetBefore,
                                                    (char) (-1 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1)),
                                                    Color.rgb(0, 0, 0) + 16777257))
                                                    .getMethod("", Object.class, Object.class);
                                            cache.put(-1658588331, method);
                                        }
                                        ((Method) method).invoke(null, advanceArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                } else {
                                    // Mirrors the rotated text, so position 0 receives the last
                                    // char and position length - 1 the first.
                                    reversed[position] = result[length - position - 1];
                                    try {
                                        Object[] advanceArgs = {state, state};
                                        Map cache = ClassResolver.methodCache;
                                        Object method = cache.get(-1658588331);
                                        if (method == null) {
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) ClassResolver.resolve(packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1,
                                                    (char) (TextUtils.indexOf("", '0') + 1),
                                                    41 - Gravity.getAbsoluteGravity(0, 0)))
                                                    .getMethod("", Object.class, Object.class);
                                            cache.put(-1658588331, method);
                                        }
                                        ((Method) method).invoke(null, advanceArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int tick = cipherSeed + 113;
                    cipherTick = tick % 128;
                    int parity = tick % 2;
                    // state.current records the raw input char, while result[index] briefly holds
                    // the sum truncated to a char. For example, input 65 with offset 197 gives
                    // 262.
                    char shifted = result[index] = (char) (offset + (state.current = input[index]));
                    int key = ringKey;
                    Map cache;
                    char decoded;
                    try {
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = key;
                        decodeArgs[0] = (int) shifted;
                        cache = ClassResolver.methodCache;
                        Object method = cache.get(-730692012);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve(View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 41);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = resolved.getMethod("", parameterTypes);
                            cache.put(-730692012, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The step's output replaces the provisional sum, so only decoded chars reach
                    // the rotation and reversal.
                    result[index] = decoded;
                    try {
                        // This advance call is the only thing that moves state.index in the main
                        // loop; an exception here ends decoding with error set.
                        Object[] advanceArgs = {state, state};
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength(""), (char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        error = e;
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

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Variant whose middle and terminator parts are decoded into a long array
     * with a single XOR key and then cast back to chars.
     */
    public static final class XorDecoder extends StringDecoder2 {
        private static int cipherTick;
        private static int cipherSeed = 1;
        /**
         * Unmasked with a second 64-bit constant at every use, and never reassigned in this class.
         */
        private static long xorKey = 7241263476645084826L;

        /**
         * token becomes the prefix and seed the suffix. Both middle parts are decoded again on
         * each construction.
         */
        public XorDecoder(String token, String seed) {
            super(token, firstPart(), seed, secondPart(), (byte) 0);
        }

        private static String firstPart() {
            // A touch slop below 256 leaves 37633 as the starting key.
            int key = 37633 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeLongs("", key, out);
            return ((String) out[0]).intern();
        }

        private static String secondPart() {
            // resolveOpacity(0, 0) returns 0 because both arguments are equal, so the starting key
            // is 29137.
            int key = 29137 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeLongs("", key, out);
            return ((String) out[0]).intern();
        }

        /**
         * seed starts state.key. Each char, together with state, goes through a reflective step
         * that returns a long; the long is XORed with the unmasked xorKey and kept. A second pass
         * narrows each value to a char.
         */
        private static void decodeLongs(String input, int seed, Object[] out) {
            try {
                Object source;
                // A null input stays null, so chars.length then throws NullPointerException.
                if ((input != null ? 0 : 1) != 0) {
                    source = input;
                } else {
                    source = input.toCharArray();
                    int tick = cipherTick + 99;
                    cipherSeed = tick % 128;
                    int parity = tick % 2;
                }
                char[] chars = (char[]) source;
                XorState state = new XorState();
                state.key = seed;
                int length = chars.length;
                long[] values = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int index = state.index;
                    if ((index < chars.length ? 0 : 1) == 0) {
                        int tick = cipherTick + 97;
                        cipherSeed = tick % 128;
                        int parity = tick % 2;
                        char encoded = chars[index];
                        Map cache;
                        long decoded;
                        try {
                            Object[] decodeArgs = new Object[3];
                            decodeArgs[2] = state;
                            decodeArgs[1] = state;
                            decodeArgs[0] = (int) encoded;
                            cache = ClassResolver.methodCache;
                            Object method = cache.get(-897560928);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) View.resolveSizeAndState(0, 0, 0), 41 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cache.put(-897560928, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Only the low 16 bits survive the later narrowing, so only the low 16
                        // bits of the unmasked key affect the output.
                        values[index] = decoded ^ (xorKey ^ 0x6491e27535bba3eeL);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(ViewConfiguration.getJumpTapTimeout() >> 16,
                                        (char) (android.os.Process.myPid() >> 22),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int endTick = cipherTick + 1;
                        cipherSeed = endTick % 128;
                        int endParity = endTick % 2;
                        continue;
                    }
                    // state.index is reset so the same advance step can drive the narrowing pass.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if ((position < chars.length ? 64 : 96) == 96) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast keeps the low 16 bits. For example, 0x10041 becomes 0x0041.
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] advanceArgs = {state, state};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), Color.argb(0, 0, 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached only after the inner loop breaks on a failure, so error is always
                    // set here.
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
         * Same rethrow helper as the outer class, private to this subclass so decodeLongs can use
         * it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
