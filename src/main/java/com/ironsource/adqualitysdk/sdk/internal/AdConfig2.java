/*
 * Holds three settings read from a JSON object: two boolean flags and one string passed through
 * StringUtils.normalize. The JSON key names are not literals. Each one is built at construction
 * time by the static decode method, which takes a slice of the class-wide character table and runs
 * it through static methods fetched by reflection from DynamicLoader. Those methods are cached in
 * the shared DynamicLoader.methodCache. The static initializer fills the table through initChars
 * before any constructor can call decode. Each getter returns its stored field and also advances
 * the static counters accessCounter and accessState.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig2 {
    /**
     * decodeState and decodeCounter are only touched inside decode, and accessCounter and
     * accessState only by the getters and the static initializer; every update takes the value
     * modulo 128, so each stays in 0..127.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    private static int accessCounter = 1;
    /**
     * Shared source table for decode; each call reads a slice of it chosen by its params, and only
     * initChars assigns it.
     */
    private static char[] encodedChars;
    private static int accessState;
    /**
     * The three values read once in the constructor and afterwards only read by the getters.
     */
    private boolean enabled;
    private boolean verbose;
    private String token;

    static {
        // Must run before the counter steps below and before any constructor, so decode never
        // reads the table before initChars has assigned it.
        initChars();
        // Worked example: accessCounter starts at 1, so counter is 26 and accessState becomes 26 %
        // 128 = 26.
        int counter = accessCounter + 25;
        accessState = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 1) {
            int trap = 55 / 0;
        }
    }

    /**
     * Reads the three keys in a fixed order; optBoolean yields false when a key is absent, and
     * optString yields an empty string, which then goes through StringUtils.normalize.
     */
    public AdConfig2(JSONObject jsonConfig) {
        int[] enabledParams = {};
        Object[] enabledName = new Object[1];
        // decode writes the key string into slot 0 of the one-element array; intern returns the
        // pooled instance of that string, which is what optBoolean looks up.
        decode(false, enabledParams, "", enabledName);
        enabled = jsonConfig.optBoolean(((String) enabledName[0]).intern());
        int[] verboseParams = {};
        Object[] verboseName = new Object[1];
        decode(false, verboseParams, "", verboseName);
        verbose = jsonConfig.optBoolean(((String) verboseName[0]).intern());
        int[] tokenParams = {};
        Object[] tokenName = new Object[1];
        decode(false, tokenParams, "", tokenName);
        token = StringUtils.normalize(jsonConfig.optString(((String) tokenName[0]).intern()));
    }

    // Decodes a slice of the shared character table and stores the resulting string in out[0].
    private static void decode(boolean reverse, int[] params, String input, Object[] out) {
        try {
            // The bytes of input act as per-position flags for the mixing stage below; a null
            // input leaves flags null and skips that stage entirely.
            byte[] flags = (byte[]) (input != null ? input.getBytes("") : input);
            CharCursor cursor = new CharCursor();
            int index = 0;
            // Layout of params: [0] start offset in the table, [1] result length, [2] amount
            // subtracted from every char, [3] rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            body: {
                // Each table char is mapped through a one-argument static method; the mapped copy
                // replaces chars locally, while the static table keeps its original contents.
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (; index < count; index++) {
                        char value = chars[index];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            Map cache = DynamicLoader.methodCache;
                            // Reflective methods are cached under fixed integer keys, so each is
                            // loaded with getMethod only on the first miss and reused by every
                            // later call.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int group = KeyEvent.getMaxKeyCode() >> 16;
                                char tag = (char) (MotionEvent.axisFromString("") + 1);
                                float zero = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so the sign expression is 0 and the
                                // third loadClass argument is 41.
                                method = ((Class) DynamicLoader.loadClass(group, tag, (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflective failure is stored and the labelled block is left,
                            // which skips straight to the rethrow path after it.
                            failure = thrown;
                            break body;
                        }
                        mapped[index] = mappedValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                // Copies table positions offset through offset+length-1; a range past the table
                // end raises an exception, which reaches the outer catch.
                System.arraycopy(chars, offset, result, 0, length);
                // Chained mixing: each output char is computed from the current input char and the
                // previous output char, starting from '\0', so changing one position alters every
                // later one.
                if (flags != null) {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            result = mixed;
                            break;
                        }
                        // A flag byte of 1 selects the method cached under -1475644584; any other
                        // value selects the one cached under 1186866459.
                        if ((flags[position] == 1 ? 83 : 87) != 87) {
                            int counter = decodeCounter + 101;
                            decodeState = counter % 128;
                            int parity = counter % 2;
                            char current = result[position];
                            char mixedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = DynamicLoader.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                    float zero = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) DynamicLoader.loadClass(packedPositionType,
                                            (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                            40 - TextUtils.indexOf("", '0', 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                mixedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break body;
                            }
                            mixed[position] = mixedValue;
                        } else {
                            char current = result[position];
                            char mixedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = DynamicLoader.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class type = (Class) DynamicLoader.loadClass(KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            41 - View.resolveSizeAndState(0, 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                mixedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break body;
                            }
                            mixed[position] = mixedValue;
                        }
                        // The char just written becomes the partner for the next position; the
                        // reflective call below is the only thing in this loop that changes
                        // cursor.index, so the loop depends on it to finish.
                        previous = mixed[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = DynamicLoader.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                int group = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                char tag = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) DynamicLoader.loadClass(group, tag,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break body;
                        }
                    }
                }
                // The rotation stage only runs for a positive rotation, and the counter parity
                // picks between the in-place copies and the helper call.
                if (rotation > 0) {
                    int counter = decodeCounter + 43;
                    decodeState = counter % 128;
                    if ((counter % 2 != 0 ? 90 : 73) != 73) {
                        char[] rotated = new char[length];
                        System.arraycopy(result, 0, rotated, 1, length);
                        System.arraycopy(rotated, 0, result, length - rotation, rotation);
                        System.arraycopy(rotated, rotation, result, 0, length / rotation);
                    } else {
                        char[] rotated = new char[length];
                        soo003hi87_2.soo008ih37(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0);
                    }
                }
                // Reverses the result; in the even-counter branch position p reads result[length -
                // p - 1], so with length 3 positions 0, 1, 2 read 2, 1, 0.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        int counter = decodeCounter + 101;
                        decodeState = counter % 128;
                        if (counter % 2 != 0) {
                            reversed[position] = result[length >>> position >> 0];
                            position <<= 1;
                        } else {
                            reversed[position] = result[length - position - 1];
                            position++;
                        }
                        cursor.index = position;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char; for example, 'd' with a shift of 3 becomes
                // 'a'.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the underlying cause is
            // thrown when present and the wrapper is thrown otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Goes through rethrow so any Throwable, checked or not, leaves this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the shared table outright; decode reads whatever array is stored here at the time
     * of each call.
     */
    public static void initChars() {
        encodedChars = new char[]{};
    }

    /**
     * Returns the verbose flag read in the constructor, updating accessCounter and accessState
     * along the way.
     */
    public final boolean isVerbose() {
        int counter = accessState + 107;
        int next = counter % 128;
        accessCounter = next;
        int parity = counter % 2;
        int one = 1;
        boolean value;
        if ((parity == 0 ? 0 : 1) != 0) {
            value = verbose;
        } else {
            value = verbose;
            int trap = 5 / 0;
        }
        next += 47;
        accessState = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the enabled flag; accessCounter and accessState are both rewritten on every call.
     */
    public final boolean isEnabled() {
        int counter = accessState + 83;
        int next = accessCounter = counter % 128;
        int parity = counter % 2;
        boolean value = enabled;
        int after = next + 51;
        accessState = after % 128;
        if ((after % 2 != 0 ? 93 : 45) == 93) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the normalized token string stored by the constructor.
     */
    public final String getToken() {
        int counter = accessState + 3;
        int next = counter % 128;
        accessCounter = next;
        if ((counter % 2 == 0 ? 34 : 53) != 53) {
            throw null;
        }
        String value = token;
        next += 9;
        accessState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return value;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(x) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
