/*
 * Coordinates a tracking controller that holds a JSON data source, an event reporter, a scheduler,
 * a network-state module and a list of Context2 callbacks. flush() is the main path: it applies
 * the data source's settings block, registers the network state in the config group under a
 * decoded name, creates a Context2 with a parent-linked ScopeChain for each ad unit whose
 * isActive() is false, adds each through dispatch, and then registers every callback's scope once
 * the network state is ready. Readers iterate snapshots taken under the instance lock, while
 * dispatch routes three integers to refresh-and-clear, version lookup or callback addition. The
 * static int counters are updated modulo 128 on most calls and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TrackerController {

    private JsonConfig dataSource;
    private AdEventHandler reporter;
    private FallbackHandler scheduler;
    private AdModuleBase networkState;
    private Context context;
    /**
     * Live callback list: filled by addCallback, emptied on the main thread after refresh in
     * dispatch, and read through copyCallbacks snapshots or the raw reference from
     * getCallbackList.
     */
    private List<Context2> callbacks;
    /**
     * Written only by setConfig when the argument is non-null and read by getConfig; both are
     * synchronized on this instance.
     */
    private Config2 config;
    /**
     * Source characters for decodeString, which reads the slice from offset to offset + length -
     * 1, so every call must stay within these 27 entries.
     */
    private static char[] keyChars3 = {'\u1c1d', '\u14d9', '\u0d91', '\u067b', '\u3f29', '\u37e1', '\u28f3', '\u218c',
            '\u5a42', '\u5334', '\u4bfa', '\u7caf', '\u3114', '\u39d4', '\u2086', '\u2b72', '\u1231', '\u1ae3',
            '\u05d7', '\u0d6e', '\u05a8', '\u1cef', '\u170a', '\u2e44', '\u2691', '\u39ad', '\u30e3'};
    /**
     * Passed unchanged as the third argument to the reflective "c" helper for each decoded
     * character.
     */
    private static long key = -5478617949082614303L;

    /**
     * These four counters are static, so every instance and thread shares them; each update keeps
     * its value in the range 0 to 127.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    private static int flowState;

    public TrackerController(Context context, JsonConfig dataSource, AdEventHandler reporter, FallbackHandler scheduler,
            AdModuleBase networkState) {
        this.dataSource = dataSource;
        this.reporter = reporter;
        this.scheduler = scheduler;
        this.networkState = networkState;
        // The application context lives as long as the process, so keeping it in this controller
        // does not hold on to a shorter-lived context that was passed in.
        this.context = context.getApplicationContext();
        // Starts empty, so copyCallbacks normally takes its copying path.
        this.callbacks = new ArrayList<>();
    }

    // Decodes `length` chars of keyChars3 starting at `offset` into out[0], using helper methods looked up by reflection.
    private static void decodeString(int length, int offset, char salt, Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            // The first loop fills one long per output character, and the second loop narrows
            // these values into chars.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // state.index serves as the loop counter, but only the reflective "i" call
                // advances it, so position depends on that helper moving the index forward.
                int position = state.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charPosition = state.index;
                        if (charPosition >= length) {
                            String decoded = new String(chars);
                            // The counter update runs once per decoded string, after all
                            // characters are built.
                            int seed = decodeState + 119;
                            decodeSeed = seed % 128;
                            if (seed % 2 == 0) {
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectCache.contents;
                            // Method objects are cached in ReflectCache.contents under fixed
                            // integer keys, so each helper is looked up by reflection only once
                            // per process and later calls reuse it.
                            Object method = cache.get(518145355);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectCache.loadClass(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41))
                                        .getMethod("i", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int seed = decodeSeed + 59;
                decodeState = seed % 128;
                // Each encoded char is first passed to "d", whose long result is combined with the
                // index, key and salt by "c" to produce values[position].
                char encoded = keyChars3[offset + position];
                Map cache;
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectCache.contents;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41)).getMethod("d", int.class);
                        cache.put(122535423, method);
                    }
                    // invoke returns a boxed Long, and unboxing fails with a NullPointerException
                    // if the helper returns null.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = state.index;
                long seedKey = key;
                long decodedValue;
                try {
                    Object[] args = {mixed, index, seedKey, (int) salt};
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class helperClass = (Class) ReflectCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (android.os.Process.myTid() >> 22), 41 - TextUtils.getOffsetBefore("", 0));
                        Class[] parameterTypes = {long.class, long.class, long.class, int.class};
                        method = helperClass.getMethod("c", parameterTypes);
                        cache.put(860552902, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The value is stored before the index advances, because both loops read
                // state.index through the shared state object.
                values[position] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                .getMethod("i", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps any exception thrown by a helper in InvocationTargetException,
            // so the cause is unwrapped and rethrown; reflective failures that have no cause are
            // rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method unchanged even though it declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a fresh ArrayList copied under the instance lock, so iterating the result is not
     * affected by later additions to or clearing of callbacks.
     */
    private synchronized List<Context2> copyCallbacks() {
        int i = flowSeed + 11;
        flowState = i % 128;
        if (this.callbacks != null) {
            return new ArrayList<>(this.callbacks);
        }
        ArrayList<Context2> list = new ArrayList<>();
        int i2 = flowSeed + 87;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return list;
        }
        throw null;
    }

    /**
     * Builds the chain recursively: the unit is linked to the unit stored in getAdUnits under
     * unit.getKey(), and that unit to its own parent, until a lookup returns null. For example, if
     * A's key maps to B and B's key maps to nothing, the result is ScopeChain(A, ScopeChain(B,
     * null)). The map must contain no key cycle, because recursion stops only on a null lookup.
     */
    private ScopeChain buildChain(AdUnit unit) {
        int i = flowState + 107;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (unit != null) {
            AdUnit parent = (AdUnit) this.dataSource.getAdUnits().get(unit.getKey());
            ScopeChain chain = new ScopeChain(unit, this.buildChain(parent));
            int i1 = flowState + 113;
            flowSeed = i1 % 128;
            return chain;
        }
        return null;
    }

    // The three ints encode which operation runs: 1 refreshes and clears callbacks, 2 fetches data, else adds a callback.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int selector = (~(first | ~third) | ~second) * 305
                + ((~(first | second) | ~(first | third)) * 305 + (second * 306 + (first * 306 + 610)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? addCallback(args) : fetchData(args);
        } else {
            TrackerController controller = (TrackerController) args[0];
            int i4 = flowSeed + 73;
            flowState = i4 % 128;
            // refresh is called on the live list, not on a snapshot, so a callback added during
            // iteration would make the iterator fail.
            Iterator<Context2> iterator = controller.callbacks.iterator();
            int i6 = flowState + 103;
            flowSeed = i6 % 128;
            while (iterator.hasNext()) {
                iterator.next().refresh();
            }
            // The clear is handed to the main thread instead of running in this loop, so the list
            // is emptied only after every callback has been refreshed.
            ThreadHelper.runOnMainThread(new ScriptFunction() {
                @Override
                public final void execute() {
                    // getCallbackList returns the field itself, so clear empties the controller's
                    // real list and not a copy.
                    getCallbackList(controller).clear();
                }
            });
            result = null;
        }
        return result;
    }

    private synchronized void setConfig(Config2 config) {
        int i = flowState + 17;
        int i1 = i % 128;
        flowSeed = i1;
        // A null config leaves the previously stored config in place.
        if (config != null) {
            this.config = config;
        }
        i1 += 113;
        flowState = i1 % 128;
    }

    public final Context getContext() {
        int i = flowState;
        flowSeed = (i + 57) % 128;
        Context result = this.context;
        flowSeed = (i + 115) % 128;
        return result;
    }

    /**
     * Reports networkState.isReady() while holding the instance lock.
     */
    public final synchronized boolean isEnabled() {
        int i = flowState + 87;
        flowSeed = i % 128;
        boolean enabled;
        if (i % 2 == 0) {
            enabled = this.networkState.isReady();
            int trap = 5 / 0;
        } else {
            enabled = this.networkState.isReady();
        }
        int i3 = flowSeed + 51;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return enabled;
        }
        throw null;
    }

    public final AdEventHandler getReporter() {
        int i = flowSeed + 49;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.reporter;
    }

    public final synchronized Config2 getConfig() {
        int i = flowSeed;
        flowState = (i + 119) % 128;
        Config2 result = this.config;
        flowState = (i + 19) % 128;
        return result;
    }

    public final String getId() {
        int i = flowState + 75;
        flowSeed = i % 128;
        // The third argument is the data source's identity hash, and the String result comes from
        // JsonConfig's own routing.
        String id = (String) JsonConfig.dispatch(new Object[]{this.dataSource}, 1944065275, -1944065274,
                System.identityHashCode(this.dataSource));
        int i2 = flowState + 67;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return id;
    }

    public final String getStateName() {
        int i = flowSeed + 101;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.networkState.getStateName();
            throw null;
        }
        return this.networkState.getStateName();
    }

    /**
     * Returns null when getUrl() is empty or matches either of two decoded strings; otherwise the
     * value comes from dataSource.lookupValue for that URL. getUrl() is read again at the end, so
     * the lookup uses a fresh value.
     */
    public final String getUserToken() {
        int i = flowState + 5;
        flowSeed = i % 128;
        String url;
        if (i % 2 == 0) {
            url = this.getUrl();
            boolean empty = TextUtils.isEmpty(url);
            int trap = 24 / 0;
            if (empty) {
                return null;
            }
        } else {
            url = this.getUrl();
            if (TextUtils.isEmpty(url)) {
                return null;
            }
        }
        // The decode parameters are computed from platform calls at runtime and passed to
        // decodeString, whose result is the first string compared with the URL.
        int length = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
        char salt = (char) (15483 - View.getDefaultSize(0, 0));
        Object[] decoded = new Object[1];
        decodeString(length, offset, salt, decoded);
        // equals compares contents, so interning does not change the outcome of the comparison.
        if (((String) decoded[0]).intern().equals(url)) {
            return null;
        }
        int i5 = flowSeed + 109;
        flowState = i5 % 128;
        // The parity of flowSeed + 109 selects which parameter set is used to decode the second
        // comparison string.
        if (i5 % 2 == 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int excludedLength = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int excludedOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
            long uptimeMillis = SystemClock.uptimeMillis();
            char excludedSalt = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] excluded = new Object[1];
            decodeString(excludedLength, excludedOffset, excludedSalt, excluded);
            if (((String) excluded[0]).intern().equals(url)) {
                return null;
            }
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int excludedLength = 50 >> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int excludedOffset = 6 - ViewConfiguration.getMaximumDrawingCacheSize() * 39;
            long uptimeMillis = SystemClock.uptimeMillis();
            char excludedSalt = (char) (-1 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] excluded = new Object[1];
            decodeString(excludedLength, excludedOffset, excludedSalt, excluded);
            if (((String) excluded[0]).intern().equals(url)) {
                return null;
            }
        }
        // Reached only when the URL is non-empty and matches neither decoded string.
        return this.dataSource.lookupValue(this.getUrl());
    }

    public final String getName2() {
        int i = flowState + 63;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            this.dataSource.getAppKey();
            throw null;
        }
        return this.dataSource.getAppKey();
    }

    public final String getUrl() {
        int i = flowSeed + 85;
        flowState = i % 128;
        String url;
        if (i % 2 == 0) {
            url = this.networkState.getUrl();
        } else {
            url = this.networkState.getUrl();
            int trap = 42 / 0;
        }
        return url;
    }

    public final String execute() {
        int i = flowSeed + 45;
        flowState = i % 128;
        String value;
        if (i % 2 != 0) {
            value = (String) JsonConfig.dispatch(new Object[]{this.dataSource}, -2121211849, 2121211849,
                    System.identityHashCode(this.dataSource));
            int trap = 93 / 0;
        } else {
            value = (String) JsonConfig.dispatch(new Object[]{this.dataSource}, -2121211849, 2121211849,
                    System.identityHashCode(this.dataSource));
        }
        return value;
    }

    public final void flush() {
        // The settings block may be null, in which case the stored config is left unchanged and
        // nothing is saved.
        Config2 config = this.dataSource.getSettingsBlock();
        if (config != null) {
            int i = flowState + 97;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                this.updateConfig(config);
                boolean ready = this.networkState.isReady();
                int trap = 17 / 0;
                if (ready) {
                    ConfigSaver.save(config);
                }
            } else {
                // The config is applied in memory every time, but it is persisted through
                // ConfigSaver only when the network state reports ready.
                this.updateConfig(config);
                if (this.networkState.isReady()) {
                    ConfigSaver.save(config);
                }
            }
        }
        ScriptScope configGroup = this.dataSource.getConfigGroup();
        // length evaluates to 12 because Color.blue(0) is 0, and offset evaluates to 0 because
        // PointF.length(0, 0) is 0.
        int length = Color.blue(0) + 12;
        float distance = PointF.length(0.0F, 0.0F);
        int offset = distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1;
        char salt = (char) (4441 - KeyEvent.getDeadChar(0, 0));
        Object[] decoded = new Object[1];
        decodeString(length, offset, salt, decoded);
        // Registers the network-state module in the config group under the decoded name before any
        // per-unit callbacks are created.
        configGroup.register(((String) decoded[0]).intern(), this.networkState);
        Iterator<String> iterator = this.dataSource.getAdUnits().keySet().iterator();

        while (iterator.hasNext()) {
            int i2 = flowSeed + 7;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                String unitKey = iterator.next();
                ((AdUnit) this.dataSource.getAdUnits().get(unitKey)).isActive();
                throw null;
            }
            String unitKey = iterator.next();
            AdUnit unit = (AdUnit) this.dataSource.getAdUnits().get(unitKey);
            // Only units whose isActive() returns false receive a callback; each callback gets its
            // own parent-linked chain and the shared config group.
            if (!unit.isActive()) {
                ScopeChain chain = this.buildChain(unit);
                Context2 callback = new Context2(this, this.scheduler, this.networkState, chain,
                        this.dataSource.getConfigGroup());
                // Adds the callback through the same route as registerCallback, which ends in
                // addCallback.
                dispatch(new Object[]{this, callback}, 1190865594, -1190865594, System.identityHashCode(this));
                int i3 = flowState + 33;
                flowSeed = i3 % 128;
            }
        }

        // Runs after the loop, so callbacks created during this flush are included in the snapshot
        // that publishEntries registers.
        this.publishEntries(this.dataSource, this.networkState);
    }

    public final String getSource() {
        int i = flowState + 73;
        flowSeed = i % 128;
        // Delegates to the data source's endpoint.
        String endpoint = this.dataSource.getEndpoint();
        int i2 = flowState + 47;
        flowSeed = i2 % 128;
        return endpoint;
    }

    public final void notifyListeners(String name, List<Object> values) {
        int i = flowState + 123;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            this.copyCallbacks().iterator();
            throw null;
        }
        // Forwards the name and values to each callback in a snapshot, so a callback that changes
        // the controller's list does not disturb this iteration.
        Iterator<Context2> iterator = this.copyCallbacks().iterator();
        while (iterator.hasNext()) {
            int i1 = flowSeed + 83;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                iterator.next().notifyListeners(name, values);
                throw null;
            }
            iterator.next().notifyListeners(name, values);
        }
    }

    /**
     * args holds only the controller, which is enough for the refresh-and-clear and fetch
     * branches; the add branch would also need args[1].
     */
    public final void initKeyChars() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -198653517, 198653518, System.identityHashCode(this));
    }

    /**
     * Returns the live field rather than a copy, so callers can change the controller's list, as
     * the clear task posted by dispatch does.
     */
    public static List getCallbackList(TrackerController controller) {
        int i = flowSeed;
        flowState = (i + 113) % 128;
        List<Context2> list = controller.callbacks;
        flowState = (i + 19) % 128;
        return list;
    }

    /**
     * Returns dataSource.getVersion() as an untyped Object; getRemoteData casts it to String.
     */
    private static Object fetchData(Object[] args) {
        TrackerController controller = (TrackerController) args[0];
        int i = flowState + 51;
        flowSeed = i % 128;
        JsonConfig dataSource = controller.dataSource;
        if (i % 2 == 0) {
            dataSource.getVersion();
            throw null;
        }
        return dataSource.getVersion();
    }

    /**
     * Delegates to setConfig, so a null config is ignored there.
     */
    private void updateConfig(Config2 config) {
        int i = flowState + 65;
        flowSeed = i % 128;
        boolean odd = i % 2 != 0;
        this.setConfig(config);
        if (!odd) {
            throw null;
        }
        int i2 = flowSeed + 53;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Does nothing unless networkState is ready. Otherwise, for each callback in a snapshot, it
     * resolves a ScriptScope from the config group through ScriptScope.dispatch and registers the
     * callback under its chain's scope name.
     */
    private synchronized void publishEntries(JsonConfig dataSource, AdModuleBase networkState) {
        if (networkState.isReady()) {
            Iterator<Context2> iterator = this.copyCallbacks().iterator();
            int i = flowSeed + 105;
            flowState = i % 128;

            while (iterator.hasNext()) {
                int i2 = flowSeed + 47;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    Context2 callback = iterator.next();
                    ScriptScope configGroup = dataSource.getConfigGroup();
                    ((ScriptScope) ScriptScope.dispatch(new Object[]{configGroup}, -378538211, 378538211,
                            System.identityHashCode(configGroup))).register(callback.getChain().getScopeName(), callback);
                    continue;
                }
                Context2 callback = iterator.next();
                ScriptScope configGroup = dataSource.getConfigGroup();
                ((ScriptScope) ScriptScope.dispatch(new Object[]{configGroup}, -378538211, 378538211,
                        System.identityHashCode(configGroup))).register(callback.getChain().getScopeName(), callback);
                throw null;
            }
        }
    }

    public final String getRemoteData() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The result is cast to String, so the value returned by fetchData must be a String or the
        // cast fails.
        return (String) dispatch(new Object[]{this}, -1388582175, 1388582177, System.identityHashCode(this));
    }

    /**
     * Appends without checking for duplicates, so adding the same callback twice leaves two
     * entries, and that callback is then refreshed and notified twice.
     */
    private static Object addCallback(Object[] args) {
        TrackerController controller = (TrackerController) args[0];
        Context2 callback = (Context2) args[1];
        int i = flowState + 83;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            controller.callbacks.add(callback);
            throw null;
        }
        controller.callbacks.add(callback);
        return null;
    }

    /**
     * args[1] carries the callback that addCallback appends to the list.
     */
    private void registerCallback(Context2 callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, callback}, 1190865594, -1190865594, System.identityHashCode(this));
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
