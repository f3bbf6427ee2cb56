package com.ironsource.adqualitysdk.sdk.internal;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FairBidAdapter extends AdModuleBase {
    private static int sCipherCounterA;
    private static int sCipherCounterB = 1;
    private static int sCounterA;
    private static char sMixKeyB;
    private static char sMixKeyA;
    private static char sRoundKeyA;
    private static char sRoundKeyB;
    private static char[] sCharTable;
    private static int sCounterB;

    static {
        sCounterB = 1;
        initKeys();
        KeyEvent.getModifierMetaStateMask();
        int zero = 0;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.getCapsMode("", 0, 0);
        Color.blue(0);
        KeyEvent.keyCodeFromString("");
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getDoubleTapTimeout();
        View.combineMeasuredStates(0, 0);
        int step = sCounterA + 19;
        sCounterB = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 0) {
            throw null;
        }
    }

    public FairBidAdapter(String moduleName) {
        super(moduleName);
    }

    // Decodes an obfuscated string from the character table into result[0].
    private static void decodeString(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            Object maskData = mask;
            int step = sCipherCounterB + 75;
            int next = step % 128;
            sCipherCounterA = next;
            int parity = step % 2;
            int index = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                throw null;
            }
            if (mask != null) {
                next += 97;
                sCipherCounterB = next % 128;
                int maskParity = next % 2;
                maskData = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskData;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = sCharTable;
            Throwable failure;
            decode: {
                if ((table != null ? 10 : 8) == 10) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (; index < tableLength; index++) {
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if ((maskBytes != null ? 0 : 1) != 1) {
                    int maskStep = sCipherCounterB + 115;
                    sCipherCounterA = maskStep % 128;
                    char[] masked;
                    char previous;
                    if (maskStep % 2 != 0) {
                        masked = new char[count];
                        cursor.position = 1;
                        previous = '\u0001';
                    } else {
                        masked = new char[count];
                        previous = '\0';
                        cursor.position = 0;
                    }
                    while (true) {
                        int position = cursor.position;
                        if (position >= count) {
                            chars = masked;
                            break;
                        }
                        int loopStep = sCipherCounterA + 77;
                        int loopNext = loopStep % 128;
                        sCipherCounterB = loopNext;
                        if (loopStep % 2 == 0 ? maskBytes[position] == 0 : (maskBytes[position] == 1 ? 64 : 41) != 41) {
                            loopNext += 39;
                            sCipherCounterA = loopNext % 128;
                            if ((loopNext % 2 != 0 ? 1 : 0) == 1) {
                                char source = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1475644584);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class cipherClass = (Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                41 - Color.alpha(0));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = cipherClass.getMethod("", parameterTypes);
                                        cache.put(-1475644584, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                masked[position] = charValue;
                                throw null;
                            }
                            char source = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char source = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cipherClass = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            41 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), 41 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] rotated = new char[count];
                    soo003hi87_2.soo008ih37(chars, 0, rotated, 0, count, count, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                    int rotateStep = sCipherCounterA + 93;
                    sCipherCounterB = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    int position = 0;
                    while (true) {
                        cursor.position = position;
                        position = cursor.position;
                        if (position >= count) {
                            break;
                        }
                        reversed[position] = chars[count - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int shiftStep = sCipherCounterA + 1;
                    sCipherCounterB = shiftStep % 128;
                    if (shiftStep % 2 == 0) {
                        cursor.position = 1;
                    } else {
                        cursor.position = 0;
                    }
                    while (true) {
                        int position = cursor.position;
                        if ((position < count ? 1 : 76) == 76) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        cursor.position = position;
                        int loopStep = sCipherCounterA + 63;
                        sCipherCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decrypts an obfuscated string pair by pair into result[0].
    private static void decryptString(String data, int length, Object[] result) {
        try {
            char[] input = (char[]) ((data != null ? 40 : 73) != 73 ? data.toCharArray() : data);
            PairCursor cursor = new PairCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                int position = cursor.position;
                if ((position < input.length ? 92 : 86) == 86) {
                    break;
                }
                int step = sCipherCounterB + 89;
                sCipherCounterA = step % 128;
                int branch = step % 2 != 0 ? 74 : 3;
                int sum = 58224;
                if (branch != 74) {
                    pair[0] = input[position];
                    position++;
                    pair[1] = input[position];
                } else {
                    pair[0] = input[position];
                    pair[0] = input[position >> 1];
                }
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (sRoundKeyA ^ 0x77233348d27aa80cL);
                        int shifted = left >>> 5;
                        char mixKey = sMixKeyA;
                        Map cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) mixKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                char bitsChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cipherClass = (Class) ReflectionCache.resolveClass(offsetAfter, bitsChar,
                                        41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cipherClass.getMethod("", parameterTypes);
                                cache.put(-952725446, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[1] = charValue;
                        char first = pair[0];
                        int mixedNext = charValue + sum ^ (charValue << 4) + (char) (int) (sRoundKeyB ^ 0x77233348d27aa80cL);
                        int shiftedNext = charValue >>> 5;
                        char mixKeyNext = sMixKeyB;
                        char nextValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) mixKeyNext;
                            args[2] = shiftedNext;
                            args[1] = mixedNext;
                            args[0] = (int) first;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        89 - AndroidCharacter.getMirror('0'));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cipherClass.getMethod("", parameterTypes);
                                cache.put(-952725446, method);
                            }
                            nextValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = nextValue;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int outIndex = cursor.position;
                    output[outIndex] = pair[0];
                    output[outIndex + 1] = pair[1];
                    try {
                        Object[] args = {cursor, cursor};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    41 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int loopStep = sCipherCounterA + 117;
                    sCipherCounterB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    continue blocks;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String readCampaignId(ImpressionData data) {
        int step = sCounterB + 13;
        sCounterA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            data.getCampaignId();
            throw null;
        }
        String campaignId = data.getCampaignId();
        int exit = sCounterA + 7;
        sCounterB = exit % 128;
        int parity = exit % 2;
        return campaignId;
    }

    private static String readCreativeId(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, 455215166, -455215162, (int) System.currentTimeMillis());
    }

    private static String readAdvertiserDomain(ImpressionData data) {
        int step = sCounterA + 71;
        sCounterB = step % 128;
        int parity = step % 2;
        String advertiserDomain = data.getAdvertiserDomain();
        int exit = sCounterB + 77;
        sCounterA = exit % 128;
        int exitParity = exit % 2;
        return advertiserDomain;
    }

    private static String readDemandSource(ImpressionData data) {
        int step = sCounterB + 117;
        sCounterA = step % 128;
        if ((step % 2 != 0 ? 14 : 16) == 14) {
            data.getDemandSource();
            throw null;
        }
        String demandSource = data.getDemandSource();
        int exit = sCounterB + 5;
        sCounterA = exit % 128;
        int parity = exit % 2;
        return demandSource;
    }

    private static String readVariantId(ImpressionData data) {
        int step = sCounterA + 103;
        sCounterB = step % 128;
        if ((step % 2 == 0 ? 57 : 55) != 55) {
            data.getVariantId();
            throw null;
        }
        String variantId = data.getVariantId();
        int exit = sCounterB + 125;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 41 : 45) == 41) {
            throw null;
        }
        return variantId;
    }

    private static MediationManager obtainMediationManager() {
        int step = sCounterB + 21;
        sCounterA = step % 128;
        MediationManager instance;
        if ((step % 2 != 0 ? 24 : 8) != 24) {
            instance = MediationManager.Companion.getInstance();
        } else {
            instance = MediationManager.Companion.getInstance();
            int fault = 42 / 0;
        }
        int exit = sCounterB + 63;
        sCounterA = exit % 128;
        int parity = exit % 2;
        return instance;
    }

    private static boolean checkStarted() {
        int step = sCounterB + 17;
        sCounterA = step % 128;
        int parity = step % 2;
        boolean assertStarted = FairBid.assertStarted();
        int exit = sCounterA + 125;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 66 : 75) == 66) {
            throw null;
        }
        return assertStarted;
    }

    private static String readRenderingSdkVersion(ImpressionData data) {
        int step = sCounterA + 11;
        sCounterB = step % 128;
        int parity = step % 2;
        String renderingSdkVersion = data.getRenderingSdkVersion();
        int exit = sCounterA + 57;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 39 : 83) != 39) {
            return renderingSdkVersion;
        }
        int fault = 62 / 0;
        return renderingSdkVersion;
    }

    private static PlacementType readPlacementType(ImpressionData data) {
        int step = sCounterB + 57;
        sCounterA = step % 128;
        int parity = step % 2;
        PlacementType placementType = data.getPlacementType();
        int exit = sCounterA + 121;
        sCounterB = exit % 128;
        int exitParity = exit % 2;
        return placementType;
    }

    public static String getCreativeId(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -1182266645, 1182266651, (int) System.currentTimeMillis());
    }

    public static String getCampaignId(ImpressionData data) {
        int step = sCounterA + 35;
        sCounterB = step % 128;
        int parity = step % 2;
        String campaignId = readCampaignId(data);
        int exit = sCounterA + 79;
        sCounterB = exit % 128;
        int exitParity = exit % 2;
        return campaignId;
    }

    private static Object buildListenerMap(Object[] args) {
        FairBidAdapter adapter = (FairBidAdapter) args[0];
        HashMap map = new HashMap<>();
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(false, iArr,
                "",
                objArr);
        map.put(((String) objArr[0]).intern(), new NullaryCallback(adapter));
        int green = 22 - Color.green(0);
        Object[] objArr2 = new Object[1];
        decryptString("",
                green, objArr2);
        map.put(((String) objArr2[0]).intern(), new AdTypeCallback(adapter));
        int[] iArr2 = {};
        Object[] objArr3 = new Object[1];
        decodeString(true, iArr2, null, objArr3);
        map.put(((String) objArr3[0]).intern(), new ImpressionDataCallbackC(adapter));
        int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 29;
        Object[] objArr4 = new Object[1];
        decryptString("",
                longPressTimeout, objArr4);
        map.put(((String) objArr4[0]).intern(), new ImpressionDataCallbackE(adapter));
        int defaultSize = View.getDefaultSize(0, 0) + 36;
        Object[] objArr5 = new Object[1];
        decryptString("",
                defaultSize, objArr5);
        map.put(((String) objArr5[0]).intern(), new ImpressionDataCallbackF(adapter));
        int[] iArr3 = {};
        Object[] objArr6 = new Object[1];
        decodeString(true, iArr3, null, objArr6);
        map.put(((String) objArr6[0]).intern(), new ImpressionDataCallbackG(adapter));
        int[] iArr4 = {};
        Object[] objArr7 = new Object[1];
        decodeString(true, iArr4,
                "",
                objArr7);
        map.put(((String) objArr7[0]).intern(), new ImpressionDataCallbackD(adapter));
        int[] iArr5 = {};
        Object[] objArr8 = new Object[1];
        decodeString(false, iArr5,
                "",
                objArr8);
        map.put(((String) objArr8[0]).intern(), new ImpressionDataDoubleCallback(adapter));
        int[] iArr6 = {};
        Object[] objArr9 = new Object[1];
        decodeString(false, iArr6,
                "",
                objArr9);
        map.put(((String) objArr9[0]).intern(), new ImpressionDataStringCallback(adapter));
        int[] iArr7 = {};
        Object[] objArr10 = new Object[1];
        decodeString(false, iArr7,
                "",
                objArr10);
        map.put(((String) objArr10[0]).intern(), new ImpressionDataCallbackI(adapter));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int cpuLength = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] objArr11 = new Object[1];
        decryptString("",
                cpuLength, objArr11);
        map.put(((String) objArr11[0]).intern(), new ImpressionDataCallbackH(adapter));
        int[] iArr8 = {};
        Object[] objArr12 = new Object[1];
        decodeString(true, iArr8, "", objArr12);
        map.put(((String) objArr12[0]).intern(), new AdsConfigCallback(adapter));
        int green2 = 8 - Color.green(0);
        Object[] objArr13 = new Object[1];
        decryptString("", green2, objArr13);
        map.put(((String) objArr13[0]).intern(), new AdsConfigStringCallback(adapter));
        int[] iArr9 = {};
        Object[] objArr14 = new Object[1];
        decodeString(false, iArr9,
                "",
                objArr14);
        map.put(((String) objArr14[0]).intern(), new MediationConfigCallback(adapter));
        int[] iArr10 = {};
        Object[] objArr15 = new Object[1];
        decodeString(true, iArr10, "", objArr15);
        map.put(((String) objArr15[0]).intern(), new PlacementCallbackB(adapter));
        int[] iArr11 = {};
        Object[] objArr16 = new Object[1];
        decodeString(true, iArr11, null, objArr16);
        map.put(((String) objArr16[0]).intern(), new PlacementCallback(adapter));
        int[] iArr12 = {};
        Object[] objArr17 = new Object[1];
        decodeString(true, iArr12, "", objArr17);
        map.put(((String) objArr17[0]).intern(), new MediationManagerCallback(adapter));
        float maxVolume = AudioTrack.getMaxVolume();
        int volumeLength = 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] objArr18 = new Object[1];
        decryptString("", volumeLength, objArr18);
        map.put(((String) objArr18[0]).intern(), new StringCallback(adapter));
        float length = PointF.length(0.0F, 0.0F);
        int pointLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23;
        Object[] objArr19 = new Object[1];
        decryptString("",
                pointLength, objArr19);
        map.put(((String) objArr19[0]).intern(), new InterstitialListenerRegistrar(adapter));
        int[] iArr13 = {};
        Object[] objArr20 = new Object[1];
        decodeString(true, iArr13, "", objArr20);
        map.put(((String) objArr20[0]).intern(), new RewardedListenerRegistrar(adapter));
        int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
        Object[] objArr21 = new Object[1];
        decryptString("", doubleTapTimeout, objArr21);
        map.put(((String) objArr21[0]).intern(), new NullaryCallbackB(adapter));
        int exit = sCounterB + 69;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 59 : 77) != 77) {
            throw null;
        }
        return map;
    }

    public static String getAdvertiserDomain(ImpressionData data) {
        int step = sCounterA + 43;
        sCounterB = step % 128;
        int parity = step % 2;
        String advertiserDomain = readAdvertiserDomain(data);
        int exit = sCounterA + 43;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 1) {
            return advertiserDomain;
        }
        int fault = 42 / 0;
        return advertiserDomain;
    }

    public static PlacementType toPlacementType(Constants.AdType type) {
        int step = sCounterA + 9;
        sCounterB = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        PlacementType placementType = placementTypeOf(type);
        if (branch == 1) {
            int fault = 5 / 0;
        }
        int exit = sCounterB + 101;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 10 : 57) != 57) {
            throw null;
        }
        return placementType;
    }

    public static Constants.AdType getAdType(String name) {
        int step = sCounterA + 27;
        sCounterB = step % 128;
        int parity = step % 2;
        Constants.AdType type = adTypeForName(name);
        int exit = sCounterA + 19;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return type;
    }

    public static Constants.AdType getPlacementAdType(Placement placement) {
        int step = sCounterB + 85;
        sCounterA = step % 128;
        int branch = step % 2 != 0 ? 52 : 28;
        Constants.AdType type = readAdType(placement);
        if (branch == 52) {
            int fault = 85 / 0;
        }
        return type;
    }

    public static String getRenderingSdkVersion(ImpressionData data) {
        int step = sCounterA + 47;
        sCounterB = step % 128;
        int parity = step % 2;
        String renderingSdkVersion = readRenderingSdkVersion(data);
        int exit = sCounterB + 111;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return renderingSdkVersion;
    }

    // The selector and offset are folded into the case number of the wanted member.
    public static Object dispatch(Object[] args, int selector, int offset, int seed) {
        int notSelector = ~selector;
        int notOffset = ~offset;
        Object result;
        switch ((selector | notOffset) * 948 + (~(~seed | (notSelector | notOffset)) * -948 + ((~(notOffset | seed) | notSelector) * -948 + (offset * 949 + selector * -947)))) {
            case 1:
                {
                    Object[] forwarded = {(MediationManager) args[0]};
                    int step = sCounterA + 119;
                    sCounterB = step % 128;
                    int parity = step % 2;
                    result = (PlacementsHandler) dispatch(forwarded, -390358173, 390358178, (int) System.currentTimeMillis());
                    int exit = sCounterB + 71;
                    sCounterA = exit % 128;
                    int exitParity = exit % 2;
                    break;
                }
            case 2:
                result = netPayoutEntry(args);
                break;
            case 3:
                result = netPayoutValue(args);
                break;
            case 4:
                result = creativeIdValue(args);
                break;
            case 5:
                result = placementsHandlerValue(args);
                break;
            case 6:
                result = creativeIdEntry(args);
                break;
            case 7:
                {
                    FairBid.AdsConfig config = (FairBid.AdsConfig) args[0];
                    int step = sCounterA + 7;
                    sCounterB = step % 128;
                    int parity = step % 2;
                    result = readStore(config);
                    int exit = sCounterA + 73;
                    sCounterB = exit % 128;
                    int exitParity = exit % 2;
                    break;
                }
            case 8:
                result = buildListenerMap(args);
                break;
            default:
                {
                    Placement placement = (Placement) args[0];
                    int step = sCounterB + 103;
                    sCounterA = step % 128;
                    int parity = step % 2;
                    result = placement.getName();
                    int exit = sCounterB + 83;
                    sCounterA = exit % 128;
                    int exitParity = exit % 2;
                    break;
                }
        }
        return result;
    }

    private static String readRenderingSdk(ImpressionData data) {
        int step = sCounterB + 101;
        sCounterA = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity != 0 ? 1 : 83) == 1) {
            data.getRenderingSdk();
            throw null;
        }
        String renderingSdk = data.getRenderingSdk();
        int exit = sCounterB + 109;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 0 : one) == 0) {
            throw null;
        }
        return renderingSdk;
    }

    private static double readNetPayout(ImpressionData data) {
        return ((Double) dispatch(new Object[]{data}, 799616989, -799616986, (int) System.currentTimeMillis())).doubleValue();
    }

    public static void initKeys() {
        sCharTable = new char[]{};
        sRoundKeyA = '\ub5ee';
        sMixKeyB = '\u1dad';
        sMixKeyA = '\u8a4c';
        sRoundKeyB = '\ud027';
    }

    private static Constants.AdType adTypeForName(String name) {
        int step = sCounterB + 43;
        sCounterA = step % 128;
        int parity = step % 2;
        int hashCode = name.hashCode();
        int typeIndex = 0;
        int counter;
        switch (hashCode) {
            case -1372958932:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        typeIndex = 2;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 433141802:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        counter = sCounterB + 75;
                        sCounterA = counter % 128;
                        int counterParity = counter % 2;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 543046670:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if (!name.equals(((String) decoded[0]).intern())) {
                        typeIndex = 1;
                    }
                    if (typeIndex != 0) {
                        typeIndex = -1;
                        break;
                    }
                    counter = sCounterA;
                    int next = counter + 87;
                    sCounterB = next % 128;
                    if (next % 2 == 0) {
                        typeIndex = 5;
                    } else {
                        typeIndex = 3;
                    }
                    counter += 105;
                    sCounterB = counter % 128;
                    int counterParity = counter % 2;
                    break;
                }
            case 1951953708:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    int nameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                    Object[] decoded = new Object[1];
                    decryptString("", nameLength, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 59 : 60) != 60) {
                        typeIndex = 1;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            default:
                typeIndex = -1;
                break;
        }
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    public static String getRenderingSdk(ImpressionData data) {
        int step = sCounterA + 31;
        sCounterB = step % 128;
        int parity = step % 2;
        String renderingSdk = readRenderingSdk(data);
        int exit = sCounterB + 5;
        sCounterA = exit % 128;
        int exitParity = exit % 2;
        return renderingSdk;
    }

    public static MediationManager getMediationManager() {
        int step = sCounterA + 37;
        sCounterB = step % 128;
        int parity = step % 2;
        MediationManager manager = obtainMediationManager();
        int exit = sCounterA + 79;
        sCounterB = exit % 128;
        int exitParity = exit % 2;
        return manager;
    }

    private static Object creativeIdEntry(Object[] args) {
        Object[] forwarded = {(ImpressionData) args[0]};
        int step = sCounterB + 93;
        sCounterA = step % 128;
        int parity = step % 2;
        String creativeId = (String) dispatch(forwarded, 455215166, -455215162, (int) System.currentTimeMillis());
        int exit = sCounterB + 89;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 22 : 50) != 50) {
            throw null;
        }
        return creativeId;
    }

    @Override
    public final Class findAdapterClass(String className) {
        int hashCode = className.hashCode();
        int matchMarker = 63;
        int missMarker = 9;
        int classIndex = 0;
        switch (hashCode) {
            case -2041833493:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if ((!className.equals(((String) decoded[0]).intern()) ? 41 : matchMarker) != 41) {
                        classIndex = 16;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1598046662:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(false, params, "", decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int step = sCounterA + 5;
                        sCounterB = step % 128;
                        int parity = step % 2;
                        classIndex = 4;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1115843213:
                {
                    int nameLength = Drawable.resolveOpacity(0, 0) + 14;
                    Object[] decoded = new Object[1];
                    decryptString("", nameLength, decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int step = sCounterB + 51;
                        sCounterA = step % 128;
                        if ((step % 2 != 0 ? 69 : 75) != 75) {
                            classIndex = 23;
                            break;
                        }
                        classIndex = 9;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -847426041:
                {
                    int nameLength = Color.green(0) + 20;
                    Object[] decoded = new Object[1];
                    decryptString("",
                            nameLength, decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        classIndex = 17;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -498060603:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int step = sCounterB + 19;
                        sCounterA = step % 128;
                        if ((step % 2 != 0 ? 93 : 4) != 4) {
                            classIndex = 94;
                            break;
                        }
                        classIndex = 6;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -368841467:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(false, params, "", decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        classIndex = 14;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -174936018:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(false, params, "", decoded);
                    if ((className.equals(((String) decoded[0]).intern()) ? 49 : missMarker) != 49) {
                        classIndex = -1;
                        break;
                    }
                    int step = sCounterB + 63;
                    sCounterA = step % 128;
                    if (step % 2 != 0) {
                        classIndex = 16;
                        break;
                    }
                    classIndex = 12;
                    break;
                }
            case 99044255:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, null, decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int step = sCounterB + 95;
                        sCounterA = step % 128;
                        int parity = step % 2;
                        classIndex = 11;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 438795617:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13;
                    Object[] decoded = new Object[1];
                    decryptString("", nameLength, decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        classIndex = 15;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 578208537:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int counter = sCounterA;
                        int step = counter + 65;
                        sCounterB = step % 128;
                        int parity = step % 2;
                        int exit = counter + 81;
                        sCounterB = exit % 128;
                        int exitParity = exit % 2;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 769047372:
                {
                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                    Object[] decoded = new Object[1];
                    decryptString("", nameLength, decoded);
                    if ((className.equals(((String) decoded[0]).intern()) ? 92 : 75) != 75) {
                        classIndex = 10;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 806552769:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        classIndex = 13;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1062384924:
                {
                    int nameLength = 17 - Color.alpha(0);
                    Object[] decoded = new Object[1];
                    decryptString("",
                            nameLength, decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int step = sCounterA + 5;
                        sCounterB = step % 128;
                        if ((step % 2 == 0 ? 91 : 26) != 91) {
                            classIndex = 5;
                            break;
                        }
                        classIndex = 2;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1212533506:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(false, params, "", decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        classIndex = 8;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1297340448:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params,
                            "",
                            decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        classIndex = 7;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1775008410:
                {
                    int nameLength = 10 - TextUtils.indexOf("", '0');
                    Object[] decoded = new Object[1];
                    decryptString("", nameLength, decoded);
                    if (className.equals(((String) decoded[0]).intern())) {
                        int step = sCounterB + 7;
                        sCounterA = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 69;
                            break;
                        }
                        classIndex = 18;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1884304309:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, "", decoded);
                    if ((className.equals(((String) decoded[0]).intern()) ? 63 : 32) != 63) {
                        classIndex = -1;
                        break;
                    }
                    classIndex = 1;
                    break;
                }
            case 1955869213:
                {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeString(true, params, null, decoded);
                    if ((className.equals(((String) decoded[0]).intern()) ? 79 : 10) != 10) {
                        classIndex = 2;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1969669106:
                {
                    int nameLength = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decryptString("", nameLength, decoded);
                    if (!className.equals(((String) decoded[0]).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        int step = sCounterB + 25;
                        sCounterA = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 4;
                            break;
                        }
                        classIndex = 3;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            default:
                classIndex = -1;
                break;
        }
        switch (classIndex) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    public static boolean isStarted() {
        int step = sCounterA + 81;
        sCounterB = step % 128;
        boolean started;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            started = checkStarted();
            int fault = 2 / 0;
        } else {
            started = checkStarted();
        }
        int exit = sCounterB + 59;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) != 1) {
            return started;
        }
        int fault = 60 / 0;
        return started;
    }

    private static Object netPayoutEntry(Object[] args) {
        Object[] forwarded = {(ImpressionData) args[0]};
        int step = sCounterA + 101;
        sCounterB = step % 128;
        int parity = step % 2;
        double netPayout = ((Double) dispatch(forwarded, 799616989, -799616986, (int) System.currentTimeMillis())).doubleValue();
        int exit = sCounterA + 117;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 0) {
            int fault = 69 / 0;
            return netPayout;
        }
        return netPayout;
    }

    public static String getDemandSource(ImpressionData data) {
        int step = sCounterA + 89;
        sCounterB = step % 128;
        if ((step % 2 == 0 ? 9 : 45) == 9) {
            readDemandSource(data);
            throw null;
        }
        return readDemandSource(data);
    }

    private static Object creativeIdValue(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        int step = sCounterB + 3;
        sCounterA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            data.getCreativeId();
            throw null;
        }
        return data.getCreativeId();
    }

    public static String getAppId(FairBid.AdsConfig config) {
        int step = sCounterA + 59;
        sCounterB = step % 128;
        int parity = step % 2;
        String appId = readAppId(config);
        int exit = sCounterA + 27;
        sCounterB = exit % 128;
        int exitParity = exit % 2;
        return appId;
    }

    private static List<AdapterConfiguration> readAdapterConfigurations(MediationConfig config) {
        int step = sCounterA + 111;
        sCounterB = step % 128;
        int parity = step % 2;
        List adapterConfigurations = config.getAdapterConfigurations();
        int exit = sCounterB + 29;
        sCounterA = exit % 128;
        int exitParity = exit % 2;
        return adapterConfigurations;
    }

    private static String readAppId(FairBid.AdsConfig config) {
        int step = sCounterA + 111;
        sCounterB = step % 128;
        int parity = step % 2;
        String appId = config.appId;
        int exit = sCounterB + 113;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 0 : 1) != 1) {
            int fault = 12 / 0;
        }
        return appId;
    }

    public static String getVariantId(ImpressionData data) {
        int step = sCounterB + 91;
        sCounterA = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        String variantId = readVariantId(data);
        if (branch == 1) {
            int fault = 1 / 0;
        }
        int exit = sCounterA + 103;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 75 : 11) != 11) {
            throw null;
        }
        return variantId;
    }

    private static void applyRewardedListener(RewardedListener listener) {
        int step = sCounterA + 9;
        sCounterB = step % 128;
        int parity = step % 2;
        Rewarded.setRewardedListener(listener);
        int exit = sCounterA + 3;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int fault = 4 / 0;
    }

    public static String getPlacementName(Placement placement) {
        int step = sCounterB + 27;
        sCounterA = step % 128;
        int parity = step % 2;
        String name = (String) dispatch(new Object[]{placement}, -971683828, 971683828, (int) System.currentTimeMillis());
        int exit = sCounterA + 93;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return name;
    }

    public static String getStore(FairBid.AdsConfig config) {
        return (String) dispatch(new Object[]{config}, -770650410, 770650417, (int) System.currentTimeMillis());
    }

    public static PlacementType getImpressionPlacementType(ImpressionData data) {
        int step = sCounterA + 117;
        sCounterB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            readPlacementType(data);
            throw null;
        }
        return readPlacementType(data);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        int step = sCounterA + 27;
        sCounterB = step % 128;
        int branch = step % 2 == 0 ? 77 : 55;
        applyInterstitialListener(listener);
        if (branch == 77) {
            throw null;
        }
    }

    public static List getAdapterConfigurations(MediationConfig config) {
        int step = sCounterB + 23;
        sCounterA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            readAdapterConfigurations(config);
            throw null;
        }
        List<AdapterConfiguration> list = readAdapterConfigurations(config);
        int exit = sCounterB + 117;
        sCounterA = exit % 128;
        int parity = exit % 2;
        return list;
    }

    private static PlacementsHandler placementsHandlerOf(MediationManager manager) {
        return (PlacementsHandler) dispatch(new Object[]{manager}, -390358173, 390358178, (int) System.currentTimeMillis());
    }

    public static void setRewardedListener(RewardedListener listener) {
        int step = sCounterB + 101;
        sCounterA = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        applyRewardedListener(listener);
        if (branch != 1) {
            throw null;
        }
    }

    @Override
    public final String getFairBidFieldValue() {
        int step = sCounterB + 121;
        sCounterA = step % 128;
        int branch = step % 2 != 0 ? 4 : 21;
        String value;
        try {
            Field declaredField;
            if (branch != 21) {
                Class<FairBid> fairBidClass = FairBid.class;
                int nameLength = 92 >> TextUtils.getOffsetAfter("", 1);
                Object[] decoded = new Object[1];
                decryptString("", nameLength, decoded);
                declaredField = fairBidClass.getDeclaredField(((String) decoded[0]).intern());
            } else {
                Class<FairBid> fairBidClass = FairBid.class;
                int nameLength = 11 - TextUtils.getOffsetAfter("", 0);
                Object[] decoded = new Object[1];
                decryptString("", nameLength, decoded);
                declaredField = fairBidClass.getDeclaredField(((String) decoded[0]).intern());
            }
            value = (String) declaredField.get(null);
        } catch (Exception e) {
            try {
                ObjectGraphWalker walker = ReflectionService.getInstance().getWalker();
                Class<FairBid> fairBidClass = FairBid.class;
                int[] params = {};
                Object[] decoded = new Object[1];
                decodeString(false, params,
                        "",
                        decoded);
                return walker.findFieldName(fairBidClass, ((String) decoded[0]).intern());
            } catch (Exception e1) {
                return null;
            }
        }
        int exit = sCounterA + 45;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 51 : 98) != 51) {
            return value;
        }
        int fault = 91 / 0;
        return value;
    }

    private static String readStore(FairBid.AdsConfig config) {
        int step = sCounterB + 9;
        sCounterA = step % 128;
        int parity = step % 2;
        String store = config.store;
        int exit = sCounterB + 33;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 91 : 49) != 49) {
            throw null;
        }
        return store;
    }

    private static Constants.AdType readAdType(Placement placement) {
        int step = sCounterB + 123;
        sCounterA = step % 128;
        int parity = step % 2;
        Constants.AdType adType = placement.getAdType();
        int exit = sCounterB + 85;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 83 : 86) != 86) {
            throw null;
        }
        return adType;
    }

    private static Object placementsHandlerValue(Object[] args) {
        MediationManager manager = (MediationManager) args[0];
        int step = sCounterB + 41;
        sCounterA = step % 128;
        int parity = step % 2;
        PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        int exit = sCounterA + 43;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 11 : 30) == 11) {
            throw null;
        }
        return placementsHandler;
    }

    public static PlacementsHandler getPlacementsHandler(MediationManager manager) {
        return (PlacementsHandler) dispatch(new Object[]{manager}, -1173517675, 1173517676, (int) System.currentTimeMillis());
    }

    public static double getNetPayout(ImpressionData data) {
        return ((Double) dispatch(new Object[]{data}, 1293250022, -1293250020, (int) System.currentTimeMillis()))
                .doubleValue();
    }

    private static Object netPayoutValue(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        int step = sCounterA + 81;
        sCounterB = step % 128;
        int branch = step % 2 == 0 ? 54 : 57;
        double netPayout = data.getNetPayout();
        if (branch != 57) {
            int fault = 57 / 0;
        }
        int exit = sCounterA + 15;
        sCounterB = exit % 128;
        if ((exit % 2 == 0 ? 79 : 3) == 79) {
            throw null;
        }
        return netPayout;
    }

    private static PlacementType placementTypeOf(Constants.AdType type) {
        int step = sCounterB + 115;
        sCounterA = step % 128;
        if ((step % 2 != 0 ? 63 : 36) == 63) {
            type.getPlacementType();
            throw null;
        }
        return type.getPlacementType();
    }

    private static void applyInterstitialListener(InterstitialListener listener) {
        int step = sCounterA + 7;
        sCounterB = step % 128;
        int branch = step % 2 == 0 ? 99 : 34;
        Interstitial.setInterstitialListener(listener);
        if (branch == 99) {
            throw null;
        }
        int exit = sCounterB + 77;
        sCounterA = exit % 128;
        if ((exit % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    private static String readPlacementName(Placement placement) {
        return (String) dispatch(new Object[]{placement}, -971683828, 971683828, (int) System.currentTimeMillis());
    }

    @Override
    public final Map<String, AdModuleBase.FunctionHandler> getListenerMap() {
        try {
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            return (Map) dispatch(args, -1902182963, 1902182971,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
