/*
 * Public entry point for reporting custom mediation revenue. sendRevenue goes through dispatch to
 * reportRevenue, which validates with handleRevenue and, on success, posts a
 * MediationRevenueReporter$4 to a background thread after the configured connect timeout. The
 * constructor registers a lifecycle listener whose destroy-time task clears reported data and
 * resets the enabled flag that $4 sets; isEnabled also goes through dispatch to read that flag.
 * Network names and log texts are built at run time by decodeWithKey, a pair substitution over
 * charTable, and decodeWide, per-character long values. Both write into one-slot arrays. The
 * static counters change on every call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class MediationRevenueReporter {
    /**
     * Counters shared by every method here; each call adds a step, keeps the sum modulo 128 and
     * lets its parity choose a branch, so their values depend on the history of calls.
     */
    private static int rotationA;
    private static int rotationB = 1;
    private static int stepSeed = 1;
    /**
     * Set by initKeys; decodeWide XORs it with 0x6491e27535bba3eeL, or divides it by a 64-bit
     * constant, when turning helper output into character values.
     */
    private static long keySeed;
    /**
     * Substitution grid for decodeWithKey, read row-major with the row width derived from
     * tableKey, so an entry sits at row * width + column.
     */
    private static char[] charTable;
    private static char tableKey;
    private static int cursor;

    /**
     * Set true by MediationRevenueReporter$4 after a report is sent and false by
     * MediationRevenueReporter$1$2 after the clear; read through isEnabled.
     */
    private boolean enabled;
    /**
     * Controller that receives reports and clear requests; the inner tasks reach it through
     * getBridge.
     */
    private final AdQualityController bridge;

    static {
        // initKeys must run before any decoding, since both decoders read the grid, width key and
        // seed it assigns; running it in the static block covers every path into this class.
        initKeys();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionGroup(0L);
        int step = stepSeed + 57;
        cursor = step % 128;
        int parity = step % 2;
    }

    public MediationRevenueReporter(AdQualityController bridge) {
        this.bridge = bridge;
        MediationRevenueReporter$1 listener = new MediationRevenueReporter$1(this);
        // Registering in the constructor gives each reporter its own listener; the listener holds
        // the reporter, so the reporter stays reachable while the listener is registered.
        LifecycleRegistry.getInstance().register(listener);
    }

    // Decodes a pair-substituted string of the given length into out[0].
    private static void decodeWithKey(byte key, String input, int length, Object[] out) {
        // Wrapped in one try, so any failure, including a helper's checked exception, leaves
        // through rethrow unchanged.
        try {
            Object source;
            if (input != null) {
                int step = rotationA + 59;
                rotationB = step % 128;
                if ((step % 2 != 0 ? 89 : 59) != 89) {
                    input.toCharArray();
                    throw null;
                }
                // A null input stays null and is dereferenced only when characters are read, so a
                // null input with length 0 yields the empty string.
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            Throwable error;
            decode: {
                // Each charTable entry is mapped through a one-int helper into a new grid. The
                // step parity decides whether the copy starts at index 0 or 1, and charTable
                // itself is left unchanged.
                if (table != null) {
                    int step = rotationA + 11;
                    rotationB = step % 128;
                    int tableLength;
                    char[] decodedTable;
                    int start;
                    if ((step % 2 == 0 ? 22 : 41) != 41) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        start = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        start = 0;
                    }
                    for (; start < tableLength; start++) {
                        char entry = table[start];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                        (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0') + 42))
                                        .getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[start] = decoded;
                    }
                    table = decodedTable;
                }
                // tableKey goes through the same helper to give tableWidth, the number of columns
                // in the grid, which every index computation below multiplies by the row.
                char widthKey = tableKey;
                char tableWidth;
                try {
                    Object[] args = {(int) widthKey};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) View.combineMeasuredStates(0, 0), 41 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // The output is sized by the length argument, not by the input, so the input must
                // supply at least length characters.
                char[] result = new char[length];
                int end;
                // An odd length leaves one trailing character that is decoded on its own before
                // the pairs. For length 5, on the branch that subtracts key, end is 4, result[4] =
                // chars[4] - key, and the pairs (0,1) and (2,3) follow.
                if (length % 2 != 0) {
                    int step = rotationB + 41;
                    rotationA = step % 128;
                    if (step % 2 != 0) {
                        end = length + 110;
                        result[end] = (char) (chars[end] / key);
                    } else {
                        end = length - 1;
                        result[end] = (char) (chars[end] - key);
                    }
                } else {
                    end = length;
                }
                // With end below 2 no pair is processed; only the tail character, if any, is set
                // before the final mask.
                if (end > 1) {
                    int step = rotationA + 5;
                    rotationB = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if ((position < end ? 1 : 0) == 0) {
                            break;
                        }
                        int round = rotationB + 49;
                        rotationA = round % 128;
                        int roundParity = round % 2;
                        char first = chars[position];
                        state.first = first;
                        char second = chars[position + 1];
                        state.second = second;
                        // A pair of identical characters is not looked up in the grid; both are
                        // shifted down by key, so 'x','x' with key 3 become 'u','u' before the
                        // final mask.
                        if ((first == second ? 1 : 0) != 1) {
                            Map cache;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.cache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    int keyCode = KeyEvent.keyCodeFromString("");
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class cls = (Class) ReflectionCache.loadClass(keyCode,
                                            (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = cls.getMethod("", types);
                                    cache.put(-707600991, method);
                                }
                                // This helper and the one below take the state and tableWidth. The
                                // branches after them read firstRow, secondRow, firstColumn and
                                // secondColumn from state, which this method does not set
                                // beforehand. The returned column is compared with
                                // state.secondColumn.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: the first output comes from the index the second helper
                            // returns, and the second from the second character's own row and
                            // column in the grid.
                            if (column == secondColumn) {
                                int sameColumnStep = rotationA + 21;
                                rotationB = sameColumnStep % 128;
                                int sameColumnParity = sameColumnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                                (char) View.combineMeasuredStates(0, 0), 41 - Color.green(0));
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = cls.getMethod("", types);
                                        cache.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Row-major index: with width 5, row 2 and column 3, the entry is
                                // table[13].
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                int pos = state.position;
                                result[pos] = table[firstIndex];
                                result[pos + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are recomputed by soo003hi87_2.soo0087ih3
                                // from the old column and tableWidth, stored back into state, and
                                // read within their own rows.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, tableWidth, 1, tableWidth);
                                    int nextSecondColumn = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, tableWidth, 1, tableWidth);
                                    int pos = state.position;
                                    result[pos] = table[firstRow * tableWidth + firstColumn];
                                    result[pos + 1] = table[secondRow * tableWidth + nextSecondColumn];
                                    int sameRowStep = rotationB + 17;
                                    rotationA = sameRowStep % 128;
                                    int sameRowParity = sameRowStep % 2;
                                } else {
                                    // Different row and column: each character keeps its own row
                                    // and takes the other's column, the opposite corners of the
                                    // rectangle. With the first at (1,4) and the second at (3,0),
                                    // the outputs are table[1*w+0] and table[3*w+4].
                                    int secondIndex = secondRow * tableWidth + state.firstColumn;
                                    int pos = state.position;
                                    result[pos] = table[firstRow * tableWidth + secondColumn];
                                    result[pos + 1] = table[secondIndex];
                                }
                            }
                        } else {
                            result[position] = (char) (first - key);
                            position++;
                            result[position] = (char) (second - key);
                        }
                        // The cursor advances by two per pair, so the loop stops once position
                        // reaches end.
                        state.position += 2;
                    }
                }
                // Every output character, including an odd tail, is XORed with 0x359a last, so the
                // grid and key steps above work on masked values.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective failures are unwrapped to the helper's own exception before being
            // rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string whose characters are stored as keyed long values into out[0].
    private static void decodeWide(String input, int key, Object[] out) {
        // Wrapped in one try, so failures from the reflective helpers leave through rethrow
        // unchanged.
        try {
            int current = rotationB;
            int step = current + 49;
            rotationA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Object source;
            if ((input != null ? 1 : 0) != 0) {
                current += 73;
                rotationA = current % 128;
                int parity = current % 2;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // state carries the key and the running index. Helpers receive it as both Object
            // arguments and are relied on to advance state.index, which nothing else in this
            // method increments.
            LongCipherState state = new LongCipherState();
            state.key = key;
            int length = chars.length;
            // The first pass turns each input char into a long, and the second narrows those longs
            // back to chars, so the output length equals the input length.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int resultIndex = state.index;
                        if ((resultIndex < chars.length ? 0 : 1) != 0) {
                            out[0] = new String(result);
                            return;
                        }
                        // The int-then-char cast keeps only the low 16 bits of each long.
                        result[resultIndex] = (char) (int) values[resultIndex];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                        View.resolveSizeAndState(0, 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int resultStep = rotationB + 79;
                        rotationA = resultStep % 128;
                        int resultParity = resultStep % 2;
                    }
                    break;
                }
                int round = rotationB + 25;
                rotationA = round % 128;
                // The step parity chooses how the helper's long is combined with keySeed: an XOR
                // with keySeed masked by 0x6491e27535bba3eeL on one path, or adding keySeed
                // divided by a 64-bit constant on the other.
                if ((round % 2 != 0 ? 1 : 0) != 1) {
                    char c = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = value ^ (keySeed ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    char c = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 41 - Color.green(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = keySeed / 7246822268456379374L + value;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            int slop = ViewConfiguration.getTouchSlop() >> 8;
                            char delay = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(slop, delay, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // This break is reached only after a helper exception, since each successful round
                // continues the loop.
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static accessor used by MediationRevenueReporter$1$2 and MediationRevenueReporter$4 to reach
     * a reporter's controller.
     */
    public static AdQualityController getBridge(MediationRevenueReporter reporter) {
        int step = stepSeed + 7;
        cursor = step % 128;
        int marker = step % 2 != 0 ? 56 : 62;
        AdQualityController bridge = reporter.bridge;
        if (marker == 56) {
            int unused = 75 / 0;
        }
        return bridge;
    }

    // Schedules the revenue report when the revenue passes validation.
    private static Object reportRevenue(Object[] args) {
        int zero = 0;
        MediationRevenueReporter reporter = (MediationRevenueReporter) args[0];
        ISAdQualityCustomMediationRevenue revenue = (ISAdQualityCustomMediationRevenue) args[1];
        int step = cursor + 99;
        stepSeed = step % 128;
        int parity = step % 2;
        // Only a revenue that passes handleRevenue is scheduled; a rejected one has already been
        // logged there, and this method returns null with nothing posted.
        if (reporter.handleRevenue(revenue)) {
            // The send runs on a background thread after a delay equal to the configured connect
            // timeout, not on the caller's thread.
            ThreadHelper.postDelayedToBackground(new MediationRevenueReporter$4(reporter, revenue),
                    AdQualityConfig.getInstance().getConnectTimeout());
        }
        int next = stepSeed + 1;
        cursor = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
        return null;
    }

    /**
     * Builds the payload from a fresh AppInfo2 marked valid, carrying the revenue as a boxed
     * Double and the network's run-time name. The placement is set through AppInfo2.putPlacement,
     * which receives appInfo, the placement and an int from a System static method that is looked
     * up reflectively with one Object parameter and given appInfo.
     */
    private static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue revenue) {
        try {
            Object[] hashArgs = new Object[1];
            Object[] args = new Object[2];
            AppInfo2 appInfo = new AppInfo2();
            args[0] = appInfo;
            appInfo.setValid(true);
            appInfo.putRevenue(Double.valueOf(revenue.getRevenue()));
            appInfo.putNetwork(getNetworkName(revenue.getMediationNetwork()));
            args[1] = revenue.getPlacement();
            hashArgs[0] = appInfo;
            Class[] types = {Object.class};
            AppInfo2.putPlacement(args, 148794035, -148794034,
                    ((Integer) System.class.getMethod("", types).invoke(null, hashArgs)).intValue());
            JSONObject json = appInfo.toJson();
            int step = stepSeed + 105;
            cursor = step % 128;
            int parity = step % 2;
            return json;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes to readEnabled or reportRevenue depending on the selector values.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int selectorC) {
        int notB = ~selectorB;
        int mixed = ~(selectorB | (~selectorC | selectorA));
        // The expression reduces bit by bit to selectorA + selectorB, and selectorC drops out;
        // checking all eight bit combinations, the 470, -470 and 471 weights cancel to a + b.
        // isEnabled passes 745634285 and -745634285, which sum to 0, so readEnabled runs.
        // sendRevenue passes -902399040 and 902399041, which sum to 1, so reportRevenue runs.
        return (~(selectorA | notB | selectorC) | mixed) * 470
                + ((~(~selectorA | notB) | ~(notB | selectorC) | mixed) * -470 + ((selectorA | selectorB) * -470 + (selectorB * 471 + selectorA * 471))) != 1 ? readEnabled(args)
                : reportRevenue(args);
    }

    /**
     * Returns the reporter's enabled flag boxed as a Boolean, which isEnabled unboxes.
     */
    private static Object readEnabled(Object[] args) {
        int zero = 0;
        MediationRevenueReporter reporter = (MediationRevenueReporter) args[0];
        int step = stepSeed + 113;
        int next = step % 128;
        cursor = next;
        int odd = step % 2 != 0 ? 1 : 0;
        boolean enabled = reporter.enabled;
        if (odd != 0) {
            throw null;
        }
        next += 93;
        stepSeed = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            throw null;
        }
        return enabled;
    }

    /**
     * Public path to buildRevenueJson, used by MediationRevenueReporter$4 when sending.
     */
    public static JSONObject getRevenueJson(MediationRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        int step = cursor + 81;
        stepSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            buildRevenueJson(revenue);
            throw null;
        }
        return buildRevenueJson(revenue);
    }

    // Validates the revenue and logs why it is rejected.
    private boolean handleRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // Checks run in the order null, negative revenue, network, ad type. Every rejection except
        // null decodes a tag and a message and logs them verbosely; only a revenue that passes all
        // four returns true.
        int step = cursor + 115;
        stepSeed = step % 128;
        int parity = step % 2;
        int marker = 94;
        // A null revenue is rejected without logging.
        if ((revenue != null ? 94 : 56) != 94) {
            return false;
        }
        // Only values below 0.0 fail here; NaN compares false with 0.0 and therefore passes this
        // check.
        if ((!(revenue.getRevenue() < 0.0) ? 6 : marker) != 6) {
            int negativeStep = cursor + 57;
            stepSeed = negativeStep % 128;
            int negativeParity = negativeStep % 2;
            byte tagKey = (byte) (126 - View.resolveSize(0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, so the tag length here is 32.
            int tagLength = 33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            decodeWithKey(tagKey, "",
                    tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            byte messageKey = (byte) (59 - MotionEvent.axisFromString(""));
            int messageLength = android.os.Process.getGidForName("") + 68;
            Object[] messageOut = new Object[1];
            decodeWithKey(messageKey, "",
                    messageLength, messageOut);
            AdQualityLogger.logVerbose(tag, ((String) messageOut[0]).intern());
            return false;
        }
        // The network is tested before the ad type; a valid network with a supported type is the
        // only path that returns true.
        if ((!isValidNetwork(revenue.getMediationNetwork()) ? 1 : 0) != 1) {
            if ((!isSupportedAdType(revenue.getAdType()) ? 0 : 1) != 0) {
                return true;
            }
            // Reached with a valid network but an unsupported ad type: the tag is decoded with
            // decodeWithKey and the message with decodeWide before logging.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte tagKey = (byte) (125 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            // Color.rgb(0, 0, 0) is -16777216, so the tag length is 32, the same as on the
            // negative-revenue path.
            int tagLength = Color.rgb(0, 0, 0) + 16777248;
            Object[] tagOut = new Object[1];
            decodeWithKey(tagKey, "",
                    tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = View.combineMeasuredStates(0, 0) + 45757;
            Object[] messageOut = new Object[1];
            decodeWide("",
                    messageKey, messageOut);
            AdQualityLogger.logVerbose(tag, ((String) messageOut[0]).intern());
            return false;
        }
        // Reached when the network is null or has no name.
        byte tagKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 127);
        int tagLength = 32 - TextUtils.indexOf("", "", 0);
        Object[] tagOut = new Object[1];
        decodeWithKey(tagKey, "",
                tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte messageKey = (byte) (64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 62;
        Object[] messageOut = new Object[1];
        decodeWithKey(messageKey, "",
                messageLength, messageOut);
        AdQualityLogger.logVerbose(tag, ((String) messageOut[0]).intern());
        return false;
    }

    /**
     * Writes the flag and returns the value it was given; the inner tasks call it to flip the
     * state after sending or clearing.
     */
    public static boolean setEnabled(MediationRevenueReporter reporter, boolean enabled) {
        int current = cursor;
        int step = current + 19;
        stepSeed = step % 128;
        int parity = step % 2;
        reporter.enabled = enabled;
        int next = current + 115;
        stepSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return enabled;
    }

    /**
     * Accepts INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED; any other value, including null,
     * fails every comparison and returns false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        int step = stepSeed + 29;
        cursor = step % 128;
        int parity = step % 2;
        if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                && (adType != ISAdQualityAdType.REWARDED_VIDEO ? 18 : 20) == 18) {
            int next = stepSeed + 59;
            cursor = next % 128;
            int nextParity = next % 2;
            if (adType != ISAdQualityAdType.REWARDED) {
                return false;
            }
        }
        int last = cursor + 117;
        stepSeed = last % 128;
        if ((last % 2 == 0 ? 16 : 78) == 16) {
            throw null;
        }
        return true;
    }

    /**
     * Goes through dispatch with selectors summing to 0, which selects readEnabled, and unboxes
     * the Boolean it returns.
     */
    public static boolean isEnabled(MediationRevenueReporter reporter) {
        return (Boolean) dispatch(new Object[]{reporter}, 745634285, -745634285, (int) System.currentTimeMillis());
    }

    /**
     * A network is valid only when it is non-null and getNetworkName gives it a non-empty name, so
     * enum values without a name mapping are rejected.
     */
    private static boolean isValidNetwork(ISAdQualityMediationNetwork network) {
        int step = stepSeed + 101;
        cursor = step % 128;
        int parity = step % 2;
        if ((network != null ? 92 : 78) != 78 && (!TextUtils.isEmpty(getNetworkName(network)) ? 0 : 1) == 0) {
            int current = stepSeed;
            int next = current + 121;
            cursor = next % 128;
            int nextParity = next % 2;
            int last = current + 19;
            cursor = last % 128;
            int lastParity = last % 2;
            return true;
        }
        return false;
    }

    /**
     * Assigns the grid, its width key and the long seed that decodeWithKey and decodeWide read;
     * the static initializer runs it once before any other use.
     */
    public static void initKeys() {
        tableKey = '\uad00';
        charTable = new char[]{};
        keySeed = -3732176236231734009L;
    }

    /**
     * Maps each supported enum value to a name built at run time. ADMOB, DT_FAIR_BID, UNITY,
     * SELF_MEDIATED and OTHER use decodeWithKey with a fixed key and length, while LEVEL_PLAY, MAX
     * and HELIUM use decodeWide with a key. Any other value gets the empty string, which
     * isValidNetwork treats as unsupported.
     */
    private static String getNetworkName(ISAdQualityMediationNetwork network) {
        int step = cursor + 63;
        stepSeed = step % 128;
        if ((step % 2 == 0 ? 6 : 23) == 6) {
            ISAdQualityMediationNetwork unknown = ISAdQualityMediationNetwork.UNKNOWN;
            throw null;
        }
        ISAdQualityMediationNetwork admob = ISAdQualityMediationNetwork.ADMOB;
        int zero = 0;
        if (network == admob) {
            byte key = (byte) (65 - Color.red(0));
            int length = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeWithKey(key, "", length, result);
            return ((String) result[0]).intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            byte key = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 111);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8;
            Object[] result = new Object[1];
            decodeWithKey(key, "", length, result);
            return ((String) result[0]).intern();
        }
        // HELIUM is tested here but handled at the end of the method, after the other branches.
        if ((network == ISAdQualityMediationNetwork.HELIUM ? 1 : 0) != 1) {
            if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
                int key = TextUtils.lastIndexOf("", '0', 0, 0) + 32688;
                Object[] result = new Object[1];
                decodeWide("", key, result);
                String name = ((String) result[0]).intern();
                int next = stepSeed + 19;
                cursor = next % 128;
                if ((next % 2 != 0 ? 1 : zero) == 1) {
                    throw null;
                }
                return name;
            }
            if (network == ISAdQualityMediationNetwork.MAX) {
                int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26627;
                Object[] result = new Object[1];
                decodeWide("", key, result);
                return ((String) result[0]).intern();
            }
            if ((network == ISAdQualityMediationNetwork.UNITY ? 1 : 0) != 0) {
                byte key = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 12);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
                Object[] result = new Object[1];
                decodeWithKey(key, "", length, result);
                return ((String) result[0]).intern();
            }
            if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
                byte key = (byte) (45 - (ViewConfiguration.getLongPressTimeout() >> 16));
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12;
                Object[] result = new Object[1];
                decodeWithKey(key, "", length, result);
                return ((String) result[0]).intern();
            }
            if (network == ISAdQualityMediationNetwork.OTHER) {
                float complexToFloat = TypedValue.complexToFloat(0);
                byte key = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 75);
                int length = Color.argb(0, 0, 0, 0) + 5;
                Object[] result = new Object[1];
                decodeWithKey(key, "", length, result);
                return ((String) result[0]).intern();
            }
            // Unmatched networks, including null, return the empty string.
            return "";
        }
        int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45179;
        Object[] result = new Object[1];
        decodeWide("", key, result);
        String name = ((String) result[0]).intern();
        int next = cursor + 81;
        stepSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * Routes the revenue through dispatch with selectors summing to 1, which calls reportRevenue.
     * The third selector is an int from a reflectively found System method given this; it plays no
     * part in the routing.
     */
    public final void sendRevenue(@NonNull ISAdQualityCustomMediationRevenue revenue) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, revenue};
        Class[] types = {Object.class};
        dispatch(args, -902399040, 902399041,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast lets checked Throwables leave without a throws clause, and the return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
