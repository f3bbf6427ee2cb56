/*
 * Exposes session settings read from a RemoteConfig and from the JSON object held by BaseSettings.
 * The boolean checks get a key string from decode and look it up with optBoolean, so a missing key
 * yields the supplied default. Counts, key lists and the identity code come from the RemoteConfig
 * set in the constructor. decode builds characters by calling methods found through MethodCache by
 * integer key, caching each one on first use. Several methods step the shared static counters
 * before and after their work, and some branches on the counters' parity throw instead of
 * returning.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Instances are built from a RemoteConfig passed to setRemoteConfig; the getters below read it
 * back through getRemoteConfig, while the boolean checks read getJsonObject instead.
 */
public final class SessionInfo extends BaseSettings {
    /**
     * Both flags are set to true by the only constructor and, being final, never change
     * afterwards.
     */
    private final boolean isPrimary;
    private final boolean isSecondary;

    /**
     * Static counters shared by all instances; each step adds a constant to one counter and stores
     * the result modulo 128 in its partner, so seedCount feeds seedIndex, seedA feeds seedB, and
     * the reverse. Starting from 0 and 1, they stay within 0 to 127.
     */
    private static int seedA = 0;
    /**
     * Source table for decode; each entry is mapped through a cached method before characters are
     * copied out by offset and length.
     */
    private static char[] PLACEHOLDER_CHARS = {};

    private static int seedCount = 1;
    private static int seedB = 1;
    private static int seedIndex = 0;

    /**
     * Backs isVerified. args[0] must be a SessionInfo, or the cast throws ClassCastException, and
     * the flag defaults to true when the key is absent. With seedIndex at its initial 0, i3 is 67,
     * which is odd, so the value is returned; an even i3 throws a NullPointerException instead.
     */
    private static Object fetchOptionFlag(Object[] args) {
        BaseSettings settings = (SessionInfo) args[0];

        int i = seedIndex + 101;
        seedCount = i % 128;
        int i2 = i % 2;
        JSONObject object = settings.getJsonObject();
        Object[] decoded = new Object[1];
        decode(false, new int[]{}, "", decoded);
        boolean optBoolean = object.optBoolean(((String) decoded[0]).intern(), true);
        int i3 = seedIndex + 67;
        seedCount = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }

