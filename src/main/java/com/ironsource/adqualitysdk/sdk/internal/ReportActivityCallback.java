/*
 * Reports activity lifecycle events to a ReportManager. When an activity is created or started, a
 * task is posted to ScriptCallbacks.runOnBackgroundThread. That task notifies the manager's event
 * listener with a decoded event string, then logs a decoded event name together with a JSON object
 * that holds the activity's class name. Strings are decoded at runtime by static routines. For
 * each character, these routines call helper methods looked up by reflection and cached in
 * CryptUtils.methodCache under fixed integer ids. Each class keeps its own static counters,
 * advanced modulo 128 on each call and shared by every instance and thread using that class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ActivityCallback implementation that only forwards events; it keeps no per-activity state beyond
 * the manager it reports to.
 */
final class ReportActivityCallback implements ActivityCallback
{
    /**
     * Counter pair advanced modulo 128 inside decryptString; for example, decodeStep 126 plus 3
     * gives decodeRound 1.
     */
    private static int decodeStep;
    private static int decodeRound = 1;
    /**
     * Counter pair advanced modulo 128 by buildActivityInfo, getActivityInfo and
     * onActivityCreated.
     */
    private static int flowState = 1;
    /**
     * keyChar, keyInt and keyLong are each XORed with the same 64-bit constant in the last step of
     * every character that decryptString produces.
     */
    private static char keyChar = '\ud522';
    private static int flowStep;
    private static int keyInt = -1034401285;
    private static long keyLong = -6542782394566060766L;
    /**
     * Set once by the constructor and read later on the background thread through the outer alias
     * inside the posted tasks.
     */
    final ReportManager reportManager;
    
