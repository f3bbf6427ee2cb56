/*
 * Holds one device identity record: a token, an id value with its ISAdQualityDeviceIdType, a
 * label, a string map of extras, and the enabled, flag and active booleans, all behind getters and
 * setters. The accessors step the static counters rotationA to rotationD by fixed amounts modulo
 * 128, so every instance shares that counter state, and the parity of a counter decides which
 * branch an accessor takes. The device id type and the enabled flag are not read directly;
 * getDeviceIdType and isReady both route through the static dispatch, which picks the field from
 * two selector integers. The constructor takes its token from decodeString, which maps the static
 * encodedR table through reflective methods cached in ReflectionCache.methodCache and then masks,
 * reverses and shifts the characters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class DeviceIdentity {
    /**
     * Only setToken and getToken touch this field, and both synchronize on the instance; the other
     * fields are accessed without a lock.
     */
    private String token;
    /**
     * Starts as true, and is read only through isReady, which goes through dispatch to
     * decodeEnabled.
     */
    private boolean enabled;
    private String label;
    private boolean flag;
    private Map<String, String> extras;
    private boolean active;

    private String idValue = "";
    /**
     * Has no initializer, so it stays null until setDeviceIdType is called.
     */
    private ISAdQualityDeviceIdType deviceIdType;

    /**
     * The token is decoded before any other default is set, so a decode failure escapes the
     * constructor unchecked and no instance is returned; intern() makes equal decoded tokens share
     * one String.
     */
    public DeviceIdentity() {
        int[] key = {};
        Object[] result = new Object[1];
        decodeString(false, key, "", result);
        this.token = ((String) result[0]).intern();
        this.enabled = true;
        this.label = "";
        this.flag = false;
        this.extras = new HashMap<String, String>();
        this.active = false;
    }

    // Decodes a string from the encoded table; the result is written to out[0].
    private static void decodeString(boolean reverse, int[] key, String mask, Object[] out) {
        try {
            // A null mask leaves maskBytes null and skips the masking pass; otherwise each char
            // gets one ISO-8859-1 byte, and a byte of 1 selects one per-char method while any
            // other value selects the second.
            byte[] maskBytes = (byte[]) ((mask != null ? 52 : 54) != 54 ? mask.getBytes("ISO-8859-1") : mask);
            DecodeState state = new DecodeState();
            int index = 0;
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] source = encodedR;
            Throwable failure;
            decode: {
                // Each table char is first mapped through a one-int reflective method; a null
                // table skips this mapping.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (; index < sourceLength; index++) {
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map cache = ReflectionCache.methodCache;
                            // The fixed integer keys make each reflective lookup happen only once
                            // per process, after which the cached Method is reused.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", ""),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // A failed reflective call leaves the labeled block, and the rethrow
                            // after it handles the failure.
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // The slice from offset to offset plus length must lie inside the mapped table, or
                // arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    // This loop never increments state.index itself and depends on the state call
                    // near its end to advance it, stopping once it reaches length.
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            chars = masked;
                            break;
                        }
                        // The mask must supply at least length bytes, because it is indexed by the
                        // same position as the chars.
                        if (maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each output char comes from its encoded char and the previously
                                // produced char, and that previous char is '\0' for the first
                                // position.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            41 - View.resolveSizeAndState(0, 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            Color.argb(0, 0, 0, 0) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The char just written is read before the state is advanced, so the next
                        // position chains from it.
                        previous = masked[state.index];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (android.os.Process.myPid() >> 22) + 41))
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
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    soo003hi87_2.soo008ih37(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                }
                // Reverse is applied after masking; for example, a length of 3 holding "abc"
                // becomes "cba".
                if ((reverse ? 49 : 76) != 76) {
                    int counter = rotationA + 41;
                    rotationB = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int counter = rotationB + 5;
                    rotationA = counter % 128;
                    int position;
                    if ((counter % 2 != 0 ? 14 : 51) != 14) {
                        position = 0;
                    } else {
                        position = 1;
                    }
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if ((position < length ? 67 : 72) == 72) {
                            break;
                        }
                        chars[position] -= key[2];
                        position++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap the real error, so its cause is rethrown when present;
            // sneakyThrow lets checked throwables leave without a throws clause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The selectors sum to 0, so dispatch returns deviceIdType. The identity hash is passed in but
     * cancels out of the selector test.
     */
    public final ISAdQualityDeviceIdType getDeviceIdType() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (ISAdQualityDeviceIdType) dispatch(args, 1631789831, -1631789831,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Worked case: with rotationC at 1 the counter is 46, rotationD becomes 46, and the even
     * branch returns active.
     */
    public final boolean isActive() {
        int counter = rotationC + 45;
        rotationD = counter % 128;
        boolean value;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            value = active;
            int unused = 13 / 0;
        } else {
            value = active;
        }
        return value;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it are seen by later calls on this
     * instance.
     */
    public final Map<String, String> getExtras() {
        int counter = rotationD + 77;
        int next = counter % 128;
        rotationC = next;
        if ((counter % 2 == 0 ? 49 : 97) != 97) {
            throw null;
        }
        Map<String, String> map = extras;
        next += 59;
        rotationD = next % 128;
        int parity = next % 2;
        return map;
    }

    /**
     * Despite the method's name, the stored value depends on parity: with rotationC at 1 the
     * counter is 14, which is even, so active becomes true, while with rotationC at 0 the counter
     * is 13 and active becomes false.
     */
    public final void activate() {
        int current = rotationC;
        int counter = current + 13;
        rotationD = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            active = false;
        } else {
            active = true;
        }
        current += 7;
        rotationD = current % 128;
        int parity = current % 2;
    }

    /**
     * Returns the current label, which is "" until setLabel runs, and updates rotationC on the
     * way.
     */
    public final String getLabel() {
        int current = rotationD;
        int counter = current + 3;
        rotationC = counter % 128;
        int parity = counter % 2;
        String value = label;
        int counter2 = current + 51;
        rotationC = counter2 % 128;
        if ((counter2 % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        int unused = 15 / 0;
        return value;
    }

    /**
     * Synchronized with getToken, so a reader sees either the old token or the new one, never a
     * partly published one.
     */
    public final synchronized void setToken(String s) {
        int current = rotationC;
        int counter = current + 51;
        rotationD = counter % 128;
        int parity = counter % 2;
        token = s;
        int counter2 = current + 37;
        rotationD = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    public final synchronized String getToken() {
        int counter = rotationD + 1;
        rotationC = counter % 128;
        if ((counter % 2 == 0 ? 28 : 10) != 28) {
            return token;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getIdValue() {
        int counter = rotationC + 19;
        int next = counter % 128;
        rotationD = next;
        if ((counter % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        String value = this.idValue;
        next += 105;
        rotationC = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * The new flag is stored before either parity check runs.
     */
    public final void setFlag(boolean flag) {
        int counter = rotationD + 15;
        int next = counter % 128;
        rotationC = next;
        int marker = counter % 2 == 0 ? 30 : 37;
        this.flag = flag;
        if (marker != 37) {
            throw null;
        }
        next += 53;
        rotationD = next % 128;
        if ((next % 2 != 0 ? 81 : 80) == 81) {
            throw null;
        }
    }

    public final boolean isFlag() {
        int current = rotationC;
        int counter = current + 59;
        rotationD = counter % 128;
        int parity = counter % 2;
        boolean value = flag;
        int counter2 = current + 83;
        rotationD = counter2 % 128;
        if ((counter2 % 2 != 0 ? 71 : 40) != 71) {
            return value;
        }
        int unused = 47 / 0;
        return value;
    }

    /**
     * The id value is stored before the parity check, so a later exception here still leaves it
     * set.
     */
    public final void setIdValue(String idValue) {
        int counter = rotationC + 99;
        int next = counter % 128;
        rotationD = next;
        int marker = counter % 2 != 0 ? 0 : 1;
        this.idValue = idValue;
        if (marker == 0) {
            throw null;
        }
        next += 85;
        rotationC = next % 128;
        int parity = next % 2;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int current = rotationD;
        int counter = current + 101;
        rotationC = counter % 128;
        int parity = counter % 2;
        this.deviceIdType = deviceIdType;
        int counter2 = current + 43;
        rotationC = counter2 % 128;
        if ((counter2 % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    public final void setEnabled(boolean enabled) {
        int current = rotationC;
        int counter = current + 37;
        rotationD = counter % 128;
        int parity = counter % 2;
        this.enabled = enabled;
        int counter2 = current + 33;
        rotationD = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Stores the given reference unchanged; a null map is kept as null and is returned later by
     * getExtras.
     */
    public final void setExtras(Map<String, String> extras) {
        int counter = rotationD + 49;
        int next = rotationC = counter % 128;
        int parity = counter % 2;
        this.extras = extras;
        int counter2 = next + 69;
        rotationD = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    public final void setLabel(String label) {
        int current = rotationC;
        int counter = current + 27;
        rotationD = counter % 128;
        int parity = counter % 2;
        this.label = label;
        int counter2 = current + 35;
        rotationD = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * The selectors sum to 1, so dispatch reads the enabled field through decodeEnabled.
     */
    public final boolean isReady() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (Boolean) dispatch(args, -1977276405, 1977276406,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    // Returns the device id type or the enabled flag of data[0], depending on the selector arguments.
    public static Object dispatch(Object[] data, int left, int right, int hash) {
        int notRight = ~right;
        int maskedHash = ~(~hash | right);
        int notLeft = ~left;
        Object result;
        // In the first and third terms the hash only appears as hash & ~right, which cancels
        // between them. With a = left & right, b = right & ~left and c = left & ~right, the
        // remainder reduces to 2a + b + c, which equals left + right modulo 2^32. For example,
        // 1631789831 + (-1631789831) = 0, which takes the device id type branch.
        if ((~(notLeft | notRight) | maskedHash) * 970 + (~(right | notLeft) * 1940 + ((~(notRight | left) | maskedHash) * -970 + (right * 971 + left * -1939))) != 1) {
            DeviceIdentity instance = (DeviceIdentity) data[0];
            int counter = rotationC + 23;
            int next = rotationD = counter % 128;
            int parity = counter % 2;
            result = instance.deviceIdType;
            int counter2 = next + 97;
            rotationC = counter2 % 128;
            int parity2 = counter2 % 2;
        } else {
            result = decodeEnabled(data);
        }
        return result;
    }

    /**
     * These counters are shared by all instances; each accessor adds a fixed offset and keeps the
     * sum modulo 128.
     */
    static int rotationA;
    static int rotationB = 1;
    static int rotationC = 1;
    static int rotationD;

    private static char[] encodedR = {};

    /**
     * data[0] must be a DeviceIdentity, or the cast throws ClassCastException; this method also
     * advances rotationD.
     */
    private static Object decodeEnabled(Object[] arg0) {
        int zero = 0;
        DeviceIdentity instance = (DeviceIdentity) arg0[0];
        int current = rotationC;
        int counter = current + 49;
        rotationD = counter % 128;
        int marker = counter % 2 != 0 ? 89 : 95;
        boolean value = instance.enabled;
        if (marker == 89) {
            throw null;
        }
        current += 25;
        rotationD = current % 128;
        if ((current % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return value;
    }

    /**
     * The unchecked cast to T does not change the object, so the original throwable is rethrown as
     * is; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
