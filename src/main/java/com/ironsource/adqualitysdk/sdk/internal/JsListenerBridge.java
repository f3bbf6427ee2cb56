/*
 * Connects script functions to Android view, web and media-player hooks. Each entry point takes
 * the argument list of a script call, reads typed arguments with ScriptBase.getArg, and then
 * either builds a listener that calls back into a ScriptFunction or installs a listener through
 * VideoPlayerBridge. Listener callbacks pass the script the listener, the hook object and the
 * event data, followed by any extra arguments the script supplied, joined by prependArgs. Several
 * methods route through dispatch, whose selector is simply key plus offset, so each caller's
 * constant pair picks one helper. Log messages and one handle name are decoded from a character
 * table that the static initializer fills, so that initializer must run before any decode.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Extends ScriptBase, whose static getArg and getListArg helpers supply the typed script arguments
 * read here. Instance methods need a bridge instance so that wrapper listeners and callbacks can
 * be bound to it.
 */
public final class JsListenerBridge extends ScriptBase {
    /**
     * Counter pair that the table decoder advances modulo 128 on each step of its loops.
     */
    private static int cipherIndex;
    private static int cipherStep = 1;
    /**
     * Packed character table filled by getOpcodeVersion(). The decoder reads slices of it starting
     * at a caller-given offset, so offset plus length must stay within its 1044 entries.
     */
    private static char[] unsupportedDocumentException;
    /**
     * Shared counters that most methods here advance modulo 128 on entry and exit, each writing
     * one from the other.
     */
    private static int flowIndex = 1;
    /**
     * Seed passed to the per-character mixing call of the decoder. It is set together with the
     * table, so both are ready after one call.
     */
    private static long unsupportedEncodingException;
    private static int flowStep;

