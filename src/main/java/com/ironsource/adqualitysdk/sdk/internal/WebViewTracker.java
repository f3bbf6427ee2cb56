/*
 * Finds WebViews in an app's view hierarchy and attaches a WebViewDataProviderImpl to each one,
 * using a TrackingConfig parsed from a JSON object. The constructor configures first and then
 * installs two listeners: attachListener, registered with ViewTracker, adds layoutListener to
 * attached views, and every layout change calls onViewAttached. onViewAttached loads the
 * configured WebView class, skips listed activities and posts a ViewAttachTask. trackView filters
 * a root view, collects WebViews under it and wires each provider's callbacks back to the
 * AbstractTracker lifecycle methods. Weak maps keyed by views record ownership and listeners, and
 * static counters are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * One instance owns one TrackingConfig and one listener pair. The static accessors near the end
 * take the instance as a parameter, so callers without access to private members can still read
 * its listener, map, list and config.
 */
public final class WebViewTracker extends AbstractTracker {
    /**
     * Counters used only by decodeStrings; each use adds an odd constant and keeps the remainder
     * mod 128.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * opState and opSeed are shared by every method and every instance. Each step adds an odd
     * constant and stores the sum mod 128. With opState at 0, the static block below stores 71 in
     * opSeed, and both values stay between 0 and 127 because every stored value is a non-negative
     * sum taken mod 128.
     */
    private static int opState;
    /**
     * Second argument of the character-mixing call in decodeStrings. It is zero until initStatics
     * runs, which the static initializer does before any instance can exist.
     */
    private static int keyBase;
    private static int opSeed;

    static {
        opSeed = 1;
        initStatics();
        ExpandableListView.getPackedPositionGroup(0L);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getEdgeSlop();
        int flow = opState + 71;
        opSeed = flow % 128;
        int parity = flow % 2;
    }

    /**
     * Optional filter consulted by isTrackable. When it is null, every view passes. Otherwise a
     * view must match the package selectors and also be accepted by the filter.
     */
    private Extras        viewFilter;
    /**
     * Loaded lazily by onViewAttached from the configured class name and then reused on later
     * calls; getWebViewClass exposes it.
     */
    private Class         webViewClass;
    /**
     * Placeholder with empty lists. The constructor replaces it through configure before any
     * listener exists, so listener callbacks see the parsed configuration.
     */
    private TrackingConfig config = new TrackingConfig();

    /**
     * One provider per tracked WebView, filled by trackView. WeakHashMap keys let a WebView and
     * its entry be collected once nothing else refers to the view.
     */
    private final Map<WebView, DataProvider> webViewTrackers = new WeakHashMap<>();
    /**
     * Records which tracker already handles a view. trackView sets up only views whose entry is
     * missing, so repeated layout passes do not attach a second provider to the same WebView.
     */
    private final Map<View, WebViewTracker>  viewOwners      = new WeakHashMap<>();
    /**
     * Views that received layoutListener through attachListener.onAttach. onDetach and detachAll
     * remove entries, so the map mirrors the listeners currently added.
     */
    private final Map<View,
                      View.OnLayoutChangeListener> listenerMap  = new WeakHashMap<>();
    /**
     * Returned through dispatch selector 1 by readTrackedViews and getTrackedViews; detachAll
     * reads it before removing listeners.
     */
    private final List<View> trackedViews = new ArrayList<>();

    /**
     * Created in initListeners and added to views on attach. onDetach and detachAll remove this
     * same instance, so it must not be replaced while views still hold it.
     */
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Registered with the ViewTracker singleton in initListeners and handed to ViewTracker.handle
     * in detachAll.
     */
    private ViewAttachListener          attachListener;


