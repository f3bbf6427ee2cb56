/*
 * Runs the ad-quality SDK's lifecycle: it starts the SDK, loads configuration, creates and loads
 * ad units, reports results, and shuts everything down. init passes an onInit callback to
 * loadConfig, which posts a CallTask to the main thread. runInitTask takes keys one at a time,
 * resolves adapter entries for each key and posts a CallbackWrapper for the first entry's URL.
 * loadBatch sends one connector request per adapter entry. Each response becomes an AdUnit loaded
 * through AdUnitLoader, with a 2000 ms timeout task scheduled beside it. The ad-unit list, cached
 * configs and session errors sit behind synchronized accessors, and the static dispatchCall routes
 * calls to private helpers by selector plus offset.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller instance that owns the live ad units, the cached configs and the session error data,
 * plus the static state its string decoders and step counters use.
 */
public final class AdQualityController {

    /**
     * Step counters advanced modulo 128 by the string decoders in this class.
     */
    private static int opCounter;
    private static int opIndex = 1;
    private static int stateIndex;
    /**
     * Passed through the cached reflective char mapping in decodeChars; the char that comes back
     * is used as the grid width for pair lookups.
     */
    private static char xorKey;
    /**
     * Selects the decodeString branch that reads the xorData characters. initStaticFields also
     * sets reverseFlag, and that branch is checked first and returns, so this branch runs only
     * when reverseFlag is false.
     */
    private static boolean useReverseMap;
    /**
     * Passed through a reflective int mapping in decodeString; the result is subtracted from every
     * looked-up table character.
     */
    private static int keyInt;
    /**
     * Lookup table for decodeChars; when it is non-null, each entry is remapped before use and
     * pair results are read from the remapped copy.
     */
    private static char[] fallbackChars;
    /**
     * When true, decodeString builds its result from the preset bytes and returns before the
     * useReverseMap and charMap branches are reached.
     */
    private static boolean reverseFlag;
    /**
     * Lookup table for decodeString; each entry is remapped reflectively, and characters are read
     * from it at offsets derived from the input and the shift.
     */
    private static char[] charTableA;
    /**
     * Shared step counter that almost every method updates together with stateIndex, modulo 128.
     */
    private static int counter;

    /**
     * Guards init so that configuration loads only on the first call; later calls just run onInit
     * on the main thread.
     */
    private boolean initialized = false;
    /**
     * Live ad units. Iteration goes through snapshotAdUnits copies, so flushAdUnits can remove
     * entries from this list while walking a copy. shutdown clears the list and then sets the
     * field to null.
     */
    private List<AdUnit> adUnits = new ArrayList<>();
    /**
     * Adapter entries handed out by getPendingOf; this class only reads the list.
     */
    private List<AdapterEntry> pendingRequests = new ArrayList<>();

    /**
     * Maps a session id to a JSON object built by wrapKey from the adapter config's info.
     * buildReport serializes it, and putConfig marks entries in place with a flag.
     */
    private Map<String, JSONObject> cachedConfigs = new HashMap<>();
    /**
     * Maps a load id to a text description of the error thrown while its batch loaded;
     * toJsonReport copies it into the report.
     */
    private Map<String, String> sessionData = new HashMap<>();
    /**
     * Handed to every AdUnit created in buildAdUnit, so all units share one store.
     */
    private DataStore dataStore;
    /**
     * Passed to each AdUnitSource. The shutdown path sets it to null through clearSettings, so
     * buildAdUnit after shutdown passes null.
     */
    private SdkSettings settings;

    /**
     * Adapter states keyed by name. The map is replaced as a whole through setAdaptersOf (dispatch
     * case 3), and hasAdUnit uses it to decide whether an ad unit is ready.
     */
    private Map<String, AdapterState> adapters = new HashMap<>();
    /**
     * Set only through markReady. notifyInitResult reports a connector timeout only when this is
     * true and the event reporter has not loaded.
     */
    private boolean ready = false;

    private ConnectorClient connector;
    /**
     * Loads ad units on the background handler; the constructor registers it with ErrorReporter
     * and installs the report handler, and setAdListener forwards the public listener to it.
     */
    private AdUnitLoader adUnitLoader;
    private String appKey;
    /**
     * Receives priority events and errors. shutdown sets it to null, so the later error path in
     * loadBatch checks it for null first.
     */
    private EventDispatcher eventReporter;
    private ISAdQualityInitListener initListener;

    static {
        counter = 1;
        initStaticFields();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.indexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0');
        int i = stateIndex + 85;
        counter = i % 128;
        if ((i % 2 == 0 ? 91 : 41) != 41) {
            throw null;
        }
    }