    static {
        // Runs first so that every later decode call in this class reads a filled table and seed.
        getOpcodeVersion();
        SystemClock.uptimeMillis();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0');
        int i = 0;
        ExpandableListView.getPackedPositionForGroup(0);
        Drawable.resolveOpacity(0, 0);
        android.os.Process.getGidForName("");
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        Color.alpha(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getLongPressTimeout();
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getSize(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getPressedStateDuration();
        Color.green(0);
        Color.green(0);
        SystemClock.currentThreadTimeMillis();
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.uptimeMillis();
        TextUtils.getOffsetBefore("", 0);
        Drawable.resolveOpacity(0, 0);
        PointF.length(0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", "", 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getEdgeSlop();
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.green(0);
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        Color.argb(0, 0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollDefaultDelay();
        Color.blue(0);
        ViewConfiguration.getScrollBarSize();
        MotionEvent.axisFromString("");
        TypedValue.complexToFloat(0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getEdgeSlop();
        Color.green(0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.alpha(0);
        Color.alpha(0);
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.currentThreadTimeMillis();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", '0', 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.getGidForName("");
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getGidForName("");
        int next = flowIndex + 119;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : i) != 0) {
            throw null;
        }
    }

    // Decodes a string of the given length from the packed character table.
    private static void getOpcodeVersion(int length, int offset, char key, Object[] out) {
        // Works in two passes. The first turns each table character into a long through two
        // reflective calls. The second narrows those longs to chars and builds the String placed
        // in out[0].
        try {
            // BlockState carries the loop position. The reflective call taking (state, state) is
            // the only code in either loop that moves state.index, so both loops depend on it to
            // advance and to end.
            BlockState state = new BlockState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int index = state.index;
                if ((index < length ? 0 : 1) == 0) {
                    // Reads at offset + index, so a caller's offset and length together choose
                    // which slice of the table becomes the string.
                    char encoded = unsupportedDocumentException[offset + index];
                    Map map;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // Looked-up methods are cached in ReflectionCache.methodCache under fixed
                        // integer keys. Class loading and getMethod therefore only run when a key
                        // is still missing, and later characters reuse the cached Method.
                        map = ReflectionCache.methodCache;
                        Object method = map.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.getCapsMode("", 0, 0) + 41))
                                    .getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        // The first call maps the raw character to a long, and that long is the
                        // value fed to the mixing step below.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    long position = state.index;
                    long seed = unsupportedEncodingException;
                    long mixed;
                    try {
                        // Arguments go in as value, position, seed, key. The same table character
                        // therefore decodes differently at a different position or under a
                        // different caller key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = value;
                        Object method = map.get(860552902);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                    (char) TextUtils.getCapsMode("", 0, 0),
                                    41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod("", types);
                            map.put(860552902, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    // Results are buffered as longs until every character of the slice has been
                    // mixed.
                    decoded[index] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0), (char) TextUtils.indexOf("", ""),
                                    41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    int step = cipherStep + 25;
                    cipherIndex = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // The second pass starts again from zero. It needs state.index reset because the
                // first pass left it at length.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int current = state.index;
                    if (current >= length) {
                        // out is a one-element holder because the method returns nothing. Callers
                        // read out[0] and intern it.
                        out[0] = new String(chars);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each mixed long.
                    chars[current] = (char) (int) decoded[current];
                    try {
                        Object[] args = {state, state};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    (char) TextUtils.indexOf("", "", 0, 0), 41 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    int step = cipherStep + 65;
                    cipherIndex = step % 128;
                    int parity = step % 2;
                }
                break;
            }
            // Reached only through a break from a failed reflective call. A wrapped cause, such as
            // the target exception of an InvocationTargetException, is rethrown in place of the
            // wrapper, so callers see the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the click listener that VideoPlayerBridge gives for the View at argument 0.
     */
    public static View.OnClickListener createClickListener(List<Object> list) {
        int i = flowStep + 49;
        flowIndex = i % 128;
        int parity = i % 2;
        View.OnClickListener listener = VideoPlayerBridge.clickListenerFor(ScriptBase.getArg(list, 0, View.class));
        int next = flowStep + 37;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int trap = 47 / 0;
        }
        return listener;
    }

    /**
     * Touch counterpart of createClickListener: returns the touch listener VideoPlayerBridge gives
     * for the View at argument 0.
     */
    public static View.OnTouchListener createViewTouchListener(List<Object> list) {
        int i = flowStep + 99;
        flowIndex = i % 128;
        int parity = i % 2;
        View.OnTouchListener listener = VideoPlayerBridge.touchListenerFor(ScriptBase.getArg(list, 0, View.class));
        int next = flowStep + 69;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return listener;
    }

    /**
     * Builds a WebViewClient for the WebView at argument 0 through WebClientFactory.dispatch. The
     * cast requires that route to produce a WebViewClient.
     */
    public static WebViewClient createWebViewClient(List<Object> list) {
        int i = flowStep + 9;
        flowIndex = i % 128;
        int parity = i % 2;
        WebViewClient client = (WebViewClient) WebClientFactory.dispatch(new Object[]{(WebView) ScriptBase.getArg(list, 0, WebView.class)}, 312497418,
                -312497416, (int) System.currentTimeMillis());
        int next = flowStep + 89;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return client;
    }

    /**
     * Returns the WebChromeClient that WebClientFactory.createChromeClient builds for the WebView
     * at argument 0.
     */
    public static WebChromeClient createWebChromeClient(List<Object> list) {
        int i = flowStep + 47;
        flowIndex = i % 128;
        int parity = i % 2;
        WebChromeClient client = WebClientFactory.createChromeClient(ScriptBase.getArg(list, 0, WebView.class));
        int next = flowIndex + 73;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 6 : 73) != 6) {
            throw null;
        }
        return client;
    }

    /**
     * Releases the BridgeHandle at argument 0 and returns null.
     */
    public static Object releaseHandle(List<Object> list) {
        int i = flowIndex + 87;
        flowStep = i % 128;
        int parity = i % 2;
        ScriptBase.getArg(list, 0, BridgeHandle.class).release();
        int next = flowIndex + 81;
        flowStep = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Returns the value held by the BooleanHolder at argument 0, or null when getArg yields no
     * holder.
     */
    public static Object readHolderValue(List<Object> list) {
        int i = flowStep + 55;
        flowIndex = i % 128;
        BooleanHolder holder;
        if ((i % 2 == 0 ? 52 : 73) != 73) {
            holder = ScriptBase.getArg(list, 0, BooleanHolder.class);
            if (holder != null) {
                return holder.getValue();
            }
        } else {
            holder = ScriptBase.getArg(list, 0, BooleanHolder.class);
            if ((holder != null ? 68 : 30) != 30) {
                return holder.getValue();
            }
        }
        int next = flowIndex + 5;
        flowStep = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Reports whether argument 0 is a proxy, according to the same ProxyFactory that createProxy
     * uses.
     */
    public static boolean evaluateBoolean(List<Object> list) {
        int i = flowStep + 69;
        flowIndex = i % 128;
        if (i % 2 == 0) {}
        return ProxyFactory.isProxy(ScriptBase.getArg(list, 0, Object.class));
    }

    /**
     * Runs the BridgeHandle taken from the argument list and returns null.
     */
    public static Object runHandle(List<Object> list) {
        int i = flowIndex + 113;
        flowStep = i % 128;
        ((BridgeHandle) ((i % 2 != 0 ? 45 : 64) != 45 ? ScriptBase.getArg(list, 0, BridgeHandle.class) : ScriptBase.getArg(list, 1, BridgeHandle.class))).run();
        int next = flowStep + 63;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 36 : 95) != 95) {
            int trap = 90 / 0;
        }
        return null;
    }

    /**
     * Creates a BridgeHandle for the WebView at argument 0, named by a string decoded from the
     * table.
     */
    public static BridgeHandle createHandle(List<Object> list) {
        int i = flowStep + 35;
        flowIndex = i % 128;
        int parity = i % 2;
        WebView view = ScriptBase.getArg(list, 0, WebView.class);
        // Length, offset and key for the decoder come from platform calls made with constant
        // arguments, and together they select the slice that becomes the handle name.
        float length = PointF.length(0.0F, 0.0F);
        int decodeLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int decodeOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 357;
        char decodeKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded = new Object[1];
        getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
        // The decoded name is interned, so equal names share one String instance.
        BridgeHandle handle = BridgeHandle.create(view, ((String) decoded[0]).intern(), false);
        int next = flowStep + 87;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 78 : 28) == 78) {
            throw null;
        }
        return handle;
    }

    // Routes to one of the static helpers; the selector is derived from key and offset.
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        // The selector works out to key + offset for any salt. Checked bit by bit over all eight
        // key/offset/salt combinations, the bitwise terms cancel and leave only key and offset.
        // For example, createBridgeObject passes 145611567 and -145611566, giving 1.
        // bindCodeHookListener's pair gives 2, bindPlayerHookListener's gives 3, prependArgs's
        // gives 4, isFlagSet's gives 5 and createPairedCallback's gives 0.
        int notKey = ~key;
        int notOffset = ~offset;
        int selector = ~(key | notOffset) * 69 + ((~(offset | salt) | (~(notKey | salt) | ~(notKey | offset))) * -69
                + ((~(notKey | notOffset | salt) | ~(key | offset | salt)) * 69 + (offset * -68 + key * 70)));
        // Selectors 1 and 3 are handled inline and 2 goes to applyCodeHookListener. Selector 4
        // goes to concatArgs and 5 to checkBooleanArg.
        Object result = null;
        int zero = 0;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // Any selector other than 1 through 5, including 0, reaches
                    // buildPairedCallback. An unexpected key pair therefore builds a paired
                    // callback instead of failing.
                    result = selector != 4 ? selector != 5 ? buildPairedCallback(args) : checkBooleanArg(args) : concatArgs(args);
                } else {
                    // Selector 3 installs a PlayerHook listener. Here args holds the bridge and
                    // the script argument list.
                    JsListenerBridge bridge = (JsListenerBridge) args[0];
                    List list = (List) args[1];
                    int i = flowIndex + 45;
                    flowStep = i % 128;
                    MediaPlayer player;
                    PlayerHook.Listener listener;
                    wrap: {
                        if (i % 2 != 0) {
                            player = ScriptBase.getArg(list, 1, MediaPlayer.class);
                            listener = ScriptBase.getArg(list, 1, PlayerHook.Listener.class);
                            if ((isFlagSet(list, 4) ? 1 : zero) != 1) {
                                break wrap;
                            }
                        } else {
                            player = ScriptBase.getArg(list, 0, MediaPlayer.class);
                            listener = ScriptBase.getArg(list, 1, PlayerHook.Listener.class);
                            if ((isFlagSet(list, 2) ? 1 : zero) == 0) {
                                break wrap;
                            }
                        }
                        // Flag set: the script's listener is installed as given, and the method
                        // returns at once.
                        VideoPlayerBridge.setPlayerHookListener(player, listener);
                        int next = flowStep + 93;
                        flowIndex = next % 128;
                        int nextParity = next % 2;
                        return result;
                    }
                    // Flag clear: the listener is wrapped in JsListenerBridge$2, bound to the
                    // bridge, before installation.
                    VideoPlayerBridge.setPlayerHookListener(player, new JsListenerBridge$2(bridge, listener));
                }
            } else {
                result = applyCodeHookListener(args);
            }
        } else {
            // Selector 1 builds the callback for createBridgeObject. args holds the bridge,
            // context, argument list and scope, in that order.
            JsListenerBridge bridge = (JsListenerBridge) args[0];
            ScriptContext context = (ScriptContext) args[1];
            List list = (List) args[2];
            ScriptScope scope = (ScriptScope) args[3];
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            ArrayList extraArgs = new ArrayList<>();
            // Extra arguments are optional. With only the function supplied, the callback gets an
            // empty list.
            if ((list.size() > 1 ? 92 : 51) == 92) {
                int i = flowIndex + 121;
                flowStep = i % 128;
                int parity = i % 2;
                extraArgs.addAll(ScriptBase.getArg(list, 1, List.class));
                int next = flowStep + 59;
                flowIndex = next % 128;
                int nextParity = next % 2;
            }
            // Without a function at argument 0 the result stays null, so the caller gets null
            // rather than a callback.
            if (function != null) {
                result = new JsListenerBridge$5(bridge, extraArgs, function, scope, context);
            }
        }
        return result;
    }

    /**
     * Fills the shared table and seed used by every table decode in this class. The static
     * initializer calls this before any other work.
     */
    public static void getOpcodeVersion() {
        // Fixed table size. Every decode's offset plus length must fit inside these entries.
        char[] chars = new char[1044];
        soo003hi87_2.soo008i3h7("",
                "ISO-8859-1", chars, 0, 1044);
        unsupportedDocumentException = chars;
        unsupportedEncodingException = -8656764910351551263L;
    }

    /**
     * Selector 4 helper. Returns a new list holding the leading array first and then the list's
     * elements, so leading {x, y} with list [a, b] gives [x, y, a, b].
     */
    private static Object concatArgs(Object[] args) {
        List list = (List) args[0];
        Object[] leading = (Object[]) args[1];
        // Copying into a fresh ArrayList leaves both inputs unchanged and gives a list that can
        // grow.
        ArrayList combined = new ArrayList<>(Arrays.asList(leading));
        // A null list yields just the leading items, for example [x, y].
        if ((list != null ? 88 : 69) != 69) {
            int i = flowIndex + 59;
            flowStep = i % 128;
            int marker = i % 2 != 0 ? 28 : 93;
            combined.addAll(list);
            if (marker == 28) {
                throw null;
            }
            int next = flowIndex + 113;
            flowStep = next % 128;
            int nextParity = next % 2;
        }
        return combined;
    }

    /**
     * Adds the ActionCallback from the argument list to the shared CallbackRegistry instance and
     * returns null.
     */
    public static Object registerHandle(List<Object> list) {
        int i = flowIndex + 23;
        flowStep = i % 128;
        ActionCallback callback = ScriptBase.getArg(list, (i % 2 != 0 ? 18 : 91) != 18 ? 0 : 1, ActionCallback.class);
        CallbackRegistry.getInstance().register(callback);
        int next = flowIndex + 89;
        flowStep = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Removes the ActionCallback at argument 0 from the shared CallbackRegistry, undoing
     * registerHandle, and returns null.
     */
    public static Object unregisterHandle(List<Object> list) {
        int i = flowIndex + 9;
        flowStep = i % 128;
        if (i % 2 != 0) {}
        ActionCallback callback = ScriptBase.getArg(list, 0, ActionCallback.class);
        CallbackRegistry.getInstance().unregister(callback);
        return null;
    }

    /**
     * Builds a PlayerStateHook.Listener that forwards each event to the script function at
     * argument 0. Returns null if reading the arguments fails. The reflection exceptions in the
     * throws clause come from fetching the identity hash during logging.
     */
    public final Object createStateHookListener(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        PlayerStateHook.Listener listener;
        try {
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            // Argument 1 holds extra arguments that go after the event values on every call.
            List extraArgs = ScriptBase.getListArg(list, 1);
            JsListenerBridge self = this;
            // Inside the listener, this is the listener itself, not the bridge. The script
            // therefore receives [listener, hook, player, extras...] in that order.
            listener = new PlayerStateHook.Listener() {
                @Override
                public final void onEvent(PlayerStateHook hook, MediaPlayer player) {
                    function.call(scope, context, JsListenerBridge.prependArgs(extraArgs, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception e) {
            Object[] contextArgs = {context};
            Class[] types = {Object.class};
            // The logger name comes from ScriptContext.dispatch. Its salt is the context's
            // identity hash, fetched reflectively through System.identityHashCode.
            String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
            // The log message is a table slice chosen by a length, offset and key derived from
            // platform calls.
            int decodeLength = 48 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int decodeOffset = 198 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char decodeKey = (char) (33134 - View.MeasureSpec.getMode(0));
            Object[] decoded = new Object[1];
            getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
            ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
            return null;
        }
        int i = JsListenerBridge.flowStep + 33;
        JsListenerBridge.flowIndex = i % 128;
        int parity = i % 2;
        return listener;
    }

    /**
     * Bundles the script function at argument 0, its extra arguments at 1 and the flag at 2 with
     * this bridge, scope and context into a JsListenerBridge$6. The flag is false when the list
     * has fewer than three entries.
     */
    public final Object createFlaggedCallback(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JsListenerBridge$6 callback;
        try {
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            List<Object> extraArgs = ScriptBase.getListArg(list, 1);
            boolean flag = isFlagSet(list, 2);
            callback = new JsListenerBridge$6(this, flag, function, scope, context, extraArgs);
        } catch (Exception e) {
            Object[] contextArgs = {context};
            Class[] types = {Object.class};
            String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int decodeLength = 33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int decodeOffset = View.getDefaultSize(0, 0) + 325;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char decodeKey = (char) (45469 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
            ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
            return null;
        }
        int i = flowIndex + 5;
        flowStep = i % 128;
        int parity = i % 2;
        return callback;
    }

    /**
     * PlayerEventHook variant of createStateHookListener, with the same argument layout and the
     * same order of values passed to the script. The outer try sends checked reflection failures
     * raised while logging out as unchecked throws through sneakyThrow.
     */
    public final Object createEventHookListener(ScriptContext context, List<Object> list, ScriptScope scope) {
        try {
            PlayerEventHook.Listener listener;
            try {
                ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
                List extraArgs = ScriptBase.getListArg(list, 1);
                JsListenerBridge self = this;
                listener = new PlayerEventHook.Listener() {
                    @Override
                    public final void onEvent(PlayerEventHook hook, MediaPlayer player) {
                        function.call(scope, context, JsListenerBridge.prependArgs(extraArgs, new Object[]{this, hook, player}));
                    }
                };
            } catch (Exception e) {
                Object[] contextArgs = {context};
                Class[] types = {Object.class};
                String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
                int decodeLength = TextUtils.lastIndexOf("", '0', 0, 0) + 47;
                int decodeOffset = 151 - MotionEvent.axisFromString("");
                char decodeKey = (char) (TextUtils.indexOf("", '0') + 16339);
                Object[] decoded = new Object[1];
                getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
                ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
                return null;
            }
            int i = JsListenerBridge.flowStep + 3;
            JsListenerBridge.flowIndex = i % 128;
            if ((i % 2 == 0 ? 95 : 93) != 93) {
                throw null;
            }
            return listener;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Installs a PlayerEventHook.Listener through VideoPlayerBridge.dispatch. With the flag at
     * argument 2 set, the listener goes in as given. Otherwise it is wrapped in
     * JsListenerBridge$9, bound to this bridge. Returns null in both cases.
     */
    public final Object bindEventHookListener(List<Object> list) {
        int i = flowStep + 51;
        flowIndex = i % 128;
        wrap: {
            MediaPlayer player;
            PlayerEventHook.Listener listener;
            if ((i % 2 == 0 ? 28 : 14) != 28) {
                player = ScriptBase.getArg(list, 0, MediaPlayer.class);
                listener = ScriptBase.getArg(list, 1, PlayerEventHook.Listener.class);
                if (isFlagSet(list, 2)) {
                    VideoPlayerBridge.dispatch(new Object[]{player, listener}, 1202142028, -1202142028, (int) System.currentTimeMillis());
                    break wrap;
                }
            } else {
                player = ScriptBase.getArg(list, 1, MediaPlayer.class);
                listener = ScriptBase.getArg(list, 1, PlayerEventHook.Listener.class);
                if (isFlagSet(list, 2)) {
                    VideoPlayerBridge.dispatch(new Object[]{player, listener}, 1202142028, -1202142028, (int) System.currentTimeMillis());
                    break wrap;
                }
            }
            VideoPlayerBridge.dispatch(new Object[]{player, new JsListenerBridge$9(this, listener)}, 1202142028, -1202142028, (int) System.currentTimeMillis());
            int next = flowStep + 15;
            flowIndex = next % 128;
            int nextParity = next % 2;
        }
        int last = flowIndex + 105;
        flowStep = last % 128;
        if ((last % 2 != 0 ? 0 : 1) != 1) {
            int trap = 35 / 0;
        }
        return null;
    }

    /**
     * Bundles the function at argument 0, the extra-argument list at 1 and the flag at 2 into a
     * JsListenerBridge$1. On an argument error it logs and returns null, like the other factories.
     */
    public final Object createArgsCallback(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JsListenerBridge$1 callback;
        try {
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            List<Object> extraArgs = ScriptBase.getListArg(list, 1);
            boolean flag = isFlagSet(list, 2);
            callback = new JsListenerBridge$1(this, extraArgs, flag, function, scope, context);
        } catch (Exception e) {
            Object[] contextArgs = {context};
            Class[] types = {Object.class};
            String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
            int decodeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 37;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int decodeOffset = 246 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char decodeKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 63502);
            Object[] decoded = new Object[1];
            getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
            ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
            return null;
        }
        int i = flowIndex + 39;
        flowStep = i % 128;
        int parity = i % 2;
        return callback;
    }

    /**
     * Touch variant of the script listeners. Unlike the event listeners, it returns a result: the
     * script function's return value, converted with toBoolean, becomes onTouch's return value.
     * The script gets [listener, hook, view, event, extras...].
     */
    public final Object createTouchHookListener(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        TouchHook.Listener listener;
        try {
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            List extraArgs = ScriptBase.getListArg(list, 1);
            JsListenerBridge self = this;
            listener = new TouchHook.Listener() {
                @Override
                public final boolean onTouch(TouchHook hook, View view, MotionEvent event) {
                    return function.call(scope, context, JsListenerBridge.prependArgs(extraArgs, new Object[]{this, hook, view, event})).toBoolean();
                }
            };
        } catch (Exception e) {
            Object[] contextArgs = {context};
            Class[] types = {Object.class};
            String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
            int decodeLength = Color.red(0) + 34;
            int decodeOffset = 33 - ExpandableListView.getPackedPositionChild(0L);
            char decodeKey = (char) TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
            ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
            return null;
        }
        int i = JsListenerBridge.flowIndex + 113;
        JsListenerBridge.flowStep = i % 128;
        int parity = i % 2;
        return listener;
    }

    /**
     * Builds a ViewHook.Listener whose script function receives [listener, hook, view, extras...].
     * On an argument error it logs and returns null, and it rethrows logging failures unchecked
     * through sneakyThrow.
     */
    public final Object createViewHookListener(ScriptContext context, List<Object> list, ScriptScope scope) {
        try {
            int i = 0;
            ViewHook.Listener listener;
            try {
                ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
                List extraArgs = ScriptBase.getListArg(list, 1);
                JsListenerBridge self = this;
                listener = new ViewHook.Listener() {
                    @Override
                    public final void onEvent(ViewHook hook, View view) {
                        function.call(scope, context, JsListenerBridge.prependArgs(extraArgs, new Object[]{this, hook, view}));
                    }
                };
            } catch (Exception e) {
                Object[] contextArgs = {context};
                Class[] types = {Object.class};
                String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
                int decodeLength = 34 - TextUtils.getCapsMode("", 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int decodeOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                char decodeKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] decoded = new Object[1];
                getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
                ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
                return null;
            }
            int next = JsListenerBridge.flowIndex + 25;
            JsListenerBridge.flowStep = next % 128;
            if ((next % 2 == 0 ? 1 : i) != 1) {
                throw null;
            }
            return listener;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Installs the PlayerStateHook.Listener at argument 1 on the MediaPlayer at argument 0. A
     * clear or missing flag at argument 2 wraps it in JsListenerBridge$4, bound to this bridge. A
     * set flag installs it unchanged.
     */
    public final Object bindStateHookListener(List<Object> list) {
        MediaPlayer player = ScriptBase.getArg(list, 0, MediaPlayer.class);
        PlayerStateHook.Listener listener = ScriptBase.getArg(list, 1, PlayerStateHook.Listener.class);
        if ((isFlagSet(list, 2) ? 73 : 26) != 73) {
            VideoPlayerBridge.setStateHookListener(player, new JsListenerBridge$4(this, listener));
            int i = flowStep + 117;
            flowIndex = i % 128;
            int parity = i % 2;
        } else {
            int i = flowStep + 37;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                VideoPlayerBridge.setStateHookListener(player, listener);
                throw null;
            }
            VideoPlayerBridge.setStateHookListener(player, listener);
        }
        return null;
    }

    /**
     * Reaches dispatch selector 1 (145611567 + -145611566). The identity hash only fills the salt,
     * which the selector ignores.
     */
    public final ActionCallback createBridgeObject(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, context, list, scope};
        Class[] types = {Object.class};
        return (ActionCallback) dispatch(args, 145611567, -145611566,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Reaches dispatch selector 3 (-1762261173 + 1762261176), which installs the PlayerHook
     * listener given by the script.
     */
    public final Object bindPlayerHookListener(List<Object> list) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, list};
        Class[] types = {Object.class};
        return dispatch(args, -1762261173, 1762261176,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Reaches dispatch selector 2 (1844256276 + -1844256274), which runs applyCodeHookListener.
     */
    public final Object bindCodeHookListener(List<Object> list) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, list};
        Class[] types = {Object.class};
        return dispatch(args, 1844256276, -1844256274,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Selector 0 and fallback helper. Takes two script functions at arguments 0 and 1, extra
     * arguments at 2 and a flag at 3, and bundles them with the bridge, scope and context into a
     * JsListenerBridge$3. Returns null after logging if reading them fails.
     */
    private static Object buildPairedCallback(Object[] args) {
        try {
            JsListenerBridge bridge = (JsListenerBridge) args[0];
            ScriptContext context = (ScriptContext) args[1];
            List list = (List) args[2];
            ScriptScope scope = (ScriptScope) args[3];
            JsListenerBridge$3 callback;
            try {
                ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
                ScriptFunction secondFunction = ScriptBase.getArg(list, 1, ScriptFunction.class);
                List<Object> extraArgs = ScriptBase.getListArg(list, 2);
                boolean flag = isFlagSet(list, 3);
                callback = new JsListenerBridge$3(bridge, function, secondFunction, extraArgs, flag, scope, context);
            } catch (Exception e) {
                Object[] contextArgs = {context};
                Class[] types = {Object.class};
                String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
                int decodeLength = 42 - TextUtils.getCapsMode("", 0, 0);
                int decodeOffset = 282 - MotionEvent.axisFromString("");
                char decodeKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] decoded = new Object[1];
                getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
                ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
                return null;
            }
            int i = flowIndex + 85;
            flowStep = i % 128;
            int parity = i % 2;
            return callback;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Selector 5 helper behind isFlagSet. Returns TRUE only when the list has an entry at index
     * and that entry reads as Boolean true. A short list gives FALSE; for example, size 2 with
     * index 2 is FALSE.
     */
    private static Object checkBooleanArg(Object[] args) {
        int i = 0;
        List list = (List) args[0];
        int index = ((Number) args[1]).intValue();
        // The size test runs first, so a missing optional flag reads as false instead of indexing
        // past the end.
        if ((list.size() > index ? 0 : 1) != 0 || !ScriptBase.getArg(list, index, Boolean.class).booleanValue()) {
            int next = flowIndex + 125;
            flowStep = next % 128;
            if ((next % 2 == 0 ? 1 : i) != 1) {
                throw null;
            }
            return Boolean.FALSE;
        }
        int next = flowStep + 15;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return Boolean.TRUE;
    }

    /**
     * Join used by the listeners built in this class. Routes through dispatch with a pair summing
     * to 4, which reaches concatArgs, so the leading values end up before the list's items.
     */
    public static List prependArgs(List list, Object[] leading) {
        int i = flowIndex + 27;
        flowStep = i % 128;
        int parity = i % 2;
        List combined = (List) dispatch(new Object[]{list, leading}, 818400543, -818400539, (int) System.currentTimeMillis());
        int next = flowIndex + 91;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            int trap = 67 / 0;
        }
        return combined;
    }

    /**
     * Varargs form of prependArgs that takes the same dispatch route to concatArgs.
     */
    private static List<Object> joinArgs(List<Object> list, Object... leading) {
        return (List) dispatch(new Object[]{list, leading}, 818400543, -818400539, (int) System.currentTimeMillis());
    }

    /**
     * Reaches dispatch selector 0 (1572774630 + -1572774630), which has no explicit case and falls
     * to buildPairedCallback.
     */
    public final Object createPairedCallback(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, context, list, scope};
        Class[] types = {Object.class};
        return dispatch(args, 1572774630, -1572774630,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Installs the TouchHook.Listener at argument 1 on the View at argument 0. A set flag at
     * argument 2 installs it unchanged; otherwise it is wrapped in JsListenerBridge$14, bound to
     * this bridge.
     */
    public final Object bindTouchListener(List<Object> list) {
        int i = flowIndex + 109;
        flowStep = i % 128;
        int parity = i % 2;
        View view = ScriptBase.getArg(list, 0, View.class);
        TouchHook.Listener listener = ScriptBase.getArg(list, 1, TouchHook.Listener.class);
        if ((!isFlagSet(list, 2) ? 1 : 0) != 1) {
            int next = flowStep + 77;
            flowIndex = next % 128;
            int nextParity = next % 2;
            VideoPlayerBridge.setTouchHookListener(view, listener);
        } else {
            VideoPlayerBridge.setTouchHookListener(view, new JsListenerBridge$14(this, listener));
        }
        return null;
    }

    /**
     * Builds a PlayerCodeHook.Listener whose script receives [listener, hook, player, what, extra,
     * extras...], with the two ints boxed. The script's return value, converted with toBoolean,
     * becomes the listener's result.
     */
    public final Object createCodeHookListener(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int i = 1;
        PlayerCodeHook.Listener listener;
        try {
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            List extraArgs = ScriptBase.getListArg(list, 1);
            JsListenerBridge self = this;
            listener = new PlayerCodeHook.Listener() {
                @Override
                public final boolean onEvent(PlayerCodeHook hook, MediaPlayer player, int what, int extra) {
                    return function.call(scope, context,
                            JsListenerBridge.prependArgs(extraArgs, new Object[]{this, hook, player, Integer.valueOf(what), Integer.valueOf(extra)}))
                            .toBoolean();
                }
            };
        } catch (Exception e) {
            Object[] contextArgs = {context};
            Class[] types = {Object.class};
            String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
            int decodeLength = 40 - Color.red(0);
            int decodeOffset = Color.argb(0, 0, 0, 0) + 112;
            char decodeKey = (char) (51310 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] decoded = new Object[1];
            getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
            ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = JsListenerBridge.flowStep + 79;
        JsListenerBridge.flowIndex = next % 128;
        if ((next % 2 == 0 ? 0 : i) != 0) {
            return listener;
        }
        int trap = 56 / 0;
        return listener;
    }

    /**
     * Installs the ViewHook.Listener at argument 1 on the View at argument 0. A set flag at
     * argument 2 installs it unchanged; otherwise it is wrapped in JsListenerBridge$15.
     */
    public final Object bindViewListener(List<Object> list) {
        int i = flowIndex + 61;
        flowStep = i % 128;
        int parity = i % 2;
        View view = ScriptBase.getArg(list, 0, View.class);
        ViewHook.Listener listener = ScriptBase.getArg(list, 1, ViewHook.Listener.class);
        if ((!isFlagSet(list, 2) ? 1 : 0) != 1) {
            VideoPlayerBridge.setViewHookListener(view, listener);
        } else {
            VideoPlayerBridge.setViewHookListener(view, new JsListenerBridge$15(this, listener));
        }
        int next = flowStep + 95;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Builds a PlayerHook.Listener that passes [listener, hook, player, extras...] to the script
     * function at argument 0. Returns null after logging if the arguments can't be read.
     */
    public final Object createPlayerHookListener(ScriptContext context, List<Object> list, ScriptScope scope) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        PlayerHook.Listener listener;
        try {
            ScriptFunction function = ScriptBase.getArg(list, 0, ScriptFunction.class);
            List extraArgs = ScriptBase.getListArg(list, 1);
            JsListenerBridge self = this;
            listener = new PlayerHook.Listener() {
                @Override
                public final void onEvent(PlayerHook hook, MediaPlayer player) {
                    function.call(scope, context, JsListenerBridge.prependArgs(extraArgs, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception e) {
            Object[] contextArgs = {context};
            Class[] types = {Object.class};
            String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue());
            int decodeLength = TextUtils.indexOf("", "", 0) + 44;
            int decodeOffset = TextUtils.getCapsMode("", 0, 0) + 68;
            char decodeKey = (char) Color.blue(0);
            Object[] decoded = new Object[1];
            getOpcodeVersion(decodeLength, decodeOffset, decodeKey, decoded);
            ErrorReporter.debug(name, ((String) decoded[0]).intern(), e);
            return null;
        }
        int i = JsListenerBridge.flowIndex + 75;
        JsListenerBridge.flowStep = i % 128;
        if ((i % 2 != 0 ? 72 : 13) != 13) {
            int trap = 8 / 0;
        }
        return listener;
    }

    /**
     * Selector 2 helper. Installs the PlayerCodeHook.Listener at argument 1 on the MediaPlayer at
     * argument 0. A set flag at argument 2 installs it unchanged; a clear flag wraps it in
     * JsListenerBridge$10, bound to the bridge.
     */
    private static Object applyCodeHookListener(Object[] args) {
        int i = 0;
        JsListenerBridge bridge = (JsListenerBridge) args[0];
        List list = (List) args[1];
        int step = flowIndex + 9;
        flowStep = step % 128;
        int parity = step % 2;
        MediaPlayer player = ScriptBase.getArg(list, 0, MediaPlayer.class);
        PlayerCodeHook.Listener listener = ScriptBase.getArg(list, 1, PlayerCodeHook.Listener.class);
        if ((isFlagSet(list, 2) ? 45 : 76) != 76) {
            int next = flowStep + 83;
            flowIndex = next % 128;
            int marker = next % 2 == 0 ? 1 : i;
            VideoPlayerBridge.setCodeHookListener(player, listener);
            if (marker != 0) {
                throw null;
            }
        } else {
            VideoPlayerBridge.setCodeHookListener(player, new JsListenerBridge$10(bridge, listener));
        }
        int last = flowStep + 7;
        flowIndex = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Creates a proxy of the Class at argument 0 around the target object. Each call on the proxy
     * is sent to a script function named prefix + separator + method name. An optional argument 2
     * wraps the call arguments into one list. An optional argument 3 sets the prefix, which
     * otherwise defaults to the class's simple name.
     */
    public final Object createProxy(ScriptContext context, List<Object> list) {
        int i = flowStep + 111;
        JsListenerBridge.flowIndex = i % 128;
        int marker = i % 2 == 0 ? 22 : 76;
        boolean wrap = false;
        Class type;
        Object target;
        int next;
        if (marker != 22) {
            type = ScriptBase.getArg(list, 0, Class.class);
            target = ScriptBase.getArg(list, 1, Object.class);
            // The wrap flag is read only when a third argument exists; otherwise it stays false.
            if (list.size() <= 2) {
                next = flowStep + 41;
                JsListenerBridge.flowIndex = next % 128;
                int nextParity = next % 2;
            } else {
                wrap = ScriptBase.getArg(list, 2, Boolean.class).booleanValue();
            }
        } else {
            type = ScriptBase.getArg(list, 0, Class.class);
            target = ScriptBase.getArg(list, 0, Object.class);
            if ((list.size() > 2 ? 83 : 91) == 91) {
                next = flowStep + 41;
                JsListenerBridge.flowIndex = next % 128;
                int nextParity = next % 2;
            } else {
                wrap = ScriptBase.getArg(list, 2, Boolean.class).booleanValue();
            }
        }
        String name;
        // With four or more arguments the prefix comes from argument 3; for example, a Runnable
        // proxy without it gets the prefix Runnable.
        if ((list.size() > 3 ? 32 : 37) != 37) {
            int third = flowStep + 31;
            JsListenerBridge.flowIndex = third % 128;
            int thirdParity = third % 2;
            name = ScriptBase.getArg(list, 3, String.class);
        } else {
            name = type.getSimpleName();
        }
        // Copied into effectively final locals so that the anonymous handler can capture them.
        JsListenerBridge self = this;
        String prefix = name;
        boolean wrapArgs = wrap;
        return ProxyFactory.create(type, target, new ProxyFactory.Handler() {
            // Counters and round constants for decode. The firstRound pair feeds the half-round
            // that updates the second character, and the secondRound pair feeds the half-round
            // that updates the first.
            private static int decodeIndex;
            private static int decodeStep = 1;
            private static int callIndex = 1;
            private static char firstRoundMask = '\u61b5';
            private static int callStep;
            private static char firstRoundKey = '\ubd02';
            private static char secondRoundKey = '\uc320';
            private static char secondRoundMask = '\udec0';

            // Decodes pairs of characters in sixteen rounds and keeps the first length characters.
            private static void decode(String encoded, int length, Object[] out) {
                try {
                    Object source;
                    if ((encoded != null ? 71 : 22) != 71) {
                        source = encoded;
                    } else {
                        source = encoded.toCharArray();
                        int step = decodeStep + 7;
                        decodeIndex = step % 128;
                        int parity = step % 2;
                    }
                    // Input length must be even, because each step reads a character and the one
                    // after it.
                    char[] chars = (char[]) source;
                    CharPairState state = new CharPairState();
                    // The result is as long as the input, but only the first length characters are
                    // returned, so length must not exceed the input size.
                    char[] result = new char[chars.length];
                    state.index = 0;
                    char[] pair = new char[2];
                    int step = decodeStep + 89;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    rounds: while (true) {
                        int index = state.index;
                        if (index >= chars.length) {
                            break;
                        }
                        int toggle = decodeIndex + 17;
                        decodeStep = toggle % 128;
                        int round;
                        if (toggle % 2 == 0) {
                            pair[1] = chars[index];
                            pair[1] = chars[index / 0];
                            round = 1;
                        } else {
                            pair[0] = chars[index];
                            index++;
                            pair[1] = chars[index];
                            round = 0;
                        }
                        // Each pair restarts from the same sum, so pairs decode independently of
                        // one another.
                        int sum = 58224;
                        Throwable e;
                        // Sixteen rounds per pair. Each round updates pair[1] from pair[0], then
                        // pair[0] from the new pair[1], and lowers sum by 40503.
                        while (true) {
                            if ((round < 16 ? 1 : 0) == 1) {
                                char right = pair[1];
                                char left = pair[0];
                                // Computes (left + sum) XOR ((left << 4) + masked constant), since
                                // + binds tighter than ^. The right shift by five is passed to the
                                // combine step as a separate argument.
                                int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstRoundMask ^ 0x77233348d27aa80cL);
                                int shiftedLeft = left >>> 5;
                                char roundKey = firstRoundKey;
                                Map map;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shiftedLeft;
                                    args[1] = mixedLeft;
                                    args[0] = (int) right;
                                    map = ReflectionCache.methodCache;
                                    Object method = map.get(-952725446);
                                    if (method == null) {
                                        int classIndex = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                        char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
                                        Class[] types = new Class[4];
                                        Class<Integer> intType = int.class;
                                        types[0] = intType;
                                        types[1] = intType;
                                        types[2] = intType;
                                        types[3] = intType;
                                        method = owner.getMethod("", types);
                                        map.put(-952725446, method);
                                    }
                                    // The cached combine method takes the old right character, the
                                    // mixed value, the shifted value and the round key, and
                                    // returns the new right character.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                pair[1] = charValue;
                                char currentLeft = pair[0];
                                int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundMask ^ 0x77233348d27aa80cL);
                                int shiftedRight = charValue >>> 5;
                                char nextKey = secondRoundKey;
                                char nextValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) nextKey;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) currentLeft;
                                    Object method = map.get(-952725446);
                                    if (method == null) {
                                        int classIndex = -1 - TextUtils.indexOf("", '0', 0, 0);
                                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        Class[] types = new Class[4];
                                        Class<Integer> intType = int.class;
                                        types[0] = intType;
                                        types[1] = intType;
                                        types[2] = intType;
                                        types[3] = intType;
                                        method = owner.getMethod("", types);
                                        map.put(-952725446, method);
                                    }
                                    nextValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                pair[0] = nextValue;
                                // Sum moves by the same step after every round, so each of the
                                // sixteen rounds mixes with a different value.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After the rounds, both characters are written to the same output
                            // positions they were read from.
                            int position = state.index;
                            result[position] = pair[0];
                            result[position + 1] = pair[1];
                            try {
                                Object[] args = {state, state};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1234941609);
                                if (method == null) {
                                    int classIndex = Color.rgb(0, 0, 0) + 16777216;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classIndex,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1234941609, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Moves to the next pair once the reflective step has advanced
                                // state.index past this one.
                                continue rounds;
                            } catch (Throwable caught) {
                                e = caught;
                            }
                            break;
                        }
                        // Reflective failures end the decode, and any wrapped cause is thrown in
                        // place of its wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Extra characters beyond length are dropped, which lets an even-length input
                    // carry an odd-length result.
                    String decodedText = new String(result, 0, length);
                    int finalStep = decodeIndex + 101;
                    decodeStep = finalStep % 128;
                    int finalParity = finalStep % 2;
                    out[0] = decodedText;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public final void onInvoke(Object proxy, Method method, Object[] methodArgs) throws IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException {
                // A null Method skips the script call entirely and only updates the counters.
                done: {
                    if (method != null) {
                        Exception e;
                        failed: {
                            String functionName;
                            BooleanHolder holder;
                            List callArgs;
                            collected: {
                                try {
                                    StringBuilder builder = new StringBuilder().append(prefix);
                                    int separatorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                                    Object[] separator = new Object[1];
                                    // The separator between the prefix and the method name is
                                    // decoded on every call.
                                    decode("", separatorLength, separator);
                                    functionName = builder.append(((String) separator[0]).intern()).append(method.getName()).toString();
                                    // The proxy is passed to the script as a BooleanHolder, ahead
                                    // of the call's arguments. A proxy that isn't one throws
                                    // ClassCastException, which is caught and logged below.
                                    holder = (BooleanHolder) proxy;
                                    // Methods without parameters arrive with null args, and these
                                    // become an empty list.
                                    if ((methodArgs != null ? 0 : 1) != 0) {
                                        callArgs = new ArrayList<>();
                                        break collected;
                                    }
                                    callArgs = Arrays.asList(methodArgs);
                                } catch (Exception caught) {
                                    e = caught;
                                    break failed;
                                }
                                int step = callIndex + 109;
                                callStep = step % 128;
                                int parity = step % 2;
                            }
                            try {
                                // The script receives [proxy, arg0, arg1, ...]. For example,
                                // onClick(view) on a proxy with prefix Foo calls Foo, then the
                                // separator, then onClick, with [proxy, view].
                                List fullArgs = JsListenerBridge.prependArgs(callArgs, new Object[]{holder});
                                ArrayList wrapped = new ArrayList<>();
                                // With the wrap flag set, the script gets a single argument
                                // holding the whole list: [[proxy, view]] rather than [proxy,
                                // view].
                                if ((wrapArgs ? 0 : 1) == 0) {
                                    wrapped.add(fullArgs);
                                    fullArgs = wrapped;
                                }
                                // The call is made by function name on the runtime of the context
                                // captured when the proxy was created.
                                context.getRuntime().invoke(functionName, fullArgs);
                                break done;
                            } catch (Exception caught) {
                                e = caught;
                            }
                        }
                        // Failures from building the call and from the runtime both land here. The
                        // same context fills both the identity-hash argument and the dispatch
                        // argument.
                        Object[] hashArgs = new Object[1];
                        Object[] contextArgs = new Object[1];
                        hashArgs[0] = contextArgs[0] = context;
                        Class[] types = {Object.class};
                        String name = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
                        StringBuilder builder = new StringBuilder();
                        int firstLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                        Object[] firstPart = new Object[1];
                        decode("",
                                firstLength, firstPart);
                        StringBuilder withMethod = builder.append(((String) firstPart[0]).intern()).append(method.getName());
                        int secondLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] secondPart = new Object[1];
                        decode("", secondLength, secondPart);
                        StringBuilder withPrefix = withMethod.append(((String) secondPart[0]).intern()).append(prefix);
                        int thirdLength = 9 - View.MeasureSpec.getMode(0);
                        Object[] thirdPart = new Object[1];
                        decode("", thirdLength, thirdPart);
                        // The message combines decoded text with the method name and the prefix,
                        // so each log entry names the proxied call that failed.
                        ErrorReporter.debug(name, withPrefix.append(((String) thirdPart[0]).intern()).toString(), e);
                        // Logging ends the call, so an Exception from the script does not reach
                        // the Java caller of the proxied method.
                        return;
                    }
                }
                int step = callIndex + 21;
                callStep = step % 128;
                int parity = step % 2;
            }
        });
    }

    /**
     * Reaches checkBooleanArg through dispatch: the pair sums to 5, and the index is passed both
     * as an argument and as the ignored salt.
     */
    private static boolean isFlagSet(List<Object> list, int index) {
        return (Boolean) dispatch(new Object[]{list, Integer.valueOf(index)}, -1191943827, 1191943832, index);
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause. T is inferred as an unchecked type
     * at each call site, and the declared return type lets callers write throw sneakyThrow(t) so
     * the compiler treats the line as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
