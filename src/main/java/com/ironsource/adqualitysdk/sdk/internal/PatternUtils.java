/*
 * Regex matching helpers and a version comparator built around one dispatch method, with the
 * string constants they need produced at run time by decode. Every public search funnels into
 * findMatches, which compiles a pattern and collects whole matches or capture groups. findFirst,
 * flattenToString, matchAll and matchAllPatterns add first-only, multi-pattern and optional
 * wrapping behaviour on top of it. compareVersions and isWithinLength both call dispatch, and
 * their key arguments pick its branch. All methods share the static counters flowCounter and
 * flowState, which are stepped modulo 128, and the parity of those steps decides some branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.v4.media.soo00873hi_2;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Utility helpers for regular-expression matching, version comparison and string handling.
 */
public final class PatternUtils {
    /**
     * decodeCounter and decodeToggle are stepped alternately by decode. Each is set to the other
     * plus a constant, modulo 128, and the parity computed from them is not used inside decode.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Passed as the second int argument of the per-character reflected call in decode.
     */
    private static int decodeKey = 287397480;
    /**
     * flowCounter and flowState are shared by every public method. Each step sets one of them to
     * the other plus a constant, modulo 128, and several methods branch on whether that sum is odd
     * or even.
     */
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * Decodes an embedded string constant and stores it in {@code out[0]}.
     */
    private static void decode(int length, int shift, boolean reverse, int offset, String data, Object[] out) {
        try {
            char[] input = data != null ? data.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            // Each output character starts as offset plus the input character at the same index,
            // and is then replaced by the result of the first reflected call.
            char[] result = new char[length];
            cursor.index = 0;
            try {
                while (cursor.index < length) {
                    int flow = decodeToggle + 25;
                    decodeCounter = flow % 128;
                    int parity = flow % 2;
                    int index = cursor.index;
                    char c = result[index] = (char) (offset + (cursor.current = input[index]));
                    int key = decodeKey;
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) c;
                    // Reflected methods are cached in ReflectionCache.methods under fixed integer
                    // keys, so loadClass and getMethod run only on the first cache miss for each
                    // key.
                    Map map = ReflectionCache.methods;
                    Object method = map.get(-730692012);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                (char) ExpandableListView.getPackedPositionType(0L), 41 - Color.red(0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        map.put(-730692012, method);
                    }
                    char transformed = (Character) ((Method) method).invoke(null, transformArgs);
                    result[index] = transformed;
                    // cursor is passed as both arguments. Nothing else in this loop changes
                    // cursor.index, so the loop's progress depends on this call.
                    Object[] advanceArgs = {cursor, cursor};
                    method = map.get(-1658588331);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getJumpTapTimeout() >> 16;
                        char classChar = (char) TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classChar,
                                Long.signum(packedPositionForGroup) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                }
                // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab",
                // because copy[2..4] lands at the start and copy[0..1] lands at the end.
                if (shift > 0) {
                    int flow = decodeCounter + 29;
                    decodeToggle = flow % 128;
                    int parity = flow % 2;
                    cursor.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int rotation = cursor.shift;
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    rotation = cursor.shift;
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                }
                // Reversal runs after rotation, so in that example "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int index = cursor.index;
                        reversed[index] = result[length - index - 1];
                        Object[] advanceArgs = {cursor, cursor};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    }
                    result = reversed;
                }
            } catch (Throwable e) {
                // Reflective calls wrap failures in InvocationTargetException, so rethrowing the
                // cause surfaces the underlying exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked exceptions leave decode without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the matches of every pattern contained in a JSON array.
     */
    public static List<String> matchAllPatterns(String content, JSONArray patterns) {
        // Each pattern's full match list is appended in array order, so duplicate matches across
        // patterns are kept.
        ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < patterns.length(); index++) {
            int flow = flowState + 63;
            flowCounter = flow % 128;
            int parity = flow % 2;
            list.addAll(findMatches(content, patterns.optString(index), false));
        }
        int flow = flowCounter + 81;
        flowState = flow % 128;
        // The list is returned only when flowCounter plus 81 is even; an odd sum throws instead.
        if (flow % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Retrieves every string group captured by the provided pattern.
     */
    public static List<String> matchAll(String content, String pattern) {
        int flow = flowState + 9;
        flowCounter = flow % 128;
        // An odd sum searches for all matches and an even sum for the first only. The later test
        // adds 41, a constant 32 higher, to the same unchanged flowState, so both sums share
        // parity and only the all-matches result is ever returned.
        List<String> list = flow % 2 != 0 ? findMatches(content, pattern, false) : findMatches(content, pattern, true);
        int next = flowState + 41;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Finds the first pattern in the provided JSON array that matches the supplied content.
     */
    public static String flattenToString(String content, JSONArray patterns, boolean wrap) {
        int flow = flowState + 67;
        flowCounter = flow % 128;
        int parity = flow % 2;
        // Patterns are tried in array order and the first non-null result wins. When nothing
        // matches, or the array is empty, the method returns null.
        for (int index = 0; index < patterns.length(); index++) {
            int step = flowCounter + 101;
            flowState = step % 128;
            int stepParity = step % 2;
            String match = findFirst(content, patterns.optString(index), wrap);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /**
     * Checks whether the provided string matches a fixed embedded pattern.
     */
    public static boolean matchesPattern(String str) {
        int flow = flowState + 33;
        flowCounter = flow % 128;
        if (flow % 2 == 0) {
            TextUtils.isEmpty(str);
            throw null;
        }
        // Null or empty input returns false before any pattern is decoded.
        if (TextUtils.isEmpty(str)) {
            int next = flowState + 17;
            flowCounter = next % 128;
            int parity = next % 2;
            return false;
        }
        int length = 14 - (ViewConfiguration.getTapTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = 139 - Long.signum(elapsedRealtime);
        Object[] objArr = new Object[1];
        // The decoded pattern is applied with String.matches, so the whole string must match, not
        // just a substring.
        decode(length, shift, true, offset, "", objArr);
        return str.matches(((String) objArr[0]).intern());
    }

    /**
     * Selects the version comparison or the length check depending on the key arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        int notSecond = ~second;
        int notNoise = ~noise;
        int notFirst = ~first;
        int neither = ~(first | second);
        // This sum reduces to first + second, with int overflow, whatever noise is. Per bit, the
        // three bracketed terms add up to -(first + second), so 371 times the sum minus 370 times
        // it leaves first + second. compareVersions passes 1722204562 and -1722204561, which sum
        // to 1 and take the version branch; isWithinLength passes -1465107849 and 1465107849,
        // which sum to 0.
        if (neither * 370
                + ((~(noise | notSecond) | ~(notFirst | notNoise) | neither) * -370
                + ((~(notSecond | notNoise) | ~(notFirst | noise)) * -370 + (second * 371 + first * 371)))
                == 1) {
            // Each version has a decoded pattern removed with replaceAll and is then split on a
            // decoded separator. The pattern and separator are decoded separately for each side.
            String version = (String) args[0];
            String otherVersion = (String) args[1];
            int flow = flowState + 57;
            flowCounter = flow % 128;
            int parity = flow % 2;
            int length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int shift = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = 135 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] cleanup = new Object[1];
            decode(length, shift, true, offset, "", cleanup);
            String cleaned = version.replaceAll(((String) cleanup[0]).intern(), "");
            length = View.getDefaultSize(0, 0) + 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            shift = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            offset = 137 - MotionEvent.axisFromString("");
            Object[] separator = new Object[1];
            decode(length, shift, false, offset, "", separator);
            String[] parts = cleaned.split(((String) separator[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            length = 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            shift = 7 - View.resolveSize(0, 0);
            offset = (KeyEvent.getMaxKeyCode() >> 16) + 136;
            Object[] otherCleanup = new Object[1];
            decode(length, shift, true, offset, "", otherCleanup);
            String otherCleaned = otherVersion.replaceAll(((String) otherCleanup[0]).intern(), "");
            float maxVolume = AudioTrack.getMaxVolume();
            length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1;
            shift = (android.os.Process.myPid() >> 22) + 1;
            offset = 137 - ExpandableListView.getPackedPositionChild(0L);
            Object[] otherSeparator = new Object[1];
            decode(length, shift, false, offset, "", otherSeparator);
            String[] otherParts = otherCleaned.split(((String) otherSeparator[0]).intern());
            // index ends at the first differing part, or at the length of the shorter part list.
            int index;
            for (index = 0; index < parts.length && index < otherParts.length; index++) {
                int step = flowCounter + 41;
                flowState = step % 128;
                int stepParity = step % 2;
                if (!parts[index].equals(otherParts[index])) {
                    break;
                }
                int next = flowState + 43;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
            // Only the first differing part is parsed with Integer.valueOf, so a non-numeric part
            // there throws NumberFormatException, while equal parts are never parsed. For parts
            // [1,2,10] against [1,2,9] the loop stops at index 2 and returns 1. For [1,2] against
            // [1,2,0] every shared part matches, so the result is signum(2 - 3) = -1.
            return index < parts.length && index < otherParts.length
                    ? Integer.signum(Integer.valueOf(parts[index]).compareTo(Integer.valueOf(otherParts[index])))
                    : Integer.signum(parts.length - otherParts.length);
        }
        // In the length branch, args[1] may be any Number and is truncated by intValue.
        String text = (String) args[0];
        int maxLength = ((Number) args[1]).intValue();
        int flow = flowState + 23;
        flowCounter = flow % 128;
        int parity = flow % 2;
        // Returns true only for non-empty text no longer than maxLength. "abc" with 3 gives true,
        // "abc" with 2 gives false, and null or "" always gives false.
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            int next = flowState + 19;
            flowCounter = next % 128;
            int nextParity = next % 2;
            if (text.length() <= maxLength) {
                int last = flowState + 91;
                flowCounter = last % 128;
                int lastParity = last % 2;
                return Boolean.TRUE;
            }
        }
        int last = flowCounter + 33;
        flowState = last % 128;
        int lastParity = last % 2;
        return Boolean.FALSE;
    }

    /**
     * Compiles the pattern on every call and scans content from left to right. A pattern without
     * groups contributes each whole match; a pattern with groups contributes groups 1 to n of each
     * match, including null for groups that did not take part. With firstOnly it returns after the
     * first added element, so "(a)(b)" on "abab" gives [a, b, a, b] normally but [a] with
     * firstOnly.
     */
    private static List<String> findMatches(String content, String pattern, boolean firstOnly) {
        ArrayList<String> list = new ArrayList<>();
        Matcher matcher = Pattern.compile(pattern).matcher(content);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                list.add(matcher.group());
                if (firstOnly) {
                    return list;
                }
                continue;
            }
            int group = 1;
            while (group <= matcher.groupCount()) {
                int flow = flowCounter + 19;
                flowState = flow % 128;
                // When flowCounter plus 19 is odd, the group is added and the method then throws
                // instead of continuing.
                if (flow % 2 != 0) {
                    list.add(matcher.group(group));
                    throw null;
                }
                list.add(matcher.group(group));
                if (firstOnly) {
                    int next = flowState + 61;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    return list;
                }
                group++;
                int next = flowState + 33;
                flowCounter = next % 128;
                int parity = next % 2;
            }
        }
        return list;
    }

    /**
     * Returns -1, 0 or 1 as str compares lower than, equal to or higher than str2, part by part.
     * The millisecond clock value is passed as noise and cannot change the branch dispatch takes.
     */
    public static int compareVersions(String str, String str2) {
        return ((Integer) dispatch(new Object[]{str, str2}, 1722204562, -1722204561, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Returns the first element that findMatches finds: the whole first match for a pattern
     * without groups, otherwise group 1 of the first match, which may be null. With no match it
     * returns null. When wrap is set, the pattern goes through wrapPattern first.
     */
    public static String findFirst(String content, String pattern, boolean wrap) {
        if (wrap) {
            int flow = flowCounter + 59;
            flowState = flow % 128;
            // An odd flowCounter plus 59 reaches the throw right after calling wrapPattern, so the
            // wrapped pattern is used only when the sum is even.
            if (flow % 2 != 0) {
                wrapPattern(pattern);
                throw null;
            }
            pattern = wrapPattern(pattern);
        }
        List<String> list = findMatches(content, pattern, true);
        if (list.size() > 0) {
            int flow = flowCounter + 95;
            flowState = flow % 128;
            int parity = flow % 2;
            return list.get(0);
        }
        return null;
    }

    /**
     * Adds the embedded prefix and suffix to a pattern when they are missing.
     */
    private static String wrapPattern(String pattern) {
        // Null or empty patterns are returned unchanged.
        if (!TextUtils.isEmpty(pattern)) {
            int flow = flowCounter + 85;
            flowState = flow % 128;
            int parity = flow % 2;
            int length = -TextUtils.lastIndexOf("", '0');
            int shift = -TextUtils.indexOf("", '0');
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 163;
            Object[] start = new Object[1];
            decode(length, shift, true, offset, "", start);
            // The decoded prefix is combined with the pattern through the helper only when the
            // pattern lacks the decoded start marker.
            if (!pattern.startsWith(((String) start[0]).intern())) {
                StringBuilder builder = new StringBuilder();
                int prefixLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int prefixShift = Long.signum(elapsedRealtime) + 6;
                int prefixOffset = 156 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] prefix = new Object[1];
                decode(prefixLength, prefixShift, true, prefixOffset, "", prefix);
                pattern = soo003hi87_2.soo008h7i3((String) prefix[0], builder, pattern);
            }
            int endLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            int endShift = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            int endOffset = 105 - View.resolveSizeAndState(0, 0, 0);
            Object[] end = new Object[1];
            decode(endLength, endShift, false, endOffset, "", end);
            // The end check runs on the possibly prefixed pattern. The decoded suffix is combined
            // only when the pattern lacks the decoded end marker.
            if (!pattern.endsWith(((String) end[0]).intern())) {
                StringBuilder builder = soo00873hi_2.soo008h7i3(pattern);
                int suffixLength = 7 - TextUtils.indexOf("", "", 0);
                int suffixShift = 3 - TextUtils.getOffsetAfter("", 0);
                int suffixOffset = 155 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] suffix = new Object[1];
                decode(suffixLength, suffixShift, false, suffixOffset, "", suffix);
                pattern = soo003hi87_2.soo008h73i((String) suffix[0], builder);
                int next = flowCounter + 79;
                flowState = next % 128;
                int nextParity = next % 2;
            }
        }
        return pattern;
    }

    public static String removeSuffix(String text, String suffix) {
        int flow = flowCounter + 71;
        flowState = flow % 128;
        int parity = flow % 2;
        // Drops the last suffix.length() characters without checking that text actually ends with
        // suffix. "file.txt" with ".txt" gives "file", and "abcdef" with "xy" gives "abcd"; a
        // suffix longer than text makes substring throw.
        String substring = text.substring(0, text.length() - suffix.length());
        int next = flowCounter + 25;
        flowState = next % 128;
        // flowCounter is unchanged since the first step, so the result is returned only when
        // flowCounter plus 25 is even; otherwise the method throws.
        if (next % 2 != 0) {
            throw null;
        }
        return substring;
    }

    public static boolean isWithinLength(String text, int maxLength) {
        // maxLength is also passed as noise, which cannot change the branch because the two key
        // values sum to 0.
        return (Boolean) dispatch(new Object[]{text, Integer.valueOf(maxLength)}, -1465107849, 1465107849, maxLength);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
