/*
 * Turns a map of named child handlers into a JSON object: each child is resolved against the scope
 * and logger, and its result is stored under its key. The constructor copies the input map into a
 * new HashMap with normalized keys. handle walks that copy and wraps the filled JSONObject in an
 * ObjectWrapper. equals and hashCode delegate to the entry map, and toString joins decoded text
 * pieces around each key and value. decodeString produces those text pieces and the error prefix;
 * the static counters it and the other methods update are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueMap extends ChainHandler {
    /**
     * Normalized key to child handler, assigned once in the constructor; its iteration order
     * decides the order of toString output and of JSON insertion in handle.
     */
    private Map<String, ChainHandler> entries;

    /**
     * Static, so these counters are shared by every instance and rewritten by decodeString,
     * equals, hashCode, toString and handle.
     */
    private static int stepCounter = 0;
    private static int phaseCounter = 1;
    private static int modCounter = 1;
    /**
     * Passed through the cached reflective method to get keyChar, which decodeString uses as the
     * row stride when indexing the character table.
     */
    private static char xorKey = '\uad03';
    private static int seedValue = 0;

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decodeString(byte key, String encoded, int length, Object[] result) {
        try {
            // A null input yields null data; the pair loop below reads data, so callers must pass
            // text with at least length characters.
            char[] data = encoded != null ? encoded.toCharArray() : (char[]) null;
            StringState state = new StringState();
            char[] chars = charTable;
            Throwable failure;
            decode: {
                // The table is remapped char by char into a fresh copy, so the static charTable
                // itself is never changed; with the empty table the copy has length zero.
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] copy = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char mapped;
                        try {
                            // The reflective Method is looked up once and cached in
                            // ClassResolver.methodCache under this integer key; later calls reuse
                            // it.
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(0, (char) 0, 41)).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, (int) chars[i]);
                        } catch (Throwable t) {
                            // Any reflective failure jumps out of the labeled block to the rethrow
                            // code after it, skipping the result assignment.
                            failure = t;
                            break decode;
                        }
                        copy[i] = mapped;
                    }
                    chars = copy;
                }
                char keyChar;
                try {
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(0, (char) 0, 41)).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    keyChar = (Character) ((Method) method).invoke(null, (int) xorKey);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // With an odd length the last char has no partner, so it is only shifted by key;
                // for example length 5 gives resultIndex 4, pairs at offsets 0 and 2, and
                // buffer[4] = data[4] - key.
                char[] buffer = new char[length];
                int resultIndex;
                if (length % 2 != 0) {
                    resultIndex = length - 1;
                    buffer[resultIndex] = (char) (data[resultIndex] - key);
                } else {
                    resultIndex = length;
                }
                // The loop needs at least one full pair; a length of 1 leaves only the single
                // shifted char.
                if (resultIndex > 1) {
                    state.offset = 0;
                    while (state.offset < resultIndex) {
                        int counter = stepCounter;
                        phaseCounter = (counter + 11) % 128;
                        int offset = state.offset;
                        state.firstChar = data[offset];
                        state.secondChar = data[offset + 1];
                        // A pair of equal chars bypasses the table lookup and both are just
                        // shifted down by key.
                        if (state.firstChar == state.secondChar) {
                            phaseCounter = (counter + 7) % 128;
                            buffer[offset] = (char) (state.firstChar - key);
                            buffer[offset + 1] = (char) (state.secondChar - key);
                            stepCounter = (phaseCounter + 21) % 128;
                        } else {
                            Map cache;
                            int v0;
                            try {
                                // The shared state object is passed in several argument positions;
                                // the reflective call reads and updates its row, col, height and
                                // width fields, which the branches below then use.
                                Object[] args = {state, state, (int) keyChar, state, state, (int) keyChar, state, state, (int) keyChar, state, state, (int) keyChar, state};
                                cache = ClassResolver.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(0, (char) 0, 41)).getMethod("",
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    cache.put(-707600991, method);
                                }
                                v0 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int width = state.width;
                            // When the returned value equals state.width, the first char comes
                            // from a second reflective call and the second from row * keyChar +
                            // width.
                            if (v0 == width) {
                                phaseCounter = (stepCounter + 105) % 128;
                                int v1;
                                try {
                                    Object[] args = {state, state, (int) keyChar, (int) keyChar, state, state, (int) keyChar, (int) keyChar, state, (int) keyChar, state};
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolveClass(0, (char) 0, 41)).getMethod("",
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                Object.class, int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        cache.put(1018245111, method);
                                    }
                                    v1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int v2 = state.row * keyChar + state.width;
                                int pos = state.offset;
                                buffer[pos] = chars[v1];
                                buffer[pos + 1] = chars[v2];
                            } else {
                                int height = state.height;
                                int row = state.row;
                                // On a matching height and row, col and width are both recomputed
                                // through soo003hi87_2.soo0087ih3 and written back into state
                                // before indexing, so later pairs see the updated values.
                                if (height == row) {
                                    int col = state.col = soo003hi87_2.soo0087ih3(state.col, keyChar, 1, keyChar);
                                    int newWidth = state.width = soo003hi87_2.soo0087ih3(width, keyChar, 1, keyChar);
                                    int pos = state.offset;
                                    buffer[pos] = chars[height * keyChar + col];
                                    buffer[pos + 1] = chars[row * keyChar + newWidth];
                                } else {
                                    int v3 = row * keyChar + state.col;
                                    int pos = state.offset;
                                    buffer[pos] = chars[height * keyChar + width];
                                    buffer[pos + 1] = chars[v3];
                                }
                            }
                        }
                        // Offsets advance by two because each step writes buffer[offset] and
                        // buffer[offset + 1].
                        state.offset += 2;
                    }
                }
                phaseCounter = (stepCounter + 101) % 128;
                // The XOR mask is applied after pair decoding to every char, including an odd
                // trailing one.
                for (int i = 0; i < length; i++) buffer[i] ^= 0x359a;
                // The method returns nothing; the decoded text comes back through the one-element
                // result array.
                result[0] = new String(buffer);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * Initialized after decodeString in source order, but as a static initializer it runs before
     * any call can reach it.
     */
    private static char[] charTable = {};
    /**
     * Passing a null map fails when keySet is called. If two input keys normalize to the same
     * string, put overwrites, so the one iterated last wins.
     */
    public JsonValueMap(Map<String, ChainHandler> map, Options options) {
        super(options);
        this.entries = new HashMap<String, ChainHandler>();
        for (String key : map.keySet()) {
            this.entries.put(StringUtils.normalize(key), map.get(key));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int counter = seedValue;
            modCounter = (counter + 59) % 128;
            modCounter = (counter + 101) % 128;
            return true;
        } else if (obj != null && JsonValueMap.class == obj.getClass()) {
            JsonValueMap other = (JsonValueMap) obj;
            if (this.entries != null) {
                return this.entries.equals(other.entries);
            } else if (other.entries != null) {
                return false;
            } else {
                modCounter = (seedValue + 13) % 128;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int counter = modCounter;
        int step = counter + 99;
        seedValue = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (this.entries == null) {
            return 0;
        }
        seedValue = (counter + 41) % 128;
        // Delegating to the entry map keeps the hash consistent with equals, which compares the
        // same map.
        int result = this.entries.hashCode();
        step = seedValue + 101;
        modCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Output is built from decoded text pieces: an opening piece, then per entry an optional
        // separator, a piece, the key, another piece and the child's own toString.
        StringBuilder builder = new StringBuilder();
        {
            Object[] decoded = new Object[1];
            decodeString((byte)45, "", 1, decoded);
            builder.append(((String)decoded[0]).intern());
        }
        boolean first = true;
        for (String key : this.entries.keySet()) {
            int step = seedValue + 41;
            modCounter = step % 128;
            if (step % 2 == 0) {
                int unreachable = 62 / 0;
            }
            // The separator goes only between entries, never before the first one; an empty map
            // yields just the opening and closing pieces.
            if (!first) {
                {
                    Object[] decoded = new Object[1];
                    decodeString((byte)118, "", 2, decoded);
                    builder.append(((String)decoded[0]).intern());
                }
            }
            {
                Object[] decoded = new Object[1];
                decodeString((byte)94, "", 1, decoded);
                builder.append(((String)decoded[0]).intern());
            }
            builder.append(key);
            {
                Object[] decoded = new Object[1];
                decodeString((byte)21, "", 4, decoded);
                builder.append(((String)decoded[0]).intern());
            }
            builder.append(this.entries.get(key));
            modCounter = (seedValue + 49) % 128;
            first = false;
        }
        {
            Object[] decoded = new Object[1];
            decodeString((byte)60, "", 1, decoded);
            // The closing piece and the builder are combined by soo003hi87_2.soo008h73i, whose
            // result is returned directly.
            return soo003hi87_2.soo008h73i((String) decoded[0], builder);
        }
    }

    @Override
    public final ObjectWrapper handle(ScriptScope context, ScriptContext logger) {
        // An empty entry map produces an empty JSON object.
        JSONObject json = new JSONObject();
        Iterator<String> iterator = this.entries.keySet().iterator();
        modCounter = (seedValue + 117) % 128;
        while (iterator.hasNext()) {
            int step = seedValue + 121;
            modCounter = step % 128;
            String key = iterator.next();
            // Each child is resolved with the same scope and logger, so child side effects happen
            // in the entry map's iteration order.
            ObjectWrapper value = this.entries.get(key).resolve(context, logger);
            try {
                // The wrapped value is converted to a JSON-compatible value before put; a
                // JSONException here skips only this key.
                json.put(key, ObjectWrapper.toJsonValue(new Object[]{value}, -1102896907, 1102896907, System.identityHashCode(value)));
                if (step % 2 == 0) {
                    int unreachable = 88 / 0;
                }
            } catch (JSONException e) {
                // On failure the logger's tag, a decoded prefix and describe() form the message,
                // and the loop goes on with the remaining keys, so the result can lack entries.
                String tag = (String) ScriptContext.getTag(new Object[]{logger}, -1389995755, 1389995764, System.identityHashCode(logger));
                Object[] decoded = new Object[1];
                decodeString((byte)92, "", 25, decoded);
                ErrorReporter.logError(tag, new StringBuilder().append(((String)decoded[0]).intern()).append(describe()).toString(), e);
            }
        }
        // Each call returns a new wrapper around a freshly built JSONObject, so repeated calls do
        // not share JSON state.
        return new ObjectWrapper(json);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown without a
     * throws clause; the return type lets callers write throw sneakyThrow(t) so the compiler
     * treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
