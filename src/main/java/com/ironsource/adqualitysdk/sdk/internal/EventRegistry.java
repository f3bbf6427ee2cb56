/*
 * Keeps three per-instance registries, each a HashMap from a string key to a tracker: lifecycle
 * trackers, click observers and impression trackers. Each public track or clear method posts a
 * task through AdQualitySdk.runOnUiThread, and in these methods the maps are read and changed only
 * when that task runs. Track tasks derive the key from the JSON payload with keyFor, reuse the
 * tracker already stored under it or create and store a new one, then update it. dispatch routes
 * by its three integer arguments either to buildKey or to scheduling a ViewTrackingTask. buildKey
 * joins payload fields whose names decode produces from a static char table, and every call also
 * steps two pairs of static counters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class EventRegistry {
    /**
     * decodeCounter and decodeToggle are changed only inside decode, each set to the other plus a
     * constant modulo 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * checkSelfPermission and OverwritingInputMerger form the second pair: the accessors and track
     * methods set one from the other plus a constant modulo 128 and branch on the parity of that
     * sum.
     */
    private static int checkSelfPermission;
    /**
     * Table of encoded characters that decode reads at offset plus position; filled by
     * initStrings.
     */
    private static char[] declaredFields;
    /**
     * Long passed unchanged to the per-character combining method in decode as its third argument;
     * set by initStrings.
     */
    private static long setContentViewCompatibilityWrapper;
    private static int OverwritingInputMerger;
    /**
     * Lifecycle trackers keyed by keyFor(payload); filled by ViewTrackingTask and emptied by
     * clearViews.
     */
    private Map<String, WebViewLifecycleTracker> viewMap = new HashMap<>();
    /**
     * Click observers keyed by keyFor(payload), maintained by trackClick and clearClicks.
     */
    private Map<String, WebViewObserver> clickMap = new HashMap<>();
    /**
     * Impression trackers keyed by keyFor(payload), maintained by trackImpression and
     * clearImpressions.
     */
    private Map<String, WebViewTracker> impressionMap = new HashMap<>();

    static {
        OverwritingInputMerger = 1;
        // Runs here so the table and key exist before buildKey first calls decode; the platform
        // calls that follow have their results discarded.
        initStrings();
        TextUtils.lastIndexOf("", '0', 0, 0);
        MotionEvent.axisFromString("");
        AndroidCharacter.getMirror('0');
        // Steps the counters once at class load, in the same pattern the instance methods use.
        int next = checkSelfPermission + 121;
        OverwritingInputMerger = next % 128;
        if ((next % 2 == 0 ? 33 : 79) == 33) {
            int unused = 23 / 0;
        }
    }

    // Decodes one entry of the string table into result[0].
    private static void decode(int length, int offset, char key, Object[] result) {
        // Works in two passes over length positions. The first turns each table char at offset +
        // position into a long through two reflected static methods, and the second narrows each
        // long to a char and builds the String. Each reflected method is looked up once and cached
        // in ApplinkExecutorUtils.hiddenMethodsCache under a fixed integer id, so only the first
        // call per id pays for loadClass and getMethod. A failure in any reflected call leaves the
        // loops with error set.
        try {
            // Shared index for both passes; apart from the resets, cursor.index is changed only by
            // the reflected call with id 518145355, so each pass relies on that call to move it
            // forward.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int position = cursor.index;
                // Case value 43 means position has reached length, so the first pass is over and
                // the second starts with the cursor reset to 0.
                if ((position < length ? 74 : 43) == 43) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        // The String is handed back through result[0], not a return value, once
                        // every position has been narrowed.
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int next = decodeToggle + 33;
                        decodeCounter = next % 128;
                        if ((next % 2 != 0 ? 39 : 95) != 39) {
                            // The cast to char keeps only the low 16 bits of each decoded long.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ApplinkExecutorUtils.hiddenMethodsCache;
                                Object method = cache.get(518145355);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ApplinkExecutorUtils.loadClass(
                                            1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(518145355, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is carried out of both loops to the cause-unwrapping
                                // throw below.
                                error = thrown;
                                break;
                            }
                        } else {
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ApplinkExecutorUtils.hiddenMethodsCache;
                                Object method = cache.get(518145355);
                                if (method == null) {
                                    method = ((Class) ApplinkExecutorUtils.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            KeyEvent.keyCodeFromString("") + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(518145355, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int unused = 92 / 0;
                        }
                    }
                    // Reached only after a failed call in the second pass, since the inner loop
                    // otherwise returns.
                    break;
                }
                // First pass: step the counters, then read the encoded char for this position.
                int next = decodeCounter + 101;
                decodeToggle = next % 128;
                int parity = next % 2;
                char encoded = declaredFields[offset + position];
                Map cache;
                long mixed;
                try {
                    // Method id 122535423 takes the char widened to int and returns a long.
                    Object[] args = {(int) encoded};
                    cache = ApplinkExecutorUtils.hiddenMethodsCache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        int first = KeyEvent.getMaxKeyCode() >> 16;
                        char second = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ApplinkExecutorUtils.loadClass(first, second,
                                42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long cursorIndex = cursor.index;
                long decodeKey = EventRegistry.setContentViewCompatibilityWrapper;
                long value;
                try {
                    // Method id 860552902 combines that long with the current index, the static
                    // long key and this entry's char key; the argument order must match the long,
                    // long, long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = cursorIndex;
                    args[0] = mixed;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class owner = (Class) ApplinkExecutorUtils.loadClass(Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                41 - (KeyEvent.getMaxKeyCode() >> 16));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        cache.put(860552902, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The result is stored at this position before the cursor is advanced by the same
                // call the second pass uses.
                decoded[position] = value;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = cache.get(518145355);
                    if (method == null) {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        char mode = (char) View.MeasureSpec.getMode(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ApplinkExecutorUtils.loadClass(offsetAfter, mode,
                                42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Normal path moves on to the next position; the break below is reached only
                    // on failure.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // A reflected call wraps the invoked method's own exception in
            // InvocationTargetException, so the cause is thrown when present to surface the
            // original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow itself never returns; the throw keyword is needed only because its declared
            // return type is RuntimeException.
            throw rethrow(throwable);
        }
    }

    /**
     * Static accessor that lets the posted tasks reach this instance's click map; it also steps
     * the shared counters.
     */
    public static Map getClickMap(EventRegistry registry) {
        int next = checkSelfPermission + 1;
        int counter = OverwritingInputMerger = next % 128;
        int parity = next % 2;
        Map<String, WebViewObserver> map = registry.clickMap;
        int following = counter + 105;
        checkSelfPermission = following % 128;
        if ((following % 2 != 0 ? 97 : 25) != 25) {
            throw null;
        }
        return map;
    }

    /**
     * Returns the lifecycle tracker map used by ViewTrackingTask, stepping the counters as
     * getClickMap does.
     */
    public static Map getViewMap(EventRegistry registry) {
        int next = OverwritingInputMerger + 39;
        int counter = checkSelfPermission = next % 128;
        int parity = next % 2;
        Map<String, WebViewLifecycleTracker> map = registry.viewMap;
        int following = counter + 35;
        OverwritingInputMerger = following % 128;
        if ((following % 2 == 0 ? 49 : 74) == 49) {
            throw null;
        }
        return map;
    }

    /**
     * Sets the table and long key that decode reads; it must run before any decode call, which the
     * static initializer ensures.
     */
    public static void initStrings() {
        declaredFields = new char[]{};
        setContentViewCompatibilityWrapper = 482032826624549558L;
    }

    // The key arguments select the routine: register a view tracker, or build a lookup key.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector is first*306 + second*306 + 610 plus 305 times two bitwise terms of all
        // three arguments; only a total of 1 registers a view. keyFor and computeKey pass first
        // and second summing to 0, giving 610 before the bitwise terms. dispatchEvent passes a
        // pair summing to 1, giving 916, with identityHashCode(this) as the third argument. Any
        // other total goes to buildKey, which expects args[0] to be a JSONObject.
        Object result;
        if ((~(first | ~third) | ~second) * 305 + ((~(first | second) | ~(first | third)) * 305
                + (second * 306 + (first * 306 + 610))) != 1) {
            result = buildKey(args);
        } else {
            // args must be laid out as dispatchEvent packs them: registry, payload, bridge,
            // adapter, callback; the work is only scheduled, so null is returned at once.
            EventRegistry registry = (EventRegistry) args[0];
            JSONObject data = (JSONObject) args[1];
            WebViewBridge bridge = (WebViewBridge) args[2];
            ActivityLifecycleAdapter adapter = (ActivityLifecycleAdapter) args[3];
            Callback2 callback = (Callback2) args[4];
            AdQualitySdk.runOnUiThread(new ViewTrackingTask(registry, data, callback, bridge, adapter));
            int next = OverwritingInputMerger + 87;
            checkSelfPermission = next % 128;
            int parity = next % 2;
            result = null;
        }
        return result;
    }

    /**
     * Same as trackImpression with null extras, passed to the tracker's constructor or to setData.
     */
    public final void trackView(JSONObject viewData, ViewActionHandler handler) {
        int next = OverwritingInputMerger + 61;
        checkSelfPermission = next % 128;
        int marker = next % 2 != 0 ? 8 : 39;
        trackImpression(viewData, handler, null);
        if (marker == 8) {
            throw null;
        }
    }

    private static String computeKey(JSONObject data) {
        // Makes the same routing call as keyFor without stepping the counters; the int cast keeps
        // the low 32 bits of the current time only to fill the third argument.
        return (String) dispatch(new Object[]{data}, -643598647, 643598647, (int) System.currentTimeMillis());
    }

    /**
     * Creates or refreshes the impression tracker stored under keyFor(data), then attaches
     * handler. All of it runs later on the UI thread, so the map does not yet reflect the call
     * when this method returns. Payloads that yield the same key share one tracker, and the later
     * payload reaches it through setData.
     */
    public final void trackImpression(JSONObject data, ViewActionHandler handler, Extras extras) {
        EventRegistry registry = this;
        AdQualitySdk.runOnUiThread(new ScriptFunction() {
            @Override
            public final void execute() throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                String key = EventRegistry.keyFor(data);
                WebViewTracker tracker = (WebViewTracker) EventRegistry.getImpressionMap(registry).get(key);
                if (tracker == null) {
                    tracker = new WebViewTracker(data, extras);
                    EventRegistry.getImpressionMap(registry).put(key, tracker);
                } else {
                    tracker.setData(data, extras);
                }
                // Set on both paths, so a repeat call hands its handler even to an existing
                // tracker.
                tracker.setHandler(handler);
            }
        });
        int next = checkSelfPermission + 59;
        OverwritingInputMerger = next % 128;
        int parity = next % 2;
    }

    /**
     * Snapshots the trackers and empties the map before removing each, so nothing a tracker's
     * remove() does to the map can disturb the loop, and a track task queued later starts from an
     * empty map.
     */
    public final void clearImpressions() {
        EventRegistry registry = this;
        AdQualitySdk.runOnUiThread(new ScriptFunction() {
            @Override
            public final void execute() {
                ArrayList list = new ArrayList<>(EventRegistry.getImpressionMap(registry).values());
                EventRegistry.getImpressionMap(registry).clear();
                for (WebViewTracker tracker : (ArrayList<WebViewTracker>) list) {
                    tracker.remove();
                }
            }
        });
        int next = OverwritingInputMerger + 65;
        checkSelfPermission = next % 128;
        int parity = next % 2;
    }

    /**
     * Uses the same snapshot, clear, remove order as clearImpressions, for the lifecycle trackers
     * added by ViewTrackingTask.
     */
    public final void clearViews() {
        EventRegistry registry = this;
        AdQualitySdk.runOnUiThread(new ScriptFunction() {
            @Override
            public final void execute() {
                ArrayList list = new ArrayList<>(EventRegistry.getViewMap(registry).values());
                EventRegistry.getViewMap(registry).clear();
                for (WebViewLifecycleTracker tracker : (ArrayList<WebViewLifecycleTracker>) list) {
                    tracker.remove();
                }
            }
        });
        int next = OverwritingInputMerger + 69;
        checkSelfPermission = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    // Joins several fields of the data into one lookup key.
    private static Object buildKey(Object[] args) {
        // Each name comes from its own table slot, whose length, offset and char key are computed
        // from platform calls combined with constants. The key is field one, then a decoded
        // literal, then fields two, three and four concatenated. optString yields an empty string
        // for an absent field, so payloads that differ only in missing fields map to the same key.
        JSONObject data = (JSONObject) args[0];
        StringBuilder builder = new StringBuilder();
        int firstLength = Color.green(0) + 14;
        int firstOffset = TextUtils.indexOf("", "", 0, 0);
        char firstKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 27173);
        Object[] firstField = new Object[1];
        decode(firstLength, firstOffset, firstKey, firstField);
        StringBuilder withFirst = builder.append(data.optString(((String) firstField[0]).intern()));
        int middleLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int middleOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
        char middleKey = (char) (40643 - Gravity.getAbsoluteGravity(0, 0));
        Object[] middlePart = new Object[1];
        decode(middleLength, middleOffset, middleKey, middlePart);
        StringBuilder withMiddle = withFirst.append(((String) middlePart[0]).intern());
        int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
        int secondOffset = Color.rgb(0, 0, 0) + 16777231;
        char secondKey = (char) (android.os.Process.getGidForName("") + 46987);
        Object[] secondField = new Object[1];
        decode(secondLength, secondOffset, secondKey, secondField);
        StringBuilder withSecond = withMiddle.append(data.optString(((String) secondField[0]).intern()));
        int thirdLength = TextUtils.lastIndexOf("", '0') + 14;
        int thirdOffset = 29 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char thirdKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6483);
        Object[] thirdField = new Object[1];
        decode(thirdLength, thirdOffset, thirdKey, thirdField);
        StringBuilder withThird = withSecond.append(data.optString(((String) thirdField[0]).intern()));
        int fourthLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
        int fourthOffset = 42 - (android.os.Process.myTid() >> 22);
        char fourthKey = (char) Color.blue(0);
        Object[] fourthField = new Object[1];
        decode(fourthLength, fourthOffset, fourthKey, fourthField);
        String key = withThird.append(data.optString(((String) fourthField[0]).intern())).toString();
        int next = checkSelfPermission + 49;
        OverwritingInputMerger = next % 128;
        if ((next % 2 == 0 ? 72 : 32) != 72) {
            return key;
        }
        int unused = 76 / 0;
        return key;
    }

    /**
     * Public entry for the tracker key: it routes through dispatch to buildKey and steps the
     * counters around the call.
     */
    public static String keyFor(JSONObject data) {
        int next = checkSelfPermission + 117;
        OverwritingInputMerger = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        Object[] args = {data};
        long currentTimeMillis = System.currentTimeMillis();
        if (even != 0) {
            String key = (String) dispatch(args, -643598647, 643598647, (int) currentTimeMillis);
            throw null;
        }
        String key = (String) dispatch(args, -643598647, 643598647, (int) currentTimeMillis);
        int following = checkSelfPermission + 11;
        OverwritingInputMerger = following % 128;
        int parity = following % 2;
        return key;
    }

    /**
     * Returns the impression map read and written by the trackImpression and clearImpressions
     * tasks.
     */
    public static Map getImpressionMap(EventRegistry registry) {
        int next = OverwritingInputMerger + 5;
        int counter = next % 128;
        checkSelfPermission = counter;
        int marker = next % 2 != 0 ? 87 : 23;
        Map<String, WebViewTracker> map = registry.impressionMap;
        if (marker == 87) {
            throw null;
        }
        counter += 41;
        OverwritingInputMerger = counter % 128;
        if ((counter % 2 == 0 ? 61 : 32) == 61) {
            throw null;
        }
        return map;
    }

    /**
     * Creates or refreshes the click observer stored under keyFor(data), on the UI thread. A new
     * observer gets data through its constructor. An existing one is updated through
     * WebViewObserver.dispatch with the pair 1629469649 and -1629469649 and its identity hash as
     * the third argument.
     */
    public final void trackClick(JSONObject data, ClickHandler handler) {
        EventRegistry registry = this;
        AdQualitySdk.runOnUiThread(new ScriptFunction() {
            @Override
            public final void execute() throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                String key = EventRegistry.keyFor(data);
                ViewObserver observer = (WebViewObserver) EventRegistry.getClickMap(registry).get(key);
                if (observer == null) {
                    observer = new WebViewObserver(data);
                    EventRegistry.getClickMap(registry).put(key, observer);
                } else {
                    Object[] args = {observer, data};
                    Class[] parameterTypes = {Object.class};
                    WebViewObserver.dispatch(args, 1629469649, -1629469649,
                            ((Integer) System.class.getMethod("identityHashCode", parameterTypes)
                                    .invoke(null, observer)).intValue());
                }
                // Called on both paths, so every trackClick call passes its handler on.
                observer.track(handler);
            }
        });
        int next = checkSelfPermission + 59;
        OverwritingInputMerger = next % 128;
        int parity = next % 2;
    }

    /**
     * Snapshots and clears the map, then hands each observer to WebViewObserver.dispatch. Its key
     * pair sums to 2, unlike the pair summing to 0 that trackClick uses for updates, and each
     * observer's identity hash fills the third argument.
     */
    public final void clearClicks() {
        EventRegistry registry = this;
        AdQualitySdk.runOnUiThread(new ScriptFunction() {
            @Override
            public final void execute() throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                ArrayList list = new ArrayList<>(EventRegistry.getClickMap(registry).values());
                EventRegistry.getClickMap(registry).clear();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object[] hashArgs = new Object[1];
                    Object[] args = new Object[1];
                    // The same observer goes into both arrays: one holds the dispatch arguments,
                    // the other the argument list for the reflected identityHashCode.
                    hashArgs[0] = args[0] = (WebViewObserver) iterator.next();
                    Class[] parameterTypes = {Object.class};
                    WebViewObserver.dispatch(args, 1575510271, -1575510269,
                            ((Integer) System.class.getMethod("identityHashCode", parameterTypes)
                                    .invoke(null, hashArgs)).intValue());
                }
            }
        });
        int next = OverwritingInputMerger + 121;
        checkSelfPermission = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Schedules a ViewTrackingTask through dispatch; its keys select the registration path, so
     * nothing is returned and the view map changes only when the task runs. The checked exceptions
     * come from the reflected identityHashCode call.
     */
    public final void dispatchEvent(JSONObject data, WebViewBridge bridge, ActivityLifecycleAdapter adapter,
            Callback2 callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, data, bridge, adapter, callback};
        Class[] parameterTypes = {Object.class};
        dispatch(args, -102589030, 102589031,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Throws any Throwable, checked or not, without wrapping: the unchecked cast to T lets it pass
     * as the declared type, and the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
