/*
 * Turns the string result of an asynchronous init request into a logged report event. When the
 * delivered string is empty it first stores a decoded key/value pair through the owner's task
 * runner. It then decodes an event name and picks a session id from the owning InitTask: its own
 * id, a decoded fallback when that id is null, or none when sessions are off. The event and a
 * request built by AdRequestFactory go to the report manager, which is flushed afterwards if the
 * owner asks for it. Strings are rebuilt at run time by decode, which shifts, rotates and
 * optionally reverses characters using methods resolved through ReflectCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Implements ResultListener so the task runner can hand back the request's string result;
 * InitTask.execute creates a new instance for each dispatch.
 */
final class InitCallback implements AsyncTaskRunner.ResultListener {
    /**
     * decodeSeed, decodeCounter, branchIndex and branchSeed are stepped by fixed amounts and kept
     * modulo 128; their parity only selects between the paired branches below.
     */
    private static int decodeSeed;
    private static int decodeCounter = 1;
    private static int branchIndex;
    /**
     * Passed unchanged as the second int argument to the per-character method, once for every
     * character decoded.
     */
    private static int cipherKey = 287397518;
    private static int branchSeed = 1;
    /**
     * Set once in the constructor; onResult reads the controller, session flags and stop flag from
     * it.
     */
    private InitTask owner;

