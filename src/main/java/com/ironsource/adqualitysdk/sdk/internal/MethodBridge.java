/*
 * Looks up reflective Method objects for a target in list slot 0 using a ClassResolver in slot 1,
 * and delegates the search to MethodLookup. Slot 0 may be a Class, which is used as it is, or any
 * other object, in which case its runtime class is used. createHolder returns a fresh
 * ClassResolver.Builder. Each of the three methods also steps the methodMix and methodSeed
 * counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodBridge extends ScriptBase {
    private static int keySeed;
    private static char useScaledDensity;
    private static int methodMix = 1;
    private static long resolveXOffset;
    private static int methodSeed;

    static {
        init();
        Color.blue(0);
        TextUtils.getTrimmedLength("");
        Color.argb(0, 0, 0, 0);
        Color.argb(0, 0, 0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        // Starting from methodMix = 1, step is 38, so methodSeed begins at 38, and because step is
        // even the throw is skipped.
        int step = methodMix + 37;
        methodSeed = step % 128;
        if ((step % 2 != 0 ? 44 : 70) != 70) {
            throw null;
        }
    }

    public static void init() {
        keySeed = -141075033;
        resolveXOffset = -6542782394566060766L;
        useScaledDensity = '\ud522';
    }

    public static Method findMethod(List<Object> list) {
        int step = methodSeed + 45;
        methodMix = step % 128;
        int parity = step % 2;
        // Slot 1 is read and type-checked before slot 0, so a resolver of the wrong type raises
        // ClassCastException even when slot 0 is valid.
        ClassResolver classResolver = getAt(list, 1, ClassResolver.class);
        // A null in slot 0 is not a Class, so it takes the getClass path below and fails there
        // with NullPointerException.
        if ((!(list.get(0) instanceof Class) ? 0 : 1) != 0) {
            Method method = MethodLookup.lookupMethod(getAt(list, 0, Class.class), classResolver);
            int next = methodSeed + 83;
            methodMix = next % 128;
            int nextParity = next % 2;
            return method;
        }
        // For a non-Class target such as a String, lookup runs against java.lang.String rather
        // than against the object.
        return MethodLookup.lookupMethod(getAt(list, 0, Object.class).getClass(), classResolver);
    }

    public static List<Method> findMethods(List<Object> list) {
        ClassResolver classResolver = getAt(list, 1, ClassResolver.class);
        // Targets that are not a Class, including null, which then fails at getClass, are searched
        // through the runtime class of slot 0.
        if ((list.get(0) instanceof Class ? 15 : 83) != 15) {
            List<Method> methods = MethodLookup.lookupMethods(getAt(list, 0, Object.class).getClass(), classResolver);
            int step = methodMix + 79;
            methodSeed = step % 128;
            int parity = step % 2;
            return methods;
        }
        int step = methodSeed + 43;
        methodMix = step % 128;
        return MethodLookup.lookupMethods((Class) ((step % 2 == 0 ? 16 : 90) != 90 ? getAt(list, 1, Class.class)
                : getAt(list, 0, Class.class)), classResolver);
    }

    /**
     * Builds a new builder on every call; nothing is cached or shared between callers.
     */
    public static ClassResolver.Builder createHolder() {
        ClassResolver.Builder builder = new ClassResolver.Builder();
        int step = methodSeed + 49;
        methodMix = step % 128;
        if ((step % 2 == 0 ? 7 : 1) != 1) {
            throw null;
        }
        return builder;
    }
}
