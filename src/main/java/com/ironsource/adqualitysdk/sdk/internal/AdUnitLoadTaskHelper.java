/*
 * Handles an ad unit whose tracker has no valid config, and reports the failure at most once for
 * each tracker key. execute returns early when the controller's config map already holds the
 * tracker's key. Otherwise it posts a LOAD_FAILED ErrorTask, fetches a JSON config through
 * dispatchCall, adds a flag to it, caches it, and stores the tracker's encoded key in the config
 * map. It then tells the init listener that the ad network SDK needs a newer Ad Quality SDK,
 * giving a message made from tracker data and decoded text, and sends an error report. The decode
 * helper reads from a static character table.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class AdUnitLoadTaskHelper extends ScriptFunction {
    /**
     * Supplies the controller and tracker that every step of execute reads and writes through.
     */
    private AdUnitLoadTask owner;
    private static int opState = 1;
    /**
     * Static table read by decode. position plus size must stay within its length.
     */
    private static char[] encodedChars = new char[0];
    private static int opCounter = 0;
    /**
     * Passed as the third argument to the second reflected transform for each character.
     */
    private static long counter = -7907183487837607696L;
    private static int index = 1;
    private static int pending = 0;

    public AdUnitLoadTaskHelper(AdUnitLoadTask ref) {
        this.owner = ref;
    }

    // Decodes size chars of encodedChars starting at position through reflectively loaded helpers
    private static void decode(int size, int position, char key, Object[] out) {
        try {
            // state.pos is the shared loop index. The reflected step method advances it, because
            // neither loop increments it directly.
            DecodeState3 state = new DecodeState3();
            long[] values = new long[size];
            state.pos = 0;

            // The first pass converts each table character to a long with one reflected method,
            // then combines it with the position, counter and key through a second one.
            while (state.pos < size) {
                int i = state.pos;
                int val = opCounter + 115;
                opState = val % 128;
                int parity = val % 2;
                // Reads at position + i, so ArrayIndexOutOfBoundsException is thrown if the range
                // runs past the end of the table.
                char encoded = encodedChars[position + i];
                Map cache;
                long first;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(priority,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                Color.argb(0, 0, 0, 0) + 41)).getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    first = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // An InvocationTargetException is unwrapped so that the helper's own exception
                    // reaches the caller.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long statePos = state.pos;
                long charVal = counter;
                long second;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = charVal;
                    args[1] = statePos;
                    args[0] = first;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                (char) (android.os.Process.myPid() >> 22), 41 - KeyEvent.keyCodeFromString(""));
                        Class<?>[] types = new Class<?>[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = target.getMethod("", types);
                        cache.put(860552902, method);
                    }
                    second = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[i] = second;
                try {
                    Object[] args = {state, state};
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                (char) Drawable.resolveOpacity(0, 0), 41 - TextUtils.getTrimmedLength("")))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                val = opCounter + 65;
                opState = val % 128;
                parity = val % 2;
            }

            // The second pass narrows each long to a char and keeps only its low 16 bits; for
            // example, 0x10041 becomes 0x0041.
            char[] typeCharArray = new char[size];
            state.pos = 0;

            while (true) {
                int i = state.pos;
                if (i >= size) {
                    // The result goes into out[0] once pos reaches size, so a size of zero gives
                    // an empty string.
                    out[0] = new String(typeCharArray);
                    return;
                }
                typeCharArray[i] = (char) (int) values[i];
                try {
                    Object[] args = {state, state};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        int group = ExpandableListView.getPackedPositionGroup(0L);
                        char type = (char) ExpandableListView.getPackedPositionType(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(group, type,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs on the main thread after AdUnitLoadTask finds no valid config. Every lookup uses the
     * key returned by owner.tracker.execute().
     */
    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int r1 = pending + 67;
        index = r1 % 128;

        if (r1 % 2 != 0) {
            // Returning when the key is already in the config map limits the failure report to one
            // per key, because this method puts that key in the map further down.
            if (AdQualityController.getConfigMap(owner.controller).containsKey(owner.tracker.execute())) {
                return;
            }
        } else {
            boolean b1 = AdQualityController.getConfigMap(owner.controller).containsKey(owner.tracker.execute());
            int fail = 47 / 0;
            if (b1) {
                return;
            }
        }

        // Posted to the main thread. The rest of this method does not wait for it.
        ErrorTask task = new ErrorTask(AdQualityController.getEventReporter(owner.controller),
                owner.tracker.execute(), Events.Event.LOAD_FAILED);
        ThreadHelper.runOnMainThread(task);

        // The config object comes from dispatchCall with the controller and tracker, and this
        // method then adds a false flag under a decoded key.
        JSONObject config = (JSONObject) AdQualityController.dispatchCall(new Object[]{owner.controller, owner.tracker}, -1441438307, 1441438316, (int) System.currentTimeMillis());

        // A JSONException from put is caught and ignored, so caching, registration and reporting
        // still run without the flag.
        try {
            int strCharCount = 3 - KeyEvent.getDeadChar(0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int posOCs2 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
            char editCharMOne = (char) (31083 - TextUtils.getCapsMode("", 0, 0));
            Object[] ret = new Object[1];
            decode(strCharCount, posOCs2, editCharMOne, ret);
            config.put(((String) ret[0]).intern(), false);
            int addIndex = index + 29;
            pending = addIndex % 128;
            int modTwo = addIndex % 2;
        } catch (JSONException e) {
        }
        // Cached under the same key that is checked at the start. The encoded registry key is then
        // stored in the config map, which is what the early return tests.
        AdQualityController.getCachedConfigs(owner.controller).put(owner.tracker.execute(), config);
        String registry = AdQualityController.getEventReporter(owner.controller).encodeKey(owner.tracker.execute());
        AdQualityController.getConfigMap(owner.controller).put(owner.tracker.execute(), registry);

        // Notify listener
        ISAdQualityInitListener listener = owner.controller.getInitListener();
        // The error value is fixed, and only the message text changes.
        ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
        StringBuilder sb = new StringBuilder();

        // The first part comes from TrackerController.dispatch. Its last argument is the tracker's
        // identity hash code, obtained by calling System.identityHashCode through reflection.
        sb.append((String) TrackerController.dispatch(new Object[]{owner.tracker}, -1388582175, 1388582177, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{owner.tracker})).intValue()));
        int r11 = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
        int r12 = 3 + (ViewConfiguration.getTouchSlop() >> 8);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        char editCharMOne2 = (char) (62569 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        Object[] ret = new Object[1];
        decode(r11, r12, editCharMOne2, ret);
        String strMagic1 = ((String) ret[0]).intern();
        sb.append(strMagic1);
        // The message continues in this order: tracker URL, a decoded fragment, the user token,
        // and a closing decoded fragment.
        sb.append(owner.tracker.getUrl());

        int r5 = 29 + (ViewConfiguration.getPressedStateDuration() >> 16);
        int r6 = 16 - TextUtils.getOffsetAfter("", 0);
        char editCharMOne3 = (char) (TextUtils.indexOf("", '0') + 1);

        ret = new Object[1];
        decode(r5, r6, editCharMOne3, ret);
        String strMagic = ((String) ret[0]).intern();
        sb.append(strMagic);
        sb.append(owner.tracker.getUserToken());
        int r81 = 9 + (android.os.Process.myPid() >> 22);
        int r83 = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char editCharMOne4 = (char) (53478 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));

        ret = new Object[1];
        decode(r81, r83, editCharMOne4, ret);
        String strMagic2 = ((String) ret[0]).intern();
        sb.append(strMagic2);
        // The listener is called on the thread running this task, before the error report below.
        listener.adQualitySdkInitFailed(error, sb.toString());

        long threadTime = SystemClock.currentThreadTimeMillis();
        int r7 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15;
        int r8 = 54 - View.MeasureSpec.getMode(0);
        char editCharMOne5 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        ret = new Object[1];
        decode(r7, r8, editCharMOne5, ret);
        String strMagic3 = ((String) ret[0]).intern();
        // Sends the decoded name together with the registry key stored above. The three true flags
        // are passed as given.
        ErrorReporter.report(strMagic3, registry, null, true, true, true);
    }

    /**
     * Lets a checked Throwable be thrown without declaring it. The RuntimeException return type
     * exists only so callers can write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