    public InitCallback(InitTask initTask) {
        super();
        this.owner = initTask;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
    private static void decode(int length, int rotation, boolean reverse, int offset, String encoded, Object[] result) {
        // Every failure, checked or not, leaves through the outer catch and sneakyThrow, so decode
        // declares no exceptions.
        try {
            int seed = decodeSeed + 91;
            decodeCounter = seed % 128;
            Object source;
            if (seed % 2 == 0) {
                int unused = 5 / 0;
                if ((encoded != null ? 0 : 47) != 0) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 1 : 0) == 0) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            // Characters are read from index 0 up to length - 1, so encoded must hold at least
            // length characters.
            char[] chars = (char[]) source;
            // state carries the loop index, the rotation and the current input character into the
            // reflective calls, which receive it as their Object arguments.
            CipherState state = new CipherState();
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            outer:
            while (true) {
                // Neither this loop nor the reverse loop increments state.index itself, so
                // progress and termination depend on the method cached under -1658588331 advancing
                // it.
                int index = state.index;
                if (index >= length) {
                    // Left rotation by rotation places: with length 5, rotation 2 and "abcde",
                    // copy[0..1] lands at the end and copy[2..4] at the front, giving "cdeab".
                    // rotation must not exceed length or arraycopy throws.
                    if (rotation > 0) {
                        int rotationSeed = decodeSeed + 5;
                        decodeCounter = rotationSeed % 128;
                        int unused = rotationSeed % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int remaining = state.rotation;
                        System.arraycopy(copy, remaining, output, 0, length - remaining);
                    }
                    // reversed[p] takes output[length - p - 1], so "cdeab" becomes "baedc".
                    if (reverse) {
                        int reverseSeed = decodeSeed + 71;
                        decodeCounter = reverseSeed % 128;
                        char[] reversed;
                        if ((reverseSeed % 2 == 0 ? 1 : 0) != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            int position = state.index;
                            if ((position < length ? 1 : 0) == 0) {
                                output = reversed;
                                break;
                            }
                            reversed[position] = output[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                Map map = ReflectCache.cache;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) ReflectCache.resolveClass(View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", ""),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break outer;
                            }
                        }
                    }
                    // The string is returned through result[0] because decode itself returns
                    // nothing; callers read and intern that slot.
                    result[0] = new String(output);
                    return;
                }
                // Each character first becomes offset plus the input char, cut to 16 bits by the
                // char cast; offset 263 and input 'A' (65) give 328.
                char shifted = output[index] = (char) (offset + (state.currentChar = chars[index]));
                int key = cipherKey;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Resolved methods are cached in ReflectCache.cache under fixed integer keys,
                    // so resolveClass and getMethod run only on the first lookup of each key.
                    map = ReflectCache.cache;
                    Object method = map.get(-730692012);
                    if (method == null) {
                        Class targetClass = (Class) ReflectCache.resolveClass(ViewConfiguration.getScrollBarSize() >> 8, (char) Color.red(0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        map.put(-730692012, method);
                    }
                    // The Character returned for the shifted value and cipherKey overwrites the
                    // shifted char in output.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                output[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectCache.resolveClass(ViewConfiguration.getEdgeSlop() >> 16,
                                (char) KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective calls wrap a thrown exception in one whose cause is the original, so the
            // cause is rethrown when present and the caught error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onResult(String value) {
        // TextUtils.isEmpty is true for both null and "", and this flag is also passed on to
        // AdRequestFactory.create below.
        boolean empty = TextUtils.isEmpty(value);
        if (empty) {
            int seed = branchIndex + 63;
            branchSeed = seed % 128;
            int unused = seed % 2;
            // Only for an empty result: a decoded key and value are stored through the runner's
            // putAsync. Each decode call takes its length, rotation and offset from constants
            // adjusted by Android calls.
            AsyncTaskRunner runner = AdQualityController2.getTaskRunner(owner.controller);
            int length = ExpandableListView.getPackedPositionGroup(0L) + 14;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int rotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12;
            int offset = 263 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] result = new Object[1];
            decode(length, rotation, false, offset, "", result);
            String key = ((String) result[0]).intern();
            int valueLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
            int valueRotation = TextUtils.indexOf("", "", 0) + 5;
            int valueOffset = 267 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] valueResult = new Object[1];
            decode(valueLength, valueRotation, true, valueOffset, "", valueResult);
            runner.putAsync(key, ((String) valueResult[0]).intern());
        }
        // From here on, code runs for every result, empty or not, so an event is logged each time.
        ReportManager reportManager = AdQualityController2.getReportManager(owner.controller);
        int length = 7 - TextUtils.getOffsetBefore("", 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int rotation = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4;
        int offset = 271 - TextUtils.indexOf("", "");
        Object[] result = new Object[1];
        decode(length, rotation, true, offset, "", result);
        String eventName = ((String) result[0]).intern();
        InitTask task = owner;
        String sessionId;
        // With useSession set, the owner's sessionId is used, or a decoded fallback when it is
        // null; without it the request gets a null session id.
        if (task.useSession) {
            sessionId = task.sessionId;
            int seed;
            if (sessionId != null) {
                seed = branchSeed + 109;
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int fallbackLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4;
                int fallbackRotation = 3 - TextUtils.indexOf("", "", 0, 0);
                int fallbackOffset = 272 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] fallbackResult = new Object[1];
                decode(fallbackLength, fallbackRotation, false, fallbackOffset, "", fallbackResult);
                sessionId = ((String) fallbackResult[0]).intern();
                seed = branchSeed + 51;
            }
            branchIndex = seed % 128;
            int unused = seed % 2;
        } else {
            sessionId = null;
        }
        SdkState sdkState = AdQualityController2.getSdkState(owner.controller);
        new ContextHelper(AdQualityController2.getContext(owner.controller));
        AdQualityController2.getContext(owner.controller);
        // The request combines the chosen session id, the controller's SdkState, the empty flag
        // and the controller's config, and is logged under the decoded event name.
        reportManager.logEvent(eventName, AdRequestFactory.create(sessionId, sdkState, empty, AdQualityController2.getConfig(owner.controller)));
        task = owner;
        // flush is requested only after logEvent has been handed the event, and only when the
        // owner was built with stopAfter true.
        if (task.stopAfter) {
            int seed = branchSeed + 77;
            branchIndex = seed % 128;
            int marker = seed % 2 != 0 ? 59 : 21;
            AdQualityController2.getReportManager(task.controller).flush();
            if (marker == 59) {
                int unused = 7 / 0;
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable escapes without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
