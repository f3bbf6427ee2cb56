/*
 * Reports script errors. buildLogMessage builds an error code from the context name, a generated
 * text and the hex hashCode of a tag. It then reads a Throwable, optional JSON data and an
 * optional reporting flag from the script arguments and passes everything to ErrorLogger.report.
 * The generated text comes from strippedIndirectApply, which reads strippedCharData and
 * strippedDeltaData. Those tables are filled by initTables in the static initializer, so they are
 * set before any call. The class's static counters change on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LogFunction extends ScriptBase {
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Constant passed into the per-character reflective transform in strippedIndirectApply.
     */
    private static long strippedDeltaData;
    private static int stepSeed = 1;
    /**
     * Source characters read by strippedIndirectApply.
     */
    private static char[] strippedCharData;
    private static int toggleIndex;

    static {
        // Fills the tables before buildLogMessage can first run.
        initTables();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        TextUtils.getTrimmedLength("");
        int i = stepSeed + 101;
        toggleIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Arguments: args[0] is the tag string and args[1] the Throwable. Optionally, args[2] is a
     * JSONObject or a Boolean, and args[3] is a Boolean that follows JSON data. Always returns
     * null.
     */
    public static Object buildLogMessage(ScriptContext executionContext, List<Object> args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = getAt(args, 0, String.class);
        StringBuilder sb = new StringBuilder();
        sb.append((String) ScriptContext.callString(new Object[]{executionContext}, -1389995755, 1389995764,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, executionContext)).intValue()));
        int length = -MotionEvent.axisFromString("");
        int trimmedLength = TextUtils.getTrimmedLength("");
        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 61001);
        Object[] decoded = new Object[1];
        strippedIndirectApply(length, trimmedLength, key, decoded);
        // The code is the context name, then the generated text, then the tag's hashCode in hex.
        // For tag "x", hashCode 120 gives the suffix "78".
        String code = sb.append(((String) decoded[0]).intern()).append(Integer.toHexString(tag.hashCode())).toString();
        Throwable t = getAt(args, 1, Throwable.class);
        if (args.size() > 2) {
            int i = stepSeed + 45;
            toggleIndex = i % 128;
            JSONObject throwableData;
            boolean isReportingEnabled;
            if (i % 2 != 0 ? isInstanceAt(args, 3, JSONObject.class) : isInstanceAt(args, 2, JSONObject.class)) {
                throwableData = getAt(args, 2, JSONObject.class);
                // The reporting flag comes from args[3] only when that argument exists and is a
                // Boolean; otherwise it is false.
                if (args.size() > 3 && isInstanceAt(args, 3, Boolean.class)) {
                    isReportingEnabled = getAt(args, 3, Boolean.class).booleanValue();
                } else {
                    isReportingEnabled = false;
                }
            } else if (isInstanceAt(args, 2, Boolean.class)) {
                int i3 = toggleIndex + 111;
                stepSeed = i3 % 128;
                int i4 = i3 % 2;
                isReportingEnabled = getAt(args, 2, Boolean.class).booleanValue();
                throwableData = null;
            } else {
                // Any other third argument is ignored: no data and reporting off.
                throwableData = null;
                isReportingEnabled = false;
            }
            ErrorLogger.report((String) ScriptContext.callString(new Object[]{executionContext}, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, executionContext)).intValue()),
                    tag, code, t, throwableData, isReportingEnabled);
        } else {
            // With only tag and Throwable, the report carries no data and the reporting flag is
            // false.
            ErrorLogger.report((String) ScriptContext.callString(new Object[]{executionContext}, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, executionContext)).intValue()),
                    tag, code, t, null, false);
            int i = toggleIndex + 1;
            stepSeed = i % 128;
            int i2 = i % 2;
        }
        return null;
    }

    /**
     * Sets the character table and delta constant read by strippedIndirectApply.
     */
    public static void initTables() {
        strippedCharData = new char[]{};
        strippedDeltaData = -7033542056058947383L;
    }

    // Decodes an obfuscated string and stores it in charArray[0]
    private static void strippedIndirectApply(int offset, int index, char type, Object[] charArray) {
        try {
            // The state's lastVal serves as the loop position in both passes and is shared with
            // the reflective step method.
            LinearCongruentialState megaBigDataProcessor = new LinearCongruentialState();
            // One long per output character; a negative offset throws NegativeArraySizeException.
            long[] charData = new long[offset];
            megaBigDataProcessor.lastVal = 0;
            // The reflective (Object, Object) call advances megaBigDataProcessor.lastVal
            while (megaBigDataProcessor.lastVal < offset) {
                int position = megaBigDataProcessor.lastVal;
                int i = cursorB + 115;
                cursorA = i % 128;
                if (i % 2 == 0) {
                    // Each source char is widened to a long by one cached reflective method, then
                    // combined with the position, strippedDeltaData and type by another.
                    char c = strippedCharData[index + position];
                    Map map = MethodCache.methods;
                    Object method = map.get(122535423);
                    if (method == null) {
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) MethodCache.loadClass(resolveOpacity,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.getTrimmedLength("") + 41)).getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    long encoded = (Long) ((Method) method).invoke(null, (int) c);
                    // Passing the position makes each character's transform depend on its index.
                    long counter = megaBigDataProcessor.lastVal;
                    long delta = strippedDeltaData;
                    Object xorMethod = map.get(860552902);
                    if (xorMethod == null) {
                        Class cls = (Class) MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) Gravity.getAbsoluteGravity(0, 0), 41 - Gravity.getAbsoluteGravity(0, 0));
                        xorMethod = cls.getMethod("", long.class, long.class, long.class, int.class);
                        map.put(860552902, xorMethod);
                    }
                    charData[position] = (Long) ((Method) xorMethod).invoke(null, encoded, counter, delta, (int) type);
                    Object step = map.get(518145355);
                    if (step == null) {
                        step = ((Class) MethodCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) KeyEvent.normalizeMetaState(0), View.MeasureSpec.getMode(0) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, step);
                    }
                    ((Method) step).invoke(null, megaBigDataProcessor, megaBigDataProcessor);
                } else {
                    char c = strippedCharData[index >> position];
                    Map map = MethodCache.methods;
                    Object method = map.get(122535423);
                    if (method == null) {
                        int indexOffset = TextUtils.indexOf("", '0') + 1;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) MethodCache.loadClass(indexOffset,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionType(0L) + 41)).getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    long encoded = (Long) ((Method) method).invoke(null, (int) c);
                    long counter = megaBigDataProcessor.lastVal;
                    long delta = strippedDeltaData;
                    Object xorMethod = map.get(860552902);
                    if (xorMethod == null) {
                        Class cls = (Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 41);
                        xorMethod = cls.getMethod("", long.class, long.class, long.class, int.class);
                        map.put(860552902, xorMethod);
                    }
                    charData[position] = (Long) ((Method) xorMethod).invoke(null, encoded, counter, delta, (int) type);
                    Object step = map.get(518145355);
                    if (step == null) {
                        step = ((Class) MethodCache.loadClass(MotionEvent.axisFromString("") + 1,
                                (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, step);
                    }
                    ((Method) step).invoke(null, megaBigDataProcessor, megaBigDataProcessor);
                }
            }
            // Second pass: each long is narrowed to a char, keeping only its low 16 bits. For
            // example, 0x10041 becomes 'A'.
            char[] newCharArray = new char[offset];
            megaBigDataProcessor.lastVal = 0;
            while (megaBigDataProcessor.lastVal < offset) {
                int i = cursorB + 39;
                cursorA = i % 128;
                int i2 = i % 2;
                newCharArray[megaBigDataProcessor.lastVal] = (char) charData[megaBigDataProcessor.lastVal];
                Map map = MethodCache.methods;
                // The same cached step method advances lastVal here; the cache key is shared with
                // the first pass.
                Object step = map.get(518145355);
                if (step == null) {
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    char measuredState = (char) View.combineMeasuredStates(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    step = ((Class) MethodCache.loadClass(minimumFlingVelocity, measuredState,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40))
                            .getMethod("", Object.class, Object.class);
                    map.put(518145355, step);
                }
                ((Method) step).invoke(null, megaBigDataProcessor, megaBigDataProcessor);
            }
            String s = new String(newCharArray);
            int i = cursorA + 49;
            cursorB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // The finished string is returned through the array, since the method itself is void.
            charArray[0] = s;
        } catch (Throwable e) {
            // Reflective failures surface their underlying cause
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Throws its argument unchanged. The generic cast lets checked exceptions pass undeclared, and
     * the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
