/*
 * Parses one JSON text into a configuration object whose plain string fields are read once in the
 * constructor and whose composite views (config group, ad-unit map, settings block, lookup value)
 * are built on first request and cached. No JSON key appears as a literal: each name is produced
 * by decodeString or decipherString, which write their output into a one-element Object array and
 * call helper methods looked up by reflection and cached in StringDecoder.methodCache. The
 * constructor also copies entries of one nested object into the supplied parent ConfigGroup. Any
 * failure during construction is caught and logged with the title as tag, so fields after the
 * failure point keep their defaults.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances are built once and then only read, apart from the four cache fields filled lazily by
 * the getters; the static keys and counters are shared by every instance and by the nested mapper
 * classes.
 */
public final class JsonConfig {
    /**
     * decodeState/decodeStep and branchState/branchStep are counters that methods advance by fixed
     * steps modulo 128; in several methods the parity of the new value picks which branch runs.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * Used twice by decipherString: XOR-masked for the bulk transform, and unmasked as the third
     * argument of the per-character helper.
     */
    private static long secretKey;
    private static int branchStep;
    /**
     * XORed with a fixed constant and then with each value the first helper in decodeString
     * returns, to give that character's code.
     */
    private static long mixKey;
    private static int branchState;
    /**
     * Null until getAdUnits first runs; afterwards the same map instance is returned on every
     * call.
     */
    private Map<String, AdUnit> adUnits;
    /**
     * Holds the value chosen by lookupValue; because a null result is not treated as computed, a
     * failed or empty lookup is retried on the next call.
     */
    private String cachedLookup;
    /**
     * Built on the first getConfigGroup call and reused afterwards, so later changes to json are
     * not reflected.
     */
    private ConfigGroup configGroup;
    /**
     * Created on the first getSettingsBlock call; stays null until then.
     */
    private SettingsConfig settingsBlock;
    /**
     * Parsed source for every lazy getter; it stays null if the constructor text is not valid
     * JSON, and the getters then dereference it.
     */
    private JSONObject json;
    /**
     * Receives the entries copied by applyEntries and becomes the parent of the ConfigGroup built
     * in getConfigGroup.
     */
    private ConfigGroup parentGroup;
    /**
     * Also used as the logging tag and as the first argument for nested parsing and AdUnit
     * construction, through readTitle.
     */
    private String title;
    private String version;
    private String endpoint;
    private String appKey;
    private String region;

    static {
        branchState = 1;
        // Must run before any instance is built, because the constructor decodes its key names
        // with mixKey and secretKey and those start at zero until this call sets them.
        initKeys();
        View.getDefaultSize(0, 0);
        MotionEvent.axisFromString("");
        android.os.Process.myTid();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.myPid();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMinimumFlingVelocity();
        int step = branchStep + 83;
        branchState = step % 128;
        int parity = step % 2;
    }