    /**
     * Stores the manager reference without checking it; both lifecycle callbacks reach it only
     * later, when their tasks run.
     */
    public ReportActivityCallback(ReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Decodes inputText into result[0] as a string of the same length. It works on copies of the
     * key and table characters: the first key char is XORed with keyMask and tableShift is added
     * to the third table char. Then, for each position, two reflected helpers pick a table index
     * and a key index from state, a third updates state, and a fourth mixes a key and a table char
     * into a new table char. Needs non-null texts, at least four key chars and three table chars;
     * failures are rethrown unchecked.
     */
    private static void decryptString(char keyMask, int tableShift, String tableText, String keyText, String inputText, Object[] result) {
        try {
            // Advances the shared counters before any decoding; the step value depends on earlier
            // calls, not on the arguments.
            int step = decodeStep + 3;
            int round = step % 128;
            decodeRound = round;
            if ((step % 2 == 0 ? 60 : 6) != 6) {
                throw null;
            }
            Object input;
            // A null inputText stays null here, so reading inputChars.length below throws a
            // NullPointerException, which is then rethrown by the outer catch.
            if (inputText != null) {
                round += 43;
                decodeStep = round % 128;
                int parity = round % 2;
                input = inputText.toCharArray();
            } else {
                input = inputText;
            }
            char[] inputChars = (char[]) input;
            // Same null handling for the key text; a null key fails at keySource.length.
            char[] keySource = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object table;
            if ((tableText != null ? 93 : 27) != 27) {
                int tableStep = decodeStep + 59;
                decodeRound = tableStep % 128;
                if ((tableStep % 2 == 0 ? 1 : 0) == 1) {
                    tableText.toCharArray();
                    throw null;
                }
                table = tableText.toCharArray();
                int nextStep = decodeRound + 57;
                decodeStep = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                table = tableText;
            }
            char[] tableSource = (char[]) table;
            // DecodeState carries index and nextKey between the reflected helpers, which read and
            // update it for each character.
            DecodeState state = new DecodeState();
            int keyLength = keySource.length;
            char[] keys = new char[keyLength];
            int tableLength = tableSource.length;
            char[] tableChars = new char[tableLength];
            // Working copies; the loop below overwrites entries of both keys and tableChars, so
            // each call starts from the unmodified texts.
            System.arraycopy(keySource, 0, keys, 0, keyLength);
            System.arraycopy(tableSource, 0, tableChars, 0, tableLength);
            keys[0] ^= keyMask;
            // Only the low 16 bits of tableShift matter after the char cast; a shift of 65537 adds
            // 1 to tableChars[2].
            tableChars[2] += (char) tableShift;
            int outputLength = inputChars.length;
            char[] output = new char[outputLength];
            state.index = 0;
            int loopStep = decodeRound + 97;
            decodeStep = loopStep % 128;
            int loopParity = loopStep % 2;
            // One output char per input char, written in index order, because each step changes
            // the table and keys used by the next one.
            while (state.index < outputLength) {
                int charStep = decodeRound + 59;
                decodeStep = charStep % 128;
                int charParity = charStep % 2;
                Throwable error;
                decode: {
                    Map cache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once per id and kept in the shared cache,
                        // so later characters and later calls skip resolveClass and getMethod.
                        cache = CryptUtils.methodCache;
                        Object method = cache.get(844572084);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) CryptUtils.resolveClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') + 42))
                                    .getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // The first helper returns the table position used for this character; the
                        // second, below, returns the key position.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = cache.get(-204678676);
                        if (nextMethod == null) {
                            int pidShift = android.os.Process.myPid() >> 22;
                            char priority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            nextMethod = ((Class) CryptUtils.resolveClass(pidShift, priority,
                                    42 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            cache.put(-204678676, nextMethod);
                        }
                        keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Cycles over the first four key chars: index 5 uses keys[1]. The product
                    // stays in int range, since 65535 * 32718 = 2,144,174,130 is below
                    // 2,147,483,647.
                    int keyProduct = keys[state.index % 4] * 32718;
                    char tableChar = tableChars[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class target = (Class) CryptUtils.resolveClass(1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) KeyEvent.keyCodeFromString(""), Color.rgb(0, 0, 0) + 16777257);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = target.getMethod("", types);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int mixProduct = keys[keyIndex] * 32718;
                    char mixChar = tableChars[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixChar;
                        args[0] = mixProduct;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class target = (Class) CryptUtils.resolveClass(1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                    - 1), 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("", types);
                            cache.put(1393811622, method);
                        }
                        // The returned char replaces tableChars[keyIndex] below, so the table
                        // keeps changing as decoding moves forward.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    tableChars[keyIndex] = mixed;
                    // The key slot picked by the helper is replaced with state.nextKey, and the
                    // same value is the per-character XOR key.
                    char nextKey = keys[keyIndex] = state.nextKey;
                    int index = state.index;
                    // All terms are XORed together and then cast to char, so only the low 16 bits
                    // of the long and int constants affect the result.
                    output[index] = (char) (int) (nextKey ^ inputChars[index] ^ (keyLong ^ 0xa5335e13c935d522L)
                            ^ (int) (keyInt ^ 0xa5335e13c935d522L) ^ (char) (int) (keyChar ^ 0xa5335e13c935d522L));
                    state.index = index + 1;
                    continue;
                }
                // Reflection wraps a helper's own exception, so its cause is thrown when present
                // and the wrapper otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The one-element array serves as the out-parameter; callers read result[0] and intern
            // it.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Passes every throwable on unchecked, so the method needs no throws clause even when
            // a checked exception comes from the helpers.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new JSONObject mapping a decoded key to the activity's fully qualified class name.
     * If put throws JSONException, it logs a decoded tag and message through
     * AdQualityLogger.logError and returns the object anyway, which is then empty. Both paths
     * return the same non-null object. A null activity throws at getClass(), since only
     * JSONException is caught.
     */
    private static JSONObject buildActivityInfo(Activity activity) {
        JSONObject info = new JSONObject();
        try {
            // The mask and shift are computed from runtime platform values and select how
            // decryptString decodes the key string.
            char keyMask = (char) (android.os.Process.myTid() >> 22);
            int shift = -442249940 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] holder;
            Object[] output = holder = new Object[1];
            decryptString(keyMask, shift, "\0\0\0\0", "", "", holder);
            // The decoded key is interned before use, as are the other decoded strings in this
            // class.
            info.put(((String) output[0]).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            char tagMask = (char) (MotionEvent.axisFromString("") + 1);
            int tagShift = -324648278 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] tagHolder;
            Object[] tagOutput = tagHolder = new Object[1];
            decryptString(tagMask, tagShift, "\0\0\0\0", "", "",
                    tagHolder);
            String tag = ((String) tagOutput[0]).intern();
            // The tag and the message are decoded separately, each with its own mask and shift,
            // before being passed to the logger.
            char messageMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55019);
            int messageShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] messageHolder;
            Object[] messageOutput = messageHolder = new Object[1];
            decryptString(messageMask, messageShift, "\0\0\0\0", "",
                    "",
                    messageHolder);
            AdQualityLogger.logError(tag, ((String) messageOutput[0]).intern());
            // The counters are advanced on the error path too, so their values do not depend on
            // whether put succeeded.
            int step = flowState + 109;
            flowStep = step % 128;
            int parity = step % 2;
            return info;
        }
        int step = flowStep + 113;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 109;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return info;
    }

    /**
     * Public entry used by both lifecycle tasks to build the activity description; it returns the
     * object that buildActivityInfo creates and advances the shared counters around that call.
     */
    public static JSONObject getActivityInfo(Activity activity) {
        int step = flowState + 23;
        flowStep = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) == 0) {
            buildActivityInfo(activity);
            throw null;
        }
        JSONObject info = buildActivityInfo(activity);
        int nextStep = flowState + 125;
        flowStep = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
        return info;
    }
    
