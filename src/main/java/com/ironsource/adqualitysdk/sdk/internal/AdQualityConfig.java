/*
 * Holds the SDK's remote configuration behind a lazily created singleton whose concrete ConfigImpl
 * keeps one JSON settings object, cached as text in an AsyncTaskRunner, and fans every update
 * through applyJson to BaseSettings and three stores that share one AzRemoteConfig. Getters read
 * single fields from getJsonObject() and fall back to defaults set in the instance initializer.
 * load builds a ConfigRequest, sends it through AdTracker, and can schedule a short-timeout check
 * that reports to a ConfigListener. Callbacks are registered, notified and cleared through a
 * main-looper Handler, so init must run first and release ends that cycle. Several getters route
 * through the static dispatch, whose case is picked by adding its first two int arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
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
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract for reading and updating configuration; getInstance always returns the nested
 * ConfigImpl, created on first use.
 */
public abstract class AdQualityConfig extends BaseSettings {

    /**
     * Set only inside getInstance and never reset, so the same object lives for the rest of the
     * process.
     */
    private static AdQualityConfig instance;

    /**
     * The byte value is ignored; the parameter only gives a subclass a way to reach the private
     * no-arg constructor.
     */
    public AdQualityConfig(byte marker) {
        this();
    }

    /**
     * Synchronized on the class, so two threads making the first call concurrently still share one
     * ConfigImpl. The object it returns is unusable until init has run, because handler,
     * asyncRunner and the three stores are only assigned there.
     */
    public static synchronized AdQualityConfig getInstance() {
        if (instance == null)
            instance = new ConfigImpl();
        return instance;
    }

    private AdQualityConfig() {
    }

    public abstract void release();

    public abstract long getUpdateInterval();

    public abstract SessionInfo getTaskStore();

    public abstract int getShortTimeout();

    public abstract int getTimeoutMillis();

    public abstract double getSampleRate();

    public abstract double getThreshold();

    public abstract void init(Context context,
                              AdTracker network,
                              AppInfo appInfo,
                              ConfigListener listener,
                              boolean debugMode);

    /**
     * Declares the reflective exceptions because the implementation reaches its value through
     * dispatch after a reflective lookup.
     */
    public abstract int getVersion() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void load(Context context,
                              DeviceIdentity deviceIdentity,
                              boolean includeRQ);

    public abstract boolean isReady();

    public abstract boolean isEnabled();

    public abstract boolean isSendingEnabled();

    public abstract String getConfigName();

    public abstract boolean isDebugMode();

    public abstract boolean isLoading();

    public abstract String getSessionId();

    public abstract UuidIdentity getConfigStore() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void applyEvent(AdRequestManager eventStore);

    public abstract List getAdTypes();

    public abstract boolean isCollectingData();

    public abstract int getConnectTimeout();

    public abstract JSONObject getJsonData();

    public abstract SettingsReader getEventStore();

    public abstract Map<String, AdPolicy> getPolicyMap();

    public abstract boolean isAllowed(String keyName, String contextId);

    public abstract void registerCallback(Callback callback);

    public abstract void removeCallback(Callback callback);

    /**
     * Receives the outcome of the delayed check that load schedules when includeRQ is true:
     * onFailure when the tracker's store is not ready, onSuccess when it is ready and loading is
     * still false.
     */
    public interface ConfigListener {
        void onFailure();
        void onSuccess();
    }

    /**
     * Concrete configuration: fixed defaults from the instance initializer, JSON-backed getters,
     * persistent storage in asyncRunner and a main-thread Handler for callback delivery. Call init
     * once before the other instance methods and release at the end of its use.
     */
    public static final class ConfigImpl extends AdQualityConfig {

        /**
         * Static inputs read by decodeString and decodeShifted; the static initializer fills them
         * before any instance can decode.
         */
        private static char seedChar;
        private static int seedInt;
        private static char[] cipherTable;

        static {
            // Runs when the class loads, before the constructor's decode calls, so those calls see
            // the seeds that initKeys sets.
            initKeys();
        }

        /**
         * Eight final strings that the constructor builds one by one with decodeString or
         * decodeShifted and then interns, so each instance computes them once.
         */
        private final String keyPrimary;
        private final String keySecondary;
        private final String keyTertiary;
        private final String keyQuaternary;
        private final String keyQuinary;
        private final String keySenary;
        private final String keySeptenary;
        private final String keyOctonary;

        /**
         * Created together in init around one shared AzRemoteConfig; applyJson updates them after
         * BaseSettings, in a fixed order.
         */
        private UuidIdentity configStore;
        private SessionInfo taskStore;
        private SettingsReader eventStore;

        /**
         * Assigned in init and read through the synchronized getNetwork, on the same monitor as
         * the loading flag.
         */
        private AdTracker network;
        private AppInfo appInfo;

        /**
         * Bound to the main looper in init and set to null by release. registerCallback,
         * flushPending and dispatch case 1 check it for null, so posts made after release are
         * dropped.
         */
        private Handler handler;
        /**
         * Single primary listener. registerCallback replaces it and flushPending notifies it
         * before the list entries.
         */
        private Callback callback;
        /**
         * Each flushPending run notifies callbacks and then clears the list; pendingCallbacks are
         * notified on every flush and are emptied only by release.
         */
        private List<Callback> callbacks;
        private List<Callback> pendingCallbacks;
        private ConfigListener listener;