    public JsonConfig(String jsonText, ConfigGroup aParentGroup) {
        try {
            // Parsing happens first, so invalid text throws here before any field is assigned and
            // the catch block logs with a null tag.
            json = new JSONObject(jsonText);
            parentGroup = aParentGroup;
            // Each field's key name is decoded from an integer that is a constant offset adjusted
            // by a platform call result; the decoded name is interned and passed to optString,
            // which yields an empty string when the key is absent.
            int titleKey = View.combineMeasuredStates(0, 0) + 24107;
            Object[] titleName = new Object[1];
            decodeString("", titleKey, titleName);
            title = json.optString(((String) titleName[0]).intern());
            float maxVolume = AudioTrack.getMaxVolume();
            int versionKey = 65240 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] versionName = new Object[1];
            decodeString("", versionKey, versionName);
            version = json.optString(((String) versionName[0]).intern());
            int endpointKey = -ExpandableListView.getPackedPositionChild(0L);
            Object[] endpointName = new Object[1];
            decipherString("", endpointKey, endpointName);
            endpoint = json.optString(((String) endpointName[0]).intern());
            int appKeyKey = (KeyEvent.getMaxKeyCode() >> 16) + 1201;
            Object[] appKeyName = new Object[1];
            decodeString("", appKeyKey, appKeyName);
            appKey = json.optString(((String) appKeyName[0]).intern());
            int regionKey = 1 - TextUtils.getOffsetBefore("", 0);
            Object[] regionName = new Object[1];
            decipherString("", regionKey, regionName);
            region = json.optString(((String) regionName[0]).intern());
            int entriesKey = 50147 - Color.alpha(0);
            Object[] entriesName = new Object[1];
            decodeString("", entriesKey, entriesName);
            // The presence check and the nested read use separately decoded names; if the nested
            // value is missing or not an object, optJSONObject gives null, applyEntries then fails
            // on it, and control lands in the catch below.
            if (json.has(((String) entriesName[0]).intern())) {
                int nestedKey = 50195 - AndroidCharacter.getMirror('0');
                Object[] nestedName = new Object[1];
                decodeString("", nestedKey, nestedName);
                applyEntries(json.optJSONObject(((String) nestedName[0]).intern()));
            }
        } catch (Throwable t) {
            // Fields assigned before the failure keep their values, so the tag can already be set,
            // empty, or still null, depending on where the exception arose.
            String tag = title;
            int messageKey = AndroidCharacter.getMirror('0') - 47;
            Object[] message = new Object[1];
            decipherString("", messageKey, message);
            Logger.logError(tag, ((String) message[0]).intern(), t);
        }
    }

    // Decodes an obfuscated string literal into result[0].
    private static void decodeString(String source, int key, Object[] result) {
        // Two passes over the source characters: the first turns each char into a long through a
        // reflected three-argument helper and the mixKey unmask, and the second narrows each long
        // to a char of the output. DecodeBuffer carries the key and a shared index, and both
        // helpers receive it.
        try {
            int step = decodeStep + 9;
            int state = step % 128;
            decodeState = state;
            int parity = step % 2;
            Object chars;
            if (source != null) {
                state += 45;
                decodeStep = state % 128;
                if (state % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            DecodeBuffer buffer = new DecodeBuffer();
            buffer.key = key;
            int length = input.length;
            long[] mixed = new long[length];
            buffer.index = 0;
            Throwable error;
            // Nothing in this loop writes buffer.index; it is re-read on every pass, so progress
            // relies on the two-argument helper called below, which is handed the buffer in both
            // argument slots.
            while (true) {
                int index = buffer.index;
                if ((index < input.length ? 73 : 61) == 73) {
                    char current = input[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = buffer;
                        args[1] = buffer;
                        args[0] = (int) current;
                        cache = StringDecoder.methodCache;
                        // Methods are cached under fixed integer ids, so each reflective lookup
                        // runs once per process and is shared by every decode call of this class.
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) StringDecoder.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                    (char) TextUtils.getCapsMode("", 0, 0), 40 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Example of the unmask: if the helper returns v, the stored value is v ^
                    // mixKey ^ 0x6491e27535bba3ee, and only its low 16 bits survive the later
                    // narrowing.
                    mixed[index] = value ^ (mixKey ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = {buffer, buffer};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            method = ((Class) StringDecoder.resolveClass(48 - AndroidCharacter.getMirror('0'),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int flow = decodeStep + 103;
                    decodeState = flow % 128;
                    int flowParity = flow % 2;
                    continue;
                }
                // The second pass resets the shared index to zero before reuse; the output array
                // has the same length as the input, so each source char yields exactly one result
                // char.
                char[] output = new char[length];
                buffer.index = 0;
                while (true) {
                    int position = buffer.index;
                    if (position >= input.length) {
                        result[0] = new String(output);
                        return;
                    }
                    int flow = decodeStep + 83;
                    decodeState = flow % 128;
                    if ((flow % 2 != 0 ? 92 : 56) != 56) {
                        // Casting the long to int and then to char keeps the low 16 bits; for
                        // example, 0x10041 becomes 0x0041.
                        output[position] = (char) (int) mixed[position];
                        try {
                            Object[] args = {buffer, buffer};
                            Map cache = StringDecoder.methodCache;
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                int indexOf = TextUtils.indexOf("", "");
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) StringDecoder.resolveClass(indexOf,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        throw null;
                    }
                    output[position] = (char) (int) mixed[position];
                    try {
                        Object[] args = {buffer, buffer};
                        Map cache = StringDecoder.methodCache;
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) StringDecoder.resolveClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    (char) Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int next = decodeStep + 85;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                }
                break;
            }
            // Method.invoke wraps anything the helper throws in an InvocationTargetException, so
            // getCause recovers the helper's own exception; reflective lookup failures have no
            // cause and are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through sneakyThrow, so callers see no
            // checked exceptions from this method.
            throw sneakyThrow(undeclared);
        }
    }

    // Deciphers an obfuscated string literal into result[0]; the first four chars are a header.
    private static void decipherString(String source, int key, Object[] result) {
        // Runs the whole source through CipherState.transform with the masked secret key, then
        // rewrites each char after the four-char header through a reflected helper and returns
        // only the body.
        try {
            int step = decodeStep + 27;
            decodeState = step % 128;
            Object chars;
            if (step % 2 != 0) {
                int unreachable = 1 / 0;
                if (source != null) {
                    chars = source.toCharArray();
                } else {
                    chars = source;
                }
            } else if ((source != null ? 19 : 37) == 19) {
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            CipherState state = new CipherState();
            // The decoded array has the same layout as the result of the transform: indexes 0–3
            // are header chars and the body starts at 4.
            char[] decoded = CipherState.transform(secretKey ^ 0x98c59936b5d190bfL, input, key);
            // Starting at 4 leaves the header untouched, so decoded[pos % 4] below always reads an
            // original header char, never a rewritten one.
            state.pos = 4;
            Throwable error;
            while (true) {
                int pos = state.pos;
                if ((pos < decoded.length ? 0 : 1) != 0) {
                    // Drops the header: an array of exactly four chars gives an empty string,
                    // while a shorter array makes the String constructor throw, and that is
                    // rethrown through the outer catch.
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int flow = decodeState + 97;
                decodeStep = flow % 128;
                int flowParity = flow % 2;
                // The offset counts from the first body char; for example, pos 6 gives offset 2.
                int offset = state.offset = pos - 4;
                // Body chars are XORed with the header char at the same position modulo 4; for a
                // seven-char array, positions 4, 5 and 6 mix with header chars 0, 1 and 2.
                long mixed = decoded[pos] ^ decoded[pos % 4];
                long offsetValue = offset;
                long keyValue = secretKey;
                Map cache;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = keyValue;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    cache = StringDecoder.methodCache;
                    Object method = cache.get(983860882);
                    if (method == null) {
                        Class decoderClass = (Class) StringDecoder.resolveClass(View.resolveSize(0, 0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 41 - Color.blue(0));
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        method = decoderClass.getMethod("", types);
                        cache.put(983860882, method);
                    }
                    // The helper gets three longs: the mixed char, the body offset and the raw
                    // secretKey. Its Character result replaces the char in place.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[pos] = value;
                try {
                    Object[] args = {state, state};
                    // As in decodeString, the index is never incremented here; the loop relies on
                    // this helper, which receives the CipherState twice, to move state.pos.
                    Object method = cache.get(-2082235053);
                    if (method == null) {
                        int defaultSize = View.getDefaultSize(0, 0);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) StringDecoder.resolveClass(defaultSize,
                                (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                int next = decodeState + 109;
                decodeStep = next % 128;
                int nextParity = next % 2;
            }
            // The same cause unwrapping as in decodeString, so a helper's own exception escapes
            // rather than the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calling it again only restores the same two constants, so repeated calls do not change later
     * decoding.
     */
    public static void initKeys() {
        mixKey = 7619250380832722954L;
        secretKey = -4550430538024297446L;
    }

    /**
     * The expression is a linear mix of bitwise terms that, checked bit by bit over all eight
     * combinations of the three inputs, reduces to first + second in int arithmetic; third never
     * affects it. A sum of 1 returns the title, and any other sum returns the region.
     */
    public static Object selectValue(Object[] args, int first, int second, int third) {
        int notThird = ~third;
        int mask = ~first | notThird;
        return (~(first | third) | ~(~second | first) | ~(second | mask)) * 369
                + ((~mask | second) * -369 + ((first | second | notThird) * -369 + (second * 370 + first * 370))) == 1
                ? titleFromArgs(args) : regionFromArgs(args);
    }

    public static String readTitle(JsonConfig config) {
        // Static access to the private title, for the anonymous mappers that capture self; the
        // parity check only chooses between two ways of returning the same field.
        int step = branchState + 63;
        branchStep = step % 128;
        int flag = step % 2 != 0 ? 42 : 1;
        String value = config.title;
        if (flag != 1) {
            int unreachable = 84 / 0;
        }
        return value;
    }

    public final ConfigGroup getConfigGroup() {
        // Lazily builds the group: it maps each entry of one nested object through a KeyMapper
        // that parses string expressions, wraps the resulting map in a ConfigGroup whose parent is
        // parentGroup, and then attaches normalized pairs from a JSON array.
        int step = branchStep + 19;
        branchState = step % 128;
        int parity = step % 2;
        if (configGroup == null) {
            Object[] args = new Object[2];
            JSONObject source = json;
            int groupKey = (ViewConfiguration.getTouchSlop() >> 8) + 1;
            Object[] groupName = new Object[1];
            decipherString("", groupKey, groupName);
            // optJSONObject yields null when the decoded key is absent or holds something other
            // than an object; that null is passed to dispatchMap as is.
            args[0] = source.optJSONObject(((String) groupName[0]).intern());
            final JsonConfig self = this;
            // Called by dispatchMap for each key of the nested group; it turns the value into a
            // parsed expression, or logs the error and yields null.
            args[1] = new JsonUtils.KeyMapper<Object>() {
                private static int decodeState;
                private static int decodeStep = 1;
                // Passed with every character to the reflected helper in decodeRotated; it is
                // never changed.
                private static int cipherSeed = 287397506;
                private static int branchState = 1;
                private static int branchStep;

                // Decodes an obfuscated string literal into result[0], optionally rotated and reversed.
                private static void decodeRotated(int length, int shift, boolean reverse, int base, String source,
                        Object[] result) {
                    // Builds length chars by adding base to each source char, runs each one
                    // through a reflected helper with cipherSeed, then optionally rotates the
                    // result left by shift and reverses it. The length comes from the argument,
                    // not from the source.
                    try {
                        char[] input = (char[]) ((source != null ? 0 : 1) != 1 ? source.toCharArray() : source);
                        ShiftBuffer buffer = new ShiftBuffer();
                        char[] output = new char[length];
                        buffer.index = 0;
                        Throwable error;
                        decode: while (true) {
                            int index = buffer.index;
                            if (index >= length) {
                                // Left rotation by shift: with length 5 and shift 2, "abcde"
                                // becomes "cdeab", because copy[0..2) moves to the end and
                                // copy[2..5) moves to the front.
                                if ((shift > 0 ? 26 : 61) == 26) {
                                    int step = decodeState + 29;
                                    decodeStep = step % 128;
                                    int parity = step % 2;
                                    buffer.shift = shift;
                                    char[] copy = new char[length];
                                    System.arraycopy(output, 0, copy, 0, length);
                                    int rotation = buffer.shift;
                                    System.arraycopy(copy, 0, output, length - rotation, rotation);
                                    int rest = buffer.shift;
                                    System.arraycopy(copy, rest, output, 0, length - rest);
                                }
                                // Reversal happens after rotation; continuing the example, "cdeab"
                                // becomes "baedc".
                                if (reverse) {
                                    char[] reversed = new char[length];
                                    buffer.index = 0;
                                    while (true) {
                                        int position = buffer.index;
                                        if (position >= length) {
                                            output = reversed;
                                            break;
                                        }
                                        int flow = decodeStep + 101;
                                        decodeState = flow % 128;
                                        if (flow % 2 != 0) {
                                            reversed[position] = output[length + position >> 0];
                                            try {
                                                Object[] args = {buffer, buffer};
                                                Map cache = StringDecoder.methodCache;
                                                Object method = cache.get(-1658588331);
                                                if (method == null) {
                                                    method = ((Class) StringDecoder.resolveClass(View.resolveSize(0, 0),
                                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                            41 - Color.red(0))).getMethod("", Object.class, Object.class);
                                                    cache.put(-1658588331, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decode;
                                            }
                                        } else {
                                            reversed[position] = output[length - position - 1];
                                            try {
                                                Object[] args = {buffer, buffer};
                                                Map cache = StringDecoder.methodCache;
                                                Object method = cache.get(-1658588331);
                                                if (method == null) {
                                                    method = ((Class) StringDecoder.resolveClass(View.MeasureSpec.getMode(0),
                                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                            (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                                            .getMethod("", Object.class, Object.class);
                                                    cache.put(-1658588331, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decode;
                                            }
                                        }
                                    }
                                }
                                result[0] = new String(output);
                                return;
                            }
                            int flow = decodeStep + 85;
                            decodeState = flow % 128;
                            int flowParity = flow % 2;
                            // The source char is recorded in buffer.current, and base is added
                            // before the helper sees the value; for example, base 10 and source
                            // char 'A' (65) pass 75.
                            char current = output[index] = (char) (base + (buffer.current = input[index]));
                            int seed = cipherSeed;
                            Map cache;
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seed;
                                args[0] = (int) current;
                                cache = StringDecoder.methodCache;
                                Object method = cache.get(-730692012);
                                if (method == null) {
                                    int doubleTap = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class decoderClass = (Class) StringDecoder.resolveClass(doubleTap,
                                            (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                            41 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    cache.put(-730692012, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            output[index] = value;
                            try {
                                Object[] args = {buffer, buffer};
                                Object method = cache.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) StringDecoder.resolveClass(View.MeasureSpec.getMode(0),
                                            (char) Color.green(0),
                                            41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                                // The shared index is advanced only by this helper; the loop
                                // re-reads buffer.index at the top of each pass.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                            break;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                // Strings are wrapped between two decoded fragments before parsing. Any other
                // value is parsed from its optString form without wrapping; for example, the
                // number 5 becomes "5".
                @Override
                public final Object map(JSONObject group, String key) {
                    int step = branchStep + 113;
                    branchState = step % 128;
                    int parity = step % 2;
                    Throwable error;
                    failure: {
                        String resolvedValue;
                        resolved: {
                            try {
                                if ((parity == 0 ? 88 : 35) != 35) {
                                    resolvedValue = group.optString(key);
                                    boolean isString = group.opt(key) instanceof String;
                                    int unreachable = 76 / 0;
                                    if (!isString) {
                                        break resolved;
                                    }
                                } else {
                                    resolvedValue = group.optString(key);
                                    // opt returns the raw value, so only real JSON strings are
                                    // wrapped; numbers, booleans and nested objects fall through
                                    // to the parse with their text form.
                                    if (!(group.opt(key) instanceof String)) {
                                        break resolved;
                                    }
                                }
                                // Builds opening fragment + value + closing fragment; a failure
                                // while decoding either fragment skips the parse and goes straight
                                // to the logging path.
                                StringBuilder builder = new StringBuilder();
                                int openLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                                int openShift = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int openBase = 209 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Object[] openExp = new Object[1];
                                decodeRotated(openLength, openShift, false, openBase, "", openExp);
                                StringBuilder withValue = builder.append(((String) openExp[0]).intern())
                                        .append(resolvedValue);
                                int closeLength = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                                int closeShift = TextUtils.indexOf("", "", 0) + 1;
                                int closeBase = -16777007 - Color.rgb(0, 0, 0);
                                Object[] closeExp = new Object[1];
                                decodeRotated(closeLength, closeShift, false, closeBase, "", closeExp);
                                resolvedValue = withValue.append(((String) closeExp[0]).intern()).toString();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            int next = branchStep + 7;
                            branchState = next % 128;
                            int nextParity = next % 2;
                        }
                        try {
                            // The title tags the nested load and parse; ConfigLoader.load receives
                            // the resolved text in both of its last two arguments, and its token
                            // list feeds ExpressionParser.parse.
                            String nestedJsonConfig = JsonConfig.readTitle(self);
                            List<Token> toks = ConfigLoader.load(nestedJsonConfig, resolvedValue, resolvedValue);
                            return new ExpressionParser(nestedJsonConfig, resolvedValue).parse(toks);
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Failure path: logs a message built from a decoded prefix, the key, a decoded
                    // infix and the raw string form of the value, together with the caught
                    // throwable.
                    String nestedJsonConfig = JsonConfig.readTitle(self);
                    StringBuilder builder = new StringBuilder();
                    int prefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int prefixShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13;
                    int prefixBase = 270 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] prefix = new Object[1];
                    decodeRotated(prefixLength, prefixShift, true, prefixBase, "", prefix);
                    StringBuilder withKey = builder.append(((String) prefix[0]).intern()).append(key);
                    int infixLength = (android.os.Process.myPid() >> 22) + 8;
                    int infixShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
                    int infixBase = 259 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] infix = new Object[1];
                    decodeRotated(infixLength, infixShift, false, infixBase, "", infix);
                    Logger.logError(nestedJsonConfig,
                            withKey.append(((String) infix[0]).intern()).append(group.optString(key)).toString(), error);
                    // A null result marks a failed entry; what the map keeps for it depends on
                    // JsonUtils.dispatchMap.
                    return null;
                }
            };
            // dispatchMap receives the nested object and the mapper in a two-element array; the
            // result is cast to a raw Map that becomes the group's contents.
            Map rawMap = (Map) JsonUtils.dispatchMap(args, -1952640495, 1952640497, (int) System.currentTimeMillis());
            ConfigGroup parent = this.parentGroup;
            // The field is assigned before setPairs runs, so the pairs are attached to the cached
            // instance itself.
            ConfigGroup cfg = configGroup = new ConfigGroup(rawMap, parent, true);
            JSONObject pairsSource = json;
            int pairsKey = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] pairsName = new Object[1];
            decipherString("", pairsKey, pairsName);
            // Each element of the decoded-name array is read as a string and normalized one by
            // one; a missing array is passed to mapArray as null.
            cfg.setPairs(JsonUtils.mapArray(pairsSource.optJSONArray(((String) pairsName[0]).intern()),
                    new JsonUtils.IndexMapper() {
                        @Override
                        public final Object map(JSONArray arr, int index) {
                            // optString gives an empty string for a null or missing element, so
                            // normalize always receives a non-null string.
                            return KeyNormalizer.normalize(arr.optString(index));
                        }
                    }));
            int next = branchState + 3;
            branchStep = next % 128;
            int nextParity = next % 2;
        }
        return configGroup;
    }

    public final Map<String, AdUnit> getAdUnits() {
        // Lazily maps each key of one nested object to an AdUnit that is built from the title, the
        // key and that key's object, using the same dispatchMap call as getConfigGroup.
        int step = branchStep + 59;
        branchState = step % 128;
        int parity = step % 2;
        if (adUnits == null) {
            Object[] args = new Object[2];
            JSONObject source = this.json;
            int unitsKey = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] unitsName = new Object[1];
            decipherString("", unitsKey, unitsName);
            args[0] = source.optJSONObject(((String) unitsName[0]).intern());
            final JsonConfig self = this;
            args[1] = new JsonUtils.KeyMapper() {
                @Override
                public final Object map(JSONObject group, String key) {
                    // optJSONObject gives null when the value under this key is not an object, and
                    // that null is passed to AdUnit.
                    return new AdUnit(JsonConfig.readTitle(self), key, group.optJSONObject(key));
                }
            };
            adUnits = (Map) JsonUtils.dispatchMap(args, -1952640495, 1952640497, (int) System.currentTimeMillis());
        }
        Map<String, AdUnit> units = adUnits;
        int next = branchStep + 113;
        branchState = next % 128;
        int nextParity = next % 2;
        return units;
    }

    public final SettingsConfig getSettingsBlock() {
        // Lazily wraps one nested object in a SettingsConfig; the wrapper is created even when the
        // object is absent.
        int step = branchState + 105;
        branchStep = step % 128;
        int parity = step % 2;
        if (settingsBlock == null) {
            JSONObject source = this.json;
            int settingsKey = 1 - ExpandableListView.getPackedPositionType(0L);
            Object[] settingsName = new Object[1];
            decipherString("", settingsKey, settingsName);
            // Null when the decoded key is missing or not an object, and it is still handed to
            // SettingsConfig.
            JSONObject obj = source.optJSONObject(((String) settingsName[0]).intern());
            settingsBlock = new SettingsConfig(obj);
            int next = branchStep + 9;
            branchState = next % 128;
            int nextParity = next % 2;
        }
        SettingsConfig cfg = settingsBlock;
        int last = branchStep + 57;
        branchState = last % 128;
        int lastParity = last % 2;
        return cfg;
    }

    public final String getEndpoint() {
        // Returns the endpoint read in the constructor: empty when the key was absent, null if
        // construction failed before reaching it.
        int step = branchStep + 21;
        int state = step % 128;
        branchState = state;
        if ((step % 2 == 0 ? 83 : 35) != 35) {
            throw null;
        }
        String value = endpoint;
        state += 27;
        branchStep = state % 128;
        if ((state % 2 != 0 ? 8 : 46) == 8) {
            throw null;
        }
        return value;
    }

    public final String getAppKey() {
        // Returns the constructor-read app key, with the same empty and null cases as getEndpoint.
        int step = branchStep + 49;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 6) != 6) {
            throw null;
        }
        return appKey;
    }

    public final String getTitle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passes constants whose sum is 1944065275 + (-1944065274) = 1, so selectValue picks
        // titleFromArgs; the third argument, from a reflected call on System, does not change the
        // choice.
        Object[] objs = {this};
        Class[] types = {Object.class};
        return (String) selectValue(objs, 1944065275, -1944065274,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    private static Object titleFromArgs(Object[] args) {
        // Reached through selectValue with the instance in args[0]; returns its title.
        JsonConfig config = (JsonConfig) args[0];
        int step = branchStep + 63;
        branchState = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        String value = config.title;
        if (flag != 1) {
            throw null;
        }
        return value;
    }

    private void applyEntries(JSONObject group) {
        // Copies every key of the nested object into parentGroup in the order group.keys() yields
        // them; a null group or a null parentGroup throws, and the constructor's catch then logs
        // it.
        int step = branchStep + 105;
        branchState = step % 128;
        int parity = step % 2;
        Iterator<String> keys = group.keys();
        while ((keys.hasNext() ? 1 : 0) != 0) {
            int next = branchStep + 61;
            branchState = next % 128;
            if ((next % 2 == 0 ? 4 : 14) != 14) {
                String key = keys.next();
                parentGroup.put(key, group.opt(key));
                throw null;
            }
            String key = keys.next();
            parentGroup.put(key, group.opt(key));
        }
    }

    /**
     * Computes once: it sorts the keys of one nested object with PatternUtils.dispatchComparison,
     * then walks them in ascending order and keeps the value of the last key that the argument
     * compares at or above, so the highest qualifying key wins. Once a non-null value is cached,
     * later calls return it whatever groupName they pass.
     */
    public final String lookupValue(String groupName) {
        int step = branchState + 97;
        branchStep = step % 128;
        int parity = step % 2;
        if ((cachedLookup == null ? 80 : 74) != 74) {
            JSONObject source = this.json;
            int lookupKey = -ExpandableListView.getPackedPositionChild(0L);
            Object[] lookupName = new Object[1];
            decipherString("", lookupKey, lookupName);
            Map resultMap = JsonUtils.toMap(source.optJSONObject(((String) lookupName[0]).intern()));
            if (resultMap != null) {
                // Sorting puts the keys in ascending order first, so the later overwrite of chosen
                // leaves the greatest qualifying key. Example: sorted keys "a", "b", "c" with
                // groupName at or above "a" and "b" but below "c" gives the value of "b".
                ArrayList keys = new ArrayList<>(resultMap.keySet());
                Collections.sort(keys, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return ((Integer) PatternUtils.dispatchComparison(new Object[]{(String) first, (String) second},
                                1722204562, -1722204561, (int) System.currentTimeMillis())).intValue();
                    }
                });
                Iterator iterator = keys.iterator();
                String chosen = null;
                while (iterator.hasNext()) {
                    Object[] args = new Object[2];
                    args[0] = groupName;
                    String token = (String) (args[1] = (String) iterator.next());
                    if (((Integer) PatternUtils.dispatchComparison(args, 1722204562, -1722204561,
                            (int) System.currentTimeMillis())).intValue() >= 0) {
                        // Map values are cast to String, so the selected entry must hold a string.
                        chosen = (String) resultMap.get(token);
                        int next = branchState + 63;
                        branchStep = next % 128;
                        int nextParity = next % 2;
                    }
                }
                // Only reached when the nested object exists; if no key qualifies, chosen is null,
                // so the next call computes again.
                cachedLookup = chosen;
            }
        }
        return cachedLookup;
    }

    public final String getVersion() {
        // Returns the version string read in the constructor; it is empty if the key was absent.
        int step = branchState + 35;
        branchStep = step % 128;
        if ((step % 2 != 0 ? 3 : 59) != 59) {
            throw null;
        }
        return version;
    }

    private static Object regionFromArgs(Object[] args) {
        // Reached through selectValue when the constant sum is not 1; returns the region read in
        // the constructor.
        JsonConfig config = (JsonConfig) args[0];
        int step = branchState + 87;
        branchStep = step % 128;
        int flag = step % 2 != 0 ? 8 : 3;
        String value = config.region;
        if (flag != 3) {
            throw null;
        }
        return value;
    }

    public final String getIdentity() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passes constants whose sum is -2121211849 + 2121211849 = 0, so selectValue picks
        // regionFromArgs and this returns the region.
        Object[] objects = {this};
        Class[] types = {Object.class};
        return (String) selectValue(objects, -2121211849, 2121211849,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        // Because of generic erasure, the cast to T does nothing at runtime, so checked throwables
        // pass without being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(x) as a terminal statement.
        throw (T) x;
    }
}
