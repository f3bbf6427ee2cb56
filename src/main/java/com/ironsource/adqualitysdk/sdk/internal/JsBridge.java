/*
 * Gives callers static access to SDK state and to fields of a Context2 request. The state covers
 * config readiness and threshold, session data, the current activity, the time offset and the SDK
 * version. isReady, getDeviceJson, getAdTypeName, callWithArgs and invokeWithArgsAndContext reach
 * private handlers only through dispatch, which picks one from the sum of its first two integer
 * keys, so each caller's key pair fixes which handler runs. Most methods also step the shared
 * flowCounter and flowState fields with an add-then-modulo-128 update, and the parity of that sum
 * picks a branch. decryptString rebuilds a string from byteTable or shortTable using keys that
 * initTables stores, and storeValue uses the result as a log tag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class JsBridge extends ReflectArgs {
    /**
     * decodeCounter and decodeState form a parity counter pair touched only inside decryptString;
     * each update writes (the other field + a constant) % 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * flowCounter and flowState form the shared counter pair for the rest of the class. Each
     * method writes (one of them + a constant) % 128 into the other, so both stay in 0..127 and
     * their values depend on the order in which methods have run.
     */
    private static int flowCounter;
    private static int tableSeed;
    private static boolean byteTableFlag;
    private static char[] charTable;
    private static boolean charTableFlag;
    /**
     * decodeKey, indexKey and charSeed are set by initTables. decryptString passes decodeKey and
     * indexKey unchanged to helper "g" and charSeed to helper "f". Elsewhere it XORs decodeKey and
     * indexKey with a fixed 64-bit constant before using them as an adjustment or offset.
     */
    private static int decodeKey;
    private static int indexKey;
    /**
     * Fallback source read by decryptString when byteTable is null; each entry is XORed with the
     * same 64-bit constant before use.
     */
    private static short[] shortTable;
    /**
     * Primary source table for decryptString, filled by initTables.
     */
    private static byte[] byteTable;
    private static int charSeed;
    private static int flowState;

    static {
        flowState = 1;
        // decryptString reads byteTable and the keys, so they are filled here; the class
        // initializer completes before any static method of this class can be entered.
        initTables();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.green(0);
        ViewConfiguration.getWindowTouchSlop();
        MotionEvent.axisFromString("");
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionChild(0L);
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.getGidForName("");
        AudioTrack.getMinVolume();
        TextUtils.getOffsetBefore("", 0);
        Color.alpha(0);
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getElapsedCpuTime();
        Color.red(0);
        android.os.Process.myPid();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getEdgeSlop();
        MotionEvent.axisFromString("");
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTapTimeout();
        android.os.Process.getGidForName("");
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getMinimumFlingVelocity();
        PointF.length(0.0F, 0.0F);
        Color.alpha(0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myPid();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        android.os.Process.getGidForName("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        // flowCounter still holds its default 0 here, so i is 67 and flowState becomes 67; 67 is
        // odd, so the check below picks 45 and the initializer completes normally.
        int i = flowCounter + 67;
        flowState = i % 128;
        if ((i % 2 == 0 ? 65 : 45) != 45) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the tables and stores it in objArr[0].
    private static void decryptString(short s, byte b, int i, int i2, int i3, Object[] objArr) {
        // The whole body sits in one try so that any throwable, checked ones from reflection
        // included, leaves through sneakyThrow with its original type.
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder sb = new StringBuilder();
            // Snapshot of decodeKey handed to helper "g" as its second argument for the length
            // lookup.
            int key = decodeKey;
            Throwable failure;
            failed:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = i2;
                    // Helper "g" is found on a class located through ReflectionCache.findClass,
                    // then cached in ReflectionCache.cache under a fixed int key, so the lookup
                    // happens once and later calls reuse the Method. Its result for (i2,
                    // decodeKey) becomes the string length.
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-1903297911);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) View.getDefaultSize(0, 0), 89 - AndroidCharacter.getMirror('0'));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = cls.getMethod("g", types);
                        map.put(-1903297911, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection failures are parked in failure and the labeled block is left; the
                    // code after the block rethrows the cause when there is one, so callers see
                    // the helper's own exception instead of the InvocationTargetException wrapper.
                    failure = t;
                    break failed;
                }
                int useTables;
                // A helper result of -1 means the length must be read from the tables; any other
                // value is used directly as the length.
                if (length == -1) {
                    int i4 = decodeCounter + 81;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    useTables = 1;
                } else {
                    useTables = 0;
                }
                if (useTables != 0) {
                    // Each byte of byteTable is passed through helper "h" into a local copy;
                    // byteTable itself is left as it is.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte raw = bytes[j];
                            byte mapped;
                            try {
                                Object[] args = {(int) raw};
                                Map map = ReflectionCache.cache;
                                Object method = map.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("h", int.class);
                                    map.put(122654587, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decoded[j] = mapped;
                        }
                        bytes = decoded;
                    }
                    // With byteTable null, the length comes from shortTable at i3 plus the
                    // unmasked indexKey, unmasked and then shifted by the unmasked decodeKey.
                    // Otherwise it comes from byteTable at an index returned by helper "g"(i3,
                    // indexKey), and the parity of decodeCounter + 49 chooses one of two combining
                    // formulas.
                    if ((bytes != null ? 60 : 31) != 60) {
                        length = (short) ((short) (int) (shortTable[i3 + (int) (indexKey ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (decodeKey ^ 0x6fa2494f6b365056L));
                    } else {
                        int i4 = decodeCounter + 49;
                        decodeState = i4 % 128;
                        int decodedValue;
                        if (i4 % 2 == 0) {
                            byte[] table = byteTable;
                            int offset = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = i3;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1903297911);
                                if (method == null) {
                                    int start = 48 - AndroidCharacter.getMirror('0');
                                    char c = (char) View.resolveSize(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class cls = (Class) ReflectionCache.findClass(start, c,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = cls.getMethod("g", types);
                                    map.put(-1903297911, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedValue = (byte) (int) (table[index] % 8044072489887092822L)
                                    % (int) (decodeKey ^ 0x6fa2494f6b365056L);
                        } else {
                            byte[] table = byteTable;
                            int offset = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = i3;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1903297911);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.findClass(ViewConfiguration.getTapTimeout() >> 16,
                                            (char) (android.os.Process.myPid() >> 22),
                                            MotionEvent.axisFromString("") + 42);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = cls.getMethod("g", types);
                                    map.put(-1903297911, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedValue = (byte) (int) (table[index] ^ 0x6fa2494f6b365056L)
                                    + (int) (decodeKey ^ 0x6fa2494f6b365056L);
                        }
                        // Narrowing to byte keeps the table-derived length within -128..127; a
                        // length of 0 or below skips all decoding and leaves an empty string in
                        // objArr[0].
                        length = (byte) decodedValue;
                    }
                }
                if (length > 0) {
                    // Decoding starts at i3 + length - 2 + unmasked indexKey, plus 1 when the
                    // tables supplied the length, then walks backward one entry per character.
                    // Example: i3 = 10, length 5, unmasked indexKey 3 and a helper-supplied length
                    // give reads at 16, 15, 14 and 13.
                    state.position = i3 + length - 2 + (int) (indexKey ^ 0x6fa2494f6b365056L)
                            + ((useTables != 0 ? 36 : 82) != 82 ? 1 : 0);
                    int seed = charSeed;
                    Object appended;
                    try {
                        // The first character comes from helper "f"(state, i, charSeed, sb). After
                        // it returns, state.current is appended to the object it returned, cast to
                        // StringBuilder, and then becomes state.last, the base for the next
                        // character.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = i;
                        args[0] = state;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-2107390936);
                        if (method == null) {
                            int start = TextUtils.indexOf("", '0', 0, 0) + 1;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.findClass(start,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0') + 42);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = cls.getMethod("f", types);
                            map.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.last = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int i4 = decodeCounter + 69;
                        decodeState = i4 % 128;
                        int i5 = i4 % 2;
                        for (int j = 0; (j < count ? 1 : 0) == 1; j++) {
                            int i6 = decodeState + 53;
                            decodeCounter = i6 % 128;
                            int i7 = i6 % 2;
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x6fa2494f6b365056L);
                        }
                        bytes = decoded;
                    }
                    // hasBytes fixes the source for the whole loop: byteTable when it is present,
                    // otherwise shortTable; the loop reads the field itself, not the local copy.
                    int hasBytes = bytes != null ? 1 : 0;
                    state.counter = 1;
                    // Characters 2..length are each built as the previous character plus ((entry +
                    // s) ^ b), with the entry narrowed to byte or short, so every character
                    // depends on all the ones before it. Example: last 65, entry 3, s 0 and b 1
                    // give 65 + (3 ^ 1) = 67.
                    while (state.counter < length) {
                        if (hasBytes != 0) {
                            byte next = (byte) (int) (byteTable[state.position--] ^ 0x6fa2494f6b365056L);
                            state.current = (char) (state.last + ((byte) (next + s) ^ b));
                        } else {
                            short next = (short) (int) (shortTable[state.position--] ^ 0x6fa2494f6b365056L);
                            state.current = (char) (state.last + ((short) (next + s) ^ b));
                        }
                        sb.append(state.current);
                        state.last = state.current;
                        state.counter++;
                    }
                }
                // The result is returned through objArr[0], so callers must pass an array with at
                // least one slot.
                objArr[0] = sb.toString();
                return;
            }
            // An InvocationTargetException carries the helper's real exception as its cause, which
            // is preferred over the wrapper; without a cause the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Activity getActivity() {
        // Returns whatever the LifecycleRegistry singleton reports as the current activity.
        int i = flowCounter + 103;
        flowState = i % 128;
        Activity activity;
        if ((i % 2 == 0 ? 55 : 26) != 26) {
            activity = LifecycleRegistry.getInstance().getCurrentActivity();
            int i2 = 2 / 0;
        } else {
            activity = LifecycleRegistry.getInstance().getCurrentActivity();
        }
        return activity;
    }

    /**
     * Despite the method name, the value returned is AdQualityConfig's threshold, read fresh on
     * each call.
     */
    public static double getNumericValue() {
        int i = flowState + 59;
        flowCounter = i % 128;
        int i2 = i % 2;
        int zero = 0;
        double threshold;
        if ((i2 != 0 ? 1 : 0) != 0) {
            threshold = AdQualityConfig.getInstance().getThreshold();
            int i3 = 57 / 0;
        } else {
            threshold = AdQualityConfig.getInstance().getThreshold();
        }
        int i3 = flowState + 93;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : zero) != 1) {
            throw null;
        }
        return threshold;
    }

    public static void initTables() {
        // Stores the keys and tables that decryptString reads; a second call replaces them with
        // equal values.
        indexKey = -1934696980;
        decodeKey = 1798721652;
        charSeed = 36087868;
        byteTable = new byte[]{-68, 41, -33, -12, 43, 37, -45, 37, -62, 10, -61, 13, -85, 49, 62, 53, -58, 58, 34, -21, 49,
                62, -40, 6, -45, -40, -55, -53, 4, -30, 52, 19, -19, 22, -48, -55, 52, -49, -56, 27, -8, 56, -55, -93,
                57, -51, -46, 29, -62, 58, -48, 63, 54, -63, 62, -19, 14, -57, -56, 50, -63, 60, -13, 14, -50, 63, -69,
                51, -57, 16, -21, 51, 60, 35, -44, 23, -20, 53, 35, -46, 56, -94, 52, 55, -30, 29, -51, -62, 36, -6, 26,
                -61, 60, -33, 48, -54, -22, 20, 58, -40, 55, 56, -60, -70, -1, -16, 22, -56, 40, -8, -21, 7, 6, -6, 11,
                4, -23, -71, -82, 87, -89, 80, 92, 94, -70, 86, 64, -74, 81, -90, 126, -125, 94, -81, -89, 105, -105,
                -103, 82, 123, -126, 113, -105, 124, -127, 123, -100, 108, 117, -105, 120, 119, -117, -92, 50, -61, 30,
                -20, 54, -55, 49, -50, 57, 54, -44, 41, 24, -25, -54, 40, -57, -56, 52, -72, -11, 9, 24, -31, 8, -29,
                11, 22, -19, 12, 31, 24, -43, 2, -13, -68, 56, -45, 59, 38, -35, 60, 47, 40, -27, 50, -61, -68, 16, -24,
                2, -19, -28, 19, -20, 63, -36, 28, -19};
        byteTableFlag = true;
        charTable = new char[]{'\u18f7', '\u18ed', '\u18dd', '\u18f1', '\u18f0', '\u18f8', '\u18f9', '\u18d8', '\u18ec',
                '\u18fd', '\u18fb', '\u18cd', '\u18fa', '\u18db', '\u18ff', '\u18fc', '\u18f2', '\u18ea', '\u18eb',
                '\u18d2', '\u18d0', '\u18f3', '\u18df', '\u18ca', '\u18e7', '\u18ee', '\u18da', '\u18e8', '\u18c8',
                '\u18cc', '\u18f5', '\u18d7', '\u18e6', '\u18d4'};
        charTableFlag = true;
        tableSeed = 343349406;
    }

    private static SessionState getSessionState() {
        // Shared source of SessionState for getSessionStartTime and buildStatusJson, taken from
        // the SessionManager singleton on every call rather than cached.
        int i = flowState + 73;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            SessionManager.getInstance().getSession();
            throw null;
        }
        return SessionManager.getInstance().getSession();
    }

    public static boolean isReady() {
        // The keys -409634859 and 409634859 sum to 0, which falls to dispatch's default branch and
        // returns AdQualityConfig.isReady() boxed; the cast then unboxes it. The time-based third
        // argument does not affect which branch runs.
        return (Boolean) dispatch(new Object[0], -409634859, 409634859, (int) System.currentTimeMillis());
    }

    public static boolean isAvailable() {
        // Reports AdQualityConfig's session-active flag, read on each call.
        int i = flowCounter + 39;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            AdQualityConfig.getInstance().isSessionActive();
            throw null;
        }
        boolean isSessionActive = AdQualityConfig.getInstance().isSessionActive();
        int i2 = flowState + 31;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 24 : 17) != 24) {
            return isSessionActive;
        }
        int i3 = 38 / 0;
        return isSessionActive;
    }

    public static ReflectiveBridge createReflectiveBridge() {
        // A new ReflectiveBridge is built on each call; nothing is cached or shared between
        // callers.
        ReflectiveBridge reflectiveBridge = new ReflectiveBridge();
        int i = flowCounter + 79;
        flowState = i % 128;
        int i2 = i % 2;
        return reflectiveBridge;
    }

    public static DeviceInfo2 createDeviceInfo() {
        // Each call returns a new DeviceInfo2.
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        int i = flowState + 29;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 78 : 91) == 78) {
            throw null;
        }
        return deviceInfo2;
    }

    public static String getSdkVersion() {
        int i = flowCounter + 115;
        flowState = i % 128;
        int i2 = i % 2;
        // The version string comes straight from the SDK's static getSDKVersion().
        String sDKVersion = IronSourceAdQuality.getSDKVersion();
        int i3 = flowState + 115;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return sDKVersion;
    }

    public static AppInfo2 createAppInfo() {
        // Each call returns a new AppInfo2.
        AppInfo2 appInfo2 = new AppInfo2();
        int i = flowState + 71;
        flowCounter = i % 128;
        int i2 = i % 2;
        return appInfo2;
    }

    public static String getCommandName(Context2 context2) {
        int i = flowCounter + 51;
        flowState = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // The command name is the scope name of the CommandScope held by the given context.
        CommandScope scope = context2.getScope();
        if (i2 != 1) {
            scope.getScopeName();
            throw null;
        }
        return scope.getScopeName();
    }

    public static Object handleMessage(Context2 context2, List<Object> list) {
        int i = flowCounter + 9;
        flowState = i % 128;
        if (i % 2 == 0) {
        }
        // list[0] is read as a String and list[1] as a JSONObject, then both go to
        // context2.handle; when handle returns, this method returns null.
        context2.handle(ReflectArgs.getAt(list, 0, String.class), ReflectArgs.getAt(list, 1, JSONObject.class));
        return null;
    }

    public static long getSessionStartTime() {
        int i = flowCounter + 33;
        flowState = i % 128;
        int i2 = i % 2;
        // Start time of the session that SessionManager currently holds.
        long startTime = getSessionState().getStartTime();
        int i3 = flowCounter + 99;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return startTime;
    }

    public static Object getContext(Context2 context2) {
        int i = flowState + 59;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            Context context = (Context) Context2.dispatch(new Object[]{context2}, -1234042248, 1234042258,
                    System.identityHashCode(context2));
            throw null;
        }
        // The Context comes from Context2.dispatch with the key pair -1234042248 and 1234042258
        // and context2's identity hash; the cast requires that handler to yield a Context or null.
        Context context = (Context) Context2.dispatch(new Object[]{context2}, -1234042248, 1234042258,
                System.identityHashCode(context2));
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return context;
    }

    private static Object registerCallback(Object[] objArr) {
        // objArr layout is [JsBridge, Context2, List, Request], matching the array built by
        // invokeWithArgsAndContext.
        JsBridge bridge = (JsBridge) objArr[0];
        int one = 1;
        final Context2 context2 = (Context2) objArr[1];
        List<Object> list = (List<Object>) objArr[2];
        final Request request = (Request) objArr[3];
        int i = flowCounter + 119;
        flowState = i % 128;
        registration:
        {
            final ChainRunner runner;
            // Whether the runner is read from list index 1 or index 0 depends on the parity of
            // flowCounter + 119. When that slot yields null, the labeled block is left and no
            // callback is registered.
            if ((i % 2 == 0 ? 52 : 60) != 60) {
                runner = ReflectArgs.getAt(list, 1, ChainRunner.class);
                if (runner == null) {
                    break registration;
                }
            } else {
                runner = ReflectArgs.getAt(list, 0, ChainRunner.class);
                if (runner == null) {
                    break registration;
                }
            }
            // The callback captures runner, request and context2. Each message becomes a
            // two-element list [name, payload] for runner.process, and the runner's result is
            // turned into a JSONObject through DispatchObjects.invokeDispatch, keyed by the
            // result's identity hash.
            context2.addCallback(new JsonCallback() {
                @Override
                public final JSONObject onMessage(String str, JSONObject jSONObject) {
                    Object result = runner.process(request, context2, Arrays.asList(new Object[]{str, jSONObject}));
                    return (JSONObject) DispatchObjects.invokeDispatch(new Object[]{result}, -1102896907, 1102896907,
                            System.identityHashCode(result));
                }
            });
        }
        int i2 = flowCounter + 9;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : one) != 0) {
            return null;
        }
        int i3 = 81 / 0;
        return null;
    }

    public static NetworkState createNetworkState() {
        // Each call returns a new NetworkState.
        NetworkState networkState = new NetworkState();
        int i = flowState + 81;
        flowCounter = i % 128;
        int i2 = i % 2;
        return networkState;
    }

    public static String getCallbackId(Context2 context2) {
        int i = flowCounter + 5;
        flowState = i % 128;
        int i2 = i % 2;
        // Id of the request attached to the context.
        String id = context2.getRequest().getId();
        int i3 = flowCounter + 55;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 78 : 75) == 78) {
            throw null;
        }
        return id;
    }

    public static String getSessionToken(Context2 context2) {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i2 = i % 2;
        // Token of the request attached to the context.
        String token = context2.getRequest().getToken();
        int i3 = flowState + 95;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return token;
    }

    public static JSONObject getDeviceJson() {
        // The keys sum to 3, so dispatch runs readStatusValue and its config status value is cast
        // to JSONObject; no device data is gathered on this path.
        return (JSONObject) dispatch(new Object[0], -1024883653, 1024883656, (int) System.currentTimeMillis());
    }

    public static long getTimeOffset() {
        int i = flowCounter + 63;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            TimeProvider.currentOffset();
            throw null;
        }
        // Offset reported by TimeProvider.currentOffset(), read on each call.
        long currentOffset = TimeProvider.currentOffset();
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return currentOffset;
    }

    public static String getRequestId(Context2 context2) {
        int i = flowState + 47;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Request id of the request attached to the context, distinct from the id that
        // getCallbackId returns.
        String requestId = context2.getRequest().getRequestId();
        int i3 = flowCounter + 79;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return requestId;
    }

    /**
     * Handler for selector 3; it ignores objArr and reads AdQualityConfig's status value.
     */
    private static Object readStatusValue(Object[] objArr) {
        int i = flowState + 37;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 21 : 82) != 82) {
            AdQualityConfig.getInstance().getStatusValue();
            throw null;
        }
        return AdQualityConfig.getInstance().getStatusValue();
    }

    public static String getAction(Context2 context2) {
        int i = flowState + 39;
        flowCounter = i % 128;
        int i2 = i % 2 != 0 ? 92 : 76;
        // Action field of the request attached to the context.
        String action = context2.getRequest().getAction();
        if (i2 == 92) {
            int i3 = 58 / 0;
        }
        int i3 = flowCounter + 81;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 38 : 71) != 38) {
            return action;
        }
        int i4 = 80 / 0;
        return action;
    }

    public static Object storeValue(List<Object> list) {
        int i = flowCounter + 13;
        flowState = i % 128;
        int i2 = i % 2;
        Object[] objArr = new Object[1];
        // The tag is rebuilt by decryptString on every call from fixed table arguments, some of
        // which are computed from platform calls.
        decryptString((short) (android.os.Process.myTid() >> 22), (byte) (Color.alpha(0) + 120), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1762719785, -35 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0') + 409432647, objArr);
        // intern() makes equal tags share one String instance; list[0], read as a String, is the
        // logged value. The method then returns null.
        AdQualityLogger.logFlagged(((String) objArr[0]).intern(), ReflectArgs.getAt(list, 0, String.class));
        int i3 = flowState + 69;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static JSONObject buildStatusJson() {
        int i = flowCounter + 89;
        flowState = i % 128;
        int i2 = i % 2;
        SessionState sessionState = getSessionState();
        // The fields go to JsonUtils.toJson in the order session id, user id, start time and
        // timestamp, all read from one SessionState instance.
        JSONObject json = JsonUtils.toJson(sessionState.getSessionId(), sessionState.getUserId(), sessionState.getStartTime(), sessionState.getTimestamp());
        int i3 = flowCounter + 73;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 85 : 72) == 85) {
            throw null;
        }
        return json;
    }

    /**
     * Handler 2: list[0] must be an Integer accepted by ISAdQualityAdType.fromInt; the enum name
     * is returned in lower case. toLowerCase() uses Locale.ROOT.
     */
    private static Object fetchAdTypeName(Object[] objArr) {
        List<Object> list = (List<Object>) objArr[0];
        int i = flowCounter + 95;
        flowState = i % 128;
        int i2 = i % 2;
        // Whatever ReflectArgs.getAt returns is unboxed with intValue(), so a null there raises a
        // NullPointerException before fromInt runs.
        String lowerCase = ISAdQualityAdType.fromInt(ReflectArgs.getAt(list, 0, Integer.class).intValue()).name().toLowerCase(Locale.ROOT);
        int i3 = flowState + 19;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return lowerCase;
    }

    public static Object getPayload(Context2 context2) {
        int i = flowState + 109;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            context2.getRequest();
            throw null;
        }
        // Returns the request object itself, not a copy or a serialized form.
        return context2.getRequest();
    }

    private static Object notifyAdUnits(Object[] objArr) {
        int zero = 0;
        // objArr layout is [JsBridge, List], matching the array built by callWithArgs.
        JsBridge bridge = (JsBridge) objArr[0];
        List<Object> list = (List<Object>) objArr[1];
        String str = ReflectArgs.getAt(list, 0, String.class);
        List<Object> listAt = ReflectArgs.getListAt(list, 1);
        // When no controller is set, nothing is forwarded and the handler still returns null.
        AdQualityController adController = AdQualityController2.getInstance().getAdController();
        if ((adController != null ? 83 : 78) == 83) {
            int i = flowCounter + 43;
            flowState = i % 128;
            int i2 = i % 2 == 0 ? 1 : zero;
            adController.notifyAdUnits(str, listAt);
            if (i2 == 1) {
                throw null;
            }
        }
        int i = flowCounter + 123;
        flowState = i % 128;
        int i2 = i % 2;
        return null;
    }

    public static String getAdTypeName(List<Object> list) {
        // The keys sum to 2, so dispatch runs fetchAdTypeName; the array holds only the list
        // because that handler reads it from objArr[0].
        return (String) dispatch(new Object[]{list}, 1690941293, -1690941291, (int) System.currentTimeMillis());
    }

    // The handler is selected by a value computed from the three key arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i3;
        // For every i3 the masked terms add up to 560 * (i - i2), found by checking all eight bit
        // combinations of (i, i2, i3). Adding 561 * i2 - 559 * i leaves selector = i + i2 in
        // wrapping int arithmetic. Example: callWithArgs passes -547696508 and 547696509, giving
        // 1.
        int selector = (~(~i | i2) | ~(i2 | i4)) * 560
                + (~(i3 | (~i2 | i)) * -560 + (~(i4 | i) * -560 + (i2 * 561 + i * -559)));
        Object result;
        // Selectors 1 to 4 map to notifyAdUnits, fetchAdTypeName, readStatusValue and
        // registerCallback in that order; any other value, including the 0 from isReady, reads
        // AdQualityConfig.isReady().
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        int i5 = flowState + 65;
                        flowCounter = i5 % 128;
                        int i6 = i5 % 2;
                        boolean ready = AdQualityConfig.getInstance().isReady();
                        int i7 = flowState + 95;
                        flowCounter = i7 % 128;
                        int i8 = i7 % 2;
                        result = ready;
                    } else {
                        result = registerCallback(objArr);
                    }
                } else {
                    result = readStatusValue(objArr);
                }
            } else {
                result = fetchAdTypeName(objArr);
            }
        } else {
            result = notifyAdUnits(objArr);
        }
        return result;
    }

    public final Object callWithArgs(List<Object> list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The keys sum to 1, so this runs notifyAdUnits with [this, list].
        return dispatch(new Object[]{this, list}, -547696508, 547696509, System.identityHashCode(this));
    }

    public final Object invokeWithArgsAndContext(Context2 context2, List<Object> list, Request request) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The keys sum to 4, so this runs registerCallback with [this, context2, list, request].
        return dispatch(new Object[]{this, context2, list, request}, 92540778, -92540774, System.identityHashCode(this));
    }

    public static JSONObject getJsonPayload(Context2 context2) {
        int i = flowState + 47;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Returns the JSON held by the context itself.
        JSONObject json = context2.getJson();
        int i3 = flowState + 83;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            int i4 = 85 / 0;
        }
        return json;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the original throwable is rethrown
        // unchanged, letting checked exceptions escape without being declared. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
