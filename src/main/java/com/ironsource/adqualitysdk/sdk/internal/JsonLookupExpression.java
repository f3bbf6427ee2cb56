/*
 * Evaluates an indexing expression: the first sub-expression is resolved as the key and the second
 * as the container, and the key is looked up in whichever container type is found. JSONObject and
 * Map lookups use the key's identityHash value, while JSONArray, List and object-array lookups use
 * its number as an int index. When the container type is unsupported, or the lookup throws an
 * Exception, a message built from strings decoded by decodeWithKey goes to ErrorReporter.logError
 * and an ObjectWrapper holding null is returned. decodeWithKey turns the static encodedData table
 * into text through reflective helpers cached in MethodCache.cache, followed by optional steps
 * chosen by its arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonLookupExpression extends AbstractJsonHandler {
    /**
     * These counters are rewritten modulo 128 on many paths; only their parity is used, to choose
     * branches in evaluate and decodeWithKey.
     */
    private static int stateFlag = 1;
    private static int stateCounter = 0;
    private static int tempCounterA = 0;
    private static int tempCounterB = 1;
    /**
     * Source table for decodeWithKey; params[0] and params[1] select the slice copied out of it
     * after every char has been mapped.
     */
    private static char[] encodedData = {};

    public JsonLookupExpression(ChainHandler left, ChainHandler right, Options options) {
        super(left, right, options);
    }

    @Override
    public final ObjectWrapper evaluate(ScriptScope scope, ScriptContext context) {
        // Anything not handled inside, including exceptions from resolving the first
        // sub-expression and from logging itself, leaves through rethrow without being reported
        // here.
        try {
            int counter = stateCounter + 65;
            stateFlag = counter % 128;
            // Two labelled blocks route the exits: break failed logs the caught exception with a
            // short message, while break logged skips that because the unsupported-type path has
            // already logged; both then return an ObjectWrapper holding null.
            logged: {
                Exception failure;
                failed: {
                    if (counter % 2 != 0) {
                        // The key is resolved before the container and outside the inner try, so
                        // its exceptions are not sent to ErrorReporter.
                        ObjectWrapper left = this.getFirstExpression().resolve(scope, context);
                        ObjectWrapper found;
                        try {
                            ObjectWrapper right = this.getSecondExpression().resolve(scope, context);
                            // The raw container is taken out of the resolved wrapper through
                            // ObjectWrapper.dispatch; a null container fails every instanceof
                            // check and then throws at getClass, which the inner catch turns into
                            // a logged failure.
                            Object container = ObjectWrapper.dispatch(new Object[]{right}, -1102896907, 1102896907,
                                    System.identityHashCode(right));
                            if (container instanceof JSONObject) {
                                // JSONObject.opt returns null for a missing name, so an absent key
                                // yields a wrapper holding null rather than an error; a key that
                                // is not a String makes the cast throw, and that is caught and
                                // logged.
                                return new ObjectWrapper(((JSONObject) container).opt((String) left.identityHash()));
                            }
                            if (!(container instanceof JSONArray)) {
                                if (container instanceof Map) {
                                    return new ObjectWrapper(((Map) container).get(left.identityHash()));
                                }
                                if (container instanceof List) {
                                    // List.get throws for an index outside 0 to size - 1, and that
                                    // exception is caught and logged; for a Double key intValue
                                    // truncates, so 2.7 selects index 2.
                                    return new ObjectWrapper(((List) container).get(left.getNumber().intValue()));
                                }
                                if (container.getClass().isArray()) {
                                    // Only arrays of reference types pass the cast to Object[]; a
                                    // primitive array such as int[] throws ClassCastException,
                                    // which is caught and logged like an out-of-range index.
                                    return new ObjectWrapper(((Object[]) container)[left.getNumber().intValue()]);
                                }
                                // The container type is not supported: report it and fall back to an empty value.
                                String source = (String) ScriptContext.dispatch(new Object[]{context}, -1389995755,
                                        1389995764, System.identityHashCode(context));
                                Object[] prefix = new Object[1];
                                decodeWithKey(false, new int[]{}, "", prefix);
                                StringBuilder stringBuilder = new StringBuilder()
                                        .append(((String) prefix[0]).intern()).append(this).append(this.describe());
                                Object[] suffix = new Object[1];
                                decodeWithKey(true, new int[]{}, "", suffix);
                                // Unlike the shared exception path, this message also carries a
                                // decoded suffix and the container, and the throwable argument is
                                // null because nothing was thrown.
                                ErrorReporter.logError(source, stringBuilder.append(((String) suffix[0]).intern())
                                        .append(container).toString(), null);
                                break logged;
                            }
                            // JSONArray.opt returns null for an index out of range instead of
                            // throwing, unlike the List and array paths.
                            found = new ObjectWrapper(((JSONArray) container).opt(left.getNumber().intValue()));
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int next = stateFlag + 69;
                        stateCounter = next % 128;
                        return found;
                    }
                    // On the other counter parity both sub-expressions are still resolved in the
                    // same order, but their values are discarded and control always reaches the
                    // logging block with a caught exception.
                    this.getFirstExpression().resolve(scope, context);
                    try {
                        ObjectWrapper right = this.getSecondExpression().resolve(scope, context);
                        ObjectWrapper.dispatch(new Object[]{right}, -1102896907, 1102896907,
                                System.identityHashCode(right));
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        throw null;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Shared logging for caught exceptions: the message is a decoded prefix, this
                // expression and describe(), and the exception goes along as the third argument.
                String rr = (String) ScriptContext.dispatch(new Object[]{context}, -1389995755, 1389995764,
                        System.identityHashCode(context));
                Object[] prefix = new Object[1];
                decodeWithKey(false, new int[]{}, "", prefix);
                ErrorReporter.logError(rr, new StringBuilder().append(((String) prefix[0]).intern()).append(this)
                        .append(this.describe()).toString(), failure);
            }
            return new ObjectWrapper(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds result[0] from encodedData in stages: map every table char through a reflective call,
     * copy params[1] chars starting at params[0], apply a per-position transform chained on the
     * previous output when keyName is given, then optionally hand off to an external helper
     * (params[3] > 0), reverse (reverseFlag) and subtract params[2] from every char (params[2] >
     * 0). A failing reflective call aborts decoding, and its cause, or the throwable itself, is
     * rethrown.
     */
    private static void decodeWithKey(boolean reverseFlag, int[] params, String keyName, Object[] result) {
        try {
            Object keySource = keyName;
            // A null keyName leaves keyData null, which skips the per-position transform entirely;
            // otherwise its ISO-8859-1 bytes, one per character, steer that transform.
            if (keyName != null) {
                int counter = tempCounterA + 35;
                tempCounterB = counter % 128;
                if (counter % 2 == 0) {
                    keyName.getBytes("ISO-8859-1");
                    throw null;
                }
                keySource = keyName.getBytes("ISO-8859-1");
            }
            byte[] keyData = (byte[]) keySource;
            DecodeState f = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int key = params[2];
            int mode = params[3];
            char[] source = encodedData;
            Throwable failure;
            decode: {
                // The mapping covers the whole table, not only the slice copied afterwards, and
                // its Method is resolved once and then reused from the cache.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int counter = tempCounterA + 97;
                    tempCounterB = counter % 128;
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(android.os.Process.getGidForName("") + 1,
                                        (char) TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41)).getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] output = new char[length];
                // params[0] + params[1] must not exceed the table length, or arraycopy throws
                // IndexOutOfBoundsException, which leaves through the outer catch.
                System.arraycopy(source, offset, output, 0, length);
                if (keyData != null) {
                    char[] decoded = new char[length];
                    f.index = 0;
                    char prev = '\0';
                    while (true) {
                        int position = f.index;
                        if (position >= length) {
                            output = decoded;
                            break;
                        }
                        // A key byte of exactly 1 selects one reflective transform and any other
                        // byte value selects the other; both take the current char and the char
                        // decoded just before it, which starts as '\0' at position 0, and keyData
                        // needs at least length bytes.
                        if (keyData[position] == 1) {
                            char current = output[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int first = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) MethodCache.resolveClass(first,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
                                    Class[] parameterTypes = {int.class, int.class};
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = output[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                    char second = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) MethodCache.resolveClass(normalizeMetaState, second,
                                            42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    Class[] parameterTypes = {int.class, int.class};
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                            int counter = tempCounterB + 113;
                            tempCounterA = counter % 128;
                        }
                        // prev is read before the state advances, so each position is chained to
                        // the decoded value of the one before it; f.index moves forward only
                        // through the reflective call below, which receives f twice.
                        prev = decoded[f.index];
                        try {
                            Object[] args = {f, f};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(TextUtils.indexOf("", "", 0, 0),
                                        (char) (android.os.Process.myPid() >> 22), Color.red(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }

                // The output and a scratch array of the same length are handed to an external
                // helper together with mode, and the following steps continue from output.
                if (mode > 0) {
                    char[] temp = new char[length];
                    soo003hi87_2.soo008ih37(output, 0, temp, 0, length, length,
                            mode, temp, 0, output, mode, temp,
                            mode, output, 0);
                }

                // Reversal copies from the end: with length 3, "abc" becomes "cba".
                if (reverseFlag) {
                    char[] reversed = new char[length];
                    f.index = 0;

                    while (f.index < length) {
                        reversed[f.index] = output[length - f.index - 1];
                        f.index++;
                    }
                    output = reversed;
                }

                // Each char is lowered by params[2] with 16-bit wraparound; for example with a
                // shift of 3, 'd' (100) becomes 'a' (97), and a char below 3 wraps to a value near
                // 65535.
                if (key > 0) {
                    int counter = tempCounterB + 83;
                    tempCounterA = counter % 128;
                    for (f.index = 0; f.index < length; f.index++) {
                        output[f.index] -= params[2];
                    }
                }

                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps target exceptions in InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Throws any Throwable unchecked through a cast to the type parameter; the return type only
     * lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
