/*
 * List operations callable from scripts. mapItems runs a script callable on every element and
 * collects the converted results. filterItems keeps the elements for which the callable returns
 * true. executeVoid runs the mapping and discards its output. Both mapItems and filterItems read
 * the list at args[0] and the callable at args[1], then an optional ScriptContext and an optional
 * extra-parameter list. Each element is passed as the first parameter and removed again after its
 * call. If anything fails, the error is logged through ErrorReporter with a message built by
 * directValueCall_R_O, and the input list is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListFunctions extends ScriptBase {
    private static int ticketA;
    private static int ticketB = 1;
    private static int seedBase;
    /**
     * Seed passed as the second argument to the per-character reflective call in
     * directValueCall_R_O; set only by initSeed.
     */
    private static int initialSeed;
    private static int stateIndex;

    static {
        stateIndex = 1;
        // initialSeed must be set here, before any message is built in a catch block.
        initSeed();
        View.combineMeasuredStates(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getTouchSlop();
        Gravity.getAbsoluteGravity(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myPid();
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        int i = seedBase + 9;
        stateIndex = i % 128;
        int i3 = i % 2;
    }

    /**
     * Returns a new list with one converted callable result per element, in list order; an empty
     * input list gives an empty result.
     */
    public final Object mapItems(ScriptContext executionContext, List<Object> args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Read before the try block so the catch can return it; if this read throws, the exception
        // propagates instead of being logged.
        List list = getAt(args, 0, List.class);
        try {
            ScriptObject predicate = getAt(args, 1, ScriptObject.class);
            ScriptContext context = executionContext;
            List<Object> parameters = new ArrayList<>();
            // Argument layout: [list, fn, ctx, params] uses ctx and params; [list, fn, params]
            // keeps executionContext; [list, fn, ctx] keeps an empty parameter list.
            if (args.size() > 2) {
                int i = seedBase + 101;
                stateIndex = i % 128;
                int i3 = i % 2;
                if (isInstanceAt(args, 2, ScriptContext.class)) {
                    context = getAt(args, 2, ScriptContext.class);
                    if (args.size() > 3)
                        parameters = getListAt(args, 3);
                } else
                    parameters = getListAt(args, 2);
            }
            List<Object> result = new ArrayList<>();
            int itemIdx = 0;
            while (true) {
                if (itemIdx < list.size()) {
                    int i = seedBase + 89;
                    stateIndex = i % 128;
                    int i3 = i % 2;
                    // The current element becomes the callable's first argument, ahead of any
                    // extra parameters. For example, with params [a] and item x the callable sees
                    // [x, a].
                    parameters.add(0, list.get(itemIdx));
                    // The callable runs in the chosen context's scope, so a ctx passed at args[2]
                    // changes both the scope and the context.
                    Object val = predicate.process(context.getScope(), context, parameters);
                    Object[] hashArgs = {val};
                    Object[] convertArgs = {val};
                    // Each result goes through ValueConverter together with its identity hash
                    // before it is stored.
                    result.add(ValueConverter.convert(convertArgs, -1102896907, 1102896907,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, hashArgs)).intValue()));
                    // Removing the element restores the parameter list for the next element. If
                    // process throws, the element stays in the list and control goes to the catch.
                    parameters.remove(0);
                    itemIdx++;
                    int i4 = stateIndex + 91;
                    seedBase = i4 % 128;
                    int i5 = i4 % 2;
                } else
                    break;
            }
            int i = seedBase + 85;
            stateIndex = i % 128;
            int i3 = i % 2;
            return result;
        } catch (Exception e) {
            // The context's name is fetched for the log entry; a failure in this reflective call
            // propagates out of the catch.
            String contextName = (String) ScriptContext.callString(new Object[]{executionContext}, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, executionContext)).intValue());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32;
            int rotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
            int delta = 145 - TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            // directValueCall_R_O writes its result into decoded[0], which is then interned and
            // used as the log message.
            directValueCall_R_O(size, rotation, false, delta,
                    "", decoded);
            ErrorReporter.logError(contextName, ((String) decoded[0]).intern(), e);
            // On failure the original list is returned, not a partial result.
            return list;
        }
    }

    /**
     * Same argument layout as mapItems. Returns the elements whose callable result is true, in
     * their original order. For example, [1,2,3] with a callable testing x > 1 gives [2,3].
     */
    public final Object filterItems(ScriptContext executionContext, List<Object> args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List list = getAt(args, 0, List.class);
        try {
            ScriptObject predicate = getAt(args, 1, ScriptObject.class);
            ScriptContext context = executionContext;
            List<Object> parameters = new ArrayList<>();
            if (args.size() > 2) {
                if (isInstanceAt(args, 2, ScriptContext.class)) {
                    int i = seedBase + 33;
                    stateIndex = i % 128;
                    int i3 = i % 2;
                    context = getAt(args, 2, ScriptContext.class);
                    if (args.size() > 3)
                        parameters = getListAt(args, 3);
                } else
                    parameters = getListAt(args, 2);
            }
            List<Object> result = new ArrayList<>();
            int i = stateIndex + 33;
            seedBase = i % 128;
            int i3 = i % 2;
            for (int a = 0; a < list.size(); a++) {
                parameters.add(0, list.get(a));
                boolean n = predicate.process(context.getScope(), context, parameters).asBoolean();
                if (n) {
                    int i4 = seedBase + 51;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    // Keeps the element itself, not the callable's value.
                    result.add(list.get(a));
                }
                parameters.remove(0);
            }
            return result;
        } catch (Exception e) {
            String contextName = (String) ScriptContext.callString(new Object[]{executionContext}, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, executionContext)).intValue());
            int size = View.resolveSizeAndState(0, 0, 0) + 28;
            int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            int delta = (ViewConfiguration.getTouchSlop() >> 8) + 147;
            Object[] decoded = new Object[1];
            directValueCall_R_O(size, rotation, true, delta,
                    "", decoded);
            ErrorReporter.logError(contextName, ((String) decoded[0]).intern(), e);
            return list;
        }
    }

    /**
     * Delegates to mapItems and returns null, so callers get neither the mapped list nor the
     * fallback list; errors are already logged there.
     */
    public final Object executeVoid(ScriptContext callContext, List<Object> args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = seedBase + 49;
        stateIndex = i % 128;
        int i3 = i % 2;
        mapItems(callContext, args);
        int i4 = stateIndex + 113;
        seedBase = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    public static void initSeed() {
        initialSeed = 287397407;
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void directValueCall_R_O(int size, int rotation, boolean reset, int delta, String charArray, Object[] result) {
        try {
            char[] chars;
            if (charArray != null) {
                int i = ticketA + 35;
                ticketB = i % 128;
                if (i % 2 == 0) {
                    charArray.toCharArray();
                    throw null;
                }
                chars = charArray.toCharArray();
            } else {
                chars = null;
            }
            // The context carries position, the current value and keyIdx, and is shared with the
            // reflective step method.
            XorShift32Context shiftingContext = new XorShift32Context();
            char[] shiftingBuffer = new char[size];
            shiftingContext.position = 0;
            // The reflective (Object, Object) call advances shiftingContext.position
            while (shiftingContext.position < size) {
                int position = shiftingContext.position;
                // The shifted char is stored both in the buffer and in shiftingContext.value
                // before the reflective call replaces the buffer entry.
                char shifted = shiftingBuffer[position] = (char) (delta + (shiftingContext.value = chars[position]));
                int seed = initialSeed;
                Map map = MethodCache.methods;
                // Methods are cached in MethodCache.methods under fixed integer keys, so each
                // class load and getMethod happens once per key.
                Object method = map.get(-730692012);
                if (method == null) {
                    Class cls = (Class) MethodCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                            (char) ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                    method = cls.getMethod("", int.class, int.class);
                    map.put(-730692012, method);
                }
                char decodedChar = (Character) ((Method) method).invoke(null, (int) shifted, seed);
                shiftingBuffer[position] = decodedChar;
                Object step = map.get(-1658588331);
                if (step == null) {
                    step = ((Class) MethodCache.loadClass(View.combineMeasuredStates(0, 0), (char) Color.argb(0, 0, 0, 0),
                            41 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                    map.put(-1658588331, step);
                }
                ((Method) step).invoke(null, shiftingContext, shiftingContext);
            }
            // Left rotation by rotation places: size 5, rotation 2 turns "abcde" into "cdeab". A
            // rotation larger than size makes arraycopy throw.
            if (rotation > 0) {
                shiftingContext.keyIdx = rotation;
                char[] copy = new char[size];
                System.arraycopy(shiftingBuffer, 0, copy, 0, size);
                System.arraycopy(copy, 0, shiftingBuffer, size - shiftingContext.keyIdx, shiftingContext.keyIdx);
                System.arraycopy(copy, shiftingContext.keyIdx, shiftingBuffer, 0, size - shiftingContext.keyIdx);
            }
            // When reset is true the buffer is reversed, so "cdeab" becomes "baedc".
            if (reset) {
                int i = ticketA + 33;
                ticketB = i % 128;
                int i2 = i % 2;
                char[] reverseBuffer = new char[size];
                shiftingContext.position = 0;
                // This loop also depends on the reflective step to advance position; without it,
                // the loop would never end.
                while (shiftingContext.position < size) {
                    reverseBuffer[shiftingContext.position] = shiftingBuffer[size - shiftingContext.position - 1];
                    Map map = MethodCache.methods;
                    Object step = map.get(-1658588331);
                    if (step == null) {
                        step = ((Class) MethodCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, step);
                    }
                    ((Method) step).invoke(null, shiftingContext, shiftingContext);
                }
                shiftingBuffer = reverseBuffer;
            }
            result[0] = new String(shiftingBuffer);
        } catch (Throwable e) {
            // Reflective failures surface their underlying cause
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T lets checked exceptions leave methods
     * that do not declare them, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
