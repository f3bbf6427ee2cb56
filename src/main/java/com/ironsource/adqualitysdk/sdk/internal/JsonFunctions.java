/*
 * Script-callable helpers that read positional arguments from a list with ReflectArgs.getAt and
 * forward them to PatternUtils or the engine's reflector. Each method takes the argument list a
 * script passes and returns one value or a list of strings. The static counters are shared across
 * all calls and rewritten modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONArray;

public final class JsonFunctions extends ReflectArgs {
    private static int stepCount = 1;
    private static int stepState = 0;
    /**
     * Set to an empty array by initArray while the class initializes.
     */
    private static int[] table = null;

    static {
        initArray();
        KeyEvent.getModifierMetaStateMask();
        Color.green(0);
        PointF.length(0.0f, 0.0f);
        TextUtils.indexOf("", '0', 0, 0);
        int i = stepCount + 59;
        stepState = i % 128;
        if ((i % 2 == 0 ? '.' : 'i') == 'i') {
            int unused = 52 / 0;
        }
    }

    /**
     * Passes the first two list elements, both read as String, to PatternUtils.dispatchComparison
     * and unboxes its Integer result.
     */
    public static int readInt(List<Object> list) {
        int i = stepCount + 43;
        stepState = i % 128;
        int parity = i % 2;
        int intValue = ((Integer) PatternUtils.dispatchComparison(new Object[]{ReflectArgs.getAt(list, 0, String.class), ReflectArgs.getAt(list, 1, String.class)}, 1722204562, -1722204561, (int) System.currentTimeMillis())).intValue();
        int i2 = stepState + 85;
        stepCount = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 95 / 0;
        }
        return intValue;
    }

    /**
     * Argument 0 is the text. Argument 1 is either a single String or a list of patterns. Argument
     * 2 is an optional Boolean that defaults to true when the list has two or fewer elements.
     */
    public static String formatTemplate(List<Object> list) {
        String str = ReflectArgs.getAt(list, 0, String.class);
        boolean flag;
        if (list.size() <= 2) {
            flag = true;
        } else {
            int i = stepState + 5;
            stepCount = i % 128;
            int parity = i % 2;
            flag = ReflectArgs.getAt(list, 2, Boolean.class).booleanValue();
        }
        // A String second argument goes to findFirst; anything else is read as a List and wrapped
        // in a JSONArray for findFirstInArray.
        if (list.get(1) instanceof String) {
            int i3 = stepState + 103;
            stepCount = i3 % 128;
            String findFirst = PatternUtils.findFirst(str, (i3 % 2 == 0 ? ReflectArgs.getAt(list, 0, String.class) : ReflectArgs.getAt(list, 1, String.class)), flag);
            int i5 = stepCount + 67;
            stepState = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return findFirst;
        }
        return PatternUtils.findFirstInArray(str, new JSONArray(ReflectArgs.getAt(list, 1, List.class)), flag);
    }

    /**
     * Expects a target object, a path list and an Integer, and delegates to the engine's reflector
     * to resolve values along that path.
     */
    public static List<String> collectValues(List<Object> list) {
        int i = stepState + 3;
        stepCount = i % 128;
        int parity = i % 2;
        Object target = ReflectArgs.getAt(list, 0, Object.class);
        List path = ReflectArgs.getAt(list, 1, List.class);
        int intValue = ReflectArgs.getAt(list, 2, Integer.class).intValue();
        List<String> resolveValues = Engine.instance().reflector().resolveValues(target, path, intValue);
        int i2 = stepCount + 37;
        stepState = i2 % 128;
        int parity2 = i2 % 2;
        return resolveValues;
    }

    /**
     * Uses the same String-or-list test on argument 1 as formatTemplate, but returns the matches
     * from findMatches or findAllMatches and takes no flag argument.
     */
    public static List<String> splitValues(List<Object> list) {
        String str = ReflectArgs.getAt(list, 0, String.class);
        if (list.get(1) instanceof String) {
            List<String> findMatches = PatternUtils.findMatches(str, ReflectArgs.getAt(list, 1, String.class));
            int i = stepCount + 49;
            stepState = i % 128;
            int parity = i % 2;
            return findMatches;
        }
        List<String> findAllMatches = PatternUtils.findAllMatches(str, new JSONArray(ReflectArgs.getAt(list, 1, List.class)));
        int i = stepCount + 21;
        stepState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return findAllMatches;
    }

    /**
     * Called from the static initializer, so the table is already empty once the class has loaded.
     */
    public static void initArray() {
        table = new int[]{};
    }
}
