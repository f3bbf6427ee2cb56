/*
 * Holds settings parsed from a JSON object and returns typed values from it, each with a default
 * for when its key is absent. Key names and some default strings are built at run time by two
 * static decoders, decryptText and decryptTextWithKey. Both call helper methods found by
 * reflection, memoize them in ReflectionCache.cache and pass any failure out through rethrow. The
 * static initializer runs initKeys first so the decoders find their key tables. Text arrives
 * through loadSettings and the callback it registers, which reaches parseJson via applyResponse,
 * and every getter reads whatever primaryJson holds at call time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Settings parsed from a JSON response, with fallback values for missing keys.
public final class RemoteConfig {

    /**
     * stateA and stateB are updated only by the decoders and resolve-helpers, always as (other +
     * constant) % 128, so for non-negative inputs they stay in 0..127 and their parity picks which
     * branch a decoder takes; they are static and shared by all instances without synchronization.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Passed as the third long argument to the four-argument mixing helper in decryptTextWithKey.
     */
    private static long keyLongHigh;
    /**
     * mixCounter and stepCounter follow the same (other + constant) % 128 pattern as stateA and
     * stateB, but are updated by the instance getters, parseJson and applyResponse.
     */
    private static int mixCounter = 1;
    /**
     * Source table for decryptTextWithKey, which reads count entries starting at the index it
     * receives as seed.
     */
    private static char[] keyChars;
    /**
     * Combined with a fixed constant to form the mask that decryptText XORs into each helper
     * result.
     */
    private static long keyLongLow;
    private static int stepCounter;
    /**
     * Fixed-size three-element list from Arrays.asList, handed to JsonUtils by getPrimaryKeys; add
     * or remove on it throws UnsupportedOperationException.
     */
    private final List<String> primaryKeys;
    private final int defaultLimit;
    /**
     * One mutable list per instance, handed to JsonUtils on every getCollectedKeys call, so the
     * same list object is passed each time.
     */
    private final List<String> collectedKeys;
    private final int fallbackIndex;
    /**
     * The four decoded names for which the constructor seeds fallbackJson.
     */
    private final List<String> jsonKeys;
    private final String dataKey;
    private final String listKey;
    private final String tagKey;
    private final String nestedKey;
    private final String cacheKey;
    private final String countKey;
    private final String flagKey;
    /**
     * Starts empty and is replaced wholesale by each successful parseJson, so before any response
     * arrives every getter returns its default.
     */
    private JSONObject primaryJson;
    /**
     * Filled only in the constructor; getNestedJson returns this same object whenever primaryJson
     * has no JSON object under the nested key.
     */
    private JSONObject fallbackJson;

    static {
        // Must come first, because every decode reads keyChars, keyLongLow or keyLongHigh; the
        // platform calls that follow have their results discarded.
        initKeys();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getTouchSlop();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.currentThreadTimeMillis();
        View.resolveSize(0, 0);
        Color.rgb(0, 0, 0);
        int i = mixCounter + 123;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public RemoteConfig() {
        int seed;
        int count;
        int offset;
        char key;
        Object[] out;
        // getMaxKeyCode() >> 16 is 0 for any key code below 65536, so seed here is 15307; most
        // platform-call terms in this constructor add 0 or a sign of -1, 0 or 1 to a constant in
        // the same way.
        seed = (KeyEvent.getMaxKeyCode() >> 16) + 15307;
        String[] defaultKeys = new String[3];
        out = new Object[1];
        decryptText("", seed, out);
        defaultKeys[0] = ((String) out[0]).intern();
        count = (ViewConfiguration.getTouchSlop() >> 8) + 15;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // This is 1 minus the sign of the timeout: a positive timeout gives offset 0, a zero
        // timeout gives 1.
        offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        key = (char) (18835 - (KeyEvent.getMaxKeyCode() >> 16));
        out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        defaultKeys[1] = ((String) out[0]).intern();
        defaultKeys[2] = "";
        // Arrays.asList wraps the array, so this list cannot grow or shrink.
        primaryKeys = Arrays.asList(defaultKeys);
        defaultLimit = 7;
        collectedKeys = new ArrayList<>();
        fallbackIndex = 2;
        seed = View.MeasureSpec.getSize(0) + 56401;
        String[] settingKeys = new String[4];
        out = new Object[1];
        decryptText("", seed, out);
        settingKeys[0] = ((String) out[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        count = 41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        key = (char) (TextUtils.getOffsetAfter("", 0) + 33153);
        out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        settingKeys[1] = ((String) out[0]).intern();
        count = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
        offset = 56 - View.combineMeasuredStates(0, 0);
        key = (char) ExpandableListView.getPackedPositionType(0L);
        out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        settingKeys[2] = ((String) out[0]).intern();
        seed = 49391 - ExpandableListView.getPackedPositionGroup(0L);
        out = new Object[1];
        decryptText("", seed, out);
        settingKeys[3] = ((String) out[0]).intern();
        jsonKeys = Arrays.asList(settingKeys);
        seed = View.MeasureSpec.makeMeasureSpec(0, 0) + 12641;
        out = new Object[1];
        decryptText("", seed, out);
        dataKey = ((String) out[0]).intern();
        // The seed for listKey is 46889, the same seed resolveInt later decodes for its key, so
        // both use the same decoder inputs.
        seed = (KeyEvent.getMaxKeyCode() >> 16) + 46889;
        out = new Object[1];
        decryptText("", seed, out);
        listKey = ((String) out[0]).intern();
        count = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        offset = AndroidCharacter.getMirror('0') + 52;
        // Color.rgb(0, 0, 0) returns opaque black, 0xFF000000, which is -16777216, so key is 0;
        // with getMirror('0') returning '0' (48) the offset is 100 and count is 3.
        key = (char) (-16777216 - Color.rgb(0, 0, 0));
        out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        tagKey = ((String) out[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive on a running device, so the sign is 1 and seed is 56299, the
        // same seed getMaxAttempts decodes.
        seed = 56300 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        out = new Object[1];
        decryptText("", seed, out);
        nestedKey = ((String) out[0]).intern();
        seed = 38149 - View.getDefaultSize(0, 0);
        out = new Object[1];
        decryptText("", seed, out);
        cacheKey = ((String) out[0]).intern();
        // Color.green(0) is 0, giving count 3, offset 103 and key 803, the same inputs
        // getStringList passes to decryptTextWithKey.
        count = 3 - Color.green(0);
        offset = 103 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        uptimeMillis = SystemClock.uptimeMillis();
        key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 802);
        out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        countKey = ((String) out[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47881;
        out = new Object[1];
        decryptText("", seed, out);
        flagKey = ((String) out[0]).intern();
        // Both objects exist before the loop, so fallbackJson is usable even if a put fails
        // partway.
        primaryJson = new JSONObject();
        fallbackJson = new JSONObject();
        try {
            for (String settingKey : jsonKeys) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never below -1, so the comparison yields 1 and count
                // is 2; myPid() >> 22 is 0 for pids below 4194304, so offset is 106, and these
                // inputs are the same on every iteration.
                count = 3 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                offset = (android.os.Process.myPid() >> 22) + 106;
                key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                out = new Object[1];
                decryptTextWithKey(count, offset, key, out);
                fallbackJson.put(settingKey, ((String) out[0]).intern());
            }
        } catch (JSONException e) {
            // remaining fallback values stay unset
        }
    }

    // Decodes a string by passing each character through reflectively resolved helpers.
    private static void decryptText(String s, int seed, Object[] out) {
        // The whole body is wrapped so that any throwable, checked exceptions from reflection
        // included, leaves through rethrow without a throws clause.
        try {
            Object source;
            if (s != null) {
                int i = stateA + 85;
                stateB = i % 128;
                if (i % 2 == 0) {
                    s.toCharArray();
                    throw null;
                }
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] chars = (char[]) source;
            // The helpers receive this state object rather than plain values; it carries seed and
            // the current position between calls.
            DecodeState2 state = new DecodeState2();
            state.seed = seed;
            int length = chars.length;
            // One long per input character: the first pass fills this array and the second narrows
            // each entry to a char.
            long[] mixed = new long[length];
            state.position = 0;
            Throwable error;
            while (true) {
                int position = state.position;
                // Once the first pass has covered every character, position is reset to 0 and the
                // second pass builds the result string.
                if (position >= chars.length) {
                    char[] result = new char[length];
                    state.position = 0;
                    while (true) {
                        int index = state.position;
                        if (index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int i = stateB + 89;
                        stateA = i % 128;
                        if (i % 2 != 0) {
                            result[index] = (char) mixed[index];
                            try {
                                Object[] args = {state, state};
                                Map map = ReflectionCache.cache;
                                // The method is memoized under a fixed int id; the first use
                                // resolves it through ReflectionCache.resolveClass and stores it,
                                // and later calls skip the lookup, so whichever branch resolves it
                                // first fixes the Method used afterwards.
                                Object method = map.get(-453221336);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.resolveClass(-1 - ImageFormat.getBitsPerPixel(0),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            40 - android.os.Process.getGidForName("")))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            int trap = 3 / 0;
                            continue;
                        }
                        // Casting the long to char keeps only its low 16 bits.
                        result[index] = (char) mixed[index];
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-453221336);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.getTrimmedLength(""),
                                        (char) Color.blue(0),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // The parity of stateA + 39 picks a branch; both run the same helper calls,
                // differing in the resolveClass arguments used on a first lookup and in how the
                // mask is built from keyLongLow.
                int i = stateA + 39;
                stateB = i % 128;
                if (i % 2 == 0) {
                    char keyChar = chars[position];
                    Map map;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) keyChar;
                        map = ReflectionCache.cache;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classIndex = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                            char classKey = (char) Color.red(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.resolveClass(classIndex, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        // The per-character helper gets the character code plus the state twice
                        // and returns a boxed Long, which is unboxed here.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // In this branch the mask is keyLongLow ANDed with the constant; the other
                    // branch uses XOR with the same constant.
                    mixed[position] = value ^ (keyLongLow & 0x6491e27535bba3eeL);
                    try {
                        Object[] args = {state, state};
                        Object method = map.get(-453221336);
                        if (method == null) {
                            int metaState = KeyEvent.normalizeMetaState(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) ReflectionCache.resolveClass(metaState,
                                    (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    41 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop never increments state.position itself; between passes the only
                        // code that receives the state is this two-argument helper.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char keyChar = chars[position];
                    Map map;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) keyChar;
                        map = ReflectionCache.cache;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) Color.red(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    mixed[position] = value ^ (keyLongLow ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = {state, state};
                        Object method = map.get(-453221336);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    TextUtils.getTrimmedLength("") + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Reached only after a break on a reflection failure; Method.invoke wraps a helper's
            // own exception in InvocationTargetException, so its cause is thrown in preference to
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes count characters taken from keyChars at the given offset, mixed with the key.
    private static void decryptTextWithKey(int count, int seed, char key, Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            // One long per output character; count is the output length.
            long[] mixed = new long[count];
            state.position = 0;
            Throwable error;
            while (true) {
                int position = state.position;
                if (position >= count) {
                    char[] result = new char[count];
                    state.position = 0;
                    while (true) {
                        int index = state.position;
                        if (index >= count) {
                            String text = new String(result);
                            int i = stateB + 25;
                            stateA = i % 128;
                            if (i % 2 != 0) {
                                throw null;
                            }
                            out[0] = text;
                            return;
                        }
                        int i = stateB + 107;
                        stateA = i % 128;
                        if (i % 2 != 0) {
                            result[index] = (char) mixed[index];
                            try {
                                Object[] args = {state, state};
                                Map map = ReflectionCache.cache;
                                Object method = map.get(518145355);
                                if (method == null) {
                                    int doubleTapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class<?>) ReflectionCache.resolveClass(doubleTapShift,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(518145355, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        result[index] = (char) mixed[index];
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(518145355);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.getTrimmedLength(""),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        TextUtils.indexOf("", '0', 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int i = stateB + 11;
                stateA = i % 128;
                // The seed argument is a start index into keyChars: with count 4 and seed 103 it
                // reads keyChars[103] through keyChars[106].
                char keyChar = keyChars[seed + position];
                Map map;
                long value;
                try {
                    // First helper turns the character code into a long.
                    Object[] args = {(int) keyChar};
                    map = ReflectionCache.cache;
                    Object method = map.get(122535423);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", ""),
                                (char) View.MeasureSpec.getMode(0),
                                Color.rgb(0, 0, 0) + 16777257))
                                .getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The second helper mixes that long with the current position, keyLongHigh and the
                // key char, so the same table character can yield different output at another
                // position or with another key.
                long step = state.position;
                long mask = keyLongHigh;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = step;
                    args[0] = value;
                    Object method = map.get(860552902);
                    if (method == null) {
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> helper = (Class<?>) ReflectionCache.resolveClass(packedPositionGroup, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                        Class<?>[] types = new Class<?>[4];
                        types[0] = long.class;
                        types[1] = long.class;
                        types[2] = long.class;
                        types[3] = int.class;
                        method = helper.getMethod("", types);
                        map.put(860552902, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Stored only after both helpers succeed; any failure breaks out to the
                // unwrap-and-rethrow path below.
                mixed[position] = mixedValue;
                try {
                    Object[] args = {state, state};
                    Object method = map.get(518145355);
                    if (method == null) {
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.resolveClass(resolveOpacity, classKey,
                                41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // As in decryptText, the cause of an InvocationTargetException is rethrown instead of
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Assigns fixed values, so calling it again restores the same tables that the static
     * initializer set.
     */
    public static void initKeys() {
        keyLongLow = -2207429632426358841L;
        keyChars = new char[]{};
        keyLongHigh = 6945065246731505687L;
    }

    /**
     * Static bridge used by the callback in loadSettings; it goes straight to parseJson, so empty
     * or unparsable text leaves the config unchanged.
     */
    public static void applyResponse(RemoteConfig config, String json) {
        int i = stepCounter + 59;
        mixCounter = i % 128;
        config.parseJson(json);
        int j = stepCounter + 119;
        mixCounter = j % 128;
    }

    // Reads one of two integer settings; the selector arguments decide which one.
    public static Object resolveInt(Object[] args, int first, int second, int hash) {
        // ~second and ~hash are computed once because the selector expression below uses each of
        // them several times.
        int notSecond = ~second;
        int notHash = ~hash;
        Object result;
        // Checked bit by bit, this expression reduces to first + second, with every hash term
        // cancelling, so the primary branch runs only when first + second wraps to exactly 1; for
        // example getLimit passes 816115954 and -816115953, which sum to 1, while getCachedValue
        // passes 1779870943 and -1779870943, which sum to 0 and go to getCachedIntValue.
        if ((~(first | second) | ~(hash | notSecond)) * 49
                + ((~(~first | notHash) | notSecond | ~(first | hash)) * -49
                + ((~(notSecond | notHash) | ~(notSecond | first)) * 98 + (second * -97 + first * 50))) != 1) {
            result = getCachedIntValue(args);
        } else {
            // args[0] must be a RemoteConfig, or the cast throws ClassCastException.
            RemoteConfig config = (RemoteConfig) args[0];
            int i = stepCounter + 79;
            mixCounter = i % 128;
            JSONObject json = config.primaryJson;
            int seed = 46889 - KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decryptText("", seed, out);
            // optInt returns 7 when the key is missing or its value cannot be read as an int.
            int value = json.optInt(((String) out[0]).intern(), 7);
            int j = mixCounter + 83;
            stepCounter = j % 128;
            result = value;
        }
        return result;
    }

    /**
     * Passes JsonUtils.resolveJson the JSON, a decoded key and a new empty list, so callers of
     * this method never share a list object.
     */
    public final List<String> getStringList() {
        Object[] args = new Object[3];
        args[0] = primaryJson;
        // indexOf on an empty string returns -1, so count is 3; alpha(0) and argb(0, 0, 0, 0) are
        // 0, so offset is 103 and key is 803.
        int count = TextUtils.indexOf("", '0', 0) + 4;
        int offset = Color.alpha(0) + 103;
        char key = (char) (803 - Color.argb(0, 0, 0, 0));
        Object[] out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        args[1] = ((String) out[0]).intern();
        args[2] = new ArrayList<>();
        // The fourth argument is the current time truncated to int, so it differs from call to
        // call; the selector pair sums to 0.
        List list = (List) JsonUtils.resolveJson(args, 1333401136, -1333401136, (int) System.currentTimeMillis());
        int i = stepCounter + 93;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            return list;
        }
        int trap = 17 / 0;
        return list;
    }

    public final JSONObject getNestedJson() {
        int i = mixCounter + 51;
        stepCounter = i % 128;
        JSONObject json = primaryJson;
        int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
        int offset = (android.os.Process.myPid() >> 22) + 123;
        char key = (char) (16751 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        // optJSONObject returns null both when the key is missing and when its value is not a JSON
        // object.
        JSONObject nested = json.optJSONObject(((String) out[0]).intern());
        if (nested == null) {
            int j = mixCounter + 13;
            stepCounter = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
            // The same fallbackJson instance is returned every time, so a caller changing it
            // changes what later calls see.
            nested = fallbackJson;
        }
        return nested;
    }

    /**
     * The selectors sum to 0, so resolveInt takes the getCachedIntValue path; the reflective call
     * on System only supplies the third argument, which has no effect on that choice.
     */
    public final int getCachedValue() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class<?>[] types = {Object.class};
        return ((Integer) resolveInt(args, 1779870943, -1779870943,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue())).intValue();
    }

    public final String getStringValue() {
        int i = mixCounter + 65;
        stepCounter = i % 128;
        JSONObject json = primaryJson;
        int seed = 30181 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decryptText("", seed, out);
        String name = ((String) out[0]).intern();
        int count = android.os.Process.getGidForName("") + 4;
        int offset = TextUtils.getTrimmedLength("") + 120;
        char key = (char) Color.blue(0);
        Object[] fallbackOut = new Object[1];
        decryptTextWithKey(count, offset, key, fallbackOut);
        // optString returns the decoded default when the key is absent from primaryJson.
        String value = json.optString(name, ((String) fallbackOut[0]).intern());
        int j = mixCounter + 21;
        stepCounter = j % 128;
        return value;
    }

    /**
     * The selectors sum to 1, so resolveInt reads its own key from primaryJson with default 7.
     */
    public final int getLimit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class<?>[] types = {Object.class};
        return ((Integer) resolveInt(args, 816115954, -816115953,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue())).intValue();
    }

    public final List<String> getNewKeyList() {
        Object[] args = new Object[3];
        args[0] = primaryJson;
        // getJumpTapTimeout() >> 16 is 0 for timeouts below 65536, giving seed 38149, the same
        // seed the constructor used for cacheKey.
        int seed = 38149 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decryptText("", seed, out);
        args[1] = ((String) out[0]).intern();
        args[2] = new ArrayList<>();
        // A new empty list per call, as in getStringList.
        List list = (List) JsonUtils.resolveJson(args, 1333401136, -1333401136, (int) System.currentTimeMillis());
        int i = stepCounter + 83;
        mixCounter = i % 128;
        return list;
    }

    public final void loadSettings(AdRequestManager requestManager) {
        int count = 9 - Color.green(0);
        int offset = 107 - MotionEvent.axisFromString("");
        float maxVolume = AudioTrack.getMaxVolume();
        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49908);
        Object[] out = new Object[1];
        decryptTextWithKey(count, offset, key, out);
        // The two decoded strings are the first two arguments to fetch.
        String firstKey = ((String) out[0]).intern();
        count = 3 - View.MeasureSpec.getSize(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        offset = 117 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        key = (char) View.combineMeasuredStates(0, 0);
        Object[] secondOut = new Object[1];
        decryptTextWithKey(count, offset, key, secondOut);
        // Captured in a final local so the anonymous callback can pass this instance to
        // applyResponse.
        final RemoteConfig config = this;
        // The text fetch returns is parsed at once, and the callback parses any later response; if
        // fetch runs the callback before returning, the returned text is parsed last and replaces
        // what the callback stored.
        parseJson(requestManager.fetch(firstKey, ((String) secondOut[0]).intern(), new ResponseCallback() {
            @Override
            public final void onResponse(String response) {
                RemoteConfig.applyResponse(config, response);
            }
        }));
        int i = mixCounter + 65;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 55 / 0;
        }
    }

    /**
     * Empty or null input, or text that is not a JSON object, leaves the previous primaryJson in
     * place.
     */
    private void parseJson(String json) {
        int i = mixCounter + 113;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            if (TextUtils.isEmpty(json)) {
                return;
            }
        } else {
            boolean empty = TextUtils.isEmpty(json);
            int trap = 55 / 0;
            if (empty) {
                return;
            }
        }
        try {
            // Replacement is wholesale, not a merge: keys missing from the new JSON fall back to
            // getter defaults.
            primaryJson = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        int j = mixCounter + 87;
        stepCounter = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    public final List<String> getPrimaryKeys() {
        int i = stepCounter + 111;
        mixCounter = i % 128;
        Object[] args = new Object[3];
        args[0] = primaryJson;
        // getAbsoluteGravity(0, 0) is 0, so seed is 12641, the same seed the constructor used for
        // dataKey.
        int seed = 12641 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decryptText("", seed, out);
        args[1] = ((String) out[0]).intern();
        // The instance's fixed-size primaryKeys list is passed, not a copy.
        args[2] = primaryKeys;
        List list = (List) JsonUtils.resolveJson(args, 1333401136, -1333401136, (int) System.currentTimeMillis());
        int j = mixCounter + 109;
        stepCounter = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return list;
    }

    public final List<String> getCollectedKeys() {
        int i = stepCounter + 25;
        mixCounter = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] args = new Object[3];
            args[0] = primaryJson;
            float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume() returns 1.0, a positive value, so count is 3; lastIndexOf on an empty
            // string returns -1, so offset is 100, and rgb(0, 0, 0) + 16777216 is 0, the same
            // inputs the constructor used for tagKey.
            int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
            int offset = 99 - TextUtils.lastIndexOf("", '0');
            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] out = new Object[1];
            decryptTextWithKey(count, offset, key, out);
            args[1] = ((String) out[0]).intern();
            args[2] = collectedKeys;
            result = JsonUtils.resolveJson(args, 1333401136, -1333401136, (int) System.currentTimeMillis());
        } else {
            Object[] args = new Object[3];
            args[0] = primaryJson;
            float maxVolume = AudioTrack.getMaxVolume();
            // Here count is 3 >> 0, which is 3, offset is 104 + 1 = 105, and 16777216 - rgb(1, 1,
            // 0) cast to char is 65280, so this branch passes different decoder inputs from the
            // other one.
            int count = 3 >> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            int offset = 104 - TextUtils.lastIndexOf("", 'H');
            char key = (char) (16777216 - Color.rgb(1, 1, 0));
            Object[] out = new Object[1];
            decryptTextWithKey(count, offset, key, out);
            args[1] = ((String) out[0]).intern();
            args[2] = collectedKeys;
            result = JsonUtils.resolveJson(args, 1333401136, -1333401136, (int) System.currentTimeMillis());
        }
        List list = (List) result;
        int j = stepCounter + 43;
        mixCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Used only by resolveInt when its selectors do not sum to 1; args[0] must be a RemoteConfig.
     */
    private static Object getCachedIntValue(Object[] args) {
        RemoteConfig config = (RemoteConfig) args[0];
        int i = mixCounter + 123;
        stepCounter = i % 128;
        JSONObject json = config.primaryJson;
        int seed = 22613 - View.getDefaultSize(0, 0);
        Object[] out = new Object[1];
        decryptText("", seed, out);
        // optInt falls back to 3000 when the key is absent or not an int.
        int value = json.optInt(((String) out[0]).intern(), 3000);
        int j = stepCounter + 105;
        mixCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final int getMaxAttempts() {
        int i = stepCounter + 47;
        mixCounter = i % 128;
        JSONObject json = primaryJson;
        // getDoubleTapTimeout() >> 16 is 0 for timeouts below 65536, so seed is 56299, matching
        // the inputs used for nestedKey.
        int seed = 56299 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out = new Object[1];
        decryptText("", seed, out);
        // Default of 2 when the key is absent or not an int.
        int value = json.optInt(((String) out[0]).intern(), 2);
        int j = mixCounter + 101;
        stepCounter = j % 128;
        return value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast at run time, so the original throwable propagates
        // unchanged while callers write throw rethrow(t) to end the path for the compiler.
        throw (T) thrown;
    }
}
