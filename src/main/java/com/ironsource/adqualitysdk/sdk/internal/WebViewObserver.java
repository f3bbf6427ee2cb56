/*
 * Watches view hierarchies for a configured view class, hands each matching view to the base
 * tracker, and gathers WebViews beneath a target for reporting. Construction and configure both go
 * through dispatch with codes that sum to zero, which reaches applyConfig. applyConfig parses the
 * JSON into an ObserverConfig, loads the class named there and, if it loads, dispatches again with
 * a sum of two to reach doRegister. Once registered, onViewAttached searches each attached root
 * for a descendant of that class; if none is present yet and a class-name prefix is configured, it
 * waits on layout changes of a matching child until the target appears. trackedViews records which
 * views were started, so each is started once and stopped only if it was started. JSON keys and
 * log text are produced at runtime by decodeString and the config's decoders, all of which share
 * MethodCache's reflective method map.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * The extends and implements clauses make this observer the base tracker, a layout listener and
 * the receiver of attach and detach callbacks at once; asPair hands out this same object.
 */
@SuppressWarnings({"JavaReflectionMemberAccess", "unchecked"})
public final class WebViewObserver extends BaseLifecycleTracker implements View.OnLayoutChangeListener,
    ViewAttachListener {

    // Stepped inside decodeString by adding a constant and reducing modulo 128, so both stay in
    // 0..127.
    private static int decodeCounter;
    private static int decodeState = 1;
    // Shared by the static and instance methods of the outer class; each update adds a constant
    // and reduces modulo 128, keeping both in 0..127, and several branches test the parity of an
    // update.
    private static int flowCounter;
    // hasCharInput, isKeyed, keySalt and encodedChars are written only by initStatics and choose
    // how decodeString reads its input; isKeyed is tested first, so while it is true the byte
    // input is the one decoded.
    private static boolean hasCharInput;
    private static boolean isKeyed;
    private static int keySalt;
    // Alphabet that decodeString maps char by char and then indexes into; a null table skips the
    // mapping step.
    private static char[] encodedChars;
    private static int flowState;

    // Starts as a default ObserverConfig so the getters have an object before applyConfig replaces
    // it.
    private ObserverConfig config = new ObserverConfig();
    // Weak keys let a tracked view be garbage collected after it leaves the hierarchy even if
    // onViewDetached never removes it; the Boolean value carries nothing beyond presence.
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    // Set by applyConfig from the configured class name, and the searches in the attach, detach
    // and layout callbacks match descendants against it; it stays unset if that class fails to
    // load.
    private Class targetClass;

    static {
        // The static block seeds flowState and runs initStatics, so the decode flags are in place
        // before any constructor calls decodeString.
        flowState = 1;
        initStatics();
        KeyEvent.getModifierMetaStateMask();
        int step = flowCounter + 69;
        flowState = step % 128;
    }

    // Passes null to the base constructor, then dispatches (this, obj) with codes 1629469649 and
    // -1629469649, whose sum 0 selects applyConfig; constructing the observer therefore parses the
    // JSON, resolves the target class and registers. The identity hash is fetched reflectively
    // only to fill the seed, which the selector ignores.
    public WebViewObserver(final JSONObject obj) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super(null);
        Object[] hashArgs = new Object[1];
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = obj;
        hashArgs[0] = this;
        Class[] types = {Object.class};
        dispatch(args, 1629469649, -1629469649,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
    }

    // Decodes an obfuscated string from int, char or byte data into out[0].
    private static void decodeString(int[] data, String chars, int offset, String bytes, Object[] out) {
        try {
            // ISO-8859-1 maps each char 0..255 to one byte, so byteData has one entry per char;
            // Java bytes are signed, so chars above 0x7F come out negative before offset is added
            // to form an index.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            // state holds the loop index and length; the loops below read both from it, and the
            // reflected step calls receive it.
            ReverseState state = new ReverseState();
            char[] alphabet = encodedChars;
            Throwable error;
            decode: {
                // Each alphabet char goes through the method cached under 122475841, and the
                // results replace the alphabet for this call only; encodedChars itself is left
                // unchanged.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step = decodeCounter + 87;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            char c = alphabet[i];
                            char value;
                            try {
                                Object[] callArgs = {(int) c};
                                Map cache = MethodCache.cache;
                                // MethodCache.cache maps integer ids to reflected methods; on a
                                // miss the class is loaded, the method looked up and stored, so
                                // later calls skip the reflective lookup.
                                Object method = cache.get(122475841);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(TextUtils.indexOf("", "", 0),
                                            (char) (android.os.Process.myPid() >> 22),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41))
                                            .getMethod("", int.class);
                                    cache.put(122475841, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            mapped[i] = value;
                            i >>= 0;
                            continue;
                        }
                        char c = alphabet[i];
                        char value;
                        try {
                            Object[] callArgs = {(int) c};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(122475841);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        (char) Color.argb(0, 0, 0, 0), KeyEvent.keyCodeFromString("") + 41))
                                        .getMethod("", int.class);
                                cache.put(122475841, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[i] = value;
                        i++;
                    }
                    alphabet = mapped;
                }
                // keySalt goes through the method cached under 122565214, and the result is
                // subtracted from every decoded char below.
                int salt = keySalt;
                int saltValue;
                try {
                    Object[] callArgs = {salt};
                    Map cache = MethodCache.cache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), Color.argb(0, 0, 0, 0) + 41))
                                .getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    saltValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                // Byte mode reads the input back to front: result[idx] uses byteData[length - 1 -
                // idx], so for three bytes result[0] comes from byteData[2] and result[2] from
                // byteData[0]. Each byte plus offset indexes the mapped alphabet.
                if (isKeyed) {
                    int step = decodeCounter + 23;
                    decodeState = step % 128;
                    char[] result = new char[state.length = byteData.length];
                    state.idx = 0;
                    while (true) {
                        int idx = state.idx;
                        int last = state.length;
                        if (idx >= last) {
                            break;
                        }
                        last--;
                        result[idx] = (char) (alphabet[byteData[last - idx] + offset] - saltValue);
                        // The loop never increments state.idx itself; the method cached under
                        // -1176441533, called with state twice, is relied on to advance it so the
                        // loop reaches length.
                        try {
                            Object[] callArgs = {state, state};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) MethodCache.loadClass(complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.argb(0, 0, 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        int next = decodeState + 99;
                        decodeCounter = next % 128;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char mode mirrors byte mode but subtracts offset from each input char instead of
                // adding it, and returns from inside the loop once idx reaches length.
                if (hasCharInput) {
                    char[] result = new char[state.length = charData.length];
                    state.idx = 0;
                    while (true) {
                        int idx = state.idx;
                        int last = state.length;
                        if (idx >= last) {
                            out[0] = new String(result);
                            return;
                        }
                        last--;
                        result[idx] = (char) (alphabet[charData[last - idx] - offset] - saltValue);
                        try {
                            Object[] callArgs = {state, state};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                        + 1, (char) Color.green(0), 41 - View.MeasureSpec.getSize(0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                // Int mode, reached only when both flags are false, indexes the alphabet with
                // data[length - 1 - idx] - offset and advances state.idx locally rather than
                // through a reflected call.
                char[] result = new char[state.length = data.length];
                state.idx = 0;
                while (true) {
                    int idx = state.idx;
                    int last = state.length;
                    if (idx >= last) {
                        break;
                    }
                    int step = decodeState + 69;
                    int counter = decodeCounter = step % 128;
                    last--;
                    result[idx] = (char) (alphabet[data[last - idx] - offset] - saltValue);
                    idx++;
                    state.idx = idx;
                    int next = counter + 97;
                    decodeState = next % 128;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when a reflected call fails; the cause of an InvocationTargetException
            // is thrown so callers see the exception the invoked method raised rather than the
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Returns view unchanged; only the shared counters are stepped.
    private static View unwrapView(View view) {
        int counter = flowCounter;
        int step = counter + 89;
        flowState = step % 128;
        int next = counter + 53;
        flowState = next % 128;
        return view;
    }

    // Starts tracking a view once: the containsKey check skips views already recorded, and
    // startTracking gets the hex form of the view's hashCode as its id, for example a hashCode of
    // 255 gives "ff".
    private void trackView(final View v) {
        if (!trackedViews.containsKey(v)) {
            int step = flowCounter + 15;
            flowState = step % 128;
            if (step % 2 == 0) {
                trackedViews.put(v, Boolean.TRUE);
                startTracking(v, Integer.toHexString(v.hashCode()));
                int trap = 81 / 0;
            } else {
                trackedViews.put(v, Boolean.TRUE);
                startTracking(v, Integer.toHexString(v.hashCode()));
            }
        }
        int step = flowState + 31;
        flowCounter = step % 128;
    }

    // Depth-first, pre-order search below root for the first view whose class is cls or a subclass
    // of it. root itself is never tested and a non-ViewGroup root gives null. A child that fails
    // the test is searched through before its later siblings, so a deep match under child 0 wins
    // over a direct match at child 1.
    private View findChildOfClass(View root, Class cls) {
        int step = flowState + 83;
        int state = step % 128;
        flowCounter = state;
        if (step % 2 != 0) {
            throw null;
        }
        if (root instanceof ViewGroup) {
            state += 121;
            flowState = state % 128;
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                int loopStep = flowState + 23;
                flowCounter = loopStep % 128;
                View v = ((ViewGroup) root).getChildAt(i);
                if (cls.isAssignableFrom(v.getClass())) {
                    int found = flowState + 15;
                    flowCounter = found % 128;
                    return v;
                }
                v = findChildOfClass(v, cls);
                if (v != null)
                    return v;
            }
        }
        int end = flowCounter + 11;
        flowState = end % 128;
        return null;
    }

    // Same search order as findChildOfClass, but it matches a prefix of the fully qualified class
    // name, so "android.webkit" matches the name android.webkit.WebView.
    private View findChildByClassName(View root, String className) {
        int step = flowCounter + 101;
        flowState = step % 128;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = ((ViewGroup) root).getChildAt(i);
                if (v.getClass().getName().startsWith(className)) {
                    int counter = flowCounter;
                    int found = counter + 33;
                    flowState = found % 128;
                    int next = counter + 73;
                    flowState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return v;
                }
                v = findChildByClassName(v, className);
                if (v != null)
                    return v;
            }
        }
        return null;
    }

    // Fills webViews in place through ViewUtils.collectViews, limited to WebView, passing the
    // configured method name read with accessorDispatch and the config's searchOptions.
    private void scanWebViews(final View root, final List<WebView> webViews) {
        int step = flowCounter + 67;
        flowState = step % 128;
        Object[] args = {config};
        ViewUtils.collectViews(root, WebView.class,
            (String) ObserverConfig.accessorDispatch(args, 724440031, -724440031, (int) System.currentTimeMillis()),
            true, false, null, config.searchOptions, webViews);
        int next = flowState + 49;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // The selector evaluates to code + offset; the seed does not change the result.
    public static Object dispatch(Object[] args, int code, int offset, int seed) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int notCode = ~code;
        int notSeed = ~seed;
        // For every one of the eight bit combinations of code, offset and seed, the weighted
        // bitwise terms reduce to the bit sum of code and offset, which is why seed drops out; the
        // total wraps like ordinary int addition.
        int selector = (notCode | ~(offset | notSeed)) * 783
                + (~(notCode | notSeed | offset) * -783 + (~offset * -783 + (offset * -782 + code * 784)));
        // Worked values: 1629469649 + -1629469649 = 0 picks applyConfig, 1575510271 + -1575510269
        // = 2 picks doRegister, and 1125329861 + -1125329860 = 1 picks doUnregister; any other sum
        // also falls to applyConfig.
        return selector != 1 ? selector != 2 ? applyConfig(args) : doRegister(args) : doUnregister(args);
    }

    // Sets the decode flags, table and salt read by decodeString; the static initializer runs it,
    // and since it is public, calling it again resets them.
    public static void initStatics() {
        hasCharInput = true;
        encodedChars = new char[]{};
        isKeyed = true;
        keySalt = 343349377;
    }

    // Expects args[0] to be the observer and args[1] the JSON. It builds an ObserverConfig bound
    // to the observer, hands it to the base through setConfig and keeps it in config, then loads
    // the configured class. If the class is missing, it logs a warning and returns with
    // targetClass unchanged and no registration; on success it dispatches with a sum of 2 so
    // doRegister runs.
    private static Object applyConfig(Object[] args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] hashArgs = new Object[1];
        Object[] registerArgs = new Object[1];
        WebViewObserver observer = (WebViewObserver) args[0];
        JSONObject jsonConfig = (JSONObject) args[1];
        // The observer.new form is needed because ObserverConfig is an inner class tied to an
        // outer instance.
        ObserverConfig config = observer.new ObserverConfig(jsonConfig);
        observer.setConfig(config);
        observer.config = config;
        try {
            // Class.forName needs a fully qualified name and initializes the class it loads.
            observer.targetClass = Class.forName(ObserverConfig.getSettingsName(config));
            // registerArgs is filled only after the class loads, so the failure path never reaches
            // the register dispatch.
            registerArgs[0] = observer;
        } catch (ClassNotFoundException e) {
            // The warning's tag, prefix and suffix each come from decodeString; the message joins
            // prefix, class name, suffix and the exception's localized message in that order.
            float maxVolume = AudioTrack.getMaxVolume();
            int tagOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            Object[] tagOut = new Object[1];
            decodeString(null, null, tagOffset, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] prefixOut = new Object[1];
            decodeString(null, null, prefixOffset, "", prefixOut);
            StringBuilder message = builder.append(((String) prefixOut[0]).intern())
                    .append(ObserverConfig.getSettingsName(config));
            int suffixOffset = android.os.Process.getGidForName("") + 128;
            Object[] suffixOut = new Object[1];
            decodeString(null, null, suffixOffset, "", suffixOut);
            Logger.logWarning(tag, message.append(((String) suffixOut[0]).intern())
                    .append(e.getLocalizedMessage()).toString());
            return null;
        }
        int step = flowCounter + 41;
        int state = flowState = step % 128;
        int next = state + 59;
        flowCounter = next % 128;
        // hashArgs only supplies the seed, which does not affect which method dispatch selects.
        hashArgs[0] = observer;
        Class[] types = {Object.class};
        dispatch(registerArgs, 1575510271, -1575510269,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
        return null;
    }

    // Treats the target as a View by plain cast, so a target that is not a View throws
    // ClassCastException here.
    @Override
    public final View toView(Object target) {
        int step = flowState + 109;
        flowCounter = step % 128;
        View view = (View) target;
        if (step % 2 != 0) {
            unwrapView(view);
            throw null;
        }
        return unwrapView(view);
    }

    // A targetClass descendant already under root is tracked right away. Otherwise, when the
    // config's prefix is non-empty, the first descendant whose class name starts with it gets this
    // observer as a layout listener, so onLayoutChange can search again once that subtree lays
    // out. Without a prefix nothing more happens for this root.
    @Override
    public final void onViewAttached(View root) {
        int step = flowCounter + 105;
        flowState = step % 128;
        View view;
        if (step % 2 == 0) {
            view = findChildOfClass(root, targetClass);
            int trap = 68 / 0;
        } else {
            view = findChildOfClass(root, targetClass);
        }
        if (view != null) {
            int next = flowState + 69;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                trackView(view);
                int trap = 30 / 0;
            } else {
                trackView(view);
            }
        } else if (!TextUtils.isEmpty(ObserverConfig.getSettingsKey(config))) {
            int next = flowState + 59;
            flowCounter = next % 128;
            View childView = findChildByClassName(root, ObserverConfig.getSettingsKey(config));
            if (childView != null) {
                int found = flowCounter + 91;
                flowState = found % 128;
                childView.addOnLayoutChangeListener(this);
            }
        }
    }

    // Stops tracking only when the detached root holds a targetClass descendant that was in
    // trackedViews; removing it first lets a later attach start it again. stopTracking receives
    // the root rather than the found view.
    @Override
    public final void onViewDetached(View root) {
        View view = findChildOfClass(root, targetClass);
        if (view != null) {
            int step = flowCounter + 103;
            flowState = step % 128;
            if (trackedViews.remove(view) != null) {
                int next = flowCounter + 101;
                flowState = next % 128;
                stopTracking(root);
                if (next % 2 == 0) {
                    throw null;
                }
            }
        }
    }

    // Each layout of the watched child repeats the search below it, and the listener is removed
    // only after a match has been tracked, so it keeps firing until the target appears. Any
    // failure is passed to ErrorReporter with a decoded tag and message and false, and is not
    // thrown back into the layout pass.
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int step = flowCounter + 27;
        flowState = step % 128;
        try {
            View view;
            if (step % 2 == 0) {
                view = findChildOfClass(v, targetClass);
                int trap = 52 / 0;
            } else {
                view = findChildOfClass(v, targetClass);
            }
            if (view != null) {
                trackView(view);
                v.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable t) {
            int tagOffset = 127 - View.MeasureSpec.getMode(0);
            Object[] tagOut = new Object[1];
            decodeString(null, null, tagOffset, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
            Object[] messageOut = new Object[1];
            decodeString(null, null, messageOffset, "", messageOut);
            ErrorReporter.report(tag, ((String) messageOut[0]).intern(), t, false);
            return;
        }
        int next = flowCounter + 37;
        flowState = next % 128;
    }

    // Dispatches this with a sum of 2 to reach doRegister; passing this as the varargs argument of
    // invoke supplies the single Object that identityHashCode takes.
    public final void register() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        dispatch(args, 1575510271, -1575510269,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    // Casts target to View and lets scanWebViews add the WebViews found beneath it to webViews.
    @Override
    public final void collectWebViews(Object target, List webViews) {
        int step = flowCounter + 113;
        flowState = step % 128;
        scanWebViews((View) target, webViews);
        if (step % 2 == 0) {
            int trap = 38 / 0;
        }
        int next = flowState + 117;
        flowCounter = next % 128;
    }

    // Calls stopTracking(null) on the observer first, then passes the ViewTracker singleton and
    // the observer to ViewTracker.dispatch with codes summing to 0; reflective failures leave
    // through rethrow without wrapping.
    private static Object doRegister(Object[] args) {
        try {
            Object[] trackerArgs = new Object[2];
            BaseTracker tracker = (WebViewObserver) args[0];
            int step = flowState + 3;
            flowCounter = step % 128;
            tracker.stopTracking(null);
            ViewTracker viewTracker = (ViewTracker) (trackerArgs[0] = ViewTracker.getInstance());
            trackerArgs[1] = tracker;
            Class[] types = {Object.class};
            ViewTracker.dispatch(trackerArgs, 15008747, -15008747,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, viewTracker)).intValue());
            int next = flowCounter + 121;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Reached from unregister through a dispatch sum of 1; removes the observer from the
    // ViewTracker singleton's listeners.
    private static Object doUnregister(Object[] args) {
        WebViewObserver observer = (WebViewObserver) args[0];
        int step = flowState + 1;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ViewTracker.getInstance().removeListener(observer);
        } else {
            ViewTracker.getInstance().removeListener(observer);
            int trap = 56 / 0;
        }
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Builds a new WebViewDataProvider on every call; nothing is cached.
    @Override
    public final DataProvider createReportTarget() {
        WebViewDataProvider provider = new WebViewDataProvider();
        int step = flowCounter + 49;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return provider;
    }

    // Dispatches this with a sum of 1, which reaches doUnregister.
    private void unregister() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        dispatch(args, 1125329861, -1125329860,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    // Returns this observer itself as the BridgeCallback for WebView and View.
    @Override
    public final BridgeCallback<WebView, View> asPair() {
        int step = flowState + 97;
        int state = step % 128;
        flowCounter = state;
        if (step % 2 != 0) {
            throw null;
        }
        state += 63;
        flowState = state % 128;
        if (state % 2 != 0) {
            return this;
        }
        int trap = 7 / 0;
        return this;
    }

    // Re-runs applyConfig with new JSON through the sum-0 dispatch: config is replaced,
    // targetClass reloaded and the observer registered again. trackedViews is not cleared, so
    // views started under the earlier config stay recorded. Checked reflective exceptions leave
    // unchecked through rethrow.
    public final void configure(final JSONObject jsonConfig) {
        try {
            Object[] args = {this, jsonConfig};
            Class[] types = {Object.class};
            dispatch(args, 1629469649, -1629469649,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws its argument unchanged, checked or not, because the cast to T is erased at runtime;
    // the RuntimeException return type only lets callers write throw rethrow(t) so the compiler
    // sees the branch end. It never returns.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Holds the parsed settings: the class name the observer looks for, a method name passed on to
    // WebView collection, and a class-name prefix used to wait for the target. It also sets the
    // flags that go to the base config setters. Static accessors read the three fields for the
    // outer class.
    public final class ObserverConfig extends BaseLifecycleTracker.BaseConfig {

        /**
         * Counters stepped modulo 128 by the decoders and accessors, so they stay in 0..127.
         */
        private static int cipherCounter;
        private static int cipherState = 1;
        private static int accessCounter = 1;
        private static int accessState;
        /**
         * Key chars for decryptPairs; keyPart0 and keyPart2 are XORed with a long constant and cut
         * to 16 bits before use, while keyPart1 and keyPart3 go to the reflected method as they
         * are.
         */
        private static char keyPart0 = '\u91c9';
        private static char keyPart1 = '\u4678';
        private static char keyPart2 = '\ua22f';
        private static char keyPart3 = '\uf4ab';
        /**
         * Key table for decodeBlocks. Each entry goes through a reflected method before use, and
         * the round loop reads indexes 0..17, so the mapped table needs at least 18 entries.
         */
        private static int[] blockKey = {};
        private String className;
        private String methodName;
        private String prefix;

        /**
         * Leaves every field at its default, so the static getters return null until the JSON
         * constructor fills them.
         */
        public ObserverConfig() {
            super();
        }

        // Decrypts char pairs over 16 rounds and stores the first length chars in out[0].
        private static void decryptPairs(String input, int length, Object[] out) {
            try {
                char[] chars;
                if (input == null) {
                    chars = null;
                } else {
                    int step = cipherState + 21;
                    cipherCounter = step % 128;
                    chars = input.toCharArray();
                    int next = cipherState + 27;
                    cipherCounter = next % 128;
                }
                BlockState state = new BlockState();
                // Input is taken two chars per block, so its length is expected to be even; result
                // matches the input length, and out[0] keeps only its first length chars.
                char[] result = new char[chars.length];
                state.idx = 0;
                char[] block = new char[2];
                pairs:
                while (true) {
                    int idx = state.idx;
                    if (idx >= chars.length) {
                        break;
                    }
                    block[0] = chars[idx];
                    idx++;
                    block[1] = chars[idx];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                    // successive rounds see 58224, 17721, -22782 and so on. Each round first
                    // rebuilds the right half from the left, then the left from the new right.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + k), where k
                            // is the 16-bit result of keyPart0 XOR the constant. This value and
                            // left >>> 5 go with block[1] and keyPart1 to the four-int method
                            // cached under -952725446, and its char result becomes the new right
                            // half.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart0 ^ 0x77233348d27aa80cL);
                            int shifted = left >>> 5;
                            char secondKey = keyPart1;
                            Map cache;
                            char newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) secondKey;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                cache = MethodCache.cache;
                                Object method = cache.get(-952725446);
                                if (method == null) {
                                    Class loaded = (Class) MethodCache.loadClass(ViewConfiguration.getWindowTouchSlop()
                                            >> 8, (char) Color.alpha(0), 41 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    cache.put(-952725446, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // The second half-round does the same with the new right half,
                            // keyPart2 and keyPart3, and its result replaces the left half.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyPart2 ^ 0x77233348d27aa80cL);
                            int shiftedRight = newRight >>> 5;
                            char fourthKey = keyPart3;
                            char newLeft;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) fourthKey;
                                callArgs[2] = shiftedRight;
                                callArgs[1] = mixedRight;
                                callArgs[0] = (int) currentLeft;
                                Object method = cache.get(-952725446);
                                if (method == null) {
                                    int scrollDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    char opacity = (char) Drawable.resolveOpacity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) MethodCache.loadClass(scrollDelay, opacity,
                                            42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    cache.put(-952725446, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int step = cipherState + 103;
                            cipherCounter = step % 128;
                            continue;
                        }
                        // After 16 rounds both halves go to result at state.idx, and the method
                        // cached under -1234941609 is relied on to move state.idx past the pair
                        // before the next block.
                        int pos = state.idx;
                        result[pos] = block[0];
                        result[pos + 1] = block[1];
                        try {
                            Object[] callArgs = {state, state};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1234941609);
                            if (method == null) {
                                int blue = Color.blue(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) MethodCache.loadClass(blue,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1234941609, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue pairs;
                        } catch (Throwable t) {
                            error = t;
                        }
                        break;
                    }
                    // Reached only when a reflected call fails; an InvocationTargetException is
                    // unwrapped to its cause before throwing.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                out[0] = new String(result, 0, length);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Decrypts packed int blocks with the round keys and stores the first length chars in out[0].
        private static void decodeBlocks(int[] data, int length, Object[] out) {
            try {
                BlockCipher cipher = new BlockCipher();
                char[] halves = new char[4];
                // Each int supplies two chars, so result holds twice data.length. Output is
                // written four chars per block, so data is read as pairs of ints.
                char[] result = new char[data.length * 2];
                int[] key = blockKey;
                Throwable error;
                blocks: {
                    // The table is mapped through the method cached under 122833333 here, but only
                    // the length of this mapped copy is used, to size roundKeys.
                    if (key != null) {
                        int keyLength = key.length;
                        int[] mapped = new int[keyLength];
                        for (int i = 0; i < keyLength; i++) {
                            int value = key[i];
                            int mappedValue;
                            try {
                                Object[] callArgs = {value};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(android.os.Process.getThreadPriority(0)
                                            + 20 >> 6, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            View.MeasureSpec.getMode(0) + 41)).getMethod("", int.class);
                                    cache.put(122833333, method);
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            mapped[i] = mappedValue;
                        }
                        key = mapped;
                    }
                    int keyLength = key.length;
                    int[] roundKeys = new int[keyLength];
                    // The table is mapped a second time, and that copy is what fills roundKeys.
                    int[] source = blockKey;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] mapped = new int[sourceLength];
                        for (int i = 0; i < sourceLength; i++) {
                            int step = cipherState + 73;
                            cipherCounter = step % 128;
                            int value = source[i];
                            int mappedValue;
                            try {
                                Object[] callArgs = {value};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(View.resolveSize(0, 0),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            41 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                    cache.put(122833333, method);
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            mapped[i] = mappedValue;
                        }
                        source = mapped;
                    }
                    System.arraycopy(source, 0, roundKeys, 0, keyLength);
                    cipher.idx = 0;
                    int step = cipherCounter + 53;
                    while (true) {
                        cipherState = step % 128;
                        int idx = cipher.idx;
                        if (idx >= data.length) {
                            // Once every block is done, only the first length chars of result are
                            // kept.
                            out[0] = new String(result, 0, length);
                            return;
                        }
                        int word = data[idx];
                        char c0 = halves[0] = (char) (word >> 16);
                        char c1 = halves[1] = (char) word;
                        char c2 = halves[2] = (char) (data[idx + 1] >> 16);
                        idx++;
                        char c3 = halves[3] = (char) data[idx];
                        // Two input ints form one 64-bit block: the high and low 16 bits of
                        // data[idx] give left and those of data[idx + 1] give right, so data[idx]
                        // = 0x00010002 gives left = (1 << 16) + 2 = 0x00010002.
                        cipher.left = (c0 << 16) + c1;
                        cipher.right = (c2 << 16) + c3;
                        // roundKeys is reversed before and after each block, so the 16 rounds use
                        // the keys in reverse order and the array is back in its first order when
                        // the next block starts.
                        BlockCipher.reverseInts(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with a round key, passes it through
                            // BlockCipher.subWord and the method cached under 10695560, then
                            // shifts: the old right becomes left and the method's result becomes
                            // right.
                            int mixed = BlockCipher.subWord(cipher.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = cipher;
                                callArgs[2] = cipher;
                                callArgs[1] = mixed;
                                callArgs[0] = cipher;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) MethodCache.loadClass((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) - 1,
                                            (char) (MotionEvent.axisFromString("") + 1), Color.blue(0) + 41))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                        }
                        // After the rounds the halves are swapped back and XORed with
                        // roundKeys[16] and roundKeys[17], then split into four 16-bit chars for
                        // output.
                        int left = cipher.left;
                        int right = cipher.right;
                        int newRight = left ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipher.left = newLeft;
                        halves[0] = (char) (newLeft >>> 16);
                        halves[1] = (char) newLeft;
                        halves[2] = (char) (newRight >>> 16);
                        halves[3] = (char) newRight;
                        BlockCipher.reverseInts(roundKeys);
                        int pos = cipher.idx;
                        result[pos * 2] = halves[0];
                        result[pos * 2 + 1] = halves[1];
                        result[pos * 2 + 2] = halves[2];
                        result[pos * 2 + 3] = halves[3];
                        // cipher.idx moves only through the method cached under 1365438799;
                        // writing at pos * 2 through pos * 2 + 3 assumes it advances by two ints
                        // per block.
                        try {
                            Object[] callArgs = {cipher, cipher};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int uptimeSign = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                                char size = (char) View.MeasureSpec.getSize(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) MethodCache.loadClass(uptimeSign, size,
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break blocks;
                        }
                        step = cipherCounter + 37;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Reads methodName through accessorDispatch; the code, offset and seed passed here are
         * ignored there.
         */
        public static String getMethodName(ObserverConfig config) {
            return (String) accessorDispatch(new Object[]{config}, 724440031, -724440031, (int) System.currentTimeMillis());
        }

        /**
         * Returns the configured class name that applyConfig loads with Class.forName.
         */
        public static String getSettingsName(ObserverConfig config) {
            int step = accessCounter + 55;
            int state = step % 128;
            accessState = state;
            String name = config.className;
            if (step % 2 != 0) {
                int trap = 71 / 0;
            }
            state += 79;
            accessCounter = state % 128;
            return name;
        }

        /**
         * Forwards to readMethodName whatever code, offset or seed are, so it yields the method
         * name for every caller.
         */
        public static Object accessorDispatch(Object[] args, int code, int offset, int seed) {
            return readMethodName(args);
        }

        /**
         * Returns prefix, which onViewAttached uses to pick a child to watch when no target is
         * present yet.
         */
        public static String getSettingsKey(ObserverConfig config) {
            int counter = accessCounter;
            int step = counter + 7;
            accessState = step % 128;
            String value = config.prefix;
            int next = counter + 119;
            accessState = next % 128;
            if (next % 2 != 0) {
                int trap = 69 / 0;
            }
            return value;
        }

        /**
         * Stores the class name and returns this so setter calls can chain.
         */
        private ObserverConfig setClassName(String className) {
            int step = accessState + 19;
            int state = step % 128;
            accessCounter = state;
            if (step % 2 == 0) {
                this.className = className;
                throw null;
            }
            this.className = className;
            state += 99;
            accessState = state % 128;
            return this;
        }

        /**
         * Reads each setting from obj under a key decoded at runtime by decryptPairs or
         * decodeBlocks, using org.json's opt methods, so a missing key yields an empty string or
         * false instead of throwing. Settings are read in this order: method name, class name,
         * prefix, filter, the tracking flags, blocked patterns, enabled, redirects, scripts,
         * navigation and rules. setActive(false) and setDebug(false) are fixed whatever obj holds.
         */
        public ObserverConfig(final JSONObject obj) {
            super();
            int methodKeyLength = TextUtils.indexOf("", '0', 0) + 23;
            Object[] methodKey = new Object[1];
            decryptPairs("",
                    methodKeyLength, methodKey);
            setMethodName(obj.optString(((String) methodKey[0]).intern()));
            int classKeyLength = 13 - TextUtils.getOffsetBefore("", 0);
            Object[] classKey = new Object[1];
            decryptPairs("", classKeyLength, classKey);
            setClassName(obj.optString(((String) classKey[0]).intern()));
            int[] prefixData = {};
            int prefixKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
            Object[] prefixKey = new Object[1];
            decodeBlocks(prefixData, prefixKeyLength, prefixKey);
            setPrefix(obj.optString(((String) prefixKey[0]).intern()));
            int[] filterData = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int filterKeyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
            Object[] filterKey = new Object[1];
            decodeBlocks(filterData, filterKeyLength, filterKey);
            setFilter(obj.optString(((String) filterKey[0]).intern()));
            setActive(false);
            int[] urlData = {};
            int urlKeyLength = View.getDefaultSize(0, 0) + 10;
            Object[] urlKey = new Object[1];
            decodeBlocks(urlData, urlKeyLength, urlKey);
            // trackLoads is true if the first key maps to a non-empty string, or else if either of
            // two boolean keys is true; for example, a missing string key with the first flag
            // false and the second true gives true.
            boolean trackLoads;
            if (TextUtils.isEmpty(obj.optString(((String) urlKey[0]).intern()))) {
                int[] firstFlagData = {};
                int firstFlagKeyLength = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                Object[] firstFlagKey = new Object[1];
                decodeBlocks(firstFlagData, firstFlagKeyLength, firstFlagKey);
                if (!obj.optBoolean(((String) firstFlagKey[0]).intern())) {
                    int[] secondFlagData = {};
                    int secondFlagKeyLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                    Object[] secondFlagKey = new Object[1];
                    decodeBlocks(secondFlagData, secondFlagKeyLength, secondFlagKey);
                    trackLoads = obj.optBoolean(((String) secondFlagKey[0]).intern());
                } else {
                    trackLoads = true;
                }
            } else {
                trackLoads = true;
            }
            setTrackLoads(trackLoads);
            int[] clicksData = {};
            int clicksKeyLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] clicksKey = new Object[1];
            decodeBlocks(clicksData, clicksKeyLength, clicksKey);
            setTrackClicks(obj.optBoolean(((String) clicksKey[0]).intern()));
            int[] scrollsData = {};
            int scrollsKeyLength = KeyEvent.normalizeMetaState(0) + 10;
            Object[] scrollsKey = new Object[1];
            decodeBlocks(scrollsData, scrollsKeyLength, scrollsKey);
            setTrackScrolls(obj.optBoolean(((String) scrollsKey[0]).intern()));
            float length = PointF.length(0.0F, 0.0F);
            int patternsKeyLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9;
            Object[] patternsKey = new Object[1];
            decryptPairs("", patternsKeyLength, patternsKey);
            // When the value under the first pattern key is non-empty, the value under a second
            // key is split on a decoded separator; String.split treats it as a regular expression
            // and drops trailing empty strings, and Arrays.asList gives a fixed-size list. An
            // empty or missing value passes null instead.
            List patterns;
            if (TextUtils.isEmpty(obj.optString(((String) patternsKey[0]).intern()))) {
                patterns = null;
            } else {
                int patternListKeyLength = 9 - View.MeasureSpec.getMode(0);
                Object[] patternListKey = new Object[1];
                decryptPairs("", patternListKeyLength, patternListKey);
                String patternList = obj.optString(((String) patternListKey[0]).intern());
                int[] separatorData = {-1803343900, 1328264749};
                int separatorLength = (android.os.Process.myTid() >> 22) + 1;
                Object[] separator = new Object[1];
                decodeBlocks(separatorData, separatorLength, separator);
                patterns = Arrays.asList(patternList.split(((String) separator[0]).intern()));
            }
            setBlockedPatterns(patterns);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int enabledKeyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
            Object[] enabledKey = new Object[1];
            decryptPairs("", enabledKeyLength, enabledKey);
            // Enabled defaults to true when its key is missing, unlike the other flags read here,
            // which default to false.
            setEnabled(obj.optBoolean(((String) enabledKey[0]).intern(), true));
            setDebug(false);
            int[] redirectsData = {};
            int redirectsKeyLength = AndroidCharacter.getMirror('0') - 21;
            Object[] redirectsKey = new Object[1];
            decodeBlocks(redirectsData, redirectsKeyLength, redirectsKey);
            setTrackRedirects(obj.optBoolean(((String) redirectsKey[0]).intern()));
            int scriptsKeyLength = 17 - Color.blue(0);
            Object[] scriptsKey = new Object[1];
            decryptPairs("",
                    scriptsKeyLength, scriptsKey);
            setTrackScripts(obj.optBoolean(((String) scriptsKey[0]).intern()));
            int[] navigationData = {};
            int navigationKeyLength = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] navigationKey = new Object[1];
            decodeBlocks(navigationData, navigationKeyLength, navigationKey);
            setTrackNavigation(obj.optBoolean(((String) navigationKey[0]).intern()));
            int rulesKeyLength = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] rulesKey = new Object[1];
            decryptPairs("", rulesKeyLength, rulesKey);
            // optJSONArray yields null when the key is missing or its value is not an array, and
            // that result goes straight to ReflectionUtil.parseArray.
            setRules(ReflectionUtil.parseArray(obj.optJSONArray(((String) rulesKey[0]).intern())));
        }

        /**
         * Stores the method name that getMethodName and scanWebViews later read, and returns this
         * for chaining.
         */
        private ObserverConfig setMethodName(String methodName) {
            int step = accessCounter + 7;
            int state = step % 128;
            accessState = state;
            if (step % 2 != 0) {
                this.methodName = methodName;
                throw null;
            }
            this.methodName = methodName;
            state += 47;
            accessCounter = state % 128;
            return this;
        }

        /**
         * Reached through accessorDispatch; reads methodName from the config passed in args[0].
         */
        private static Object readMethodName(Object[] args) {
            ObserverConfig config = (ObserverConfig) args[0];
            int step = accessState + 35;
            accessCounter = step % 128;
            String value = config.methodName;
            if (step % 2 == 0) {
                throw null;
            }
            return value;
        }

        /**
         * Stores the class-name prefix that getSettingsKey returns and returns this for chaining.
         */
        private ObserverConfig setPrefix(String prefix) {
            int step = accessState + 83;
            accessCounter = step % 128;
            if (step % 2 == 0) {
                this.prefix = prefix;
                throw null;
            }
            this.prefix = prefix;
            return this;
        }
    }
}