    /**
     * Wires the controller's collaborators. Only the fields are set here; no loading starts until
     * init or setupSdk is called.
     */
    public AdQualityController(ConnectorClient connector, LoaderFactory loaderFactory, String appKey,
                               EventDispatcher eventReporter, ISAdQualityInitListener initListener) {

        // A new DataStore for each controller, shared by all the ad units it builds.
        this.dataStore = new DataStore();
        this.settings = SdkSettings.getInstance();

        this.connector = connector;
        // The loader runs its work on the shared background handler and gets its loaders from the
        // given factory.
        this.adUnitLoader = new AdUnitLoader(ThreadHelper.getBackgroundHandler(), loaderFactory);

        // Registers the loader with ErrorReporter before any handler or listener is attached.
        ErrorReporter.register(this.adUnitLoader);

        // Installs a handler that answers a single decoded action name with this controller's
        // buildReport() and returns null for any other action.
        this.adUnitLoader.addHandler(new ActionHandler() {
            private static int opCounter;
            private static int opIndex = 1;
            private static int handlerCounter = 1;
            private static int handlerIndex;
            // Mixed by XOR with a fixed constant before it is handed to KeyedCipherState.prepare,
            // so the effective key differs from the stored field.
            private static long cipherKey = -1828099211561857202L;

            // Decodes an obfuscated string constant.
            private static void decodeKeyed(String data, int offset, Object[] result) {
                try {
                    // The counter updates here only change opIndex and opCounter; the decoded
                    // result does not depend on them.
                    int i1 = opIndex;
                    int i2 = i1 + 81;
                    opCounter = i2 % 128;
                    int i3 = i2 % 2;
                    Object source;
                    // The condition is true only for null data, so a null string passes through as
                    // a null array and a non-null string is converted with toCharArray.
                    if ((data != null ? 0 : 1) != 0) {
                        source = data;
                    } else {
                        i1 += 109;
                        opCounter = i1 % 128;
                        int i4 = i1 % 2;
                        source = data.toCharArray();
                    }
                    char[] chars = (char[]) source;
                    KeyedCipherState state = new KeyedCipherState();
                    // prepare produces the working array. Decoding starts at position 4, because
                    // the first four chars serve as key material and are cut from the result.
                    char[] decoded = KeyedCipherState.prepare(cipherKey ^ 0x98c59936b5d190bfL, chars, offset);
                    // Each later char is XORed with decoded[position % 4], one of the first four
                    // chars, before the reflective step. For example, position 6 mixes with
                    // decoded[2].
                    state.position = 4;
                    while (true) {
                        int position = state.position;
                        if ((position < decoded.length ? 63 : 31) == 31) {
                            break;
                        }
                        int i5 = opCounter + 31;
                        opIndex = i5 % 128;
                        int i6 = i5 % 2;
                        // state.index counts output characters from zero, so it trails position by
                        // the four-char header.
                        int index = state.index = position - 4;
                        long mixed = decoded[position] ^ decoded[position % 4];
                        long indexValue = index;
                        long keyValue = cipherKey;
                        Throwable failure;
                        step: {
                            Map cache;
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = keyValue;
                                args[1] = indexValue;
                                args[0] = mixed;
                                // Reflective methods are looked up once, stored in the shared
                                // DecoderRegistry cache under a fixed int key, and reused on every
                                // later call.
                                cache = DecoderRegistry.methodCache;
                                Object method = cache.get(983860882);
                                if (method == null) {
                                    Class decoderClass = (Class) DecoderRegistry.resolveClass(View.combineMeasuredStates(0, 0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            Gravity.getAbsoluteGravity(0, 0) + 41);
                                    Class[] paramTypes = new Class[3];
                                    Class<Long> longType = long.class;
                                    paramTypes[0] = longType;
                                    paramTypes[1] = longType;
                                    paramTypes[2] = longType;
                                    method = decoderClass.getMethod("", paramTypes);
                                    cache.put(983860882, method);
                                }
                                // The reflective result replaces the char in place, so later
                                // positions see only decoded values at positions 0 to 3, which are
                                // never overwritten.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break step;
                            }
                            decoded[position] = charValue;
                            try {
                                // Both arguments are the same state object. Nothing else in this
                                // loop changes state.position, so the loop depends on this call to
                                // move forward.
                                Object[] args = {state, state};
                                Object method = cache.get(-2082235053);
                                if (method == null) {
                                    int resolveSize = View.resolveSize(0, 0);
                                    char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) DecoderRegistry.resolveClass(resolveSize, c1,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-2082235053, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                failure = e1;
                            }
                        }
                        // Invoke wraps a target's exception in InvocationTargetException, so its
                        // cause is rethrown when present and the original exception is surfaced.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Skips the four header chars; a working array of length n gives a string of n
                    // minus 4 chars.
                    String text = new String(decoded, 4, decoded.length - 4);
                    int i4 = opCounter + 33;
                    opIndex = i4 % 128;
                    int i5 = i4 % 2;
                    result[0] = text;
                } catch (Throwable thrown) {
                    throw AdQualityController.rethrow(thrown);
                }
            }

            // Both branches below compare the action with the same decoded name, using the sign of
            // AudioTrack.getMaxVolume() as the decode offset, and they differ only in how the
            // counters move.
            @Override
            public final JSONObject handle(String action, JSONObject params) {
                int i = handlerCounter + 23;
                handlerIndex = i % 128;
                int i1 = i % 2 != 0 ? 31 : 32;
                int i2 = 0;
                matched: {
                    if (i1 != 32) {
                        // A positive maximum volume yields offset 1, zero yields 0 and a negative
                        // value yields -1.
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i3 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        Object[] holder = new Object[1];
                        decodeKeyed("", i3, holder);
                        if (!action.equals(((String) holder[0]).intern())) {
                            break matched;
                        }
                    } else {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i3 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        Object[] holder = new Object[1];
                        decodeKeyed("", i3, holder);
                        if ((action.equals(((String) holder[0]).intern()) ? 0 : 1) == 1) {
                            break matched;
                        }
                    }
                    int i3 = handlerIndex + 47;
                    handlerCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // A matching action returns the full config report built by the enclosing
                    // controller.
                    JSONObject report = AdQualityController.this.buildReport();
                    int i5 = handlerCounter + 121;
                    handlerIndex = i5 % 128;
                    int i6 = i5 % 2;
                    return report;
                }
                int i3 = handlerIndex + 117;
                handlerCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                    throw null;
                }
                return null;
            }
        });

        this.appKey = appKey;
        this.eventReporter = eventReporter;
        this.initListener = initListener;
    }

    // Decodes an obfuscated string constant.
    private static void decodeString(int[] charMap, String xorData, int shift, String preset, Object[] resultHolder) {
        try {
            // presetSource stays null when preset is null, so keyPreset is null in that case and
            // the reverseFlag branch would fail on its length.
            Object presetSource = preset;
            int i1 = opCounter + 47;
            int i2 = i1 % 128;
            opIndex = i2;
            readPreset: {
                if (i1 % 2 == 0) {
                    int i3 = 24 / 0;
                    if (preset == null) {
                        break readPreset;
                    }
                } else if ((preset != null ? 0 : 1) != 0) {
                    break readPreset;
                }
                i2 += 13;
                opCounter = i2 % 128;
                int i3 = i2 % 2;
                presetSource = preset.getBytes("");
            }
            byte[] keyPreset = (byte[]) presetSource;
            Object xorSource;
            // A null xorData stays null; otherwise its chars feed the useReverseMap branch.
            if (xorData != null) {
                int i3 = opCounter + 3;
                opIndex = i3 % 128;
                int i4 = i3 % 2;
                xorSource = xorData.toCharArray();
            } else {
                xorSource = xorData;
            }
            char[] xorChars = (char[]) xorSource;
            ReverseState st = new ReverseState();
            // Starts from the static table. If that table is null, effectiveMap stays null and any
            // branch that indexes it throws.
            char[] effectiveMap = charTableA;
            Throwable failure;
            decode: {
                if (effectiveMap != null) {
                    int length = effectiveMap.length;
                    char[] mapped = new char[length];
                    int i3 = opCounter + 67;
                    opIndex = i3 % 128;
                    int i4 = i3 % 2;
                    // Builds a remapped copy so that the static table itself is never changed.
                    for (int index = 0; index < length; index++) {
                        char c = effectiveMap[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = DecoderRegistry.methodCache;
                            Object method = cache.get(122475841);
                            if (method == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                method = ((Class) DecoderRegistry.resolveClass(length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        41 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                                cache.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    effectiveMap = mapped;
                }
                // Maps keyInt reflectively once per call; the same keyValue is subtracted from
                // every output char.
                int key = keyInt;
                int keyValue;
                try {
                    Object[] args = {key};
                    Map cache = DecoderRegistry.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) DecoderRegistry.resolveClass(KeyEvent.getDeadChar(0, 0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // This branch reads the preset bytes in reverse. Its loop exits only by returning
                // or by breaking to the error path, so later branches never run while reverseFlag
                // is true.
                if (reverseFlag) {
                    int i4 = opIndex + 19;
                    opCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                    }
                    // The output has exactly as many chars as the preset has bytes.
                    char[] out = new char[st.length = keyPreset.length];
                    st.index = 0;
                    while (true) {
                        int index = st.index;
                        int length = st.length;
                        if ((index < length ? 1 : 0) == 0) {
                            resultHolder[0] = new String(out);
                            return;
                        }
                        length--;
                        // Output index i reads input byte length-1-i, so the result is reversed.
                        // For length 3, out[0] comes from byte 2, out[1] from byte 1 and out[2]
                        // from byte 0; the byte plus shift picks the table entry, and keyValue is
                        // then subtracted.
                        out[index] = (char) (effectiveMap[keyPreset[length - index] + shift] - keyValue);
                        try {
                            // Nothing else in this loop changes st.index, so the loop depends on
                            // this reflective call with the state to move to the next char.
                            Object[] args = {st, st};
                            Map cache = DecoderRegistry.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) DecoderRegistry.resolveClass(combineMeasuredStates,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                // Same reversal as the preset branch, but it reads the xorData chars and subtracts
                // the shift instead of adding it.
                if (useReverseMap) {
                    char[] out = new char[st.length = xorChars.length];
                    st.index = 0;
                    while (true) {
                        int index = st.index;
                        int length = st.length;
                        if (index >= length) {
                            resultHolder[0] = new String(out);
                            return;
                        }
                        length--;
                        out[index] = (char) (effectiveMap[xorChars[length - index] - shift] - keyValue);
                        try {
                            Object[] args = {st, st};
                            Map cache = DecoderRegistry.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                method = ((Class) DecoderRegistry.resolveClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) View.getDefaultSize(0, 0), 41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                // Fallback when neither flag is set: it reverses charMap with the same table
                // lookup, and this loop advances st.index itself.
                char[] out = new char[st.length = charMap.length];
                st.index = 0;
                while (true) {
                    int index = st.index;
                    int length = st.length;
                    if (index >= length) {
                        break;
                    }
                    length--;
                    // For charMap {10, 20} and shift 5, out[0] uses table[15] and out[1] uses
                    // table[5], each minus keyValue.
                    out[index] = (char) (effectiveMap[charMap[length - index] - shift] - keyValue);
                    index++;
                    st.index = index;
                }
                resultHolder[0] = new String(out);
                return;
            }
            // All reflective failures end up here; the cause of an InvocationTargetException is
            // rethrown when present, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string constant.
    private static void decodeChars(byte key, String dataStr, int totalLength, Object[] out) {
        try {
            // The 65/96 choice keeps null as null and converts any other string to its chars.
            char[] dataChars = (char[]) ((dataStr != null ? 65 : 96) != 65 ? dataStr : dataStr.toCharArray());
            CharState state = new CharState();
            char[] mapping = fallbackChars;
            Throwable failure;
            decode: {
                // The condition is true when fallbackChars is non-null; each entry is then
                // remapped with the same cached method that later derives the grid width.
                if ((mapping != null ? 90 : 98) != 98) {
                    int length = mapping.length;
                    char[] mapped = new char[length];
                    int i1 = opCounter + 79;
                    opIndex = i1 % 128;
                    int i2 = i1 % 2;
                    for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                        char c = mapping[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = DecoderRegistry.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int i4 = ViewConfiguration.getWindowTouchSlop() >> 8;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) DecoderRegistry.resolveClass(i4,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41)).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    mapping = mapped;
                }
                // The key char is mapped reflectively to the grid width; output chars are read
                // from the table at row*width+column.
                char gridKey = xorKey;
                char width;
                try {
                    Object[] args = {(int) gridKey};
                    Map cache = DecoderRegistry.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) DecoderRegistry.resolveClass(absoluteGravity,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                char[] decoded = new char[totalLength];
                int limit;
                // Even lengths are decoded entirely in pairs. An odd length decodes its last char
                // alone by subtracting key. For example, totalLength 5 gives limit 4, decodes
                // dataChars[4] directly and handles pairs (0,1) and (2,3).
                if ((totalLength % 2 != 0 ? 0 : 1) != 0) {
                    limit = totalLength;
                } else {
                    limit = totalLength - 1;
                    decoded[limit] = (char) (dataChars[limit] - key);
                }
                // With limit 0 or 1 there are no pairs, and only the lone tail char and the final
                // XOR apply.
                if (limit > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= limit) {
                            break;
                        }
                        int i3 = opCounter + 43;
                        opIndex = i3 % 128;
                        int i4 = i3 % 2;
                        char first = dataChars[position];
                        state.firstChar = first;
                        char second = dataChars[position + 1];
                        state.secondChar = second;
                        // Unequal pairs go through the grid; a pair of identical chars is decoded
                        // by subtracting key from each.
                        if ((first == second ? 1 : 0) != 1) {
                            Map cache;
                            int column;
                            try {
                                // The call receives the shared state and the width. Afterwards the
                                // code reads the state's secondColumn, firstRow, secondRow and
                                // firstColumn, so the call is relied on to fill them for this
                                // pair.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = DecoderRegistry.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    Class decoderClass = (Class) DecoderRegistry.resolveClass(ImageFormat.getBitsPerPixel(0) + 1,
                                            (char) (android.os.Process.myPid() >> 22),
                                            TextUtils.lastIndexOf("", '0') + 42);
                                    Class[] paramTypes = new Class[13];
                                    paramTypes[0] = Object.class;
                                    paramTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = Object.class;
                                    paramTypes[4] = Object.class;
                                    paramTypes[5] = intType;
                                    paramTypes[6] = Object.class;
                                    paramTypes[7] = Object.class;
                                    paramTypes[8] = intType;
                                    paramTypes[9] = Object.class;
                                    paramTypes[10] = Object.class;
                                    paramTypes[11] = intType;
                                    paramTypes[12] = Object.class;
                                    method = decoderClass.getMethod("", paramTypes);
                                    cache.put(-707600991, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the returned column matches the second column, the first char
                            // comes from another reflective index and the second from the second
                            // char's row and column.
                            if (column == secondColumn) {
                                int i6 = opIndex + 29;
                                opCounter = i6 % 128;
                                int i7 = i6 % 2;
                                int mappedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class decoderClass = (Class) DecoderRegistry.resolveClass(-16777216 - Color.rgb(0, 0, 0),
                                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                40 - TextUtils.lastIndexOf("", '0'));
                                        Class[] paramTypes = new Class[11];
                                        paramTypes[0] = Object.class;
                                        paramTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        paramTypes[2] = intType;
                                        paramTypes[3] = intType;
                                        paramTypes[4] = Object.class;
                                        paramTypes[5] = Object.class;
                                        paramTypes[6] = intType;
                                        paramTypes[7] = intType;
                                        paramTypes[8] = Object.class;
                                        paramTypes[9] = intType;
                                        paramTypes[10] = Object.class;
                                        method = decoderClass.getMethod("", paramTypes);
                                        cache.put(1018245111, method);
                                    }
                                    mappedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                // The second output char sits at secondRow*width+secondColumn in
                                // the mapping table.
                                int i8 = state.secondRow * width + state.secondColumn;
                                int i9 = state.position;
                                decoded[i9] = mapping[mappedIndex];
                                decoded[i9 + 1] = mapping[i8];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // The 1/67 test is true when both chars share a row: both columns
                                // are recomputed through soo003hi87_2.soo0087ih3 with the width,
                                // and the new columns are stored back in the state.
                                if ((firstRow == secondRow ? 1 : 67) != 67) {
                                    int i7 = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, width, 1, width);
                                    int i8 = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, width, 1, width);
                                    int i9 = state.position;
                                    decoded[i9] = mapping[firstRow * width + i7];
                                    decoded[i9 + 1] = mapping[secondRow * width + i8];
                                } else {
                                    // Different row and column: the two chars swap columns, so the
                                    // first output takes firstRow with secondColumn and the second
                                    // takes secondRow with firstColumn.
                                    int i7 = secondRow * width + state.firstColumn;
                                    int i8 = state.position;
                                    decoded[i8] = mapping[firstRow * width + secondColumn];
                                    decoded[i8 + 1] = mapping[i7];
                                }
                            }
                        } else {
                            decoded[position] = (char) (first - key);
                            position++;
                            decoded[position] = (char) (second - key);
                        }
                        // Moves to the next pair; in the equal-chars branch position is a local
                        // copy, so only this line advances the state.
                        state.position += 2;
                    }
                }
                for (int index = 0; (index < totalLength ? 47 : 22) != 22; index++) {
                    int i3 = opCounter + 125;
                    opIndex = i3 % 128;
                    int i4 = i3 % 2;
                    // Every char, including a lone odd tail, is XORed with 0x359a as the last
                    // step.
                    decoded[index] ^= 0x359a;
                }
                String text = new String(decoded);
                int i2 = opCounter + 27;
                opIndex = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                    throw null;
                }
                out[0] = text;
                return;
            }
            // Same unwrapping as the other decoders: the cause of a reflective failure is rethrown
            // if there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private List<AdUnit> snapshotAdUnits() {
        // Returns a copy, so callers can iterate while the live list is changed, as flushAdUnits
        // and notifyAdUnits do.
        List<AdUnit> list = new ArrayList<>(getAdUnits());
        int i = stateIndex + 11;
        counter = i % 128;
        int i2 = i % 2;
        return list;
    }

    /**
     * Static access to the pending adapter entries for code outside this class.
     */
    public static List getPendingOf(AdQualityController controller) {
        int i = stateIndex + 101;
        counter = i % 128;
        if ((i % 2 == 0 ? 22 : 57) != 57) {
            controller.getPendingRequests();
            throw null;
        }
        List<AdapterEntry> list = controller.getPendingRequests();
        int i1 = counter + 43;
        stateIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return list;
    }

    /**
     * Readiness is AdQualityConfig's sending-enabled flag and does not depend on the ready field
     * or on loaded ad units.
     */
    private synchronized boolean isReady() {
        int i = counter + 49;
        stateIndex = i % 128;
        int i1 = i % 2;
        boolean enabled = AdQualityConfig.getInstance().isSendingEnabled();
        int i2 = stateIndex + 27;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return enabled;
    }

    /**
     * Static access to the session-config map; the returned map is the live one, not a copy.
     */
    public static Map getCachedConfigs(AdQualityController controller) {
        int i = stateIndex + 17;
        counter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            controller.getConfigsMap();
            throw null;
        }
        Map<String, JSONObject> configsMap = controller.getConfigsMap();
        int i1 = stateIndex + 85;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return configsMap;
    }

    /**
     * Dispatch case 9. args holds the controller and then the AdUnit, and only the AdUnit is used
     * to build the JSON.
     */
    private static Object callGetJson(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        AdUnit adUnit = (AdUnit) args[1];
        int i = stateIndex + 69;
        counter = i % 128;
        int i1 = i % 2;
        JSONObject jsonFor = toJsonFor(adUnit);
        int i2 = counter + 85;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 91 : 31) != 91) {
            return jsonFor;
        }
        int i3 = 78 / 0;
        return jsonFor;
    }

    /**
     * Dispatch case 7. args holds the controller, context, id, value, adapter-entry list and crash
     * reporter, in that order, and they are forwarded to loadEach.
     */
    private static Object callLoadUi(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        Context context = (Context) args[1];
        String id = (String) args[2];
        String value = (String) args[3];
        List list = (List) args[4];
        CrashReporter crashReport = (CrashReporter) args[5];
        int i = stateIndex + 91;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 11 : 21;
        controller.loadEach(context, id, value, list, crashReport);
        if (i1 == 11) {
            throw null;
        }
        return null;
    }

    /**
     * Dispatch case 6. args[0] is the AdUnit, and the result is its SDK-version check from
     * isValidAdUnit, boxed as a Boolean.
     */
    private static Object callFlush(Object[] args) {
        AdUnit adUnit = (AdUnit) args[0];
        int i = stateIndex + 81;
        counter = i % 128;
        if ((i % 2 == 0 ? 32 : 90) == 32) {
            isValidAdUnit(adUnit);
            throw null;
        }
        return isValidAdUnit(adUnit);
    }

    /**
     * Dispatch case 8: returns isReady() for the controller in args[0], boxed as a Boolean.
     */
    private static Object callIsReady(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int i = counter + 115;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 23 : 89;
        boolean isReady = controller.isReady();
        if (i1 != 89) {
            int i2 = 31 / 0;
        }
        int i2 = counter + 29;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return isReady;
    }

    /**
     * Sets the controller's ready flag to true; this changes how notifyInitResult treats an event
     * reporter that has not loaded.
     */
    public static boolean markReady(AdQualityController controller) {
        int i = counter;
        int i1 = i + 3;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        controller.ready = true;
        int i3 = i + 7;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Dispatch case 1: runs flushAdUnits on the controller in args[0].
     */
    private static Object callFlushAdUnits(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int i = counter + 119;
        stateIndex = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        controller.flushAdUnits();
        if (i1 != 1) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the reporter as it is now, which is null after shutdown; callers such as the
     * loadBatch task check for that.
     */
    public static EventDispatcher getEventReporterOf(AdQualityController controller) {
        int i = counter + 89;
        int i1 = stateIndex = i % 128;
        int i2 = i % 2;
        EventDispatcher reporter = controller.eventReporter;
        int i3 = i1 + 95;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return reporter;
    }

    /**
     * Sets adUnits to null. After this, snapshotAdUnits passes null to the ArrayList constructor
     * and throws NullPointerException, so shutdown calls it only after clearing the list.
     */
    public static List clearAdUnitsOf(AdQualityController controller) {
        int i = stateIndex;
        int i1 = i + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        controller.adUnits = null;
        int i3 = i + 23;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    // Routes a call to one of the private helpers by an encoded selector.
    public static Object dispatchCall(Object[] args, int selector, int offset, int seed) {
        int inverted = ~selector;
        Object result;
        // The bitwise terms simplify to selector + offset, and seed cancels out. With s = selector
        // and o = offset, the three 420-weighted terms sum to 420(s - o); adding 421*o - 419*s
        // leaves s + o. appKeyOf passes -540044968 and 540044972, which gives case 4.
        switch ((~(inverted | ~offset) | ~(offset | ~seed)) * 420 + ((offset | inverted) * -420
                + (~(offset | seed) * 420 + (offset * 421 + selector * -419)))) {
            // Cases used by the callers in this class: 1 flushAdUnits, 2 loadAdUnitCampaign, 3 set
            // adapters, 4 appKey, 5 runInitTask, 6 isValidAdUnit, 7 loadEach, 8 isReady, 9 ad-unit
            // JSON; any other sum, including the 0 from isValidCampaignOf, goes to the default.
            case 1:
                result = callFlushAdUnits(args);
                break;
            case 2:
                result = callLoadAdUnitCampaign(args);
                break;
            case 3:
                {
                    // Case 3 replaces the adapters map with args[1] and returns that same map.
                    AdQualityController controller = (AdQualityController) args[0];
                    Map map = (Map) args[1];
                    result = map;
                    int i4 = counter;
                    int i5 = i4 + 71;
                    stateIndex = i5 % 128;
                    int i6 = i5 % 2;
                    controller.adapters = map;
                    int i7 = i4 + 61;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    break;
                }
            case 4:
                result = getAppKeyFromArgs(args);
                break;
            case 5:
                result = runInitTask(args);
                break;
            case 6:
                result = callFlush(args);
                break;
            case 7:
                result = callLoadUi(args);
                break;
            case 8:
                result = callIsReady(args);
                break;
            case 9:
                result = callGetJson(args);
                break;
            // The default handles every sum not listed above and expects args to hold an AdUnit
            // and a version string.
            default:
                result = callIsValid(args);
                break;
        }
        return result;
    }

    /**
     * Builds an AdUnit from a connector response; the result is null when the response is null,
     * and loadAdUnitOf then gets a null unit.
     */
    public static AdUnit createAdUnit(AdQualityController controller, Context context, String response, AdapterConfig config) {
        int i = counter + 15;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 != 0 ? 0 : 1;
        AdUnit adUnit = controller.buildAdUnit(context, response, config);
        if (i3 != 1) {
            int i4 = 4 / 0;
        }
        int i4 = stateIndex + 51;
        counter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i2) != 1) {
            throw null;
        }
        return adUnit;
    }

    private synchronized void notifyInitResult() {
        int i = stateIndex;
        int i1 = i + 99;
        counter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            // Failure is reported only when ready is true and the event reporter has not loaded.
            // In every other case, including ready being false, the listener receives
            // adQualitySdkInitSuccess.
            if ((ready ? 27 : 84) == 27) {
                i += 81;
                counter = i % 128;
                if (i % 2 == 0) {
                    eventReporter.isLoaded();
                    throw null;
                }
                if (!eventReporter.isLoaded()) {
                    int i2 = stateIndex + 23;
                    counter = i2 % 128;
                    ISAdQualityInitListener listener;
                    ISAdQualityInitError error;
                    String message;
                    if (i2 % 2 == 0) {
                        listener = getInitListener();
                        error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte b1 = (byte) (109 / (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1));
                        int i3 = ViewConfiguration.getFadingEdgeLength() / 54 * 58;
                        Object[] messageHolder = new Object[1];
                        decodeChars(b1, "", i3, messageHolder);
                        message = ((String) messageHolder[0]).intern();
                    } else {
                        listener = getInitListener();
                        error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte b1 = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 114);
                        int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 53;
                        Object[] messageHolder = new Object[1];
                        decodeChars(b1, "", i3, messageHolder);
                        message = ((String) messageHolder[0]).intern();
                    }
                    // The failure carries CONNECTOR_LOAD_TIMEOUT and a decoded message, and the
                    // method returns without also reporting success.
                    listener.adQualitySdkInitFailed(error, message);
                    return;
                }
            }
            getInitListener().adQualitySdkInitSuccess();
            return;
        }
        throw null;
    }

    public static String appKeyOf(AdQualityController controller) {
        // selector + offset = 4, so this returns the controller's appKey through
        // getAppKeyFromArgs; the time-based seed has no effect.
        return (String) dispatchCall(new Object[]{controller}, -540044968, 540044972, (int) System.currentTimeMillis());
    }

    /**
     * Static entry to the synchronized init-result report, usable by the controller's task
     * objects.
     */
    public static void notifyInitResultOf(AdQualityController controller) {
        int i = counter + 71;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 69 : 83;
        controller.notifyInitResult();
        if (i1 == 69) {
            int i2 = 45 / 0;
        }
    }

    /**
     * Returns the live list, not a copy, under the controller's lock; callers that change it, such
     * as flushAdUnits and shutdown, work on this same instance.
     */
    private synchronized List<AdUnit> getAdUnits() {
        int i = counter + 95;
        int i1 = i % 128;
        stateIndex = i1;
        if ((i % 2 != 0 ? 67 : 84) == 84) {
            List<AdUnit> list = adUnits;
            i1 += 11;
            counter = i1 % 128;
            int i2 = i1 % 2;
            return list;
        }
        throw null;
    }

    /**
     * Returns the live session-data map; the loadBatch task writes errors into it through this
     * accessor.
     */
    public static Map getSessionDataOf(AdQualityController controller) {
        int i = stateIndex + 31;
        counter = i % 128;
        if ((i % 2 == 0 ? 69 : 23) != 23) {
            controller.getSessionData();
            throw null;
        }
        Map<String, String> sessionData = controller.getSessionData();
        int i1 = stateIndex + 9;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return sessionData;
    }

    /**
     * Synchronized read of the pending-request list field.
     */
    private synchronized List<AdapterEntry> getPendingRequests() {
        int i = counter;
        int i1 = i + 1;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        List<AdapterEntry> list = pendingRequests;
        int i3 = i + 71;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    private synchronized Map<String, String> getSessionData() {
        int i = counter + 25;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return sessionData;
        }
        throw null;
    }

    /**
     * Gives outside callers the live list; shutdown uses it to clear the list before the field is
     * set to null.
     */
    public static List getAdUnitList(AdQualityController controller) {
        int i = stateIndex + 117;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        List<AdUnit> list = controller.getAdUnits();
        if (i1 == 1) {
            int i2 = 48 / 0;
        }
        return list;
    }

    /**
     * Default dispatch target: args[0] is the AdUnit and args[1] the version string to check
     * against its bounds.
     */
    private static Object callIsValid(Object[] args) {
        AdUnit adUnit = (AdUnit) args[0];
        String version = (String) args[1];
        int i = stateIndex + 101;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        boolean isValid = isValidCampaign(adUnit, version);
        if (i1 == 0) {
            int i2 = 58 / 0;
        }
        return isValid;
    }

    /**
     * Static entry to the private setupSdk(Context) overload below.
     */
    public static void setupSdk(AdQualityController controller, Context context) {
        int i = stateIndex + 89;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 20 : 54;
        controller.setupSdk(context);
        if (i1 != 54) {
            throw null;
        }
    }

    /**
     * Sets the controller's settings to null and always returns null; shutdown runs it as its last
     * queued step.
     */
    public static SdkSettings clearSettings(AdQualityController controller) {
        int i = counter;
        int i1 = i + 21;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        controller.settings = null;
        int i3 = i + 113;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return null;
    }

    /**
     * Synchronized access to the live config map keyed by session id.
     */
    private synchronized Map<String, JSONObject> getConfigsMap() {
        int i = stateIndex + 21;
        counter = i % 128;
        Map<String, JSONObject> map;
        if ((i % 2 == 0 ? 88 : 58) != 88) {
            map = cachedConfigs;
        } else {
            map = cachedConfigs;
            int i1 = 68 / 0;
        }
        return map;
    }

    public static void releaseAdUnits(AdQualityController controller) {
        // selector + offset = 1, so this runs flushAdUnits for the controller.
        dispatchCall(new Object[]{controller}, -1865724157, 1865724158, (int) System.currentTimeMillis());
    }

    private void flushAdUnits() {
        try {
            List<AdUnit> readyAds = new ArrayList<>();
            // First pass: collects units whose name, from execute(), has a ready adapter, so the
            // loop below removes only units that were ready when this pass ran.
            for (AdUnit adUnit : snapshotAdUnits()) {
                if (hasAdUnit(adUnit.execute())) {
                    readyAds.add(adUnit);
                    int i = stateIndex + 121;
                    counter = i % 128;
                    int i1 = i % 2;
                }
                int i = counter + 57;
                stateIndex = i % 128;
                int i1 = i % 2;
            }
            Iterator iterator = readyAds.iterator();
            while (iterator.hasNext()) {
                Object[] taskArgs = new Object[1];
                Object[] hashArgs = new Object[1];
                Object[] nameArgs = new Object[1];
                final AdUnit adUnit = (AdUnit) iterator.next();
                nameArgs[0] = adUnit;
                int i = 127 - View.combineMeasuredStates(0, 0);
                Object[] tagHolder = new Object[1];
                // Builds a log line from a decoded tag, a decoded prefix, the unit's name from
                // AdUnit.dispatchCall and a decoded suffix; the logging has no effect on the flush
                // itself.
                decodeString(null, null, i, "", tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                StringBuilder builder = new StringBuilder();
                int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                Object[] prefixHolder = new Object[1];
                decodeString(null, null, i1, "", prefixHolder);
                StringBuilder builder1 = builder.append(((String) prefixHolder[0]).intern());
                hashArgs[0] = adUnit;
                Class[] paramTypes = {Object.class};
                // The seed passed to AdUnit.dispatchCall comes from a reflective System method
                // called with the unit.
                StringBuilder builder2 = builder1.append((String) AdUnit.dispatchCall(nameArgs, -1388582175, 1388582177,
                        ((Integer) System.class.getMethod("", paramTypes).invoke(null, hashArgs)).intValue()));
                int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                Object[] suffixHolder = new Object[1];
                decodeString(null, null, i2, "", suffixHolder);
                AdQualityLogger.logFlagged(tag, builder2.append(((String) suffixHolder[0]).intern()).toString());
                String key = adUnit.execute();
                // Reports the unit's name at NORMAL priority and marks its cached config, if one
                // is stored under that name, before the unit is released.
                putConfig(key, (JSONObject) getConfigsMap().get(key));
                // Queues a task that hands the unit to AdUnit.dispatchCall with the same selector
                // and offset that shutdown uses for each unit.
                taskArgs[0] = new CrashReporter() {
                    @Override
                    public final void execute() throws IllegalAccessException, NoSuchMethodException,
                            InvocationTargetException {
                        Object[] innerHashArgs = new Object[1];
                        Object[] callArgs = new Object[1];
                        innerHashArgs[0] = callArgs[0] = adUnit;
                        Class[] innerParamTypes = {Object.class};
                        AdUnit.dispatchCall(callArgs, -198653517, 198653518,
                                ((Integer) System.class.getMethod("", innerParamTypes).invoke(null, innerHashArgs)).intValue());
                    }
                };
                ThreadHelper.invokeWithArgs(taskArgs, 1142194109, -1142194109, (int) System.currentTimeMillis());
                // Removes the unit from the live list under the list's lock, so it is not flushed
                // again.
                getAdUnits().remove(adUnit);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isReadyOf(AdQualityController controller) {
        // selector + offset = 8, so this returns isReady(), the config's sending-enabled flag.
        return (Boolean) dispatchCall(new Object[]{controller}, -317675382, 317675390, (int) System.currentTimeMillis());
    }

    /**
     * Static entry to loadSingle for one adapter entry.
     */
    public static void loadSingleOf(AdQualityController controller, Context context, String id, String sessionId,
                                    AdapterEntry reportable, CrashReporter crashReport) {
        int i = stateIndex + 45;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 87 : 88;
        controller.loadSingle(context, id, sessionId, reportable, crashReport);
        if (i1 != 88) {
            throw null;
        }
    }

    private void setupSdk(Context context) {
        // Logs a decoded tag with a decoded prefix, the SDK version and a decoded suffix before
        // any work is scheduled.
        byte b1 = (byte) (93 - TextUtils.indexOf("", '0'));
        int i = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] tagHolder = new Object[1];
        decodeChars(b1, "", i, tagHolder);
        String tag = ((String) tagHolder[0]).intern();
        StringBuilder builder = new StringBuilder();
        byte b2 = (byte) (7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 36;
        Object[] prefixHolder = new Object[1];
        decodeChars(b2, "", i1, prefixHolder);
        StringBuilder builder1 = builder.append(((String) prefixHolder[0]).intern()).append(IronSourceAdQuality.getSDKVersion());
        byte b3 = (byte) (101 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int i2 = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] suffixHolder = new Object[1];
        decodeChars(b3, "", i2, suffixHolder);
        AdQualityLogger.logFlagged(tag, builder1.append(((String) suffixHolder[0]).intern()).toString());

        // The dispatch task runs on the background handler after the delay configured in
        // AdQualityConfig.
        ThreadHelper.postDelayedToBackground(new DispatchTask(this), AdQualityConfig.getInstance().getDispatchDelay());

        // The loader starter runs on the main thread with the caller's context.
        ThreadHelper.runOnMainThread(new LoaderStarter(this, context));
        int i3 = stateIndex + 101;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 28 : 91) != 91) {
            throw null;
        }
    }

    /**
     * Dispatch case 4: returns the appKey of the controller in args[0].
     */
    private static Object getAppKeyFromArgs(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int i = stateIndex + 59;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        String appKey = controller.appKey;
        int i3 = i1 + 33;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return appKey;
    }

    /**
     * Tears the controller down in three queued steps: release and drop the ad units, flush the
     * event reporter, then clear the settings.
     */
    public final synchronized void shutdown() {
        ThreadHelper.invokeWithArgs(new Object[]{new CrashReporter() {
            @Override
            public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Releases each unit through AdUnit.dispatchCall, iterating a snapshot; the live
                // list is cleared, and only then is the field set to null, because
                // snapshotAdUnitsOf would throw on a null list.
                Iterator iterator = AdQualityController.snapshotAdUnitsOf(AdQualityController.this).iterator();
                while (iterator.hasNext()) {
                    Object[] hashArgs = new Object[1];
                    Object[] callArgs = new Object[1];
                    hashArgs[0] = callArgs[0] = (AdUnit) iterator.next();
                    Class[] paramTypes = {Object.class};
                    AdUnit.dispatchCall(callArgs, -198653517, 198653518,
                            ((Integer) System.class.getMethod("", paramTypes).invoke(null, hashArgs)).intValue());
                }
                AdQualityController.getAdUnitList(AdQualityController.this).clear();
                AdQualityController.clearAdUnitsOf(AdQualityController.this);
            }
        }}, 1142194109, -1142194109, (int) System.currentTimeMillis());

        // The reporter is copied to a local before the field is set to null, so the flush task
        // still gets the reporter and no later code here can reach it.
        EventDispatcher reporter = eventReporter;
        ThreadHelper.runOnMainThread(new EventDispatcher.FlushTask(reporter));
        eventReporter = null;

        // Settings are cleared in a separate queued task after the ad-unit task.
        ThreadHelper.invokeWithArgs(new Object[]{new CrashReporter() {
            @Override
            public final void execute() throws Exception {
                AdQualityController.clearSettings(AdQualityController.this);
            }
        }}, 1142194109, -1142194109, (int) System.currentTimeMillis());
        int i = counter + 81;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Static entry to loadBatch, which posts the batch load as a task and returns.
     */
    public static void loadBatchOf(AdQualityController controller, Context context, String id, String value,
                                   List list, CrashReporter crashReport) {
        int i = counter + 7;
        stateIndex = i % 128;
        int i1 = i % 2;
        controller.loadBatch(context, id, value, list, crashReport);
        int i2 = counter + 59;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Dispatch case 2: args holds the controller, the AdUnit and the version string.
     */
    private static Object callLoadAdUnitCampaign(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        AdUnit adUnit = (AdUnit) args[1];
        String version = (String) args[2];
        int i = stateIndex + 35;
        counter = i % 128;
        int i1 = i % 2;
        controller.loadAdUnitCampaign(adUnit, version);
        int i2 = counter + 31;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 30 : 27) != 30) {
            return null;
        }
        int i3 = 11 / 0;
        return null;
    }

    /**
     * Static entry to loadAdUnit; the response callback in loadSingle calls it with
     * skipFailActions set to false.
     */
    public static void loadAdUnitOf(AdQualityController controller, Context context, String id, String sessionId,
                                    AdapterEntry reportable, AdUnit adUnit, boolean skipFailActions,
                                    AdapterConfig config, CrashReporter crashReport) {
        int i = stateIndex + 23;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 56 : 45;
        controller.loadAdUnit(context, id, sessionId, reportable, adUnit, skipFailActions, config, crashReport);
        if (i1 != 45) {
            throw null;
        }
        int i2 = stateIndex + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void loadAll(AdQualityController controller, Context context, List list, Runnable runnable) {
        try {
            int i = stateIndex + 35;
            counter = i % 128;
            int i1 = i % 2;
            Object[] args = {controller, context, list, runnable};
            Class[] paramTypes = {Object.class};
            // selector + offset = 5, so this runs runInitTask with args holding controller,
            // context, keys and onInit in that order; the reflective seed has no effect on the
            // case.
            dispatchCall(args, 1505461587, -1505461582,
                    ((Integer) System.class.getMethod("", paramTypes).invoke(null, controller)).intValue());
            int i2 = counter + 85;
            stateIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 52 : 30) != 52) {
                return;
            }
            int i3 = 68 / 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static access to a copy of the ad-unit list; shutdown's release task iterates it.
     */
    public static List snapshotAdUnitsOf(AdQualityController controller) {
        int i = counter + 75;
        stateIndex = i % 128;
        int i1 = i % 2;
        List<AdUnit> list = controller.snapshotAdUnits();
        int i2 = stateIndex + 19;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Static entry to hasAdUnit, which checks the named adapter's readiness for this controller's
     * appKey.
     */
    public static boolean hasAdUnitOf(AdQualityController controller, String name) {
        int i = stateIndex + 19;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            controller.hasAdUnit(name);
            throw null;
        }
        boolean hasAdUnit = controller.hasAdUnit(name);
        int i1 = counter + 109;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return hasAdUnit;
    }

    /**
     * Static entry to putConfig: it sends a NORMAL-priority event for the name and flags the given
     * config object.
     */
    public static void putConfigOf(AdQualityController controller, String name, JSONObject config) {
        int i = counter + 61;
        stateIndex = i % 128;
        int i1 = i % 2;
        controller.putConfig(name, config);
        int i2 = stateIndex + 85;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final JSONObject buildReport() {
        int i = stateIndex + 95;
        counter = i % 128;
        int i1 = i % 2;
        JSONObject report;
        try {
            // Serializes the live config map with lower-cased keys under a decoded top-level key.
            report = toJsonMap(getConfigsMap());
        } catch (JSONException ex) {
            int i2 = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] tagHolder = new Object[1];
            decodeString(null, null, i2, "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            int i3 = 127 - View.resolveSize(0, 0);
            Object[] messageHolder = new Object[1];
            decodeString(null, null, i3, "", messageHolder);
            AdQualityLogger.logFlagged(tag, ((String) messageHolder[0]).intern(), ex);
            // On a JSON error the failure is logged and an empty object is returned, so callers
            // never receive null.
            return new JSONObject();
        }
        int i2 = stateIndex + 73;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return report;
    }

    public final synchronized void init(Context context, final Runnable onInit) {
        int i = counter + 85;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // Only the first call loads configuration; initialized is set right after loadConfig
            // is queued, while the lock is still held.
            if (!initialized) {
                loadConfig(context, new LoadRunnable(this, onInit, context));
                initialized = true;
                return;
            }
            // Later calls do not load again; onInit runs on the main thread, so the callback
            // thread is the same either way.
            ThreadHelper.runOnMainThread(new CrashReporter() {
                @Override
                public final void execute() {
                    onInit.run();
                }
            });
            int i1 = counter + 79;
            stateIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 11 : 37) != 37) {
                int i2 = 93 / 0;
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * Forwards the listener to the ad-unit loader; the controller keeps no reference to it.
     */
    public final void setAdListener(ISAdQualityAdListener listener) {
        int i = counter + 55;
        stateIndex = i % 128;
        int i1 = i % 2;
        adUnitLoader.setListener(listener);
        int i2 = counter + 67;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    private void loadConfig(Context context, CrashReporter crashReport) {
        // Configuration loading starts on the main thread with the caller's context, and
        // crashReport runs when it is done.
        ThreadHelper.runOnMainThread(new CallTask(this, context, crashReport));
        int i = stateIndex + 47;
        counter = i % 128;
        int i1 = i % 2;
    }

    private void putConfig(String name, JSONObject config) {
        // Reports the name to the event reporter at NORMAL priority whether or not a config is
        // given.
        EventDispatcher reporter = eventReporter;
        Events.Priority priority = Events.Priority.NORMAL;
        ThreadHelper.runOnMainThread(new EventDispatcher.EventTask(reporter, name, priority));
        // The 75/12 test is true when config is non-null; a null config only gets the event.
        if ((config != null ? 75 : 12) != 12) {
            int i = counter + 59;
            stateIndex = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            try {
                String flagKey;
                if (i1 != 1) {
                    byte b1 = (byte) ((android.os.Process.myTid() >> 22) + 101);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
                    Object[] keyHolder = new Object[1];
                    decodeChars(b1, "", i2, keyHolder);
                    flagKey = (String) keyHolder[0];
                } else {
                    byte b1 = (byte) (5 << android.os.Process.myTid() + 36);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i2 = 4 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] keyHolder = new Object[1];
                    decodeChars(b1, "", i2, keyHolder);
                    flagKey = (String) keyHolder[0];
                }
                // Adds a decoded key set to true on the config object itself; when the object came
                // from getConfigsMap, the cached entry changes. A JSON error is ignored and leaves
                // the object unflagged.
                config.put(flagKey.intern(), true);
            } catch (JSONException ignored) {
            }
        }
    }

    private static Object runInitTask(Object[] args) {
        try {
            AdQualityController controller = (AdQualityController) args[0];
            Context context = (Context) args[1];
            List keys = (List) args[2];
            Runnable onInit = (Runnable) args[3];
            // Takes keys from the front of the caller's list, so the list is consumed as the chain
            // goes on. A null or empty list goes straight to onInit.
            while ((keys != null ? 47 : 98) != 98 && (keys.size() > 0 ? 0 : 1) != 1) {
                int i = counter + 61;
                stateIndex = i % 128;
                String key;
                if (i % 2 != 0) {
                    // Invalid keys are removed and skipped. For keys [a, b] where a is invalid, a
                    // is dropped and the loop goes on with b.
                    key = (String) keys.remove(0);
                    if (!DeviceInfo.isValid(key)) {
                        continue;
                    }
                } else {
                    key = (String) keys.remove(0);
                    if ((DeviceInfo.isValid(key) ? 1 : 0) != 1) {
                        continue;
                    }
                }
                int i1 = counter + 97;
                stateIndex = i1 % 128;
                List requests;
                String url;
                if (i1 % 2 != 0) {
                    requests = (List) DeviceInfo.dispatchCall(new Object[]{key}, -1049881749, 1049881749,
                            (int) System.currentTimeMillis());
                    url = extractUrl(requests);
                    int i2 = 95 / 0;
                    if (url == null) {
                        Object[] callArgs = {controller, context, keys, onInit};
                        Class[] paramTypes = {Object.class};
                        dispatchCall(callArgs, 1505461587, -1505461582,
                                ((Integer) System.class.getMethod("", paramTypes).invoke(null, controller)).intValue());
                        return null;
                    }
                } else {
                    // The first valid key's adapter entries come from DeviceInfo.dispatchCall;
                    // only the URL of the first entry is used.
                    requests = (List) DeviceInfo.dispatchCall(new Object[]{key}, -1049881749, 1049881749,
                            (int) System.currentTimeMillis());
                    url = extractUrl(requests);
                    // No usable URL: the remaining keys are retried by calling back into dispatch
                    // case 5 with the same controller, context and onInit.
                    if (url == null) {
                        Object[] callArgs = {controller, context, keys, onInit};
                        Class[] paramTypes = {Object.class};
                        dispatchCall(callArgs, 1505461587, -1505461582,
                                ((Integer) System.class.getMethod("", paramTypes).invoke(null, controller)).intValue());
                        return null;
                    }
                }
                // Records the URL as the adapter name, then posts a callback on the main thread
                // with the URL, the key, its entries and the remaining keys.
                controller.eventReporter.setAdapterName(url);
                ThreadHelper.postToMain(new CallbackWrapper(controller, url, context, key, requests, keys, onInit));
                // Once sending is enabled the chain stops here and onInit is not run by this call;
                // otherwise case 5 is called again for the remaining keys.
                if (controller.isReady()) {
                    return null;
                }
                Object[] callArgs = {controller, context, keys, onInit};
                Class[] paramTypes = {Object.class};
                dispatchCall(callArgs, 1505461587, -1505461582,
                        ((Integer) System.class.getMethod("", paramTypes).invoke(null, controller)).intValue());
                return null;
            }
            // Reached only when no keys remain, or when the list was null; this is the only place
            // this method runs onInit.
            onInit.run();
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private AdUnit buildAdUnit(Context context, String response, AdapterConfig config) {
        int i = stateIndex + 7;
        counter = i % 128;
        if ((i % 2 == 0 ? 43 : 90) != 43) {
            // A null response yields no AdUnit.
            if (response == null) {
                return null;
            }
        } else {
            int i1 = 13 / 0;
            if (response == null) {
                return null;
            }
        }
        // Each unit gets its own source over the response and the current settings, and shares
        // this controller's loader and data store.
        AdUnitSource source = new AdUnitSource(response, settings);
        AdUnit adUnit = new AdUnit(context, source, adUnitLoader, dataStore, config);
        int i1 = counter + 29;
        stateIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 65 : 81) != 81) {
            int i2 = 38 / 0;
        }
        return adUnit;
    }

    private void loadAdUnitCampaign(AdUnit adUnit, String version) {
        // The unit's name from execute() is reported at HIGH priority; the report task then runs
        // on the main thread with the same name and version.
        String name = adUnit.execute();
        EventDispatcher reporter = eventReporter;
        Events.Priority priority = Events.Priority.HIGH;
        ThreadHelper.runOnMainThread(new EventDispatcher.EventTask(reporter, name, priority));
        ThreadHelper.runOnMainThread(new ReportTask(this, adUnit, name, version));
        int i = stateIndex + 17;
        counter = i % 128;
        int i1 = i % 2;
    }

    private static String extractUrl(List<AdapterEntry> list) {
        // Returns null for a null list, an empty list or a null first entry; otherwise the URL of
        // an entry is returned.
        if ((list != null ? 12 : 52) != 52) {
            int i = stateIndex + 53;
            counter = i % 128;
            if ((i % 2 == 0 ? 96 : 73) != 73) {
                boolean empty = list.isEmpty();
                int i1 = 20 / 0;
                if (empty) {
                    return null;
                }
            } else if ((!list.isEmpty() ? 9 : 70) != 9) {
                return null;
            }
            if (list.get(0) != null) {
                int i1 = counter + 125;
                stateIndex = i1 % 128;
                return ((AdapterEntry) ((i1 % 2 != 0 ? 60 : 24) != 24 ? list.get(1) : list.get(0))).getUrl();
            }
        }
        return null;
    }

    public final JSONObject toJsonReport() {
        JSONObject jSONObject = new JSONObject();
        JSONObject j = new JSONObject();
        try {
            // Iterates a copy of the keys so the session map can change during the loop without
            // breaking it; each value is read fresh from the live map.
            Iterator iterator = new HashSet<>(getSessionData().keySet()).iterator();
            while ((iterator.hasNext() ? 0 : 1) == 0) {
                int i = stateIndex + 101;
                counter = i % 128;
                int i1 = i % 2;
                String key = (String) iterator.next();
                j.put(key, (String) getSessionData().get(key));
                if ((i1 == 0 ? 1 : 0) != 0) {
                    throw null;
                }
            }
            byte b1 = (byte) (ExpandableListView.getPackedPositionType(0L) + 61);
            int i = 4 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] keyHolder = new Object[1];
            decodeChars(b1, "", i, keyHolder);
            // Session entries are nested under one decoded key; with no errors stored, that key
            // maps to an empty object.
            jSONObject.put(((String) keyHolder[0]).intern(), j);
        } catch (JSONException ex) {
            // On a JSON error it logs and returns whatever was already added, which is possibly an
            // empty object.
            int i = 126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] tagHolder = new Object[1];
            decodeString(null, null, i, "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte b1 = (byte) (68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int i1 = 29 - TextUtils.getTrimmedLength("");
            Object[] messageHolder = new Object[1];
            decodeChars(b1, "", i1, messageHolder);
            AdQualityLogger.logFlagged(tag, ((String) messageHolder[0]).intern(), ex);
        }
        int i = stateIndex + 1;
        counter = i % 128;
        int i1 = i % 2;
        return jSONObject;
    }

    private void loadAdUnit(Context context, String id, String sessionId, AdapterEntry reportable, AdUnit adUnit,
                            boolean skipFailActions, AdapterConfig config, CrashReporter crashReport) {
        // Hands one AdUnitLoadTask to ThreadHelper.invokeWithArgs with all the load details.
        ThreadHelper.invokeWithArgs(new Object[]{new AdUnitLoadTask(this, adUnit, reportable, sessionId, skipFailActions,
                crashReport, id, config, context)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
        int i = stateIndex + 43;
        counter = i % 128;
        if ((i % 2 == 0 ? 53 : 39) != 39) {
            throw null;
        }
    }

    /**
     * Sets the decoder inputs used by decodeString and decodeChars; the static initializer calls
     * it before any decoding.
     */
    public static void initStaticFields() {
        // Both reverse flags are set, so decodeString takes the preset-byte branch.
        useReverseMap = true;
        charTableA = new char[]{};
        reverseFlag = true;
        keyInt = 343349627;
        xorKey = '\uad00';
        fallbackChars = new char[]{};
    }

    private void loadEach(Context context, String id, String value, List<AdapterEntry> batch, CrashReporter crashReport) {
        int i = counter + 21;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 85 : 86) == 85) {
            batch.iterator();
            throw null;
        }
        // Loads the entries one after another with the same id and with value as the session id;
        // an exception from one entry stops the rest, and loadBatch's task catches it.
        Iterator<AdapterEntry> iterator = batch.iterator();
        while ((iterator.hasNext() ? 0 : 1) == 0) {
            int i1 = stateIndex + 11;
            counter = i1 % 128;
            int i2 = i1 % 2;
            loadSingle(context, id, value, iterator.next(), crashReport);
        }
    }

    private static boolean isValidAdUnit(AdUnit adUnit) {
        int i = stateIndex + 101;
        counter = i % 128;
        int i1 = i % 2;
        // A unit with no required SDK version always passes.
        String requiredVersion = adUnit.getRequiredSdkVersion();
        if ((requiredVersion != null ? 26 : 15) == 26) {
            int i2 = stateIndex + 93;
            counter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                int comparison = ((Integer) PatternUtils.dispatchCall(new Object[]{IronSourceAdQuality.getSDKVersion(),
                        requiredVersion}, 1722204562, -1722204561, (int) System.currentTimeMillis())).intValue();
                int i3 = 94 / 0;
                if (comparison >= 0) {
                    return true;
                }
            } else if (((Integer) PatternUtils.dispatchCall(new Object[]{IronSourceAdQuality.getSDKVersion(),
                    requiredVersion}, 1722204562, -1722204561, (int) System.currentTimeMillis())).intValue() >= 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    private static JSONObject toJsonMap(Map<String, JSONObject> map) throws JSONException {
        JSONObject report = new JSONObject();
        JSONObject entries = new JSONObject();
        // Iterates a copy of the keys. Keys are lower-cased, so two keys that differ only in case
        // collapse into one entry, and the one iterated last wins.
        Iterator iterator = new HashSet<>(map.keySet()).iterator();
        int i = counter + 87;
        stateIndex = i % 128;
        int i1 = i % 2;
        while ((iterator.hasNext() ? 0 : 1) == 0) {
            int i2 = counter + 61;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            String key = (String) iterator.next();
            JSONObject value = map.get(key);
            entries.put(key.toLowerCase(), value);
        }
        int i2 = android.os.Process.getGidForName("") + 128;
        Object[] keyHolder = new Object[1];
        decodeString(null, null, i2, "", keyHolder);
        // The lower-cased entries go under a single decoded key in the returned object.
        report.put(((String) keyHolder[0]).intern(), entries);
        return report;
    }

    private void loadSingle(final Context context, final String id, final String sessionId,
                            final AdapterEntry reportable, final CrashReporter crashReport) {
        UrlRequest.Params urlValues = reportable.getRequest();
        final AdapterConfig config = reportable.getConfig();

        // The config is cached under the session id before the request goes out, so a report built
        // meanwhile already includes it.
        cacheConfig(sessionId, config);

        EventDispatcher reporter = eventReporter;
        Events.Priority priority = Events.Priority.LOW;
        // Reports the session id at LOW priority on the main thread.
        ThreadHelper.runOnMainThread(new EventDispatcher.EventTask(reporter, sessionId, priority));
        // The callback turns the response into an AdUnit and loads it with skipFailActions set to
        // false; a null response gives a null unit.
        String tag = connector.sendRequest(urlValues, new ResponseCallback() {
            @Override
            public final void onResponse(String result) {
                AdUnit adUnit = AdQualityController.createAdUnit(AdQualityController.this, context, result, config);
                AdQualityController.loadAdUnitOf(AdQualityController.this, context, id, sessionId, reportable, adUnit,
                        false, config, crashReport);
            }
        });

        // Schedules a timeout task on the background handler 2000 ms later, carrying the tag
        // returned by sendRequest and all the load details.
        ThreadHelper.postDelayedToBackground(new RequestTimeoutTask(this, context, tag, config, id, sessionId,
                reportable, crashReport), 2000L);
        int i = counter + 19;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int i1 = 67 / 0;
        }
    }

    private void loadBatch(final Context context, final String id, final String value, final List<AdapterEntry> batch,
                           final CrashReporter crashReport) {
        // Runs the batch as a queued task; the caller returns at once, and any failure is recorded
        // instead of being thrown to the caller.
        ThreadHelper.invokeWithArgs(new Object[]{new CrashReporter() {
            private static int opCounter;
            private static int opIndex = 1;
            // Used as the key char for this task's own decoder, in the same way as xorKey in the
            // outer class.
            private static char gridKey = '\uad02';
            private static int taskIndex;
            private static int taskCounter = 1;
            // This task's own lookup table; it is remapped reflectively before each decode.
            private static char[] charTable = {};

            // Decodes an obfuscated string constant.
            private static void decodeChars(byte key, String data, int length, Object[] result) {
                try {
                    // A null data string stays null; otherwise its chars are the encoded input.
                    char[] chars = (char[]) (data != null ? data.toCharArray() : data);
                    CharState state = new CharState();
                    char[] table = charTable;
                    Throwable failure;
                    decode: {
                        if (table != null) {
                            int i1 = opIndex + 9;
                            opCounter = i1 % 128;
                            int i2 = i1 % 2;
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Map cache = DecoderRegistry.methodCache;
                                    Object method = cache.get(122714169);
                                    if (method == null) {
                                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) DecoderRegistry.resolveClass(indexOf,
                                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                                .getMethod("", int.class);
                                        cache.put(122714169, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                            table = mapped;
                        }
                        // The key char is mapped reflectively to the grid width, as in the outer
                        // decodeChars.
                        char keyChar = gridKey;
                        char width;
                        try {
                            Object[] args = {(int) keyChar};
                            Map cache = DecoderRegistry.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) DecoderRegistry.resolveClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        char[] decoded = new char[length];
                        int limit;
                        // An odd length decodes the last char on its own by subtracting key; even
                        // lengths are handled entirely as pairs.
                        if (length % 2 != 0) {
                            int i2 = opCounter + 53;
                            opIndex = i2 % 128;
                            if (i2 % 2 == 0) {
                                limit = length + 63;
                                decoded[limit] = (char) (chars[limit] - key);
                            } else {
                                limit = length - 1;
                                decoded[limit] = (char) (chars[limit] - key);
                            }
                        } else {
                            limit = length;
                        }
                        if (limit > 1) {
                            int i2 = opCounter + 69;
                            opIndex = i2 % 128;
                            int i3 = i2 % 2;
                            state.position = 0;
                            while (true) {
                                int position = state.position;
                                if (position >= limit) {
                                    break;
                                }
                                char first = chars[position];
                                state.firstChar = first;
                                char second = chars[position + 1];
                                state.secondChar = second;
                                // The 0/1 test is true for identical chars, which are decoded by
                                // subtracting key from each; unequal pairs go to the grid lookup.
                                if ((first == second ? 0 : 1) != 1) {
                                    decoded[position] = (char) (first - key);
                                    position++;
                                    decoded[position] = (char) (second - key);
                                } else {
                                    Map cache;
                                    int column;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) width;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) width;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) width;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        cache = DecoderRegistry.methodCache;
                                        Object method = cache.get(-707600991);
                                        if (method == null) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int i5 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                            char c4 = (char) (android.os.Process.myPid() >> 22);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class decoderClass = (Class) DecoderRegistry.resolveClass(i5, c4,
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40);
                                            Class[] paramTypes = new Class[13];
                                            paramTypes[0] = Object.class;
                                            paramTypes[1] = Object.class;
                                            Class<Integer> intType = int.class;
                                            paramTypes[2] = intType;
                                            paramTypes[3] = Object.class;
                                            paramTypes[4] = Object.class;
                                            paramTypes[5] = intType;
                                            paramTypes[6] = Object.class;
                                            paramTypes[7] = Object.class;
                                            paramTypes[8] = intType;
                                            paramTypes[9] = Object.class;
                                            paramTypes[10] = Object.class;
                                            paramTypes[11] = intType;
                                            paramTypes[12] = Object.class;
                                            method = decoderClass.getMethod("", paramTypes);
                                            cache.put(-707600991, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decode;
                                    }
                                    // The reflective call received the state, and its result is
                                    // compared with the state's second column to choose the case.
                                    int secondColumn = state.secondColumn;
                                    if ((column == secondColumn ? 1 : 0) != 0) {
                                        int mappedIndex;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) width;
                                            args[8] = state;
                                            args[7] = (int) width;
                                            args[6] = (int) width;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) width;
                                            args[2] = (int) width;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = cache.get(1018245111);
                                            if (method == null) {
                                                Class decoderClass = (Class) DecoderRegistry.resolveClass(
                                                        ViewConfiguration.getLongPressTimeout() >> 16,
                                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                        41 - (ViewConfiguration.getScrollBarSize() >> 8));
                                                Class[] paramTypes = new Class[11];
                                                paramTypes[0] = Object.class;
                                                paramTypes[1] = Object.class;
                                                Class<Integer> intType = int.class;
                                                paramTypes[2] = intType;
                                                paramTypes[3] = intType;
                                                paramTypes[4] = Object.class;
                                                paramTypes[5] = Object.class;
                                                paramTypes[6] = intType;
                                                paramTypes[7] = intType;
                                                paramTypes[8] = Object.class;
                                                paramTypes[9] = intType;
                                                paramTypes[10] = Object.class;
                                                method = decoderClass.getMethod("", paramTypes);
                                                cache.put(1018245111, method);
                                            }
                                            mappedIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            failure = e1;
                                            break decode;
                                        }
                                        int i6 = state.secondRow * width + state.secondColumn;
                                        int i7 = state.position;
                                        decoded[i7] = table[mappedIndex];
                                        decoded[i7 + 1] = table[i6];
                                    } else {
                                        int firstRow = state.firstRow;
                                        int secondRow = state.secondRow;
                                        // The 20/80 test is true for a shared row: both columns
                                        // are recomputed through soo003hi87_2.soo0087ih3 with the
                                        // width.
                                        if ((firstRow == secondRow ? 20 : 80) != 80) {
                                            int i7 = opIndex + 41;
                                            int i8 = opCounter = i7 % 128;
                                            int i9 = i7 % 2;
                                            int i10 = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, width, 1, width);
                                            int i11 = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, width, 1, width);
                                            int i12 = state.position;
                                            decoded[i12] = table[firstRow * width + i10];
                                            decoded[i12 + 1] = table[secondRow * width + i11];
                                            int i13 = i8 + 51;
                                            opIndex = i13 % 128;
                                            int i14 = i13 % 2;
                                        } else {
                                            // Different row and column: the two chars swap
                                            // columns, as in the outer decoder.
                                            int i7 = secondRow * width + state.firstColumn;
                                            int i8 = state.position;
                                            decoded[i8] = table[firstRow * width + secondColumn];
                                            decoded[i8 + 1] = table[i7];
                                        }
                                    }
                                }
                                state.position += 2;
                            }
                        }
                        // Every char is XORed with 0x359a after the pairs are decoded.
                        for (int index = 0; index < length; index++) {
                            decoded[index] ^= 0x359a;
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw AdQualityController.rethrow(thrown);
                }
            }

            @Override
            public final void execute() {
                byte b1 = (byte) (53 - View.getDefaultSize(0, 0));
                float pointLength = PointF.length(0.0F, 0.0F);
                int i1 = 16 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] tagHolder = new Object[1];
                decodeChars(b1, "", i1, tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                StringBuilder builder = new StringBuilder();
                byte b2 = (byte) (6 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int i2 = ExpandableListView.getPackedPositionGroup(0L) + 23;
                Object[] prefixHolder = new Object[1];
                decodeChars(b2, "", i2, prefixHolder);
                // Logs a decoded tag and prefix followed by value at info level before loading
                // starts.
                AdQualityLogger.logInfo(tag, builder.append(((String) prefixHolder[0]).intern()).append(value).toString());
                try {
                    // selector + offset = 7, so this runs loadEach for the whole batch.
                    AdQualityController.dispatchCall(new Object[]{AdQualityController.this, context, id, value, batch,
                            crashReport}, -498965720, 498965727, (int) System.currentTimeMillis());
                    return;
                } catch (Throwable e) {
                    // The reporter is null after shutdown, so the ERROR event is sent only while a
                    // reporter exists.
                    if (AdQualityController.getEventReporterOf(AdQualityController.this) != null) {
                        EventDispatcher reporter = AdQualityController.getEventReporterOf(AdQualityController.this);
                        String mediationKey = value;
                        Events.Event error = Events.Event.ERROR;
                        ThreadHelper.runOnMainThread(new EventDispatcher.ErrorTask(reporter, mediationKey, error));
                    }
                    // Stores the described error under id, replacing any earlier error for it;
                    // toJsonReport later includes it.
                    AdQualityController.getSessionDataOf(AdQualityController.this).put(id, ErrorReporter.describe(e).toString());
                    byte b3 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i3 = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] errorTagHolder = new Object[1];
                    decodeChars(b3, "", i3, errorTagHolder);
                    String errorTag = ((String) errorTagHolder[0]).intern();
                    StringBuilder builder1 = new StringBuilder();
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    byte b4 = (byte) (98
                            - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
                    int i4 = 25 - View.combineMeasuredStates(0, 0);
                    Object[] messageHolder = new Object[1];
                    decodeChars(b4, "", i4, messageHolder);
                    // Passes the exception and a decoded message with value to ErrorReporter, with
                    // three true flags.
                    ErrorReporter.report(errorTag, builder1.append(((String) messageHolder[0]).intern()).append(value).toString(),
                            e, true, true, true);
                    int i5 = taskIndex + 17;
                    taskCounter = i5 % 128;
                    int i6 = i5 % 2;
                    return;
                }
            }
        }}, 1142194109, -1142194109, (int) System.currentTimeMillis());
        int i = stateIndex + 107;
        counter = i % 128;
        if ((i % 2 == 0 ? 15 : 43) != 43) {
            throw null;
        }
    }

    private static JSONObject toJsonFor(AdUnit adUnit) {
        int i = stateIndex + 99;
        counter = i % 128;
        JSONObject jSONObject;
        JSONException failure;
        serialize: {
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                // The unit's info is wrapped first, and its data is then added under
                // ConfigKeys.KEY_DATA.
                jSONObject = wrapKey(adUnit.getInfo());
                try {
                    jSONObject.put(ConfigKeys.KEY_DATA, adUnit.getData());
                } catch (JSONException exception) {
                    failure = exception;
                    break serialize;
                }
                int i1 = counter + 43;
                stateIndex = i1 % 128;
                int i2 = i1 % 2;
                return jSONObject;
            }
            jSONObject = wrapKey(adUnit.getInfo());
            try {
                jSONObject.put(ConfigKeys.KEY_DATA, adUnit.getData());
            } catch (JSONException exception) {
                failure = exception;
                break serialize;
            }
            throw null;
        }
        // If adding the data fails, the failure is logged and the object is returned without the
        // data key.
        int i1 = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] tagHolder = new Object[1];
        decodeString(null, null, i1, "", tagHolder);
        String tag = ((String) tagHolder[0]).intern();
        int i2 = View.MeasureSpec.getMode(0) + 127;
        Object[] messageHolder = new Object[1];
        decodeString(null, null, i2, "", messageHolder);
        AdQualityLogger.logFlagged(tag, ((String) messageHolder[0]).intern(), failure);
        return jSONObject;
    }

    private boolean hasAdUnit(String name) {
        int i = adapters.containsKey(name) ? 43 : 52;
        int i1 = 1;
        // True only when the name has an adapter state and that state is ready for this
        // controller's appKey; an unknown name is false.
        if (i != 52 && adapters.get(name).isReadyFor(appKey)) {
            int i2 = stateIndex + 5;
            int i3 = counter = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 33;
            stateIndex = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        int i2 = stateIndex + 17;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : i1) != 0) {
            throw null;
        }
        return false;
    }

    public final void clearAdUnit(String campaignId) {
        // Sends the name with an empty argument list to every current ad unit.
        notifyAdUnits(campaignId, new ArrayList());
        int i = counter + 23;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 75 : 14) != 14) {
            int i1 = 0 / 0;
        }
    }

    public static boolean isReadyAdUnit(AdUnit adUnit) {
        // selector + offset = 6, so this returns isValidAdUnit for the unit, boxed as a Boolean.
        return (Boolean) dispatchCall(new Object[]{adUnit}, 283109033, -283109027, (int) System.currentTimeMillis());
    }

    public static void loadAdUnitCampaignOf(AdQualityController controller, AdUnit adUnit, String version) {
        // selector + offset = 2, so this runs loadAdUnitCampaign with the unit and version.
        dispatchCall(new Object[]{controller, adUnit, version}, -1837450486, 1837450488, (int) System.currentTimeMillis());
    }

    public static boolean isValidCampaignOf(AdUnit adUnit, String version) {
        // selector + offset = 0, which matches no case, so the default runs isValidCampaign.
        return (Boolean) dispatchCall(new Object[]{adUnit, version}, 230051853, -230051853, (int) System.currentTimeMillis());
    }

    public static Map setAdaptersOf(AdQualityController controller, Map map) {
        // selector + offset = 3, so this replaces the adapters map and returns the map that was
        // passed in.
        return (Map) dispatchCall(new Object[]{controller, map}, 1659632832, -1659632829, (int) System.currentTimeMillis());
    }

    public static void loadEachOf(AdQualityController controller, Context context, String id, String value, List list,
                                  CrashReporter crashReport) {
        // selector + offset = 7, so this runs loadEach directly, without the task and error
        // handling that loadBatch adds.
        dispatchCall(new Object[]{controller, context, id, value, list, crashReport}, -498965720, 498965727,
                (int) System.currentTimeMillis());
    }

    private static boolean isValidCampaign(AdUnit adUnit, String version) {
        int i = counter + 123;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            byte b1 = (byte) (ImageFormat.getBitsPerPixel(1) * 117);
            int i1 = 29 / (ViewConfiguration.getMaximumDrawingCacheSize() >> 20);
            Object[] holder = new Object[1];
            decodeChars(b1, "", i1, holder);
            // A version equal to a decoded fixed string passes without any bound checks.
            if (((String) holder[0]).intern().equals(version)) {
                int i2 = counter + 107;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        } else {
            byte b1 = (byte) (ImageFormat.getBitsPerPixel(0) + 47);
            int i1 = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] holder = new Object[1];
            decodeChars(b1, "", i1, holder);
            if (((String) holder[0]).intern().equals(version)) {
                int i2 = counter + 107;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        }
        // A null or empty version fails before the bounds are compared.
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        int i1 = counter + 87;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Integer) PatternUtils.dispatchCall(new Object[]{version, adUnit.getLowerBound()}, 1722204562, -1722204561,
                    (int) System.currentTimeMillis())).intValue();
            throw null;
        }
        // The version must give a non-negative PatternUtils result against the lower bound.
        if ((((Integer) PatternUtils.dispatchCall(new Object[]{version, adUnit.getLowerBound()}, 1722204562, -1722204561,
                (int) System.currentTimeMillis())).intValue() >= 0 ? 86 : 50) != 86) {
            return false;
        }
        int i2 = stateIndex + 89;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // It must also not compare above the upper bound, so both bounds are inclusive.
        if (((Integer) PatternUtils.dispatchCall(new Object[]{version, adUnit.getUpperBound()}, 1722204562, -1722204561,
                (int) System.currentTimeMillis())).intValue() > 0) {
            return false;
        }
        int i4 = counter + 107;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    private void cacheConfig(String sessionId, AdapterConfig config) {
        int i = stateIndex + 83;
        counter = i % 128;
        if ((i % 2 == 0 ? 1 : 23) == 1) {
            throw null;
        }
        // A null config caches nothing; otherwise the wrapped info replaces any entry already
        // stored under the same session id.
        if (config != null) {
            String info = config.getInfo();
            getConfigsMap().put(sessionId, wrapKey(info));
        }
        int i1 = stateIndex + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
    }

