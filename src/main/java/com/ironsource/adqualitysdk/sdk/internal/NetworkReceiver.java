/*
 * Registers itself on the application context for one decoded broadcast action. For each broadcast
 * it passes a ConnectionTask to ScriptCallbacks.dispatch, so the checks do not run inside
 * onReceive. The follow-up tasks call back into the static helpers here: checkNetwork reads the
 * active NetworkInfo through ConnectivityManager, applyState stores the connected flag, and
 * notifyListeners or dispatchConnected run the listeners. The listener set and the connected flag
 * are guarded by the instance lock, and both notification loops iterate a copy of the set. Log
 * text, the action and the service name come from decodeString, which reads keyChars, so keyChars
 * is filled in the static initializer before TAG is decoded.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Listens for network connectivity changes.
 */
public final class NetworkReceiver extends BroadcastReceiver {

    // Counters driving the branch checks of the decoder and the methods below.
    private static int decodeState;
    private static int decodeCounter = 1;
    private static int stepCounter = 1;
    /**
     * Source characters that decodeString maps and then slices by start and length; initKeyChars
     * sets them.
     */
    private static char[] keyChars;

    /**
     * Log tag.
     */
    private static final String TAG;
    private static int stepState;

    /**
     * Guarded by this object's monitor; a HashSet keeps one copy of a listener added twice, so it
     * runs once per notification.
     */
    private final Set<ReflectiveAction> listeners = new HashSet<ReflectiveAction>();
    private Context context;
    /**
     * Written only through setConnected, which applyState reaches from the task classes; it stays
     * false until an EnableTask runs.
     */
    private boolean connected = false;

    static {
        // keyChars must be set before the first decodeString call, which decodes TAG on the next
        // lines.
        initKeyChars();
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(true, params, "", out);
        TAG = ((String) out[0]).intern();
        int step = stepCounter + 1;
        stepState = step % 128;
        int parity = step % 2;
    }

    /**
     * Constructor
     *
     * @param context Context to use.
     */
    public NetworkReceiver(Context context) {
        // Keeps the application context rather than the caller's, so the registration does not
        // hold on to a shorter-lived context; unregister uses this same context.
        this.context = context.getApplicationContext();
        String tag = TAG;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(true, params, "", out);
        Logger.logWarning(tag, ((String) out[0]).intern());
        final IntentFilter filter = new IntentFilter();
        int[] actionParams = {};
        Object[] actionOut = new Object[1];
        decodeString(true, actionParams, "", actionOut);
        filter.addAction(((String) actionOut[0]).intern());
        // From here on, matching broadcasts reach onReceive until unregister is called.
        this.context.registerReceiver(this, filter);
    }

