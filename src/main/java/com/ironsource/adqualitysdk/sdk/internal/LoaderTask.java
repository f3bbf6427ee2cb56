/*
 * Performs the load step that LoaderStarter queues: it logs the lower-cased id, then calls
 * AdQualityController.loadSingle with the starter's controller, context and follow-up function. On
 * any throwable it marks the id as failed, stores the formatted error under the original app id
 * and reports it. Log tags and messages are built at run time by decode, which rebuilds a string
 * from cipherTable through cached reflective calls, an optional per-char mask, rotation, reversal
 * and a shift. The static counters are shared by all instances and advanced on each decode step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

final class LoaderTask extends ScriptFunction {
    // Obfuscation counters driving the parity checks.
    private static int decodeSeed;
    /**
     * Each counter is reassigned as a non-negative sum mod 128, so it stays in 0..127. decodeSeed
     * and decodeState feed each other, so their values depend on how many chars earlier decodes
     * processed.
     */
    private static int decodeState = 1;
    private static int executeState;
    private static int executeSeed = 1;
    /**
     * Source alphabet for decode; after mapping, params[0] and params[1] select the slice that
     * becomes the string.
     */
    private static char[] cipherTable = {};
    /**
     * Starter whose controller, context and next are read in execute.
     */
    private LoaderStarter outer;
    private String lowerId;
    private String appId;
    private Provider provider;

    public LoaderTask(LoaderStarter outer, String lowerId, String appId, Provider provider) {
        this.outer = outer;
        this.lowerId = lowerId;
        this.appId = appId;
        this.provider = provider;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        // params holds start, count, shift and rotation in that order, and a null mask skips the
        // mixing pass. Any failure, including one raised inside a reflected call, leaves out unset
        // and propagates unchecked.
        try {
            Object maskValue = mask;
            int step = decodeSeed + 17;
            decodeState = step % 128;
            int parity = step % 2;
            int pos = 0;
            // When decodeSeed + 17 is odd, throw null raises a NullPointerException before any
            // decoding happens.
            if ((parity == 0 ? 0 : 1) == 0) {
                throw null;
            }
            // A non-null mask becomes its byte array; a null mask stays null and turns off the
            // mask pass below.
            byte[] maskBytes = (byte[]) ((mask != null ? 1 : 0) == 1 ? mask.getBytes("") : maskValue);
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                // Each table char is first passed through a reflected one-int method, and the
                // results replace the table locally; cipherTable itself is left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int tableStep = decodeState + 1;
                    decodeSeed = tableStep % 128;
                    int tableParity = tableStep % 2;
                    for (; pos < tableLength; pos++) {
                        int loopStep = decodeSeed + 91;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char source = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Map methods = ReflectionCache.methods;
                            // Resolved Method objects are cached in ReflectionCache.methods under
                            // a fixed int key, so resolveClass and getMethod run only on the first
                            // miss.
                            Object method = methods.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0),
                                        89 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
                                methods.put(123012079, method);
                            }
                            // The call is static (null receiver), and its boxed Character result
                            // is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[pos] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[count];
                // start + count must fit within the table, or arraycopy throws; for example, start
                // 5 and count 3 takes table[5..7].
                System.arraycopy(table, start, chars, 0, count);
                // The 51/43 comparison is only a null test: the pass runs when a mask was given,
                // and maskBytes must then hold at least count bytes.
                if ((maskBytes != null ? 51 : 43) != 43) {
                    char[] mixed = new char[count];
                    cursor.index = 0;
                    // previous starts as the zero char and afterwards holds the last output char,
                    // so each result depends on the one decoded before it.
                    char previous = '\0';
                    while (true) {
                        int index = cursor.index;
                        if ((index < count ? 1 : 0) == 0) {
                            chars = mixed;
                            break;
                        }
                        int seed = decodeSeed;
                        int maskStep = seed + 105;
                        decodeState = maskStep % 128;
                        int maskParity = maskStep % 2;
                        // A mask byte of exactly 1 selects the first two-int method, and any other
                        // byte value selects the second. Both methods receive the current char and
                        // the previous output char.
                        if (maskBytes[index] == 1) {
                            seed += 41;
                            decodeState = seed % 128;
                            int seedParity = seed % 2;
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1475644584);
                                if (method == null) {
                                    int argb = Color.argb(0, 0, 0, 0);
                                    char blue = (char) Color.blue(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.resolveClass(argb, blue,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    methods.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[index] = charValue;
                            int afterStep = decodeSeed + 63;
                            decodeState = afterStep % 128;
                            int afterParity = afterStep % 2;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1186866459);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.resolveClass(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    methods.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[index] = charValue;
                        }
                        // Read back from mixed at cursor.index, so this is the value just written
                        // for this position.
                        previous = mixed[cursor.index];
                        try {
                            // The loop never changes cursor.index itself, so this reflected call
                            // on the cursor must advance it or the loop does not end.
                            Object[] args = {cursor, cursor};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-811294887);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.resolveClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionChild(0L) + 42))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                }
                // Only a positive rotation reorders chars, and the parity of decodeSeed + 81 picks
                // which copy routine does it.
                if (rotation > 0) {
                    int rotationStep = decodeSeed + 81;
                    decodeState = rotationStep % 128;
                    if (rotationStep % 2 == 0) {
                        char[] rotated = new char[count];
                        System.arraycopy(chars, 0, rotated, 1, count);
                        System.arraycopy(rotated, 0, chars, count << rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, count / rotation);
                    } else {
                        char[] rotated = new char[count];
                        soo003hi87_2.soo008ih37(chars, 0, rotated, 0, count, count, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                    }
                }
                // Slot i receives chars[count-1-i]; with count 3, abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= count) {
                            break;
                        }
                        reversed[index] = chars[count - index - 1];
                        index++;
                        cursor.index = index;
                    }
                    chars = reversed;
                }
                // This reads as shift > 0: each char is lowered by params[2], so a shift of 2
                // turns 'e' into 'c'.
                if ((shift > 0 ? 0 : 1) != 1) {
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        index = cursor.index;
                        if ((index < count ? 2 : 59) == 59) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                    }
                }
                // out[0] is set only here; every failure above jumps past this line.
                out[0] = new String(chars);
                return;
            }
            // Reflected calls wrap the errors they throw, so the cause is rethrown when present to
            // surface the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable uncaught) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(uncaught);
        }
    }

    @Override
    public final void execute() {
        int[] tagParams = {};
        Object[] tagOut = new Object[1];
        decode(false, tagParams, "", tagOut);
        // Decoded strings are interned, so repeated runs share one instance.
        String tag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        decode(false, prefixParams,
                "",
                prefixOut);
        // Logs the decoded prefix followed by the lower-cased id, under the decoded tag, before
        // loading starts.
        Logger.logInfo(tag, builder.append(((String) prefixOut[0]).intern()).append(lowerId).toString());
        try {
            // loadSingle receives both id forms: appId is the key later used in the error map, and
            // lowerId is the one registered for status.
            AdQualityController.loadSingle(outer.controller, outer.context, appId, lowerId, provider, outer.next);
        } catch (Throwable e) {
            // On failure, the ERROR status for lowerId is queued for the main thread before the
            // error is stored and reported.
            MainThread.runOnMainThread(new StatusUpdate(AdQualityController.getEventReporter(outer.controller), lowerId, LoadResult.Status.ERROR));
            // The error map is keyed by the original-case appId and holds the formatted error
            // text.
            AdQualityController.getErrorMap(outer.controller).put(appId, ErrorReporter.format(e).toString());
            int[] errorTagParams = {};
            Object[] errorTagOut = new Object[1];
            decode(false, errorTagParams, "", errorTagOut);
            String errorTag = ((String) errorTagOut[0]).intern();
            StringBuilder errorBuilder = new StringBuilder();
            int[] errorPrefixParams = {};
            Object[] errorPrefixOut = new Object[1];
            // Unlike the other decodes, this one passes reverse = true.
            decode(true, errorPrefixParams,
                    "",
                    errorPrefixOut);
            // The three true flags go to ErrorReporter.report unchanged, and the return skips the
            // counter update below.
            ErrorReporter.report(errorTag, errorBuilder.append(((String) errorPrefixOut[0]).intern()).append(lowerId).toString(), e, true, true, true);
            return;
        }
        // The counter advances only after loadSingle returns normally.
        int step = executeSeed + 3;
        executeState = step % 128;
        int parity = step % 2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