    /**
     * Returns at once after posting a task; the activity is captured by the task and read there
     * only for its class name, when the task runs on the background thread.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        // Alias that lets the anonymous task reach reportManager on this callback.
        ReportActivityCallback outer = this;
        // Anonymous CrashReporter subclass; its execute override holds the work, and its statics
        // are separate from the enclosing class's fields of the same names.
        ScriptCallbacks.runOnBackgroundThread(new CrashReporter() {
            private static int decodeStep;
            private static int decodeRound = 1;
            private static int flowStep;
            private static int flowState = 1;
            // Source of the round keys for decodeBlocks; each entry is passed through a reflected
            // helper before use.
            private static int[] keyTable = {};

            // Decodes blocks into result[0] with a 16-round Feistel structure. Each pair of ints
            // becomes a left and right half. In each round, left is XORed with a round key and
            // passed through AesBlockHelper.subWord, a reflected helper turns that into the next
            // right half, and the halves swap. After the rounds, the last swap is undone and
            // roundKeys[16] and roundKeys[17] are applied. Each pair yields four chars, and the
            // output is cut to length.
            private static void decodeBlocks(int[] blocks, int length, Object[] result) {
                AesBlockHelper helper = new AesBlockHelper();
                char[] buffer = new char[4];
                char[] output = new char[blocks.length * 2];
                int[] keys = keyTable;
                Throwable error;
                keyDecode: {
                    // Each table entry goes through reflected helper 122833333 into a new array,
                    // so keyTable itself is never changed.
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] decodedKeys = new int[keyCount];
                        int step = decodeRound + 29;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        for (int k = 0; k < keyCount; k++) {
                            int key = keys[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                Map cache = CryptUtils.methodCache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    method = ((Class) CryptUtils.resolveClass(View.resolveSize(0, 0),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            40 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                    cache.put(122833333, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break keyDecode;
                            }
                            decodedKeys[k] = decoded;
                        }
                        keys = decodedKeys;
                    }
                    // roundKeys takes its size from the decoded keys and its values from a second
                    // decoding of keyTable with the same helper id.
                    int keyLength = keys.length;
                    int[] roundKeys = new int[keyLength];
                    int[] source = keyTable;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] decodedSource = new int[sourceLength];
                        // The ternary is 0 while k < sourceLength, so this is an ordinary loop
                        // over every entry.
                        for (int k = 0; (k < sourceLength ? 0 : 1) == 0; k++) {
                            int key = source[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                Map cache = CryptUtils.methodCache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) CryptUtils.resolveClass(absoluteGravity,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                    cache.put(122833333, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break keyDecode;
                            }
                            decodedSource[k] = decoded;
                        }
                        int step = decodeRound + 53;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        source = decodedSource;
                    }
                    // The copy length is the decoded key count, so a source shorter than that
                    // makes arraycopy throw IndexOutOfBoundsException.
                    System.arraycopy(source, 0, roundKeys, 0, keyLength);
                    // Only the reflected call at the end of each block changes helper.index; the
                    // loop ends when that index reaches blocks.length.
                    helper.index = 0;
                    blockLoop: while (true) {
                        int position = helper.index;
                        if (position < blocks.length) {
                            int step = decodeStep + 109;
                            decodeRound = step % 128;
                            int parity = step % 2;
                            int word = blocks[position];
                            // Splits two ints into four 16-bit chars and recombines them, so left
                            // and right equal the input words; 0x12345678 splits into 0x1234 and
                            // 0x5678 and rebuilds to 0x12345678.
                            char high0 = buffer[0] = (char) (word >> 16);
                            char low0 = buffer[1] = (char) word;
                            char high1 = buffer[2] = (char) (blocks[position + 1] >> 16);
                            position++;
                            char low1 = buffer[3] = (char) blocks[position];
                            helper.left = (high0 << 16) + low0;
                            helper.right = (high1 << 16) + low1;
                            // Reversing applies the round keys in the opposite order for this
                            // block; the second reverse below restores the order, so every block
                            // starts from the same key order.
                            AesBlockHelper.reverse(roundKeys);
                            int round = decodeStep + 93;
                            decodeRound = round % 128;
                            int roundParity = round % 2;
                            // The ternary is 68 while r < 16, giving exactly 16 rounds, which use
                            // roundKeys[0] to roundKeys[15].
                            for (int r = 0; (r < 16 ? 68 : 78) != 78; r++) {
                                // The XOR is stored back into helper.left before substitution, so
                                // the helper called next sees the updated half.
                                int substituted = AesBlockHelper.subWord(helper.left ^= roundKeys[r]);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = helper;
                                    args[2] = helper;
                                    args[1] = substituted;
                                    args[0] = helper;
                                    Map cache = CryptUtils.methodCache;
                                    Object method = cache.get(10695560);
                                    if (method == null) {
                                        method = ((Class) CryptUtils.resolveClass(TextUtils.indexOf("", "", 0, 0),
                                                (char) (-1 - MotionEvent.axisFromString("")), Color.alpha(0) + 41))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        cache.put(10695560, method);
                                    }
                                    // The helper gets the substituted word plus the helper object
                                    // three times, and returns the value that becomes the new
                                    // right half.
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blockLoop;
                                }
                                // Standard Feistel swap: the old right half becomes left and the
                                // computed value becomes right.
                                helper.left = helper.right;
                                helper.right = next;
                            }
                            int left = helper.left;
                            int right = helper.right;
                            // The halves are exchanged again while keys 16 and 17 are applied,
                            // which cancels the swap made in the last round.
                            int newRight = left ^ roundKeys[16];
                            helper.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            helper.left = newLeft;
                            buffer[0] = (char) (newLeft >>> 16);
                            buffer[1] = (char) newLeft;
                            buffer[2] = (char) (newRight >>> 16);
                            buffer[3] = (char) newRight;
                            AesBlockHelper.reverse(roundKeys);
                            int index = helper.index;
                            // Two input ints yield four chars, so the block at int index i fills
                            // chars 2i to 2i+3; for example, i = 2 writes chars 4 to 7.
                            output[index * 2] = buffer[0];
                            output[index * 2 + 1] = buffer[1];
                            output[index * 2 + 2] = buffer[2];
                            output[index * 2 + 3] = buffer[3];
                            try {
                                Object[] args = {helper, helper};
                                Map cache = CryptUtils.methodCache;
                                Object method = cache.get(1365438799);
                                if (method == null) {
                                    method = ((Class) CryptUtils.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            TextUtils.getOffsetAfter("", 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1365438799, method);
                                }
                                ((Method) method).invoke(null, args);
                                // On success, the loop goes on to the next block; a failure breaks
                                // out and is rethrown below, without wrapping.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // The output has blocks.length * 2 chars, and length cuts off the padding;
                        // length must not exceed that size, or the String constructor throws.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                // Reflection failures are unwrapped to their cause when one exists, then thrown
                // unchecked through rethrow.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            // Runs on the background thread. It first sends the decoded event string to the
            // manager's listener, and only then logs the decoded event name with a fresh activity
            // description, so the listener always hears of the event before it is logged.
            @Override
            public final void execute() {
                int step = flowStep + 113;
                flowState = step % 128;
                int parity = step % 2;
                EventListener listener = ReportManager.getEventListener(outer.reportManager);
                int[] eventBlocks = {};
                int zero = 0;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The decoded length comes from a runtime platform value plus 11 and decides how
                // many chars of the block output are kept.
                int eventLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11;
                Object[] eventResult = new Object[1];
                decodeBlocks(eventBlocks, eventLength, eventResult);
                listener.onEvent(((String) eventResult[0]).intern());
                ReportManager manager = outer.reportManager;
                int[] nameBlocks = {};
                int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
                Object[] nameResult = new Object[1];
                decodeBlocks(nameBlocks, nameLength, nameResult);
                // The activity description is built here, when the task runs, not when the
                // callback was invoked.
                manager.logEvent(((String) nameResult[0]).intern(), ReportActivityCallback.getActivityInfo(activity));
                int nextStep = flowState + 37;
                flowStep = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                    throw null;
                }
            }
        });
        // Counter update in the calling thread after posting, separate from the counters that the
        // task class keeps.
        int step = flowStep + 1;
        flowState = step % 128;
        if ((step % 2 != 0 ? 67 : 1) != 67) {
            int unreachable = 71 / 0;
        }
    }
    
    /**
     * Same flow as onActivityCreated, but this task decodes its strings with the character-stream
     * routine decodeString rather than the block routine.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        // Alias that lets the anonymous task reach reportManager on this callback.
        ReportActivityCallback outer = this;
        ScriptCallbacks.runOnBackgroundThread(new CrashReporter() {
            private static int decodeStep;
            private static int decodeRound = 1;
            private static int flowState = 1;
            private static int flowStep;
            // Per-task-class constants for the final XOR in decodeString, separate from the
            // enclosing class's fields of the same names.
            private static char keyChar = '\ud522';
            private static int keyInt = -919218910;
            private static long keyLong = -4120587193039856631L;

            // Same per-character scheme as decryptString: mask the first key char, shift the third
            // table char, then use four reflected helpers per position to update the table and
            // keys, and XOR in the constants. It has no outer catch: helper failures are unwrapped
            // and rethrown in the loop. A null text, or a key shorter than four or a table shorter
            // than three chars, fails with an unchecked exception.
            private static void decodeString(char keyMask, int tableShift, String tableText, String keyText, String inputText, Object[] result) {
                char[] inputChars = (char[]) (inputText != null ? inputText.toCharArray() : inputText);
                char[] keySource = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                Object table;
                if (tableText != null) {
                    int step = decodeStep + 107;
                    decodeRound = step % 128;
                    if (step % 2 == 0) {
                        tableText.toCharArray();
                        throw null;
                    }
                    table = tableText.toCharArray();
                } else {
                    table = tableText;
                }
                char[] tableSource = (char[]) table;
                DecodeState state = new DecodeState();
                int keyLength = keySource.length;
                char[] keys = new char[keyLength];
                int tableLength = tableSource.length;
                char[] tableChars = new char[tableLength];
                System.arraycopy(keySource, 0, keys, 0, keyLength);
                System.arraycopy(tableSource, 0, tableChars, 0, tableLength);
                keys[0] ^= keyMask;
                tableChars[2] += (char) tableShift;
                int outputLength = inputChars.length;
                char[] output = new char[outputLength];
                state.index = 0;
                // The ternary is 80 while chars remain, so one output char is produced for each
                // input char, in order.
                while ((state.index < outputLength ? 80 : 90) != 90) {
                    int charStep = decodeRound + 27;
                    decodeStep = charStep % 128;
                    int charParity = charStep % 2;
                    Throwable error;
                    decode: {
                        Map cache;
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            cache = CryptUtils.methodCache;
                            Object method = cache.get(844572084);
                            if (method == null) {
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) CryptUtils.resolveClass((keyTimeout < 0L ? -1
                                        : keyTimeout == 0L ? 0 : 1) - 1,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                        .getMethod("", Object.class);
                                cache.put(844572084, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] nextArgs = {state};
                            Object nextMethod = cache.get(-204678676);
                            if (nextMethod == null) {
                                nextMethod = ((Class) CryptUtils.resolveClass(TextUtils.indexOf("", "", 0),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        TextUtils.indexOf("", "") + 41)).getMethod("", Object.class);
                                cache.put(-204678676, nextMethod);
                            }
                            keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Uses the same four-slot key cycle and the same non-overflowing product
                        // as in decryptString.
                        int keyProduct = keys[state.index % 4] * 32718;
                        char tableChar = tableChars[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = keyProduct;
                            args[0] = state;
                            Object method = cache.get(786100179);
                            if (method == null) {
                                int edgeShift = ViewConfiguration.getEdgeSlop() >> 16;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) CryptUtils.resolveClass(edgeShift,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        40 - TextUtils.lastIndexOf("", '0', 0, 0));
                                Class[] types = new Class[3];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                method = target.getMethod("", types);
                                cache.put(786100179, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int mixProduct = keys[keyIndex] * 32718;
                        char mixChar = tableChars[tableIndex];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) mixChar;
                            args[0] = mixProduct;
                            Object method = cache.get(1393811622);
                            if (method == null) {
                                Class target = (Class) CryptUtils.resolveClass(-16777216 - Color.rgb(0, 0, 0),
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod("", types);
                                cache.put(1393811622, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Writing the mixed char back and replacing the key slot makes each later
                        // character depend on all earlier ones.
                        tableChars[keyIndex] = mixed;
                        char nextKey = keys[keyIndex] = state.nextKey;
                        int index = state.index;
                        // Only the low 16 bits survive the char cast, so the output keeps the
                        // input's length and char type.
                        output[index] = (char) (int) (nextKey ^ inputChars[index] ^ (keyLong ^ 0xa5335e13c935d522L)
                                ^ (int) (keyInt ^ 0xa5335e13c935d522L) ^ (char) (int) (keyChar ^ 0xa5335e13c935d522L));
                        state.index = index + 1;
                        int afterStep = decodeRound + 11;
                        decodeStep = afterStep % 128;
                        int afterParity = afterStep % 2;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
                String decoded = new String(output);
                int endStep = decodeRound + 75;
                decodeStep = endStep % 128;
                int endParity = endStep % 2;
                result[0] = decoded;
            }

            // Notifies the listener first, then logs the decoded name with the activity's JSON
            // description, using masks computed from runtime platform values.
            @Override
            public final void execute() {
                int step = flowStep + 27;
                flowState = step % 128;
                int parity = step % 2;
                EventListener listener = ReportManager.getEventListener(outer.reportManager);
                // The mask and shift for each string come from runtime platform values; the event
                // and name strings use different ones.
                char eventMask = (char) (14081 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int eventShift = android.os.Process.myPid() >> 22;
                Object[] eventHolder;
                Object[] eventOutput = eventHolder = new Object[1];
                decodeString(eventMask, eventShift, "", "",
                        "", eventHolder);
                listener.onEvent(((String) eventOutput[0]).intern());
                ReportManager manager = outer.reportManager;
                char nameMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14081);
                int nameShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] nameHolder;
                Object[] nameOutput = nameHolder = new Object[1];
                decodeString(nameMask, nameShift, "", "",
                        "", nameHolder);
                // getActivityInfo runs here on the background thread and never returns null, so
                // logEvent always gets an object.
                manager.logEvent(((String) nameOutput[0]).intern(), ReportActivityCallback.getActivityInfo(activity));
                int nextStep = flowState + 15;
                flowStep = nextStep % 128;
                if ((nextStep % 2 != 0 ? 73 : 81) != 73) {
                    return;
                }
                int unreachable = 61 / 0;
            }
        });
        // Counter update in the calling thread after the task is posted.
        int step = flowState + 73;
        flowStep = step % 128;
        int parity = step % 2;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets T, a type variable that is erased, so it does no runtime check. Java
        // infers T as an unchecked exception at the call sites, so the original throwable, even a
        // checked one, propagates unchanged. The RuntimeException return type lets callers write
        // throw rethrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}