    /**
     * Decodes an obfuscated string from the key characters into out[0].
     */
    private static void decodeString(
            final boolean reverse,
            final int[] params,
            final String mask,
            final Object[] out) {
        try {
            // A null mask skips the masking pass; otherwise each mask byte chooses between two
            // transforms for the character at the same index, so the mask needs at least length
            // bytes.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            DecodeState state = new DecodeState();
            // params holds, in order, the start and length of the slice, the shift subtracted at
            // the end, and the rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            if (source != null) {
                int count = source.length;
                char[] transformed = new char[count];
                // Every source character goes through a cached single-int transform into a new
                // array, so keyChars itself is never modified.
                for (int i = 0; i < count; i++) {
                    char c = source[i];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(123012079);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            map.put(123012079, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[i] = mapped;
                }
                source = transformed;
            }
            char[] result = new char[length];
            // The working text is the slice from start with the given length; for example, start 5
            // and length 3 copies indices 5, 6 and 7.
            System.arraycopy(source, start, result, 0, length);
            if (maskBytes != null) {
                int step = decodeCounter + 87;
                decodeState = step % 128;
                int parity = step % 2;
                char[] masked = new char[length];
                char previous = '\0';
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        result = masked;
                        break;
                    }
                    int branchStep = decodeCounter + 51;
                    decodeState = branchStep % 128;
                    // Which mask value picks the first transform depends on the counter's parity:
                    // on an even step any byte other than 1 does, and on an odd step any byte
                    // other than 0 does.
                    if (branchStep % 2 == 0 ? maskBytes[index] != 1 : maskBytes[index] != 0) {
                        char current = result[index];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            // Both transforms receive the current character and the previous
                            // output character, so each output depends on the one before it; the
                            // first character is paired with 0.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(1186866459);
                            if (method == null) {
                                int indexOf = TextUtils.indexOf("", "");
                                char touchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(indexOf, touchSlop,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("", types);
                                map.put(1186866459, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        masked[index] = mapped;
                    } else {
                        char current = result[index];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1475644584);
                            if (method == null) {
                                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() >> 16;
                                char metaMask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(jumpTapTimeout, metaMask,
                                        41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("", types);
                                map.put(-1475644584, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        masked[index] = mapped;
                    }
                    // previous is read from the output array, chaining each character to the one
                    // already transformed.
                    previous = masked[state.index];
                    try {
                        // The loop exits only once state.index reaches length, and this call is
                        // the only step in the loop that changes it, so the cached method has to
                        // advance the index.
                        Object[] args = {state, state};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-811294887);
                        if (method == null) {
                            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(measureSpec,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    android.os.Process.getGidForName("") + 42))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int loopStep = decodeCounter + 95;
                    decodeState = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            // A positive rotation rearranges the result in place; which copy sequence runs depends
            // on the counter's parity.
            if (rotation > 0) {
                int step = decodeCounter + 11;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(result, 0, rotated, 1, length);
                    System.arraycopy(rotated, 1, result, length >> rotation, rotation);
                    System.arraycopy(rotated, rotation, result, 1, length >>> rotation);
                } else {
                    char[] rotated = new char[length];
                    soo003hi87_2.soo008ih37(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0);
                }
                int endStep = decodeCounter + 89;
                decodeState = endStep % 128;
                int endParity = endStep % 2;
            }
            // reverse flips the text end to end: with length 4, output index 0 takes input index
            // 3.
            if (reverse) {
                int step = decodeState + 85;
                decodeCounter = step % 128;
                int parity = step % 2;
                final char[] reversed = new char[length];
                int i = 0;
                while (true) {
                    state.index = i;
                    i = state.index;
                    if (i >= length) {
                        break;
                    }
                    reversed[i] = result[length - i - 1];
                    i++;
                }
                result = reversed;
            }
            // A positive shift subtracts params[2] from every character; for example, a shift of 3
            // turns 'd' into 'a'.
            if (shift > 0) {
                int i = 0;
                while (true) {
                    state.index = i;
                    i = state.index;
                    if (i >= length) {
                        break;
                    }
                    result[i] -= params[2];
                    i++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Get the active network information.
     *
     * @param context The context we should use.
     * @return Active network information, or null if context is null.
     */
    private static NetworkInfo getActiveNetwork(final Context context) {
        // A null context returns null, which updateConnection treats as not connected.
        if (context == null) {
            int step = stepState + 33;
            stepCounter = step % 128;
            int parity = step % 2;
            return null;
        }
        int step = stepState + 77;
        stepCounter = step % 128;
        int parity = step % 2;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(true, params, "", out);
        // The decoded text names the system service and the result is cast to ConnectivityManager;
        // getActiveNetworkInfo returns null when no network is active.
        return ((ConnectivityManager) context.getSystemService(((String) out[0]).intern())).getActiveNetworkInfo();
    }

    public static void initKeyChars() {
        // Sets the characters every decodeString call reads; the static initializer calls this
        // before decoding anything.
        keyChars = new char[]{};
    }

    /**
     * Get a copy of the list of listeners.
     *
     * @return Copy of listeners list.
     */
    private synchronized Set<ReflectiveAction> getListenersCopy() {
        // The copy is made while holding the lock, so callers can iterate it after the lock is
        // released.
        HashSet<ReflectiveAction> copy = new HashSet<ReflectiveAction>(listeners);
        int step = stepCounter + 93;
        stepState = step % 128;
        if (step % 2 == 0) {
            return copy;
        }
        throw null;
    }

    /**
     * Runs each listener of the receiver in args[0] on a snapshot and returns null; a listener
     * that throws stops the loop, so the rest of the snapshot does not run for that notification.
     */
    public static Object notifyListeners(Object[] args, int methodId, int negatedMethodId, int identityHash) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Iterator<ReflectiveAction> iterator = ((NetworkReceiver) args[0]).getListenersCopy().iterator();
        int step = stepState + 93;
        stepCounter = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            int loopStep = stepState + 13;
            stepCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            ReflectiveAction listener = iterator.next();
            listener.execute();
        }
        return null;
    }

    /**
     * Static entry for the task classes; the flag itself is written under the receiver's lock by
     * setConnected.
     */
    public static void applyState(NetworkReceiver receiver, boolean connected) {
        int step = stepState + 23;
        stepCounter = step % 128;
        int parity = step % 2;
        receiver.setConnected(connected);
        int endStep = stepCounter + 81;
        stepState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * The answer comes from updateConnection on the given context: true only when an active
     * network reports connected.
     */
    public static boolean checkNetwork(NetworkReceiver receiver, Context context) {
        int step = stepCounter + 115;
        stepState = step % 128;
        int parity = step % 2;
        boolean connected = updateConnection(context);
        int endStep = stepState + 69;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
        return connected;
    }

    /**
     * Returns TAG so ConnectionTask logs under the same tag as this class.
     */
    public static String getLogTag() {
        int step = stepState + 53;
        stepCounter = step % 128;
        String tag;
        if (step % 2 == 0) {
            tag = TAG;
            int divided = 65 / 0;
        } else {
            tag = TAG;
        }
        return tag;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // onReceive does no network work itself; it wraps this receiver, the intent and the
        // context in a ConnectionTask for ScriptCallbacks.dispatch, with the current time cast to
        // int as the last argument.
        ScriptCallbacks.dispatch(new Object[]{new ConnectionTask(this, intent, context)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
        int step = stepState + 63;
        stepCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Remove a connectivity listener
     *
     * @param listener Listener to remove
     */
    @SuppressWarnings("WeakerAccess")
    public final synchronized void removeListener(final ReflectiveAction listener) {
        int step = stepState + 45;
        stepCounter = step % 128;
        int parity = step % 2;
        // Removing a listener that is not in the set leaves the set unchanged.
        listeners.remove(listener);
        int endStep = stepState + 103;
        stepCounter = endStep % 128;
        if (endStep % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Notify listeners of connection change.
     *
     * @throws IllegalAccessException,NoSuchMethodException,InvocationTargetException
     */
    public final void dispatchConnected() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int step = stepCounter + 97;
        stepState = step % 128;
        int parity = step % 2;
        // The snapshot is taken under the lock, but listeners run without it, so a listener can
        // add or remove listeners without deadlock; such changes apply from the next notification.
        Iterator<ReflectiveAction> iterator = getListenersCopy().iterator();
        while (iterator.hasNext()) {
            int loopStep = stepState + 51;
            stepCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            iterator.next().execute();
        }
        int endStep = stepCounter + 1;
        stepState = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Check whether we're connected.
     *
     * @return true if connected, otherwise false.
     */
    @SuppressWarnings("WeakerAccess")
    public final synchronized boolean isConnected() {
        int step = stepState + 91;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            // Reading under the same lock as setConnected makes a value written on the main thread
            // visible to callers on other threads.
            return connected;
        }
        throw null;
    }

    /**
     * Unregister receiver.
     */
    @SuppressWarnings("WeakerAccess")
    public final void unregister() {
        int step = stepCounter + 107;
        stepState = step % 128;
        int parity = step % 2;
        // Uses the stored application context, the same one the constructor registered with.
        context.unregisterReceiver(this);
        int endStep = stepState + 71;
        stepCounter = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Add a connectivity listener
     *
     * @param listener Listener to add
     */
    @SuppressWarnings("WeakerAccess")
    public final synchronized void addListener(final ReflectiveAction listener) {
        int step = stepCounter + 123;
        stepState = step % 128;
        if (step % 2 == 0) {
            listeners.add(listener);
            return;
        }
        // Adding a listener that is already present has no effect because the set keeps one copy.
        listeners.add(listener);
        throw null;
    }

    public final void notifyAllListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Runs every listener on the current snapshot without changing the connected flag.
        Object[] args = {this};
        Class[] types = {Object.class};
        notifyListeners(args, 1659983996, -1659983996,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Set connected.
     *
     * @param connected connected state.
     */
    private synchronized void setConnected(final boolean connected) {
        int base = stepCounter;
        int step = base + 69;
        stepState = step % 128;
        int parity = step % 2;
        // Written under the lock so that isConnected on other threads sees updates made by the
        // main-thread tasks.
        this.connected = connected;
        int endStep = base + 35;
        stepState = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Check the connection of the active network.
     *
     * @param context Context to use.
     * @return true if connected to network. false otherwise.
     */
    private static boolean updateConnection(final Context context) {
        int step = stepCounter + 63;
        stepState = step % 128;
        int parity = step % 2;
        // A null NetworkInfo, from a null context or from no active network, falls through to
        // return false.
        final NetworkInfo networkInfo = getActiveNetwork(context);
        if (networkInfo != null) {
            int checkStep = stepState + 123;
            stepCounter = checkStep % 128;
            if (checkStep % 2 == 0) {
                networkInfo.isConnected();
                throw null;
            }
            if (networkInfo.isConnected()) {
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(true, params, "", out);
                // On a connected network, the log line puts the network's type name between two
                // decoded pieces of text before returning true.
                StringBuilder message = builder.append(((String) out[0]).intern()).append(networkInfo.getTypeName());
                int[] suffixParams = {};
                Object[] suffixOut = new Object[1];
                decodeString(false, suffixParams, "", suffixOut);
                Logger.logInfo(tag, message.append(((String) suffixOut[0]).intern()).toString());
                return true;
            }
        }
        return false;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; callers
     * write throw sneakyThrow(t), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
