/*
 * Keeps a per-instance clock correction for event JSON. When the shared AdQualityConfig reports
 * its configuration, the listener registered by the constructor reads two longs from the
 * EventStore, records in enabled whether the first was non-zero, and derives serverOffset,
 * startTime, elapsedTime and lastTime from them. applyJson later sends a JSONObject through
 * dispatch to processEvent, which, once enabled has been set, runs loadState to shift timestamp
 * fields by serverOffset or lastTime and write the chosen base back. JSON keys and error texts are
 * rebuilt at run time by decode, decodeChars and decodeInts, whose per-character arithmetic lives
 * in methods looked up by reflection and cached in MethodCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance does nothing useful until its config callback has run; until then enabled stays null
 * and processEvent returns FALSE without touching the JSON.
 */
final class SessionTimer {

    /**
     * Mode given at construction. loadState compares it with the integer the config holds under a
     * decoded key (default 1) when it picks between the server and local time bases.
     */
    private int mode;

    /**
     * Tri-state flag: null until onConfigReceived runs, then FALSE when the store's first long was
     * 0 and TRUE otherwise. processEvent will not act while it is null, and loadState unboxes it.
     */
    private Boolean enabled = null;

    /**
     * Set in onConfigReceived to instantTime minus elapsedTime; added to timestamps on the
     * server-time path of loadState, writeTimes and restoreTimes.
     */
    private long serverOffset;

    /**
     * Copy of store.getLongSettingC() taken at config time; isWithinTolerance subtracts
     * elapsedTime from it to get the local span.
     */
    private long startTime;

    /**
     * Second long taken from the EventStore dispatch; subtracted from instantTime to give
     * serverOffset.
     */
    private long elapsedTime;

    /**
     * Written only through the first + second == 1 branch of dispatch, first with instantTime
     * minus startTime; added to timestamps on the local-time path.
     */
    private long lastTime;
    /**
     * Static step counters shared by the outer methods. Each update adds a constant and keeps the
     * result modulo 128, and some methods read its parity to choose between two branches.
     */
    private static int cursor = 1;
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Character table that decodeChars indexes by offset plus position.
     */
    private static char[] keyChars;
    /**
     * Seed passed unchanged to the reflective combiner for every character decodeChars produces.
     */
    private static long seedValue;
    /**
     * Key words that decodeInts maps through a reflective converter into its round schedule. The
     * schedule must hold at least 18 entries, because indices 16 and 17 are read after the rounds.
     */
    private static int[] keyInts;
    private static int rotation;

    /**
     * Fills the decode tables. The static block calls it before any other static code runs, and a
     * later call resets the tables to these values.
     */
    public static void initStatics() {
        keyChars = new char[]{};
        seedValue = -2202730881412297950L;
        keyInts = new int[]{};
    }
    static {
        // Runs first so the tables exist before any static method can decode a key.
        initStatics();
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myTid();
        Drawable.resolveOpacity(0, 0);
        int step = cursorA + 1;
        cursorB = step % 128;
        int parity = step % 2;
    }

