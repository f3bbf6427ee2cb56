package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks activities that host WebViews and forwards their lifecycle callbacks to the
 * registered listener when the activity matches the configured target class.
 */
public final class WebViewLifecycleTracker extends BaseLifecycleTracker implements ActivityViewController {
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int branchSeed;
    private static long keyLong;
    private static String savedStateKey;
    private static int branchState;
    private WebViewConfig config;
    private ActivityViewController listener;
    private Class targetClass;
    private boolean pendingPause = false;
    private boolean resumeFlag = false;
    private boolean started = false;
    private boolean webViewActive = false;
    private boolean awaitingResume = false;

    static {
        branchState = 1;
        initKey();
        View.getDefaultSize(0, 0);
        int i = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString("",
                i, os);
        savedStateKey = ((String) os[0]).intern();
        int i1 = branchSeed + 31;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 55 : 6) != 6) {
            throw null;
        }
    }

    public WebViewLifecycleTracker(JSONObject object, Callback2 callback) {
        super(callback);
        applyConfig(object);
    }

    private static View findContentView(Activity activity) {
        int i = branchState + 119;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            activity.findViewById(android.R.id.content);
            throw null;
        }
        View view = activity.findViewById(android.R.id.content);
        int i1 = branchSeed + 7;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return view;
    }

    private void notifyWebViews(Activity activity, List<WebView> list) {
        int i = branchSeed + 21;
        branchState = i % 128;
        int i1 = i % 2;
        ViewUtils.collectViews(activity, WebView.class, WebViewConfig.getViewId(config), WebViewConfig.getViewTag(config), false, false, null, config.viewOptions, list);
        int i2 = branchState + 41;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    private boolean isTargetActivity(Activity activity) {
        int i = branchState + 21;
        branchSeed = i % 128;
        int i1 = i % 2;
        Class activityClass = activity.getClass();
        if (targetClass != null) {
            if ((WebViewConfig.isExactClassMatch(config) ? 49 : 91) != 91) {
                int i2 = branchState + 107;
                branchSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    boolean equals = targetClass.equals(activityClass);
                    int i3 = 0 / 0;
                    return equals;
                }
                return targetClass.equals(activityClass);
            }
            return targetClass.isAssignableFrom(activityClass);
        }
        int i2 = branchSeed + 13;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 4 : 33) != 33) {
            throw null;
        }
        return false;
    }

    private static String activityHashHex(Activity activity) {
        int i = branchSeed + 105;
        branchState = i % 128;
        int i1 = i % 2;
        String s = Integer.toHexString(activity.hashCode());
        int i2 = branchState + 53;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    public static boolean shouldDispatch(WebViewLifecycleTracker tracker, Activity activity) {
        return (Boolean) dispatch(new Object[]{tracker, activity}, 1647023269, -1647023264, (int) System.currentTimeMillis());
    }

    public static String activityHashOf(Activity activity) {
        int i = branchState + 7;
        branchSeed = i % 128;
        int i1 = i % 2;
        String s = activityHashHex(activity);
        int i2 = branchState + 63;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    // Decodes an obfuscated string and stores the result in os[0].
    private static void decodeString(String s, int i, Object[] os) {
        try {
            Object o;
            if (s != null) {
                int i1 = decodeSeed + 59;
                decodeState = i1 % 128;
                if ((i1 % 2 == 0 ? 91 : 25) != 25) {
                    s.toCharArray();
                    throw null;
                }
                o = s.toCharArray();
            } else {
                o = s;
            }
            char[] cs = (char[]) o;
            CipherState state = new CipherState();
            char[] cs1 = CipherState.expand(keyLong ^ 0x98c59936b5d190bfL, cs, i);
            state.index = 4;
            while (true) {
                int i1 = state.index;
                if ((i1 < cs1.length ? 49 : 37) == 37) {
                    break;
                }
                int i2 = decodeSeed + 109;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                int i4 = state.offset = i1 - 4;
                long l = cs1[i1] ^ cs1[i1 % 4];
                long l1 = i4;
                long l2 = keyLong;
                Throwable e;
                l2: {
                    Map map;
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        map = ReflectionCache.methods;
                        Object o1 = map.get(983860882);
                        if (o1 == null) {
                            int i5 = ViewConfiguration.getTouchSlop() >> 8;
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class clazz = (Class) ReflectionCache.loadClass(i5, c,
                                    42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Class[] cs2 = new Class[3];
                            Class<Long> longType = long.class;
                            cs2[0] = longType;
                            cs2[1] = longType;
                            cs2[2] = longType;
                            o1 = clazz.getMethod("", cs2);
                            map.put(983860882, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs1[i1] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = map.get(-2082235053);
                        if (o1 == null) {
                            int i5 = -1 - android.os.Process.getGidForName("");
                            char c = (char) View.resolveSize(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o1 = ((Class) ReflectionCache.loadClass(i5, c, 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-2082235053, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private ActivityViewController getListenerOfSelf() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] os = {this};
        Class[] cs = {Object.class};
        return (ActivityViewController) dispatch(os, -2096699736, 2096699738,
                ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    private static Object checkTarget(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        Activity activity = (Activity) os[1];
        int i = branchState + 25;
        branchSeed = i % 128;
        int i1 = i % 2;
        boolean isTarget = tracker.isTargetActivity(activity);
        int i2 = branchSeed + 17;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
        return isTarget;
    }

    private static Object dispatchStarted(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        Activity activity = (Activity) os[1];
        tracker.runGuarded(new ActivityStartedTask(tracker, activity));
        int i = branchState + 103;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 15 : 14) == 15) {
            throw null;
        }
        return null;
    }

    private static Object readConfig(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        int i = branchSeed + 27;
        branchState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        WebViewConfig current = tracker.config;
        if (i1 != 1) {
            throw null;
        }
        return current;
    }

    // Routes to the handler selected by the arithmetic over the three keys.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        Object o;
        switch ((~(i3 | i2) | i4) * 318 + ((~(i | i2) | ~(i4 | i)) * -318
                + ((~(i1 | (~i2 | i)) | ~(i3 | i4 | i2)) * -318 + (i1 * 319 + i * -317)))) {
            case 1:
                o = readStarted(os);
                break;
            case 2:
                o = readListener(os);
                break;
            case 3:
                o = contentViewOf(os);
                break;
            case 4:
                o = createViewState(os);
                break;
            case 5:
                o = checkTarget(os);
                break;
            case 6:
                o = dispatchStarted(os);
                break;
            case 7:
                o = readConfig(os);
                break;
            default:
                o = dispatchCreated(os);
                break;
        }
        return o;
    }

    public static boolean clearResumeFlag(WebViewLifecycleTracker tracker) {
        int i = branchState + 49;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        tracker.resumeFlag = false;
        int i3 = i1 + 89;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    public static ActivityViewController getListenerOf(WebViewLifecycleTracker tracker) {
        try {
            int i = branchState + 67;
            branchSeed = i % 128;
            if ((i % 2 != 0 ? 55 : 37) != 37) {
                Object[] os = {tracker};
                Class[] cs = {Object.class};
                ActivityViewController current = (ActivityViewController) dispatch(os, -2096699736, 2096699738,
                        ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, tracker)).intValue());
                throw null;
            }
            Object[] os = {tracker};
            Class[] cs = {Object.class};
            return (ActivityViewController) dispatch(os, -2096699736, 2096699738,
                    ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, tracker)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static Object readStarted(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        int i = branchSeed;
        int i1 = i + 125;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        boolean value = tracker.started;
        int i3 = i + 107;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return value;
    }

    public final void trackActivity(Activity activity, String s) {
        int i = branchSeed + 81;
        int i1 = i % 128;
        branchState = i1;
        int i2 = i % 2;
        if ((!pendingPause ? 1 : 0) != 0) {
            i1 += 35;
            branchSeed = i1 % 128;
            if ((i1 % 2 != 0 ? 34 : 97) != 34) {
                pendingPause = true;
            } else {
                pendingPause = false;
            }
            resumeFlag = false;
            super.startTracking(activity, s);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(ConfigKeys.RESUMED, true);
        } catch (JSONException e) {
            int i3 = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] os = new Object[1];
            decodeString("",
                    i3, os);
            String s1 = ((String) os[0]).intern();
            StringBuilder builder = new StringBuilder();
            int i4 = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] os1 = new Object[1];
            decodeString("",
                    i4, os1);
            Logger.e(s1, builder.append(((String) os1[0]).intern()).append(e.getLocalizedMessage()).toString());
        }
        super.resumeTracking(object, activity, s);
        int i3 = branchSeed + 29;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void recordPaused(Activity activity) {
        int i = branchSeed + 109;
        branchState = i % 128;
        if ((i % 2 == 0 ? 82 : 98) != 82) {
            super.stopTracking(activity);
            pendingPause = false;
        } else {
            super.stopTracking(activity);
            pendingPause = true;
        }
        resumeFlag = true;
        int i1 = branchState + 117;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final View findViewFor(Object o) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] os = {this, o};
        Class[] cs = {Object.class};
        return (View) dispatch(os, -797115059, 797115062,
                ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    @Override
    public final void onActivityFirstShown(Activity activity) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivityFirstShown(activity);
                }
            }
        });
        int i = branchState + 73;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    @Override
    public final void onActivityLastHidden(Activity activity) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivityLastHidden(activity);
                }
            }
        });
        int i = branchState + 31;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int i1 = 49 / 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            Object[] os = {this, activity, bundle};
            Class[] cs = {Object.class};
            dispatch(os, -375281707, 375281707,
                    ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivityDestroyed(activity);
                    if (WebViewLifecycleTracker.isStarted(tracker) && WebViewLifecycleTracker.isPendingPause(tracker) && activity.isFinishing()) {
                        tracker.recordPaused(activity);
                    }
                }
            }
        });
        int i = branchSeed + 65;
        branchState = i % 128;
        if ((i % 2 == 0 ? 95 : 22) != 22) {
            int i1 = 60 / 0;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivityPaused(activity);
                }
            }
        });
        int i = branchState + 59;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 30 : 82) == 30) {
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivityResumed(activity);
                    WebViewLifecycleTracker.setWebViewActive(tracker, false);
                    WebViewLifecycleTracker.setStarted(tracker, true);
                    if ((!WebViewLifecycleTracker.isPendingPause(tracker) || WebViewLifecycleTracker.isAwaitingResume(tracker)) && !activity.isFinishing()) {
                        WebViewLifecycleTracker owner = tracker;
                        Activity resumed = activity;
                        owner.trackActivity(resumed, WebViewLifecycleTracker.activityHashOf(resumed));
                    }
                    WebViewLifecycleTracker.setAwaitingResume(tracker, false);
                }
            }
        });
        int i = branchSeed + 53;
        branchState = i % 128;
        if ((i % 2 == 0 ? 22 : 21) != 21) {
            int i1 = 45 / 0;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivitySaveInstanceState(activity, outState);
                    BaseBundle bundle = outState;
                    if (bundle != null) {
                        bundle.putBoolean(WebViewLifecycleTracker.getKey(), WebViewLifecycleTracker.isPendingPause(tracker));
                    }
                    WebViewLifecycleTracker.setWebViewActive(tracker, true);
                }
            }
        });
        int i = branchState + 19;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            Object[] os = {this, activity};
            Class[] cs = {Object.class};
            dispatch(os, 1792810588, -1792810582,
                    ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        WebViewLifecycleTracker tracker = this;
        runGuarded(new ScriptFunction() {
            @Override
            public final void execute() {
                if (WebViewLifecycleTracker.shouldDispatch(tracker, activity)) {
                    WebViewLifecycleTracker.getListenerOf(tracker).onActivityStopped(activity);
                    if (WebViewLifecycleTracker.isStarted(tracker) && !WebViewLifecycleTracker.isWebViewActive(tracker) && activity.isFinishing()) {
                        tracker.recordPaused(activity);
                    }
                }
            }
        });
        int i = branchSeed + 123;
        branchState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    @Override
    public final void trackObject(Object o, String s) {
        int i = branchSeed + 121;
        branchState = i % 128;
        int i1 = i % 2;
        trackActivity((Activity) o, s);
        int i2 = branchState + 19;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    public static boolean isStarted(WebViewLifecycleTracker tracker) {
        return (Boolean) dispatch(new Object[]{tracker}, 1584841083, -1584841082, (int) System.currentTimeMillis());
    }

    public static void initKey() {
        keyLong = -5222481764850523758L;
    }

    public static boolean isWebViewActive(WebViewLifecycleTracker tracker) {
        int i = branchSeed + 71;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        boolean value = tracker.webViewActive;
        int i3 = i1 + 25;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        int i4 = 53 / 0;
        return value;
    }

    public static Class setTargetClass(WebViewLifecycleTracker tracker, Class clazz) {
        int i = branchState + 47;
        branchSeed = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        tracker.targetClass = clazz;
        if (i1 != 1) {
            int i2 = 31 / 0;
        }
        return clazz;
    }

    public static boolean setAwaitingResume(WebViewLifecycleTracker tracker, boolean value) {
        int i = branchState + 107;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        tracker.awaitingResume = value;
        int i3 = i1 + 35;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public static boolean isAwaitingResume(WebViewLifecycleTracker tracker) {
        int i = branchSeed + 105;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        boolean value = tracker.awaitingResume;
        if (i1 == 1) {
            throw null;
        }
        return value;
    }

    @Override
    public final BridgeCallback<WebView, Activity> getViewActivityPair() {
        int i = branchState + 59;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 95;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 98 : 70) != 70) {
            throw null;
        }
        return this;
    }

    @Override
    public final void recordPausedObject(Object o) {
        int i = branchState + 25;
        branchSeed = i % 128;
        int i1 = i % 2;
        recordPaused((Activity) o);
        int i2 = branchSeed + 17;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    private static Object contentViewOf(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        Object o = os[1];
        int i = branchSeed + 65;
        branchState = i % 128;
        int i1 = i % 2;
        View view = findContentView((Activity) o);
        int i2 = branchSeed + 95;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 44 : 10) == 44) {
            throw null;
        }
        return view;
    }

    public static boolean setWebViewActive(WebViewLifecycleTracker tracker, boolean value) {
        int i = branchSeed + 23;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        tracker.webViewActive = value;
        int i3 = i1 + 121;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    private static Object createViewState(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        ViewStateProvider provider = new ViewStateProvider();
        int i = branchState + 25;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int i1 = 14 / 0;
        }
        return provider;
    }

    public final void register() {
        int i = branchState + 79;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 72 : 18) != 18) {
            TrackerRegistry.getInstance().add(this);
            throw null;
        }
        TrackerRegistry.getInstance().add(this);
        int i1 = branchSeed + 33;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 35 : 92) != 35) {
            return;
        }
        int i2 = 71 / 0;
    }

    @Override
    public final void recordPausedObjectWithViews(Object o, List list) {
        int i = branchState + 45;
        branchSeed = i % 128;
        int i1 = i % 2 != 0 ? 81 : 84;
        notifyWebViews((Activity) o, list);
        if (i1 == 81) {
            throw null;
        }
    }

    public static String getKey() {
        int i = branchState + 93;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return savedStateKey;
    }

    private static Object readListener(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        int i = branchState + 11;
        int i1 = i % 128;
        branchSeed = i1;
        int i2 = i % 2 != 0 ? 1 : 0;
        ActivityViewController current = tracker.listener;
        if (i2 == 1) {
            int i3 = 10 / 0;
        }
        i1 += 119;
        branchState = i1 % 128;
        int i3 = i1 % 2;
        return current;
    }

    public static boolean setPendingPause(WebViewLifecycleTracker tracker, boolean value) {
        int i = branchState + 107;
        int i1 = i % 128;
        branchSeed = i1;
        int i2 = i % 2 != 0 ? 38 : 76;
        tracker.pendingPause = value;
        if (i2 == 38) {
            throw null;
        }
        i1 += 113;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return value;
    }

    public final void unregister() {
        int i = branchState + 25;
        branchSeed = i % 128;
        int i1 = i % 2;
        recordPausedObject(null);
        setListener((ActivityViewController) null);
        TrackerRegistry.getInstance().remove(this);
        int i2 = branchState + 79;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public static boolean isPendingPause(WebViewLifecycleTracker tracker) {
        int i = branchSeed + 55;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        boolean value = tracker.pendingPause;
        if (i1 == 1) {
            throw null;
        }
        return value;
    }

    public final void setListener(ActivityViewController newListener) {
        int i = branchState + 63;
        branchSeed = i % 128;
        int i1 = i % 2 != 0 ? 86 : 17;
        listener = newListener;
        if (i1 == 86) {
            throw null;
        }
    }

    public static boolean setStarted(WebViewLifecycleTracker tracker, boolean value) {
        int i = branchSeed + 59;
        int i1 = i % 128;
        branchState = i1;
        int i2 = i % 2 == 0 ? 14 : 86;
        tracker.started = value;
        if (i2 != 86) {
            throw null;
        }
        i1 += 105;
        branchSeed = i1 % 128;
        int i3 = i1 % 2;
        return value;
    }

    private void runGuarded(ScriptFunction task) {
        int i = branchSeed + 21;
        branchState = i % 128;
        if ((i % 2 == 0 ? 81 : 89) == 81) {
            WebViewConfig.isDispatchDirectly(config);
            throw null;
        }
        boolean direct = WebViewConfig.isDispatchDirectly(config);
        int i1 = 0;
        if ((direct ? 0 : 1) != 0) {
            ScriptCallbacks.post(task);
            int i2 = branchState + 69;
            branchSeed = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 0) {
                throw null;
            }
            return;
        }
        ScriptCallbacks.runNow(task);
        int i2 = branchState + 83;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int i3 = 63 / 0;
        }
    }

    public final void applyConfig(JSONObject object) {
        WebViewConfig newConfig = new WebViewConfig(object);
        setConfig(newConfig);
        config = newConfig;
        ScriptCallbacks.runOnBackgroundThread(new ClassLoaderTask(this));
        int i = branchSeed + 29;
        branchState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    private static Object dispatchCreated(Object[] os) {
        WebViewLifecycleTracker tracker = (WebViewLifecycleTracker) os[0];
        Activity activity = (Activity) os[1];
        Bundle bundle = (Bundle) os[2];
        tracker.runGuarded(new ActivityCreatedTask(tracker, activity, bundle));
        int i = branchSeed + 87;
        branchState = i % 128;
        if ((i % 2 == 0 ? 33 : 53) != 33) {
            return null;
        }
        int i1 = 51 / 0;
        return null;
    }

    public static WebViewConfig getConfig(WebViewLifecycleTracker tracker) {
        return (WebViewConfig) dispatch(new Object[]{tracker}, 1140075141, -1140075134, (int) System.currentTimeMillis());
    }

    @Override
    public final DataProvider getViewState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] os = {this};
        Class[] cs = {Object.class};
        return (DataProvider) dispatch(os, 850656209, -850656205,
                ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Configuration parsed from the tracker's JSON settings.
     */
    public final class WebViewConfig extends BaseLifecycleTracker.BaseConfig {
        private static int keyDecodeSeed;
        private static int keyDecodeState = 1;
        private static int configBranchSeed = 1;
        private static short[] keyShorts;
        private static int configBranchState;
        private static int keyBase = 1798721547;
        private static int keyIndexOffset = -465872449;
        private static int keyStep = 2141244472;
        private static byte[] keyBytes = {};
        private static char[] keyChars = {};
        private String configName;
        private boolean exactClassMatch;
        private String viewTag;
        private int viewId;
        private WebViewLifecycleTracker owner;
        private boolean dispatchDirectly;

        public WebViewConfig(JSONObject object) {
            super();
            owner = WebViewLifecycleTracker.this;
            Object[] os = new Object[1];
            try {
                os[0] = this;
                dispatchDirectly = false;
                short s = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                byte b1 = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i = -345414670 - (byte) KeyEvent.getModifierMetaStateMask();
                float length = PointF.length(0.0F, 0.0F);
                int i1 = -94 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int i2 = 1894970903 + View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] os1;
                Object[] os2 = os1 = new Object[1];
                decodeKey(s, b1, i, i1, i2, os1);
                setConfigName(object.optString(((String) os2[0]).intern()));
                int[] params1 = {};
                Object[] os3 = new Object[2];
                os3[0] = this;
                Object[] os4 = new Object[1];
                decodeCharKey(false, params1,
                        "",
                        os4);
                os3[1] = object.optString(((String) os4[0]).intern());
                Class[] cs = {Object.class};
                Method method = System.class.getMethod("identityHashCode", cs);
                List list = null;
                WebViewConfig tagged = (WebViewConfig) dispatch(os3, -311152313, 311152314, ((Integer) method.invoke(null, os)).intValue());
                short s1 = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                byte b2 = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
                int i3 = View.resolveSizeAndState(0, 0, 0) - 345414647;
                int i4 = -94 - (ViewConfiguration.getEdgeSlop() >> 16);
                int i5 = 1894970917 - Drawable.resolveOpacity(0, 0);
                Object[] os5 = new Object[2];
                os5[0] = this;
                Object[] os6;
                Object[] os7 = os6 = new Object[1];
                decodeKey(s1, b2, i3, i4, i5, os6);
                int optInt = object.optInt(((String) os7[0]).intern(), -1);
                os5[1] = optInt;
                WebViewConfig withViewId = (WebViewConfig) dispatch(os5, 146866847, -146866847, optInt);
                short s2 = (short) (ViewConfiguration.getTapTimeout() >> 16);
                byte b3 = (byte) Color.argb(0, 0, 0, 0);
                int i6 = -345414665 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int i7 = -95 - (byte) KeyEvent.getModifierMetaStateMask();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i8 = 1894970925 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] os8;
                Object[] os9 = os8 = new Object[1];
                decodeKey(s2, b3, i6, i7, i8, os8);
                setExactClassMatch(object.optBoolean(((String) os9[0]).intern()));
                int[] params2 = {};
                Object[] os10 = new Object[1];
                decodeCharKey(true, params2, "", os10);
                setDispatchDirectly(object.optBoolean(((String) os10[0]).intern()));
                int[] params3 = {};
                Object[] os11 = new Object[1];
                decodeCharKey(false, params3, "", os11);
                setIdentifier(object.optString(((String) os11[0]).intern()));
                short s3 = (short) Color.green(0);
                byte b4 = (byte) (android.os.Process.myTid() >> 22);
                int i9 = -345414650 - ImageFormat.getBitsPerPixel(0);
                int i10 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 94;
                int i11 = View.resolveSize(0, 0) + 1894970943;
                Object[] os12 = new Object[1];
                decodeKey(s3, b4, i9, i10, i11, os12);
                if (!TextUtils.isEmpty(object.optString(((String) os12[0]).intern()))) {
                    short s4 = (short) KeyEvent.keyCodeFromString("");
                    byte b5 = (byte) View.getDefaultSize(0, 0);
                    int i12 = TextUtils.indexOf("", "", 0) - 345414649;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i13 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 95;
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    int i14 = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 1894970942;
                    Object[] os13 = new Object[1];
                    decodeKey(s4, b5, i12, i13, i14, os13);
                    String s5 = object.optString(((String) os13[0]).intern());
                    short s6 = (short) Color.blue(0);
                    byte b6 = (byte) Color.alpha(0);
                    int i15 = -345414723 - TextUtils.lastIndexOf("", '0');
                    int i16 = -94 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int i17 = (ViewConfiguration.getEdgeSlop() >> 16) + 1894970952;
                    Object[] os14 = new Object[1];
                    decodeKey(s6, b6, i15, i16, i17, os14);
                    list = Arrays.asList(s5.split(((String) os14[0]).intern()));
                }
                setFilterList(list);
                int[] params4 = {};
                Object[] os13 = new Object[1];
                decodeCharKey(true, params4, "", os13);
                setTrackWebViews(object.optBoolean(((String) os13[0]).intern()));
                int[] params5 = {};
                Object[] os14 = new Object[1];
                decodeCharKey(false, params5, "", os14);
                setTrackOnResume(object.optBoolean(((String) os14[0]).intern(), true));
                short s4 = (short) ExpandableListView.getPackedPositionType(0L);
                byte b5 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int i12 = -345414656 - TextUtils.lastIndexOf("", '0', 0, 0);
                int i13 = MotionEvent.axisFromString("") - 93;
                int i14 = TextUtils.indexOf("", '0') + 1894970954;
                Object[] os15 = new Object[1];
                decodeKey(s4, b5, i12, i13, i14, os15);
                setReportImpressions(object.optBoolean(((String) os15[0]).intern()));
                int[] params6 = {};
                Object[] os16 = new Object[1];
                decodeCharKey(false, params6, "", os16);
                boolean hasTrigger;
                if (TextUtils.isEmpty(object.optString(((String) os16[0]).intern()))) {
                    short s5 = (short) (-1 - MotionEvent.axisFromString(""));
                    byte b6 = (byte) TextUtils.getTrimmedLength("");
                    int i15 = -345414650 - android.os.Process.getGidForName("");
                    int i16 = -94 - View.resolveSizeAndState(0, 0, 0);
                    int i17 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1894970980;
                    Object[] os17 = new Object[1];
                    decodeKey(s5, b6, i15, i16, i17, os17);
                    if (!object.optBoolean(((String) os17[0]).intern())) {
                        short s6 = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                        byte b7 = (byte) KeyEvent.normalizeMetaState(0);
                        int i18 = -345414649 - KeyEvent.getDeadChar(0, 0);
                        int i19 = ImageFormat.getBitsPerPixel(0) - 93;
                        int i20 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1894970996;
                        Object[] os18 = new Object[1];
                        decodeKey(s6, b7, i18, i19, i20, os18);
                        if (!object.optBoolean(((String) os18[0]).intern())) {
                            hasTrigger = false;
                        } else {
                            hasTrigger = true;
                        }
                    } else {
                        hasTrigger = true;
                    }
                } else {
                    hasTrigger = true;
                }
                setRequiresFilter(hasTrigger);
                short s5 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                byte b6 = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                int i15 = (byte) KeyEvent.getModifierMetaStateMask() - 345414648;
                float minVolume = AudioTrack.getMinVolume();
                int i16 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 94;
                int i17 = TextUtils.indexOf("", "", 0, 0) + 1894970980;
                Object[] os17 = new Object[1];
                decodeKey(s5, b6, i15, i16, i17, os17);
                setScanChildren(object.optBoolean(((String) os17[0]).intern()));
                int[] params7 = {};
                Object[] os18 = new Object[1];
                decodeCharKey(false, params7, "", os18);
                setScanHidden(object.optBoolean(((String) os18[0]).intern()));
                int[] params8 = {};
                Object[] os19 = new Object[1];
                decodeCharKey(true, params8, "", os19);
                setDeepScan(object.optBoolean(((String) os19[0]).intern()));
                int[] params9 = {};
                Object[] os20 = new Object[1];
                decodeCharKey(false, params9, "", os20);
                setIgnoreDuplicates(object.optBoolean(((String) os20[0]).intern()));
                short s6 = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte b7 = (byte) ExpandableListView.getPackedPositionType(0L);
                int i18 = TextUtils.indexOf("", '0', 0, 0) - 345414660;
                float minVolume1 = AudioTrack.getMinVolume();
                int i19 = -94 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i20 = 1894971015 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] os21 = new Object[1];
                decodeKey(s6, b7, i18, i19, i20, os21);
                setCaptureScreens(object.optBoolean(((String) os21[0]).intern()));
                short s7 = (short) Color.argb(0, 0, 0, 0);
                byte b8 = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i21 = -345414649 - MotionEvent.axisFromString("");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i22 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 94;
                int i23 = 1894971023 - Color.red(0);
                Object[] os22;
                Object[] os23 = os22 = new Object[1];
                decodeKey(s7, b8, i21, i22, i23, os22);
                setRules(JsonUtils.toList(object.optJSONArray(((String) os23[0]).intern())));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Decodes an obfuscated key from the byte or short table into os[0].
        private static void decodeKey(short s, byte b1, int i, int i1, int i2, Object[] os) throws Throwable {
            KeyCursor cursor = new KeyCursor();
            StringBuilder builder = new StringBuilder();
            int i3 = keyBase;
            Throwable e;
            l1: {
                int intValue;
                int i4;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i3;
                    os1[0] = i1;
                    Map map = ReflectionCache.methods;
                    Object o = map.get(-1903297911);
                    if (o == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class clazz = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1, (char) Color.alpha(0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
                        Class[] cs = new Class[2];
                        cs[1] = cs[0] = int.class;
                        o = clazz.getMethod("", cs);
                        map.put(-1903297911, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                    i4 = intValue == -1 ? 0 : 1;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5;
                if (i4 != 1) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    int i6 = keyDecodeSeed + 25;
                    keyDecodeState = i6 % 128;
                    int i7 = i6 % 2;
                    byte[] bs = keyBytes;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i8 = 0; (i8 < length ? 0 : 1) == 0; i8++) {
                            byte b2 = bs[i8];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b2};
                                Map map = ReflectionCache.methods;
                                Object o = map.get(122654587);
                                if (o == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    o = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1,
                                            (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            41 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                                    map.put(122654587, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs1[i8] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        int i8 = keyDecodeSeed + 95;
                        keyDecodeState = i8 % 128;
                        int i9;
                        if ((i8 % 2 == 0 ? 0 : 1) != 1) {
                            byte[] bs1 = keyBytes;
                            int i10 = keyIndexOffset;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = i10;
                                os1[0] = i2;
                                Map map = ReflectionCache.methods;
                                Object o = map.get(-1903297911);
                                if (o == null) {
                                    int i11 = ViewConfiguration.getTapTimeout() >> 16;
                                    char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class clazz = (Class) ReflectionCache.loadClass(i11, c,
                                            42
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    Class[] cs = new Class[2];
                                    cs[1] = cs[0] = int.class;
                                    o = clazz.getMethod("", cs);
                                    map.put(-1903297911, o);
                                }
                                intValue1 = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            i9 = (byte) (int) (bs1[intValue1] * 8044072489887092822L)
                                    - (int) (keyBase | 0x6fa2494f6b365056L);
                        } else {
                            byte[] bs1 = keyBytes;
                            int i10 = keyIndexOffset;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = i10;
                                os1[0] = i2;
                                Map map = ReflectionCache.methods;
                                Object o = map.get(-1903297911);
                                if (o == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            View.combineMeasuredStates(0, 0) + 41);
                                    Class[] cs = new Class[2];
                                    cs[1] = cs[0] = int.class;
                                    o = clazz.getMethod("", cs);
                                    map.put(-1903297911, o);
                                }
                                intValue1 = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            i9 = (byte) (int) (bs1[intValue1] ^ 0x6fa2494f6b365056L) + (int) (keyBase ^ 0x6fa2494f6b365056L);
                        }
                        intValue = (byte) i9;
                    } else {
                        intValue = (short) ((short) (int) (keyShorts[i2 + (int) (keyIndexOffset ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (keyBase ^ 0x6fa2494f6b365056L));
                    }
                }
                if (intValue > 0) {
                    int i6 = i2 + intValue - 2 + (int) (keyIndexOffset ^ 0x6fa2494f6b365056L);
                    int i7;
                    if ((i5 != 0 ? 0 : 1) != 1) {
                        i7 = 1;
                    } else {
                        int i8 = keyDecodeSeed + 21;
                        keyDecodeState = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 0;
                    }
                    cursor.position = i6 + i7;
                    int i8 = keyStep;
                    Object o;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i8;
                        os1[1] = i;
                        os1[0] = cursor;
                        Map map = ReflectionCache.methods;
                        Object o1 = map.get(-2107390936);
                        if (o1 == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1), (android.os.Process.myPid() >> 22) + 41);
                            Class[] cs = new Class[4];
                            cs[0] = Object.class;
                            cs[2] = cs[1] = int.class;
                            cs[3] = Object.class;
                            o1 = clazz.getMethod("", cs);
                            map.put(-2107390936, o1);
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o).append(cursor.current);
                    cursor.previous = cursor.current;
                    byte[] bs = keyBytes;
                    if ((bs != null ? 30 : 85) == 30) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i9 = 0; i9 < length; i9++) {
                            bs1[i9] = (byte) (int) (bs[i9] ^ 0x6fa2494f6b365056L);
                        }
                        bs = bs1;
                    }
                    int i9 = bs != null ? 1 : 0;
                    cursor.count = 1;
                    while ((cursor.count < intValue ? 36 : 56) != 56) {
                        int i10 = keyDecodeSeed + 61;
                        keyDecodeState = i10 % 128;
                        int i11 = i10 % 2;
                        if (i9 != 0) {
                            byte b2 = (byte) (int) (keyBytes[cursor.position--] ^ 0x6fa2494f6b365056L);
                            cursor.current = (char) (cursor.previous + ((byte) (b2 + s) ^ b1));
                        } else {
                            short s1 = (short) (int) (keyShorts[cursor.position--] ^ 0x6fa2494f6b365056L);
                            cursor.current = (char) (cursor.previous + ((short) (s1 + s) ^ b1));
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.count++;
                    }
                }
                os[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // Decodes an obfuscated key from the char table into os[0].
        private static void decodeCharKey(boolean reverse, int[] keyParams, String s, Object[] os) throws Throwable {
            Object o = s;
            if (s != null) {
                int i = keyDecodeSeed + 69;
                keyDecodeState = i % 128;
                if (i % 2 == 0) {
                    s.getBytes("ISO-8859-1");
                    throw null;
                }
                o = s.getBytes("ISO-8859-1");
            }
            byte[] bs = (byte[]) o;
            CharCursor cursor = new CharCursor();
            int i = 0;
            int i1 = keyParams[0];
            int i2 = keyParams[1];
            int i3 = keyParams[2];
            int i4 = keyParams[3];
            char[] cs = keyChars;
            Throwable e;
            l1: {
                if (cs != null) {
                    int length = cs.length;
                    char[] cs1 = new char[length];
                    int i5 = 0;
                    while (true) {
                        if (i < length) {
                            i5 = 1;
                        }
                        if (i5 == 0) {
                            cs = cs1;
                            break;
                        }
                        int i6 = keyDecodeState + 119;
                        keyDecodeSeed = i6 % 128;
                        if (i6 % 2 != 0) {
                            char c = cs[i];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Map map = ReflectionCache.methods;
                                Object o1 = map.get(123012079);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("", int.class);
                                    map.put(123012079, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i] = charValue;
                        } else {
                            char c = cs[i];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Map map = ReflectionCache.methods;
                                Object o1 = map.get(123012079);
                                if (o1 == null) {
                                    int i7 = ViewConfiguration.getScrollBarSize() >> 8;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    o1 = ((Class) ReflectionCache.loadClass(i7,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                            .getMethod("", int.class);
                                    map.put(123012079, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i] = charValue;
                        }
                        i++;
                        i5 = 0;
                    }
                }
                char[] cs1 = new char[i2];
                System.arraycopy(cs, i1, cs1, 0, i2);
                if (bs != null) {
                    int i5 = keyDecodeSeed;
                    int i6 = i5 + 99;
                    keyDecodeState = i6 % 128;
                    char[] cs2;
                    char c;
                    if (i6 % 2 == 0) {
                        cs2 = new char[i2];
                        cursor.index = 0;
                        c = '\u0001';
                    } else {
                        cs2 = new char[i2];
                        cursor.index = 0;
                        c = '\0';
                    }
                    i5 += 65;
                    keyDecodeState = i5 % 128;
                    int i7 = i5 % 2;
                    while (true) {
                        int i8 = cursor.index;
                        if (i8 >= i2) {
                            cs1 = cs2;
                            break;
                        }
                        if (bs[i8] == 1) {
                            char ch = cs1[i8];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) ch;
                                Map map = ReflectionCache.methods;
                                Object o1 = map.get(-1475644584);
                                if (o1 == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            (char) Gravity.getAbsoluteGravity(0, 0), 41 - KeyEvent.getDeadChar(0, 0));
                                    Class[] cs3 = new Class[2];
                                    cs3[1] = cs3[0] = int.class;
                                    o1 = clazz.getMethod("", cs3);
                                    map.put(-1475644584, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[i8] = charValue;
                        } else {
                            char ch = cs1[i8];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) ch;
                                Map map = ReflectionCache.methods;
                                Object o1 = map.get(1186866459);
                                if (o1 == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8, (char) Color.red(0),
                                            MotionEvent.axisFromString("") + 42);
                                    Class[] cs3 = new Class[2];
                                    cs3[1] = cs3[0] = int.class;
                                    o1 = clazz.getMethod("", cs3);
                                    map.put(1186866459, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[i8] = charValue;
                        }
                        c = cs2[cursor.index];
                        try {
                            Object[] os1 = {cursor, cursor};
                            Map map = ReflectionCache.methods;
                            Object o1 = map.get(-811294887);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        41 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-811294887, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                int i5;
                if (i4 > 0) {
                    char[] cs2 = new char[i2];
                    i5 = 0;
                    soo003hi87_2.soo008ih37(cs1, 0, cs2, 0, i2, i2, i4, cs2, 0, cs1, i4, cs2, i4, cs1, 0);
                } else {
                    i5 = 0;
                }
                if (reverse) {
                    char[] cs2 = new char[i2];
                    while (true) {
                        cursor.index = i5;
                        i5 = cursor.index;
                        if (i5 >= i2) {
                            break;
                        }
                        cs2[i5] = cs1[i2 - i5 - 1];
                        i5++;
                    }
                    cs1 = cs2;
                }
                if ((i3 > 0 ? 81 : 25) != 25) {
                    int i6 = 0;
                    while (true) {
                        cursor.index = i6;
                        i6 = cursor.index;
                        if ((i6 < i2 ? 7 : 27) != 7) {
                            break;
                        }
                        int i7 = keyDecodeState + 7;
                        keyDecodeSeed = i7 % 128;
                        int i8 = i7 % 2;
                        cs1[i6] -= keyParams[2];
                        i6++;
                    }
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        private WebViewConfig setDispatchDirectly(boolean value) {
            int i = configBranchState + 65;
            configBranchSeed = i % 128;
            if ((i % 2 == 0 ? 0 : 1) == 0) {
                dispatchDirectly = value;
                throw null;
            }
            dispatchDirectly = value;
            return this;
        }

        private WebViewConfig setExactClassMatch(boolean value) {
            int i = configBranchSeed;
            int i1 = i + 75;
            configBranchState = i1 % 128;
            int i2 = i1 % 2;
            exactClassMatch = value;
            int i3 = i + 103;
            configBranchState = i3 % 128;
            if ((i3 % 2 != 0 ? 35 : 94) != 94) {
                int i4 = 32 / 0;
            }
            return this;
        }

        public static boolean isExactClassMatch(WebViewConfig config) {
            int i = configBranchSeed + 103;
            configBranchState = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            boolean value = config.exactClassMatch;
            if (i1 != 1) {
                throw null;
            }
            return value;
        }

        public static String getViewTag(WebViewConfig config) {
            int i = configBranchState;
            int i1 = i + 79;
            configBranchSeed = i1 % 128;
            int i2 = i1 % 2;
            String tag = config.viewTag;
            int i3 = i + 19;
            configBranchSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                throw null;
            }
            return tag;
        }

        // Sets the view id when the keys select it, otherwise the view tag.
        public static Object dispatch(Object[] os, int i, int i1, int i2) {
            int i3 = ~i2;
            Object o;
            if ((~(~i | i1) | ~(i1 | i3)) * 560
                    + (~(i2 | (~i1 | i)) * -560 + (~(i3 | i) * -560 + (i1 * 561 + i * -559))) != 1) {
                WebViewConfig config = (WebViewConfig) os[0];
                o = config;
                int intValue = ((Number) os[1]).intValue();
                int i4 = configBranchSeed;
                int i5 = i4 + 3;
                configBranchState = i5 % 128;
                int i6 = i5 % 2;
                config.viewId = intValue;
                int i7 = i4 + 121;
                configBranchState = i7 % 128;
                int i8 = i7 % 2;
            } else {
                o = applyViewTag(os);
            }
            return o;
        }

        public static boolean isDispatchDirectly(WebViewConfig config) {
            int i = configBranchSeed + 69;
            int i1 = i % 128;
            configBranchState = i1;
            int i2 = i % 2 != 0 ? 16 : 32;
            boolean value = config.dispatchDirectly;
            if (i2 == 16) {
                int i3 = 77 / 0;
            }
            i1 += 49;
            configBranchSeed = i1 % 128;
            int i3 = i1 % 2;
            return value;
        }

        public static int getViewId(WebViewConfig config) {
            int i = configBranchState;
            int i1 = i + 21;
            configBranchSeed = i1 % 128;
            int i2 = i1 % 2 == 0 ? 0 : 1;
            int id = config.viewId;
            if (i2 != 1) {
                throw null;
            }
            i += 119;
            configBranchSeed = i % 128;
            int i4 = i % 2;
            return id;
        }

        private static Object applyViewTag(Object[] os) {
            WebViewConfig config = (WebViewConfig) os[0];
            String s = (String) os[1];
            int i = configBranchSeed;
            int i1 = i + 81;
            configBranchState = i1 % 128;
            if ((i1 % 2 != 0 ? 96 : 71) != 71) {
                config.viewTag = s;
                int i2 = 0 / 0;
            } else {
                config.viewTag = s;
            }
            i += 31;
            configBranchState = i % 128;
            int i2 = i % 2;
            return config;
        }

        private WebViewConfig setConfigName(String s) {
            int i = configBranchSeed;
            int i1 = i + 97;
            configBranchState = i1 % 128;
            int i2 = i1 % 2;
            configName = s;
            int i3 = i + 47;
            configBranchState = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        private WebViewConfig setViewTag(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] os = {this, s};
            Class[] cs = {Object.class};
            return (WebViewConfig) dispatch(os, -311152313, 311152314,
                    ((Integer) System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
        }

        private WebViewConfig setViewId(int i) {
            return (WebViewConfig) dispatch(new Object[]{this, Integer.valueOf(i)}, 146866847, -146866847, i);
        }

        public static String getConfigName(WebViewConfig config) {
            int i = configBranchSeed + 35;
            configBranchState = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            String s = config.configName;
            if (i1 != 0) {
                throw null;
            }
            return s;
        }

        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