    private static JSONObject wrapKey(String info) {
        JSONObject object = new JSONObject();
        try {
            // Stores the info under ConfigKeys.KEY_INFO; on a JSON error the failure is logged and
            // the object is returned without that key.
            object.put(ConfigKeys.KEY_INFO, info);
        } catch (JSONException e) {
            int i = 126 - android.os.Process.getGidForName("");
            Object[] tagHolder = new Object[1];
            decodeString(null, null, i, "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            int i1 = TextUtils.getOffsetBefore("", 0) + 127;
            Object[] messageHolder = new Object[1];
            decodeString(null, null, i1, "", messageHolder);
            AdQualityLogger.logFlagged(tag, ((String) messageHolder[0]).intern(), e);
            int i2 = counter + 9;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return object;
        }
        int i = stateIndex + 119;
        counter = i % 128;
        int i1 = i % 2;
        int i2 = counter + 9;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return object;
    }

    public final void notifyAdUnits(String name, List<Object> args) {
        int i = stateIndex + 91;
        counter = i % 128;
        int i1 = i % 2;
        // Iterates a snapshot, so an ad unit's onEvent can change the live list without breaking
        // this loop.
        Iterator<AdUnit> iterator = snapshotAdUnits().iterator();
        while ((iterator.hasNext() ? 0 : 1) != 1) {
            int i2 = counter + 53;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            iterator.next().onEvent(name, args);
        }
    }

    /**
     * Synchronized read of the init listener that notifyInitResult reports to.
     */
    public final synchronized ISAdQualityInitListener getInitListener() {
        int i = stateIndex;
        int i1 = i + 7;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ISAdQualityInitListener listener = initListener;
        int i3 = i + 33;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 73 : 69) != 73) {
            return listener;
        }
        throw null;
    }

    public static JSONObject toJsonOf(AdQualityController controller, AdUnit adUnit) {
        // selector + offset = 9, so this returns the unit's JSON with its info and data.
        return (JSONObject) dispatchCall(new Object[]{controller, adUnit}, -1441438307, 1441438316,
                (int) System.currentTimeMillis());
    }

    private void startLoading(Context context, List<String> keys, Runnable onInit) {
        try {
            Object[] args = {this, context, keys, onInit};
            Class[] paramTypes = {Object.class};
            // Same as loadAll for this instance: case 5 starts runInitTask with these keys and
            // onInit.
            dispatchCall(args, 1505461587, -1505461582,
                    ((Integer) System.class.getMethod("", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown unchanged. Callers write throw rethrow(x) only to satisfy the compiler, since
        // this method never returns.
        throw (T) thrown;
    }
}
