/*
 * Implements the SDK's singleton controller behind its public base class. Public calls such as
 * initialize, changeUserId, setSegment, setAdListener, sendCustomMediationRevenue and shutdown
 * first check the initializing, initialized and shutDown flags. They then either log an error,
 * using texts that decode builds from a fixed character table, or pass the work to collaborators
 * such as AdManager, RevenueTracker, ConfigStore and EventSender. Many internal steps go through
 * invokeWithArgs, which picks a case from the sum of its selector and offset and runs the matching
 * Impl method. Initialization validates input in initializeImpl, sets initializing and posts an
 * InitTask; other classes install the collaborators through the static setX(controller, value)
 * methods. Shutdown sets shutDown, which no method here clears, and releases those collaborators.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class AdQualityController2 extends IronSourceAdQuality {
    /**
     * Counters that only decode updates. Each update stores a sum modulo 128, so each holds a
     * value from 0 to 127.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * Filled once by initDecodeTable from the static initializer and read by decode at
     * encodedChars[offset + index], so every offset + length passed to decode must stay within the
     * 1415 slots this table is given.
     */
    private static char[] encodedChars;
    /**
     * Set together with encodedChars in initDecodeTable and passed unchanged into the
     * per-character call that decode makes for every character.
     */
    private static long decodeKey;
    /**
     * Shared counters that nearly every method advances by adding a constant and storing the
     * result modulo 128, so both stay within 0 to 127. Several branches in this class are chosen
     * by the parity of these sums, so the order in which methods run changes which branch a call
     * takes.
     */
    private static int flowSeed;
    /**
     * Created lazily by getInstance under the class lock. The private constructor leaves
     * getInstance as the only way to get a controller.
     */
    private static AdQualityController2 instance;
    private static int flowState;
    /**
     * Installed through setCoreStore. The task posted by setSegment forwards the segment here only
     * when this field is non-null at the time the task runs.
     */
    private ConfigStore coreStore;
    /**
     * Written through setConfigHolder, which dispatches to case 2, and read through
     * getConfigHolder.
     */
    private RequestHolder configHolder;
    /**
     * Must be set with setEventCache before loadEventCacheFor runs, because loadEventCache reads
     * from it and removes a value from it without a null check.
     */
    private LocalStorage eventCache;
    /**
     * Target of every revenue report from sendCustomMediationRevenue once the controller is
     * initialized. Installed by setRevenueTracker.
     */
    private RevenueTracker revenueTracker;
    /**
     * Taken from the config in initializeImpl. notifyInitSuccess and notifyInitFailed deliver one
     * callback to it and then clear it, so at most one result reaches a given listener through
     * this field.
     */
    private ISAdQualityInitListener initListener;
    /**
     * Used without a null check by startSessionFor (refresh) and stopSdk (flushAdUnits), so it
     * must be installed with setAdManager before a user-id change with reload or a shutdown of an
     * initialized controller.
     */
    private AdManager adManager;
    /**
     * Installed through setEventSender, which dispatches to case 3. changeUserId and stopSdk use
     * it directly.
     */
    private EventSender eventSender;
    /**
     * Installed through setSessionHandler, which dispatches to case 4. stopSdk stops it.
     */
    private SessionHandler sessionHandler;
    /**
     * Only stored by setAdListener while the controller is not shut down, and handed out by
     * getAdListener.
     */
    private ISAdQualityAdListener adListener;
    /**
     * Context that changeUserId uses to restart the session and that stopSdk hands to
     * SessionCleaner. Installed by setAdAppContext-style access through setAppContext.
     */
    private Context appContext;
    /**
     * Holds the current user id and the consent flag. The reference never changes; access goes
     * through the synchronized getStateStore.
     */
    private final DeviceIdentity stateStore = new DeviceIdentity();
    /**
     * Set by markInitialized. Checked by every public entry point before it does real work.
     */
    private boolean initialized = false;
    /**
     * Set by initializeImpl before background work starts and cleared by resetInitializing. While
     * it is true, a second initialize call is refused.
     */
    private boolean initializing = false;
    /**
     * Set only by stopSdk on the successful path. Every public entry point checks it first and
     * refuses to act once it is true.
     */
    private boolean shutDown = false;
    /**
     * Read and written only through the synchronized isSessionActiveInternal and
     * setSessionActiveInternal, via the static wrappers.
     */
    private boolean sessionActive = false;
    /**
     * Set by markStarted, and only when the controller is initialized and not shut down.
     */
    private boolean started = false;
    private boolean enabled = true;
    /**
     * Starts at INFO and changes only through setLogLevelFor, which dispatches to case 5.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private ConsentStore consentStore = new ConsentStore();

    static {
        // Static setup runs initDecodeTable before any method can call decode, because decode
        // reads encodedChars and decodeKey. The framework calls that follow only compute values
        // that are thrown away.
        flowState = 1;
        initDecodeTable();
        Color.red(0);
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0', 0);
        instance = null;
        int i = flowSeed + 121;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Private so that getInstance is the only way to get a controller.
     */
    private AdQualityController2() {}

    // Decodes a string of the given length from the encoded character table, starting at offset.
    private static void decode(int length, int offset, char key, Object[] out) {
        // Works in two passes. The first pass turns each encoded character into a long through two
        // reflective calls. The second pass narrows those longs into chars and builds the String,
        // which is returned through out[0]. A failure in any reflective call leaves both loops and
        // is rethrown unchecked.
        try {
            // Holds the loop position. The reflective call made with this object twice is the only
            // thing in either loop that moves state.index forward, so both loops rely on it to
            // end.
            DecodeState state = new DecodeState();
            // Holds one decoded value for each output character until the second pass narrows it.
            long[] values = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int index = state.index;
                // True once index has reached length, which switches to the second pass. The 55/79
                // choice is just another form of index >= length.
                if ((index < length ? 55 : 79) == 79) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        // True once every character has been copied, which is the point where the
                        // String is built and the method returns.
                        if ((position < length ? 0 : 1) == 1) {
                            String s = new String(chars);
                            int i4 = decodeSeed + 51;
                            decodeState = i4 % 128;
                            int i5 = i4 % 2;
                            out[0] = s;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = {state, state};
                            // ReflectionCache.methods keeps each resolved Method under an integer
                            // key. The class and method are looked up only the first time and then
                            // reused. Key 518145355 is the call that advances state.index in both
                            // passes.
                            Map map = ReflectionCache.methods;
                            Object o = map.get(518145355);
                            if (o == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // The framework calls in these arguments return fixed values for
                                // these inputs. For example, Color.green(0) is 0 and
                                // MeasureSpec.getMode(0) is 0, so the class is always loaded with
                                // the same arguments.
                                o = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) Color.green(0), View.MeasureSpec.getMode(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i3 = decodeState + 3;
                decodeSeed = i3 % 128;
                int i4 = i3 % 2;
                // Reads the character for this position at its absolute index, offset + index. For
                // example, offset 74 and index 3 read slot 77.
                char encoded = encodedChars[offset + index];
                Map map;
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    map = ReflectionCache.methods;
                    Object o = map.get(122535423);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                40 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                        map.put(122535423, o);
                    }
                    // The first cached method turns the raw character, passed as an int, into a
                    // long.
                    longValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long position = state.index;
                long currentKey = decodeKey;
                long decodedValue;
                try {
                    // The second cached method takes the long from the first step, this position,
                    // decodeKey and the key char, in that order. The result depends on where the
                    // character sits in the output and not only on its value.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = longValue;
                    Object o = map.get(860552902);
                    if (o == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                (char) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') + 42);
                        Class[] cs = new Class[4];
                        Class<Long> longType = long.class;
                        cs[0] = longType;
                        cs[1] = longType;
                        cs[2] = longType;
                        cs[3] = int.class;
                        o = targetClass.getMethod("", cs);
                        map.put(860552902, o);
                    }
                    decodedValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Stored at the current index; the second pass narrows these values into chars.
                values[index] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object o = map.get(518145355);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class, Object.class);
                        map.put(518145355, o);
                    }
                    ((Method) o).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the underlying cause
            // is thrown when one exists; otherwise the caught throwable itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave this method, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends (this, application, appKey, config) to case 1, because 1723279058 + (-1723279057) = 1.
     * Case 1 adds a null activity and passes everything on to initializeImpl.
     */
    private void initForApplication(Application application, String appKey, ISAdQualityConfig config)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] os = {this, application, appKey, config};
        Class[] cs = {Object.class};
        invokeWithArgs(os, 1723279058, -1723279057,
                ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Passes the activity's own Application together with the activity to case 6, because 1731646
     * + (-1731640) = 6, which runs initializeImpl directly.
     */
    private void initForActivity(Activity activity, String appKey, ISAdQualityConfig config)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = flowSeed + 95;
        flowState = i % 128;
        int i1 = i % 2;
        Object[] os = {this, activity.getApplication(), activity, appKey, config};
        Class[] cs = {Object.class};
        invokeWithArgs(os, 1731646, -1731640,
                ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
        int i2 = flowSeed + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Calls case 6 with both the given application and the given activity. The config may be null;
     * initializeImpl then replaces it with a default.
     */
    private void initForApplicationAndActivity(Application application, Activity activity, String appKey,
            @Nullable ISAdQualityConfig config)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] os = {this, application, activity, appKey, config};
        Class[] cs = {Object.class};
        invokeWithArgs(os, 1731646, -1731640,
                ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Static accessor that lets other classes read the private ConfigStore. The setSegment task
     * uses it to reach the store.
     */
    public static ConfigStore getCoreStore(AdQualityController2 controller) {
        int i = flowState + 101;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        ConfigStore store = controller.coreStore;
        int i3 = i1 + 71;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return store;
    }

    /**
     * Read by the tasks that notifyInitSuccess and notifyInitFailed post, just before they fire
     * the callback.
     */
    public static ISAdQualityInitListener getInitListener(AdQualityController2 controller) {
        int i = flowSeed + 119;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2 == 0 ? 0 : 1;
        ISAdQualityInitListener listener = controller.initListener;
        if (i2 != 1) {
            throw null;
        }
        i1 += 9;
        flowSeed = i1 % 128;
        int i3 = i1 % 2;
        return listener;
    }

    /**
     * Clears the stored init listener and always returns null. It is called right after a callback
     * so the same listener is not notified twice.
     */
    public static ISAdQualityInitListener clearInitListener(AdQualityController2 controller) {
        int i = flowState;
        int i1 = i + 31;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        controller.initListener = null;
        int i3 = i + 61;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Static form of isInitializedInternal. The task posted by setSegment uses it to check the
     * flag when it runs rather than when it was posted.
     */
    public static boolean isInitialized(AdQualityController2 controller) {
        int i = flowState + 117;
        flowSeed = i % 128;
        int i1 = i % 2;
        boolean z = controller.isInitializedInternal();
        int i2 = flowState + 89;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return z;
    }

    /**
     * Hands out the listener stored by setAdListener.
     */
    public static ISAdQualityAdListener getAdListener(AdQualityController2 controller) {
        int i = flowState + 47;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 3 : 37;
        ISAdQualityAdListener listener = controller.adListener;
        if (i1 != 37) {
            throw null;
        }
        return listener;
    }

    /**
     * Clears initializing. Afterwards the isInitializing check in initializeImpl no longer blocks
     * a new initialize call; the initialized and shutDown checks still apply.
     */
    public static void resetInitializing(AdQualityController2 controller) {
        int i = flowSeed + 39;
        flowState = i % 128;
        if (i % 2 == 0) {}
        controller.setInitializing(false);
        int i1 = flowState + 117;
        flowSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 41 : 66) == 41) {
            throw null;
        }
    }

    /**
     * Static accessor for the event cache that loadEventCache reads from.
     */
    public static LocalStorage getEventCache(AdQualityController2 controller) {
        int i = flowSeed;
        int i1 = i + 41;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalStorage storage = controller.eventCache;
        int i3 = i + 19;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return storage;
    }

    /**
     * Static entry point that other classes use to set initialized through the synchronized
     * markInitializedInternal.
     */
    public static void markInitialized(AdQualityController2 controller) {
        int i = flowSeed + 111;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 0 : 1) != 1) {
            controller.markInitializedInternal(false);
        } else {
            controller.markInitializedInternal(true);
        }
        int i3 = flowSeed + 123;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 1) {
            throw null;
        }
    }

    /**
     * Static accessor for the context that changeUserId and stopSdk rely on.
     */
    public static Context getAppContext(AdQualityController2 controller) {
        int i = flowState + 75;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        Context context = controller.appContext;
        if (i1 != 0) {
            int i2 = 40 / 0;
        }
        return context;
    }

    /**
     * Static accessor for the holder stored by case 2.
     */
    public static RequestHolder getConfigHolder(AdQualityController2 controller) {
        int i = flowState + 1;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        RequestHolder holder = controller.configHolder;
        if (i1 == 0) {
            int i2 = 51 / 0;
        }
        return holder;
    }

    /**
     * Fills the 1415-char table through the imported soo003hi87_2 call and sets the key. decode
     * reads both values, which is why the static initializer runs this first.
     */
    public static void initDecodeTable() {
        char[] cs = new char[1415];
        soo003hi87_2.soo008i3h7("",
                "ISO-8859-1", cs, 0, 1415);
        encodedChars = cs;
        decodeKey = -5401691256135268189L;
    }

    /**
     * Static accessor for the sender stored by case 3.
     */
    public static EventSender getEventSender(AdQualityController2 controller) {
        int i = flowSeed + 81;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        EventSender sender = controller.eventSender;
        int i3 = i1 + 111;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return sender;
    }

    /**
     * Static wrapper that lets other classes trigger the success callback. The callback itself is
     * posted, so it runs later on the ThreadHelper side.
     */
    public static void notifyInitSuccess(AdQualityController2 controller) {
        int i = flowState + 9;
        flowSeed = i % 128;
        int i1 = i % 2;
        controller.notifyInitSuccess();
        int i2 = flowSeed + 71;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    /**
     * Case 2: stores the holder from os[1] on the controller in os[0] and returns the holder.
     */
    private static Object setConfigHolderImpl(Object[] os) {
        AdQualityController2 controller = (AdQualityController2) os[0];
        RequestHolder holder = (RequestHolder) os[1];
        int i = flowSeed + 79;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 32 : 50;
        controller.configHolder = holder;
        if (i1 == 32) {
            int i2 = 50 / 0;
        }
        return holder;
    }

    // Runs the operation chosen by the combination of selector, offset and seed.
    public static Object invokeWithArgs(Object[] os, int selector, int offset, int seed)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The switch value below always equals selector + offset in 32-bit arithmetic; seed has no
        // effect. With x = selector XOR offset and a = selector AND offset, the two 398 terms add
        // up to 2x + a. The sum 399(selector + offset) equals 399x + 798a, and selector OR offset
        // equals x + a. The total is therefore x + 2a, which is selector + offset. For example,
        // 93706981 + (-93706979) = 2, which selects setConfigHolderImpl.
        int i3 = ~(~selector | offset);
        int i4 = ~offset;
        int i5 = ~(i4 | selector);
        Object o = null;
        switch ((~(~seed | i4) | i3 | i5) * 398
                + ((selector | offset) * -1194 + ((i3 | i5 | ~(i4 | seed)) * 398 + (offset * 399 + selector * 399)))) {
            // Case 1 turns a four-slot (controller, application, appKey, config) array into the
            // five-slot form with a null activity and dispatches again with 1731646 and -1731640,
            // whose sum, 6, runs initializeImpl.
            case 1:
                {
                    Object[] os1 = new Object[1];
                    Object[] os2 = new Object[5];
                    AdQualityController2 controller = (AdQualityController2) (os2[0] = (AdQualityController2) os[0]);
                    os2[1] = (Application) os[1];
                    os2[2] = null;
                    os2[3] = (String) os[2];
                    os2[4] = (ISAdQualityConfig) os[3];
                    int i6 = flowSeed + 85;
                    flowState = i6 % 128;
                    int i7 = i6 % 2;
                    os1[0] = controller;
                    Class[] cs = {Object.class};
                    invokeWithArgs(os2, 1731646, -1731640,
                            ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, os1)).intValue());
                    int i8 = flowSeed + 115;
                    flowState = i8 % 128;
                    int i9 = i8 % 2;
                    break;
                }
            // Cases 2 to 4 store a collaborator and return it, which is why setConfigHolder,
            // setEventSender and setSessionHandler cast the result of invokeWithArgs.
            case 2:
                o = setConfigHolderImpl(os);
                break;
            case 3:
                o = setEventSenderImpl(os);
                break;
            case 4:
                o = setSessionHandlerImpl(os);
                break;
            // Case 5 sets the log level under the controller's lock and returns null.
            case 5:
                {
                    AdQualityController2 controller = (AdQualityController2) os[0];
                    ISAdQualityLogLevel level = (ISAdQualityLogLevel) os[1];
                    int i6 = flowState + 7;
                    flowSeed = i6 % 128;
                    int i7 = i6 % 2;
                    controller.setLogLevelInternal(level);
                    int i8 = flowSeed + 19;
                    flowState = i8 % 128;
                    int i9 = i8 % 2;
                    break;
                }
            case 6:
                o = initializeImpl(os);
                break;
            // Case 7 restarts the session for (context, userId) with reload always true. The
            // notifyUser and lifecycleEnabled flags are chosen by the parity of flowSeed + 81.
            case 7:
                {
                    AdQualityController2 controller = (AdQualityController2) os[0];
                    Context context = (Context) os[1];
                    String userId = (String) os[2];
                    int i6 = flowSeed + 81;
                    flowState = i6 % 128;
                    boolean z;
                    boolean z1;
                    if ((i6 % 2 == 0 ? 57 : 90) != 90) {
                        z = true;
                        z1 = false;
                    } else {
                        z = false;
                        z1 = true;
                    }
                    controller.startSessionFor(context, userId, true, z, z1);
                    break;
                }
            // Sum 0 and any sum outside 1 to 7 land here and move the cached value through
            // loadEventCacheImpl. For example, 829541851 + (-829541851) = 0.
            default:
                o = loadEventCacheImpl(os);
                break;
        }
        return o;
    }

    /**
     * Stores the context and returns the same reference.
     */
    public static Context setAppContext(AdQualityController2 controller, Context context) {
        int i = flowState;
        int i1 = i + 51;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        controller.appContext = context;
        int i3 = i + 17;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return context;
    }

    /**
     * Sum-0 handler. It unpacks (controller, context) and runs loadEventCache.
     */
    private static Object loadEventCacheImpl(Object[] os) {
        AdQualityController2 controller = (AdQualityController2) os[0];
        Context context = (Context) os[1];
        int i = flowSeed + 45;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        controller.loadEventCache(context);
        if (i1 == 1) {
            throw null;
        }
        return null;
    }

    /**
     * Static accessor for the consent store created together with the controller.
     */
    public static ConsentStore getConsentStore(AdQualityController2 controller) {
        int i = flowState + 97;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        ConsentStore store = controller.consentStore;
        int i3 = i1 + 93;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return store;
    }

    /**
     * Changes the user id at runtime. validateUserId must pass first. z records whether the new id
     * differs from the one stored, and z1 records whether LifecycleTracker is enabled. Only when
     * both hold is the event sender invoked, and then startSessionFor restarts the session with
     * reload set to z, so the ad manager refreshes only on a real change. Any Exception is passed
     * to ErrorReporter with a message that includes the rejected id.
     */
    @Override
    public void changeUserId(String userId) {
        int i = flowSeed + 1;
        flowState = i % 128;
        int i1 = i % 2;
        l1: {
            Exception e;
            l2: {
                boolean z;
                l3: {
                    try {
                        // Refuses empty ids and any call while the controller is shut down or not
                        // yet initialized. In those cases nothing is stored and the method ends
                        // quietly.
                        if (!validateUserId(userId)) {
                            break l1;
                        }
                        // Comparing with the stored id decides reload. Setting the same id again
                        // still reloads the config but skips the ad manager refresh.
                        if (userId.equals(getStateStore().getUserId())) {
                            z = false;
                            break l3;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    int i2 = flowState;
                    int i3 = i2 + 7;
                    flowSeed = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = i2 + 23;
                    flowSeed = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        z = true;
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                }
                boolean z1;
                l4: {
                    try {
                        z1 = LifecycleTracker.getInstance().isEnabled();
                        // The 17/8 choice means z is true. Together with z1, the event sender is
                        // only invoked for a changed id while lifecycle tracking is on.
                        if ((z ? 17 : 8) != 17 || !z1) {
                            break l4;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    int i2 = flowState + 109;
                    flowSeed = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        if ((i3 != 0 ? 0 : 1) == 1) {
                            Object[] os = new Object[1];
                            Object[] os1 = new Object[1];
                            os[0] = os1[0] = eventSender;
                            EventSender.invokeWithArgs(os1, -1920772838, 1920772839,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, os))
                                    .intValue());
                            break l4;
                        }
                        Object[] os = new Object[1];
                        Object[] os1 = new Object[1];
                        os[0] = os1[0] = eventSender;
                        EventSender.invokeWithArgs(os1, -1920772838, 1920772839,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, os))
                                .intValue());
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    try {
                        try {
                            int i4 = 73 / 0;
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                try {
                    // notifyUser is always true here, and lifecycleEnabled passes on the value
                    // read above so UserIdChangeCallback receives it.
                    startSessionFor(appContext, userId, z, true, z1);
                    return;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Error path. The framework calls in these arguments evaluate to constants, so this
            // decodes the same 12-character string at offset 74 that many other log calls in this
            // class use as their first argument.
            int i2 = 12 - Color.red(0);
            int i3 = Gravity.getAbsoluteGravity(0, 0) + 74;
            char c = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] os = new Object[1];
            decode(i2, i3, c, os);
            String s1 = ((String) os[0]).intern();
            StringBuilder builder = new StringBuilder();
            int i4 = 20 - ExpandableListView.getPackedPositionChild(0L);
            int i5 = KeyEvent.keyCodeFromString("") + 508;
            char c1 = (char) (Drawable.resolveOpacity(0, 0) + 56264);
            Object[] os1 = new Object[1];
            decode(i4, i5, c1, os1);
            ErrorReporter.report(s1, soo003hi87_2.soo008h7i3((String) os1[0], builder, userId), e, true, false, true);
            return;
        }
        int i2 = flowState + 3;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void initialize(Context context, String appKey) {
        int i = flowState + 73;
        flowSeed = i % 128;
        int i1 = i % 2;
        initialize(context, appKey, null);
        int i2 = flowState + 15;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 47 : 59) != 59) {
            int i3 = 7 / 0;
        }
    }

    /**
     * Reports custom mediation revenue. A shut-down controller logs an error and an uninitialized
     * one logs a different error; in both cases nothing is sent. Otherwise the tracker and revenue
     * go to RevenueTracker.invokeWithArgs, whose handling is its own.
     */
    @Override
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int i = flowState + 19;
        flowSeed = i % 128;
        l1: {
            if (i % 2 != 0) {
                boolean z = isShutdown();
                int i1 = 31 / 0;
                if ((z ? 79 : 38) == 79) {
                    break l1;
                }
            } else if ((isShutdown() ? 74 : 40) == 74) {
                break l1;
            }
            // The 6/4 choice means the controller is not initialized: log and return before
            // revenueTracker is touched.
            if ((!isInitializedInternal() ? 6 : 4) != 4) {
                int i1 = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int i2 = Color.alpha(0) + 74;
                char c = (char) View.MeasureSpec.getSize(0);
                Object[] os = new Object[1];
                decode(i1, i2, c, os);
                String s = ((String) os[0]).intern();
                int i3 = 73 - TextUtils.indexOf("", "");
                float length = PointF.length(0.0F, 0.0F);
                int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1264;
                char c1 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] os1 = new Object[1];
                decode(i3, i4, c1, os1);
                Logger.logError(s, ((String) os1[0]).intern());
                int i5 = flowSeed + 63;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            Object[] os = new Object[1];
            Object[] os1 = new Object[2];
            // os1 carries (tracker, revenue) as the arguments; os carries only the tracker, and
            // its identity hash is used as the seed.
            RevenueTracker tracker = (RevenueTracker) (os1[0] = revenueTracker);
            os1[1] = revenue;
            os[0] = tracker;
            Class[] cs = {Object.class};
            RevenueTracker.invokeWithArgs(os1, -902399040, 902399041,
                    ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, os)).intValue());
            return;
        }
        // Reached only through the shut-down branches above.
        int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 74;
        char c = (char) KeyEvent.keyCodeFromString("");
        Object[] os = new Object[1];
        decode(i1, i2, c, os);
        String s = ((String) os[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i3 = 67 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i4 = 1197 - View.MeasureSpec.getSize(0);
        float length = PointF.length(0.0F, 0.0F);
        char c1 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24596);
        Object[] os1 = new Object[1];
        decode(i3, i4, c1, os1);
        Logger.logError(s, ((String) os1[0]).intern());
    }

    /**
     * Stores the ad listener unless the controller is shut down. It does not require
     * initialization, so the listener can be set before initialize.
     */
    @Override
    public void setAdListener(ISAdQualityAdListener listener) {
        int i = flowState + 51;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            isShutdown();
            throw null;
        }
        int i1 = isShutdown() ? 62 : 43;
        int i2 = 1;
        if (i1 != 62) {
            adListener = listener;
            int i3 = flowSeed + 5;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : i2) != 0) {
                return;
            }
            int i4 = 0 / 0;
            return;
        }
        int i3 = flowSeed + 123;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        int i5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        int i6 = 74 - View.combineMeasuredStates(0, 0);
        char c = (char) View.getDefaultSize(0, 0);
        Object[] os = new Object[1];
        decode(i5, i6, c, os);
        String s = ((String) os[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        int i7 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53;
        int i8 = 1143 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c1 = (char) (54609 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] os1 = new Object[1];
        decode(i7, i8, c1, os1);
        Logger.logError(s, ((String) os1[0]).intern());
    }

    /**
     * Sets the user segment. A shut-down controller logs an error at once. Otherwise a task is
     * handed to ThreadHelper, and that task checks initialization only when it runs, so a segment
     * set before initialization completes is logged and dropped rather than queued.
     */
    @Override
    public void setSegment(ISAdQualitySegment segment) {
        int i = flowState + 107;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        l1: {
            if ((i1 != 0 ? 0 : 1) != 1) {
                boolean z = isShutdown();
                int i3 = 25 / 0;
                if (!z) {
                    break l1;
                }
            } else if (!isShutdown()) {
                break l1;
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
            int i4 = (android.os.Process.myPid() >> 22) + 74;
            char c = (char) (MotionEvent.axisFromString("") + 1);
            Object[] os = new Object[1];
            decode(i3, i4, c, os);
            String s = ((String) os[0]).intern();
            int i5 = 49 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int i6 = Color.rgb(0, 0, 0) + 16778553;
            char c1 = (char) (53276 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] os1 = new Object[1];
            decode(i5, i6, c1, os1);
            Logger.logError(s, ((String) os1[0]).intern());
            return;
        }
        AdQualityController2 controller = this;
        // The task goes to ThreadHelper.invokeWithArgs with the same selector, offset and
        // time-based seed that initializeImpl uses to submit InitTask.
        ThreadHelper.invokeWithArgs(new Object[]{new SafeTask() {
            // Counters local to this task's decode and execute. Each stores a sum modulo 128.
            private static int innerSeed;
            private static int innerState = 1;
            private static int taskState = 1;
            private static int taskSeed;
            private static boolean useCharInput = true;
            // Character table for the task's decode. Before use, each entry is mapped through a
            // cached reflective call.
            private static char[] alphabet = {};
            private static boolean useByteInput = true;
            // Passed through a cached reflective call. The int that call returns is subtracted
            // from every output character.
            private static int alphabetKey = 343349659;

            // Decodes a string from the given index source using the alphabet table.
            private static void decode(int[] codes, String chars, int offset, String bytes, Object[] out) {
                try {
                    // When bytes is non-null it is turned into ISO-8859-1 bytes, one byte per
                    // character, which the byte path below indexes.
                    Object source = bytes;
                    if ((bytes != null ? 85 : 62) == 85) {
                        int i1 = innerSeed + 85;
                        innerState = i1 % 128;
                        int i2 = i1 % 2;
                        source = bytes.getBytes("ISO-8859-1");
                    }
                    byte[] bs = (byte[]) source;
                    // chars becomes a char array for the char path. A null chars is left as null.
                    char[] cs = (char[]) ((chars != null ? 0 : 1) != 1 ? chars.toCharArray() : chars);
                    ReverseState state = new ReverseState();
                    char[] table = alphabet;
                    Throwable e;
                    l1: {
                        // A non-null table is copied entry by entry through the cached method
                        // under key 122475841, and the copy replaces table for the rest of the
                        // call. alphabet itself is not changed.
                        if ((table != null ? 67 : 11) != 11) {
                            int length = table.length;
                            char[] converted = new char[length];
                            for (int i1 = 0; i1 < length; i1++) {
                                char c = table[i1];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(122475841);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (char) Color.green(0), 41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                .getMethod("", int.class);
                                        map.put(122475841, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                converted[i1] = charValue;
                            }
                            int i1 = innerSeed + 59;
                            innerState = i1 % 128;
                            int i2 = i1 % 2;
                            table = converted;
                        }
                        int key = alphabetKey;
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(122565214);
                            if (method == null) {
                                int i2 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(i2, c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", int.class);
                                map.put(122565214, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // Declared true and never assigned in this class, so the byte path below
                        // is the one taken.
                        if (useByteInput) {
                            int i2 = innerSeed + 43;
                            innerState = i2 % 128;
                            char[] result;
                            if (i2 % 2 == 0) {
                                result = new char[state.length = bs.length];
                                state.index = 1;
                            } else {
                                result = new char[state.length = bs.length];
                                state.index = 0;
                            }
                            while (true) {
                                int index = state.index;
                                int i3 = state.length;
                                if ((index < i3 ? 1 : 0) == 0) {
                                    out[0] = new String(result);
                                    return;
                                }
                                i3--;
                                // Output is built in reverse. i3 is the length minus one, so with
                                // three bytes index 0 reads bs[2] and index 2 reads bs[0]. Each
                                // byte plus offset selects a table entry, and intValue is
                                // subtracted from it. state.length itself is not changed.
                                result[index] = (char) (table[bs[i3 - index] + offset] - intValue);
                                // The cached method under key -1176441533, called with the state
                                // twice, is what advances state.index, so the loop relies on it to
                                // finish.
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-1176441533);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                        map.put(-1176441533, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        // Int-code path. It reads codes back to front, subtracts offset rather
                        // than adding it, and moves the index itself.
                        if (!useCharInput) {
                            char[] result = new char[state.length = codes.length];
                            state.index = 0;
                            while (true) {
                                int index = state.index;
                                int i2 = state.length;
                                if ((index < i2 ? 0 : 1) != 0) {
                                    out[0] = new String(result);
                                    return;
                                }
                                i2--;
                                result[index] = (char) (table[codes[i2 - index] - offset] - intValue);
                                index++;
                                state.index = index;
                            }
                        }
                        char[] result = new char[state.length = cs.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int i2 = state.length;
                            if (index >= i2) {
                                out[0] = new String(result);
                                return;
                            }
                            int i3 = innerSeed + 21;
                            innerState = i3 % 128;
                            if (i3 % 2 == 0) {
                                result[index] = (char) (table[cs[i2 << 1 << index] % offset] - intValue);
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-1176441533);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), (char) Color.red(0),
                                                40 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-1176441533, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            } else {
                                i2--;
                                result[index] = (char) (table[cs[i2 - index] - offset] - intValue);
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-1176441533);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                TextUtils.getTrimmedLength("") + 41))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-1176441533, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                        }
                    }
                    // Unwraps a reflective failure to its cause when there is one and rethrows it
                    // unchecked through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Runs later on ThreadHelper's side. It reads the initialized flag at that moment,
            // then applies the captured segment to the ConfigStore.
            @Override
            public final void execute() {
                int i7 = taskSeed + 105;
                taskState = i7 % 128;
                if (i7 % 2 == 0) {
                    AdQualityController2.isInitialized(controller);
                    throw null;
                }
                // 15 means not initialized: log an error with two strings from this task's decode
                // and return without touching the store.
                int i8 = !AdQualityController2.isInitialized(controller) ? 15 : 24;
                int i9 = 1;
                if (i8 != 24) {
                    int i10 = 126 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] os2 = new Object[1];
                    decode(null, null, i10, "", os2);
                    String s1 = ((String) os2[0]).intern();
                    int i11 = Color.blue(0) + 127;
                    Object[] os3 = new Object[1];
                    decode(null, null, i11,
                            "",
                            os3);
                    Logger.logError(s1, ((String) os3[0]).intern());
                    int i12 = taskSeed + 111;
                    taskState = i12 % 128;
                    if (i12 % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                // The segment is applied only when a ConfigStore has been installed; otherwise it
                // is silently skipped.
                if ((AdQualityController2.getCoreStore(controller) == null ? 0 : i9) != 0) {
                    AdQualityController2.getCoreStore(controller).setSegment(segment);
                }
            }
        }}, 1142194109, -1142194109, (int) System.currentTimeMillis());
        int i3 = flowState + 57;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            int i4 = 41 / 0;
        }
    }

    /**
     * Stores consent on the device identity. Unlike most entry points, it does not check shutDown
     * or initialized.
     */
    @Override
    @Deprecated
    public void setUserConsent(boolean userConsent) {
        int i = flowState + 125;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            getStateStore().setUserConsent(userConsent);
            throw null;
        }
        getStateStore().setUserConsent(userConsent);
    }

    /**
     * Public shutdown. It runs stopSdk without the extra message detail, under the controller's
     * lock.
     */
    @Override
    public synchronized void shutdown() {
        int i = flowSeed + 115;
        flowState = i % 128;
        if (i % 2 == 0) {}
        stopSdk(false);
    }

    /**
     * Posts the success callback so the listener is called through ThreadHelper.post. The listener
     * is read when the task runs and then cleared, so a later notifyInitFailed finds nothing to
     * notify.
     */
    private void notifyInitSuccess() {
        AdQualityController2 controller = this;
        ThreadHelper.post(new SafeTask() {
            @Override
            public final void execute() {
                if (AdQualityController2.getInitListener(controller) != null) {
                    AdQualityController2.getInitListener(controller).adQualitySdkInitSuccess();
                    AdQualityController2.clearInitListener(controller);
                }
            }
        });
        int i = flowState + 5;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * The synchronized flag readers make sure a change made by one thread under the lock, such as
     * markInitializedInternal or stopSdk, is seen by the next reader.
     */
    private synchronized boolean isInitializedInternal() {
        int i = flowState + 61;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 75 : 83) != 75) {
            return initialized;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Read by initializeImpl to refuse a second initialize while one is in progress.
     */
    private synchronized boolean isInitializing() {
        int i = flowSeed + 105;
        flowState = i % 128;
        if ((i % 2 == 0 ? 9 : 3) == 3) {
            return initializing;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the single DeviceIdentity under the controller's lock. startSessionFor and
     * changeUserId read and replace the user id through it.
     */
    private synchronized DeviceIdentity getStateStore() {
        int i = flowState;
        int i1 = i + 117;
        flowSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            DeviceIdentity store = stateStore;
            i += 63;
            flowSeed = i % 128;
            int i2 = i % 2;
            return store;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Synchronized read of sessionActive, exposed through isSessionActive.
     */
    private synchronized boolean isSessionActiveInternal() {
        int i = flowSeed;
        int i1 = i + 41;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        boolean z = sessionActive;
        int i3 = i + 5;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 20 : 46) != 46) {
            try {
                int i4 = 48 / 0;
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    /**
     * Static form of a stop. Whether the extra message detail is added depends on the parity of
     * flowSeed + 119: an odd sum adds it.
     */
    public static void requestStop(AdQualityController2 controller) {
        int i = flowSeed + 119;
        flowState = i % 128;
        controller.stopSdk((i % 2 == 0 ? 17 : 14) == 14);
    }

    /**
     * Static accessor for the DeviceIdentity, going through the synchronized getter.
     */
    public static DeviceIdentity getStateStoreOf(AdQualityController2 controller) {
        int i = flowSeed + 29;
        flowState = i % 128;
        int i1 = i % 2;
        DeviceIdentity store = controller.getStateStore();
        int i2 = flowSeed + 27;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 3) != 97) {
            return store;
        }
        int i3 = 75 / 0;
        return store;
    }

    /**
     * Static wrapper that registers the controller's broadcast receiver on the given context.
     */
    public static void registerReceiverFor(AdQualityController2 controller, Context context) {
        int i = flowSeed + 77;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 29 : 97;
        controller.registerBroadcastReceiver(context);
        if (i1 == 29) {
            int i2 = 6 / 0;
        }
        int i2 = flowSeed + 71;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Validates and starts initialization. The listener for every refusal comes from the config,
     * so a refused call never disturbs the initListener of an initialization already running. The
     * checks come in a fixed order: already initializing, already initialized, shut down, illegal
     * user id, empty app key. Only when all pass does it store state and start background work.
     */
    private static Object initializeImpl(Object[] os) {
        AdQualityController2 controller = (AdQualityController2) os[0];
        Application application = (Application) os[1];
        Activity activity = (Activity) os[2];
        String appKey = (String) os[3];
        ISAdQualityConfig config = (ISAdQualityConfig) os[4];
        int i = flowSeed + 99;
        flowState = i % 128;
        String tag;
        l1: {
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                int i1 = 12 - View.MeasureSpec.getSize(0);
                int i2 = 74 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char c = (char) (AndroidCharacter.getMirror('0') - 48);
                Object[] os1 = new Object[1];
                decode(i1, i2, c, os1);
                tag = ((String) os1[0]).intern();
                if (config != null) {
                    break l1;
                }
            } else {
                int i1 = View.MeasureSpec.getSize(1) * 113;
                int i2 = 10 >> (ViewConfiguration.getDoubleTapTimeout() >> 15);
                char c = (char) (AndroidCharacter.getMirror('[') + 5);
                Object[] os1 = new Object[1];
                decode(i1, i2, c, os1);
                tag = ((String) os1[0]).intern();
                if (config != null) {
                    break l1;
                }
            }
            // A null config is replaced by a default one, so the later getAdQualityInitListener,
            // getUserId and isUserIdSet calls always have an object to read.
            config = new ISAdQualityConfig.Builder().build();
            int i1 = flowSeed + 27;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        }
        // Refusing while initializing matters because InitTask may still be running. A second call
        // reports AD_QUALITY_ALREADY_INITIALIZED only to its own listener.
        if (controller.isInitializing()) {
            int i1 = TextUtils.indexOf("", "") + 40;
            int i2 = 86 - Color.alpha(0);
            char c = (char) (48524 - android.os.Process.getGidForName(""));
            Object[] os1 = new Object[1];
            decode(i1, i2, c, os1);
            String message = ((String) os1[0]).intern();
            Logger.logInfo(tag, message);
            controller.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, message);
            return null;
        }
        if (controller.isInitializedInternal()) {
            int i1 = MotionEvent.axisFromString("") + 60;
            int i2 = 126 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char c = (char) KeyEvent.getDeadChar(0, 0);
            Object[] os1 = new Object[1];
            decode(i1, i2, c, os1);
            String message = ((String) os1[0]).intern();
            Logger.logInfo(tag, message);
            controller.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, message);
            return null;
        }
        if ((controller.isShutdown() ? 20 : 42) != 20) {
            // An empty user id is rejected only when the config says one was set; an empty id that
            // was never set passes. For example, a config built with an empty id set gets
            // ILLEGAL_USER_ID.
            if (TextUtils.isEmpty(config.getUserId())) {
                int i1 = flowState + 1;
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                if (config.isUserIdSet()) {
                    int i3 = flowState + 115;
                    flowSeed = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60;
                    float length = PointF.length(0.0F, 0.0F);
                    int i6 = 233 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    char c = (char) (64489 - MotionEvent.axisFromString(""));
                    Object[] os1 = new Object[1];
                    decode(i5, i6, c, os1);
                    String message = ((String) os1[0]).intern();
                    Logger.logError(tag, message);
                    controller.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_USER_ID, message);
                    return null;
                }
            }
            // 57 means the app key is empty or null, which ends with ILLEGAL_APP_KEY before any
            // state changes.
            if ((TextUtils.isEmpty(appKey) ? 57 : 71) != 71) {
                int i1 = flowState + 53;
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 49;
                int i4 = 341 - AndroidCharacter.getMirror('0');
                char c = (char) (581 - View.getDefaultSize(0, 0));
                Object[] os1 = new Object[1];
                decode(i3, i4, c, os1);
                String message = ((String) os1[0]).intern();
                Logger.logError(tag, message);
                controller.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_APP_KEY, message);
                return null;
            }
            // The listener and the initializing flag are set before any background work starts. A
            // call arriving while InitTask runs is therefore already refused by the isInitializing
            // check.
            controller.initListener = config.getAdQualityInitListener();
            controller.setInitializing(true);
            // The lifecycle tracker, worker and session manager are started on the calling thread.
            // After that, InitTask is handed to ThreadHelper with the captured config, app key,
            // application and activity.
            LifecycleTracker.getInstance().attach(application, activity);
            Worker.getInstance().start();
            SessionManager.getInstance().register();
            ThreadHelper.invokeWithArgs(new Object[]{new InitTask(controller, config, appKey, application, activity)}, 1142194109, -1142194109,
                    (int) System.currentTimeMillis());
            return null;
        }
        // Shut-down path. The refusal goes to the config's listener through notifyListenerFailed.
        int i1 = flowSeed + 25;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 48 - KeyEvent.getDeadChar(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 184;
        char c = (char) TextUtils.getTrimmedLength("");
        Object[] os1 = new Object[1];
        decode(i3, i4, c, os1);
        String message = ((String) os1[0]).intern();
        Logger.logError(tag, message);
        controller.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
        int i5 = flowSeed + 77;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Picks the route by context type. An Application, or any context whose application context is
     * an Application, goes to case 1 with no activity. An Activity is used only when its
     * application context is not an Application. Anything else, including null, logs an error and
     * fails with EXCEPTION_ON_INIT.
     */
    @Override
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        try {
            // An Application context dispatches to case 1, because 1723279058 + (-1723279057) = 1,
            // which adds a null activity before initializeImpl runs.
            boolean z = context instanceof Application;
            int i = 1;
            if (z) {
                int i1 = flowSeed + 51;
                flowState = i1 % 128;
                int i2 = i1 % 2 != 0 ? 0 : i;
                Object[] os = {this, (Application) context, appKey, config};
                Class[] cs = {Object.class};
                if (i2 != 0) {
                    invokeWithArgs(os, 1723279058, -1723279057,
                            ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
                    throw null;
                }
                invokeWithArgs(os, 1723279058, -1723279057,
                        ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
                return;
            }
            // An Activity's application context is normally its Application, so an Activity
            // usually takes this branch and its reference is not passed on.
            if (context != null && (context.getApplicationContext() instanceof Application ? 86 : 23) == 86) {
                Object[] os = {this, (Application) context.getApplicationContext(), appKey, config};
                Class[] cs = {Object.class};
                invokeWithArgs(os, 1723279058, -1723279057,
                        ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
                return;
            }
            // Reached only when the context is an Activity whose application context is not an
            // Application. initForActivity then uses activity.getApplication().
            if ((context instanceof Activity ? 1 : 0) != 0) {
                int i1 = flowSeed + 53;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                initForActivity((Activity) context, appKey, config);
                int i3 = flowState + 59;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            // Unusable context: the message and tag are decoded and logged before the listener is
            // told.
            int i1 = 74 - TextUtils.indexOf("", "");
            int i2 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            char c = (char) KeyEvent.normalizeMetaState(0);
            Object[] os = new Object[1];
            decode(i1, i2, c, os);
            String message = ((String) os[0]).intern();
            int i3 = TextUtils.lastIndexOf("", '0', 0) + 13;
            int i4 = 74 - TextUtils.getCapsMode("", 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c1 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] os1 = new Object[1];
            decode(i3, i4, c1, os1);
            Logger.logError(((String) os1[0]).intern(), message);
            // The listener is taken from the config only when one was given. notifyInitFailed then
            // posts EXCEPTION_ON_INIT to it and clears it.
            initListener = config != null ? config.getAdQualityInitListener() : null;
            notifyInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Synchronized read of the ad manager that setAdManager installed.
     */
    public final synchronized AdManager getAdManager() {
        int i = flowState + 81;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 72 : 71) == 71) {
            return adManager;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes enabled under the lock. Whether it becomes true or false depends on the parity of
     * flowState + 9.
     */
    public final synchronized void updateEnabledFlag() {
        int i = flowState + 9;
        int i1 = i % 128;
        flowSeed = i1;
        int i2 = i % 2 != 0 ? 97 : 95;
        int i3 = 1;
        if (i2 != 97) {
            enabled = true;
        } else {
            enabled = false;
        }
        i1 += 23;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i3) != 0) {
            try {
                int i4 = 72 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Creates the single controller on first use, guarded by the class lock, so two first calls
     * from different threads share one instance.
     */
    public static AdQualityController2 getInstance() {
        synchronized (AdQualityController2.class) {
            if (instance == null) {
                instance = new AdQualityController2();
            }
        }
        return instance;
    }

    /**
     * Installs the ad manager that startSessionFor and stopSdk call without a null check.
     */
    public static AdManager setAdManager(AdQualityController2 controller, AdManager manager) {
        int i = flowState + 41;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        controller.adManager = manager;
        if (i1 != 1) {
            throw null;
        }
        return manager;
    }

    /**
     * Static wrapper that lets other classes report an initialization failure. The callback goes
     * to the stored listener and then clears it.
     */
    public static void setInitError(AdQualityController2 controller, ISAdQualityInitError error, String message) {
        int i = flowSeed + 125;
        flowState = i % 128;
        int i1 = i % 2;
        controller.notifyInitFailed(error, message);
        int i2 = flowState + 43;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    /**
     * Case 4: stores the handler from os[1] and returns it.
     */
    private static Object setSessionHandlerImpl(Object[] os) {
        AdQualityController2 controller = (AdQualityController2) os[0];
        SessionHandler handler = (SessionHandler) os[1];
        int i = flowState + 25;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        controller.sessionHandler = handler;
        int i3 = i1 + 73;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 8 : 7) == 8) {
            throw null;
        }
        return handler;
    }

    /**
     * Static wrapper that sets sessionActive under the controller's lock.
     */
    public static void setSessionActive(AdQualityController2 controller, boolean active) {
        int i = flowState + 5;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        controller.setSessionActiveInternal(active);
        if (i1 == 1) {
            throw null;
        }
    }

    // Moves a stored value from the current event cache into a new storage for the given context.
    private void loadEventCache(Context context) {
        int i = flowState + 95;
        flowSeed = i % 128;
        int i1 = i % 2;
        LocalStorage storage = eventCache;
        int i2 = TextUtils.indexOf("", '0') + 11;
        float minVolume = AudioTrack.getMinVolume();
        int i3 = 940 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char c = (char) (60256 - ExpandableListView.getPackedPositionChild(0L));
        Object[] os = new Object[1];
        decode(i2, i3, c, os);
        // Reads a value from the current cache. The three key decodes in this method reduce to the
        // same length, offset and key character (10, 940 and 60257), so the value is read, written
        // and removed under one name.
        String value = storage.getString(((String) os[0]).intern());
        // Nothing happens when there is no value. That keeps repeated calls harmless once the
        // value has been moved.
        if (!TextUtils.isEmpty(value)) {
            int i4 = 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 950;
            char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] os1 = new Object[1];
            decode(i4, i5, c1, os1);
            String s1 = ((String) os1[0]).intern();
            int i6 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
            int i7 = 975 - View.combineMeasuredStates(0, 0);
            char c2 = (char) (KeyEvent.getDeadChar(0, 0) + 36928);
            Object[] os2 = new Object[1];
            decode(i6, i7, c2, os2);
            String s2 = ((String) os2[0]).intern();
            // The new storage is opened on the given context with two more decoded strings as its
            // constructor arguments.
            LocalStorage newStorage = new LocalStorage(context, s1, s2);
            int i8 = 10 - KeyEvent.keyCodeFromString("");
            int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 940;
            float maxVolume = AudioTrack.getMaxVolume();
            char c3 = (char) (60258 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] os3 = new Object[1];
            decode(i8, i9, c3, os3);
            // The value is written to the new storage before it is removed from the old one, so a
            // failure between the two steps leaves a copy in the old cache rather than none.
            newStorage.putString(((String) os3[0]).intern(), value);
            // Reads eventCache again; it is the same storage the value was read from unless
            // another thread replaced it in between.
            LocalStorage oldStorage = eventCache;
            int i10 = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int i11 = 940 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char c4 = (char) (60257 - TextUtils.getTrimmedLength(""));
            Object[] os4 = new Object[1];
            decode(i10, i11, c4, os4);
            oldStorage.remove(((String) os4[0]).intern());
            int i12 = flowState + 61;
            flowSeed = i12 % 128;
            int i13 = i12 % 2;
        }
    }

    /**
     * Static wrapper that reads sessionActive through the synchronized getter.
     */
    public static boolean isSessionActive(AdQualityController2 controller) {
        int i = flowSeed + 45;
        flowState = i % 128;
        int i1 = i % 2;
        boolean z = controller.isSessionActiveInternal();
        int i2 = flowState + 89;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return z;
    }

    /**
     * Both branches store the value under the controller's lock.
     */
    private synchronized void setSessionActiveInternal(boolean active) {
        int i = flowSeed + 71;
        flowState = i % 128;
        if ((i % 2 == 0 ? 94 : 54) != 94) {
            sessionActive = active;
        } else {
            sessionActive = active;
            try {
                int i1 = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Installs the ConfigStore that the setSegment task forwards segments to.
     */
    public static ConfigStore setCoreStore(AdQualityController2 controller, ConfigStore store) {
        int i = flowSeed + 113;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2 == 0 ? 64 : 35;
        controller.coreStore = store;
        if (i2 != 35) {
            throw null;
        }
        i1 += 45;
        flowSeed = i1 % 128;
        int i3 = i1 % 2;
        return store;
    }

    /**
     * Synchronized read of the level that case 5 writes.
     */
    public final synchronized ISAdQualityLogLevel getLogLevel() {
        int i = flowState;
        int i1 = i + 89;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        ISAdQualityLogLevel level = logLevel;
        int i3 = i + 117;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return level;
    }

    /**
     * Installs the tracker that sendCustomMediationRevenue reports to.
     */
    public static RevenueTracker setRevenueTracker(AdQualityController2 controller, RevenueTracker tracker) {
        int i = flowSeed + 11;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        controller.revenueTracker = tracker;
        int i3 = i1 + 55;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return tracker;
    }

    /**
     * Registers a receiver for one decoded action string. Every matching intent is passed to
     * BroadcastHandler.handleIntent.
     */
    private void registerBroadcastReceiver(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                BroadcastHandler.handleIntent(intent);
            }
        };
        int i = ExpandableListView.getPackedPositionGroup(0L) + 37;
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63849);
        Object[] os = new Object[1];
        decode(i, 1107 - (keyRepeatTimeout >> 16), c, os);
        String action = ((String) os[0]).intern();
        // Passing ThreadHelper's handler makes onReceive run on that handler's thread rather than
        // the main thread.
        context.registerReceiver(receiver, new IntentFilter(action), null, ThreadHelper.getHandler());
        int i1 = flowSeed + 71;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 57 : 16) != 57) {
            throw null;
        }
    }

    /**
     * Gate for changeUserId. It fails with a logged error when the controller is shut down, when
     * it is not initialized, or when the id is empty or null, checked in that order. Each failure
     * logs a different message.
     */
    private boolean validateUserId(String userId) {
        // 52 means shut down, which jumps to the last error block.
        if ((isShutdown() ? 52 : 91) != 52) {
            if ((!isInitializedInternal() ? 1 : 0) != 1) {
                // Empty ids are refused here even though startSessionFor has its own null
                // handling.
                if ((TextUtils.isEmpty(userId) ? 1 : 0) != 1) {
                    return true;
                }
                int i = flowSeed + 111;
                flowState = i % 128;
                int i1 = i % 2;
                int i2 = 12 - View.getDefaultSize(0, 0);
                int i3 = Color.alpha(0) + 74;
                char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] os = new Object[1];
                decode(i2, i3, c, os);
                String s1 = ((String) os[0]).intern();
                int i4 = 34 - View.resolveSize(0, 0);
                int i5 = 646 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char c1 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24788);
                Object[] os1 = new Object[1];
                decode(i4, i5, c1, os1);
                Logger.logError(s1, ((String) os1[0]).intern());
                return false;
            }
            int i = flowSeed + 87;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 12 - Gravity.getAbsoluteGravity(0, 0);
            int i3 = Drawable.resolveOpacity(0, 0) + 74;
            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] os = new Object[1];
            decode(i2, i3, c, os);
            String s1 = ((String) os[0]).intern();
            int i4 = 65 - (ViewConfiguration.getScrollBarSize() >> 8);
            int i5 = 581 - View.resolveSizeAndState(0, 0, 0);
            char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] os1 = new Object[1];
            decode(i4, i5, c1, os1);
            Logger.logError(s1, ((String) os1[0]).intern());
            return false;
        }
        int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
        int i1 = Color.argb(0, 0, 0, 0) + 74;
        char c = (char) (MotionEvent.axisFromString("") + 1);
        Object[] os = new Object[1];
        decode(i, i1, c, os);
        String s1 = ((String) os[0]).intern();
        int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52;
        int i3 = 528 - TextUtils.indexOf("", '0');
        char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os1 = new Object[1];
        decode(i2, i3, c1, os1);
        Logger.logError(s1, ((String) os1[0]).intern());
        return false;
    }

    /**
     * Static accessor for the handler that stopSdk stops.
     */
    public static SessionHandler getSessionHandler(AdQualityController2 controller) {
        int i = flowState + 103;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        SessionHandler handler = controller.sessionHandler;
        int i3 = i1 + 121;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Installs the cache that loadEventCache reads from. Returns the same reference.
     */
    public static LocalStorage setEventCache(AdQualityController2 controller, LocalStorage storage) {
        int i = flowSeed;
        int i1 = i + 63;
        flowState = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        controller.eventCache = storage;
        if (i2 != 1) {
            throw null;
        }
        i += 113;
        flowState = i % 128;
        int i3 = i % 2;
        return storage;
    }

    /**
     * Static accessor for the ad manager, reading the field without the lock.
     */
    public static AdManager getAdManagerOf(AdQualityController2 controller) {
        int i = flowSeed + 111;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        AdManager manager = controller.adManager;
        if (i1 == 1) {
            throw null;
        }
        return manager;
    }

    /**
     * Case 3: stores the sender from os[1] and returns it.
     */
    private static Object setEventSenderImpl(Object[] os) {
        AdQualityController2 controller = (AdQualityController2) os[0];
        EventSender sender = (EventSender) os[1];
        int i = flowState + 1;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        controller.eventSender = sender;
        if (i1 != 0) {
            throw null;
        }
        return sender;
    }

    /**
     * Goes to case 5 because 2135047424 + (-2135047419) = 5. The time-based seed does not affect
     * the case.
     */
    public static void setLogLevelFor(AdQualityController2 controller, ISAdQualityLogLevel level)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        invokeWithArgs(new Object[]{controller, level}, 2135047424, -2135047419, (int) System.currentTimeMillis());
    }

    /**
     * Synchronized read of started, which only markStarted sets.
     */
    public final synchronized boolean isStarted() {
        int i = flowState + 79;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        boolean z = started;
        int i3 = i1 + 101;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Stops the SDK under the controller's lock. A controller that is shut down or not initialized
     * only logs an error. Otherwise it logs the stop, posts AD_QUALITY_SDK_WAS_SHUTDOWN to any
     * init listener still stored, sets shutDown and releases the config, the session cleaner, ad
     * units, the session handler and the event sender subscription, in that order. An Exception at
     * any step goes to ErrorReporter.
     */
    private synchronized void stopSdk(boolean withDetails) {
        Exception e;
        l1: {
            l2: {
                String message;
                l3: {
                    try {
                        // 43 means already shut down, so a second stop logs and leaves everything
                        // as it is.
                        if ((isShutdown() ? 43 : 80) == 43) {
                            int i = View.MeasureSpec.getSize(0) + 12;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75;
                            char c = (char) TextUtils.indexOf("", "", 0);
                            Object[] os = new Object[1];
                            decode(i, i1, c, os);
                            String s1 = ((String) os[0]).intern();
                            int i2 = 36 - TextUtils.getCapsMode("", 0, 0);
                            int i3 = 342 - TextUtils.getTrimmedLength("");
                            char c1 = (char) (10822 - ExpandableListView.getPackedPositionChild(0L));
                            Object[] os1 = new Object[1];
                            decode(i2, i3, c1, os1);
                            Logger.logError(s1, ((String) os1[0]).intern());
                            return;
                        }
                        if ((!isInitializedInternal() ? 0 : 1) != 1) {
                            break l2;
                        }
                        int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28;
                        int i1 = 437 - Drawable.resolveOpacity(0, 0);
                        char c = (char) (KeyEvent.normalizeMetaState(0) + 53182);
                        Object[] os = new Object[1];
                        decode(i, i1, c, os);
                        message = ((String) os[0]).intern();
                        // withDetails appends a second decoded string to the stop message.
                        // shutdown passes false.
                        if (!withDetails) {
                            break l3;
                        }
                        StringBuilder builder = new StringBuilder().append(message);
                        int i2 = 24 - View.combineMeasuredStates(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 465;
                        char c1 = (char) View.resolveSize(0, 0);
                        Object[] os1 = new Object[1];
                        decode(i2, i3, c1, os1);
                        message = builder.append(((String) os1[0]).intern()).toString();
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int i = flowState + 83;
                    flowSeed = i % 128;
                    if (i % 2 != 0) {}
                }
                try {
                    int i = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int i1 = 74 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char c = (char) (Color.rgb(0, 0, 0) + 16777216);
                    Object[] os = new Object[1];
                    decode(i, i1, c, os);
                    Logger.logInfo(((String) os[0]).intern(), message);
                    // The failure callback is posted before shutDown is set. It reaches only a
                    // listener that is still stored and then clears it.
                    notifyInitFailed(ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
                    // The flag is set before any release. If a later release throws, the flag
                    // stays true, the exception is reported, and every public entry point keeps
                    // refusing.
                    shutDown = true;
                    AdQualityConfig.getInstance().release();
                    ((SessionCleaner) SessionCleaner.invokeWithArgs(new Object[]{appContext}, 1836101044, -1836101044, (int) System.currentTimeMillis())).cleanUp();
                    adManager.flushAdUnits();
                    sessionHandler.stop();
                    eventSender.releaseSubscription();
                    // Resetting SdkState is the last step, after every collaborator has been
                    // released.
                    SdkState.reset();
                    return;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            }
            int i = flowState + 39;
            flowSeed = i % 128;
            int i1 = i % 2;
            try {
                int i2 = 12 - View.resolveSizeAndState(0, 0, 0);
                int i3 = 74 - TextUtils.getOffsetBefore("", 0);
                char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] os = new Object[1];
                decode(i2, i3, c, os);
                String s = ((String) os[0]).intern();
                int i4 = 59 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 378;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char c1 = (char) (57291 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Object[] os1 = new Object[1];
                decode(i4, i5, c1, os1);
                Logger.logError(s, ((String) os1[0]).intern());
                return;
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Reports the caught Exception with two decoded strings and the fixed flags true, false,
        // true.
        int i = Color.rgb(0, 0, 0) + 16777228;
        int i1 = 122 - AndroidCharacter.getMirror('0');
        char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] os = new Object[1];
        decode(i, i1, c, os);
        String s = ((String) os[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 490;
        char c1 = (char) (Color.blue(0) + 54091);
        Object[] os1 = new Object[1];
        decode(i2, i3, c1, os1);
        ErrorReporter.report(s, ((String) os1[0]).intern(), e, true, false, true);
    }

    /**
     * Writes initializing under the lock; initializeImpl sets it to true and resetInitializing
     * sets it back to false.
     */
    private synchronized void setInitializing(boolean value) {
        int i = flowState + 119;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            initializing = value;
            return;
        }
        initializing = value;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Goes to case 3 because -1619057812 + 1619057815 = 3, and returns the stored sender.
     */
    public static EventSender setEventSender(AdQualityController2 controller, EventSender sender)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (EventSender) invokeWithArgs(new Object[]{controller, sender}, -1619057812, 1619057815, (int) System.currentTimeMillis());
    }

    /**
     * Goes to case 2 because 93706981 + (-93706979) = 2, and returns the stored holder.
     */
    public static RequestHolder setConfigHolder(AdQualityController2 controller, RequestHolder holder)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (RequestHolder) invokeWithArgs(new Object[]{controller, holder}, 93706981, -93706979, (int) System.currentTimeMillis());
    }

    /**
     * Case 5 writes the level here under the controller's lock.
     */
    private synchronized void setLogLevelInternal(ISAdQualityLogLevel level) {
        int i = flowState + 117;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        logLevel = level;
        int i3 = i1 + 91;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets initialized to true under the lock. After this, initializeImpl refuses any new
     * initialize call.
     */
    private synchronized void markInitializedInternal(boolean value) {
        int i = flowState + 37;
        flowSeed = i % 128;
        if (i % 2 != 0) {}
        initialized = true;
    }

    /**
     * Posts the failure callback. The stored listener is read when the task runs, notified once
     * and cleared, so repeated failures after the first notify nobody.
     */
    private void notifyInitFailed(ISAdQualityInitError error, String message) {
        AdQualityController2 controller = this;
        ThreadHelper.post(new SafeTask() {
            @Override
            public final void execute() {
                if (AdQualityController2.getInitListener(controller) != null) {
                    AdQualityController2.getInitListener(controller).adQualitySdkInitFailed(error, message);
                    AdQualityController2.clearInitListener(controller);
                }
            }
        });
        int i = flowState + 45;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Marks the SDK started. It refuses with a logged error when the controller is shut down or
     * not yet initialized, in that order.
     */
    public final synchronized void markStarted() {
        int i = flowState + 117;
        flowSeed = i % 128;
        int i1 = i % 2;
        if ((isShutdown() ? 2 : 92) != 2) {
            if ((isInitializedInternal() ? 0 : 1) != 1) {
                int i2 = 12 - TextUtils.indexOf("", "", 0);
                int i3 = 74 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char c = (char) View.MeasureSpec.getMode(0);
                Object[] os = new Object[1];
                decode(i2, i3, c, os);
                String s = ((String) os[0]).intern();
                int i4 = 48 - View.MeasureSpec.getMode(0);
                int i5 = 1059 - View.MeasureSpec.getSize(0);
                char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] os1 = new Object[1];
                decode(i4, i5, c1, os1);
                Logger.logError(s, ((String) os1[0]).intern());
                return;
            }
            started = true;
            return;
        }
        int i2 = flowSeed + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = KeyEvent.normalizeMetaState(0) + 12;
        int i5 = Color.argb(0, 0, 0, 0) + 74;
        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decode(i4, i5, c, os);
        String s = ((String) os[0]).intern();
        int i6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 60;
        int i7 = 999 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os1 = new Object[1];
        decode(i6, i7, c1, os1);
        Logger.logError(s, ((String) os1[0]).intern());
    }

    /**
     * Used for refusals in initializeImpl. It notifies the listener passed in, not the stored one,
     * so a running initialization keeps its own listener. A null listener means nothing is called.
     */
    private void notifyListenerFailed(ISAdQualityInitListener initListener, ISAdQualityInitError error, String message) {
        ThreadHelper.post(new SafeTask() {
            @Override
            public final void execute() {
                ISAdQualityInitListener listener = initListener;
                if (listener != null) {
                    listener.adQualitySdkInitFailed(error, message);
                }
            }
        });
        int i = flowSeed + 19;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i1 = 58 / 0;
        }
    }

    /**
     * Goes to case 4 because 824808660 + (-824808656) = 4, and returns the stored handler.
     */
    public static SessionHandler setSessionHandler(AdQualityController2 controller, SessionHandler handler)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (SessionHandler) invokeWithArgs(new Object[]{controller, handler}, 824808660, -824808656, (int) System.currentTimeMillis());
    }

    /**
     * Synchronized read of the shut-down flag that every public entry point checks first.
     */
    public final synchronized boolean isShutdown() {
        int i = flowState + 71;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 69 : 6) == 6) {
            return shutDown;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the user id and reloads the config. The previous id is captured first so
     * UserIdChangeCallback can receive it when reload asks the ad manager to refresh. Null ids and
     * one particular decoded id are logged as errors but still stored.
     */
    private void startSessionFor(Context context, String userId, boolean reload, boolean notifyUser,
            boolean lifecycleEnabled) {
        int i = flowState + 63;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Read before the write below; after it, getUserId would already return the new id.
        String previousUserId = getStateStore().getUserId();
        // The new id is stored before any check, so a null id or a refused id still replaces the
        // old one in DeviceIdentity.
        getStateStore().setUserId(userId);
        // 73 means userId is null. The error is logged, and the config reload below still runs.
        if ((userId == null ? 73 : 70) != 70) {
            int i2 = flowState + 83;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 12 - (android.os.Process.myTid() >> 22);
            int i5 = (ViewConfiguration.getScrollBarSize() >> 8) + 74;
            char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os = new Object[1];
            decode(i4, i5, c, os);
            String s2 = ((String) os[0]).intern();
            int i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 94;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i7 = 680 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c1 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] os1 = new Object[1];
            decode(i6, i7, c1, os1);
            Logger.logError(s2, ((String) os1[0]).intern());
        } else {
            int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
            int i3 = TextUtils.indexOf("", '0', 0, 0) + 774;
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] os = new Object[1];
            decode(i2, i3, c, os);
            // An id equal to this decoded string gets an error log with the id embedded in it. Any
            // other id gets a debug log that includes it.
            if (userId.equals(((String) os[0]).intern())) {
                int i4 = 11 - android.os.Process.getGidForName("");
                int i5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 74;
                char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] os1 = new Object[1];
                decode(i4, i5, c1, os1);
                String s2 = ((String) os1[0]).intern();
                StringBuilder builder = new StringBuilder();
                int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 40;
                int i7 = 790 - Color.argb(0, 0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                char c2 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                Object[] os2 = new Object[1];
                decode(i6, i7, c2, os2);
                StringBuilder builder1 = builder.append(((String) os2[0]).intern()).append(userId);
                int i8 = TextUtils.lastIndexOf("", '0', 0, 0) + 78;
                int i9 = 830 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char c3 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] os3 = new Object[1];
                decode(i8, i9, c3, os3);
                Logger.logError(s2, builder1.append(((String) os3[0]).intern()).toString());
            } else {
                int i4 = 11 - TextUtils.lastIndexOf("", '0', 0);
                int i5 = 74 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char c1 = (char) (android.os.Process.getGidForName("") + 1);
                Object[] os1 = new Object[1];
                decode(i4, i5, c1, os1);
                String s2 = ((String) os1[0]).intern();
                StringBuilder builder = new StringBuilder();
                int i6 = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int i7 = (android.os.Process.myPid() >> 22) + 907;
                char c2 = (char) KeyEvent.keyCodeFromString("");
                Object[] os2 = new Object[1];
                decode(i6, i7, c2, os2);
                Logger.logDebug(s2, builder.append(((String) os2[0]).intern()).append(userId).toString());
            }
        }
        // Reloads the config from the updated DeviceIdentity on every call, whether or not the ad
        // manager is refreshed.
        AdQualityConfig.getInstance().load(context, getStateStore(), true);
        // Only a reload request refreshes the ad manager. changeUserId passes false when the id
        // did not change.
        if (reload) {
            adManager.refresh(context, new UserIdChangeCallback(this, notifyUser, previousUserId, lifecycleEnabled));
        }
    }

    /**
     * Goes to case 7 because -2013224998 + 2013225005 = 7, which restarts the session with reload
     * set to true.
     */
    public static void startSessionFor(AdQualityController2 controller, Context context, String userId)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        invokeWithArgs(new Object[]{controller, context, userId}, -2013224998, 2013225005, (int) System.currentTimeMillis());
    }

    /**
     * Goes to case 0 because 829541851 + (-829541851) = 0, which moves the cached value into
     * storage opened on the given context.
     */
    public static void loadEventCacheFor(AdQualityController2 controller, Context context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        invokeWithArgs(new Object[]{controller, context}, 829541851, -829541851, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. It always throws; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