        /**
         * Guarded by this object's monitor. load sets it to false and a flushPending runnable sets
         * it to true; the delayed check in load and registerCallback both read it.
         */
        private boolean loading;
        private boolean debugMode;
        /**
         * Persistent key-value storage created in init. It holds the cached configuration JSON
         * read by loadConfigJson and the timestamp written by saveTimestamp.
         */
        private AsyncTaskRunner asyncRunner;

        /**
         * Makes saveTimestamp write at most once per instance.
         */
        private boolean timestampSaved;

        {
            cacheEnabled = true;
            autoLoad = true;

            // 24 hours is 86,400,000 ms, below Integer.MAX_VALUE, so the int cast keeps the exact
            // value; the 12-hour value is 43,200,000.
            cacheExpiryMillis = (int) TimeUnit.HOURS.toMillis(24);
            retryDelayMillis = (int) TimeUnit.SECONDS.toMillis(5);
            refreshIntervalMillis = (int) TimeUnit.HOURS.toMillis(12);
            shortTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(3);
            timeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);

            defaultScore = 5d;
            unitScore = 1d;
            defaultCount = 100;
            debugEnabled = false;
        }

        private final boolean cacheEnabled;
        private final boolean autoLoad;

        /**
         * Fallbacks passed to optInt when the JSON lacks the matching key: retryDelayMillis for
         * getRetryDelay, refreshIntervalMillis for readRefreshInterval, shortTimeoutMillis for
         * getShortTimeout and timeoutMillis for getTimeoutMillis.
         */
        private final int cacheExpiryMillis;
        private final int retryDelayMillis;
        private final int refreshIntervalMillis;
        private final int shortTimeoutMillis;
        private final int timeoutMillis;

        private final double defaultScore;
        private final double unitScore;
        private final int defaultCount;

        private final boolean debugEnabled;

        /**
         * Filled by the first getAdTypes call and then reused, so a later applyJson does not
         * change the list that is returned.
         */
        private List adTypes = null;

