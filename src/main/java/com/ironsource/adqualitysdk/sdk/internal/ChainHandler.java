/*
 * Runs a chain of handlers: resolve calls handle on this handler, and while the value
 * ObjectWrapper.dispatch yields for each result is another ChainHandler, it moves on to that
 * handler. The chain stops at a null result or a non-handler value. decipher and invokeHelper turn
 * stored char data into the literals used by describe and joinObjects. invokeHelper reaches round
 * and counter helpers through a method cache that is also used by ScriptObject. Errors from
 * reflective calls pass through rethrow unchanged, so checked exceptions escape methods that
 * declare none.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ChainHandler {

    private static char roundKey0 = '\u319a';
    private static char roundKey1 = '\ufc23';
    private static char roundKey2 = '\u3355';
    private static char roundKey3 = '\u65a8';

    /**
     * Optional; when null, describe returns an empty string and getCount returns -1.
     */
    private Options node;

    public ChainHandler(Options options) {
        node = options;
    }

    /**
     * Deciphers a string two chars at a time in 16 rounds, the round function being a runtime helper.
     */
    private static String decipher(String encoded, int length) {
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] result = new char[source.length];
            state.index = 0;
            char[] block = new char[2];
            // Consumes two chars per pass, so the input needs an even count; with an odd count the
            // read of the second char runs past the array.
            while (state.index < source.length) {
                int index = state.index;
                block[0] = source[index];
                index++;
                block[1] = source[index];
                // Each block gets 16 rounds; sum starts at 58224 and drops by 40503 after each
                // round, so the second round uses 17721 and every round mixes in a different
                // value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    int mixed = left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0x77233348d27aa80cL);
                    int shifted = left >>> 5;
                    // The right half is recomputed from the left half first, and the left half
                    // then from that new right half, so swapping these two steps changes the
                    // output.
                    block[1] = (Character) invokeHelper(-952725446, new Class[]{int.class, int.class, int.class, int.class},
                            (int) right, mixed, shifted, (int) roundKey1);
                    char newLeft = block[0];
                    char newRight = block[1];
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (roundKey2 ^ 0x77233348d27aa80cL);
                    int shifted2 = newRight >>> 5;
                    block[0] = (Character) invokeHelper(-952725446, new Class[]{int.class, int.class, int.class, int.class},
                            (int) newLeft, mixed2, shifted2, (int) roundKey3);
                    sum -= 40503;
                }
                result[state.index] = block[0];
                result[state.index + 1] = block[1];
                // advances state.index
                invokeHelper(-1234941609, new Class[]{Object.class, Object.class}, state, state);
            }
            // Only the first length chars of the output are kept; length must not exceed the
            // deciphered size.
            return new String(result, 0, length);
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
            // The boxed key finds a Method resolved on an earlier call; only the first call per
            // key pays for the class load and lookup.
            Object method = map.get(cacheKey);
            if (method == null) {
                method = ((Class) RuntimeHelper.loadClass(0, (char) 0, 41)).getMethod("", parameterTypes);
                map.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception; rethrowing the cause lets callers see
            // that exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    public abstract ObjectWrapper handle(ScriptScope scriptScope, ScriptContext scriptContext);

    public final ObjectWrapper resolve(ScriptScope scriptScope, ScriptContext scriptContext) {
        try {
            ChainHandler current = this;
            ObjectWrapper result;
            while (true) {
                // A null result ends the chain at once and is returned as null.
                result = current.handle(scriptScope, scriptContext);
                if (result == null) {
                    break;
                }
                // The result is dispatched with its identity hash; the loop continues only when
                // that yields another ChainHandler, and the second dispatch fetches that handler.
                if (!(ObjectWrapper.dispatch(new Object[]{result}, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, result)).intValue()) instanceof ChainHandler)) {
                    break;
                }
                current = (ChainHandler) ObjectWrapper.dispatch(new Object[]{result}, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, result)).intValue());
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String describe() {
        // Prefix is an 11-char deciphered literal, followed by the options' string form.
        return node != null ? decipher("", 11).intern() + node : "";
    }

    public final int getCount() {
        // -1 marks the absence of options, distinct from an empty set of size 0.
        return node != null ? node.size() : -1;
    }

    public static String joinObjects(Object[] objects) {
        StringBuilder builder = new StringBuilder();

        // first suppresses the separator before the first item, so two items get one separator
        // between them and an empty array gives an empty string.
        boolean first = true;
        int length = objects.length;

        for (int i = 0; i < length; ++i) {
            Object object = objects[i];
            if (!first) {
                builder.append(decipher("", 2).intern());
            }

            // Strings are wrapped on both sides by the same deciphered one-char mark; other
            // values, null included, go through StringBuilder.append, which prints null as "null".
            if (object instanceof String) {
                builder.append(decipher("", 1).intern());
                builder.append(object);
                builder.append(decipher("", 1).intern());
            } else {
                builder.append(object);
            }

            first = false;
        }

        return builder.toString();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(th) so the
     * compiler treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
