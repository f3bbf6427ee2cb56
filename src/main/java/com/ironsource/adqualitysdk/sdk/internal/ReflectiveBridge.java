/*
 * Holds twelve string settings on one object and exposes them to a script engine through
 * callMethod, which turns a method name into a case index and then into a getter, a setter or a
 * JSON snapshot. Name matching first switches on the name's hashCode and then confirms with equals
 * against a string rebuilt at run time by decodeChars or decodeBytes. Those decoders call helper
 * methods found by reflection and kept in ReflectionCache.methodCache. Several accessors go
 * through the static dispatch method, which picks a field from the sum of two integer arguments.
 * Most accessors also advance the shared static counters stateCounter and stateParity, and some
 * raise an exception when the new sum is odd or even.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReflectiveBridge extends ScriptBase implements Invocable {
    /**
     * Changed only inside decodeChars and decodeBytes. Each update adds a constant to one of the
     * pair and stores the sum modulo 128 in the other, so a non-negative start keeps both in
     * 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Starts at 0 as a static default. The static block reads it once to seed stateCounter, and
     * from then on accessors pass values back and forth between it and stateCounter.
     */
    private static int stateParity;
    /**
     * Passed by decodeChars as the third argument of its four-argument helper, so every decoded
     * character depends on it. initStatics sets it.
     */
    private static long seedKey;
    /**
     * Source table for decodeBytes. When it is non-null, each entry is first mapped through a
     * reflective helper and the slice is then cut from the mapped copy. When it is null, the slice
     * is cut straight from it.
     */
    private static char[] inputChars;
    /**
     * Read by decodeChars at index offset + i for i from 0 to length - 1, so a caller's offset
     * plus length must stay within this array.
     */
    private static char[] cipherChars;
    /**
     * Set to 1 here, but the static block overwrites it before any instance code runs.
     */
    private static int stateCounter;
    /**
     * Set by setToken and read by getToken. toJson leaves it out, as it does deviceId and label.
     */
    private String token;
    private String deviceId;
    private String clientKey;
    private String endpoint;
    private String userAgent;
    /**
     * Written only by case 4 of dispatch, through setHostName or callMethod case 12. Read by
     * fetchHostName.
     */
    private String hostName;
    private String appName;
    private String locale;
    private String region;
    /**
     * Written by setSourceTag. Read by readSourceTag, which dispatch reaches when its two ints sum
     * to 3, as in fetchEndpoint and callMethod case 9.
     */
    private String sourceTag;
    private String version;
    private String label;

    static {
        // This value never survives initialisation, because the last lines of the block assign
        // stateCounter again.
        stateCounter = 1;
        // Must run before any decode, because decodeChars and decodeBytes read the tables and the
        // seed that it assigns.
        initStatics();
        // Each return value from this run of platform calls is discarded, and no later line in the
        // block reads any of them.
        PointF.length(0, 0);
        TextUtils.indexOf("", "", 0);
        Color.alpha(0);
        AudioTrack.getMinVolume();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        Color.red(0);
        KeyEvent.getModifierMetaStateMask();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getDoubleTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollBarSize();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionChild(0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0);
        // stateParity still holds its default 0 during class initialisation, so next is 117 and
        // stateCounter becomes 117 % 128 = 117.
        int next = stateParity + 117;
        stateCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Rebuilds a string of length characters from cipherChars starting at offset and mixes in key
     * and seedKey. The result goes into dst[0], because the method returns nothing. There are two
     * passes. The first turns each cipher character into a long through two reflective helpers and
     * stores it in decoded. The second narrows each long to a char. Any exception from a helper
     * ends both passes and is rethrown unwrapped.
     */
    private static void decodeChars(int length, int offset, char key, Object[] dst) {
        try {
            // The cursor object is passed to the reflective advance helper as both of its
            // arguments. Within these loops only that call can change cursor.position, so both
            // passes end only when that helper moves it up to length.
            CharCursor cursor = new CharCursor();
            // Holds the first pass's results by index, so the second pass can narrow them in order
            // once every slot has been computed.
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                int index = cursor.position;
                // The 12/28 pair simply encodes whether index < length. A value of 28 means every
                // slot has been filled and the method moves to the narrowing pass.
                if ((index < length ? 12 : 28) == 28) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int charIndex = cursor.position;
                        if ((charIndex < length ? 1 : 0) != 0) {
                            // The cast keeps only the low 16 bits of each long, so the helper's
                            // results are meant to fit in the char range.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Map cache = ReflectionCache.methodCache;
                                // The lookup is keyed by a fixed integer. On a miss the class is
                                // resolved from platform-call arguments and the method is cached,
                                // so later calls skip both the resolution and those platform
                                // calls.
                                Object method = cache.get(518145355);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.resolveClass(
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(518145355, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                // Keeps the failure and leaves the inner loop. The break after
                                // that loop then leaves the outer loop, which brings control to
                                // the unwrap-and-rethrow code at the end.
                                error = caught;
                                break;
                            }
                            // Bookkeeping only. The sum goes to decodeParity and nothing below in
                            // this method reads the parity.
                            int next = decodeCounter + 25;
                            decodeParity = next % 128;
                            int parity = next % 2;
                            continue;
                        }
                        String text = new String(chars);
                        // Only an even sum lets the result be stored. For example, decodeParity 9
                        // gives 9 + 119 = 128, so decodeCounter becomes 0 and the string is
                        // written to dst[0].
                        int next = decodeParity + 119;
                        decodeCounter = next % 128;
                        if ((next % 2 != 0 ? 0 : 1) != 1) {
                            throw null;
                        }
                        dst[0] = text;
                        return;
                    }
                    break;
                }
                int next = decodeCounter + 63;
                decodeParity = next % 128;
                int parity = next % 2;
                // The cipher character for this position. With offset 14 and index 2, for example,
                // it reads cipherChars[16].
                char cipherChar = cipherChars[offset + index];
                Map cache;
                long mixed;
                try {
                    // The char is widened to int and boxed, to match the helper's single int
                    // parameter.
                    Object[] callArgs = {(int) cipherChar};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 41)).getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    // The helper returns a boxed Long, and unboxing it gives the intermediate
                    // value passed on to the four-argument step.
                    mixed = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The cursor position is widened to long and becomes the second argument, so two
                // equal cipher characters at different positions can decode differently.
                long position = cursor.position;
                long seed = seedKey;
                long value;
                try {
                    Object[] callArgs = new Object[4];
                    // The arguments are filled from the last slot back, but the call order is
                    // (mixed, position, seedKey, key), matching the long, long, long, int
                    // parameter list resolved below.
                    callArgs[3] = (int) key;
                    callArgs[2] = seed;
                    callArgs[1] = position;
                    callArgs[0] = mixed;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        char selector = (char) View.combineMeasuredStates(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.resolveClass(trimmedLength, selector,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40);
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        method = owner.getMethod("", paramTypes);
                        cache.put(860552902, method);
                    }
                    value = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // Each slot is written once, in index order, because the position only moves
                // forward through the advance helper.
                decoded[index] = value;
                try {
                    Object[] callArgs = {cursor, cursor};
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0),
                                (char) View.MeasureSpec.getMode(0),
                                ExpandableListView.getPackedPositionChild(0L) + 42))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // A successful advance goes round again to test the new position. A failure
                    // falls through to the break below.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps whatever the target throws in InvocationTargetException.
            // Rethrowing the cause hands the caller the helper's own exception, and a failure with
            // no cause, such as a failed lookup, is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes every throwable, checked ones included, to rethrow. rethrow always throws, so
            // this statement never completes normally and the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from inputChars as directed by layout. The source characters are optionally
     * mapped through a helper, a slice is cut at layout[0] of length layout[1], and each character
     * is optionally mixed with the previous output under mask. The step with layout[3] runs only
     * when that value is positive, the slice is reversed when flag is set, and a positive
     * layout[2] is subtracted from every character. The result is written to dst[0].
     */
    private static void decodeBytes(boolean flag, int[] layout, String mask, Object[] dst) {
        try {
            Object maskData = mask;
            if (mask != null) {
                // ISO-8859-1 gives one byte per character, so maskBytes has exactly as many
                // entries as mask has characters. The mask must be at least count long, because
                // the mixing loop indexes it by slice position.
                maskData = mask.getBytes("ISO-8859-1");
                int next = decodeCounter + 77;
                decodeParity = next % 128;
                int parity = next % 2;
            }
            byte[] maskBytes = (byte[]) maskData;
            ByteCursor cursor = new ByteCursor();
            int i = 0;
            // The layout array must hold at least four entries. They are read once, in the order
            // slice start, slice length, character shift and the value handed to the rotation
            // call.
            int offset = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = inputChars;
            Throwable error;
            decode: {
                // The mapping pass runs only when a source table exists. Otherwise the slice below
                // is cut directly from the unmapped inputChars.
                if (source != null) {
                    int length = source.length;
                    char[] converted = new char[length];
                    while (i < length) {
                        // The parity of this running sum picks which branch handles the current
                        // character. Both branches call the same cached helper, under the same
                        // cache key, but compute the arguments for its first resolution
                        // differently.
                        int next = decodeCounter + 69;
                        decodeParity = next % 128;
                        if (next % 2 == 0) {
                            char current = source[i];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) current};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(123012079);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            ViewConfiguration.getFadingEdgeLength() >> 16,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                    cache.put(123012079, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            converted[i] = charValue;
                            i %= 0;
                            continue;
                        }
                        // The odd-sum branch maps source[i] and then moves to the next index, so a
                        // full pass fills converted in order.
                        char current = source[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) current};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString(""),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1), 41 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        converted[i] = charValue;
                        i++;
                    }
                    // Later steps see only the mapped characters. The original table stays
                    // untouched.
                    source = converted;
                }
                char[] selected = new char[count];
                // System.arraycopy throws IndexOutOfBoundsException unless 0 <= offset and offset
                // + count <= source.length, so layout must fit the table.
                System.arraycopy(source, offset, selected, 0, count);
                if (maskBytes != null) {
                    char[] mixed = new char[count];
                    cursor.position = 0;
                    // The chain starts from '\0', so the first character is mixed with zero. Each
                    // later character is mixed with the output just produced, not with its own
                    // input.
                    char previous = '\0';
                    while (true) {
                        int index = cursor.position;
                        if (index >= count) {
                            selected = mixed;
                            break;
                        }
                        // A mask byte of 1 sends this position to the first two-argument helper.
                        // Any other byte value sends it to the second. Both receive (current,
                        // previous) as ints.
                        if (maskBytes[index] == 1) {
                            int next = decodeParity + 59;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            char current = selected[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int keyCode = KeyEvent.keyCodeFromString("");
                                    char selector = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.resolveClass(keyCode, selector,
                                            40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            mixed[index] = charValue;
                        } else {
                            char current = selected[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.resolveClass((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 1,
                                            (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0') + 42);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        // Reads back the character just stored, so the next position is mixed with
                        // output rather than input. This is why the positions must be processed in
                        // order.
                        previous = mixed[cursor.position];
                        // The cursor only moves forward through this reflective helper. The mixing
                        // loop ends when the helper brings position up to count.
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass(
                                        minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) TextUtils.getOffsetAfter("", 0), 41 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                }
                // This step runs only for a positive layout[3]. The arrays and counts are handed
                // to an external static routine, and selected is not reassigned here.
                if (rotation > 0) {
                    char[] rotated = new char[count];
                    soo003hi87_2.soo008ih37(selected, 0, rotated, 0, count, count, rotation, rotated, 0, selected,
                            rotation, rotated, rotation, selected, 0);
                    int next = decodeCounter + 65;
                    decodeParity = next % 128;
                    int parity = next % 2;
                }
                // When flag is set the slice is reversed. With count 4, reversed[0] takes
                // selected[3] and reversed[3] takes selected[0]. The sum's parity picks the
                // starting index of the copy loop.
                if (flag) {
                    int next = decodeParity + 13;
                    decodeCounter = next % 128;
                    char[] reversed;
                    if ((next % 2 != 0 ? 22 : 17) != 22) {
                        reversed = new char[count];
                        cursor.position = 0;
                    } else {
                        reversed = new char[count];
                        cursor.position = 1;
                    }
                    while (true) {
                        int index = cursor.position;
                        if (index >= count) {
                            break;
                        }
                        reversed[index] = selected[count - index - 1];
                        index++;
                        cursor.position = index;
                    }
                    selected = reversed;
                }
                // Lowers every character by layout[2], which is the same value as shift. For
                // example, 'd' (100) with shift 3 becomes 'a' (97). A shift of zero or less leaves
                // the slice unchanged.
                if (shift > 0) {
                    int next = decodeParity + 81;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= count) {
                            break;
                        }
                        selected[index] -= layout[2];
                        index++;
                        cursor.position = index;
                        int step = decodeParity + 3;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                    }
                }
                // The result is returned through the one-slot array, as in decodeChars.
                dst[0] = new String(selected);
                return;
            }
            // Uses the same unwrapping as decodeChars: the helper's own exception is rethrown when
            // Method.invoke wrapped it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns appName, guarded by two parity checks on sums built from the incoming stateCounter.
     * With stateCounter 117, 117 + 103 = 220 gives stateParity 92, which is even, and 117 + 55 =
     * 172 gives 44, which is even too. The field is therefore returned. An odd result in either
     * step throws instead.
     */
    private String getAppName() {
        int counter = stateCounter;
        int next = counter + 103;
        stateParity = next % 128;
        int fallback = 2;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        String value = appName;
        counter += 55;
        stateParity = counter % 128;
        if ((counter % 2 != 0 ? 97 : fallback) == 97) {
            throw null;
        }
        return value;
    }

    /**
     * Copies nine of the twelve fields into a new JSONObject. token, deviceId and label are left
     * out. putOpt skips null values, so unset fields add no key.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(ConfigKeys.LOCALE, locale);
            json.putOpt(ConfigKeys.REGION, region);
            json.putOpt(ConfigKeys.VERSION, version);
            json.putOpt(ConfigKeys.SOURCE_TAG, sourceTag);
            json.putOpt(ConfigKeys.USER_AGENT, userAgent);
            json.putOpt(ConfigKeys.HOST_NAME, hostName);
            json.putOpt(ConfigKeys.ENDPOINT, endpoint);
            json.putOpt(ConfigKeys.CLIENT_KEY, clientKey);
            json.putOpt(ConfigKeys.APP_NAME, appName);
        } catch (JSONException e) {
            // A JSONException ends the copy early. The object is returned with only the keys added
            // before the failure, and the counter update below is skipped.
            return json;
        }
        int next = stateParity + 111;
        stateCounter = next % 128;
        int parity = next % 2;
        return json;
    }

    /**
     * The field is assigned before the parity check, so a throw still leaves the new token stored.
     * With stateCounter 117, 117 + 109 = 226 gives stateParity 98, which is even, so check is 1
     * and the method returns.
     */
    private void setToken(String s) {
        int next = stateCounter + 109;
        stateParity = next % 128;
        int check = next % 2 != 0 ? 0 : 1;
        token = s;
        if (check == 0) {
            throw null;
        }
    }

    /**
     * Both counter updates start from the same incoming stateParity, so the second overwrites the
     * first. With stateParity 10, stateCounter becomes 73 and then 93.
     */
    private void setDeviceId(String s) {
        int counter = stateParity;
        int next = counter + 63;
        stateCounter = next % 128;
        int parity = next % 2;
        deviceId = s;
        int after = counter + 83;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Both branches read hostName. The parity of stateParity + 93 only decides whether the method
     * returns it, and an odd sum returns normally.
     */
    private String fetchHostName() {
        int counter = stateParity;
        int next = counter + 93;
        stateCounter = next % 128;
        String value;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            value = hostName;
        } else {
            value = hostName;
            int trap = 78 / 0;
        }
        counter += 27;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return value;
    }

    /**
     * clientKey is stored before the check. An odd sum selects 92 and throws. With stateCounter
     * 117, 117 + 27 = 144 gives stateParity 16, so check is 21 and the method continues, ending
     * with stateParity (117 + 47) % 128 = 36.
     */
    private void setClientKey(String s) {
        int counter = stateCounter;
        int next = counter + 27;
        stateParity = next % 128;
        int check = next % 2 != 0 ? 92 : 21;
        clientKey = s;
        if (check != 21) {
            throw null;
        }
        counter += 47;
        stateParity = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns endpoint only when stateParity + 73 is odd. For example, stateParity 0 gives 73, so
     * stateCounter becomes 73 and the field is returned.
     */
    private String getEndpoint() {
        int next = stateParity + 73;
        stateCounter = next % 128;
        if ((next % 2 == 0 ? 40 : 48) != 48) {
            throw null;
        }
        return endpoint;
    }

    /**
     * Stores s in appName through dispatch. The two constants sum to 146780306 - 146780305 = 1,
     * which selects writeAppName. The identity hash, fetched here by reflection, does not affect
     * the choice.
     */
    private void setAppName(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] callArgs = {this, s};
        Class[] paramTypes = {Object.class};
        dispatch(callArgs, 146780306, -146780305,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * userAgent is stored before the parity check on stateParity + 83. The second update then adds
     * 3 to the new stateCounter, so with stateParity 0 the counters become 83 and 86.
     */
    private void setUserAgent(String s) {
        int next = stateParity + 83;
        int counter = next % 128;
        stateCounter = counter;
        int check = next % 2 == 0 ? 0 : 1;
        userAgent = s;
        if (check == 0) {
            int trap = 87 / 0;
        }
        counter += 3;
        stateParity = counter % 128;
        int parity = counter % 2;
    }

    /**
     * version is stored before the parity check, so the field changes whichever way the check on
     * stateParity + 15 goes.
     */
    private void setVersion(String s) {
        int next = stateParity + 15;
        stateCounter = next % 128;
        int check = next % 2 == 0 ? 73 : 25;
        version = s;
        if (check != 25) {
            int trap = 58 / 0;
        }
    }

    /**
     * Both updates start from the incoming stateCounter, so only the second one (+31) remains in
     * stateParity. There is no parity check, so the method always returns locale.
     */
    private String getLocale() {
        int counter = stateCounter;
        int next = counter + 125;
        stateParity = next % 128;
        int parity = next % 2;
        String value = locale;
        int after = counter + 31;
        stateParity = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Reads version, then checks the parity of the incoming stateParity + 3. An odd sum returns
     * the field.
     */
    private String getVersion() {
        int counter = stateParity;
        int next = counter + 29;
        stateCounter = next % 128;
        int parity = next % 2;
        String value = version;
        int after = counter + 3;
        stateCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            int trap = 49 / 0;
        }
        return value;
    }

    /**
     * sourceTag is stored first. The parity of stateParity + 81 then decides whether the method
     * throws, and an even sum throws.
     */
    private void setSourceTag(String s) {
        int next = stateParity + 81;
        stateCounter = next % 128;
        int check = next % 2 == 0 ? 81 : 72;
        this.sourceTag = s;
        if (check == 81) {
            throw null;
        }
    }

    // The selector arithmetic reduces to first + second; the hash does not change it.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notSecond = ~second;
        // Worked example with first 1, second 0 and hash 0: the terms are -948, 0, 1896 and -947,
        // which sum to 1, so writeAppName would run.
        int selector = (first | notSecond) * 948 + (~(~hash | (notFirst | notSecond)) * -948
                + ((~(notSecond | hash) | notFirst) * -948 + (second * 949 + first * -947)));
        // Selector 1 writes appName, 2 writes locale, 3 reads sourceTag and 4 writes hostName
        // inline. Any other value, 0 included, reads clientKey. args[0] must be a
        // ReflectiveBridge, and the writers also need a String in args[1].
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        result = readClientKey(args);
                    } else {
                        // The hostName write is done inline here. Like the other writers, it
                        // yields null for the caller.
                        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
                        String value = (String) args[1];
                        int counter = stateCounter;
                        int next = counter + 41;
                        stateParity = next % 128;
                        int parity = next % 2;
                        bridge.hostName = value;
                        int after = counter + 55;
                        stateParity = after % 128;
                        int afterParity = after % 2;
                        result = null;
                    }
                } else {
                    result = readSourceTag(args);
                }
            } else {
                result = writeLocale(args);
            }
        } else {
            result = writeAppName(args);
        }
        return result;
    }

    /**
     * The second update adds 79 to the just-stored stateCounter rather than to the incoming value.
     * For example, stateParity 0 leaves stateCounter 81 and then stateParity 160 % 128 = 32.
     */
    private Object getToken() {
        int next = stateParity + 81;
        int counter = stateCounter = next % 128;
        int parity = next % 2;
        String value = token;
        int after = counter + 79;
        stateParity = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Both updates start from the incoming stateCounter and write stateParity, so only the +11
     * result remains. deviceId is always returned.
     */
    private Object getDeviceId() {
        int counter = stateCounter;
        int next = counter + 109;
        stateParity = next % 128;
        int parity = next % 2;
        String value = deviceId;
        int after = counter + 11;
        stateParity = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * endpoint is stored before the parity check. An even stateParity + 43 sets check to 1 and
     * throws, and an odd sum returns normally.
     */
    private void setEndpoint(String s) {
        int next = stateParity + 43;
        stateCounter = next % 128;
        int check = next % 2 == 0 ? 1 : 0;
        endpoint = s;
        if (check != 0) {
            throw null;
        }
    }

    /**
     * The constants sum to -1156129431 + 1156129434 = 3, so dispatch runs readSourceTag and this
     * returns the sourceTag field.
     */
    private String fetchEndpoint() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] callArgs = {this};
        Class[] paramTypes = {Object.class};
        return (String) dispatch(callArgs, -1156129431, 1156129434,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * The constants sum to 936596005 - 936596001 = 4, which selects the inline branch in dispatch
     * that stores s in hostName.
     */
    private void setHostName(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] callArgs = {this, s};
        Class[] paramTypes = {Object.class};
        dispatch(callArgs, 936596005, -936596001,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * The constants sum to 0. dispatch handles 0 in its fallback branch, so this returns clientKey
     * through readClientKey.
     */
    private String fetchHostNameReflective() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] callArgs = {this};
        Class[] paramTypes = {Object.class};
        return (String) dispatch(callArgs, 1098513805, -1098513805,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Two parity checks guard the read. stateParity + 81 must be odd, and stateParity + 55 must be
     * odd as well, before userAgent is returned.
     */
    private String getUserAgent() {
        int counter = stateParity;
        int next = counter + 81;
        stateCounter = next % 128;
        if ((next % 2 == 0 ? 77 : 97) == 77) {
            throw null;
        }
        String value = userAgent;
        counter += 55;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            int trap = 77 / 0;
        }
        return value;
    }

    /**
     * Returns label only when stateParity + 123 and stateParity + 35 are both odd. Because both
     * sums add an odd constant to the same value, they always share a parity.
     */
    private Object getLabel() {
        int counter = stateParity;
        int next = counter + 123;
        stateCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            throw null;
        }
        String value = label;
        counter += 35;
        stateCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            throw null;
        }
        return value;
    }

    /**
     * region is stored before the checks. The method returns early only when the incoming
     * stateParity + 33 is even.
     */
    private void setRegion(String s) {
        int counter = stateParity;
        int next = counter + 11;
        stateCounter = next % 128;
        int parity = next % 2;
        region = s;
        int after = counter + 33;
        stateCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 23 / 0;
    }

    /**
     * label is stored first. The method then needs an odd stateParity + 73 to continue and an odd
     * stateParity + 102 to return early, and the two sums always share a parity.
     */
    private void setLabel(String s) {
        int counter = stateParity;
        int next = counter + 73;
        stateCounter = next % 128;
        int check = next % 2 == 0 ? 0 : 1;
        this.label = s;
        if (check == 0) {
            throw null;
        }
        counter += 29;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 59 : 10) != 59) {
            return;
        }
        int trap = 77 / 0;
    }

    /**
     * Assigns the three tables that the decoders read. Because it is public, calling it again
     * replaces the tables for every later decode.
     */
    public static void initStatics() {
        cipherChars = new char[]{};
        seedKey = -7404774684212167815L;
        inputChars = new char[]{};
    }

    /**
     * Static reader reached through dispatch selector 3. It returns bridge.sourceTag when
     * (stateParity + 23) is odd, where stateParity is the value stored just before from
     * stateCounter + 105.
     */
    private static Object readSourceTag(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        int next = stateCounter + 105;
        int counter = stateParity = next % 128;
        int parity = next % 2;
        String value = bridge.sourceTag;
        int after = counter + 23;
        stateCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 39) != 0) {
            return value;
        }
        int trap = 70 / 0;
        return value;
    }

    /**
     * Static writer reached through dispatch selector 1. It stores args[1] in appName, then
     * returns null when the incoming stateParity + 53 is even.
     */
    private static Object writeAppName(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int counter = stateParity;
        int next = counter + 99;
        stateCounter = next % 128;
        int parity = next % 2;
        bridge.appName = value;
        int after = counter + 53;
        stateCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        int trap = 60 / 0;
        return null;
    }

    /**
     * Fallback reader for every dispatch selector outside 1 to 4. It returns clientKey only when
     * stateParity + 125 and stateParity + 17 are odd, and those two sums always share a parity.
     */
    private static Object readClientKey(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        int counter = stateParity;
        int next = counter + 125;
        stateCounter = next % 128;
        int check = next % 2 == 0 ? 28 : 24;
        String value = bridge.clientKey;
        if (check != 24) {
            throw null;
        }
        counter += 17;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 70 : 5) != 5) {
            throw null;
        }
        return value;
    }

    /**
     * Static writer reached through dispatch selector 2. locale is assigned before the parity
     * check on stateCounter + 79, which must be even for the method to return null.
     */
    private static Object writeLocale(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int counter = stateCounter;
        int next = counter + 65;
        stateParity = next % 128;
        int parity = next % 2;
        bridge.locale = value;
        int after = counter + 79;
        stateParity = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return null;
    }

    /**
     * Called by the script engine with a method name and an argument list. The name must be
     * non-null, because hashCode is called on it. Setters read their value from argument 0 as a
     * String through the inherited getAt. Getters return the field, and toJson returns a
     * JSONObject.
     */
    @Override
    public final Object callMethod(String name, List<Object> args, CallContext ctx) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int hashCode = name.hashCode();
        // Starts at 10 because one matching case below keeps that default and so maps to
        // setUserAgent.
        int caseIndex = 10;
        int matchMarker = 71;
        int missMarker = 13;
        int hitMarker = 1;
        // The hash only narrows the choice to one candidate. equals against the decoded string
        // confirms it, so another name with the same hash gets -1 and the call returns null.
        switch (hashCode) {
            case -2118395364: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                // intern does not change the result, since equals compares contents. A match gives
                // case 7, which returns region.
                if ((name.equals(((String) decodedName[0]).intern()) ? 3 : 48) != 48) {
                    int next = stateCounter + 81;
                    stateParity = next % 128;
                    int parity = next % 2;
                    caseIndex = 7;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -2061646392: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    int next = stateParity + 25;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    caseIndex = 12;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1670022962: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(true, layout, "", decodedName);
                if ((name.equals(((String) decodedName[0]).intern()) ? 0 : 1) != 1) {
                    int next = stateParity + 61;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    caseIndex = 20;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1616003519: {
                // The index is set before the decode, and a match keeps 3, which maps to
                // getVersion. A mismatch sets -1.
                caseIndex = 3;
                int length = TextUtils.indexOf("", '0', 0, 0) + 14;
                int offset = View.resolveSize(0, 0) + 14;
                char key = (char) (Color.green(0) + 4844);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1585083924: {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                int offset = TextUtils.indexOf("", '0') + 28;
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 4;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1581443134: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(true, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    int next = stateParity + 83;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    caseIndex = 21;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1448564938: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(true, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 19;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1295434132: {
                int length = Color.green(0) + 14;
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 104 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (3294 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    int next = stateParity + 121;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    caseIndex = 22;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1207642840: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                if ((name.equals(((String) decodedName[0]).intern()) ? 82 : 63) != 82) {
                    caseIndex = -1;
                    break;
                }
                int next = stateParity + 89;
                stateCounter = next % 128;
                int parity = next % 2;
                caseIndex = 6;
                break;
            }
            case -1027873480: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    // A match breaks without assigning, so caseIndex stays at its initial 10 and
                    // the call runs setUserAgent.
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -869156349: {
                int length = View.MeasureSpec.getMode(0) + 6;
                int offset = 132 - Gravity.getAbsoluteGravity(0, 0);
                char key = (char) (-16771575 - Color.rgb(0, 0, 0));
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 24;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -841872307: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 2;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -587837303: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    int next = stateCounter + 69;
                    stateParity = next % 128;
                    int parity = next % 2;
                    caseIndex = 16;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -75693804: {
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                int offset = Color.alpha(0) + 7;
                char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if ((name.equals(((String) decodedName[0]).intern()) ? 19 : missMarker) != 19) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 1;
                break;
            }
            case 476302072: {
                int length = View.getDefaultSize(0, 0) + 14;
                int offset = 118 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 23;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 684328276: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17260);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 13;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1014959530: {
                int length = 16 - View.combineMeasuredStates(0, 0);
                int offset = 88 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    int next = stateCounter + 83;
                    stateParity = next % 128;
                    // Unlike the other branches, the parity of stateCounter + 83 picks the index
                    // here, and an even sum gives 18, the appName write.
                    caseIndex = next % 2 != 0 ? 51 : 18;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1076166944: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(false, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 9;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1243605525: {
                int length = Color.rgb(0, 0, 0) + 16777232;
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 72;
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    int next = stateParity + 83;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    caseIndex = 17;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1330288580: {
                int length = 10 - TextUtils.getOffsetBefore("", 0);
                int offset = 42 - (android.os.Process.myPid() >> 22);
                char key = (char) (43689 - TextUtils.lastIndexOf("", '0'));
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 11;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1390601082: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(true, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 14;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1799130848: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(true, layout, "", decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    caseIndex = 5;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1850298156: {
                int[] layout = {};
                Object[] decodedName = new Object[1];
                decodeBytes(true, layout, "", decodedName);
                if ((!name.equals(((String) decodedName[0]).intern()) ? 92 : matchMarker) != 92) {
                    caseIndex = 8;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1951713542: {
                int length = -16777208 - Color.rgb(0, 0, 0);
                int offset = 64 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] decodedName = new Object[1];
                decodeChars(length, offset, key, decodedName);
                if ((name.equals(((String) decodedName[0]).intern()) ? 1 : 0) != 1) {
                    caseIndex = -1;
                    break;
                }
                int next = stateCounter + 111;
                stateParity = next % 128;
                // Here the parity of stateCounter + 111 picks the index, and an even sum gives 15,
                // which returns endpoint.
                caseIndex = next % 2 != 0 ? 53 : 15;
                break;
            }
            case 1984415776: {
                int length = ExpandableListView.getPackedPositionChild(0L) + 8;
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                char key = (char) View.MeasureSpec.getMode(0);
                Object[] decodedName = new Object[1];
                decodeChars(length, absoluteGravity, key, decodedName);
                if ((!name.equals(((String) decodedName[0]).intern()) ? 0 : hitMarker) != 0) {
                    caseIndex = 0;
                    break;
                }
                caseIndex = -1;
                break;
            }
            default:
                caseIndex = -1;
                break;
        }
        // Each case index maps to exactly one action. Setters break and fall to the final null
        // return, while getters return their value directly.
        switch (caseIndex) {
            case 0: {
                // The String cast on getAt's result fixes the array element's type. dispatch then
                // sums -166546061 and 166546063 to 2 and stores the value in locale.
                Object[] callArgs = {this, (String) getAt(args, 0, String.class)};
                Class[] paramTypes = {Object.class};
                dispatch(callArgs, -166546061, 166546063,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
                break;
            }
            case 1:
                return getLocale();
            case 2:
                setVersion(getAt(args, 0, String.class));
                break;
            case 3:
                return getVersion();
            case 4:
                setLabel(getAt(args, 0, String.class));
                break;
            case 5:
                return getLabel();
            case 6:
                setRegion(getAt(args, 0, String.class));
                break;
            case 7:
                // Returns the region field.
                return getPushedLocale();
            case 8:
                setSourceTag(getAt(args, 0, String.class));
                break;
            case 9: {
                Object[] callArgs = {this};
                Class[] paramTypes = {Object.class};
                // Selector 3 again, so this returns sourceTag, the same as fetchEndpoint.
                return (String) dispatch(callArgs, -1156129431, 1156129434,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
            }
            case 10:
                setUserAgent(getAt(args, 0, String.class));
                break;
            case 11:
                return getUserAgent();
            case 12: {
                Object[] callArgs = {this, (String) getAt(args, 0, String.class)};
                Class[] paramTypes = {Object.class};
                // Selector 4, which stores argument 0 in hostName, the same as setHostName.
                dispatch(callArgs, 936596005, -936596001,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
                break;
            }
            case 13:
                // Reads hostName directly rather than through dispatch.
                return fetchHostName();
            case 14:
                setEndpoint(getAt(args, 0, String.class));
                break;
            case 15:
                return getEndpoint();
            case 16:
                setClientKey(getAt(args, 0, String.class));
                break;
            case 17: {
                Object[] callArgs = {this};
                Class[] paramTypes = {Object.class};
                // The constants cancel to 0, so the dispatch fallback returns clientKey.
                return (String) dispatch(callArgs, 1098513805, -1098513805,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
            }
            case 18: {
                Object[] callArgs = {this, (String) getAt(args, 0, String.class)};
                Class[] paramTypes = {Object.class};
                // Selector 1 stores argument 0 in appName, the same as setAppName.
                dispatch(callArgs, 146780306, -146780305,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
                break;
            }
            case 19:
                return getAppName();
            case 20:
                setToken(getAt(args, 0, String.class));
                break;
            case 21:
                return getToken();
            case 22:
                setDeviceId(getAt(args, 0, String.class));
                break;
            case 23:
                return getDeviceId();
            case 24:
                // Returns a fresh JSONObject on every call, so changes to it do not reach the
                // fields.
                return toJson();
            default:
                break;
        }
        // Reached by every setter and by every unmatched name, so both yield null to the script.
        return null;
    }

    /**
     * Returns region, not locale, and only when stateParity + 47 is odd. An even sum throws before
     * the read.
     */
    private String getPushedLocale() {
        int next = stateParity + 47;
        stateCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return region;
    }

    /**
     * The two constants sum to 2, so dispatch calls writeLocale, which assigns s to locale.
     */
    private void setLocale(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] callArgs = {this, s};
        Class[] paramTypes = {Object.class};
        dispatch(callArgs, -166546061, 166546063,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable pass through a method that
     * declares none. Callers write "throw rethrow(t)" only to satisfy the compiler, because this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
