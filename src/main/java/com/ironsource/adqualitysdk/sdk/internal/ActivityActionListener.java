/*
 * Watches activity start and stop callbacks and turns tracked ones into action dispatches on a
 * shared Context2. Each callback decodes an action name from the static character table through
 * decodeString. dispatchAction then drops activities that Context2.isTracked rejects for the
 * configured list and builds the full action name from a second decoded string. The full name is
 * dispatched at once on the caller's thread, and again from an ActivityActionTask queued with
 * ThreadHelper.runOnBackgroundThread. Static counters shared by every instance are stepped modulo
 * 128 on each call, and inside decodeString they choose which way the table is indexed.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ActivityActionListener implements ActivityCallback {
    /**
     * decodeStepCounter and decodeBranchCounter are written only inside decodeString, and each
     * update keeps them in 0..127 through % 128.
     */
    private static int decodeStepCounter;
    private static int decodeBranchCounter = 1;
    /**
     * branchCounter and stepCounter are stepped by the lifecycle callbacks and dispatchAction,
     * also modulo 128; being static, they are shared by every instance and updated without
     * synchronization.
     */
    private static int branchCounter = 1;
    private static int stepCounter;
    /**
     * Source characters for decodeString, read at offset plus or minus the current position.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the seed argument to the per-character transform in decodeString.
     */
    private static long decodeKey = 723009540598389563L;
    /**
     * Activity names handed to Context2.isTracked when deciding whether an event is dispatched.
     */
    private List activities;
    /**
     * Package-private so ActivityActionTask can reach the same Context2 for its deferred dispatch.
     */
    final Context2 context;

    public ActivityActionListener(Context2 context, List trackedActivityNames) {
        this.context = context;
        this.activities = trackedActivityNames;
    }

    // Decodes an obfuscated string from the character table and stores it in out[0]
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Works in two passes: the first fills values with one long per position, and the second
        // narrows those longs to chars. A throwable from any reflective call is stored in error
        // and ends the outer loop. Anything else thrown inside is caught by the outer handler and
        // rethrown unchecked.
        try {
            // cursor.index is the loop position and is shared by reference with the reflective
            // step call, which is what advances it.
            IndexHolder cursor = new IndexHolder();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int position = cursor.index;
                // The flipped comparison is true while position < length, so this pass fills
                // values[0] through values[length - 1].
                if ((position < length ? 0 : 1) != 1) {
                    // The parity of decodeStepCounter + 75 picks the read direction. Starting from
                    // 0 the sum is 75, which is odd, so the else branch runs and reads
                    // encodedChars[offset + position]; decodeBranchCounter becomes 75.
                    int branchStep = decodeStepCounter + 75;
                    decodeBranchCounter = branchStep % 128;
                    if (branchStep % 2 == 0) {
                        char encoded = encodedChars[offset - position];
                        Map cache;
                        long shifted;
                        try {
                            Object[] args = {(int) encoded};
                            cache = DynamicLoader.methodCache;
                            // Each reflective Method is looked up once, stored in
                            // DynamicLoader.methodCache under a fixed integer key, and reused by
                            // later calls.
                            Object method = cache.get(122535423);
                            if (method == null) {
                                // The three loader arguments are computed from platform calls each
                                // time the cache misses, not from literals.
                                method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                        .getMethod("", int.class);
                                cache.put(122535423, method);
                            }
                            // The first call maps the table character to a long; Method.invoke
                            // returns a boxed Long, which is unboxed here.
                            shifted = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The second call combines that long with the current index, decodeKey and
                        // the key char widened to int, in the order shifted, index, seed, key,
                        // which matches the long, long, long, int signature looked up below.
                        long currentIndex = cursor.index;
                        long seed = decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = currentIndex;
                            args[0] = shifted;
                            Object method = cache.get(860552902);
                            if (method == null) {
                                int gravity = Gravity.getAbsoluteGravity(0, 0);
                                char resolvedSize = (char) View.resolveSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) DynamicLoader.loadClass(gravity, resolvedSize,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40);
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod("", types);
                                cache.put(860552902, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            // The same cursor is passed as both arguments. Nothing here increments
                            // cursor.index, so the loop moves forward only if this call advances
                            // it.
                            Object[] args = {cursor, cursor};
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(AndroidCharacter.getMirror('0') - 48,
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        41 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    } else {
                        // Mirrors the branch above except that it reads forward from offset. It
                        // uses the same cache keys, so whichever branch fills the cache first
                        // supplies the Method both branches use.
                        char encoded = encodedChars[offset + position];
                        Map cache;
                        long shifted;
                        try {
                            Object[] args = {(int) encoded};
                            cache = DynamicLoader.methodCache;
                            Object method = cache.get(122535423);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(Color.argb(0, 0, 0, 0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                                cache.put(122535423, method);
                            }
                            shifted = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long currentIndex = cursor.index;
                        long seed = decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = currentIndex;
                            args[0] = shifted;
                            Object method = cache.get(860552902);
                            if (method == null) {
                                int longPressShift = ViewConfiguration.getLongPressTimeout() >> 16;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) DynamicLoader.loadClass(longPressShift,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        41 - TextUtils.indexOf("", "", 0));
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod("", types);
                                cache.put(860552902, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = cache.get(518145355);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) DynamicLoader.loadClass(-1
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Sets up the next position's branch choice; for example, decodeBranchCounter
                    // 75 gives (75 + 125) % 128 = 72.
                    int nextStep = decodeBranchCounter + 125;
                    decodeStepCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // cursor is reset so the narrowing pass walks values from index 0 again.
                char[] chars = new char[length];
                cursor.index = 0;
                int finalStep = decodeStepCounter + 81;
                decodeBranchCounter = finalStep % 128;
                int finalParity = finalStep % 2;
                while (true) {
                    int current = cursor.index;
                    // The only normal exit, reached once the step call has moved cursor.index to
                    // length. The string is then built from the whole chars array and returned
                    // through out[0].
                    if (current >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    // The cast keeps the low 16 bits of each long; for example, 0x10041 becomes
                    // 0x0041.
                    chars[current] = (char) (int) values[current];
                    try {
                        Object[] args = {cursor, cursor};
                        Map cache = DynamicLoader.methodCache;
                        Object method = cache.get(518145355);
                        if (method == null) {
                            int emptyIndex = TextUtils.indexOf("", "", 0);
                            char zero = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) DynamicLoader.loadClass(emptyIndex, zero, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                // Reached only when the inner loop breaks on a failed step call, which leaves
                // error set.
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the target's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrown unchecked so callers need no throws clause and the original exception type
            // is kept.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int step = branchCounter + 45;
        stepCounter = step % 128;
        int parity = step % 2;
        // length, offset and key come from platform calls and select the slice of encodedChars to
        // decode.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        // decodeString reports its result through the one-element array; if it throws, the
        // exception leaves the callback before any dispatch.
        decodeString(length, offset, key, decoded);
        // intern() returns the pooled instance, so equal action names share one String object.
        dispatchAction(((String) decoded[0]).intern(), activity, this.activities);
        int endStep = branchCounter + 13;
        stepCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 18 : 42) == 18) {
            throw null;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int step = stepCounter + 59;
        branchCounter = step % 128;
        int parity = step % 2;
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        int offset = (android.os.Process.myTid() >> 22) + 11;
        char key = (char) (AndroidCharacter.getMirror('0') - 48);
        Object[] decoded = new Object[1];
        // Follows the same decode-and-dispatch sequence as onActivityStarted, with its own length,
        // offset and key.
        decodeString((keyRepeatTimeout >> 16) + 15, offset, key, decoded);
        dispatchAction(((String) decoded[0]).intern(), activity, this.activities);
        int endStep = stepCounter + 23;
        branchCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 38 : 16) != 38) {
            int fault = 27 / 0;
        }
    }

    /**
     * Gate and fan-out for one lifecycle event. Nothing is sent unless Context2.isTracked accepts
     * the activity for trackedActivityNames; otherwise the action is combined with a decoded
     * string, dispatched now, and queued for a second dispatch.
     */
    private void dispatchAction(String action, Activity activity, List<String> trackedActivityNames) {
        int step = stepCounter + 93;
        branchCounter = step % 128;
        // The parity of stepCounter + 93 sets the marker; for example, stepCounter 0 gives 93,
        // which is odd, so marker is 15 and the first branch runs.
        int marker = step % 2 == 0 ? 77 : 15;
        // The tracking result is computed before branching, and both branches return early when it
        // is false.
        boolean tracked = Context2.isTracked(activity, trackedActivityNames);
        if (marker != 77) {
            if (!tracked) {
                return;
            }
        } else {
            int fault = 59 / 0;
            if (!tracked) {
                return;
            }
        }
        StringBuilder sb = new StringBuilder();
        int length = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = 25 - ExpandableListView.getPackedPositionChild(0L);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        // Decodes the second string that is combined with the action to form the name that gets
        // sent.
        decodeString(length, offset, key, decoded);
        // fullAction is the only name either dispatch uses; the raw action passed in is never sent
        // on its own.
        String fullAction = soo003hi87_2.soo008h7i3((String) decoded[0], sb, action);
        // The immediate dispatch uses flag true, like ActionListenerImpl, and carries the activity
        // as an immutable one-element list.
        Context2.dispatch(this.context, fullAction, true, false, Collections.singletonList(activity));
        // The queued task repeats the dispatch with flag false, so one tracked event yields two
        // dispatches of the same name.
        ThreadHelper.runOnBackgroundThread(new ActivityActionTask(this, fullAction, activity));
        int endStep = stepCounter + 9;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a code
        // path.
        throw (T) thrown;
    }
}
