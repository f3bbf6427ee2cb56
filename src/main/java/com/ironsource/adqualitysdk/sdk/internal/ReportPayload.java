/*
 * Wraps a JSONObject together with a string id and a tracked flag, and writes them out as a JSON
 * object with two fields whose names decodeString rebuilds from the encodedChars table.
 * decodeString resolves three static helper methods through ReflectionCache and caches them in
 * ReflectionCache.methods under integer keys, then runs each character through them. The pairs
 * stateCounter/stateToggle and decodeCounter/decodeToggle are static, so all instances share them,
 * and each call advances them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportPayload {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int stateToggle = 1;
    private static int stateCounter;
    private static char[] encodedChars = {'\u0d5a', '\u2785', '\u58d9', '\u8d1e', '\ua66e', '\ud88b', '\u0dde', '\u260b',
            '\u7b07', '\u51c7', '\u2e9b', '\ufb56'};
    private static long decodeSeed = -1620054875459934230L;

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset}
     * through reflectively resolved helpers and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Works in two passes over one IndexHolder: the first fills decoded with one long per
        // character, and the second narrows each long to a char. Both loops read their position
        // back from holder.index, so the reflective "i" call at the end of each iteration is what
        // moves the position forward and ends the loop.
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            // Assigned only just before a break, so reaching the code after the outer loop means
            // one of the reflective calls failed and its Throwable is rethrown.
            Throwable error;
            while (true) {
                int index = holder.index;
                if (index < length) {
                    int step = decodeToggle + 109;
                    decodeCounter = step % 128;
                    // decodeToggle starts at 1 and at the loop end only ever gets odd values (an
                    // even decodeCounter plus 73, mod 128), so step is always even and this branch
                    // runs; for example, the first step is 1 + 109 = 110 and the next is 55 + 109
                    // = 164.
                    if ((step % 2 != 0 ? 45 : 95) != 45) {
                        char encoded = encodedChars[offset + index];
                        Map map;
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            // Each lookup checks the shared cache by integer key first; only on a
                            // miss is the class loaded through ReflectionCache.loadClass with
                            // arguments derived from platform calls, its method fetched by name
                            // and stored, so later characters and later calls reuse the same
                            // Method.
                            map = ReflectionCache.methods;
                            Object method = map.get(122535423);
                            if (method == null) {
                                int classIndex = -1 - android.os.Process.getGidForName("");
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40))
                                        .getMethod("d", int.class);
                                map.put(122535423, method);
                            }
                            // Static method "d" maps the encoded char, widened to int, to a long;
                            // Method.invoke wraps any exception it throws, and the catch records
                            // it.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // "c" takes the value from "d", the current position, decodeSeed and the
                        // key, declared as three longs then an int; the argument array is filled
                        // back to front but each index matches that order.
                        long position = holder.index;
                        long seed = decodeSeed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = value;
                            Object method = map.get(860552902);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helperClass = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41);
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = helperClass.getMethod("c", types);
                                map.put(860552902, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The result is stored before the index moves on, so the slot written is
                        // the one read at the top of this iteration.
                        decoded[index] = decodedValue;
                        try {
                            // Passing the same holder twice to "i" is what advances holder.index;
                            // if that call left the index unchanged, the loop would repeat the
                            // same position.
                            Object[] args = {holder, holder};
                            Object method = map.get(518145355);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                        .getMethod("i", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        char encoded = encodedChars[offset % index];
                        Map map;
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            map = ReflectionCache.methods;
                            Object method = map.get(122535423);
                            if (method == null) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(trimmedLength, classKey,
                                        42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("d", int.class);
                                map.put(122535423, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = holder.index;
                        long seed = decodeSeed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = value;
                            Object method = map.get(860552902);
                            if (method == null) {
                                int classIndex = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40);
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = helperClass.getMethod("c", types);
                                map.put(860552902, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[index] = decodedValue;
                        try {
                            Object[] args = {holder, holder};
                            Object method = map.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                        .getMethod("i", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // After each character, decodeCounter plus 73 is folded into decodeToggle,
                    // which keeps it odd for the next step.
                    int nextStep = decodeCounter + 73;
                    decodeToggle = nextStep % 128;
                    int parity = nextStep % 2;
                    continue;
                }
                // Second pass: holder.index is reset to 0 and each stored long is narrowed to a
                // char, keeping only its low 16 bits.
                char[] chars = new char[length];
                holder.index = 0;
                while (true) {
                    int charIndex = holder.index;
                    if ((charIndex < length ? 1 : 0) != 1) {
                        // Only a finished pass returns; for length 0 both loops end at once and
                        // out[0] gets a zero-length string.
                        out[0] = new String(chars);
                        return;
                    }
                    chars[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] args = {holder, holder};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    View.resolveSizeAndState(0, 0, 0) + 41)).getMethod("i", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                // This break is reached only after the inner loop broke on a failure, since
                // success returns above.
                break;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so that
            // cause is thrown when present; otherwise the recorded Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Put by toJson under the first decoded field name.
     */
    private JSONObject json;
    private boolean tracked;
    /**
     * Put by toJson under the second decoded field name; it is a random UUID string when the
     * one-argument constructor is used.
     */
    private String id;

    public ReportPayload(JSONObject json) {
        // New payloads default to tracked false and a fresh random UUID, so two payloads wrapping
        // the same JSONObject still get different ids.
        this(json, false, UUID.randomUUID().toString());
    }

    public ReportPayload(JSONObject json, boolean tracked, String id) {
        // The JSONObject is held by reference, so later changes to it show up in getJson and
        // toJson.
        this.json = json;
        this.tracked = tracked;
        this.id = id;
    }

    public final JSONObject getJson() {
        int i = stateCounter + 21;
        stateToggle = i % 128;
        if ((i % 2 == 0 ? 97 : 0) != 0) {
            throw null;
        }
        return json;
    }

    public final JSONObject toJson() throws JSONException {
        // A new container is built on each call, but the wrapped json is put into it by reference
        // rather than copied.
        JSONObject jsonObject = new JSONObject();
        // Length, offset and key for the first field name come from framework calls; the name
        // decoded from encodedChars is interned and maps to the wrapped json.
        int jsonKeyLength = 7 - TextUtils.indexOf("", '0', 0);
        int jsonKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char jsonKeyChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] jsonKey = new Object[1];
        decodeString(jsonKeyLength, jsonKeyOffset, jsonKeyChar, jsonKey);
        jsonObject.put(((String) jsonKey[0]).intern(), json);
        // The id field name is decoded the same way, with its own length, offset and key.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int idKeyLength = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int idKeyOffset = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char idKeyChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 30296);
        Object[] idKey = new Object[1];
        decodeString(idKeyLength, idKeyOffset, idKeyChar, idKey);
        // If id is null, Android's JSONObject.put removes the mapping instead of storing it, so
        // the output then holds only the json entry.
        jsonObject.put(((String) idKey[0]).intern(), id);
        int i = stateToggle + 109;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int i1 = 27 / 0;
        }
        return jsonObject;
    }

    public final String getId() {
        // stateCounter is written twice from the same starting stateToggle, first with +5 and then
        // with +109, each mod 128; the last write wins.
        int i = stateToggle;
        int i1 = i + 5;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        String id = this.id;
        int i3 = i + 109;
        stateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 86 : 63) != 63) {
            int i4 = 76 / 0;
        }
        return id;
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown unchanged, and callers can
     * write throw sneakyThrow(...) to end a code path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
