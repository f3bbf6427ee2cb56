/*
 * Builds a named, callable script unit from JSON: the constructor reads a list of keys and a body,
 * and parses the body into a Node. process later runs that Node in a fresh scope that binds the
 * keys to the call's arguments by position. String literals for JSON field names and log messages
 * come from decode. decode shifts each char, passes it through a runtime helper with decodeKey,
 * and may rotate and reverse the result. The static initializer sets decodeKey before the
 * constructor's first decode call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScriptObject {

    /**
     * Set by the static initializer; decode reads it for every char.
     */
    private static int decodeKey;

    private final String name;
    private final String[] keys;
    /**
     * Stays null if parsing the body fails; process then logs and returns null instead of running.
     */
    private Node handler;

    static {
        initDecodeKey();
    }

    public ScriptObject(String tag, String str, JSONObject data) {
        name = StringUtils.normalize(str);
        // Each array entry goes through optString and normalize, keeping order, since process
        // pairs keys with arguments by index.
        List<String> keyList = ReflectionUtil.mapArray(data.optJSONArray(decode(4, 4, true, 189, "").intern()), new ReflectionUtil.ArrayMapper<String>() {
            @Override
            public final String map(JSONArray jSONArray, int i) {
                return StringUtils.normalize(jSONArray.optString(i));
            }
        });
        keys = new String[keyList.size()];
        keyList.toArray(keys);
        // Parse failures are caught and logged with the name, so construction still completes with
        // handler left null.
        try {
            handler = new ExpressionParser(tag, str).evaluate(ConfigLoader.load(tag, str, data.optString(decode(4, 1, false, 189, "").intern())));
        } catch (Throwable th) {
            ErrorReporter.logError(tag, decode(21, 11, true, 177, "").intern() + name, th);
        }
    }

    /**
     * Decodes a string: every char is shifted by the offset and mapped through a runtime helper,
     * then the result is optionally rotated and reversed.
     */
    private static String decode(int length, int shift, boolean reverse, int offset, String encoded) {
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DecoderState state = new DecoderState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // Each output char is the offset plus the source char, then replaced by the
                // helper's result for that value and decodeKey; encoded must hold at least length
                // chars.
                char raw = chars[index] = (char) (offset + (state.current = source[index]));
                chars[index] = (Character) invokeHelper(-730692012, new Class[]{int.class, int.class}, (int) raw, decodeKey);
                // advances state.index
                invokeHelper(-1658588331, new Class[]{Object.class, Object.class}, state, state);
            }
            // Rotates left by shift, moving the first shift chars to the end: with length 5 and
            // shift 2, "abcde" becomes "cdeab". A shift equal to length leaves the text unchanged,
            // and a shift above length gives a negative copy length and fails.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    // The loop depends on this helper advancing state.index; the same state object
                    // is reused after being reset to 0.
                    invokeHelper(-1658588331, new Class[]{Object.class, Object.class}, state, state);
                }
                chars = reversed;
            }
            return new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Looks up (and caches) a static helper method and invokes it, unwrapping the cause of a failure.
     */
    private static Object invokeHelper(int cacheKey, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            Map map = RuntimeHelper.methodCache;
            Object method = map.get(cacheKey);
            // The first call for a key resolves and stores the Method in the shared cache; later
            // calls reuse it.
            if (method == null) {
                method = ((Class) RuntimeHelper.loadClass(0, (char) 0, 41)).getMethod("", parameterTypes);
                map.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Rethrowing the cause hands callers the helper's own exception instead of the
            // reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    public final String getName() {
        return name;
    }

    public final ObjectWrapper process(ScriptScope scriptScope, ScriptContext scriptContext, List<Object> list) {
        try {
            // The new scope's parent is the given scope's parent, not the scope itself, and the
            // scope holds only the key-to-argument bindings.
            ScriptScope scriptScope2 = new ScriptScope(zipToMap(scriptContext, list, Arrays.asList(keys)), scriptScope.getParent());
            if (handler != null) {
                return handler.execute(scriptScope2, scriptContext);
            }
            // With no parsed handler, the log tag is taken from the context through dispatch, and
            // null is returned.
            String tag = (String) ScriptContext.dispatch(new Object[]{scriptContext}, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, scriptContext)).intValue());
            ErrorReporter.logError(tag, decode(7, 1, false, 173, "").intern() + name + decode(14, 11, true, 173, "").intern(), null);
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private Map<String, Object> zipToMap(ScriptContext scriptContext, List<Object> list, List<String> list2) {
        try {
            // A count mismatch is logged with both sizes and yields a null map instead of a
            // partial binding.
            if (list.size() != list2.size()) {
                String tag = (String) ScriptContext.dispatch(new Object[]{scriptContext}, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, scriptContext)).intValue());
                ErrorReporter.logError(tag, name + decode(17, 8, false, 175, "").intern() + list2.size() + decode(24, 8, true, 177, "").intern() + list.size(), null);
                return null;
            }
            Map<String, Object> hashMap = new HashMap<>();
            for (int i2 = 0; i2 < list.size(); i2++) {
                // Pairs by position: keys [a, b] with arguments [1, 2] give {a=1, b=2}; a repeated
                // key keeps the later argument.
                hashMap.put(list2.get(i2), list.get(i2));
            }
            return hashMap;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Public; calling it again writes the same value.
     */
    public static void initDecodeKey() {
        decodeKey = 287397503;
    }

    /**
     * Throws the given Throwable as is through an unchecked cast, so checked exceptions from
     * reflection escape without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
