/*
 * Reads typed settings (longs, ints, strings and string lists) from the JSON object that the base
 * class exposes through getJsonObject(). No JSON key or string default appears as a literal: each
 * one is produced at call time by decryptKey, which works on packed int pairs, or by
 * decryptString, which works on char pairs, with the requested output length. Both decoders get
 * their per-round functions by reflection through ReflectionCache.lookupClass and keep the
 * resolved Method objects in ReflectionCache.methodCache under fixed int ids, so each one is
 * looked up only on its first use. The static initializer fills the key tables before any decode
 * can run, and the constructor decodes two keys before it calls init. Every getter also rewrites
 * the static counters sSeedA/sSeedB, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The base class supplies getJsonObject(), getRemoteConfig() and init(); every getter reads from
 * the JSON returned at the moment of the call rather than from a cached copy.
 */
public final class SettingsReader extends BaseSettings {
    /**
     * The four counters below are rewritten as (other counter + constant) % 128, so after any
     * update they stay in 0..127.
     */
    private static int sIndexMod;
    private static int sIndexBase = 1;
    /**
     * Starts at 1, so the static block computes sSeedB = (1 + 79) % 128 = 80.
     */
    private static int sSeedA = 1;
    /**
     * Round table for decryptKey, set by initializeKeyParams. A block can only be processed when
     * the table has at least 18 entries, because the rounds read roundKeys[0..15] and the final
     * step reads roundKeys[16] and [17].
     */
    private static int[] tableData;
    /**
     * charKeyA and charKeyB are XORed with a long constant and narrowed to their low 16 bits
     * inside decryptString's mixing terms; charKeyC and charKeyD are passed whole as the fourth
     * round-function argument.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    private static int sSeedB;
    /**
     * 120 seconds converted to 120000 ms, the fallback in getIntSettingWithDefault when the key is
     * absent.
     */
    private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
    /**
     * The same value 40 appears as the literal fallback in getIntSetting's even-counter branch.
     */
    private final int defaultIntKey = 40;
    /**
     * The same value 9850 is the literal fallback in getPortSetting.
     */
    private final int defaultPort = 9850;
    /**
     * Both keys are decoded once, in the constructor, and are final afterwards.
     */
    private final String settingKeyA;
    private final String settingKeyB;

    static {
        // Must run first in the static block, because both decoders read tableData and the char
        // keys that this call assigns.
        initializeKeyParams();
        android.os.Process.getGidForName("");
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0');
        // Seeds sSeedB from the initial sSeedA: (1 + 79) % 128 = 80.
        int modCheck = sSeedA + 79;
        sSeedB = modCheck % 128;
        int parity = modCheck % 2;
    }

    /**
     * Decodes the two instance keys in order and then hands the config to the base class, so both
     * keys are assigned before init runs.
     */
    public SettingsReader(final RemoteConfig remoteConfig) {
        String decryptedKeyA;
        {
            int[] keyParams = {};
            float zeroFloat = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the output length is 7 - 0 = 7
            // characters.
            int keyIndex = 7 - (zeroFloat > 0.0F ? 1 : (zeroFloat == 0.0F ? 0 : -1));
            Object[] outParams = new Object[1];
            decryptKey(keyParams, keyIndex, outParams);
            // The decoded string is interned, so equal keys decoded anywhere in the class share
            // one String instance.
            decryptedKeyA = ((String) outParams[0]).intern();
        }
        this.settingKeyA = decryptedKeyA;
        {
            int[] keyParams = {};
            float zeroFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the requested length is 9 - 0 = 9.
            int keyIndex = 9 - (zeroFloat > 0.0F ? 1 : (zeroFloat == 0.0F ? 0 : -1));
            Object[] outParams = new Object[1];
            decryptKey(keyParams, keyIndex, outParams);
            // The local from the first decode is reused to carry the second result into
            // settingKeyB.
            decryptedKeyA = ((String) outParams[0]).intern();
        }
        this.settingKeyB = decryptedKeyA;
        init(remoteConfig);
    }