    /**
     * configure runs before initListeners because the listeners created there can call back into
     * onViewAttached, which reads config. Reversing the two calls would let a callback see the
     * placeholder config.
     */
    public WebViewTracker(JSONObject driverCfg, Extras filter) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        configure(driverCfg, filter);
        initListeners();
    }

    /**
     * Entry point for every layout change reported by layoutListener. It loads the WebView class
     * if needed and returns early when no activity is current or when the view's activity class is
     * listed in classNames. Otherwise it hands the work to a ViewAttachTask. Any exception,
     * including a class that cannot be loaded, is logged and swallowed, so the caller's layout
     * pass continues.
     */
    public final void onViewAttached(View view) {
        int flow = opState + 7;
        opSeed = flow % 128;
        int parity = flow % 2;
        try {
            // If web view class is null, try to load it
            if (webViewClass == null) {
                // Class.forName throws ClassNotFoundException for an unknown name, which lands in
                // the catch block below. Because webViewClass then stays null, the load is tried
                // again on the next call.
                webViewClass = Class.forName(TrackingConfig.getWebViewClassName(config));
                int flowLoaded = opSeed + 73;
                opState = flowLoaded % 128;
                int parityLoaded = flowLoaded % 2;
            }

            // The foreground activity according to ActivityMonitor. When it is null, the method
            // falls through without posting any task.
            Activity activity = ActivityMonitor.getInstance().getCurrentActivity();

            // Trying to start tracking
            if (activity != null) {
                // An empty classNames list disables the exclusion check. Otherwise the activity
                // that owns this particular view is compared by its fully qualified class name.
                if (!TrackingConfig.getClassNames(config).isEmpty()) {
                    // When findActivity returns null, the view's activity is unknown and the view
                    // is not excluded.
                    Activity activity2 = ViewUtils.findActivity(view);
                    if (activity2 != null) {
                        int flowCheck = opState + 103;
                        opSeed = flowCheck % 128;
                        if (flowCheck % 2 == 0) {
                            boolean contains = TrackingConfig.getClassNames(config).contains(activity2.getClass().getName());
                            int trap = 90 / 0;
                            if (contains) {
                                return;
                            }
                        } else if (TrackingConfig.getClassNames(config).contains(activity2.getClass().getName())) {
                            return;
                        }
                    }
                }

                // The task captures this tracker, the current activity and the view.
                // ThreadHelper.invokeInUi receives it wrapped in an Object array, and the last
                // argument is the current time cut to an int.
                ThreadHelper.invokeInUi(new Object[]{new ViewAttachTask(this, activity, view)}, 1142194109, -1142194109,
                        (int) System.currentTimeMillis());
                return;
            }
        } catch (Throwable e) {
            int tagLength = 14 - TextUtils.indexOf("", "");
            int tagRotation = (android.os.Process.myTid() >> 22) + 10;
            int tagOffset = android.os.Process.getGidForName("") + 215;
            Object[] tag = new Object[1];
            decodeStrings(tagLength, tagRotation, false, tagOffset, "", tag);
            String tagText = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixLength = 20 - View.resolveSize(0, 0);
            int prefixRotation = 3 - View.getDefaultSize(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int prefixOffset = 211 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] prefix = new Object[1];
            decodeStrings(prefixLength, prefixRotation, true, prefixOffset, "", prefix);
            builder.append(((String) prefix[0]).intern()).append(TrackingConfig.getWebViewClassName(config));
            int suffixLength = 3 - View.MeasureSpec.getMode(0);
            int suffixRotation = 1 - Color.argb(0, 0, 0, 0);
            int suffixOffset = 151 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] suffix = new Object[1];
            decodeStrings(suffixLength, suffixRotation, false, suffixOffset, "", suffix);
            Logger.error(tagText, builder.append(((String) suffix[0]).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int flowEnd = opSeed + 21;
        opState = flowEnd % 128;
        if (flowEnd % 2 != 0) {
            throw null;
        }
    }

    /**
     * Whenever this override returns, the result is null. The cast comes first, so a target that
     * is not an Activity throws ClassCastException instead.
     */
    @Override
    public final String resolveActivity(Object target) {
        int flow = opSeed + 5;
        opState = flow % 128;
        boolean trapped = flow % 2 != 0;
        final Activity activity = (Activity) target;
        if (trapped) {
            throw null;
        }
        return null;
    }

    /**
     * Creates both listeners and then registers attachListener. layoutListener has to be assigned
     * first, because onAttach reads it back through getListenerOf whenever ViewTracker reports an
     * attached view.
     */
    private void initListeners() {
        layoutListener = new View.OnLayoutChangeListener() {
            private static int textState;
            private static int textSeed = 1;
            private static int layoutState;
            // decodeText reads characters from byteTable when that array is non-null and from
            // shortTable otherwise.
            private static short[] shortTable;
            private static int layoutSeed = 1;
            // indexMask, seedMask and lengthMask serve as second arguments to the cached calls in
            // decodeText. After an XOR with one 64-bit constant, they also shift table positions
            // and lengths.
            private static int indexMask = 1693262665;
            private static int seedMask = 1170199931;
            private static int lengthMask = 1798721644;
            private static byte[] byteTable = {};

            // Decodes an obfuscated string into out[0].
            private static void decodeText(short delta, byte mask, int seedKey, int lengthKey, int indexKey, Object[] out) {
                // Builds text one char at a time. A cached two-int call turns lengthKey into a
                // length, and a length of -1 means the length is read from a table instead. A
                // cached four-argument call produces the first character. Each later character is
                // the previous one plus a table value adjusted by delta and mask, read from a
                // position that counts down, so every character depends on all earlier ones.
                try {
                    ByteCipherState state = new ByteCipherState();
                    StringBuilder builder = new StringBuilder();
                    int lengthSalt = lengthMask;
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSalt;
                    lengthArgs[0] = lengthKey;
                    Map map = ClassResolver.methodCache;
                    // ClassResolver.methodCache holds resolved Method objects under integer keys.
                    // The class lookup and getMethod run only when a key is missing, and later
                    // calls reuse the stored Method.
                    Object cached = map.get(-1903297911);
                    if (cached == null) {
                        Class resolved = (Class) ClassResolver.loadClass(48 - AndroidCharacter.getMirror('0'),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        cached = resolved.getMethod("", types);
                        map.put(-1903297911, cached);
                    }
                    // Method.invoke returns a boxed Integer that is unboxed into the length. A
                    // result of -1 selects the table path below.
                    int length = (Integer) ((Method) cached).invoke(null, lengthArgs);
                    boolean fromTable = length == -1;
                    if (fromTable) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int flow = textState + 37;
                            textSeed = flow % 128;
                            int tableLength = table.length;
                            byte[] converted = new byte[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                byte raw = table[index];
                                Object[] convertArgs = {(int) raw};
                                Map convertCache = ClassResolver.methodCache;
                                Object convertMethod = convertCache.get(122654587);
                                if (convertMethod == null) {
                                    convertMethod = ((Class) ClassResolver.loadClass(Color.alpha(0),
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            TextUtils.getCapsMode("", 0, 0) + 41)).getMethod("", int.class);
                                    convertCache.put(122654587, convertMethod);
                                }
                                converted[index] = (Byte) ((Method) convertMethod).invoke(null, convertArgs);
                            }
                            table = converted;
                        }
                        if (table != null) {
                            int flow = textState + 107;
                            textSeed = flow % 128;
                            int parity = flow % 2;
                            byte[] original = byteTable;
                            int indexSalt = indexMask;
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSalt;
                            indexArgs[0] = indexKey;
                            Map indexCache = ClassResolver.methodCache;
                            Object indexMethod = indexCache.get(-1903297911);
                            if (indexMethod == null) {
                                int classIndex = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class resolved = (Class) ClassResolver.loadClass(classIndex,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 41);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = resolved.getMethod("", types);
                                indexCache.put(-1903297911, indexMethod);
                            }
                            // The position comes from indexKey and indexMask through the same
                            // cached call that produced the length, stored under the same key.
                            int position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            // The byte at that position, XORed with the constant and added to the
                            // XORed lengthMask, becomes the length. The byte cast keeps it within
                            // -128 to 127, so a sum above 127 wraps negative and the text comes
                            // out empty.
                            length = (byte) ((byte) (int) (original[position] ^ 0x6fa2494f6b365056L)
                                    + (int) (lengthMask ^ 0x6fa2494f6b365056L));
                        } else {
                            // Without a byte table, the same calculation reads shortTable, and the
                            // short cast bounds the length to -32768 to 32767.
                            length = (short) ((short) (int) (shortTable[indexKey + (int) (indexMask ^ 0x6fa2494f6b365056L)]
                                    ^ 0x6fa2494f6b365056L) + (int) (lengthMask ^ 0x6fa2494f6b365056L));
                        }
                    }
                    // A length of zero or less skips the loop entirely, and out[0] receives an
                    // empty string.
                    if (length > 0) {
                        int flowBase = textState;
                        int flow = flowBase + 59;
                        textSeed = flow % 128;
                        int parity = flow % 2;
                        // Reading starts near the end of the run and moves backward. When indexKey
                        // plus the XORed indexMask is 10 and the length is 4, start is 12, and the
                        // three remaining characters come from offsets 12, 11 and 10.
                        int start = indexKey + length - 2 + (int) (indexMask ^ 0x6fa2494f6b365056L);
                        int adjust;
                        if (fromTable) {
                            flowBase += 105;
                            textSeed = flowBase % 128;
                            if (flowBase % 2 != 0) {
                                adjust = 1;
                            } else {
                                adjust = 0;
                            }
                        } else {
                            adjust = 0;
                        }
                        // On the table path, one extra position is added when the counter sum is
                        // odd. The offset is decremented after each read, so it always names the
                        // next index to read.
                        state.offset = start + adjust;
                        int seedSalt = seedMask;
                        Object[] seedArgs = new Object[4];
                        seedArgs[3] = builder;
                        seedArgs[2] = seedSalt;
                        seedArgs[1] = seedKey;
                        seedArgs[0] = state;
                        Map seedCache = ClassResolver.methodCache;
                        Object seedMethod = seedCache.get(-2107390936);
                        if (seedMethod == null) {
                            Class resolved = (Class) ClassResolver.loadClass(TextUtils.getTrimmedLength(""),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            seedMethod = resolved.getMethod("", types);
                            seedCache.put(-2107390936, seedMethod);
                        }
                        // The cached call receives the state, seedKey, seedMask and the builder,
                        // and it returns the builder. The character appended next is whatever
                        // state.current holds after that call, and it becomes the base of the
                        // running sum.
                        Object seeded = ((Method) seedMethod).invoke(null, seedArgs);
                        ((StringBuilder) seeded).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] converted = new byte[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                converted[index] = (byte) (int) (table[index] ^ 0x6fa2494f6b365056L);
                            }
                            table = converted;
                        }
                        // useBytes picks byteTable when one exists; otherwise characters come from
                        // shortTable.
                        boolean useBytes = table != null;
                        // count starts at 1 because the first character was appended above, so the
                        // loop adds length minus one more.
                        state.count = 1;
                        int flowLoop = textSeed + 17;
                        textState = flowLoop % 128;
                        int parityLoop = flowLoop % 2;
                        while (state.count < length) {
                            int flowStep = textSeed + 67;
                            textState = flowStep % 128;
                            int parityStep = flowStep % 2;
                            if (!useBytes) {
                                short value = (short) (int) (shortTable[state.offset--] ^ 0x6fa2494f6b365056L);
                                // Each new char is the previous char plus ((value + delta) cast to
                                // short, XOR mask), cut to 16 bits. For example, previous 65,
                                // value 3, delta 2 and mask 0 give 70.
                                state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[state.offset--] ^ 0x6fa2494f6b365056L);
                                // The byte path works the same way, but value + delta is cast to a
                                // byte first, so sums above 127 wrap negative before the XOR.
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    out[0] = builder.toString();
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(thrown);
                }
            }

            // Called on each layout pass of any view this listener was added to, so tracking is
            // re-evaluated whenever such a view is laid out. Exceptions are reported through
            // ErrorReporter with two decoded strings and false as the last argument, then
            // swallowed so the view's layout is not interrupted.
            @Override
            public final void onLayoutChange(View v, int left, int top,
                                             int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                             int oldBottom) {
                int flow = layoutSeed + 33;
                layoutState = flow % 128;
                int parity = flow % 2;
                try {
                    onViewAttached(v);
                } catch (Throwable e) {
                    short tagDelta = (short) (115 - MotionEvent.axisFromString(""));
                    byte tagMask = (byte) TextUtils.indexOf("", "", 0);
                    int tagSeed = -780764374 + ImageFormat.getBitsPerPixel(0);
                    int tagLength = -44 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int tagIndex = -266040095 + TextUtils.indexOf("", "", 0, 0);
                    Object[] tag = new Object[1];
                    decodeText(tagDelta, tagMask, tagSeed, tagLength, tagIndex, tag);
                    String tagText = ((String) tag[0]).intern();
                    short messageDelta = (short) (-106 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte messageMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int messageSeed = -780764392 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int messageLength = -36 - (byte) KeyEvent.getModifierMetaStateMask();
                    int messageIndex = -266040082 - Color.red(0);
                    Object[] message = new Object[1];
                    decodeText(messageDelta, messageMask, messageSeed, messageLength, messageIndex, message);
                    ErrorReporter.report(tagText, ((String) message[0]).intern(), e, false);
                    return;
                }
                int flowAfter = layoutSeed + 37;
                layoutState = flowAfter % 128;
                int parityAfter = flowAfter % 2;
            }
        };
        // Keeps listenerMap in step with the listeners actually added: onAttach adds
        // layoutListener and records the view, and onDetach removes both. Both methods fetch the
        // listener through getListenerOf, which resolves to layoutListener via dispatch.
        attachListener = new ViewAttachListener() {
            @Override
            public final void onAttach(View view) {
                view.addOnLayoutChangeListener(getListenerOf(WebViewTracker.this));
                getListenerMap(WebViewTracker.this).put(view,
                        getListenerOf(WebViewTracker.this));
            }

            @Override
            public final void onDetach(View view) {
                view.removeOnLayoutChangeListener(getListenerOf(WebViewTracker.this));
                getListenerMap(WebViewTracker.this).remove(view);
            }
        };
        // Registration comes after both fields are set, so any onAttach call finds layoutListener
        // already in place.
        ViewTracker.getInstance().addListener(attachListener);
        int flow = opState + 89;
        opSeed = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a fresh TrackingConfig from json, which reads every key during construction, and
     * stores the filter. The view maps and any loaded webViewClass are left as they are by this
     * call.
     */
    public final void configure(JSONObject json, Extras filter) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        config = new TrackingConfig(json);
        viewFilter = filter;
        int flow = opSeed + 115;
        opState = flow % 128;
        int parity = flow % 2;
    }

    /**
     * Builds a callback object that casts the untyped driver and context to WebView and Activity
     * and forwards each event to this tracker's AbstractTracker methods. A driver that is not a
     * WebView, or a context that is not an Activity, fails with ClassCastException at the cast.
     */
    private BridgeCallback<WebView, Activity> createCallbacks() {
        TrackerCallback callbacks = new TrackerCallback() {
            @Override
            public final void onStart(JSONObject driverCfg, Object driver, Object context) {
                WebView view = (WebView) driver;
                Activity activity = (Activity) context;
                WebViewTracker.this.onStart(driverCfg, view, activity);
            }

            @Override
            public final void onResume(JSONObject driverCfg, Object driver, Object context) {
                WebView view = (WebView) driver;
                Activity activity = (Activity) context;
                WebViewTracker.this.onResume(driverCfg, view, activity);
            }

            @Override
            public final void onStop(JSONObject cfg, Object driver, Object context) {
                try {
                    // Stop and destroy events go through AbstractTracker.dispatchEvent. The
                    // tracker, config, view and activity are packed in that order into a
                    // four-element array, and the two integer keys differ between onStop and
                    // onDestroy.
                    Object[] args = new Object[4];
                    WebView view = (WebView) driver;
                    Activity activity = (Activity) context;
                    WebViewTracker tracker = WebViewTracker.this;
                    args[0] = tracker;
                    args[1] = cfg;
                    args[2] = view;
                    args[3] = activity;
                    Class[] types = {Object.class};
                    AbstractTracker.dispatchEvent(args, -999436983, 999436983,
                            ((Integer) System.class.getMethod("", types).invoke(null, tracker)).intValue());
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final void onPause(JSONObject driverCfg, Object driver, Object context) {
                WebView view = (WebView) driver;
                Activity activity = (Activity) context;
                WebViewTracker.this.onPause(driverCfg, view, activity);
            }

            @Override
            public final void onDestroy(JSONObject cfg, Object driver, Object context) {
                try {
                    Object[] args = new Object[4];
                    WebView view = (WebView) driver;
                    Activity activity = (Activity) context;
                    WebViewTracker tracker = WebViewTracker.this;
                    args[0] = tracker;
                    args[1] = cfg;
                    args[2] = view;
                    args[3] = activity;
                    Class[] types = {Object.class};
                    AbstractTracker.dispatchEvent(args, -201375043, 201375044,
                            ((Integer) System.class.getMethod("", types).invoke(null, tracker)).intValue());
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The four-argument variants carry an extra data object, which is passed straight
            // through to the matching overloads.
            @Override
            public final void onStart(JSONObject driverCfg, Object driver, Object data, Object context) {
                WebView view = (WebView) driver;
                Activity activity = (Activity) context;
                WebViewTracker.this.onStart(driverCfg, view, data, activity);
            }

            @Override
            public final void onResume(JSONObject driverCfg, Object driver, Object data, Object context)
                    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                WebView view = (WebView) driver;
                Activity activity = (Activity) context;
                WebViewTracker.this.onResume(driverCfg, view, data, activity);
            }

            @Override
            public final void onPause(JSONObject driverCfg, Object driver, Object data, Object context) {
                WebView view = (WebView) driver;
                Activity activity = (Activity) context;
                WebViewTracker.this.onPause(driverCfg, view, data, activity);
            }

            // Casting to the type parameter T, which is inferred as an unchecked type at call
            // sites, lets any Throwable escape. The method always throws and never returns.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        };
        int flow = opState + 83;
        opSeed = flow % 128;
        int parity = flow % 2;
        return callbacks;
    }

    /**
     * Undoes the listener setup. The ViewTracker singleton and attachListener are handed to
     * ViewTracker.handle, and then layoutListener is removed from every view recorded in
     * listenerMap.
     */
    public final void detachAll() {
        try {
            readTrackedViews(new Object[]{this});
            ViewTracker viewTracker = ViewTracker.getInstance();
            Object[] args = new Object[2];
            args[0] = viewTracker;
            args[1] = attachListener;
            Class[] types = {Object.class};
            ViewTracker.handle(args, 15008747, -15008747,
                    ((Integer) System.class.getMethod("", types).invoke(null, viewTracker)).intValue());
            // Keys are copied into a HashSet and the map is cleared before the loop, so removing
            // listeners does not iterate over a map that is being modified. Views already
            // collected have dropped out of the WeakHashMap and are not visited.
            HashSet set = new HashSet<>(listenerMap.keySet());
            listenerMap.clear();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                int flow = opState + 23;
                opSeed = flow % 128;
                if (flow % 2 == 0) {
                    ((View) iterator.next()).removeOnLayoutChangeListener(layoutListener);
                    throw null;
                }
                ((View) iterator.next()).removeOnLayoutChangeListener(layoutListener);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decides how a root view is tracked, and ignores any root rejected by isTrackable. When the
     * config's logEnabled flag is set, the root itself goes to onResume with an empty JSONObject
     * and no search follows. Otherwise WebViews are collected under the root, and each unowned one
     * whose class name starts with the configured class prefix gets its own
     * WebViewDataProviderImpl.
     */
    private void trackView(View rootView, TrackingConfig trackingParams) {
        String tag;
        if (this.isTrackable(rootView)) {
            int flow = opState + 5;
            opSeed = flow % 128;
            int parity = flow % 2;
            if (TrackingConfig.getLogEnabled(
                    trackingParams)) {
                int flowOwner = opState + 91;
                opSeed = flowOwner % 128;
                if (flowOwner % 2 == 0) {
                    WebViewTracker owner = this.viewOwners.get(rootView);
                    throw null;
                }
                // On first sighting, ownership is recorded and onResume is called. A view that
                // already has an owner is resumed again only when forceReload is set; otherwise
                // nothing happens.
                if (this.viewOwners.get(rootView) == null) {
                    this.viewOwners.put(rootView, this);
                    this.onResume(new JSONObject(), rootView, null);
                } else if (TrackingConfig.getForceReload(
                        trackingParams)) {
                    this.onResume(new JSONObject(), rootView, null);
                }
                return;
            }
            List arrayList = new ArrayList();
            // Collects WebView descendants into arrayList. The config's autoAttach, levels and
            // excludedClasses values are passed through unchanged.
            ViewUtils.findViewsIn(rootView, WebView.class, false,
                    TrackingConfig.getAutoAttach(trackingParams), TrackingConfig.getLevels(trackingParams),
                    TrackingConfig.getExcludedClasses(trackingParams), arrayList);
            // A root that is itself a WebView is added to the candidates too. If the search also
            // returned it, the second occurrence is skipped, because viewOwners is set after the
            // first.
            if (rootView instanceof WebView) {
                int flowAdd = opState + 11;
                opSeed = flowAdd % 128;
                if (flowAdd % 2 == 0) {
                    arrayList.add((WebView) rootView);
                    throw null;
                }
                arrayList.add((WebView) rootView);
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                int trapValue = 25;
                int flowNext = opState + 25;
                opSeed = flowNext % 128;
                if (flowNext % 2 == 0) {
                    WebView skipped = (WebView) iterator.next();
                    this.viewOwners.get(skipped);
                    throw null;
                }
                WebView wv = (WebView) iterator.next();
                boolean unowned = this.viewOwners.get(wv) == null;
                // Two conditions must hold: no tracker owns the view yet, and its runtime class
                // name starts with the class prefix. The prefix is read through access selector 1,
                // since -1331819403 + 1331819404 = 1 selects readClassPrefix.
                if (unowned
                        && wv.getClass().getName().startsWith(
                        (String) TrackingConfig.access(new Object[]{trackingParams}, -1331819403, 1331819404,
                                (int) System.currentTimeMillis()))) {
                    WebViewDataProviderImpl provider = new WebViewDataProviderImpl();
                    // The provider is stored before init runs, while ownership is recorded only
                    // after attachView. A failure in between therefore leaves the view unowned and
                    // eligible on a later pass, where a new provider replaces this entry.
                    this.webViewTrackers.put(wv, provider);
                    tag = TrackingConfig.getTag(trackingParams);
                    List split;
                    // An empty pattern leaves split null for provider.init. A non-empty pattern is
                    // split on a decoded separator, which String.split treats as a regular
                    // expression.
                    if (TextUtils.isEmpty(TrackingConfig.getPattern(trackingParams))) {
                        int flowPattern = opState + 1;
                        opSeed = flowPattern % 128;
                        if (flowPattern % 2 == 0) {
                            trapValue = 27;
                        }
                        if (trapValue == 27) {
                            throw null;
                        }
                        split = null;
                    } else {
                        String pattern = TrackingConfig.getPattern(trackingParams);
                        int decodedLength = Color.alpha(0) + 1;
                        int decodedRotation = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                        int decodedOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159;
                        Object[] decoded = new Object[1];
                        decodeStrings(decodedLength, decodedRotation, true, decodedOffset, "", decoded);
                        split = Arrays.asList(pattern.split(((String) decoded[0]).intern()));
                    }
                    // After the tag and the split list, four config flags go to init in this
                    // order: trackDom, includeChildren, pageEvents and strictMatch.
                    provider.init(tag, split, TrackingConfig.getTrackDom(trackingParams),
                            TrackingConfig.getIncludeChildren(trackingParams),
                            TrackingConfig.getPageEvents(trackingParams),
                            TrackingConfig.getStrictMatch(trackingParams));
                    provider.setCallbacks(createCallbacks());
                    provider.attachView(wv);
                    // The id is the view's hash code in lowercase hex. A hash code of 255 gives
                    // "ff", and a negative one such as -1 gives "ffffffff".
                    provider.setId(Integer.toHexString(wv.hashCode()));
                    // Ownership is recorded last, so later passes over the same WebView skip it.
                    this.viewOwners.put(wv, this);
                    int flowDone = opSeed + 47;
                    opState = flowDone % 128;
                    int parityDone = flowDone % 2;
                }
            }
        }
    }

    /**
     * With no filter, every view is trackable. Otherwise the view's package must match a selector
     * and the filter must accept it. Because the condition short-circuits, the filter is consulted
     * only when the package check passes.
     */
    private boolean isTrackable(View view) {
        int flow = opSeed + 93;
        int state = flow % 128;
        opState = state;
        int parity = flow % 2;
        if (viewFilter == null) {
            state += 121;
            opSeed = state % 128;
            int parityNull = state % 2;
            return true;
        }
        if (!matchesPackage(view, TrackingConfig.getSelectors(config)) || !viewFilter.accepts(view)) {
            return false;
        }
        int flowAfter = opState + 107;
        opSeed = flowAfter % 128;
        int parityAfter = flowAfter % 2;
        return true;
    }

    /**
     * A null or empty selector list matches everything. Each selector is cut to its first three
     * segments and compared as a prefix of the view class's package name. The first match returns
     * true, and a selector that shortens to null or empty is skipped.
     */
    private static boolean matchesPackage(View view, List<String> packages) {
        if (packages == null || packages.isEmpty()) {
            return true;
        }
        String viewPackage = view.getClass().getPackage().getName();
        Iterator<String> iterator = packages.iterator();
        while (iterator.hasNext()) {
            int flow = opState + 93;
            opSeed = flow % 128;
            int parity = flow % 2;
            String shortened = shortenClassName(iterator.next());
            if (!TextUtils.isEmpty(shortened)) {
                int flowMatch = opState + 91;
                opSeed = flowMatch % 128;
                if (flowMatch % 2 != 0) {
                    if (viewPackage.startsWith(shortened)) {
                        return true;
                    }
                } else {
                    boolean startsWith = viewPackage.startsWith(shortened);
                    int trap = 83 / 0;
                    if (startsWith) {
                        return true;
                    }
                }
            }
            int flowNext = opState + 53;
            opSeed = flowNext % 128;
            int parityNext = flowNext % 2;
        }
        return false;
    }

    /**
     * Runs trackView on each view with the current config, in list order. The size is re-read on
     * every pass of the loop.
     */
    private void trackViews(List<View> views) {
        int flow = opSeed + 37;
        opState = flow % 128;
        int parity = flow % 2;
        for (int i = 0; i < views.size(); i++) {
            int flowItem = opState + 7;
            opSeed = flowItem % 128;
            int parityItem = flowItem % 2;
            trackView(views.get(i), config);
        }
    }

    /**
     * With a parent, the search covers only that view's subtree; without one, it covers the whole
     * activity through findViewsInActivity. Matches are appended to result rather than returned.
     */
    private static <E extends View> void collectViews(Activity activity, View parent, Class<E> targetClass, boolean recursive, List<Integer> levels, List<String> excludedPackages, List<E> result) {
        if (parent != null) {
            int flow = opSeed + 99;
            opState = flow % 128;
            ViewUtils.findViewsIn(parent, targetClass, flow % 2 != 0, recursive, levels, excludedPackages, result);
            return;
        }
        ViewUtils.findViewsInActivity(activity, targetClass, recursive, levels, excludedPackages, result);
        int flow = opSeed + 27;
        opState = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
    }

    // Keeps at most the first three segments of a class path so it can be
    // matched as a package prefix against the view hierarchy.
    private static String shortenClassName(String className) {
        // A null or empty name returns null, which matchesPackage treats as a selector to skip. A
        // name with three or fewer segments is returned unchanged. A longer one, say five
        // segments, keeps only the first three, joined by a decoded separator. The split separator
        // is used as a regular expression by String.split.
        int flow = opState + 91;
        opSeed = flow % 128;
        if (flow % 2 == 0) {
            TextUtils.isEmpty(className);
            throw null;
        }
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        int flowSplit = opSeed + 57;
        opState = flowSplit % 128;
        List segments;
        if (flowSplit % 2 == 0) {
            int decodedLength = 3 - (ViewConfiguration.getTouchSlop() >> 8);
            float minVolume = AudioTrack.getMinVolume();
            int decodedRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
            int decodedOffset = 191 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decodeStrings(decodedLength, decodedRotation, true, decodedOffset, "", decoded);
            segments = Arrays.asList(className.split(((String) decoded[0]).intern()));
            if (segments.size() <= 3) {
                int flowShort = opState + 97;
                opSeed = flowShort % 128;
                int parityShort = flowShort % 2;
                return className;
            }
        } else {
            int decodedLength = (ViewConfiguration.getTouchSlop() << 8) * 2;
            float minVolume = AudioTrack.getMinVolume();
            int decodedRotation = (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1) * 2;
            int decodedOffset = 10976 >>> View.MeasureSpec.makeMeasureSpec(1, 1);
            Object[] decoded = new Object[1];
            decodeStrings(decodedLength, decodedRotation, false, decodedOffset, "", decoded);
            segments = Arrays.asList(className.split(((String) decoded[0]).intern()));
            if (segments.size() <= 3) {
                int flowShort = opState + 97;
                opSeed = flowShort % 128;
                int parityShort = flowShort % 2;
                return className;
            }
        }
        int joinLength = TextUtils.indexOf("", "", 0) + 1;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int joinRotation = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        float complexToFloat = TypedValue.complexToFloat(0);
        int joinOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 161;
        Object[] joiner = new Object[1];
        decodeStrings(joinLength, joinRotation, true, joinOffset, "", joiner);
        return TextUtils.join(((String) joiner[0]).intern(), segments.subList(0, 3));
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStrings(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
        // Each output char starts as offset plus the source char and is then replaced by a cached
        // two-int call given that sum and keyBase. Afterwards the array is rotated left by
        // rotation places when rotation is positive, and then reversed when reverse is true.
        // Exceptions thrown through reflection are unwrapped before being rethrown.
        try {
            Object chars;
            if (encoded != null) {
                int flow = decodeSeed + 125;
                decodeState = flow % 128;
                if (flow % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            ShiftCipherState state = new ShiftCipherState();
            char[] result = new char[length];
            state.index = 0;
            // state.index changes only through the cached step call, which receives the state
            // object twice; nothing else in the loop advances it.
            while (state.index < length) {
                int position = state.index;
                char shifted = result[position] = (char) (offset + (state.current = source[position]));
                int key = keyBase;
                Object[] mixArgs = new Object[2];
                mixArgs[1] = key;
                mixArgs[0] = (int) shifted;
                Map map = ClassResolver.methodCache;
                Object cached = map.get(-730692012);
                if (cached == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class resolved = (Class) ClassResolver.loadClass((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0) + 42);
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    cached = resolved.getMethod("", types);
                    map.put(-730692012, cached);
                }
                char mixed = (Character) ((Method) cached).invoke(null, mixArgs);
                result[position] = mixed;
                Object[] stepArgs = {state, state};
                cached = map.get(-1658588331);
                if (cached == null) {
                    cached = ((Class) ClassResolver.loadClass(TextUtils.indexOf("", ""),
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                            .getMethod("", Object.class, Object.class);
                    map.put(-1658588331, cached);
                }
                ((Method) cached).invoke(null, stepArgs);
            }
            // Rotates left by shift. With length 5, shift 2 and chars a b c d e, the last three
            // move to the front and the first two to the end, giving c d e a b. A rotation of 0 or
            // less skips this step.
            if (rotation > 0) {
                int flow = decodeState + 75;
                decodeSeed = flow % 128;
                int parity = flow % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int shift = state.shift;
                System.arraycopy(copy, 0, result, length - shift, shift);
                int shiftAgain = state.shift;
                System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
            }
            // Reversal reads result from the end, so position 0 gets the last char, and c d e a b
            // becomes b a e d c.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int position = state.index;
                    reversed[position] = result[length - position - 1];
                    Object[] stepArgs = {state, state};
                    Map map = ClassResolver.methodCache;
                    Object cached = map.get(-1658588331);
                    if (cached == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) ClassResolver.loadClass(classIndex, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, cached);
                    }
                    ((Method) cached).invoke(null, stepArgs);
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selector 1 of dispatch returns the tracker's trackedViews list itself, not a copy.
     */
    private static Object readTrackedViews(Object[] args) {
        WebViewTracker tracker = (WebViewTracker) args[0];
        int flow = opState + 125;
        int state = flow % 128;
        opSeed = state;
        boolean trapped = flow % 2 == 0;
        List<View> list = tracker.trackedViews;
        if (trapped) {
            throw null;
        }
        state += 79;
        opState = state % 128;
        int parity = state % 2;
        return list;
    }

    /**
     * Selector 2 of dispatch returns the tracker's layoutListener.
     */
    private static Object readLayoutListener(Object[] args) {
        WebViewTracker tracker = (WebViewTracker) args[0];
        int flow = opSeed + 47;
        opState = flow % 128;
        boolean trapped = flow % 2 != 0;
        View.OnLayoutChangeListener listener = tracker.layoutListener;
        if (trapped) {
            int trap = 86 / 0;
        }
        return listener;
    }

    /**
     * The dispatch keys 2618399 and -2618397 sum to 2, which selects readLayoutListener.
     */
    public static View.OnLayoutChangeListener getListenerOf(WebViewTracker tracker) {
        return (View.OnLayoutChangeListener) dispatch(new Object[]{tracker}, 2618399, -2618397,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns the lazily loaded class, which is null until onViewAttached has loaded it
     * successfully.
     */
    public static Class getWebViewClass(WebViewTracker tracker) {
        int flow = opState + 89;
        int state = opSeed = flow % 128;
        int parity = flow % 2;
        Class webViewClass = tracker.webViewClass;
        int flowAfter = state + 39;
        opState = flowAfter % 128;
        if (flowAfter % 2 != 0) {
            throw null;
        }
        return webViewClass;
    }

    /**
     * Returns the live listenerMap, so the puts and removes that attachListener makes through this
     * accessor change the tracker's own map.
     */
    public static Map getListenerMap(WebViewTracker tracker) {
        int flow = opSeed + 105;
        int state = opState = flow % 128;
        int parity = flow % 2;
        Map<View, View.OnLayoutChangeListener> map = tracker.listenerMap;
        int flowAfter = state + 11;
        opSeed = flowAfter % 128;
        int parityAfter = flowAfter % 2;
        return map;
    }

    /**
     * -1297920879 + 1297920880 = 1, so dispatch reads trackedViews.
     */
    public static List getTrackedViews(WebViewTracker tracker) {
        return (List) dispatch(new Object[]{tracker}, -1297920879, 1297920880, (int) System.currentTimeMillis());
    }

    /**
     * -218696753 + 218696753 = 0, which matches no case, so dispatch falls to default and returns
     * the config.
     */
    public static TrackingConfig getConfig(WebViewTracker tracker) {
        return (TrackingConfig) dispatch(new Object[]{tracker}, -218696753, 218696753, (int) System.currentTimeMillis());
    }

    /**
     * Static bridge to the private trackViews, so callers holding only a tracker reference can
     * start tracking for a list of root views.
     */
    public static void trackViewsOf(WebViewTracker tracker, List views) {
        int flow = opSeed + 25;
        opState = flow % 128;
        int parity = flow % 2;
        tracker.trackViews(views);
        int flowAfter = opState + 109;
        opSeed = flowAfter % 128;
        int parityAfter = flowAfter % 2;
    }

    /**
     * Static bridge to the private collectViews. The arguments are passed through unchanged, and
     * matches are appended to result.
     */
    public static void scanViews(Activity activity, View view, Class targetClass, boolean recursive, List levels, List excludedPackages, List result) {
        int flow = opSeed + 89;
        opState = flow % 128;
        int parity = flow % 2;
        collectViews(activity, view, targetClass, recursive, levels, excludedPackages, result);
        int flowAfter = opState + 107;
        opSeed = flowAfter % 128;
        if (flowAfter % 2 == 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Sets keyBase. It is called from the static initializer, and calling it again only rewrites
     * the same value.
     */
    public static void initStatics() {
        keyBase = 287397470;
    }

    // Selects a field reader from the two keys; the third argument does not change the result.
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // The selector reduces to first + second. With noise 0, the expression becomes 979b - 979a
        // - 978b + 980a = a + b, and with noise -1 the extra terms also cancel to a + b. So
        // 2618399 and -2618397 give 2 (readLayoutListener), a sum of 1 gives readTrackedViews, and
        // any other sum returns the config.
        int notSecond = ~second;
        int notNoise = ~noise;
        int selector = (~(first | notNoise) | ~(notSecond | noise)) * 979
                + ((first | noise) * -979 + (~(notSecond | notNoise) * 979 + (second * -978 + first * 980)));
        switch (selector) {
            case 1:
                return readTrackedViews(args);
            case 2:
                return readLayoutListener(args);
            default:
                WebViewTracker tracker = (WebViewTracker) args[0];
                int flow = opSeed + 81;
                int state = opState = flow % 128;
                int parity = flow % 2;
                Object result = tracker.config;
                int flowAfter = state + 105;
                opSeed = flowAfter % 128;
                int parityAfter = flowAfter % 2;
                return result;
        }
    }

    /**
     * Unchecked-rethrow helper used by detachAll, decodeStrings, decodeText, decryptString and
     * decryptChars to rethrow reflection failures without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds the parsed options for one tracker. Instances are inner objects bound to the enclosing
     * tracker, which is stored in owner. Reads go through static getters that take the instance,
     * and writes go through private setters. A few fields are reached only through access, whose
     * two integer keys sum to a case number.
     */
    public final class TrackingConfig {
        private static int cipherState;
        private static int cipherSeed = 1;

        private static int counterB = 1;

        private static int counterA;

        /**
         * streamMask, streamKeyChar and streamKeyInt are XORed with one 64-bit constant inside
         * decryptChars; the roundKey chars are XORed with another inside decryptString.
         */
        private static long streamMask = -6542782394566060766L;
        private static char roundKeyB = '\uf11c';
        private static char streamKeyChar = '\u2243';
        private static int streamKeyInt = -919218910;
        private static char roundKeyC = '\ucd91';
        private static char roundKeyA = '\ud9ff';
        private static char roundKeyD = '\u6b52';

        /**
         * includeChildren, trackDom, pageEvents and strictMatch are only forwarded to
         * WebViewDataProviderImpl.init by trackView.
         */
        private boolean          includeChildren;
        private boolean          deepScan;
        /**
         * When true, trackView resumes the root view itself instead of searching it for WebViews.
         */
        private boolean          logEnabled;
        private boolean          trackDom;
        private boolean          strictMatch;
        /**
         * Passed to ViewUtils.findViewsIn by trackView. It is reachable only through access cases
         * 2 (write) and 3 (read).
         */
        private boolean          autoAttach;
        /**
         * Lets trackView resume a root view that already has an owner.
         */
        private boolean          forceReload;
        private String           tag;
        /**
         * trackView tracks only WebViews whose runtime class name starts with this value; it is
         * read through access case 1.
         */
        private String           classPrefix;
        /**
         * trackView splits this into the list passed to the provider, or passes null when it is
         * empty.
         */
        private String           pattern;
        /**
         * Class name that onViewAttached loads with Class.forName and includes in its error log.
         */
        private String           webViewClassName;
        private boolean          pageEvents;
        private WebViewTracker   owner;
        /**
         * levels and excludedClasses narrow the search that trackView runs through
         * ViewUtils.findViewsIn.
         */
        private List<Integer>    levels;
        /**
         * Activity class names that onViewAttached refuses to track; an empty list excludes no
         * activity.
         */
        private List<String>     classNames;
        private List<String>     excludedClasses;
        /**
         * Package prefixes checked by matchesPackage inside isTrackable; an empty list accepts
         * every view.
         */
        private List<String>     selectors;


        /**
         * Starts with empty lists, all flags false and all strings null, so list getters return
         * empty collections rather than null before any JSON is applied.
         */
        public TrackingConfig() {
            owner = WebViewTracker.this;
            levels = new ArrayList<>();
            classNames = new ArrayList<>();
            excludedClasses = new ArrayList<>();
            selectors = new ArrayList<>();
        }

        /**
         * Reads each option from json under a decoded key. Missing booleans fall back to false,
         * except trackDom and deepScan, which default to true. Missing strings become the empty
         * string per JSONObject.optString. List options go through JsonUtils.toList, and the list
         * setters ignore a null result, keeping the empty lists created above.
         */
        public TrackingConfig(JSONObject json) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            owner = WebViewTracker.this;
            levels = new ArrayList<>();
            classNames = new ArrayList<>();
            excludedClasses = new ArrayList<>();
            selectors = new ArrayList<>();

            int classNameKeyLength = 15 - TextUtils.indexOf("", "", 0);
            Object[] classNameKey = new Object[1];
            decryptString("", classNameKeyLength, classNameKey);
            setWebViewClassName(json.optString(((String) classNameKey[0]).intern()));

            char classPrefixKeyMask = (char) (42053 - View.getDefaultSize(0, 0));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int classPrefixKeyShift = 1943867589 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] classPrefixKey = new Object[1];
            decryptChars(classPrefixKeyMask, classPrefixKeyShift, "", "", "", classPrefixKey);
            setClassPrefix(json.optString(((String) classPrefixKey[0]).intern()));

            char tagKeyMask = (char) TextUtils.indexOf("", "", 0);
            int tagKeyShift = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] tagKey = new Object[1];
            decryptChars(tagKeyMask, tagKeyShift, "", "", "", tagKey);
            setTag(json.optString(((String) tagKey[0]).intern()));

            char pageEventsKeyMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 8589);
            int pageEventsKeyShift = MotionEvent.axisFromString("") + 1;
            Object[] pageEventsKey = new Object[1];
            decryptChars(pageEventsKeyMask, pageEventsKeyShift, "", "", "", pageEventsKey);
            setPageEvents(json.optBoolean(((String) pageEventsKey[0]).intern()));

            int unusedKeyLength = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] unusedKey = new Object[1];
            decryptString("", unusedKeyLength, unusedKey);
            json.optBoolean(((String) unusedKey[0]).intern());

            int patternKeyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
            Object[] patternKey = new Object[1];
            decryptString("", patternKeyLength, patternKey);
            setPattern(json.optString(((String) patternKey[0]).intern()));

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int logEnabledKeyLength = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] logEnabledArgs = new Object[2];
            logEnabledArgs[0] = this;
            Object[] logEnabledKey = new Object[1];
            decryptString("", logEnabledKeyLength, logEnabledKey);
            logEnabledArgs[1] = json.optBoolean(((String) logEnabledKey[0]).intern());
            Method method = System.class.getMethod("", Object.class);
            // Case 4 of access (874453461 - 874453457 = 4) stores the flag through
            // applyLogEnabled.
            access(logEnabledArgs, 874453461, -874453457, ((Integer) method.invoke(null, this)).intValue());

            char forceReloadKeyMask = (char) (ExpandableListView.getPackedPositionType(0L) + 18457);
            float length = PointF.length(0.0F, 0.0F);
            int forceReloadKeyShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] forceReloadKey = new Object[1];
            decryptChars(forceReloadKeyMask, forceReloadKeyShift, "", "", "", forceReloadKey);
            setForceReload(json.optBoolean(((String) forceReloadKey[0]).intern()));

            char autoAttachKeyMask = (char) View.getDefaultSize(0, 0);
            int autoAttachKeyShift = -169247257 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] autoAttachArgs = new Object[2];
            autoAttachArgs[0] = this;
            Object[] autoAttachKey = new Object[1];
            decryptChars(autoAttachKeyMask, autoAttachKeyShift, "", "", "", autoAttachKey);
            autoAttachArgs[1] = json.optBoolean(((String) autoAttachKey[0]).intern());
            method = System.class.getMethod("", Object.class);
            // The keys sum to 2, so access calls applyAutoAttach.
            access(autoAttachArgs, 1624572540, -1624572538, ((Integer) method.invoke(null, this)).intValue());

            int trackDomKeyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
            Object[] trackDomKey = new Object[1];
            decryptString("", trackDomKeyLength, trackDomKey);
            // optBoolean with true as the fallback, so a missing or non-boolean value leaves
            // trackDom on.
            setTrackDom(json.optBoolean(((String) trackDomKey[0]).intern(), true));

            int strictMatchKeyLength = 10 - View.MeasureSpec.getSize(0);
            Object[] strictMatchKey = new Object[1];
            decryptString("", strictMatchKeyLength, strictMatchKey);
            setStrictMatch(json.optBoolean(((String) strictMatchKey[0]).intern()));

            int includeChildrenKeyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27;
            Object[] includeChildrenKey = new Object[1];
            decryptString("", includeChildrenKeyLength, includeChildrenKey);
            setIncludeChildren(json.optBoolean(((String) includeChildrenKey[0]).intern()));

            char deepScanKeyMask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int deepScanKeyShift = View.resolveSizeAndState(0, 0, 0);
            Object[] deepScanKey = new Object[1];
            decryptChars(deepScanKeyMask, deepScanKeyShift, "", "", "", deepScanKey);
            // As with trackDom, deepScan stays true unless json holds a false value under its key.
            setDeepScan(json.optBoolean(((String) deepScanKey[0]).intern(), true));

            int levelsKeyLength = ExpandableListView.getPackedPositionChild(0L) + 8;
            Object[] levelsKey = new Object[1];
            decryptString("", levelsKeyLength, levelsKey);
            // A missing array reaches setLevels as whatever toList makes of null; a null result
            // keeps the existing empty list.
            setLevels(JsonUtils.toList(json.optJSONArray(((String) levelsKey[0]).intern())));

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int classNamesKeyLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
            Object[] classNamesArgs = new Object[2];
            classNamesArgs[0] = this;
            Object[] classNamesKey = new Object[1];
            decryptString("", classNamesKeyLength, classNamesKey);
            classNamesArgs[1] = JsonUtils.toList(json.optJSONArray(((String) classNamesKey[0]).intern()));
            method = System.class.getMethod("", Object.class);
            // The keys sum to 0, the default case, so applyClassNames stores the list unless it is
            // null.
            access(classNamesArgs, 490548867, -490548867, ((Integer) method.invoke(null, this)).intValue());

            char excludedKeyMask = (char) (20425 - TextUtils.lastIndexOf("", '0'));
            int excludedKeyShift = -1756105965 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] excludedArgs = new Object[2];
            excludedArgs[0] = this;
            Object[] excludedKey = new Object[1];
            decryptChars(excludedKeyMask, excludedKeyShift, "", "", "", excludedKey);
            excludedArgs[1] = JsonUtils.toList(json.optJSONArray(((String) excludedKey[0]).intern()));
            // The keys sum to 5, so access calls applyExcludedClasses.
            access(excludedArgs, -347881958, 347881963,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());

            int selectorsKeyLength = 12 - TextUtils.indexOf("", '0');
            Object[] selectorsKey = new Object[1];
            decryptString("", selectorsKeyLength, selectorsKey);
            setSelectors(JsonUtils.toList(json.optJSONArray(((String) selectorsKey[0]).intern())));
        }

        /**
         * Returns the live list, not a copy; matchesPackage reads it on every isTrackable call.
         */
        public static List getSelectors(TrackingConfig trackingConfig) {
            int flow = counterA + 115;
            counterB = flow % 128;
            boolean trapped = flow % 2 == 0;
            List<String> list = trackingConfig.selectors;
            if (trapped) {
                throw null;
            }
            return list;
        }

        public static boolean getTrackDom(TrackingConfig trackingConfig) {
            int flow = counterA + 125;
            counterB = flow % 128;
            int parity = flow % 2;
            boolean value = trackingConfig.trackDom;
            int flowAfter = counterB + 23;
            counterA = flowAfter % 128;
            int parityAfter = flowAfter % 2;
            return value;
        }

        public static boolean getIncludeChildren(TrackingConfig trackingConfig) {
            int seed = counterB;
            int flow = seed + 41;
            counterA = flow % 128;
            int parity = flow % 2;
            boolean value = trackingConfig.includeChildren;
            int flowAfter = seed + 5;
            counterA = flowAfter % 128;
            int parityAfter = flowAfter % 2;
            return value;
        }

        public static boolean getPageEvents(TrackingConfig trackingConfig) {
            int flow = counterA + 101;
            int state = flow % 128;
            counterB = state;
            boolean trapped = flow % 2 == 0;
            boolean value = trackingConfig.pageEvents;
            if (trapped) {
                throw null;
            }
            state += 97;
            counterA = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return value;
        }

        public static String getPattern(TrackingConfig trackingConfig) {
            int flow = counterA + 75;
            counterB = flow % 128;
            boolean trapped = flow % 2 == 0;
            String value = trackingConfig.pattern;
            if (trapped) {
                int trap = 68 / 0;
            }
            return value;
        }

        public static boolean getStrictMatch(TrackingConfig trackingConfig) {
            int base = counterA;
            int flow = base + 121;
            counterB = flow % 128;
            int parity = flow % 2;
            boolean value = trackingConfig.strictMatch;
            int flowAfter = base + 39;
            counterB = flowAfter % 128;
            if (flowAfter % 2 != 0) {
                return value;
            }
            int trap = 79 / 0;
            return value;
        }

        private TrackingConfig setIncludeChildren(boolean value) {
            int base = counterB;
            int flow = base + 47;
            counterA = flow % 128;
            int parity = flow % 2;
            includeChildren = value;
            int flowAfter = base + 41;
            counterA = flowAfter % 128;
            if (flowAfter % 2 != 0) {
                throw null;
            }
            return this;
        }

        public static boolean getForceReload(TrackingConfig trackingConfig) {
            int flow = counterB + 61;
            counterA = flow % 128;
            int parity = flow % 2;
            boolean value = trackingConfig.forceReload;
            int flowAfter = counterA + 17;
            counterB = flowAfter % 128;
            if (flowAfter % 2 == 0) {
                throw null;
            }
            return value;
        }

        /**
         * Tag string passed as the first argument to provider.init in trackView.
         */
        public static String getTag(TrackingConfig trackingConfig) {
            int flow = counterB + 83;
            counterA = flow % 128;
            int parity = flow % 2;
            String value = trackingConfig.tag;
            int flowAfter = counterA + 55;
            counterB = flowAfter % 128;
            if (flowAfter % 2 == 0) {
                int trap = 14 / 0;
            }
            return value;
        }

        public static boolean getDeepScan(TrackingConfig trackingConfig) {
            int base = counterA;
            int flow = base + 71;
            counterB = flow % 128;
            int parity = flow % 2;
            boolean value = trackingConfig.deepScan;
            int flowAfter = base + 59;
            counterB = flowAfter % 128;
            int parityAfter = flowAfter % 2;
            return value;
        }

        public static boolean getLogEnabled(TrackingConfig trackingConfig) {
            int flow = counterA + 17;
            counterB = flow % 128;
            int parity = flow % 2;
            boolean value = trackingConfig.logEnabled;
            int flowAfter = counterB + 13;
            counterA = flowAfter % 128;
            if (flowAfter % 2 == 0) {
                return value;
            }
            int trap = 13 / 0;
            return value;
        }

        /**
         * Read by onViewAttached, both to load the class and to build the error message.
         */
        public static String getWebViewClassName(TrackingConfig trackingConfig) {
            int flow = counterB + 125;
            counterA = flow % 128;
            boolean trapped = flow % 2 != 0;
            String value = trackingConfig.webViewClassName;
            if (trapped) {
                throw null;
            }
            return value;
        }

        /**
         * Case 3 of access; the boolean is boxed into the Object return value.
         */
        private static Object readAutoAttach(Object[] args) {
            TrackingConfig config = (TrackingConfig) args[0];
            int flow = counterA + 119;
            counterB = flow % 128;
            int parity = flow % 2;
            boolean value = config.autoAttach;
            int flowAfter = counterB + 49;
            counterA = flowAfter % 128;
            if (flowAfter % 2 != 0) {
                int trap = 73 / 0;
                return value;
            }
            return value;
        }

        // Selects a field accessor from the two keys; the third argument does not change the result.
        public static Object access(Object[] args, int first, int second, int noise) {
            // With noise 0, the terms reduce to 235(a XOR b) - 470(a OR b) + 236a + 236b. Since a
            // XOR b = (a OR b) - (a AND b) and a + b = (a OR b) + (a AND b), the selector equals
            // first + second. getAutoAttach's keys -1002372607 and 1002372610 give 3, which
            // selects readAutoAttach. A sum of 0, or any value outside 1 to 5, reaches
            // applyClassNames.
            int notFirst = ~first;
            int selector = (~(first | ~second) | ~(second | notFirst | noise)) * 235
                    + ((~(notFirst | noise) | second) * -470 + ((~(~noise | notFirst) | second) * -235
                    + (second * 471 + first * 236)));
            switch (selector) {
                case 1:
                    return readClassPrefix(args);
                case 2:
                    return applyAutoAttach(args);
                case 3:
                    return readAutoAttach(args);
                case 4:
                    return applyLogEnabled(args);
                case 5:
                    return applyExcludedClasses(args);
                default:
                    return applyClassNames(args);
            }
        }

        /**
         * Live list consulted by onViewAttached on every call to decide whether an activity is
         * excluded.
         */
        public static List getClassNames(TrackingConfig trackingConfig) {
            int flow = counterB + 67;
            int state = flow % 128;
            counterA = state;
            boolean trapped = flow % 2 != 0;
            List<String> list = trackingConfig.classNames;
            if (trapped) {
                throw null;
            }
            state += 119;
            counterB = state % 128;
            int parity = state % 2;
            return list;
        }

        /**
         * Case 1 of access, used by trackView and getClassPrefix.
         */
        private static Object readClassPrefix(Object[] args) {
            TrackingConfig config = (TrackingConfig) args[0];
            int base = counterB;
            int flow = base + 91;
            counterA = flow % 128;
            int parity = flow % 2;
            String value = config.classPrefix;
            int flowAfter = base + 25;
            counterA = flowAfter % 128;
            if (flowAfter % 2 != 0) {
                throw null;
            }
            return value;
        }

        private TrackingConfig setDeepScan(boolean value) {
            int flow = counterA + 119;
            counterB = flow % 128;
            if (flow % 2 == 0) {
                deepScan = value;
                throw null;
            }
            deepScan = value;
            return this;
        }

        private TrackingConfig setStrictMatch(boolean value) {
            int flow = counterB + 9;
            int state = flow % 128;
            counterA = state;
            if (flow % 2 != 0) {
                strictMatch = value;
                throw null;
            }
            strictMatch = value;
            state += 115;
            counterB = state % 128;
            if (state % 2 == 0) {
                int trap = 48 / 0;
            }
            return this;
        }

        private TrackingConfig setPattern(String pattern) {
            int flow = counterA + 33;
            int state = flow % 128;
            counterB = state;
            if (flow % 2 != 0) {
                this.pattern = pattern;
            } else {
                this.pattern = pattern;
                int trap = 65 / 0;
            }
            state += 101;
            counterA = state % 128;
            int parity = state % 2;
            return this;
        }

        private TrackingConfig setTag(String value) {
            int flow = counterB + 95;
            counterA = flow % 128;
            if (flow % 2 == 0) {
                tag = value;
            } else {
                tag = value;
                int trap = 4 / 0;
            }
            return this;
        }

        /**
         * Passed unchanged to ViewUtils.findViewsIn by trackView.
         */
        public static List getExcludedClasses(TrackingConfig trackingConfig) {
            int base = counterA;
            int flow = base + 91;
            counterB = flow % 128;
            int parity = flow % 2;
            List<String> list = trackingConfig.excludedClasses;
            int flowAfter = base + 77;
            counterB = flowAfter % 128;
            if (flowAfter % 2 == 0) {
                throw null;
            }
            return list;
        }

        private TrackingConfig setPageEvents(boolean value) {
            int flow = counterA + 7;
            counterB = flow % 128;
            int parity = flow % 2;
            pageEvents = value;
            int flowAfter = counterB + 105;
            counterA = flowAfter % 128;
            int parityAfter = flowAfter % 2;
            return this;
        }

        /**
         * Passed unchanged to ViewUtils.findViewsIn by trackView.
         */
        public static List getLevels(TrackingConfig trackingConfig) {
            int flow = counterB + 67;
            counterA = flow % 128;
            boolean trapped = flow % 2 != 0;
            List<Integer> list = trackingConfig.levels;
            if (trapped) {
                throw null;
            }
            return list;
        }

        private TrackingConfig setClassPrefix(String value) {
            int flow = counterA + 113;
            counterB = flow % 128;
            if (flow % 2 == 0) {
                classPrefix = value;
                throw null;
            }
            classPrefix = value;
            return this;
        }

        private TrackingConfig setWebViewClassName(String value) {
            int flow = counterB + 61;
            counterA = flow % 128;
            if (flow % 2 != 0) {
                webViewClassName = value;
                throw null;
            }
            webViewClassName = value;
            return this;
        }

        /**
         * Case 5 of access. A null list leaves the current excludedClasses in place, and the
         * config is returned either way.
         */
        private static Object applyExcludedClasses(Object[] args) {
            TrackingConfig config = (TrackingConfig) args[0];
            List list = (List) args[1];
            int base = counterB;
            int flow = base + 55;
            counterA = flow % 128;
            if (flow % 2 != 0) {
                int trap = 21 / 0;
            }
            if (list == null) {
                base += 3;
                counterA = base % 128;
                int parity = base % 2;
                return config;
            }
            int flowSet = base + 71;
            counterA = flowSet % 128;
            int paritySet = flowSet % 2;
            config.excludedClasses = list;
            base += 3;
            counterA = base % 128;
            int parityAfter = base % 2;
            return config;
        }

        private TrackingConfig setTrackDom(boolean value) {
            int base = counterA;
            int flow = base + 79;
            counterB = flow % 128;
            if (flow % 2 == 0) {
                trackDom = value;
                throw null;
            }
            trackDom = value;
            base += 25;
            counterB = base % 128;
            if (base % 2 == 0) {
                throw null;
            }
            return this;
        }

        private TrackingConfig setForceReload(boolean value) {
            int base = counterB;
            int flow = base + 123;
            counterA = flow % 128;
            if (flow % 2 != 0) {
                forceReload = value;
                throw null;
            }
            forceReload = value;
            base += 85;
            counterA = base % 128;
            if (base % 2 != 0) {
                int trap = 94 / 0;
            }
            return this;
        }

        /**
         * Case 4 of access. args[1] is unboxed from a Boolean, so a null there throws
         * NullPointerException.
         */
        private static Object applyLogEnabled(Object[] args) {
            TrackingConfig config = (TrackingConfig) args[0];
            boolean value = (Boolean) args[1];
            int flow = counterB + 85;
            counterA = flow % 128;
            if (flow % 2 != 0) {
                config.logEnabled = value;
                throw null;
            }
            config.logEnabled = value;
            return config;
        }

        /**
         * Case 2 of access; args[1] is unboxed from a Boolean and stored as autoAttach.
         */
        private static Object applyAutoAttach(Object[] args) {
            TrackingConfig config = (TrackingConfig) args[0];
            boolean value = (Boolean) args[1];
            int flow = counterA + 103;
            counterB = flow % 128;
            int parity = flow % 2;
            config.autoAttach = value;
            int flowAfter = counterB + 69;
            counterA = flowAfter % 128;
            if (flowAfter % 2 == 0) {
                return config;
            }
            int trap = 99 / 0;
            return config;
        }

        /**
         * Goes through access with keys summing to 5 rather than writing the field, so the null
         * check in applyExcludedClasses applies here too.
         */
        private TrackingConfig setExcludedClasses(List<String> list) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            Object[] args = {this, list};
            Class[] types = {Object.class};
            return (TrackingConfig) access(args, -347881958, 347881963,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        private TrackingConfig setAutoAttach(boolean value) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            Object[] args = {this, value};
            Class[] types = {Object.class};
            return (TrackingConfig) access(args, 1624572540, -1624572538,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        /**
         * The keys sum to 0, so the default case applyClassNames stores the list when it is not
         * null.
         */
        private TrackingConfig setClassNames(List<String> list) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            Object[] args = {this, list};
            Class[] types = {Object.class};
            return (TrackingConfig) access(args, 490548867, -490548867,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        /**
         * The keys sum to 1, so access returns classPrefix through readClassPrefix.
         */
        public static String getClassPrefix(TrackingConfig trackingConfig) {
            return (String) access(new Object[]{trackingConfig}, -1331819403, 1331819404, (int) System.currentTimeMillis());
        }

        /**
         * The keys sum to 4, so the value is stored by applyLogEnabled.
         */
        private TrackingConfig setLogEnabled(boolean value) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            Object[] args = {this, value};
            Class[] types = {Object.class};
            return (TrackingConfig) access(args, 874453461, -874453457,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        /**
         * Default case of access; it replaces classNames only with a non-null list.
         */
        private static Object applyClassNames(Object[] args) {
            TrackingConfig config = (TrackingConfig) args[0];
            List list = (List) args[1];
            int flow = counterA + 95;
            int state = flow % 128;
            counterB = state;
            if (flow % 2 == 0) {
                throw null;
            }
            if (list != null) {
                config.classNames = list;
            }
            state += 75;
            counterA = state % 128;
            if (state % 2 != 0) {
                int trap = 84 / 0;
            }
            return config;
        }

        /**
         * A null list keeps the current levels, so a missing JSON array leaves the empty list from
         * the constructor.
         */
        private TrackingConfig setLevels(List<Integer> list) {
            int flow = counterB + 45;
            int state = flow % 128;
            counterA = state;
            if (flow % 2 != 0) {
                int trap = 44 / 0;
            }
            if (list == null) {
                return this;
            }
            state += 61;
            counterB = state % 128;
            if (state % 2 != 0) {
                levels = list;
            } else {
                levels = list;
                int trap = 39 / 0;
            }
            return this;
        }

        /**
         * A null list keeps the current selectors, which makes matchesPackage accept every view.
         */
        private TrackingConfig setSelectors(List<String> list) {
            if (list != null) {
                int flow = counterA + 7;
                counterB = flow % 128;
                int parity = flow % 2;
                selectors = list;
            }
            int flowAfter = counterB + 21;
            counterA = flowAfter % 128;
            int parityAfter = flowAfter % 2;
            return this;
        }

        /**
         * The keys sum to 3, so access returns autoAttach through readAutoAttach.
         */
        public static boolean getAutoAttach(TrackingConfig trackingConfig) {
            return (Boolean) access(new Object[]{trackingConfig}, -1002372607, 1002372610, (int) System.currentTimeMillis());
        }

        // Decodes an obfuscated string of the given length into out[0].
        private static void decryptString(String encoded, int length, Object[] out) {
            // Works on two chars at a time. Each pair goes through 16 rounds. In each round, the
            // right char is recomputed by a cached four-int call from the left char, a running sum
            // and roundKeyA/roundKeyB. The left char is then recomputed from the new right char
            // using roundKeyC/roundKeyD. The finished pairs fill result, and out[0] takes the
            // first length chars.
            try {
                Object chars;
                if (encoded != null) {
                    int flow = cipherState + 109;
                    cipherSeed = flow % 128;
                    int parity = flow % 2;
                    chars = encoded.toCharArray();
                    int flowAfter = cipherSeed + 109;
                    cipherState = flowAfter % 128;
                    int parityAfter = flowAfter % 2;
                } else {
                    chars = encoded;
                }
                char[] source = (char[]) chars;
                PairCipherState state = new PairCipherState();
                char[] result = new char[source.length];
                state.index = 0;
                char[] pair = new char[2];
                // Each pair reads source[position + 1], so source must have an even length. The
                // index advances only through the cached step call.
                while (state.index < source.length) {
                    int position = state.index;
                    pair[0] = source[position];
                    position++;
                    pair[1] = source[position];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (roundKeyA ^ 0x77233348d27aa80cL);
                        int shiftedLeft = left >>> 5;
                        char keyLeft = roundKeyB;
                        Object[] leftArgs = new Object[4];
                        leftArgs[3] = (int) keyLeft;
                        leftArgs[2] = shiftedLeft;
                        leftArgs[1] = mixedLeft;
                        leftArgs[0] = (int) right;
                        Map map = ClassResolver.methodCache;
                        Object cached = map.get(-952725446);
                        if (cached == null) {
                            int mode = View.MeasureSpec.getMode(0);
                            char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class resolved = (Class) ClassResolver.loadClass(mode, classKey,
                                    42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            Class[] types = {int.class, int.class, int.class, int.class};
                            cached = resolved.getMethod("", types);
                            map.put(-952725446, cached);
                        }
                        char newRight = (Character) ((Method) cached).invoke(null, leftArgs);
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (roundKeyC ^ 0x77233348d27aa80cL);
                        int shiftedRight = newRight >>> 5;
                        char keyRight = roundKeyD;
                        Object[] rightArgs = new Object[4];
                        rightArgs[3] = (int) keyRight;
                        rightArgs[2] = shiftedRight;
                        rightArgs[1] = mixedRight;
                        rightArgs[0] = (int) currentLeft;
                        cached = map.get(-952725446);
                        if (cached == null) {
                            Class resolved = (Class) ClassResolver.loadClass(KeyEvent.getDeadChar(0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    41 - TextUtils.getCapsMode("", 0, 0));
                            Class[] types = {int.class, int.class, int.class, int.class};
                            cached = resolved.getMethod("", types);
                            map.put(-952725446, cached);
                        }
                        char newLeft = (Character) ((Method) cached).invoke(null, rightArgs);
                        pair[0] = newLeft;
                        // After 16 rounds, the sum has dropped by 16 × 40503 = 648048, from 58224
                        // to -589824.
                        sum -= 40503;
                        int flowRound = cipherSeed + 69;
                        cipherState = flowRound % 128;
                        int parityRound = flowRound % 2;
                    }
                    int index = state.index;
                    result[index] = pair[0];
                    result[index + 1] = pair[1];
                    Object[] stepArgs = {state, state};
                    Map map = ClassResolver.methodCache;
                    Object cached = map.get(-1234941609);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')), 40 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1234941609, cached);
                    }
                    ((Method) cached).invoke(null, stepArgs);
                }
                // length must not exceed the result array's size, or the String constructor throws
                // IndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
        }

        // Decodes an obfuscated string into out[0].
        private static void decryptChars(char keyMask, int tableShift, String tableText, String keyText, String encoded, Object[] out) {
            // Keeps working copies of the key and the table, changes key[0] with keyMask and
            // table[2] with tableShift, and then gets a table index and a key index for each
            // position from cached calls on the state. The table entry at the key index is
            // remixed, and the key entry takes state.current. The output char is that value XORed
            // with the input char and three constant-derived values, so earlier positions change
            // the key used by later ones.
            try {
                int flow = cipherState + 25;
                cipherSeed = flow % 128;
                Object encodedChars;
                if (flow % 2 == 0) {
                    int trap = 28 / 0;
                    if (encoded == null) {
                        encodedChars = encoded;
                    } else {
                        encodedChars = encoded.toCharArray();
                    }
                } else if (encoded == null) {
                    encodedChars = encoded;
                } else {
                    encodedChars = encoded.toCharArray();
                }
                char[] data = (char[]) encodedChars;
                Object keyObject;
                if (keyText == null) {
                    keyObject = keyText;
                } else {
                    keyObject = keyText.toCharArray();
                }
                char[] keyChars = (char[]) keyObject;
                Object tableObject;
                if (tableText != null) {
                    int flowTable = cipherSeed + 81;
                    cipherState = flowTable % 128;
                    if (flowTable % 2 == 0) {
                        tableObject = tableText.toCharArray();
                    } else {
                        tableObject = tableText.toCharArray();
                        int trap = 63 / 0;
                    }
                } else {
                    tableObject = tableText;
                }
                char[] table = (char[]) tableObject;
                StreamCipherState state = new StreamCipherState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = table.length;
                char[] mixTable = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(table, 0, mixTable, 0, tableLength);
                // Both adjustments touch only the copies. The table needs at least three entries
                // for the write at index 2.
                key[0] ^= keyMask;
                mixTable[2] += (char) tableShift;
                int dataLength = data.length;
                char[] result = new char[dataLength];
                state.position = 0;
                while (state.position < dataLength) {
                    Object[] tableIndexArgs = {state};
                    Map map = ClassResolver.methodCache;
                    Object cached = map.get(844572084);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ClassResolver.loadClass(1
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                MotionEvent.axisFromString("") + 42)).getMethod("", Object.class);
                        map.put(844572084, cached);
                    }
                    int tableIndex = (Integer) ((Method) cached).invoke(null, tableIndexArgs);
                    Object[] keyIndexArgs = {state};
                    cached = map.get(-204678676);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.loadClass(View.resolveSize(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class);
                        map.put(-204678676, cached);
                    }
                    int keyIndex = (Integer) ((Method) cached).invoke(null, keyIndexArgs);
                    // The key is indexed by position % 4 here, so it needs at least four chars;
                    // position 5, for example, uses key[1].
                    int keyProduct = key[state.position % 4] * 32718;
                    char tableChar = mixTable[tableIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = keyProduct;
                    updateArgs[0] = state;
                    cached = map.get(786100179);
                    if (cached == null) {
                        Class resolved = (Class) ClassResolver.loadClass(TextUtils.getCapsMode("", 0, 0),
                                (char) TextUtils.getTrimmedLength(""), -16777175 - Color.rgb(0, 0, 0));
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        cached = resolved.getMethod("", types);
                        map.put(786100179, cached);
                    }
                    ((Method) cached).invoke(null, updateArgs);
                    int mixProduct = key[keyIndex] * 32718;
                    char mixChar = mixTable[tableIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) mixChar;
                    mixArgs[0] = mixProduct;
                    cached = map.get(1393811622);
                    if (cached == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class resolved = (Class) ClassResolver.loadClass(packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1, (char) View.resolveSize(0, 0),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        cached = resolved.getMethod("", types);
                        map.put(1393811622, cached);
                    }
                    char mixed = (Character) ((Method) cached).invoke(null, mixArgs);
                    mixTable[keyIndex] = mixed;
                    char carry = key[keyIndex] = state.current;
                    int position = state.position;
                    long combined = carry ^ data[position] ^ (streamMask ^ 0xa5335e13c935d522L);
                    result[position] = (char) (int) ((int) (streamKeyInt ^ 0xa5335e13c935d522L) ^ combined
                            ^ (char) (int) (streamKeyChar ^ 0xa5335e13c935d522L));
                    // Advancing the position is the last step of the iteration, so every call
                    // above sees the index of the char being written.
                    state.position = position + 1;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
        }
    }
}
