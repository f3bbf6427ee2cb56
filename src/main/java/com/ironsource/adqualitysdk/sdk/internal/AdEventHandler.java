/*
 * Routes ad lifecycle events such as loads, impressions, clicks, playback, installs and errors
 * onto an Android Handler thread, where registered EventHandler objects may enrich each payload
 * before ReportManager sends it. Several report methods decode an event name at runtime and call
 * postEvent directly; the others go through dispatch, whose selector sends tracked events to
 * submitEvent and two other event kinds to postEvent. submitEvent drops repeats of a key kept in
 * reportedKeys under a lock, then samples by getSampleRate before notifying handlers and logging.
 * Event names come from decodeString and decodeChars, which build text character by character
 * through reflected helpers cached in DynamicLoader.methodCache. Display and close notices go
 * straight to the optional ISAdQualityAdListener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventHandler {
    // Counters stepped by the obfuscated control flow.
    private static int decodeStepCount;
    private static int decodeStepState = 1;
    private static int stepCount;
    /**
     * XOR key mixed, together with a fixed mask, into every value decodeString produces; assigned
     * by initConstants from the static initializer.
     */
    private static long stringKey;
    /**
     * Passed as the key argument to the second per-character helper in decodeChars.
     */
    private static long charKey;
    /**
     * Source characters for decodeChars, read at a slot computed from the caller's offset and the
     * current position.
     */
    private static char[] charTable;
    private static int stepState;
    /**
     * Final sink for events: sampled tracked events go to logEvent, posted events to sendEvent.
     */
    private ReportManager reportManager;
    /**
     * Registered enrichers consulted by notifyHandlers for every posted and every sampled event;
     * held in a HashSet, so equal handlers are kept once.
     */
    private Set<EventHandler> handlers;
    /**
     * Optional; while it is null, notifyAdDisplayed and notifyAdClosed forward nothing.
     */
    private ISAdQualityAdListener listener;
    /**
     * Queue onto which postEvent places work; runDispatch and everything it calls run on this
     * Handler's thread.
     */
    private Handler handler;
    /**
     * Deduplication keys built in submitEvent; every read and write there holds this set's
     * monitor.
     */
    private Set<String> reportedKeys;

    // Decodes an obfuscated string into objArr[0] through reflectively loaded helpers.
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            Object source;
            // A non-null input is split into a char array, which the cast below expects to find in
            // source.
            if ((str != null ? 45 : 26) != 45) {
                source = str;
            } else {
                source = str.toCharArray();
                int i2 = decodeStepCount + 23;
                decodeStepState = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] cArr = (char[]) source;
            // Per-call state carrying the key and the running index; the reflected helpers receive
            // it and are what move index forward, since nothing else in the loops changes it.
            StringDecodeState decodeBuffer = new StringDecodeState();
            decodeBuffer.key = i;
            int length = cArr.length;
            // The first pass stores one transformed long per input char; the second pass narrows
            // each to a char.
            long[] jArr = new long[length];
            decodeBuffer.index = 0;
            Throwable failure;
            while (true) {
                int i4 = decodeBuffer.index;
                // Once the first pass reaches the end, index is reset to 0 so the second pass
                // walks the same positions.
                if ((i4 < cArr.length ? 0 : 1) != 0) {
                    char[] cArr2 = new char[length];
                    decodeBuffer.index = 0;
                    while (true) {
                        int i5 = decodeBuffer.index;
                        if ((i5 < cArr.length ? 0 : 1) == 1) {
                            // The result leaves through slot 0 of the caller's array; every caller
                            // passes a one-element array and reads it back.
                            objArr[0] = new String(cArr2);
                            return;
                        }
                        int i6 = decodeStepCount + 57;
                        decodeStepState = i6 % 128;
                        int i7 = i6 % 2;
                        cArr2[i5] = (char) (int) jArr[i5];
                        try {
                            Object[] args = {decodeBuffer, decodeBuffer};
                            Map cache = DynamicLoader.methodCache;
                            // Lookups hit DynamicLoader.methodCache under fixed int keys, so
                            // loading the class and resolving the method happen only while the key
                            // is absent; both advance calls share key -453221336 and so reuse the
                            // same Method.
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                int i8 = Color.rgb(0, 0, 0) + 16777216;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) DynamicLoader.loadClass(i8,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        AndroidCharacter.getMirror('0') - 7)).getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                char c = cArr[i4];
                Map cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeBuffer;
                    args[1] = decodeBuffer;
                    // The char is widened to int to match the helper's int parameter; both state
                    // arguments are the same object.
                    args[0] = (int) c;
                    cache = DynamicLoader.methodCache;
                    Object method = cache.get(-897560928);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DynamicLoader.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getTrimmedLength("") + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-897560928, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The helper's result is XORed with stringKey and a fixed 64-bit mask before being
                // stored at the same position.
                jArr[i4] = longValue ^ (stringKey ^ 0x6491e27535bba3eeL);
                try {
                    Object[] args = {decodeBuffer, decodeBuffer};
                    Object method = cache.get(-453221336);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamicLoader.loadClass(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (Process.myTid() >> 22), 41 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Reflected calls wrap the helper's exception in InvocationTargetException, so the
            // cause is unwrapped when present; otherwise the reflective error itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of i chars: each position reads a table char, passes it through one
     * reflected helper, then through a second together with the position, charKey and c, and the
     * resulting longs are narrowed to chars into objArr[0].
     */
    private static void decodeChars(int i, int i2, char c, Object[] objArr) {
        try {
            CharDecodeState decodeBuffer = new CharDecodeState();
            long[] jArr = new long[i];
            decodeBuffer.index = 0;
            Throwable failure;
            while (true) {
                int index = decodeBuffer.index;
                // The fill loop ends when index reaches i; with i equal to 0 both loops exit at
                // once and the result is an empty string.
                if ((index < i ? 1 : 0) != 1) {
                    char[] cArr = new char[i];
                    decodeBuffer.index = 0;
                    while (true) {
                        int i3 = decodeBuffer.index;
                        if ((i3 < i ? 82 : 65) != 82) {
                            String str = new String(cArr);
                            int i4 = decodeStepCount + 97;
                            decodeStepState = i4 % 128;
                            int i5 = i4 % 2;
                            objArr[0] = str;
                            return;
                        }
                        // Second pass: each stored long is narrowed to a char at its own position.
                        cArr[i3] = (char) (int) jArr[i3];
                        try {
                            Object[] args = {decodeBuffer, decodeBuffer};
                            Map cache = DynamicLoader.methodCache;
                            Object method = cache.get(518145355);
                            if (method == null) {
                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                method = ((Class) DynamicLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                int i3 = decodeStepCount + 103;
                decodeStepState = i3 % 128;
                // The parity of the stepped counter picks between two branches that differ only in
                // how the table slot is formed from i2 and the index and in the arguments used to
                // locate the helpers; both store into jArr[index] the same way.
                if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                    char tableChar = charTable[i2 / index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = {(int) tableChar};
                        cache = DynamicLoader.methodCache;
                        Object method = cache.get(122535423);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 42)).getMethod("", int.class);
                            cache.put(122535423, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // The position goes in as a long to match the helper's signature of three
                    // longs and an int.
                    long position = decodeBuffer.index;
                    long key = charKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = key;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = cache.get(860552902);
                        if (method == null) {
                            Class target = (Class) DynamicLoader.loadClass(Process.getGidForName("") + 1,
                                    (char) TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 41);
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = target.getMethod("", paramTypes);
                            cache.put(860552902, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Stored at the current index; the advance call that follows moves to the next
                    // slot.
                    jArr[index] = longValue1;
                    try {
                        Object[] args = {decodeBuffer, decodeBuffer};
                        Object method = cache.get(518145355);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    41 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    char tableChar = charTable[i2 + index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = {(int) tableChar};
                        cache = DynamicLoader.methodCache;
                        Object method = cache.get(122535423);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicLoader.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (Process.myTid() >> 22), 41 - View.getDefaultSize(0, 0)))
                                    .getMethod("", int.class);
                            cache.put(122535423, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    long position = decodeBuffer.index;
                    long key = charKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = key;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = cache.get(860552902);
                        if (method == null) {
                            int i4 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class target = (Class) DynamicLoader.loadClass(i4,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41);
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = target.getMethod("", paramTypes);
                            cache.put(860552902, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    jArr[index] = longValue1;
                    try {
                        Object[] args = {decodeBuffer, decodeBuffer};
                        Object method = cache.get(518145355);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamicLoader.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1, (char) View.getDefaultSize(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                break;
            }
            // Same unwrapping as in decodeString: the helper's own cause is thrown in preference
            // to the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static {
        // The counter is set before initConstants loads the keys, so every later decode sees
        // assigned keys; the platform calls that follow discard their results.
        stepState = 1;
        initConstants();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getMaxKeyCode();
        TextUtils.getOffsetAfter("", 0);
        View.resolveSize(0, 0);
        Process.getGidForName("");
        int i = stepCount + 25;
        stepState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
    }

    /**
     * Assigns the two keys and the table used by both decoders; being public, calling it again
     * simply restores the same values.
     */
    public static void initConstants() {
        stringKey = 6894602123838319426L;
        charTable = new char[]{};
        charKey = -7417765020098758410L;
    }

    /**
     * Starts with empty handler and key sets and no listener; the given Handler decides which
     * thread posted events run on.
     */
    public AdEventHandler(Handler handler, ReportManager reportManager) {
        this.reportedKeys = new HashSet<>();
        this.handlers = new HashSet<>();
        this.reportManager = reportManager;
        this.handler = handler;
    }

    /**
     * Unpacks a fixed seven-slot array: the owning instance, four strings, an optional JSONObject
     * and a force flag, in that order, as trackEvent and trackEventWithFlag fill it.
     */
    private static Object submitEvent(Object[] objArr) {
        AdEventHandler adEventHandler = (AdEventHandler) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        JSONObject jSONObject = (JSONObject) objArr[5];
        boolean booleanValue = (Boolean) objArr[6];
        // Checking and adding under one lock makes the test atomic, so two threads submitting the
        // same key at once cannot both get past it.
        synchronized (adEventHandler.reportedKeys) {
            StringBuilder sb = new StringBuilder().append(str3);
            int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51383;
            Object[] objArr2 = new Object[1];
            decodeString("", scrollDefaultDelay, objArr2);
            // The key joins slot 3, a decoded fragment and slot 2, in that order; for example slot
            // 2 "a" and slot 3 "b" give "b", the fragment, then "a".
            String sb2 = sb.append(((String) objArr2[0]).intern()).append(str2).toString();
            // A repeat is dropped only when the flag is false and AdQualityConfig disallows
            // duplicates; either condition alone lets it through.
            if (adEventHandler.reportedKeys.contains(sb2) && !booleanValue
                    && !AdQualityConfig.getInstance().allowsDuplicateEvents()) {
                return null;
            }
            // The key is recorded before sampling, so an event that loses the sample still counts
            // as seen and a later unforced repeat is dropped.
            adEventHandler.reportedKeys.add(sb2);
        }
        // getSampleRate is a percentage: with 25, about a quarter of calls pass; in debug mode it
        // is 100, and since Math.random stays below 1.0 every call passes.
        if (Math.random() * 100.0 < getSampleRate()) {
            // ReportManager.dispatch builds the event object from the four strings and the
            // optional JSON; handlers merge into that same object before logEvent, so the log sees
            // their additions.
            JSONObject jSONObject2 = (JSONObject) ReportManager.dispatch(new Object[]{str, str2, str3, str4, jSONObject},
                    2050719144, -2050719140, (int) System.currentTimeMillis());
            int i = 28018 - ImageFormat.getBitsPerPixel(0);
            Object[] objArr3 = new Object[1];
            decodeString("", i, objArr3);
            adEventHandler.notifyHandlers(((String) objArr3[0]).intern(), jSONObject2);
            ReportManager reportManager = adEventHandler.reportManager;
            int i2 = 28019 - (Process.getThreadPriority(0) + 20 >> 6);
            Object[] objArr4 = new Object[1];
            decodeString("", i2, objArr4);
            reportManager.logEvent(((String) objArr4[0]).intern(), jSONObject2);
            return null;
        }
        // Unsampled events are not reported; only a decoded message goes to Logger.
        int i = Color.alpha(0) + 11;
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        char c = (char) (54894 - Color.argb(0, 0, 0, 0));
        Object[] objArr3 = new Object[1];
        decodeChars(i, packedPositionGroup, c, objArr3);
        String str5 = ((String) objArr3[0]).intern();
        int i2 = (Process.myPid() >> 22) + 27823;
        Object[] objArr4 = new Object[1];
        decodeString("", i2, objArr4);
        Logger.log(str5, ((String) objArr4[0]).intern());
        return null;
    }

    /**
     * Static entry used by the task that postEvent queues, letting the Handler thread reach the
     * private dispatchEvent.
     */
    public static void runDispatch(AdEventHandler adEventHandler, String str, JSONObject jSONObject) {
        int i = stepCount + 7;
        stepState = i % 128;
        int i2 = i % 2;
        adEventHandler.dispatchEvent(str, jSONObject);
        int i3 = stepCount + 99;
        stepState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the percentage chance that submitEvent reports an event: debug mode forces 100,
     * otherwise AdQualityConfig's rate is used unchanged.
     */
    private static double getSampleRate() {
        int i = stepCount + 9;
        stepState = i % 128;
        if ((i % 2 == 0 ? 89 : 55) == 89) {
            AdQualityConfig.getInstance().isDebugMode();
            throw null;
        }
        if (!AdQualityConfig.getInstance().isDebugMode()) {
            return AdQualityConfig.getInstance().getSampleRate();
        }
        int i2 = stepState + 25;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return 100.0d;
    }

    /**
     * The decode key depends on the stepped counter's parity, so one of two keys yields the name
     * under which the payload is posted.
     */
    public final void reportError(JSONObject jSONObject) {
        int i = stepState + 95;
        stepCount = i % 128;
        Object result;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int i2 = 30311 - ViewConfiguration.getMinimumFlingVelocity() * 96;
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            result = objArr[0];
        } else {
            int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29567;
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            result = objArr[0];
        }
        postEvent(((String) result).intern(), jSONObject);
    }

    /**
     * A handler added after postEvent but before the queued task runs still sees that event,
     * because notifyHandlers reads the set only when the task runs.
     */
    public final void addHandler(EventHandler eventHandler) {
        int i = stepState + 105;
        stepCount = i % 128;
        int i2 = i % 2;
        this.handlers.add(eventHandler);
        int i3 = stepState + 115;
        stepCount = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable is thrown as it is without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(th) so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The mixed bitwise and arithmetic expression works out to i + i2 whatever i3 is, as checking
     * every combination of one bit from each argument shows. trackEvent and trackEventWithFlag
     * pass pairs summing to 0 and reach submitEvent, reportClick sums to 1 and reportInstall to 2,
     * each posting under its own decoded name. The array must match the branch: seven slots for
     * submitEvent, the instance and a JSONObject otherwise.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i3;
        int i6 = (~(i | i5 | i2) | (~(i3 | i4) | ~(~i | i4))) * 988
                + ((i | i4) * -988 + ((~(i4 | i5 | i) | ~(i | i2 | i3)) * 988 + (i2 * -987 + i * 989)));
        // obj stays null on every branch, since submitEvent also returns null.
        Object obj = null;
        if (i6 != 1) {
            if (i6 != 2) {
                obj = submitEvent(objArr);
            } else {
                AdEventHandler adEventHandler = (AdEventHandler) objArr[0];
                JSONObject jSONObject = (JSONObject) objArr[1];
                int i7 = stepState + 115;
                stepCount = i7 % 128;
                int i8 = i7 % 2;
                int myPid = (Process.myPid() >> 22) + 5557;
                Object[] objArr2 = new Object[1];
                decodeString("", myPid, objArr2);
                adEventHandler.postEvent(((String) objArr2[0]).intern(), jSONObject);
                int i9 = stepCount + 89;
                stepState = i9 % 128;
                int i10 = i9 % 2;
            }
        } else {
            AdEventHandler adEventHandler = (AdEventHandler) objArr[0];
            JSONObject jSONObject = (JSONObject) objArr[1];
            int i7 = stepState + 111;
            stepCount = i7 % 128;
            int i8 = i7 % 2;
            int keyCodeFromString = 28151 - KeyEvent.keyCodeFromString("");
            Object[] objArr2 = new Object[1];
            decodeString("", keyCodeFromString, objArr2);
            adEventHandler.postEvent(((String) objArr2[0]).intern(), jSONObject);
            int i9 = stepCount + 49;
            stepState = i9 % 128;
            int i10 = i9 % 2;
        }
        return obj;
    }

    /**
     * Each handler may return a JSONObject that JsonUtils.merge folds into the event in place, so
     * later handlers see earlier additions; HashSet iteration order is unspecified, so the order
     * in which handlers run and merge is not defined.
     */
    private void notifyHandlers(String str, JSONObject jSONObject) {
        // Iterating a copy keeps a handler added during the pass from disturbing the running
        // iteration.
        Iterator it = new HashSet<>(this.handlers).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            int i = 0;
            if ((hasNext ? 0 : 1) == 1) {
                return;
            }
            JSONObject handle = ((EventHandler) it.next()).handle(str, jSONObject);
            if (handle != null) {
                int i2 = stepState + 31;
                stepCount = i2 % 128;
                if (i2 % 2 == 0) {
                    i = 1;
                }
                JsonUtils.merge(jSONObject, handle);
                if (i == 0) {
                    throw null;
                }
            }
            int i2 = stepCount + 93;
            stepState = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Runs on the Handler thread: handlers enrich the payload first, then the name and data fields
     * are moved out of it into a separate object, and sendEvent receives the event name, the
     * stripped payload and that object.
     */
    private void dispatchEvent(String str, JSONObject jSONObject) {
        notifyHandlers(str, jSONObject);
        JSONObject jSONObject2 = new JSONObject();
        try {
            String nameKey = EventKeys.NAME;
            // org.json's remove returns null when the key is absent, and put with a null value
            // removes the mapping, so a missing field stays missing in the new object.
            jSONObject2.put(nameKey, jSONObject.remove(nameKey));
            String dataKey = EventKeys.DATA;
            jSONObject2.put(dataKey, jSONObject.remove(dataKey));
        } catch (JSONException e) {
            // If moving a field fails, the event is still sent with whatever was moved so far.
            this.reportManager.sendEvent(str, jSONObject, jSONObject2);
            return;
        }
        int i = stepState + 61;
        stepCount = i % 128;
        int i2 = i % 2;
        this.reportManager.sendEvent(str, jSONObject, jSONObject2);
    }

    /**
     * Reads the ad type with optInt, which yields 0 when absent, and the name with optString,
     * which yields an empty string; both reach the listener after ISAdQualityAdType.fromInt
     * converts the type.
     */
    public final void notifyAdDisplayed(JSONObject jSONObject) {
        int optInt = jSONObject.optInt(EventKeys.AD_TYPE);
        ISAdQualityAdListener iSAdQualityAdListener = this.listener;
        if (iSAdQualityAdListener != null) {
            int i = stepCount + 19;
            stepState = i % 128;
            if ((i % 2 == 0 ? 92 : 64) != 64) {
                iSAdQualityAdListener.adDisplayed(jSONObject.optString(EventKeys.NAME), ISAdQualityAdType.fromInt(optInt));
                throw null;
            }
            iSAdQualityAdListener.adDisplayed(jSONObject.optString(EventKeys.NAME), ISAdQualityAdType.fromInt(optInt));
        }
        int i = stepCount + 63;
        stepState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops display and close notices.
     */
    public final void setListener(ISAdQualityAdListener iSAdQualityAdListener) {
        int i = stepState;
        int i2 = i + 89;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        this.listener = iSAdQualityAdListener;
        int i4 = i + 43;
        stepCount = i4 % 128;
        if ((i4 % 2 != 0 ? 62 : 34) != 34) {
            int i5 = 88 / 0;
        }
    }

    /**
     * Returns at once; the dispatch runs later on the Handler's thread. The JSONObject is captured
     * by reference and later changed in place by handler merges and by removal of the name and
     * data fields, so the caller's object changes too.
     */
    public final void postEvent(final String str, final JSONObject jSONObject) {
        final AdEventHandler adEventHandler = this;
        this.handler.post(new ScriptFunction() {
            @Override
            public final void execute() {
                AdEventHandler.runDispatch(adEventHandler, str, jSONObject);
            }
        });
        int i = stepState + 47;
        stepCount = i % 128;
        int i2 = i % 2;
    }

    /**
     * Mirrors notifyAdDisplayed for the close notice: name and ad type are read with defaults and
     * forwarded only when a listener is set.
     */
    public final void notifyAdClosed(JSONObject jSONObject) {
        int i = stepState + 93;
        stepCount = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        ISAdQualityAdListener iSAdQualityAdListener = this.listener;
        if (iSAdQualityAdListener != null) {
            iSAdQualityAdListener.adClosed(jSONObject.optString(EventKeys.NAME), ISAdQualityAdType.fromInt(jSONObject.optInt(EventKeys.AD_TYPE)));
            int i2 = stepState + 55;
            stepCount = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Passes no JSON and a false flag, so repeats of the same key are dropped unless
     * AdQualityConfig allows duplicates.
     */
    public final void trackEvent(String str, String str2, String str3, String str4) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int i = stepCount + 31;
        stepState = i % 128;
        int i2 = i % 2;
        Object[] objArr = {this, str, str2, str3, str4, null, Boolean.FALSE};
        Class[] clsArr = {Object.class};
        // The pair sums to 0, selecting submitEvent; the third argument comes from a reflected
        // static call on System taking this object and has no effect on the selector.
        dispatch(objArr, -1260838682, 1260838682,
                ((Integer) System.class.getMethod("", clsArr).invoke(null, this)).intValue());
        int i3 = stepCount + 109;
        stepState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Posts the payload for the Handler thread under a decoded event name; no deduplication or
     * sampling applies on this path.
     */
    public final void reportImpression(JSONObject jSONObject) {
        int i = stepCount + 85;
        stepState = i % 128;
        int i2 = i % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 36918;
        Object[] objArr = new Object[1];
        decodeString("", i3, objArr);
        postEvent(((String) objArr[0]).intern(), jSONObject);
        int i4 = stepState + 99;
        stepCount = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * With z true the duplicate check is bypassed, but the key is still added, so a later
     * unflagged call with the same strings is dropped when duplicates are disallowed.
     */
    public final void trackEventWithFlag(String str, String str2, String str3, String str4, JSONObject jSONObject, boolean z)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] objArr = {this, str, str2, str3, str4, jSONObject, z};
        Class[] clsArr = {Object.class};
        dispatch(objArr, -1260838682, 1260838682,
                ((Integer) System.class.getMethod("", clsArr).invoke(null, this)).intValue());
    }

    /**
     * The pair sums to 1, so dispatch posts the payload under the name decoded in its first
     * branch.
     */
    public final void reportClick(JSONObject jSONObject) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] objArr = {this, jSONObject};
        Class[] clsArr = {Object.class};
        dispatch(objArr, -847047938, 847047939,
                ((Integer) System.class.getMethod("", clsArr).invoke(null, this)).intValue());
    }

    /**
     * Like reportImpression, posts under its own decoded name with no deduplication or sampling.
     */
    public final void reportVideoEvent(JSONObject jSONObject) {
        int i = stepState + 55;
        stepCount = i % 128;
        int i2 = i % 2;
        int i3 = 32260 - MotionEvent.axisFromString("");
        Object[] objArr = new Object[1];
        decodeString("", i3, objArr);
        postEvent(((String) objArr[0]).intern(), jSONObject);
        int i4 = stepCount + 55;
        stepState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 1) {
            throw null;
        }
    }

    /**
     * As in reportError, counter parity picks one of two decode keys for the posted name.
     */
    public final void reportLoad(JSONObject jSONObject) {
        int i = stepState + 115;
        stepCount = i % 128;
        Object result;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int i2 = 19549 % TextUtils.getCapsMode("", 0, 1);
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            result = objArr[0];
        } else {
            int i2 = TextUtils.getCapsMode("", 0, 0) + 1487;
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            result = objArr[0];
        }
        postEvent(((String) result).intern(), jSONObject);
    }

    /**
     * Posts under its own decoded name for the Handler thread, bypassing deduplication and
     * sampling.
     */
    public final void reportPlayback(JSONObject jSONObject) {
        int i = stepState + 41;
        stepCount = i % 128;
        int i2 = i % 2;
        int i3 = 12157 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", i3, objArr);
        postEvent(((String) objArr[0]).intern(), jSONObject);
        int i4 = stepState + 99;
        stepCount = i4 % 128;
        if ((i4 % 2 != 0 ? 51 : 32) != 32) {
            int i5 = 45 / 0;
        }
    }

    /**
     * The pair sums to 2, so dispatch posts the payload under the name decoded in its second
     * branch.
     */
    public final void reportInstall(JSONObject jSONObject) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] objArr = {this, jSONObject};
        Class[] clsArr = {Object.class};
        dispatch(objArr, -1599657242, 1599657244,
                ((Integer) System.class.getMethod("", clsArr).invoke(null, this)).intValue());
    }
}
