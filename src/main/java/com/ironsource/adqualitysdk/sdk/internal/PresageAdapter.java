/*
 * Adapts the Presage ad SDK to the TextSpec contract: it reports the SDK version, maps class names
 * to SDK classes, and exposes three named Invocations that fetch the SDK singleton or attach
 * callbacks to interstitial and opt-in video ads. Every name it matches or looks up is built at
 * runtime by decodeString or decodeStringAlt. decodeString reads the shared keyChars table and
 * decodeStringAlt reads keySeed; initKeys sets both from the static initializer, so that
 * initializer must run before any decode. The interstitial and opt-in video paths pack their two
 * arguments into an array and pass through invokeDispatch, whose id pair picks the task to run.
 * Helper Methods used while decoding are looked up once and kept in ReflectCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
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

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends TextSpec {
    /**
     * Each of the four counters is only ever rewritten as another counter plus a constant, taken
     * modulo 128, so every value stays in 0..127; their parity picks between branches in many
     * methods.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 1;
    private static int counterD = 0;
    /**
     * Table that decodeString copies a slice from; initKeys sets it, and the static block calls
     * initKeys first, so it is set before any decode runs.
     */
    private static char[] keyChars;
    /**
     * Second operand passed, together with each shifted key char, to the reflective helper in
     * decodeStringAlt.
     */
    private static int keySeed;

    static {
        // Runs before anything else in the class, because both decoders read the values it sets.
        initKeys();

        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getKeyRepeatDelay();
        Process.myPid();
        Color.rgb(0, 0, 0);
        SystemClock.uptimeMillis();
        Color.red(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        Process.getGidForName("");
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getCapsMode("", 0, 0);
        Process.getGidForName("");
        ViewConfiguration.getPressedStateDuration();
        SystemClock.uptimeMillis();
        TypedValue.complexToFraction(0, 0, 0);
        counterD = (counterC + 79) % 128;
        if (counterD % 2 != 0) {
            throw null;
        }
    }

    /**
     * resKey goes unchanged to the TextSpec constructor.
     */
    public PresageAdapter(String resKey) {
        super(resKey);
    }

    // Decodes a string from the shared key table into output[0]; the per-char steps run through cached reflective helpers.
    private static void decodeString(boolean reverse, int[] mapping, String key, Object[] output) {
        try {
            counterA = (counterB + 51) % 128;
            if (counterA % 2 != 0) {
                throw null;
            }
            // A null key skips the whole chained key stage below; otherwise keyArray is read one
            // byte per output char, so it must hold at least length bytes.
            byte[] keyArray = key != null ? key.getBytes("") : null;
            DecodeState state = new DecodeState();
            // mapping must hold at least four ints, in this order: start offset into the table,
            // output length, a value subtracted from every char at the end, and a rotation count.
            int offset = mapping[0];
            int length = mapping[1];
            int charDelta = mapping[2];
            int shiftCount = mapping[3];
            char[] baseChars = keyChars;

            // When the table is set, each of its chars first goes through a one-argument
            // reflective helper into a fresh array, so keyChars itself is left unchanged for later
            // calls.
            if (baseChars != null) {
                counterB = (counterA + 93) % 128;
                char[] mappedChars = new char[baseChars.length];
                for (int i = counterB % 2 == 0 ? 1 : 0; i < baseChars.length; i++) {
                    char current = baseChars[i];
                    try {
                        // The Method for each helper is found once by its integer key, then stored
                        // in ReflectCache.methodCache and reused by every later call in this class
                        // that uses the same key.
                        Map cache = ReflectCache.methodCache;
                        Object method = cache.get(123012079);
                        if (method == null) {
                            method = ((Class) ReflectCache.findClass(48 - AndroidCharacter.getMirror('0'),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.blue(0) + 41))
                                    .getMethod("", int.class);
                            cache.put(123012079, method);
                        }
                        mappedChars[i] = (Character) ((Method) method).invoke(null, (int) current);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
                baseChars = mappedChars;
            }
            char[] workChars = new char[length];
            // Copies length chars starting at offset; offset plus length must lie within the
            // table, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(baseChars, offset, workChars, 0, length);
            // In this stage each output char comes from the working char and the previous output
            // char, so results are chained from left to right.
            if (keyArray != null) {
                char[] decResult = new char[length];
                state.index = 0;
                // The first char is combined with '\0', since there is no earlier output yet.
                char prevChar = '\0';
                while (state.index < length) {
                    int idx = state.index;
                    // A key byte of exactly 1 selects this helper, and any other byte value
                    // selects the helper in the else branch; both take the current working char
                    // and the previous output char.
                    if (keyArray[idx] == 1) {
                        try {
                            Map cache = ReflectCache.methodCache;
                            Object method = cache.get(-1475644584);
                            if (method == null) {
                                method = ((Class) ReflectCache.findClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                        (char) Color.green(0), 40 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", int.class, int.class);
                                cache.put(-1475644584, method);
                            }
                            decResult[idx] = (Character) ((Method) method).invoke(null, (int) workChars[idx], (int) prevChar);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                    } else {
                        try {
                            Map cache = ReflectCache.methodCache;
                            Object method = cache.get(1186866459);
                            if (method == null) {
                                method = ((Class) ReflectCache.findClass(Color.blue(0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 41))
                                        .getMethod("", int.class, int.class);
                                cache.put(1186866459, method);
                            }
                            decResult[idx] = (Character) ((Method) method).invoke(null, (int) workChars[idx], (int) prevChar);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                    }
                    // Carrying the char just written into the next step makes each output depend
                    // on all earlier ones, so the chars must be handled strictly in index order.
                    prevChar = decResult[state.index];
                    // Advances state.index.
                    try {
                        Map cache = ReflectCache.methodCache;
                        Object method = cache.get(-811294887);
                        if (method == null) {
                            method = ((Class) ReflectCache.findClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
                workChars = decResult;
            }
            // A positive shiftCount runs a rearranging step on the chars; counterA's parity picks
            // which of the two forms runs, and zero or a negative count skips it.
            if (shiftCount > 0) {
                counterA = (counterB + 97) % 128;
                if (counterA % 2 != 0) {
                    char[] shiftTemp = new char[length];
                    System.arraycopy(workChars, 0, shiftTemp, 1, length);
                    System.arraycopy(shiftTemp, 1, workChars, length + shiftCount, shiftCount);
                    System.arraycopy(shiftTemp, shiftCount, workChars, 1, length >>> shiftCount);
                } else {
                    char[] shiftTemp = new char[length];
                    soo003hi87_2.soo008ih37(workChars, 0, shiftTemp, 0, length, length, shiftCount, shiftTemp, 0,
                            workChars, shiftCount, shiftTemp, shiftCount, workChars, 0);
                }
            }
            // Builds a mirrored copy: for length 3, [a, b, c] becomes [c, b, a].
            if (reverse) {
                counterB = (counterA + 75) % 128;
                char[] seqResult = new char[length];
                for (state.index = 0; state.index < length; state.index++) {
                    counterB = (counterA + 97) % 128;
                    seqResult[state.index] = workChars[length - state.index - 1];
                }
                counterA = (counterB + 49) % 128;
                workChars = seqResult;
            }
            // Subtracts mapping[2], the same value as charDelta, from each char; with delta 3, 'd'
            // becomes 'a'. The cast to char wraps, so a result below zero becomes a high code unit
            // rather than failing.
            if (charDelta > 0) {
                counterA = (counterB + 67) % 128;
                state.index = counterA % 2 != 0 ? 1 : 0;
                while (state.index < length) {
                    workChars[state.index] = (char) (workChars[state.index] - mapping[2]);
                    state.index++;
                }
            }
            // The result comes back through output[0] rather than a return value, so callers pass
            // a one-slot array and read it afterwards.
            output[0] = new String(workChars);
        } catch (Throwable t) {
            // Any failure, checked or not, reaches the caller unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a len-char string. Each key char plus offset is passed with keySeed through a
     * reflective helper, then the chars are rotated left by shift if shift is positive, and
     * reversed if asked. When len is positive, key must hold at least len chars, because keyArr is
     * indexed directly up to len - 1.
     */
    private static void decodeStringAlt(int len, int shift, boolean reverse, int offset, String key, Object[] output) {
        try {
            counterA = (counterB + 29) % 128;
            if (counterA % 2 != 0) {
                throw null;
            }
            char[] keyArr;
            if (key != null) {
                keyArr = key.toCharArray();
                counterB = (counterA + 19) % 128;
            } else {
                keyArr = null;
            }
            CipherState state = new CipherState();
            char[] workArr = new char[len];
            state.index = 0;
            while (state.index < len) {
                int idx = state.index;
                // state.current keeps the raw key char, while the value passed on is that char
                // plus offset; a key char of 10 with offset 246 gives 256 before the helper runs.
                char current = workArr[idx] = (char) (offset + (state.current = keyArr[idx]));
                Map cache;
                try {
                    cache = ReflectCache.methodCache;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        method = ((Class) ReflectCache.findClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) View.MeasureSpec.getMode(0), KeyEvent.getDeadChar(0, 0) + 41))
                                .getMethod("", int.class, int.class);
                        cache.put(-730692012, method);
                    }
                    workArr[idx] = (Character) ((Method) method).invoke(null, (int) current, keySeed);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                // Advances state.index.
                try {
                    // Reuses the cache reference fetched in the block above.
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectCache.findClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
            // Rotates left by shift: with len 5 and shift 2, [a, b, c, d, e] becomes [c, d, e, a,
            // b]. shift must not exceed len, or the copy lengths go negative.
            if (shift > 0) {
                state.shift = shift;
                char[] tmpBuf = new char[len];
                System.arraycopy(workArr, 0, tmpBuf, 0, len);
                System.arraycopy(tmpBuf, 0, workArr, len - state.shift, state.shift);
                System.arraycopy(tmpBuf, state.shift, workArr, 0, len - state.shift);
            }
            // This loop never increments state.index itself, so it ends only because the
            // reflective helper moves state.index forward.
            if (reverse) {
                char[] reversed = new char[len];
                state.index = 0;
                counterB = (counterA + 89) % 128;
                while (state.index < len) {
                    reversed[state.index] = workArr[len - state.index - 1];
                    try {
                        Map cache = ReflectCache.methodCache;
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectCache.findClass(View.resolveSize(0, 0),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    40 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
                workArr = reversed;
            }
            // As in decodeString, the result is returned through the one-slot output array.
            output[0] = new String(workArr);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the SDK singleton from Presage.getInstance().
     */
    private static Presage getPresageInstance() {
        counterD = (counterC + 5) % 128;
        if (counterD % 2 != 0) {
            Presage.getInstance();
            throw null;
        }
        return Presage.getInstance();
    }

    // Picks the task from an arithmetic check on the ids and the seed.
    public static Object invokeDispatch(Object[] args, int nID, int mID, int seed) {
        int notN = ~nID;
        int notSeed = ~seed;
        int mixed = ~(~mID | seed);
        // Whatever the seed, the expression reduces to nID + mID modulo 2^32, because each bit
        // contributes n + m on its own. A sum of 1 runs showInterstitialTask and any other sum
        // runs setOptinVideoCallbackTask; for example, 1700009706 + (-1700009705) = 1, while
        // -1378161475 + 1378161475 = 0.
        return (~(nID | notSeed) | ~(seed | notN)) * 575
                + ((~(mID | notSeed) | mixed) * -575 + ((~(notN | notSeed) | mixed) * 1150 + (mID * -574 + nID * -574))) != 1
                ? setOptinVideoCallbackTask(args) : showInterstitialTask(args);
    }

    /**
     * Public entry used by the first Invocation in getFunctionMap.
     */
    public static Presage getPresage() {
        counterC = (counterD + 43) % 128;
        Presage pInst = getPresageInstance();
        counterD = (counterC + 125) % 128;
        return pInst;
    }

    /**
     * args must hold the interstitial at index 0 and its callback at index 1, matching how
     * showInterstitial and the function map pack them.
     */
    private static Object showInterstitialTask(Object[] args) {
        PresageInterstitial inter = (PresageInterstitial) args[0];
        PresageInterstitialCallback cb = (PresageInterstitialCallback) args[1];
        counterD = (counterC + 83) % 128;
        int cIndex10 = counterD % 2 == 0 ? 58 : 89;
        // The only SDK call on this path registers cb on inter; nothing here starts the ad's
        // display.
        setInterstitialCallbackDirect(inter, cb);
        if (cIndex10 != 89) {
            return null;
        } else {
            throw null;
        }
    }

    @Override
    public final String getSdkVersion() {
        counterC = (counterD + 79) % 128;
        String version;
        try {
            Object[] className = new Object[1];
            // The class name and the method name are built at runtime. The method is invoked with
            // a null receiver and no arguments, so it must be static and take no parameters.
            decodeStringAlt((ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                    Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 32,
                    false, 246 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", className);
            Class<?> clzz = Class.forName(((String) className[0]).intern());
            Object[] methodName = new Object[1];
            decodeString(true, new int[]{}, "", methodName);
            version = (String) clzz.getMethod(((String) methodName[0]).intern()).invoke(null);
        } catch (Exception e) {
            String fallback = null;
            try {
                fallback = PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
            }
            return fallback;
        }
        counterC = (counterD + 97) % 128;
        if (counterC % 2 == 0) {
            throw null;
        }
        return version;
    }

    /**
     * cls must be non-null, since its hashCode is taken first.
     */
    @Override
    public final Class resolveClass(String cls) {
        int var = -1;
        // The hash code narrows the name to a single candidate, which is then built at runtime and
        // compared with equals, so a hash collision alone cannot select a class. Each match stores
        // an index for the second switch, and a name that matches nothing leaves var at -1, which
        // returns null.
        switch (cls.hashCode()) {
            case -2101347995: {
                Object[] out = new Object[1];
                decodeString(false, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    var = 12;
                }
                break;
            }
            case -1907784110: {
                Object[] out = new Object[1];
                decodeString(true, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterD = (counterC + 11) % 128;
                    var = counterD % 2 != 0 ? 97 : 9;
                }
                break;
            }
            case -1704786309: {
                Object[] out = new Object[1];
                decodeStringAlt(20 - (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, false,
                        253 - (Process.getThreadPriority(0) + 20 >> 6), "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterC = (counterD + 75) % 128;
                    var = 1;
                }
                break;
            }
            case -938422005: {
                Object[] out = new Object[1];
                decodeStringAlt(TextUtils.indexOf("", "", 0, 0) + 10,
                        5 - TextUtils.indexOf("", '0', 0, 0), true,
                        246 - TextUtils.lastIndexOf("", '0'), "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterD = (counterC + 81) % 128;
                    var = 6;
                }
                break;
            }
            case -610604286: {
                Object[] out = new Object[1];
                decodeString(true, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    var = 11;
                }
                break;
            }
            case -126768170: {
                Object[] out = new Object[1];
                decodeString(true, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterD = (counterC + 3) % 128;
                    var = 0;
                }
                break;
            }
            case 76142724: {
                Object[] out = new Object[1];
                decodeString(true, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterC = (counterD + 53) % 128;
                    var = 4;
                }
                break;
            }
            case 698887547: {
                Object[] out = new Object[1];
                decodeString(true, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterC = (counterD + 107) % 128;
                    var = 7;
                }
                break;
            }
            case 1067648736: {
                Object[] out = new Object[1];
                decodeStringAlt(26 - TextUtils.indexOf("", '0'),
                        -TextUtils.indexOf("", '0'), true,
                        249 - (ViewConfiguration.getTouchSlop() >> 8), "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    var = 8;
                }
                break;
            }
            case 1346371759: {
                Object[] out = new Object[1];
                decodeStringAlt(AndroidCharacter.getMirror('0') - 41,
                        2 - MotionEvent.axisFromString(""), true,
                        248 - View.combineMeasuredStates(0, 0), "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterC = (counterD + 57) % 128;
                    var = counterC % 2 != 0 ? 5 : 4;
                }
                break;
            }
            case 1871097647: {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] out = new Object[1];
                decodeStringAlt(22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        21 - View.resolveSize(0, 0), false,
                        TextUtils.getOffsetBefore("", 0) + 252, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    var = 3;
                }
                break;
            }
            case 2109755994: {
                Object[] out = new Object[1];
                decodeStringAlt(KeyEvent.keyCodeFromString("") + 47,
                        TextUtils.indexOf("", '0', 0) + 8, false,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 249, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterD = (counterC + 79) % 128;
                    var = 2;
                }
                break;
            }
            case 2128976055: {
                Object[] out = new Object[1];
                decodeString(true, new int[]{}, "", out);
                if (cls.equals(((String) out[0]).intern())) {
                    counterD = (counterC + 81) % 128;
                    var = counterD % 2 != 0 ? 54 : 10;
                }
                break;
            }
            default:
                break;
        }

        // Indexes 0 and 1 share a class, as do 2 and 3.
        switch (var) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                // A different class from the InterstitialActivity imported at the top, which cases
                // 0 and 1 return.
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                counterC = (counterD + 67) % 128;
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    /**
     * Returns the part of the version before the first match of a runtime-built separator.
     */
    @Override
    public final String getSdkVersionName() {
        counterD = (counterC + 111) % 128;
        if (counterD % 2 != 0) {
            getSdkVersion();
            throw null;
        }
        String version = getSdkVersion();
        // A missing version gives null rather than an exception.
        if (version == null) {
            counterC = (counterD + 3) % 128;
            return null;
        }
        Object[] separator = new Object[1];
        decodeStringAlt(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                1 - Color.alpha(0), true,
                TextUtils.getTrimmedLength("") + 192, "", separator);
        // split treats the separator as a regular expression, and index 0 is the text before its
        // first match, or the whole version when it does not match.
        return version.split(((String) separator[0]).intern())[0];
    }

    /**
     * Being public, a later call replaces the table and the seed for every decode that follows.
     */
    public static void initKeys() {
        keyChars = new char[] {};
        keySeed = 287397566;
    }

    /**
     * The ids sum to 0, so invokeDispatch routes to setOptinVideoCallbackTask; the clock-based
     * seed does not change the route.
     */
    public static void showOptinVideo(PresageOptinVideo optinVid, PresageOptinVideoCallback optinVidCb) {
        counterD = (counterC + 19) % 128;
        int cIndex16 = counterD % 2 != 0 ? 13 : 61;
        Object[] argArr = new Object[] {optinVid, optinVidCb};
        if (cIndex16 != 61) {
            invokeDispatch(argArr, -1378161475, 1378161475, (int) System.currentTimeMillis());
            throw null;
        } else {
            invokeDispatch(argArr, -1378161475, 1378161475, (int) System.currentTimeMillis());
        }
    }

    /**
     * The ids sum to 1, so invokeDispatch routes to showInterstitialTask, whatever the clock
     * returns.
     */
    public static void showInterstitial(PresageInterstitial inter, PresageInterstitialCallback interCb) {
        Object[] argArr = new Object[] {inter, interCb};
        invokeDispatch(argArr, 1700009706, -1700009705, (int) System.currentTimeMillis());
    }

    /**
     * Registers cb on the opt-in video. The null it returns is ignored by every caller of
     * invokeDispatch in this class.
     */
    private static Object setOptinVideoCallbackTask(Object[] args) {
        PresageOptinVideo inst = (PresageOptinVideo) args[0];
        PresageOptinVideoCallback cb = (PresageOptinVideoCallback) args[1];
        counterD = (counterC + 79) % 128;
        inst.setOptinVideoCallback(cb);
        counterD = (counterC + 15) % 128;
        int cIndex17 = counterD % 2 != 0 ? 3 : 31;
        if (cIndex17 == 3) {
            throw null;
        }
        return null;
    }

    /**
     * Takes the same route as showOptinVideo, without its counter step.
     */
    private static void dispatchSetOptinVideoCallback(PresageOptinVideo inst, PresageOptinVideoCallback cb) {
        Object[] argArr = new Object[] {inst, cb};
        invokeDispatch(argArr, -1378161475, 1378161475, (int) System.currentTimeMillis());
    }

    /**
     * Builds a new map on each call with three entries keyed by runtime-built names. If two names
     * come out equal, the later put replaces the earlier entry.
     */
    @Override
    public final Map<String, Invocation> getFunctionMap() {
        HashMap<String, Invocation> funcMap = new HashMap<>();
        Object[] firstName = new Object[1];
        decodeString(false, new int[]{}, "", firstName);
        // The first entry ignores its arguments and returns the SDK singleton.
        funcMap.put(((String) firstName[0]).intern(), new Invocation() {
            @Override
            public final Object invoke(List<Object> argList, CallContext callCtx) {
                return PresageAdapter.getPresage();
            }
        });
        Object[] secondName = new Object[1];
        decodeString(false, new int[]{}, "", secondName);
        funcMap.put(((String) secondName[0]).intern(), new Invocation() {
            @Override
            public final Object invoke(List<Object> argList, CallContext callCtx) {
                // argList needs at least two elements. The casts run while the array is built, so
                // a wrong argument type fails here with ClassCastException before any dispatch.
                Object[] argsArr = new Object[]{(PresageInterstitial) argList.get(0), (PresageInterstitialCallback) argList.get(1)};
                PresageAdapter.invokeDispatch(argsArr, 1700009706, -1700009705, (int) System.currentTimeMillis());
                return null;
            }
        });
        Object[] thirdName = new Object[1];
        decodeStringAlt((Process.getThreadPriority(0) + 20 >> 6) + 21,
                AndroidCharacter.getMirror('0') - 35, false,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 248, "", thirdName);
        // The third entry forwards its first two list elements to showOptinVideo, cast to the
        // opt-in video types, and returns null.
        funcMap.put(((String) thirdName[0]).intern(), new Invocation() {
            @Override
            public final Object invoke(List<Object> argList, CallContext callCtx) {
                PresageAdapter.showOptinVideo((PresageOptinVideo) argList.get(0), (PresageOptinVideoCallback) argList.get(1));
                return null;
            }
        });
        counterC = (counterD + 51) % 128;
        if (counterC % 2 == 0) {
            throw null;
        }
        return funcMap;
    }

    /**
     * Registers cb on inst; it is called only from showInterstitialTask.
     */
    private static void setInterstitialCallbackDirect(PresageInterstitial inst, PresageInterstitialCallback cb) {
        counterC = (counterD + 5) % 128;
        int cIndex18 = counterC % 2 == 0 ? 86 : 69;
        inst.setInterstitialCallback(cb);
        if (cIndex18 != 86) {
            return;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler accepts the method's end.
        throw (T) thrown;
    }
}
