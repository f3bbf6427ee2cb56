/*
 * Starts the load of one ad unit for a provider and records the provider as pending so that it
 * does not load twice. execute first posts a LoadStartTask to the main thread. If the tracker has
 * no valid config, it hands off to AdUnitLoadTaskHelper. Otherwise it logs a message built from
 * decoded text and the ad unit name, calls module.load(), runs the onDone callback when the
 * tracker is enabled, and, unless the shared AdQualityController2 has shut down, dispatches a call
 * and adds the provider to the controller's pending set. The decode helper and the static counters
 * are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class AdUnitLoadTask extends ScriptFunction {

    /**
     * Passed unchanged to LoadStartTask when the load starts.
     */
    private String unitKey;
    /**
     * Passed to LoadStartTask, and in execute it chooses which branch builds the suffix of the log
     * message.
     */
    private boolean refresh;
    /**
     * Callback run through ThreadHelper.invokeWithArgs. It may be null, and then no callback is
     * made.
     */
    private ScriptFunction onDone;
    final AdQualityController controller;
    final TrackerController tracker;
    private String adUnitName;
    /**
     * Key in the controller's pending set. execute does nothing while the provider is in that set,
     * and adds it after a dispatch whose tracker key is not pending.
     */
    private Provider provider;
    private Context context;
    /**
     * index, opIndex, opCounter and pending are static, so every instance shares them. Each update
     * adds a constant and keeps the result modulo 128; for example, pending 1 plus 39 gives 40,
     * which is stored in index.
     */
    private static int index = 0;
    private AdModuleBase module;
    private static int opIndex = 1;
    /**
     * Passed as the second argument to the reflected character transform for every character in
     * decode.
     */
    private static int seed = 287397443;
    private static int opCounter = 0;
    private static int pending = 1;

    /**
     * Only stores references. No work starts until execute is called.
     */
    public AdUnitLoadTask(AdQualityController controller, TrackerController tracker, Provider provider, String aMagicString, boolean aBool, ScriptFunction onDone, String aMString, AdModuleBase module, Context context) {
        this.controller = controller;
        this.tracker = tracker;
        this.provider = provider;
        this.refresh = aBool;
        this.unitKey = aMagicString;
        this.onDone = onDone;
        this.adUnitName = aMString;
        this.module = module;
        this.context = context;
    }

    // Decodes source through reflectively loaded helpers, then rotates by offset and optionally reverses
    private static void decode(int size, int offset, boolean reverse, int initialSeed, String source, Object[] out) {
        // Any Throwable raised in the body, checked or not, is rethrown through rethrow, so
        // callers see the original exception type rather than a wrapper.
        try {
            int start = opIndex + 11;
            opCounter = start % 128;
            char[] sourceC;
            if (start % 2 == 0) {
                sourceC = source != null ? source.toCharArray() : null;
            } else {
                int fail = 89 / 0;
                sourceC = source != null ? source.toCharArray() : null;
            }

            // charState carries the loop position and the current source character between the
            // reflected helpers.
            CharState charState = new CharState();
            char[] charArray = new char[size];
            charState.pos = 0;

            // Each pass adds initialSeed to the source character, runs the sum and seed through
            // the cached transform, stores the result, and then calls a second reflected method on
            // charState. pos is never incremented in this method, so the loop depends on that call
            // to advance it.
            while (charState.pos < size) {
                int pos = charState.pos;
                int shift = opCounter + 45;
                opIndex = shift % 128;
                int parity = shift % 2;
                char shifted = charArray[pos] = (char) (initialSeed + (charState.current = sourceC[pos]));
                int val = seed;
                Map cache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = val;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.cache;
                    // Each Method is looked up once per integer key in the shared ReflectionCache
                    // map and then reused by later calls and later instances.
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        Class<?> reflecClz = (Class<?>) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 40 - MotionEvent.axisFromString(""));
                        method = reflecClz.getMethod("", int.class, int.class);
                        cache.put(-730692012, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps a failure in InvocationTargetException. Throwing its cause
                    // surfaces the helper's own exception instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                charArray[pos] = decoded;
                try {
                    Object[] args = {charState, charState};
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(Color.green(0), (char) View.MeasureSpec.getMode(0),
                                TextUtils.indexOf("", '0') + 42)).getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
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

            // Rotates left by offset. With size 5, offset 2 and "abcde", copy[0..2) goes to
            // positions 3..5 and copy[2..5) goes to 0..3, giving "cdeab". offset must not exceed
            // size, or arraycopy throws IndexOutOfBoundsException.
            if (offset > 0) {
                charState.shift = offset;
                char[] copy = new char[size];
                System.arraycopy(charArray, 0, copy, 0, size);
                System.arraycopy(copy, 0, charArray, size - charState.shift, charState.shift);
                System.arraycopy(copy, charState.shift, charArray, 0, size - charState.shift);
            }
            // Copies the characters in reverse order into a new array that then replaces
            // charArray, so "cdeab" becomes "baedc". pos is reset to 0 first because the first
            // loop left it at size.
            if (reverse) {
                int step = opCounter + 91;
                opIndex = step % 128;
                int parity = step % 2;
                char[] ret = new char[size];
                charState.pos = 0;

                while (true) {
                    int pos = charState.pos;
                    if (pos >= size) {
                        charArray = ret;
                        break;
                    }
                    ret[pos] = charArray[size - pos - 1];
                    try {
                        Object[] args = {charState, charState};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    89 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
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
            }

            // out is a one-element array supplied by the caller and used as the return slot.
            out[0] = new String(charArray);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs once for each scheduled load. The steps must stay in this order: announce the start,
     * handle a disabled tracker, branch on config validity, log, load the module, call back, and
     * finally dispatch and mark the provider as pending.
     */
    @Override
    public final void execute() {
        int var1 = pending + 39;
        index = var1 % 128;
        if (var1 % 2 != 0) {
            throw null;
        }
        // Does nothing when there is no tracker or the provider is already pending, so repeated
        // tasks for one provider do not load again.
        if (this.tracker != null && !AdQualityController.pendingOf(this.controller).contains(this.provider)) {
            // Posted to the main thread, so LoadStartTask may run after the rest of this method
            // has finished.
            ThreadHelper.runOnMainThread(new LoadStartTask(AdQualityController.getEventReporter(this.controller), this.unitKey, this.tracker, this.refresh));

            // A disabled tracker gets its callback here, and the config check below still runs.
            if (!this.tracker.isEnabled()) {
                int step = pending + 41;
                index = step % 128;
                int parity = step % 2;
                ScriptFunction callback = this.onDone;
                if (callback != null) {
                    ThreadHelper.invokeWithArgs(new Object[]{callback}, 1142194109, -1142194109, (int) System.currentTimeMillis());
                }
            }

            // Without a valid config, the helper is posted to the main thread to report the
            // failure. In that case this task neither loads the module nor dispatches.
            if (!AdQualityController.hasValidConfig(this.tracker)) {
                ThreadHelper.runOnMainThread(new AdUnitLoadTaskHelper(this));
            } else {
                int strC1 = TextUtils.indexOf("", "") + 16;
                float volume = AudioTrack.getMaxVolume();
                int srtC2 = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 13;
                int submethod05 = ExpandableListView.getPackedPositionType(0L) + 212;
                // Each decode call returns its string through a fresh one-element array.
                Object[] ret = new Object[1];
                decode(strC1, srtC2, false, submethod05, "", ret);
                String magic0 = ((String) ret[0]).intern();

                // The log text is assembled as a decoded prefix, then adUnitName, then a decoded
                // middle fragment, then a suffix whose decode parameters depend on refresh.
                StringBuilder op = new StringBuilder();
                int size1 = 13 - TextUtils.getCapsMode("", 0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset1 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 9;
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int seed1 = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 208;
                ret = new Object[1];
                decode(size1, offset1, true, seed1, "", ret);
                op.append(((String) ret[0]).intern()).append(this.adUnitName);

                long actionTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                int size2 = 19 - (actionTimeout2 < 0L ? -1 : actionTimeout2 == 0L ? 0 : 1);
                int offset2 = View.combineMeasuredStates(0, 0) + 18;
                float friction = ViewConfiguration.getScrollFriction();
                int seed2 = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 204;
                ret = new Object[1];
                decode(size2, offset2, false, seed2, "", ret);
                op.append(((String) ret[0]).intern());

                String suffix;
                if (this.refresh) {
                    int step = pending + 63;
                    index = step % 128;
                    if (step % 2 != 0) {
                        int size3 = ViewConfiguration.getWindowTouchSlop() - 39 + 105;
                        int offset3 = View.combineMeasuredStates(0, 0) * 5;
                        int seed3 = 3760 / (ViewConfiguration.getMinimumFlingVelocity() * 2);
                        ret = new Object[1];
                        decode(size3, offset3, true, seed3, "", ret);
                    } else {
                        int size3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
                        int offset3 = View.combineMeasuredStates(0, 0) + 4;
                        int seed3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 195;
                        ret = new Object[1];
                        decode(size3, offset3, false, seed3, "", ret);
                    }
                } else {
                    int size3 = 9 - View.MeasureSpec.getMode(0);
                    int offset3 = 9 - Color.argb(0, 0, 0, 0);
                    int seed3 = 199 - TextUtils.getOffsetBefore("", 0);
                    ret = new Object[1];
                    decode(size3, offset3, false, seed3, "", ret);
                }
                suffix = ((String) ret[0]).intern();

                // Passes magic0 as the first argument and the assembled text as the second.
                StringDecoder.logMessage(magic0, op.append(suffix).toString());

                // The module loads before the enabled check, so an enabled tracker gets its
                // callback only after load() returns.
                this.module.load();
                // Invoke onDone if any provided and we have enabled this module
                if (this.tracker.isEnabled()) {
                    int step = index + 59;
                    pending = step % 128;
                    if (step % 2 == 0) {
                        ScriptFunction callback = this.onDone;
                        int fail = 95 / 0;
                        if (callback != null) {
                            ThreadHelper.invokeWithArgs(new Object[]{this.onDone}, 1142194109, -1142194109, (int) System.currentTimeMillis());
                        }
                    } else if (this.onDone != null) {
                        ThreadHelper.invokeWithArgs(new Object[]{this.onDone}, 1142194109, -1142194109, (int) System.currentTimeMillis());
                    }
                }

                // This whole block is skipped once the shared AdQualityController2 instance
                // reports shutdown, and then the provider is not added to the pending set.
                if (!AdQualityController2.getInstance().isShutdown()) {
                    int step = pending + 23;
                    index = step % 128;
                    if (step % 2 != 0) {
                        AdQualityController.dispatchCall(new Object[]{this.controller, this.tracker, this.adUnitName}, -1837450486, 1837450488, (int) System.currentTimeMillis());
                        AdQualityController.isPendingKey(this.controller, this.tracker.execute());
                        throw null;
                    }
                    // The dispatch runs before the pending check. The provider is recorded as
                    // pending only when isPendingKey returns false for the tracker's key.
                    AdQualityController.dispatchCall(new Object[]{this.controller, this.tracker, this.adUnitName}, -1837450486, 1837450488, (int) System.currentTimeMillis());
                    if (!AdQualityController.isPendingKey(this.controller, this.tracker.execute())) {
                        AdQualityController.pendingOf(this.controller).add(this.provider);
                    }
                }
            }
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
