/*
 * Runs as a background task after an activity is destroyed: when the owning reporter's enabled
 * flag is set, it rebuilds a text key with decodeWithKey, passes it to the controller's
 * clearAdUnit, and then clears the flag. Once cleared, later destroy events do nothing until
 * MediationRevenueReporter$4 sets the flag again after a new report. decodeWithKey first derives a
 * character count, then takes the first character from a reflective helper and builds each later
 * one from the previous character plus a keyed table value, returning the text in a one-slot
 * array. Helper methods are loaded on first use and then reused from ReflectionCache.cache under
 * fixed integer keys. The static counters are stepped modulo 128 on each call, and their parity
 * picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class MediationRevenueReporter$1$2 extends CrashReporter {
    /**
     * Byte source for decodeWithKey; a non-null array sends both the count and the characters down
     * the byte path, otherwise shortTable is read with the same formulas.
     */
    private static byte[] byteTable = {};
    /**
     * seedA, seedB and seedC either go to the helpers directly or, after an XOR with the 64-bit
     * constant 0x6fa2494f6b365056L and narrowing to int, shift the table index and the character
     * count.
     */
    private static int seedA = 320027891;
    private static int seedB = 1798721576;
    private static int seedC = -1834436746;
    /**
     * Counters shared by this class's methods; each call adds a small step, stores the sum modulo
     * 128, and the parity of the sum picks between branches.
     */
    private static int stepSeed = 1;
    private static int rotationB = 1;
    private static int tableOffset;
    private static int rotationA;
    /**
     * Short-valued table read when the byte table is null, indexed downward from state.index.
     */
    private static short[] shortTable;
    /**
     * Enclosing listener, whose reporter field gives execute access to the enabled flag and the
     * controller.
     */
    private MediationRevenueReporter$1 outer;

    public MediationRevenueReporter$1$2(MediationRevenueReporter$1 outer) {
        super();
        this.outer = outer;
    }

    // Decodes a table-based obfuscated string into out[0].
    private static void decodeWithKey(short skipKey,
                               byte xorKey,
                               int seedXor,
                               int subtractSeed,
                               int keyOffset,
                               Object[] out) {
        // Everything runs inside one try, so any Throwable, checked or not, leaves through rethrow
        // without being wrapped.
        try {
            TableCipherState state = new TableCipherState();
            StringBuilder builder = new StringBuilder();
            // seedB and subtractSeed go to a two-int helper whose int result is the character
            // count; a result of -1 means no count and sends control to the table path below.
            int key = seedB;
            Throwable error;
            decode: {
                int count;
                int hasCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = subtractSeed;
                    Map cache = ReflectionCache.cache;
                    // The helper is resolved once through ReflectionCache.loadClass and getMethod,
                    // then reused from the shared map under this integer key; the same key is
                    // looked up again further down, so both sites share one Method.
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        int size = View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(size,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = cls.getMethod("", types);
                        cache.put(-1903297911, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                    hasCount = count == -1 ? 0 : 1;
                } catch (Throwable e) {
                    // The labeled block lets any helper failure jump straight to the unwrapping
                    // code after it, with error holding the exception.
                    error = e;
                    break decode;
                }
                int useTable;
                if (hasCount != 1) {
                    useTable = 1;
                } else {
                    int step = rotationA + 81;
                    rotationB = step % 128;
                    int parity = step % 2;
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = byteTable;
                    // Each byte of byteTable is mapped through a one-int helper into a new array;
                    // byteTable itself is not modified, and a later pass starts from it again.
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                            byte entry = table[i];
                            byte value;
                            try {
                                Object[] args = {(int) entry};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(122654587, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[i] = value;
                        }
                        table = decoded;
                    }
                    // With a table, the count comes from the byte at the index the helper returns;
                    // without one, it comes from shortTable at keyOffset shifted by the masked
                    // seedC. Either way the masked seedB is added.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetSeed = seedC;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = keyOffset;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        40 - ExpandableListView.getPackedPositionChild(0L));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = cls.getMethod("", types);
                                cache.put(-1903297911, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Casting to byte keeps only the low eight bits, so on this path the count
                        // lies between -128 and 127; a sum of 130, for instance, wraps to -126.
                        count = (byte) ((byte) (int) (source[index] ^ 0x6fa2494f6b365056L)
                                + (int) (seedB ^ 0x6fa2494f6b365056L));
                    } else {
                        count = (short) ((short) (int) (shortTable[keyOffset + (int) (seedC ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (seedB ^ 0x6fa2494f6b365056L));
                    }
                }
                // A count of zero or less skips all appending, so out[0] receives the empty
                // string.
                if (count > 0) {
                    // The starting index lies count - 2 beyond keyOffset and the masked seedC,
                    // plus one on the table path; the loop below steps it downward as it reads.
                    state.index = keyOffset + count - 2 + (int) (seedC ^ 0x6fa2494f6b365056L) + (useTable != 0 ? 1 : 0);
                    int appendSeed = seedA;
                    Object appended;
                    try {
                        // The four-argument helper receives the state, seedXor, seedA and the
                        // builder. Its return value is used as a StringBuilder and state.current
                        // is appended to it, so the first character is whatever that helper leaves
                        // in state.current.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendSeed;
                        args[1] = seedXor;
                        args[0] = state;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L), View.resolveSize(0, 0) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = cls.getMethod("", types);
                            cache.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous carries the last emitted character; every later character is that
                    // value plus a keyed table entry.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int i = 0;
                        while ((i < length ? 42 : 55) != 55) {
                            int step = rotationA + 49;
                            rotationB = step % 128;
                            if (step % 2 == 0) {
                                decoded[i] = (byte) (int) (table[i] - 8044072489887092822L);
                                i--;
                                continue;
                            }
                            decoded[i] = (byte) (int) (table[i] ^ 0x6fa2494f6b365056L);
                            i++;
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    // counter starts at 1 because one character is already appended, so the loop
                    // adds count - 1 more and the result has count characters; for count 5 it runs
                    // with counter 1 through 4.
                    state.counter = 1;
                    while (state.counter < count) {
                        if ((hasTable != 0 ? 1 : 0) != 0) {
                            int step = rotationB + 99;
                            rotationA = step % 128;
                            int next;
                            if (step % 2 != 0) {
                                byte[] source = byteTable;
                                int index = state.index;
                                state.index = index % 0;
                                byte value = (byte) (int) (source[index] ^ 0x6fa2494f6b365056L);
                                next = state.previous / ((byte) (value >>> skipKey) | xorKey);
                            } else {
                                byte value = (byte) (int) (byteTable[state.index--] ^ 0x6fa2494f6b365056L);
                                // For example, with previous 'a' (97), a masked table byte of 3,
                                // skipKey 11 and xorKey 0, the step is (byte)(3 + 11) ^ 0 = 14,
                                // giving character 111, 'o'.
                                next = state.previous + ((byte) (value + skipKey) ^ xorKey);
                            }
                            state.current = (char) next;
                        } else {
                            // The short path applies the same previous-plus-offset rule with short
                            // arithmetic, reading shortTable downward.
                            short value = (short) (int) (shortTable[state.index--] ^ 0x6fa2494f6b365056L);
                            state.current = (char) (state.previous + ((short) (value + skipKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The result goes into the caller's one-slot array rather than being returned.
                out[0] = builder.toString();
                return;
            }
            // Failures from Method.invoke arrive as InvocationTargetException; throwing the cause,
            // when there is one, surfaces the helper's own exception instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void execute() throws Exception {
        // Steps the shared counter; the parity picks one of two paths to the same enabled check.
        int step = tableOffset + 45;
        stepSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        block1:
        {
            if (parity == 0) {
                boolean enabled = MediationRevenueReporter.isEnabled(this.outer.reporter);
                int unused = 59 / 0;
                if ((enabled ? 25 : 99) != 25) {
                    break block1;
                }
            } else if (!MediationRevenueReporter.isEnabled(this.outer.reporter)) {
                break block1;
            }
            AdQualityController bridge = MediationRevenueReporter.getBridge(this.outer.reporter);
            // Each argument is built from a platform call given zero inputs.
            // Gravity.getAbsoluteGravity(0, 0), View.combineMeasuredStates(0, 0) and
            // View.MeasureSpec.getSize(0) return 0, so skipKey is 11 and xorKey is 0. Color.rgb(0,
            // 0, 0) is opaque black, -16777216, which is added to the base of keyOffset.
            short skipKey = (short) (Gravity.getAbsoluteGravity(0, 0) + 11);
            byte xorKey = (byte) View.combineMeasuredStates(0, 0);
            int seedXor = -2015718456 - View.MeasureSpec.getSize(0);
            int subtractSeed = -127 - View.MeasureSpec.getSize(0);
            int keyOffset = Color.rgb(0, 0, 0) + 123803872;
            Object[] array = new Object[1];
            decodeWithKey(skipKey, xorKey, seedXor, subtractSeed, keyOffset, array);
            // The decoded key is interned and handed to the controller's clearAdUnit, which is
            // reached only while the reporter is enabled.
            bridge.clearAdUnit(((String) array[0]).intern());
            // Resetting the flag after clearing makes further destroy events skip the block until
            // MediationRevenueReporter$4 sets it true after another report.
            MediationRevenueReporter.setEnabled(this.outer.reporter, false);
        }
        int next = tableOffset + 31;
        stepSeed = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...), so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