    /**
     * Only stores mode and registers a listener with the AdQualityConfig singleton; every time
     * field stays 0 and enabled stays null until that listener fires.
     */
    public SessionTimer(int mode) {
        this.mode = mode;
        // self lets the anonymous listener reach this instance through the static setters and
        // dispatch.
        SessionTimer self = this;
        AdQualityConfig.getInstance().registerCallback(new ConfigReceivedListener() {
            // These statics shadow the outer class's counters, so decode and onConfigReceived
            // advance the listener's own counters and leave the outer ones unchanged.
            private static int rotation;
            private static int cursor = 1;
            private static int cursorA;
            // Seed mixed into every value that decode produces.
            private static long seed = 4289878952506478449L;
            private static int cursorB = 1;

            // Decodes an obfuscated string through the reflectively resolved mixing helpers
            private static void decode(String encoded, int key, Object[] out) throws Throwable {
                Object source;
                // A null input skips toCharArray, and the later chars.length then throws
                // NullPointerException, which leaves the method.
                if (encoded != null) {
                    int step = cursor + 105;
                    rotation = step % 128;
                    if (step % 2 != 0) {
                        encoded.toCharArray();
                        throw null;
                    }
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // The buffer carries the key and the loop index. Both loops end only when index
                // reaches chars.length, and the reflective advance calls are what move index
                // forward.
                DecodeBuffer2 buffer = new DecodeBuffer2();
                buffer.key = key;
                int length = chars.length;
                // The first pass stores one long per input character; the second pass narrows each
                // long to a char.
                long[] values = new long[length];
                buffer.index = 0;
                Throwable error;
                while (true) {
                    int index = buffer.index;
                    // After every character has been mixed, index is reset to 0 and the narrowing
                    // pass begins.
                    if (index >= chars.length) {
                        char[] decoded = new char[length];
                        buffer.index = 0;
                        while (true) {
                            int position = buffer.index;
                            if (position >= chars.length) {
                                String text = new String(decoded);
                                int step = cursor + 65;
                                rotation = step % 128;
                                if (step % 2 == 0) {
                                    out[0] = text;
                                    return;
                                }
                                int unused = 62 / 0;
                                out[0] = text;
                                return;
                            }
                            // The cast keeps only the low 16 bits of the mixed long.
                            decoded[position] = (char) values[position];
                            try {
                                Object[] advanceArgs = {buffer, buffer};
                                // Method objects are fetched from the shared cache by integer id
                                // and resolved only on a miss. The class load and getMethod lookup
                                // therefore happen once per id for every caller that uses the same
                                // id.
                                Map map = MethodCache.cache;
                                Object method = map.get(-453221336);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) MethodCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                        break;
                    }
                    // The parity of cursor + 53 picks the branch. The listener's cursor starts at
                    // 1, giving 54, which is even, so the else branch runs.
                    int step = cursor + 53;
                    rotation = step % 128;
                    if (step % 2 != 0) {
                        char current = chars[index];
                        Map map;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = buffer;
                            mixArgs[1] = buffer;
                            // The mixer receives the character code and the buffer twice, and
                            // returns a boxed Long.
                            mixArgs[0] = (int) current;
                            map = MethodCache.cache;
                            Object method = map.get(-897560928);
                            if (method == null) {
                                int first = KeyEvent.getMaxKeyCode() >> 16;
                                char second = (char) Color.alpha(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) MethodCache.loadClass(first, second, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                map.put(-897560928, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // The mixed value is ANDed with the seed reduced modulo a constant.
                        values[index] = mixed & seed % 7246822268456379374L;
                        try {
                            Object[] advanceArgs = {buffer, buffer};
                            Object method = map.get(-453221336);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) TextUtils.getCapsMode("", 0, 0), 41 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            // continue goes back to the outer loop for the next index. Control
                            // reaches the break below only when the advance call threw.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    } else {
                        char current = chars[index];
                        Map map;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = buffer;
                            mixArgs[1] = buffer;
                            mixArgs[0] = (int) current;
                            map = MethodCache.cache;
                            Object method = map.get(-897560928);
                            if (method == null) {
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) MethodCache.loadClass(combineMeasuredStates,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", '0') + 42))
                                        .getMethod("", int.class, Object.class, Object.class);
                                map.put(-897560928, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // The seed is XORed with a constant, and that result is XORed into the
                        // mixed value.
                        values[index] = mixed ^ (seed ^ 0x6491e27535bba3eeL);
                        try {
                            Object[] advanceArgs = {buffer, buffer};
                            Object method = map.get(-453221336);
                            if (method == null) {
                                int green = Color.green(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) MethodCache.loadClass(green,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    break;
                }
                // Method.invoke wraps a failure of the called method in InvocationTargetException.
                // The underlying cause is thrown when present; otherwise the caught throwable
                // itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public final void onConfigReceived() {
                try {
                    int step = cursorA + 37;
                    cursorB = step % 128;
                    int parity = step % 2;
                    Object[] hashArgs = new Object[1];
                    Object[] storeArgs = new Object[1];
                    EventStore store = AdQualityConfig.getInstance().getEventStore();
                    storeArgs[0] = store;
                    hashArgs[0] = store;
                    Class[] hashTypes = {Object.class};
                    // The store is passed as the only dispatch argument and its identity hash as
                    // the last integer; the Long returned becomes instantTime.
                    long instantTime = ((Long) EventStore.dispatch(storeArgs, 1223168515, -1223168515,
                            ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, hashArgs)).intValue()))
                            .longValue();
                    // A zero value marks the timer disabled, replaces instantTime with the store's
                    // long setting, and reports a decoded tag and message to ErrorReporter with no
                    // exception attached. Any other value marks the timer enabled and keeps the
                    // dispatched value.
                    if (instantTime == 0L) {
                        SessionTimer.setEnabled(self, Boolean.FALSE);
                        instantTime = store.getLongSettingC();
                        int tagKey = 8111 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] tag = new Object[1];
                        decode("",
                                tagKey, tag);
                        String tagText = ((String) tag[0]).intern();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int messageKey = 28948 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] message = new Object[1];
                        decode("",
                                messageKey, message);
                        ErrorReporter.report(tagText, ((String) message[0]).intern(), null, false);
                    } else {
                        SessionTimer.setEnabled(self, Boolean.TRUE);
                    }
                    Object[] elapsedArgs = {store};
                    Class[] elapsedTypes = {Object.class};
                    // Passing store straight to invoke wraps it as the single varargs argument to
                    // identityHashCode.
                    SessionTimer.setElapsedTime(self,
                            ((Long) EventStore.dispatch(elapsedArgs, 227772586, -227772585,
                            ((Integer) System.class.getMethod("identityHashCode", elapsedTypes).invoke(null, store)).intValue()))
                            .longValue());
                    // When the first value was zero, startTime and instantTime both come from
                    // getLongSettingC. If the two calls return the same value, lastTime below
                    // becomes 0.
                    SessionTimer.setStartTime(self, store.getLongSettingC());
                    // Example: instantTime 10000 and elapsedTime 4000 give serverOffset 6000.
                    SessionTimer.setServerOffset(self, instantTime - SessionTimer.getElapsedTime(self));
                    // The pair {self, instantTime - startTime} goes through dispatch with first +
                    // second = 1, which stores it as lastTime; the returned Long is discarded.
                    Object[] lastTimeArgs = new Object[2];
                    lastTimeArgs[0] = self;
                    lastTimeArgs[1] = instantTime - SessionTimer.getStartTime(self);
                    ((Long) SessionTimer.dispatch(lastTimeArgs, 2136728792, -2136728791, (int) System.currentTimeMillis())).longValue();
                    int nextStep = cursorA + 109;
                    cursorB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    // Checked reflection exceptions leave the callback as unchecked throws through
                    // rethrow$, since onConfigReceived declares none.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to the erased T lets any throwable escape unchanged; the return
            // type exists only so the caller can write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    // Decodes a string from the shared character table
    private static void decodeChars(int length, int offset, char salt, Object[] out) {
        try {
            // buffer.index drives both passes and is changed only by the reflective advance calls,
            // which must move it forward for the loops to end.
            DecodeBuffer4 buffer = new DecodeBuffer4();
            // On the usual branch, offset + length must stay within keyChars; otherwise
            // ArrayIndexOutOfBoundsException propagates out through rethrow$.
            long[] values = new long[length];
            buffer.index = 0;
            Throwable error;
            while (true) {
                int index = buffer.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    buffer.index = 0;
                    while (true) {
                        int position = buffer.index;
                        if (position >= length) {
                            String text = new String(chars);
                            int step = cursor + 31;
                            rotation = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            out[0] = text;
                            return;
                        }
                        // Each long is narrowed to its low 16 bits to form the output character.
                        chars[position] = (char) values[position];
                        try {
                            Object[] advanceArgs = {buffer, buffer};
                            Map map = MethodCache.cache;
                            Object method = map.get(518145355);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) MethodCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        41 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // The parity of cursor + 107 picks how keyChars is indexed; the two branches
                // differ only in that index and in how the cached methods are first resolved.
                int step = cursor + 107;
                rotation = step % 128;
                if (step % 2 != 0) {
                    // This branch indexes keyChars by offset shifted right by index, rather than
                    // by offset plus index.
                    char keyChar = keyChars[offset >>> index];
                    Map map;
                    long mixed;
                    try {
                        Object[] mixArgs = {(int) keyChar};
                        map = MethodCache.cache;
                        Object method = map.get(122535423);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0), (char) TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41)).getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        // A one-argument reflective call first turns each table character into a
                        // long.
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // The combiner then receives that long, the current position, seedValue and
                    // salt, so the same table character can decode differently at different
                    // positions or with different salts.
                    long position = buffer.index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) salt;
                        decodeArgs[2] = seed;
                        decodeArgs[1] = position;
                        decodeArgs[0] = mixed;
                        Object method = map.get(860552902);
                        if (method == null) {
                            Class target = (Class) MethodCache.loadClass(Color.red(0), (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod("", types);
                            map.put(860552902, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] advanceArgs = {buffer, buffer};
                        Object method = map.get(518145355);
                        if (method == null) {
                            int first = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                            char second = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) MethodCache.loadClass(first, second,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char keyChar = keyChars[offset + index];
                    Map map;
                    long mixed;
                    try {
                        Object[] mixArgs = {(int) keyChar};
                        map = MethodCache.cache;
                        Object method = map.get(122535423);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    (char) (android.os.Process.getGidForName("") + 1), Color.rgb(0, 0, 0) + 16777257))
                                    .getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long position = buffer.index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) salt;
                        decodeArgs[2] = seed;
                        decodeArgs[1] = position;
                        decodeArgs[0] = mixed;
                        Object method = map.get(860552902);
                        if (method == null) {
                            Class target = (Class) MethodCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod("", types);
                            map.put(860552902, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] advanceArgs = {buffer, buffer};
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    AndroidCharacter.getMirror('0') - 7)).getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a string from packed int pairs with a 16-round Feistel network keyed by keyInts
    private static void decodeInts(int[] input, int outputLength, Object[] out) {
        try {
            // block holds the two 32-bit halves and the block index, and is shared with the
            // reflective round and advance calls.
            DecodeBuffer3 block = new DecodeBuffer3();
            char[] quad = new char[4];
            // Each input int yields two chars, so the buffer is input.length * 2 long and
            // outputLength trims it. Example: one two-int block yields four chars, and
            // outputLength 3 keeps the first three.
            char[] chars = new char[input.length * 2];
            int[] keyCopy = keyInts;
            Throwable error;
            prepare: {
                // keyInts is mapped element by element through the reflective converter; this
                // mapped copy only supplies the schedule length.
                if (keyCopy != null) {
                    int length = keyCopy.length;
                    int[] mapped = new int[length];
                    int i = 0;
                    while (i < length) {
                        int keyValue = keyCopy[i];
                        int converted;
                        try {
                            Object[] convertArgs = {keyValue};
                            Map map = MethodCache.cache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (-16777216 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0) + 42))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, convertArgs);
                        } catch (Throwable t) {
                            error = t;
                            break prepare;
                        }
                        mapped[i] = converted;
                        i++;
                        int step = cursor + 119;
                        rotation = step % 128;
                        int parity = step % 2;
                    }
                    keyCopy = mapped;
                }
                // A null keyInts skips the mapping above and reaches this line with keyCopy null,
                // throwing NullPointerException.
                int length = keyCopy.length;
                int[] schedule = new int[length];
                // The schedule contents come from a second mapping of keyInts, copied into the
                // schedule.
                int[] source = keyInts;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int step = cursor + 47;
                        rotation = step % 128;
                        int parity = step % 2;
                        int keyValue = source[i];
                        int converted;
                        try {
                            Object[] convertArgs = {keyValue};
                            Map map = MethodCache.cache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) Color.argb(0, 0, 0, 0), 41 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, convertArgs);
                        } catch (Throwable t) {
                            error = t;
                            break prepare;
                        }
                        mapped[i] = converted;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, schedule, 0, length);
                block.index = 0;
                int step = rotation + 111;
                cursor = step % 128;
                int parity = step % 2;
                blocks: while (true) {
                    int index = block.index;
                    if (index >= input.length) {
                        // The String constructor requires outputLength to be no larger than
                        // input.length * 2, or it throws.
                        out[0] = new String(chars, 0, outputLength);
                        return;
                    }
                    // Each block reads input[index] and input[index + 1], so input needs an even
                    // number of ints; an odd count throws ArrayIndexOutOfBoundsException on the
                    // last block.
                    int word = input[index];
                    char high = quad[0] = (char) (word >> 16);
                    char low = quad[1] = (char) word;
                    char nextHigh = quad[2] = (char) (input[index + 1] >> 16);
                    index++;
                    char nextLow = quad[3] = (char) input[index];
                    // Rebuilds the 32-bit words from their 16-bit halves. Example: word 0x00410042
                    // splits into 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042 gives the word
                    // back.
                    block.left = (high << 16) + low;
                    block.right = (nextHigh << 16) + nextLow;
                    // reverseKey is applied to the schedule before the rounds and again after
                    // them, bracketing each block.
                    DecodeBuffer3.reverseKey(schedule);
                    for (int pass = 0; pass < 16; pass++) {
                        // Each round XORs the left half with the next schedule word and runs it
                        // through DecodeBuffer3.feistel. That result goes with the block to the
                        // reflective round function, whose int becomes the new right half while
                        // the old right half moves left.
                        int roundValue = DecodeBuffer3.feistel(block.left ^= schedule[pass]);
                        int mixed;
                        try {
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = block;
                            mixArgs[2] = block;
                            mixArgs[1] = roundValue;
                            mixArgs[0] = block;
                            Map map = MethodCache.cache;
                            Object method = map.get(10695560);
                            if (method == null) {
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) MethodCache.loadClass(offsetBefore,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        KeyEvent.getDeadChar(0, 0) + 41))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                map.put(10695560, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable t) {
                            error = t;
                            break blocks;
                        }
                        block.left = block.right;
                        block.right = mixed;
                    }
                    // After 16 rounds the halves swap and are XORed with schedule[16] and
                    // schedule[17].
                    int left = block.left;
                    int right = block.right;
                    int newRight = left ^ schedule[16];
                    block.right = newRight;
                    int newLeft = right ^ schedule[17];
                    block.left = newLeft;
                    quad[0] = (char) (newLeft >>> 16);
                    quad[1] = (char) newLeft;
                    quad[2] = (char) (newRight >>> 16);
                    quad[3] = (char) newRight;
                    DecodeBuffer3.reverseKey(schedule);
                    // Four chars are written from chars[block.index * 2], matching two chars per
                    // int consumed; the next position comes from the reflective advance call.
                    int position = block.index;
                    chars[position * 2] = quad[0];
                    chars[position * 2 + 1] = quad[1];
                    chars[position * 2 + 2] = quad[2];
                    chars[position * 2 + 3] = quad[3];
                    try {
                        Object[] advanceArgs = {block, block};
                        Map map = MethodCache.cache;
                        Object method = map.get(1365438799);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), Color.alpha(0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Mixed boolean-arithmetic selector between setting lastTime and handling an event payload
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The boolean-arithmetic expression reduces bit by bit to first + second with int
        // wraparound, and salt cancels out. Example: 2136728792 + -2136728791 = 1 takes the
        // lastTime branch, while 708268056 + -708268056 = 0 goes to processEvent.
        int notSalt = ~salt;
        int notFirst = ~first;
        int notSecond = ~second;
        int eitherNot = notFirst | notSecond;
        int saltOrSecond = notSalt | notSecond;
        Object result;
        if ((~(first | second | salt) | (~(saltOrSecond | first) | ~(eitherNot | salt))) * 192
                + ((~saltOrSecond | ~eitherNot) * -384 + ((~(notFirst | second) | notSalt) * -192 + (second * 193 + first * 193))) != 1) {
            // Any sum other than 1 sends args, expected as {SessionTimer, JSONObject}, to
            // processEvent, which returns a Boolean.
            result = processEvent(args);
        } else {
            // args[1] may be any Number; its long value is stored in lastTime and also returned.
            SessionTimer timer = (SessionTimer) args[0];
            long value = ((Number) args[1]).longValue();
            int current = cursorA;
            int step = current + 65;
            cursorB = step % 128;
            int parity = step % 2;
            timer.lastTime = value;
            int nextStep = current + 15;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
            result = value;
        }
        return result;
    }

    /**
     * Writes startTime and returns the value, advancing cursorA and cursorB. It is static so the
     * listener can call it through self.
     */
    public static long setStartTime(SessionTimer timer, long value) {
        int step = cursorB + 99;
        int next = step % 128;
        cursorA = next;
        int marker = step % 2 != 0 ? 46 : 60;
        timer.startTime = value;
        if (marker != 60) {
            throw null;
        }
        next += 15;
        cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Shifts a long field in place. If json has the field named by the first decoded pair, a value
     * plus serverOffset or lastTime is written back under that same name. Example: on the local
     * path, a stored 1000 with lastTime 250 becomes 1250.
     */
    private void writeTimes(JSONObject json, boolean isServerTime) {
        int[] key = {-316802450, -256527555};
        int length = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        decodeInts(key, length, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            long value;
            if (isServerTime) {
                int step = cursorA + 57;
                cursorB = step % 128;
                int parity = step % 2;
                int[] serverKey = {-287592224, 771784898};
                int serverLength = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] serverDecoded = new Object[1];
                decodeInts(serverKey, serverLength, serverDecoded);
                // The server path reads its value from a second decoded field but still writes
                // under the first one; a missing or non-numeric field reads as 0.
                value = json.optLong(((String) serverDecoded[0]).intern()) + serverOffset;
                int nextStep = cursorB + 15;
                cursorA = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                int[] localKey = {-316802450, -256527555};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int localLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                Object[] localDecoded = new Object[1];
                decodeInts(localKey, localLength, localDecoded);
                value = json.optLong(((String) localDecoded[0]).intern()) + lastTime;
            }
            try {
                int[] targetKey = {-316802450, -256527555};
                int targetLength = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                Object[] targetDecoded = new Object[1];
                decodeInts(targetKey, targetLength, targetDecoded);
                json.put(((String) targetDecoded[0]).intern(), value);
            } catch (JSONException e) {}
        }
    }

    /**
     * Reads elapsedTime for the listener, which cannot reach the private field by name, and
     * advances the step counters.
     */
    public static long getElapsedTime(SessionTimer timer) {
        int step = cursorA + 35;
        int next = cursorB = step % 128;
        int parity = step % 2;
        long value = timer.elapsedTime;
        int nextStep = next + 67;
        cursorA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    public static long getStartTime(SessionTimer timer) {
        int step = cursorA + 53;
        int next = cursorB = step % 128;
        int parity = step % 2;
        long value = timer.startTime;
        int nextStep = next + 117;
        cursorA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Sets the tri-state flag and returns the same Boolean, which may be null.
     */
    public static Boolean setEnabled(SessionTimer timer, Boolean value) {
        int step = cursorA + 77;
        cursorB = step % 128;
        int marker = step % 2 == 0 ? 67 : 65;
        timer.enabled = value;
        if (marker == 67) {
            throw null;
        }
        return value;
    }

    /**
     * Works on a nested object fetched by a decoded key. When that entry is absent or not a
     * JSONObject, the method returns and changes nothing.
     */
    private void restoreTimes(JSONObject config, boolean isServerTime) {
        int step = cursorB + 41;
        cursorA = step % 128;
        int parity = step % 2;
        JSONObject restored;
        if (parity == 0) {
            int[] key = {};
            int length = Color.alpha(0) + 9;
            Object[] decoded = new Object[1];
            decodeInts(key, length, decoded);
            restored = config.optJSONObject(((String) decoded[0]).intern());
            if (restored == null) {
                return;
            }
        } else {
            int[] key = {};
            int length = 7 >> Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeInts(key, length, decoded);
            restored = config.optJSONObject(((String) decoded[0]).intern());
            if (restored == null) {
                return;
            }
        }
        // time stays null unless the value read is positive. A missing or non-numeric field reads
        // as 0, so such objects are left untouched.
        Long time = null;
        if (!isServerTime) {
            int length = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int offset = 27 - ExpandableListView.getPackedPositionType(0L);
            char salt = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] decoded = new Object[1];
            decodeChars(length, offset, salt, decoded);
            long extracted = restored.optLong(((String) decoded[0]).intern());
            if (extracted > 0L) {
                int nextStep = cursorA + 79;
                cursorB = nextStep % 128;
                int nextParity = nextStep % 2;
                // Example: an extracted 500 with lastTime 40 gives 540.
                time = extracted + lastTime;
            }
        } else {
            int nextStep = cursorA + 1;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
            int[] key = {475967025, -1356359528};
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
            Object[] decoded = new Object[1];
            decodeInts(key, length, decoded);
            long extracted = restored.optLong(((String) decoded[0]).intern());
            if (extracted > 0L) {
                time = extracted + serverOffset;
            }
        }
        try {
            // optJSONObject returns the stored nested object itself, so this put appears inside
            // config; a JSONException is ignored.
            if (time != null) {
                int length = 1 - TextUtils.indexOf("", "");
                int offset = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                char salt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                Object[] decoded = new Object[1];
                decodeChars(length, offset, salt, decoded);
                restored.put(((String) decoded[0]).intern(), time);
            }
        } catch (JSONException ignored) {}
    }

    /**
     * Sets elapsedTime and returns the value, so onConfigReceived can compute serverOffset from it
     * next.
     */
    public static long setElapsedTime(SessionTimer timer, long value) {
        int step = cursorA + 23;
        cursorB = step % 128;
        int marker = step % 2 == 0 ? 21 : 41;
        timer.elapsedTime = value;
        if (marker == 21) {
            throw null;
        }
        return value;
    }

    /**
     * Sets serverOffset for later timestamp shifts and returns the value.
     */
    public static long setServerOffset(SessionTimer timer, long value) {
        int step = cursorA + 121;
        int next = cursorB = step % 128;
        int parity = step % 2;
        timer.serverOffset = value;
        int nextStep = next + 107;
        cursorA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        int unused = 19 / 0;
        return value;
    }

    private boolean isWithinTolerance(JSONObject config) {
        int step = cursorB + 55;
        cursorA = step % 128;
        int parity = step % 2;
        // Compares the local span startTime - elapsedTime with the config's span between two
        // decoded long fields, where missing fields read as 0, and accepts a difference of at most
        // 10 either way. Example: 5000 - 1000 = 4000 against 9005 - 5000 = 4005 differs by 5, so
        // the result is true.
        long localSpan = startTime - elapsedTime;
        int[] endKey = {1567846392, -589736817};
        int endLength = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] endDecoded = new Object[1];
        decodeInts(endKey, endLength, endDecoded);
        long end = config.optLong(((String) endDecoded[0]).intern());
        int[] startKey = {-455126164, -1486207508};
        int startLength = 1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] startDecoded = new Object[1];
        decodeInts(startKey, startLength, startDecoded);
        if (Math.abs(localSpan - (end - config.optLong(((String) startDecoded[0]).intern()))) > 10L) {
            int nextStep = cursorA + 115;
            cursorB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int unused = 14 / 0;
            }
            return false;
        }
        int nextStep = cursorA + 109;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return true;
    }

    /**
     * Returns true when config has the first decoded key or, failing that, the second; it returns
     * false only when both are absent.
     */
    private static boolean hasRequiredKeys(JSONObject config) {
        int step = cursorB + 115;
        cursorA = step % 128;
        int parity = step % 2;
        int[] key = {515522656, -18783418};
        int length = 3 - View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decodeInts(key, length, decoded);
        if (!config.has(((String) decoded[0]).intern())) {
            int nextStep = cursorA + 91;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
            int altLength = View.getDefaultSize(0, 0) + 3;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int altOffset = 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char altSalt = (char) View.MeasureSpec.getSize(0);
            Object[] altDecoded = new Object[1];
            decodeChars(altLength, altOffset, altSalt, altDecoded);
            if (!config.has(((String) altDecoded[0]).intern())) {
                return false;
            }
        }
        int finalStep = cursorA + 19;
        cursorB = finalStep % 128;
        if (finalStep % 2 == 0) {
            int unused = 86 / 0;
        }
        return true;
    }

    private static Object processEvent(Object[] args) {
        // The cast expects args as {SessionTimer, JSONObject}; a wrong shape throws
        // ClassCastException.
        SessionTimer sessionTimer = (SessionTimer) args[0];
        JSONObject json = (JSONObject) args[1];
        int step = cursorA + 47;
        cursorB = step % 128;
        if (step % 2 == 0) {
            hasRequiredKeys(json);
            throw null;
        }
        // Acts only when neither key tested by hasRequiredKeys is present and enabled has been
        // set. loadState's server path writes under the same packed pair that hasRequiredKeys
        // tests first, so a JSON processed that way is turned away on later calls.
        if (!hasRequiredKeys(json) && sessionTimer.enabled != null) {
            try {
                sessionTimer.loadState(json);
            } catch (Exception e) {
                int tagLength = View.MeasureSpec.getSize(0) + 21;
                int tagOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                char tagSalt = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] tag = new Object[1];
                decodeChars(tagLength, tagOffset, tagSalt, tag);
                String tagText = ((String) tag[0]).intern();
                int[] messageKey = {};
                int messageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25;
                Object[] message = new Object[1];
                decodeInts(messageKey, messageLength, message);
                ErrorReporter.report(tagText, ((String) message[0]).intern(), e, false);
                return Boolean.FALSE;
            }
            int nextStep = cursorB + 9;
            cursorA = nextStep % 128;
            int nextParity = nextStep % 2;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Stores value in timer.lastTime through the sum-1 branch of dispatch and returns it;
     * elapsedTime is not touched.
     */
    public static long adjustElapsed(SessionTimer timer, long value) {
        return ((Long) dispatch(new Object[]{timer, Long.valueOf(value)}, 2136728792, -2136728791,
                (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Returns TRUE only when processEvent ran loadState without an exception. The identity hash
     * passed as salt does not affect which branch dispatch takes.
     */
    public final boolean applyJson(JSONObject json) {
        try {
            Object[] args = {this, json};
            Class[] hashTypes = {Object.class};
            return (Boolean) dispatch(args, 708268056, -708268056,
                    ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, this)).intValue());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Picks a time base from config. When the config's mode value (default 1) differs from mode
     * and isWithinTolerance fails, it uses lastTime; otherwise it uses serverOffset. It then
     * stores the resulting timestamp and shifts further fields with the same base.
     */
    private void loadState(JSONObject config) {
        long timeNow;
        boolean usingServerTime;
        try {
            int modeLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
            int modeOffset = 21 - TextUtils.getTrimmedLength("");
            char modeSalt = (char) TextUtils.indexOf("", "");
            Object[] modeKey = new Object[1];
            decodeChars(modeLength, modeOffset, modeSalt, modeKey);
            if (config.optInt(((String) modeKey[0]).intern(), 1) != mode && !isWithinTolerance(config)) {
                int[] key = {1567846392, -589736817};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeInts(key, length, decoded);
                // Local path: a decoded long field, the same one isWithinTolerance reads as the
                // end, plus lastTime becomes timeNow, and lastTime itself is recorded under a
                // decoded key.
                timeNow = config.optLong(((String) decoded[0]).intern()) + lastTime;
                int targetLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                int targetOffset = 23 - TextUtils.indexOf("", '0');
                char targetSalt = (char) (48 - AndroidCharacter.getMirror('0'));
                Object[] target = new Object[1];
                decodeChars(targetLength, targetOffset, targetSalt, target);
                config.put(((String) target[0]).intern(), lastTime);
                usingServerTime = false;
            } else {
                int[] key = {-455126164, -1486207508};
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2;
                Object[] decoded = new Object[1];
                decodeInts(key, length, decoded);
                // Server path: the field isWithinTolerance reads as the start, plus serverOffset,
                // becomes timeNow. Example: 5000 with serverOffset 200 gives 5200.
                timeNow = config.optLong(((String) decoded[0]).intern()) + serverOffset;
                int[] targetKey = {515522656, -18783418};
                long uptimeMillis = SystemClock.uptimeMillis();
                int targetLength = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] target = new Object[1];
                decodeInts(targetKey, targetLength, target);
                config.put(((String) target[0]).intern(), serverOffset);
                int step = cursorA + 5;
                cursorB = step % 128;
                int parity = step % 2;
                usingServerTime = true;
            }
        } catch (JSONException e) {
            // A JSONException from either put abandons the update before the timestamp and the
            // later field shifts.
            return;
        }
        try {
            // timeNow is stored under the shared ConfigKeys.timestampKey.
            config.put(ConfigKeys.timestampKey, timeNow);
            // Unboxing has a value here because processEvent calls loadState only after enabled is
            // set. For a disabled timer a decoded flag is written, true or false depending on
            // cursor parity.
            if (!enabled) {
                int step = cursorA + 63;
                cursorB = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    int[] key = {-1575342527, -1163461438};
                    int length = 2 - TextUtils.lastIndexOf("", '\u0015', 0, 1);
                    Object[] decoded = new Object[1];
                    decodeInts(key, length, decoded);
                    config.put(((String) decoded[0]).intern(), true);
                } else {
                    int[] key = {-1575342527, -1163461438};
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                    Object[] decoded = new Object[1];
                    decodeInts(key, length, decoded);
                    config.put(((String) decoded[0]).intern(), false);
                }
            }
        } catch (JSONException e) {
            // A failure here also skips writeTimes and restoreTimes.
            return;
        }
        // Both follow-up shifts reuse the base chosen above: serverOffset when usingServerTime is
        // true, otherwise lastTime.
        writeTimes(config, usingServerTime);
        restoreTimes(config, usingServerTime);
        int step = cursorB + 5;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast to the erased type parameter lets any throwable, checked or not, leave
     * unchanged. The RuntimeException return type only lets callers write throw rethrow$(...), so
     * the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