        return optBoolean;
    }

    /**
     * Stores the configuration that getCount, getNames, getIdentityCode and getItems read back.
     */
    public SessionInfo(RemoteConfig remoteConfig) {
        this.isPrimary = true;
        this.isSecondary = true;
        setRemoteConfig(remoteConfig);
    }

    // Builds a string from the character table using the key (offset, length, shift, rotation)
    // and an optional per-character mask; the result is stored in result[0].
    private static void decode(boolean reverse, int[] key, String mask, Object[] result) {
        // Any failure, including reflective lookup errors and the checked
        // UnsupportedEncodingException, is rethrown unchecked by the outer catch.
        try {
            Object maskBytes = mask;
            int i = seedA + 93;
            seedB = i % 128;
            int i2 = i % 2;
            if (mask != null) {
                // ISO-8859-1 yields one byte per character, so flags[index] lines up with mask
                // position index; the mask must be at least length long.
                maskBytes = mask.getBytes("ISO-8859-1");
                int i3 = seedA + 47;
                seedB = i3 % 128;
                int i4 = i3 % 2;
            }
            // A null mask leaves flags null, which skips the chaining step below.
            byte[] flags = (byte[]) maskBytes;
            DecodeCursor cursor = new DecodeCursor();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = PLACEHOLDER_CHARS;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int n = 0; n < tableLength; n++) {
                    char c;
                    try {
                        Object[] callArgs = {(int) table[n]};
                        Map map = MethodCache.methods;
                        // The resolved Method is cached under a fixed integer key, so the class
                        // lookup runs only on the first call, and later calls reuse the cached
                        // entry.
                        Object method = map.get(123012079);
                        if (method == null) {
                            int scrollBits = ViewConfiguration.getScrollBarSize() >> 8;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) MethodCache.resolveClass(scrollBits,
                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 41)).getMethod("", int.class);
                            map.put(123012079, method);
                        }
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; the catch rethrows the cause so callers see
                        // the original exception.
                        c = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[n] = c;
                }
                // The mapped copy is used only within this call; the static table itself is left
                // unchanged.
                table = mapped;
            }
            char[] chars = new char[length];
            // offset plus length must not exceed the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                int i5 = seedB + 63;
                seedA = i5 % 128;
                int i6 = i5 % 2;
                char[] decoded = new char[length];
                char previous = '\0';
                cursor.position = 0;
                while (true) {
                    int index = cursor.position;
                    if (index >= length) {
                        chars = decoded;
                        break;
                    }
                    char current = chars[index];
                    char c;
                    // A mask byte of 1 selects one two-argument method, and any other value
                    // selects the second. Both receive the current character and the previously
                    // decoded one, so each output depends on the one before it; for the first
                    // character, previous is zero.
                    if (flags[index] == 1) {
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Map map = MethodCache.methods;
                            Object method = map.get(-1475644584);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) MethodCache.resolveClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                        - 1, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - KeyEvent.normalizeMetaState(0));
                                Class[] paramTypes = {int.class, int.class};
                                method = owner.getMethod("", paramTypes);
                                map.put(-1475644584, method);
                            }
                            c = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Map map = MethodCache.methods;
                            Object method = map.get(1186866459);
                            if (method == null) {
                                int fadeBits = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) MethodCache.resolveClass(fadeBits,
                                        (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                Class[] paramTypes = {int.class, int.class};
                                method = owner.getMethod("", paramTypes);
                                map.put(1186866459, method);
                            }
                            c = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    decoded[index] = c;
                    // Read before the cursor advances, so this is the character just written.
                    previous = decoded[cursor.position];
                    // Moves the cursor on to the next character.
                    try {
                        // The loop ends only when cursor.position reaches length, and inside the
                        // loop only this call can change it.
                        Object[] callArgs = {cursor, cursor};
                        Map map = MethodCache.methods;
                        Object method = map.get(-811294887);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass(-1 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    View.MeasureSpec.getMode(0) + 41)).getMethod("", Object.class, Object.class);
                            map.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            if (rotation > 0) {
                char[] rotated = new char[length];
                soo003hi87_2.soo008ih37(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
            }
            // For example, with length 3 the characters abc become cba.
            if (reverse) {
                char[] reversed = new char[length];
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    reversed[cursor.position] = chars[length - cursor.position - 1];
                }
                chars = reversed;
            }
            // Subtracts key[2] from every character; with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    chars[cursor.position] -= key[2];
                }
            }
            // Callers read the string from result[0] and intern it before using it as a JSON key.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // The code arguments are not used; the call always resolves the option flag.
    public static Object dispatchCall(Object[] args, int code1, int code2, int maskedCode) {
        return fetchOptionFlag(args);
    }

    /**
     * Declared to throw a type parameter so that, with T inferred as an unchecked type at each
     * call site, checked exceptions pass through without a throws clause. The RuntimeException
     * return type only lets callers write throw rethrowUnchecked(...) so the compiler treats that
     * path as ending; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The identity hash code is passed as the last argument, which dispatchCall ignores, so the
     * result is the flag from fetchOptionFlag, true when the key is missing.
     */
    public final boolean isVerified() {
        try {
            return (Boolean) dispatchCall(new Object[]{this}, -649332727, 649332727,
                    ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike isVerified, the default depends on the counters: an even sum gives a default of true
     * and an odd one a default of false. With seedCount at its initial 1, i is 100, so a missing
     * key reads as true; i2 is then 205, which is odd, so the value is returned.
     */
    public final boolean isOptionEnabled() {
        int i = seedCount + 99;
        seedIndex = i % 128;
        boolean optBoolean;
        if (i % 2 == 0) {
            JSONObject object = getJsonObject();
            Object[] decoded = new Object[1];
            decode(false, new int[]{}, "", decoded);
            optBoolean = object.optBoolean(((String) decoded[0]).intern(), true);
        } else {
            JSONObject object = getJsonObject();
            Object[] decoded = new Object[1];
            decode(false, new int[]{}, "", decoded);
            optBoolean = object.optBoolean(((String) decoded[0]).intern(), false);
        }
        int i2 = seedIndex + 105;
        seedCount = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return optBoolean;
    }

    /**
     * Returns the configuration's max attempts only when both parity checks pass; otherwise it
     * throws a NullPointerException. Initially i is 68 and i3 is 62, both even, so the value is
     * returned.
     */
    public final int getCount() {
        int i = seedCount + 67;
        seedIndex = i % 128;
        if (i % 2 != 0) {
            getRemoteConfig().getMaxAttempts();
            throw null;
        }
        int maxAttempts = getRemoteConfig().getMaxAttempts();
        int i3 = seedCount + 61;
        seedIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }

        return maxAttempts;
    }

    /**
     * With seedCount at 1, i is 10, which is even, so the collected keys are returned; an odd sum
     * calls the getter and then throws.
     */
    public final List<String> getNames() {
        int i = seedCount + 9;
        seedIndex = i % 128;
        if (i % 2 != 0) {
            getRemoteConfig().getCollectedKeys();
            throw null;
        }

        return getRemoteConfig().getCollectedKeys();
    }

    /**
     * Passes the configuration and its identity hash code to RemoteConfig.resolveInt and unboxes
     * the Integer it returns; any reflective or invocation failure is rethrown unchecked.
     */
    public final int getIdentityCode() {
        try {
            int i = seedCount + 81;
            seedIndex = i % 128;
            int i2 = i % 2;
            RemoteConfig remoteConfig = getRemoteConfig();
            int intValue = ((Integer) RemoteConfig.resolveInt(new Object[]{remoteConfig}, 816115954, -816115953,
                    ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{remoteConfig})).intValue())).intValue();
            int i3 = seedCount + 47;
            seedIndex = i3 % 128;
            int i4 = i3 % 2;

            return intValue;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns the list from getPrimaryKeys as it is; both parity values are computed but do not
     * change the outcome.
     */
    public final List<String> getItems() {
        int i = seedIndex + 77;
        seedCount = i % 128;
        int i2 = i % 2;
        List<String> primaryKeys = getRemoteConfig().getPrimaryKeys();
        int i3 = seedCount + 29;
        seedIndex = i3 % 128;
        int i4 = i3 % 2;

        return primaryKeys;
    }
}