    // Decodes a string packed as pairs of ints, running each block through reflectively resolved round functions.
    private static void decryptKey(int[] encryptedKeyInts, int outputLength, Object[] outParams) {
        try {
            // helper carries the two 32-bit halves of the current block (roundKeyA/roundKeyB) and
            // the read position (roundKeyC) between the reflective round calls.
            AesBlockHelper helper = new AesBlockHelper();
            char[] tempBlock = new char[4];
            // Each input int yields two output chars, so a two-int block fills four chars.
            char[] resultChars = new char[encryptedKeyInts.length * 2];
            int[] keyData = tableData;
            Throwable error;
            failure: {
                // A null table skips this mapping step and uses tableData as it is; otherwise each
                // entry goes through the single-int static method cached under id 122833333.
                if (keyData != null) {
                    int length = keyData.length;
                    int[] mapped = new int[length];
                    for (int i = 0; i < length; i++) {
                        int value = keyData[i];
                        int result;
                        try {
                            Object[] invokeArgs = {value};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(122833333);
                            // The Method is resolved only on a cache miss and then stored, so
                            // later decodes skip the class lookup.
                            if (method == null) {
                                Method found = ((Class) ReflectionCache.lookupClass(View.combineMeasuredStates(0, 0),
                                        (char) TextUtils.indexOf("", "", 0, 0), 89 - AndroidCharacter.getMirror('0')))
                                        .getMethod("", int.class);
                                methodCache.put(122833333, found);
                                method = found;
                            }
                            // A null receiver means the resolved method must be static; the
                            // Integer result is unboxed into the mapped table.
                            result = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable ex) {
                            // Any failure, including InvocationTargetException, leaves the
                            // labelled block so it can be unwrapped and rethrown below.
                            error = ex;
                            break failure;
                        }
                        mapped[i] = result;
                        int counter = sIndexBase + 61;
                        sIndexMod = counter % 128;
                        int parity = counter % 2;
                    }
                    keyData = mapped;
                }
                // The size of the mapped table decides how many round keys are copied.
                int length = keyData.length;
                int[] roundKeys = new int[length];
                // tableData is mapped a second time, starting again from the raw entries, with the
                // same cached method; this second mapping is the one copied into roundKeys.
                int[] sourceTable = tableData;
                if (sourceTable != null) {
                    int sourceLength = sourceTable.length;
                    int[] mapped = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int value = sourceTable[i];
                        int result;
                        try {
                            Object[] invokeArgs = {value};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(122833333);
                            if (method == null) {
                                int minMode = TextUtils.indexOf("", "", 0, 0);
                                float zeroFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.lookupClass(minMode,
                                        (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41)).getMethod("", int.class);
                                methodCache.put(122833333, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        mapped[i] = result;
                    }
                    sourceTable = mapped;
                }
                // Copies the first length entries; the source and the destination come from the
                // same table, so their lengths match.
                System.arraycopy(sourceTable, 0, roundKeys, 0, length);
                helper.roundKeyC = 0;
                // roundKeyC is the int index of the current block and only advances through the
                // reflective call at the end of each iteration, so the loop ends only when that
                // call moves it past the input.
                while (helper.roundKeyC < encryptedKeyInts.length) {
                    int position = helper.roundKeyC;
                    int blockValue = encryptedKeyInts[position];
                    char high0 = tempBlock[0] = (char) (blockValue >> 16);
                    char high1 = tempBlock[1] = (char) blockValue;
                    char low0 = tempBlock[2] = (char) (encryptedKeyInts[position + 1] >> 16);
                    position++;
                    char low1 = tempBlock[3] = (char) encryptedKeyInts[position];
                    helper.roundKeyB = (high0 << 16) + high1;
                    helper.roundKeyA = (low0 << 16) + low1;
                    // reverseInts is called on roundKeys once before this block's rounds and once
                    // after them.
                    AesBlockHelper.reverseInts(roundKeys);
                    int counter = sIndexBase + 35;
                    sIndexMod = counter % 128;
                    int parity = counter % 2;
                    // Sixteen Feistel-style rounds: B is XORed with that round's key and mixed,
                    // the reflective function turns the mixed word plus the helper state into a
                    // new word, and the halves then rotate.
                    for (int round = 0; round < 16; round++) {
                        int mixedKeyB = AesBlockHelper.mixWord(helper.roundKeyB ^= roundKeys[round]);
                        int temp;
                        try {
                            Object[] invokeArgs = new Object[4];
                            invokeArgs[3] = helper;
                            invokeArgs[2] = helper;
                            invokeArgs[1] = mixedKeyB;
                            invokeArgs[0] = helper;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(10695560);
                            if (method == null) {
                                method = ((Class) ReflectionCache.lookupClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                        (char) TextUtils.getOffsetAfter("", 0), 41 - TextUtils.getTrimmedLength("")))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                methodCache.put(10695560, method);
                            }
                            // The method cached under id 10695560 takes the helper three times and
                            // the mixed word once; its Integer result becomes the next roundKeyA.
                            temp = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        // The old A becomes the new B before A is replaced, so no half is lost
                        // across the swap.
                        helper.roundKeyB = helper.roundKeyA;
                        helper.roundKeyA = temp;
                    }
                    int lastB = helper.roundKeyB;
                    int lastA = helper.roundKeyA;
                    // After the rounds the halves are swapped and whitened with the last two round
                    // keys: A = B ^ roundKeys[16] and B = A ^ roundKeys[17].
                    int combinedA = lastB ^ roundKeys[16];
                    helper.roundKeyA = combinedA;
                    int combinedB = lastA ^ roundKeys[17];
                    helper.roundKeyB = combinedB;
                    // The output order is B's high and low chars, then A's high and low chars.
                    tempBlock[0] = (char) (combinedB >>> 16);
                    tempBlock[1] = (char) combinedB;
                    tempBlock[2] = (char) (combinedA >>> 16);
                    tempBlock[3] = (char) combinedA;
                    AesBlockHelper.reverseInts(roundKeys);
                    int outIndex = helper.roundKeyC;
                    // The block at int position p writes chars 2p through 2p+3; for p = 2 that is
                    // resultChars[4..7].
                    resultChars[outIndex * 2] = tempBlock[0];
                    resultChars[outIndex * 2 + 1] = tempBlock[1];
                    resultChars[outIndex * 2 + 2] = tempBlock[2];
                    resultChars[outIndex * 2 + 3] = tempBlock[3];
                    try {
                        Object[] invokeArgs = {helper, helper};
                        Map methodCache = ReflectionCache.methodCache;
                        // This method, cached under id 1365438799, receives the helper twice and
                        // is what advances roundKeyC to the next block.
                        Object incMethod = methodCache.get(1365438799);
                        if (incMethod == null) {
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            long elapsedCpu = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            incMethod = ((Class) ReflectionCache.lookupClass(capsMode,
                                    (char) (1 - (elapsedCpu < 0L ? -1 : elapsedCpu == 0L ? 0 : 1)),
                                    42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(1365438799, incMethod);
                        }
                        ((Method) incMethod).invoke(null, invokeArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                }
                // Only the first outputLength chars are kept, so outputLength must not exceed
                // twice the input length.
                outParams[0] = new String(resultChars, 0, outputLength);
                return;
            }
            // Reflective calls wrap the real exception as the cause, so the cause is thrown when
            // present and the raw error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string two chars at a time through 16 reflectively resolved rounds.
    private static void decryptString(final String encodedStr, final int outputLength, final Object[] outParams) {
        try {
            int counter = sIndexBase + 23;
            sIndexMod = counter % 128;
            Object chars;
            // Both branches below turn a non-null input into its char array.
            if (counter % 2 != 0) {
                int trap = 50 / 0;
                if (encodedStr == null) {
                    chars = encodedStr;
                } else {
                    chars = encodedStr.toCharArray();
                }
            } else if (encodedStr == null) {
                chars = encodedStr;
            } else {
                chars = encodedStr.toCharArray();
            }
            char[] encryptedChars = (char[]) chars;
            BlockState blockState = new BlockState();
            // The input is consumed two chars per block, so it must have an even length; an odd
            // length makes the read of block[1] run past the end.
            char[] decoded = new char[encryptedChars.length];
            blockState.index = 0;
            char[] block = new char[2];
            Throwable error;
            failure: {
                while (blockState.index < encryptedChars.length) {
                    int position = blockState.index;
                    block[0] = encryptedChars[position];
                    position++;
                    block[1] = encryptedChars[position];
                    // The round key starts at 58224 and drops by 40503 each round. It is an int
                    // and goes negative: 58224, 17721, -22782 and so on.
                    int key = 58224;
                    for (int round = 0; round < 16; round++) {
                        int roundCounter = sIndexBase + 49;
                        sIndexMod = roundCounter % 128;
                        int parity = roundCounter % 2;
                        char curr = block[1];
                        char prev = block[0];
                        // + binds tighter than ^, so this is (prev + key) ^ ((prev << 4) + low 16
                        // bits of charKeyA ^ constant).
                        int mix1 = prev + key ^ (prev << 4) + (char) (int) (charKeyA ^ 0x77233348d27aa80cL);
                        int mix2 = prev >>> 5;
                        char keyC = charKeyC;
                        Map methodCache;
                        char firstResult;
                        try {
                            Object[] invokeArgs = new Object[4];
                            invokeArgs[3] = (int) keyC;
                            invokeArgs[2] = mix2;
                            invokeArgs[1] = mix1;
                            invokeArgs[0] = (int) curr;
                            methodCache = ReflectionCache.methodCache;
                            Object dynamicMethod = methodCache.get(-952725446);
                            if (dynamicMethod == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class dynamicClass = (Class) ReflectionCache.lookupClass(1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                                Class[] dynamicParams = new Class[4];
                                Class<Integer> intType = int.class;
                                dynamicParams[0] = intType;
                                dynamicParams[1] = intType;
                                dynamicParams[2] = intType;
                                dynamicParams[3] = intType;
                                dynamicMethod = dynamicClass.getMethod("", dynamicParams);
                                methodCache.put(-952725446, dynamicMethod);
                            }
                            // The resolved method returns a Character, which is unboxed into the
                            // new right half.
                            firstResult = (Character) ((Method) dynamicMethod).invoke(null, invokeArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        block[1] = firstResult;
                        char other = block[0];
                        // The second half-round mixes the freshly computed right half with
                        // charKeyB, then updates the left half.
                        int mix3 = firstResult + key ^ (firstResult << 4) + (char) (int) (charKeyB ^ 0x77233348d27aa80cL);
                        int mix4 = firstResult >>> 5;
                        char keyD = charKeyD;
                        char secondResult;
                        try {
                            Object[] invokeArgs = new Object[4];
                            invokeArgs[3] = (int) keyD;
                            invokeArgs[2] = mix4;
                            invokeArgs[1] = mix3;
                            invokeArgs[0] = (int) other;
                            Object dynamicMethod = methodCache.get(-952725446);
                            if (dynamicMethod == null) {
                                Class dynamicClass = (Class) ReflectionCache.lookupClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - KeyEvent.keyCodeFromString(""));
                                Class[] dynamicParams = new Class[4];
                                Class<Integer> intType = int.class;
                                dynamicParams[0] = intType;
                                dynamicParams[1] = intType;
                                dynamicParams[2] = intType;
                                dynamicParams[3] = intType;
                                dynamicMethod = dynamicClass.getMethod("", dynamicParams);
                                methodCache.put(-952725446, dynamicMethod);
                            }
                            secondResult = (Character) ((Method) dynamicMethod).invoke(null, invokeArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        block[0] = secondResult;
                        key -= 40503;
                    }
                    // The finished pair goes back into the same positions it was read from.
                    int outIndex = blockState.index;
                    decoded[outIndex] = block[0];
                    decoded[outIndex + 1] = block[1];
                    try {
                        Object[] invokeArgs = {blockState, blockState};
                        Map methodCache = ReflectionCache.methodCache;
                        // The method cached under id -1234941609 receives blockState twice and
                        // advances blockState.index; the while loop relies on it to finish.
                        Object backMethod = methodCache.get(-1234941609);
                        if (backMethod == null) {
                            backMethod = ((Class) ReflectionCache.lookupClass(KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                            methodCache.put(-1234941609, backMethod);
                        }
                        ((Method) backMethod).invoke(null, invokeArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                }
                // The result is truncated to outputLength chars from the start of the decoded
                // buffer.
                outParams[0] = new String(decoded, 0, outputLength);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restores the decode tables and char keys to fixed values. The static initializer calls it,
     * and calling it again resets the same values.
     */
    public static void initializeKeyParams() {
        tableData = new int[]{};
        charKeyA = '\uf7c3';
        charKeyD = '\u86cb';
        charKeyC = '\u79d4';
        charKeyB = '\u908b';
    }

    /**
     * Reads one long from the settings of the SettingsReader in params[0]; the cast throws
     * ClassCastException for any other object. The three ints only decide which branch runs, and
     * the result comes back as a boxed Long.
     */
    public static Object readLongSetting(final Object[] params, final int baseVal, final int negBase, final int offset) {
        int res1 = baseVal | negBase;
        int res2 = ~baseVal;
        int res3 = res2 | ~offset;
        int res4 = ~(offset | res1);
        long fallbackVal = 0L;
        Long result;
        // The branch is chosen by whether this linear combination of AND/OR/NOT terms of the three
        // ints equals 1.
        if ((~(res3 | negBase) | res4) * 502 + ((~(~negBase | res2) | ~res3 | res4) * -502 + (res1 * -502 + (negBase * 503 + baseVal * 503))) != 1) {
            BaseSettings reader = (SettingsReader) params[0];
            int counter = sSeedA + 15;
            sSeedB = counter % 128;
            int odd = counter % 2 != 0 ? 1 : 0;
            JSONObject settings = reader.getJsonObject();
            String tmpKey;
            // In the first branch an odd counter also changes the fallback from 0 to 1 for a
            // missing key.
            if (odd != 0) {
                int keyIndex = 2 >> KeyEvent.getDeadChar(1, 1);
                Object[] outParams = new Object[1];
                decryptString("", keyIndex, outParams);
                tmpKey = ((String) outParams[0]).intern();
                fallbackVal = 1L;
            } else {
                int keyIndex = KeyEvent.getDeadChar(0, 0) + 3;
                Object[] outParams = new Object[1];
                decryptString("", keyIndex, outParams);
                tmpKey = ((String) outParams[0]).intern();
            }
            // optLong returns the fallback when the key is absent or its value cannot be read as a
            // number.
            long value = settings.optLong(tmpKey, fallbackVal);
            int nextCounter = sSeedB + 51;
            sSeedA = nextCounter % 128;
            int parity = nextCounter % 2;
            result = value;
        } else {
            // The second branch always uses 0 as the fallback.
            BaseSettings reader = (SettingsReader) params[0];
            int counter = sSeedA + 75;
            sSeedB = counter % 128;
            int parity = counter % 2;
            JSONObject settings = reader.getJsonObject();
            int keyIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2;
            Object[] outParams = new Object[1];
            decryptString("", keyIndex, outParams);
            long value = settings.optLong(((String) outParams[0]).intern(), 0L);
            int nextCounter = sSeedB + 109;
            sSeedA = nextCounter % 128;
            int nextParity = nextCounter % 2;
            result = value;
        }
        return result;
    }

    /**
     * The third argument to readLongSetting comes from a reflective static call on System with
     * this as its argument, unboxed to int; reflection failures surface as the declared
     * exceptions.
     */
    public final long getLongSettingA() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] params = {this};
        Class[] paramTypes = {Object.class};
        return ((Long) readLongSetting(params, 227772586, -227772585,
                ((Integer) System.class.getMethod("", paramTypes).invoke(null, this)).intValue())).longValue();
    }

    /**
     * Looks up a nested JSON object and reads a string from it. If the object is missing, the
     * method returns the decoded default directly, so both a missing section and a missing key
     * yield a string decoded with the same arguments.
     */
    public final String getStringSetting() {
        int counter = sSeedA + 41;
        sSeedB = counter % 128;
        missing: {
            JSONObject section;
            if (counter % 2 != 0) {
                JSONObject settings = getJsonObject();
                int keyIndex = 4 >>> TextUtils.indexOf("", "", 1);
                Object[] outParams = new Object[1];
                decryptString("", keyIndex, outParams);
                // optJSONObject returns null when the key is absent or its value is not an object,
                // which leads to the default path.
                section = settings.optJSONObject(((String) outParams[0]).intern());
                if (section == null) {
                    break missing;
                }
            } else {
                JSONObject settings = getJsonObject();
                int keyIndex = TextUtils.indexOf("", "", 0) + 3;
                Object[] outParams = new Object[1];
                decryptString("", keyIndex, outParams);
                section = settings.optJSONObject(((String) outParams[0]).intern());
                if (section == null) {
                    break missing;
                }
            }
            int keyIndex = -TextUtils.indexOf("", '0');
            Object[] outParams = new Object[1];
            decryptString("", keyIndex, outParams);
            String finishedKey = ((String) outParams[0]).intern();
            int[] keyParams = {};
            // Color.red(0) is 0, so the default is decoded from an empty int array with length 7,
            // the same arguments the constructor used for settingKeyA.
            int defaultIndex = 7 - Color.red(0);
            Object[] defaultParams = new Object[1];
            decryptKey(keyParams, defaultIndex, defaultParams);
            // optString falls back to the decoded default when the section lacks the key.
            String result = section.optString(finishedKey, ((String) defaultParams[0]).intern());
            int nextCounter = sSeedB + 21;
            sSeedA = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                throw null;
            }
            return result;
        }
        // Reached only when the section lookup returned null.
        int[] keyParams = {};
        // Again 0 + 7 = 7, matching the default used when the key is missing.
        int defaultIndex = Color.red(0) + 7;
        Object[] outParams = new Object[1];
        decryptKey(keyParams, defaultIndex, outParams);
        return ((String) outParams[0]).intern();
    }

    /**
     * Same reader as getLongSettingA, but different constants select the branch in
     * readLongSetting.
     */
    public final long getLongSettingB() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] params = {this};
        Class[] paramTypes = {Object.class};
        return ((Long) readLongSetting(params, 1223168515, -1223168515,
                ((Integer) System.class.getMethod("", paramTypes).invoke(null, this)).intValue())).longValue();
    }

    /**
     * Reads a long with fallback 0, using a key decoded from one two-int block.
     */
    public final long getLongSettingC() {
        int counter = sSeedA + 117;
        sSeedB = counter % 128;
        int parity = counter % 2;
        JSONObject settings = getJsonObject();
        int[] keyParams = {-1580410140, 80183285};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the sign term is 1 and the key length is 2: two of
        // the four decoded chars.
        int keyIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1;
        Object[] outParams = new Object[1];
        decryptKey(keyParams, keyIndex, outParams);
        long result = settings.optLong(((String) outParams[0]).intern(), 0L);
        int nextCounter = sSeedB + 99;
        sSeedA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Works like getStringSetting: a nested object is read, and when it is missing the method
     * returns a decoded default instead.
     */
    public final String getStringSettingOrFallback() {
        int counter = sSeedB + 9;
        sSeedA = counter % 128;
        missing: {
            JSONObject section;
            if (counter % 2 != 0) {
                JSONObject settings = getJsonObject();
                // Gravity.getAbsoluteGravity(0, 0) returns 0, so an odd counter decodes a 3-char
                // section key.
                int keyIndex = 3 - Gravity.getAbsoluteGravity(0, 0);
                Object[] outParams = new Object[1];
                decryptString("", keyIndex, outParams);
                section = settings.optJSONObject(((String) outParams[0]).intern());
                if (section == null) {
                    break missing;
                }
            } else {
                JSONObject settings = getJsonObject();
                // getAbsoluteGravity(1, 0) returns 1 because 1 has no relative-direction bit, so 3
                // >> 1 gives a 1-char section key.
                int keyIndex = 3 >> Gravity.getAbsoluteGravity(1, 0);
                Object[] outParams = new Object[1];
                decryptString("", keyIndex, outParams);
                section = settings.optJSONObject(((String) outParams[0]).intern());
                if (section == null) {
                    break missing;
                }
            }
            int[] keyParams = {-616672151, -1173936544};
            // Color.blue(0) is 0, so the inner key is 1 char long, taken from a single two-int
            // block.
            int keyIndex = 1 - Color.blue(0);
            Object[] outParams = new Object[1];
            decryptKey(keyParams, keyIndex, outParams);
            String finishedKey = ((String) outParams[0]).intern();
            int[] defaultKeyParams = {};
            // 0 + 9 = 9, the same length the constructor used for settingKeyB.
            int defaultIndex = Gravity.getAbsoluteGravity(0, 0) + 9;
            Object[] defaultParams = new Object[1];
            decryptKey(defaultKeyParams, defaultIndex, defaultParams);
            String result = section.optString(finishedKey, ((String) defaultParams[0]).intern());
            int nextCounter = sSeedA + 39;
            sSeedB = nextCounter % 128;
            if (nextCounter % 2 != 0) {
                throw null;
            }
            return result;
        }
        // Reached only when the section is missing.
        int[] keyParams = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is at least 0, so the sign term is 1 and 10 - 1 = 9, matching the
        // default used when the key is missing.
        int defaultIndex = 10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] outParams = new Object[1];
        decryptKey(keyParams, defaultIndex, outParams);
        return ((String) outParams[0]).intern();
    }

    /**
     * Reads an int using the same encoded key in both branches; only the fallback for a missing
     * key depends on the counter's parity.
     */
    public final int getIntSetting() {
        int counter = sSeedA + 113;
        sSeedB = counter % 128;
        JSONObject settings;
        String key;
        int fallback;
        if (counter % 2 != 0) {
            settings = getJsonObject();
            int[] keyParams = {-2109695649, 271639728};
            int keyIndex = 3 >>> TextUtils.indexOf("", "", 1, 1);
            Object[] outParams = new Object[1];
            decryptKey(keyParams, keyIndex, outParams);
            key = ((String) outParams[0]).intern();
            // An odd counter falls back to 32.
            fallback = 32;
        } else {
            settings = getJsonObject();
            int[] keyParams = {-2109695649, 271639728};
            int keyIndex = TextUtils.indexOf("", "", 0, 0) + 3;
            Object[] outParams = new Object[1];
            decryptKey(keyParams, keyIndex, outParams);
            key = ((String) outParams[0]).intern();
            // An even counter falls back to 40.
            fallback = 40;
        }
        int result = settings.optInt(key, fallback);
        int nextCounter = sSeedA + 111;
        sSeedB = nextCounter % 128;
        int parity = nextCounter % 2;
        return result;
    }

    /**
     * Reads an int with a fallback of 120000 ms; the counter's parity picks the key length passed
     * to the decoder.
     */
    public final int getIntSettingWithDefault() {
        int counter = sSeedB + 23;
        sSeedA = counter % 128;
        JSONObject settings;
        Object key;
        if (counter % 2 != 0) {
            settings = getJsonObject();
            // MeasureSpec.getSize(0) is 0, so an odd counter requests 3 chars.
            int keyIndex = 3 - View.MeasureSpec.getSize(0);
            Object[] outParams = new Object[1];
            decryptString("", keyIndex, outParams);
            key = outParams[0];
        } else {
            settings = getJsonObject();
            // 4 << 0 = 4, so an even counter requests 4 chars.
            int keyIndex = 4 << View.MeasureSpec.getSize(0);
            Object[] outParams = new Object[1];
            decryptString("", keyIndex, outParams);
            key = outParams[0];
        }
        int result = settings.optInt(((String) key).intern(), timeoutMillis);
        int nextCounter = sSeedA + 25;
        sSeedB = nextCounter % 128;
        int parity = nextCounter % 2;
        return result;
    }

    public final int getPortSetting() {
        int counter = sSeedB + 51;
        sSeedA = counter % 128;
        int parity = counter % 2;
        JSONObject settings = getJsonObject();
        int[] keyParams = {1867324362, 1139375399};
        // A tap timeout below 65536 ms shifts to 0, giving a 3-char key; the fallback for a
        // missing key is 9850.
        int keyIndex = (ViewConfiguration.getTapTimeout() >> 16) + 3;
        Object[] outParams = new Object[1];
        decryptKey(keyParams, keyIndex, outParams);
        int result = settings.optInt(((String) outParams[0]).intern(), 9850);
        int nextCounter = sSeedA + 75;
        sSeedB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Starts from the remote config's base key list and appends the strings that
     * JsonUtils.readList extracts from the decoded JSON key, filling the fresh ArrayList passed as
     * the third argument.
     */
    public final List<String> getConfigKeys() {
        List keys = getRemoteConfig().getBaseConfigKeys();
        Object[] readArgs = new Object[3];
        readArgs[0] = getJsonObject();
        // getPackedPositionGroup(0L) is 0, so the key is 3 chars long.
        int keyIndex = ExpandableListView.getPackedPositionGroup(0L) + 3;
        Object[] outParams = new Object[1];
        decryptString("", keyIndex, outParams);
        readArgs[1] = ((String) outParams[0]).intern();
        readArgs[2] = new ArrayList<>();
        // The entries are appended with addAll to the list object that getBaseConfigKeys returned,
        // and that same object is returned to the caller.
        keys.addAll((List) JsonUtils.readList(readArgs, 1333401136, -1333401136, (int) System.currentTimeMillis()));
        int counter = sSeedB + 97;
        sSeedA = counter % 128;
        int parity = counter % 2;
        return keys;
    }

    /**
     * Same steps as getConfigKeys, but it starts from the alternate base list.
     */
    public final List<String> getAltConfigKeys() {
        List keys = getRemoteConfig().getBaseAltConfigKeys();
        Object[] readArgs = new Object[3];
        readArgs[0] = getJsonObject();
        // Any key code below 65536 shifts to 0, so the key is again 3 chars long.
        int keyIndex = (KeyEvent.getMaxKeyCode() >> 16) + 3;
        Object[] outParams = new Object[1];
        decryptString("", keyIndex, outParams);
        readArgs[1] = ((String) outParams[0]).intern();
        readArgs[2] = new ArrayList<>();
        keys.addAll((List) JsonUtils.readList(readArgs, 1333401136, -1333401136, (int) System.currentTimeMillis()));
        int counter = sSeedA + 33;
        sSeedB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return keys;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so a checked Throwable escapes undeclared;
     * the RuntimeException return type lets callers write throw sneakyThrow(x) so control-flow
     * analysis sees the call end the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
