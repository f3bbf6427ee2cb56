/*
 * Background task that sends one custom mediation revenue to the controller. It decodes a key
 * string, wraps the revenue's JSON in a one-element list, calls notifyAdUnits and then sets the
 * reporter enabled. MediationRevenueReporter.reportRevenue creates it only after validation and
 * posts it with a delay. The flag it sets is what later lets MediationRevenueReporter$1$2 clear on
 * activity destroy. decodeString turns a keyed char array into text using reflective helpers
 * cached in ReflectionCache.cache, with the first four characters serving as a repeating key.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

final class MediationRevenueReporter$4 extends CrashReporter {
    /**
     * Counters shared by this class's methods, stepped modulo 128 on each call, with the parity
     * choosing branches.
     */
    private static int stepSeed = 1;
    private static int cursor;
    private static int rotationB = 1;
    /**
     * Key material for decodeString: XORed with 0x98c59936b5d190bfL for the whole-array transform,
     * and passed unmasked to the per-character helper.
     */
    private static long keySeed = 56478881031728351L;
    private static int rotationA;
    private MediationRevenueReporter owner;
    /**
     * Revenue to report; it is turned into JSON only when execute runs.
     */
    private ISAdQualityCustomMediationRevenue revenue;

    public MediationRevenueReporter$4(MediationRevenueReporter owner, ISAdQualityCustomMediationRevenue revenue) {
        super();
        this.owner = owner;
        this.revenue = revenue;
    }

    // Decodes a keyed character string into out[0], skipping the four-character header.
    private static void decodeString(String input, int key, Object[] out) {
        // Wrapped in one try, so any failure leaves through rethrow unchanged.
        try {
            int step = rotationA + 113;
            rotationB = step % 128;
            int parity = step % 2;
            // A null input stays null through the cast and is handed to CipherState.transform as
            // is.
            char[] chars = (char[]) ((input != null ? 14 : 76) != 76 ? input.toCharArray() : input);
            CipherState state = new CipherState();
            char[] decoded = CipherState.transform(keySeed ^ 0x98c59936b5d190bfL, chars, key);
            // The first four characters act as a repeating key and are not part of the output:
            // each later char is combined with decoded[pos % 4], so position 9 uses decoded[1].
            state.pos = 4;
            while (true) {
                int pos = state.pos;
                if ((pos < decoded.length ? 82 : 79) == 79) {
                    break;
                }
                int round = rotationA + 7;
                rotationB = round % 128;
                int roundParity = round % 2;
                // prevIndex records the output position, four less than pos, and goes to the
                // helper as its second argument.
                int prevIndex = state.prevIndex = pos - 4;
                long mixed = decoded[pos] ^ decoded[pos % 4];
                long previous = prevIndex;
                long seed = keySeed;
                Throwable error;
                advance: {
                    Map cache;
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = previous;
                        args[0] = mixed;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(983860882);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 41 - View.resolveSize(0, 0));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = cls.getMethod("", types);
                            cache.put(983860882, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break advance;
                    }
                    // Results overwrite decoded in place. Only positions 4 and above are written,
                    // so the four key characters read by later rounds stay as transform left them.
                    decoded[pos] = value;
                    try {
                        // This helper gets the state twice and is relied on to advance state.pos,
                        // which the loop never increments itself.
                        Object[] args = {state, state};
                        Object method = cache.get(-2082235053);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), (char) TextUtils.getCapsMode("", 0, 0),
                                    41 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflective failures are unwrapped, so the caller sees the helper's own exception
                // rather than InvocationTargetException.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output skips the four key characters; an array of exactly four gives the empty
            // string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void execute() {
        int step = stepSeed + 37;
        cursor = step % 128;
        AdQualityController bridge;
        Object decoded;
        // Both branches fetch the controller and decode the same text; they differ only in how the
        // key argument is computed from SystemClock.elapsedRealtime.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            bridge = MediationRevenueReporter.getBridge(owner);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int key = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] arr = new Object[1];
            decodeString("",
                    key, arr);
            decoded = arr[0];
        } else {
            bridge = MediationRevenueReporter.getBridge(owner);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int key = 0 % (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
            Object[] arr = new Object[1];
            decodeString("",
                    key, arr);
            decoded = arr[0];
        }
        // The revenue JSON is wrapped in a one-element immutable list and sent, together with the
        // interned key, through notifyAdUnits.
        bridge.notifyAdUnits(((String) decoded).intern(), Collections.singletonList(MediationRevenueReporter.getRevenueJson(owner, revenue)));
        // Setting the flag after notifying is what allows MediationRevenueReporter$1$2 to clear on
        // the next destroyed activity.
        MediationRevenueReporter.setEnabled(owner, true);
        int next = cursor + 97;
        stepSeed = next % 128;
        if ((next % 2 == 0 ? 62 : 46) != 62) {
            return;
        }
        int unused = 13 / 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