        /**
         * Passes the ignored byte marker to reach the private base constructor. Each key then gets
         * a fresh one-element array that the decoder fills at index 0, and the result is cast and
         * interned.
         */
        public ConfigImpl() {
            super((byte) 0);
            Object[] out = new Object[1];
            decodeString((byte) ((android.os.Process.myTid() >> 22) + 107), "", (ViewConfiguration.getPressedStateDuration() >> 16) + 3, out);
            // intern returns the pooled String instance, so equal decoded keys share one object.
            keyPrimary = ((String) out[0]).intern();

            float complexToFloat = TypedValue.complexToFloat(0);
            out = new Object[1];
            // decodeShifted takes length, rotation, reverse flag, offset and source in that order
            // and writes its result into out[0].
            decodeShifted(3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 3 - (ViewConfiguration.getJumpTapTimeout() >> 16), true, KeyEvent.getDeadChar(0, 0) + 158, "", out);
            keySecondary = ((String) out[0]).intern();

            float scrollFriction = ViewConfiguration.getScrollFriction();
            float complexToFloat1 = TypedValue.complexToFloat(0);
            out = new Object[1];
            decodeShifted((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3, (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 3, true, 161 - (ViewConfiguration.getTapTimeout() >> 16), "", out);
            keyTertiary = ((String) out[0]).intern();

            int trimmedLength = 4 - TextUtils.getTrimmedLength("");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int rotation = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            out = new Object[1];
            decodeShifted(trimmedLength, rotation, true, 165 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), "", out);
            keyQuaternary = ((String) out[0]).intern();

            out = new Object[1];
            decodeString((byte) (AndroidCharacter.getMirror('0') + 14), "", 4 - (KeyEvent.getMaxKeyCode() >> 16), out);
            keyQuinary = ((String) out[0]).intern();

            int fadingLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int longPressRotation = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            out = new Object[1];
            decodeShifted(fadingLength, longPressRotation, true, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 160, "", out);
            keySenary = ((String) out[0]).intern();

            out = new Object[1];
            decodeShifted((ViewConfiguration.getJumpTapTimeout() >> 16) + 4, 1 - TextUtils.indexOf("", '0'), false, 160 - Color.red(0), "", out);
            keySeptenary = ((String) out[0]).intern();

            out = new Object[1];
            decodeShifted((ViewConfiguration.getFadingEdgeLength() >> 16) + 3, (ViewConfiguration.getLongPressTimeout() >> 16) + 3, true, 162 - Color.green(0), "", out);
            keyOctonary = ((String) out[0]).intern();
        }

        /**
         * Order matters. asyncRunner must exist before loadConfigJson reads from it, and the three
         * stores must exist before applyJson forwards the JSON to them. Calling init again
         * replaces every collaborator and starts with empty callback lists.
         */
        @Override
        public final void init(Context context,
                               AdTracker network,
                               AppInfo appInfo,
                               ConfigListener listener,
                               boolean debugMode) {
            Object[] objArr = new Object[1];
            decodeShifted(28 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24, true, TextUtils.indexOf("", '0', 0) + 154, "", objArr);
            String dn = ((String) objArr[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length2 = 5 - TextUtils.indexOf("", "");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] objArr2 = new Object[1];
            decodeShifted((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19, length2, true, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 152, "", objArr2);
            // The runner is created with the context and two decoded strings; every later read or
            // write of stored values goes through it.
            this.asyncRunner = new AsyncTaskRunner(context, dn, ((String) objArr2[0]).intern());
            this.network = network;
            this.loading = false;
            this.debugMode = debugMode;
            this.appInfo = appInfo;

            // Runnables posted here run on the main thread whichever thread called a method, so
            // callback lists are only touched on that thread.
            handler = new Handler(Looper.getMainLooper());

            // One AzRemoteConfig shared by all three stores and by the inherited loadSettings, so
            // all of them read the same remote settings.
            final AzRemoteConfig remote = new AzRemoteConfig();
            taskStore = new SessionInfo(remote);
            eventStore = new SettingsReader(remote);
            configStore = new UuidIdentity(remote);

            // Seeds every setting from the cached JSON, or from an empty object when nothing is
            // stored or the stored text fails to parse.
            applyJson(loadConfigJson());
            loadSettings(remote);

            this.listener = listener;
            // Both lists start empty on each init; release clears them but keeps the list objects.
            callbacks = new ArrayList<>();
            pendingCallbacks = new ArrayList<>();
        }

        // Paired-character string decoder; the per-character steps are looked up reflectively.
        private static void decodeString(byte shift, String encoded, int length, Object[] out) {
            try {
                // A null source stays null instead of becoming an empty array.
                char[] source = encoded != null ? encoded.toCharArray() : null;
                PairState state = new PairState();
                // Works on a local reference, so cipherTable itself is never modified; when
                // remapping runs, table is replaced by a new array.
                char[] table = cipherTable;
                Throwable failure;
                decode: {
                    // When a table exists, each entry is passed through the reflective method
                    // cached under 122714169 and the results form a new table of the same length.
                    // With the table initKeys sets, this loop runs zero times.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char mappedChar;
                            try {
                                Object[] args = {(int) table[index]};
                                // MethodCache.cache keeps Method objects by int key, so the class
                                // load and getMethod lookup happen only on the first miss.
                                Map map = MethodCache.cache;
                                Object method = map.get(122714169);
                                if (method == null) {
                                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                    char packedGroup = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) MethodCache.loadClass(normalizeMetaState, packedGroup,
                                            42 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("", int.class);
                                    map.put(122714169, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    // key comes from seedChar through the same cached method. It serves as the row
                    // width of the table: a cell at row r and column c sits at index r * key + c.
                    char key;
                    try {
                        Object[] args = {(int) seedChar};
                        Map map = MethodCache.cache;
                        Object method = map.get(122714169);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) View.getDefaultSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 41))
                                    .getMethod("", int.class);
                            map.put(122714169, method);
                        }
                        key = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    char[] result = new char[length];
                    int pairedLength;
                    // For even lengths every character belongs to a pair; for example, length 5
                    // gives pairedLength 4, pairs (0,1) and (2,3), and index 4 alone.
                    if (length % 2 == 0) {
                        pairedLength = length;
                    } else {
                        // the unpaired last character is only shifted
                        pairedLength = length - 1;
                        result[pairedLength] = (char) (source[pairedLength] - shift);
                    }
                    // Walks the pairs two characters at a time using state.index, so the
                    // reflective helpers can read the current position from state.
                    if (pairedLength > 1) {
                        state.index = 0;
                        while (state.index < pairedLength) {
                            int index = state.index;
                            char first = source[index];
                            state.first = first;
                            char second = source[index + 1];
                            state.second = second;
                            // Two equal characters are only shifted and skip the table lookup.
                            if (first == second) {
                                result[index] = (char) (first - shift);
                                result[index + 1] = (char) (second - shift);
                            } else {
                                Map map;
                                int column;
                                try {
                                    // The helper receives state and key; the row and column fields
                                    // read next come from state once the call returns, and column
                                    // is compared against the second character's column.
                                    Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                            (int) key, state, state, (int) key, state};
                                    map = MethodCache.cache;
                                    Object method = map.get(-707600991);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                                (char) Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 41);
                                        method = owner.getMethod("", Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        map.put(-707600991, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondColumn = state.secondColumn;
                                // Same column: the first output character comes from the index the
                                // second helper returns, and the second from the second
                                // character's own cell.
                                if (column == secondColumn) {
                                    int mappedIndex;
                                    try {
                                        Object[] args = {state, state, (int) key, (int) key, state, state,
                                                (int) key, (int) key, state, (int) key, state};
                                        Object method = map.get(1018245111);
                                        if (method == null) {
                                            Class owner = (Class) MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                                    (char) TextUtils.getOffsetBefore("", 0),
                                                    (byte) KeyEvent.getModifierMetaStateMask() + 42);
                                            method = owner.getMethod("", Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            map.put(1018245111, method);
                                        }
                                        mappedIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    // Example with key 5, secondRow 2 and secondColumn 3:
                                    // otherIndex is 2 * 5 + 3 = 13.
                                    int otherIndex = state.secondRow * key + state.secondColumn;
                                    int position = state.index;
                                    result[position] = table[mappedIndex];
                                    result[position + 1] = table[otherIndex];
                                } else {
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    // Same row: both columns are replaced by the helper's result
                                    // and written back into state before use, and each character
                                    // reads the cell at its row with the new column.
                                    if (firstRow == secondRow) {
                                        int firstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, key, 1, key);
                                        int shiftedColumn = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, key, 1, key);
                                        int position = state.index;
                                        result[position] = table[firstRow * key + firstColumn];
                                        result[position + 1] = table[secondRow * key + shiftedColumn];
                                    } else {
                                        int otherIndex = secondRow * key + state.firstColumn;
                                        int position = state.index;
                                        result[position] = table[firstRow * key + secondColumn];
                                        result[position + 1] = table[otherIndex];
                                    }
                                }
                            }
                            // Advances past the pair just written; the loop condition compares
                            // against pairedLength, so an odd trailing character is not read
                            // twice.
                            state.index += 2;
                        }
                    }
                    // The last step XORs every output character, including an unpaired final one,
                    // with the same constant.
                    for (int index = 0; index < length; index++) {
                        result[index] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reflective calls wrap the real error in InvocationTargetException; the cause is
                // rethrown when present so callers see the underlying exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // sneakyThrow lets checked exceptions escape a method that declares none.
                throw sneakyThrow(undeclared);
            }
        }

        // Shift-and-rotate string decoder; the per-character steps are looked up reflectively.
        private static void decodeShifted(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
            try {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                RotationState state = new RotationState();
                // The output length comes from the length argument, not from the source, and every
                // index below length is read from source.
                char[] result = new char[length];
                state.index = 0;
                Throwable failure;
                // This code never increments state.index; the loop relies on the reflective call
                // with state, cached under -1658588331, to move it forward, and it stops once the
                // index reaches length.
                decode: while (true) {
                    int index = state.index;
                    if (index >= length) {
                        // Rotates left by rotation places. Example: length 4 with rotation 1 turns
                        // abcd into bcda. Rotation 0 or below leaves the array unchanged, and a
                        // rotation larger than length makes arraycopy throw.
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int tail = state.rotation;
                            System.arraycopy(copy, 0, result, length - tail, tail);
                            int head = state.rotation;
                            System.arraycopy(copy, head, result, 0, length - head);
                        }
                        // Reverses the array built so far. Example: bcda becomes adcb. Position
                        // advances through the same reflective call with state.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                if (position >= length) {
                                    result = reversed;
                                    break;
                                }
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map map = MethodCache.cache;
                                    Object method = map.get(-1658588331);
                                    if (method == null) {
                                        int deadChar = KeyEvent.getDeadChar(0, 0);
                                        char sizeAndState = (char) View.resolveSizeAndState(0, 0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) MethodCache.loadClass(deadChar, sizeAndState,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 41)).getMethod("", Object.class, Object.class);
                                        map.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Each character starts as its source value plus offset, and the source
                    // character is also kept in state.current for the helpers.
                    char shifted = result[index] = (char) (offset + (state.current = source[index]));
                    int seed = seedInt;
                    Map map;
                    char value;
                    try {
                        // The shifted character and seedInt go to the method cached under
                        // -730692012, whose result replaces that slot.
                        Object[] args = {(int) shifted, seed};
                        map = MethodCache.cache;
                        Object method = map.get(-730692012);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) MethodCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) (Color.rgb(0, 0, 0) + 16777216), View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                            method = owner.getMethod("", int.class, int.class);
                            map.put(-730692012, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[index] = value;
                    try {
                        Object[] args = {state, state};
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(android.os.Process.myTid() >> 22,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 41 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Unwraps the reflective wrapper as decodeString does, then rethrows unchecked.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Runs from the static initializer. Because it is public, a later call resets the seeds to
         * the same values. The empty cipherTable makes decodeString's remapping loop do nothing.
         */
        public static void initKeys() {
            seedChar = '\uad00';
            cipherTable = new char[]{};
            seedInt = 287397402;
        }

        // The case selector always evaluates to first + second.
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            Object result = null;
            switch ((first | ~(second | ~hash)) * 56 + (~(first | second) * -56 + ((~(first | hash) | second) * 56 + (second * -55 + first * -55)))) {
                case 1: {
                    ConfigImpl configImpl = (ConfigImpl) args[0];
                    Callback callback2 = (Callback) args[1];
                    // After release the handler is null, so the removal runnable is not posted and
                    // the callback stays where it was.
                    Handler handler2 = configImpl.handler;
                    if (handler2 != null) {
                        handler2.post(new AdQualityConfig$ConfigImpl$2(configImpl, callback2));
                    }
                    break;
                }
                case 2: {
                    ConfigImpl configImpl = (ConfigImpl) args[0];
                    long timestamp = 0L;
                    // Case 2 returns the stored timestamp as a Long. A missing or empty value
                    // gives 0, and stored text that is not a number makes Long.parseLong throw
                    // NumberFormatException.
                    AsyncTaskRunner runner = configImpl.asyncRunner;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte shift = (byte) (36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int length = 37 - TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    decodeString(shift, "", length, out);
                    String stored = runner.get(((String) out[0]).intern());
                    if (!TextUtils.isEmpty(stored)) {
                        timestamp = Long.parseLong(stored);
                    }
                    result = timestamp;
                    break;
                }
                case 3: {
                    ConfigImpl configImpl = (ConfigImpl) args[0];
                    // Case 3 returns null when no JSON is loaded. optString gives "" for a missing
                    // key, so an absent or empty name falls back to the helper's getName.
                    if (configImpl.getJsonObject() != null) {
                        JSONObject json = configImpl.getJsonObject();
                        int length = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                        int rotation = 1 - Drawable.resolveOpacity(0, 0);
                        int offset = 163 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeShifted(length, rotation, false, offset, "", out);
                        String name = json.optString(((String) out[0]).intern());
                        result = !TextUtils.isEmpty(name) ? name : configImpl.getConfigStoreHelper().getName();
                    }
                    break;
                }
                case 4:
                    result = getSessionTimeout(args);
                    break;
                case 5:
                    result = getStorageHelper(args);
                    break;
                case 6:
                    result = readConfigStore(args);
                    break;
                case 7:
                    result = runFlush(args);
                    break;
                default:
                    result = readRefreshInterval(args);
                    break;
            }
            return result;
        }

        /**
         * Resets loading, builds the request body, and sends it to an address that appInfo
         * supplies, with AdQualityConfig$ConfigImpl$5 handling the reply. When includeRQ is true,
         * a status check is scheduled first on the main thread.
         */
        @Override
        public final void load(Context context,
                               DeviceIdentity deviceIdentity,
                               boolean includeRQ) {

            if (includeRQ)
                ScriptCallbacks.postToMain(new ScriptFunction() {
                    @Override
                    public final void execute() {
                        // Runs after the short timeout: onFailure when the tracker's store is not
                        // ready, otherwise onSuccess only if loading is still false, that is, when
                        // no flushPending runnable has run in the meantime.
                        if (!getNetwork().getStore().isReady()) {
                            getListener(ConfigImpl.this).onFailure();
                            return;
                        }
                        if (!isLoading())
                            getListener(ConfigImpl.this).onSuccess();
                    }
                }, AdQualityConfig.getInstance().getShortTimeout());

            // Cleared before sending, so the delayed check and registerCallback treat this
            // instance as not yet flushed until flushPending runs again.
            setLoading(false);

            // Starts as an empty object, so a JSONException from build still sends a valid, empty
            // body after the error is logged.
            JSONObject requestJson = new JSONObject();
            try {
                // The readiness flag of the tracker's store is read at send time and passed into
                // the request body.
                requestJson = new ConfigRequest(context, deviceIdentity, getUpdateInterval()).build(new JSONObject(), getNetwork().getStore().isReady(), true, false);
            } catch (JSONException e) {
                float length = PointF.length(0.0F, 0.0F);
                Object[] objArr = new Object[1];
                decodeString((byte) (33 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "", TextUtils.getOffsetBefore("", 0) + 12, objArr);
                String dn = ((String) objArr[0]).intern();
                Object[] objArr2 = new Object[1];
                decodeString((byte) (TextUtils.indexOf("", '0', 0, 0) + 126), "", (ViewConfiguration.getEdgeSlop() >> 16) + 25, objArr2);
                Logger.logError(dn, ((String) objArr2[0]).intern(), e);
            }
            AdTracker tracker = getNetwork();
            AppInfo info = appInfo;
            Object[] objArr3 = new Object[1];
            decodeString((byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 61), "", 3 - TextUtils.lastIndexOf("", '0', 0, 0), objArr3);
            tracker.send(info.getString(((String) objArr3[0]).intern()), requestJson, new AdQualityConfig$ConfigImpl$5(this, context, deviceIdentity));
        }

        /**
         * Synchronized with the other state changes. Removing every queued message stops pending
         * runnables, and nulling the handler turns later posts into no-ops. It requires init to
         * have run and no earlier release, since handler is dereferenced first.
         */
        @Override
        public final synchronized void release() {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            // The lists are cleared on the main thread, the only thread that reads them in the
            // posted runnables.
            ScriptCallbacks.runOnMainThread(new ScriptFunction() {
                @Override
                public final void execute() {
                    getCallbacks(ConfigImpl.this).clear();
                    getPendingTasks(ConfigImpl.this).clear();
                    setCallback(ConfigImpl.this, null);
                }
            });
        }

        /**
         * Writes only once per instance, so later calls with other values are ignored. The value
         * is stored as decimal text, which dispatch case 2 parses back with Long.parseLong.
         */
        public final void saveTimestamp(long timestamp) {
            if (!timestampSaved) {
                Object[] objArr = new Object[1];
                decodeString((byte) (34 - ImageFormat.getBitsPerPixel(0)), "", 37 - (ViewConfiguration.getDoubleTapTimeout() >> 16), objArr);
                asyncRunner.put(((String) objArr[0]).intern(), String.valueOf(timestamp));
                timestampSaved = true;
            }
        }

        /**
         * BaseSettings is updated first, then taskStore, eventStore and configStore, all under
         * this object's monitor, so getSessionTimeout never reads a half-applied update.
         */
        @Override
        public final synchronized void applyJson(JSONObject json) {
            super.applyJson(json);
            taskStore.applyJson(json);
            eventStore.applyJson(json);
            configStore.applyJson(json);
        }

        /**
         * Despite the parameter name, this passes the AdRequestManager to the shared helper's
         * loadSettings and does not touch the eventStore field.
         */
        @Override
        public final void applyEvent(AdRequestManager eventStore) {
            getConfigStoreHelper().loadSettings(eventStore);
        }

        @Override
        public final SessionInfo getTaskStore() {
            return taskStore;
        }

        @Override
        public final SettingsReader getEventStore() {
            return eventStore;
        }

        @Override
        public final boolean isDebugMode() {
            return debugMode;
        }

        /**
         * Returns true when the key is missing; only an explicit false in the JSON turns it off.
         */
        @Override
        public final boolean isReady() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeString((byte) (94 - (ViewConfiguration.getTouchSlop() >> 8)), "", 3 - (ViewConfiguration.getTouchSlop() >> 8), out);
            return json.optBoolean(((String) out[0]).intern(), true);
        }

        /**
         * Synchronized so a reader sees the tracker that init set.
         */
        public final synchronized AdTracker getNetwork() {
            return network;
        }

        public final synchronized void setLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * Falls back to shortTimeoutMillis, 3000 ms, when the key is absent or not numeric.
         */
        @Override
        public final int getShortTimeout() {
            JSONObject json = getJsonObject();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] out = new Object[1];
            decodeShifted(4 - Gravity.getAbsoluteGravity(0, 0), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3, true, 161 - View.MeasureSpec.getSize(0), "", out);
            return json.optInt(((String) out[0]).intern(), shortTimeoutMillis);
        }

        /**
         * Sum 2 selects the stored timestamp, so this returns 0 until saveTimestamp has written
         * one.
         */
        @Override
        public final long getUpdateInterval() {
            try {
                Object[] args = {this};
                Class[] types = {Object.class};
                return ((Long) dispatch(args, 390721678, -390721676,
                        ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue()))
                        .longValue();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Falls back to timeoutMillis, 10,000 ms.
         */
        @Override
        public final int getTimeoutMillis() {
            JSONObject json = getJsonObject();
            float length = PointF.length(0.0F, 0.0F);
            float minVolume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decodeShifted(4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3, true, android.os.Process.getGidForName("") + 165, "", out);
            return json.optInt(((String) out[0]).intern(), timeoutMillis);
        }

        /**
         * Falls back to retryDelayMillis, 5000 ms.
         */
        public final int getRetryDelay() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeString((byte) (116 - Drawable.resolveOpacity(0, 0)), "", 3 - (ViewConfiguration.getEdgeSlop() >> 16), out);
            return json.optInt(((String) out[0]).intern(), retryDelayMillis);
        }

        /**
         * Arguments -624738785 and 624738785 sum to 0, which no case matches, so
         * readRefreshInterval answers: 43,200,000 ms unless the JSON overrides it.
         */
        public final int getRefreshInterval() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] args = {this};
            Class[] types = {Object.class};
            return ((Integer) dispatch(args, -624738785, 624738785,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue()))
                    .intValue();
        }

        /**
         * Returns 3000 ms when there is no helper; otherwise the value comes from
         * AzRemoteConfig.dispatch on that helper.
         */
        @Override
        public final int getConnectTimeout() {
            try {
                AzRemoteConfig config = getConfigStoreHelper();
                int timeout;
                if (config == null) {
                    timeout = 3000;
                } else {
                    Object[] args = {config};
                    Class[] types = {Object.class};
                    timeout = ((Integer) AzRemoteConfig.dispatch(args, 1779870943, -1779870943,
                            ((Integer) System.class.getMethod("", types).invoke(null, config)).intValue()))
                            .intValue();
                }
                return timeout;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Falls back to the literal 5.0, not to the defaultScore field.
         */
        @Override
        public final double getSampleRate() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeShifted(TextUtils.lastIndexOf("", '0') + 4, (ViewConfiguration.getScrollBarSize() >> 8) + 3, true, (android.os.Process.myPid() >> 22) + 164, "", out);
            return json.optDouble(((String) out[0]).intern(), 5.0);
        }

        /**
         * Falls back to 1.0 when the key is missing.
         */
        @Override
        public final double getThreshold() {
            JSONObject json = getJsonObject();
            byte shift = (byte) (TextUtils.lastIndexOf("", '0') + 63);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] out = new Object[1];
            decodeString(shift, "", 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), out);
            return json.optDouble(((String) out[0]).intern(), 1.0);
        }

        /**
         * Arguments -984371128 and 984371132 sum to 4, so the result comes from getSessionTimeout:
         * 100 unless the JSON overrides it.
         */
        @Override
        public final int getVersion() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] args = {this};
            Class[] types = {Object.class};
            return ((Integer) dispatch(args, -984371128, 984371132,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue()))
                    .intValue();
        }

        @Override
        public final synchronized boolean isLoading() {
            return loading;
        }

        /**
         * Does nothing unless the JSON has the checked key. Otherwise it writes, under one key,
         * the value read from another key plus duration; optLong gives 0 for a missing key.
         * Example: a read value of 1500 and a duration of 250 store 1750.
         */
        private static void addDuration(JSONObject json, long duration) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] objArr = new Object[1];
            decodeString((byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 99), "", (ViewConfiguration.getTouchSlop() >> 8) + 3, objArr);
            if (!json.has(((String) objArr[0]).intern())) {
                return;
            }
            try {
                Object[] objArr2 = new Object[1];
                decodeString((byte) (98 - KeyEvent.getDeadChar(0, 0)), "", Drawable.resolveOpacity(0, 0) + 3, objArr2);
                String dn2 = ((String) objArr2[0]).intern();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte shift = (byte) (98 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] objArr3 = new Object[1];
                decodeString(shift, "", 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), objArr3);
                // A JSONException from put is swallowed, leaving json as it was.
                json.put(dn2, json.optLong(((String) objArr3[0]).intern()) + duration);
            } catch (JSONException unused) {
            }
        }

        /**
         * Public entry point for addDuration; the argument handling is the same.
         */
        public static void appendDuration(JSONObject json, long duration) {
            addDuration(json, duration);
        }

        /**
         * Synchronized only while reading handler; the notifications run later on the main thread.
         * After release nothing is posted and no callback is notified.
         */
        private synchronized void flushPending() {
            if (handler != null) {
                handler.post(new ScriptFunction() {
                    @Override
                    public final void execute() {
                        // loading becomes true before any notification, so a callback that checks
                        // isLoading, or a later registerCallback, sees the flushed state.
                        setLoading(true);
                        if (getCallback(ConfigImpl.this) != null)
                            getCallback(ConfigImpl.this).onUpdate();
                        // Iterating over a copy lets a callback add or remove entries during
                        // onUpdate without a ConcurrentModificationException.
                        for (Callback callback2 : new ArrayList<Callback>(getCallbacks(ConfigImpl.this))) {
                            callback2.onUpdate();
                        }
                        // Cleared after notifying, so each callbacks entry is told once.
                        // pendingCallbacks stay and are notified again on every flush.
                        getCallbacks(ConfigImpl.this).clear();
                        for (Callback callback3 : new ArrayList<Callback>(getPendingTasks(ConfigImpl.this))) {
                            callback3.onUpdate();
                        }
                    }
                });
            }
        }

        /**
         * Returns a new empty JSONObject when nothing is stored or the stored text is not valid
         * JSON, so init always has an object to apply.
         */
        private JSONObject loadConfigJson() {
            Object[] objArr = new Object[1];
            decodeString((byte) ((android.os.Process.myPid() >> 22) + 91), "", TextUtils.getOffsetAfter("", 0) + 13, objArr);
            String stored = asyncRunner.get(((String) objArr[0]).intern());
            if (stored != null) {
                try {
                    return new JSONObject(stored);
                } catch (JSONException unused) {
                    // fall back to an empty configuration
                }
            }
            return new JSONObject();
        }

        /**
         * Posted to the main thread; it replaces any earlier primary callback, which is no longer
         * notified. If a flush has already set loading, the new callback is notified at once.
         * After release the call does nothing.
         */
        @Override
        public final void registerCallback(Callback callback2) {
            if (handler != null) {
                handler.post(new ScriptFunction() {
                    @Override
                    public final void execute() {
                        setCallback(ConfigImpl.this, callback2);
                        if (isLoading())
                            callback2.onUpdate();
                    }
                });
            }
        }

        /**
         * Arguments -1069188832 and 1069188833 sum to 1, so dispatch posts
         * AdQualityConfig$ConfigImpl$2 with this callback on the handler.
         */
        @Override
        public final void removeCallback(Callback callback2) {
            try {
                Object[] args = {this, callback2};
                Class[] types = {Object.class};
                dispatch(args, -1069188832, 1069188833,
                        ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * optBoolean without a fallback, so a missing key means false.
         */
        @Override
        public final boolean isSendingEnabled() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeShifted(TextUtils.getCapsMode("", 0, 0) + 4, 2 - (ViewConfiguration.getLongPressTimeout() >> 16), false, 160 - ExpandableListView.getPackedPositionType(0L), "", out);
            return json.optBoolean(((String) out[0]).intern());
        }

        /**
         * Also false when the key is missing; unlike isEnabled, this setting must be switched on
         * explicitly.
         */
        @Override
        public final boolean isCollectingData() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeShifted(Color.argb(0, 0, 0, 0) + 3, -TextUtils.lastIndexOf("", '0', 0), true, Color.blue(0) + 161, "", out);
            return json.optBoolean(((String) out[0]).intern(), false);
        }

        /**
         * Defaults to true, so only an explicit false disables it.
         */
        @Override
        public final boolean isEnabled() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeString((byte) (122 - (byte) KeyEvent.getModifierMetaStateMask()), "", TextUtils.indexOf("", "") + 4, out);
            return json.optBoolean(((String) out[0]).intern(), true);
        }

        /**
         * Sum 3 selects the name lookup, so this returns null when no JSON is loaded and otherwise
         * the JSON name or the helper's name.
         */
        @Override
        public final String getConfigName() {
            try {
                Object[] args = {this};
                Class[] types = {Object.class};
                return (String) dispatch(args, -1877439353, 1877439356,
                        ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Sum 6 returns the configStore field set in init.
         */
        @Override
        public final UuidIdentity getConfigStore() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] args = {this};
            Class[] types = {Object.class};
            return (UuidIdentity) dispatch(args, -450062870, 450062876,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        /**
         * Returns null when there is no helper, and otherwise that helper's nested JSON.
         */
        @Override
        public final JSONObject getJsonData() {
            AzRemoteConfig configStoreHelper = getConfigStoreHelper();
            return configStoreHelper == null ? null : getConfigStoreHelper().getNestedJson();
        }

        /**
         * Built once from a JSON array of ints, each converted by ISAdQualityAdType.fromInt.
         * optInt gives 0 for an element that is not a number.
         */
        @Override
        public final List getAdTypes() {
            if (adTypes == null) {
                JSONObject json = getJsonObject();
                int length = 4 - Drawable.resolveOpacity(0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] out = new Object[1];
                decodeShifted(length, 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), true, (KeyEvent.getMaxKeyCode() >> 16) + 161, "", out);
                adTypes = JsonUtils.mapArray(json.optJSONArray(((String) out[0]).intern()), new JsonUtils.ArrayMapper() {
                    @Override
                    public final Object map(JSONArray json, int index) {
                        return ISAdQualityAdType.fromInt(json.optInt(index));
                    }
                });
            }
            return adTypes;
        }

        /**
         * optString returns "" when the key is missing, so this never returns null for a loaded
         * JSON object.
         */
        @Override
        public final String getSessionId() {
            JSONObject json = getJsonObject();
            Object[] out = new Object[1];
            decodeString((byte) (KeyEvent.keyCodeFromString("") + 107), "", 3 - TextUtils.getOffsetAfter("", 0), out);
            return json.optString(((String) out[0]).intern());
        }

        /**
         * Builds a new map on every call. The field holds JSON text that is parsed, and each key
         * becomes an AdPolicy built from its nested object. Empty text gives an empty map; text
         * that fails to parse is reported and also gives an empty map.
         */
        @Override
        public final Map<String, AdPolicy> getPolicyMap() {
            Map<String, AdPolicy> hashMap = new HashMap<>();
            try {
                JSONObject json = getJsonObject();
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] out = new Object[1];
                decodeShifted(Color.blue(0) + 3, 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), true, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159, "", out);
                String optString = json.optString(((String) out[0]).intern());
                if (!TextUtils.isEmpty(optString)) {
                    hashMap = (Map) JsonUtils.dispatchMap(new Object[]{new JSONObject(optString), new JsonUtils.KeyMapper() {
                        @Override
                        public final Object map(JSONObject json, String key) {
                            return new AdPolicy(json.optJSONObject(key));
                        }
                    }}, -1952640495, 1952640497, (int) System.currentTimeMillis());
                }
            } catch (JSONException e) {
                Object[] objArr = new Object[1];
                decodeString((byte) (33 - TextUtils.indexOf("", "")), "", 12 - Color.green(0), objArr);
                String dn = ((String) objArr[0]).intern();
                int length2 = android.os.Process.getGidForName("") + 32;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] objArr2 = new Object[1];
                decodeShifted(length2, 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), true, Color.red(0) + 153, "", objArr2);
                ErrorReporter.report(dn, ((String) objArr2[0]).intern(), e, false);
            }
            return hashMap;
        }

        /**
         * Allows when keyName is null or has no policy, and denies only when a policy exists and
         * rejects contextId. Each call re-parses the policy JSON through getPolicyMap.
         */
        @Override
        public final boolean isAllowed(String keyName, String contextId) {
            if (keyName != null) {
                AdPolicy adPolicy = getPolicyMap().get(keyName);
                if (adPolicy != null && !adPolicy.allows(contextId)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Dispatch default branch: reads an int from the JSON with refreshIntervalMillis as the
         * fallback.
         */
        private static int readRefreshInterval(Object[] objArr) {
            ConfigImpl configImpl = (ConfigImpl) objArr[0];
            JSONObject jsonObject = configImpl.getJsonObject();
            int length = 3 - KeyEvent.keyCodeFromString("");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] objArr2 = new Object[1];
            decodeShifted(length, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1, false, Color.argb(0, 0, 0, 0) + 159, "", objArr2);
            return jsonObject.optInt(((String) objArr2[0]).intern(), configImpl.refreshIntervalMillis);
        }

        /**
         * Locks the same monitor as applyJson, so the read sees either the old or the new JSON,
         * never a mix; falls back to 100.
         */
        private static int getSessionTimeout(Object[] objArr) {
            BaseSettings configImpl = (ConfigImpl) objArr[0];
            int optInt;
            synchronized (configImpl) {
                JSONObject jsonObject = configImpl.getJsonObject();
                int length = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                int rotation = AndroidCharacter.getMirror('0') - 45;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] objArr2 = new Object[1];
                decodeShifted(length, rotation, true, 162 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "", objArr2);
                optInt = jsonObject.optInt(((String) objArr2[0]).intern(), 100);
            }
            return optInt;
        }

        /**
         * Dispatch case 5: returns the runner that init created, or null before init.
         */
        private static Object getStorageHelper(Object[] objArr) {
            ConfigImpl configImpl = (ConfigImpl) objArr[0];
            return configImpl.asyncRunner;
        }

        /**
         * Dispatch case 6: returns configStore, null before init.
         */
        private static Object readConfigStore(Object[] objArr) {
            ConfigImpl configImpl = (ConfigImpl) objArr[0];
            return configImpl.configStore;
        }

        /**
         * Dispatch case 7: posts the notification runnable and returns null.
         */
        private static Object runFlush(Object[] objArr) {
            ConfigImpl configImpl = (ConfigImpl) objArr[0];
            configImpl.flushPending();
            return null;
        }

        /**
         * Returns its argument so the anonymous runnables can assign and use the value in one
         * expression.
         */
        public static Callback setCallback(ConfigImpl configImpl, Callback callback2) {
            configImpl.callback = callback2;
            return callback2;
        }

        /**
         * Static accessors let the posted runnables and the numbered companion classes reach
         * private fields without a ConfigImpl method of their own.
         */
        public static List getPendingTasks(ConfigImpl configImpl) {
            return configImpl.pendingCallbacks;
        }

        public static Callback getCallback(ConfigImpl configImpl) {
            return configImpl.callback;
        }

        public static List getCallbacks(ConfigImpl configImpl) {
            return configImpl.callbacks;
        }

        public static Handler getHandler(ConfigImpl configImpl) {
            return configImpl.handler;
        }

        public static ConfigListener getListener(ConfigImpl configImpl) {
            return configImpl.listener;
        }

        /**
         * Arguments 1483721449 and -1483721444 sum to 5, so this returns asyncRunner; the clock
         * value passed as hash has no effect on the case.
         */
        public static AsyncTaskRunner getStorage(ConfigImpl configImpl) {
            return (AsyncTaskRunner) dispatch(new Object[]{configImpl}, 1483721449, -1483721444, (int) System.currentTimeMillis());
        }

        /**
         * Arguments 513277456 and -513277449 sum to 7, so this calls flushPending through
         * runFlush.
         */
        public static void flush(ConfigImpl configImpl) {
            dispatch(new Object[]{configImpl}, 513277456, -513277449, (int) System.currentTimeMillis());
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
         * none. The RuntimeException return type lets callers write throw sneakyThrow(e), although
         * the method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
