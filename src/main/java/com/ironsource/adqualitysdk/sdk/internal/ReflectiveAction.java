/*
 * Declares a callback whose single method may fail with reflection exceptions.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveAction {
    void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
