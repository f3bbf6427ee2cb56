/*
 * Builds a per-instance identifier when the object is created: a decoded prefix, then a fresh
 * random UUID string with every occurrence of a decoded substring removed, and only then calls the
 * inherited init with the RemoteConfig. getIdentifier looks up a decoded key in the settings JSON
 * supplied by the base class and falls back to that built identifier when the key is missing. The
 * strings come from decodeString, a key-stream routine: it copies key and state char arrays,
 * perturbs them with its key and seed arguments, then for each input char calls cached reflective
 * methods that advance a CipherState and produce the next key char, which is XORed into the
 * output.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class UuidIdentity extends BaseSettings {
    private static int rotationA;
    private static int rotationB = 1;
    private static int rotationC = 1;
    /**
     * In decodeString each of these three keys is XORed with the same 64-bit constant before being
     * mixed into every output char.
     */
    private static int keyInt = -919218910;
    private static long keyLong = -6542782394566060766L;
    private static char keyChar = '\ue8f9';
    private static int rotationD;
    /**
     * Assigned once in the constructor and used as the fallback value in getIdentifier.
     */
    private final String uuid;

    /**
     * The identifier is fully built before init(config) runs.
     */
    public UuidIdentity(RemoteConfig config) {
        StringBuilder builder = new StringBuilder();
        char prefixKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6555);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The seed shifts by the sign (-1, 0 or 1) of the process's elapsed CPU time.
        int prefixSeed = -1716035692 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        decodeString(prefixKey, prefixSeed, "\0\0\0\0", "", "", prefix);
        StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
        String randomId = UUID.randomUUID().toString();
        char removedKey = (char) (38118 - Color.red(0));
        int removedSeed = 1301184986 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] removed = new Object[1];
        decodeString(removedKey, removedSeed, "\0\0\0\0", "", "", removed);
        // A UUID string has 36 characters; replace drops every occurrence of the decoded text and
        // leaves the UUID whole when that text does not appear in it.
        uuid = withPrefix.append(randomId.replace(((String) removed[0]).intern(), "")).toString();

        init(config);
    }

    // Decodes the input with a key-stream cipher; the result is written to out[0].
    private static void decodeString(char key, int seed, String stateChars, String keyChars, String input, Object[] out) {
        try {
            int counter = rotationB + 3;
            rotationA = counter % 128;
            Object inputValue;
            convert: {
                if (counter % 2 != 0) {
                    int unused = 18 / 0;
                    if ((input != null ? 1 : 0) != 1) {
                        inputValue = input;
                        break convert;
                    }
                } else if ((input != null ? 0 : 1) == 1) {
                    inputValue = input;
                    break convert;
                }
                // A null input leaves inputValue null, so reading its length below throws a
                // NullPointerException.
                inputValue = input.toCharArray();
                int counter2 = rotationB + 51;
                rotationA = counter2 % 128;
                int parity = counter2 % 2;
            }
            char[] inputChars = (char[]) inputValue;
            char[] keyArray = (char[]) ((keyChars != null ? 1 : 0) != 1 ? keyChars : keyChars.toCharArray());
            Object stateValue;
            if (stateChars != null) {
                stateValue = stateChars.toCharArray();
                int counter2 = rotationA + 97;
                rotationB = counter2 % 128;
                int parity = counter2 % 2;
            } else {
                stateValue = stateChars;
            }
            char[] stateArray = (char[]) stateValue;
            CipherState state = new CipherState();
            int keyLength = keyArray.length;
            // The loop rewrites key and state chars as it goes, so it works on copies of both
            // arrays.
            char[] keyCopy = new char[keyLength];
            int stateLength = stateArray.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateArray, 0, stateCopy, 0, stateLength);
            // The first key char is XORed with the key argument, and the third state char is
            // raised by the low 16 bits of the seed, wrapping around as a char.
            keyCopy[0] ^= key;
            stateCopy[2] += (char) seed;
            int inputLength = inputChars.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            // This loop runs once per input char; state.index moves forward only after each output
            // char is written.
            while ((state.index < inputLength ? 0 : 1) != 1) {
                Throwable failure;
                step: {
                    Map cache;
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(844572084);
                        if (method == null) {
                            int alpha = Color.alpha(0);
                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(alpha, classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                    .getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // Two cached methods derive the state and key slots to use for this
                        // position from the cipher state.
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = cache.get(-204678676);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) Color.argb(0, 0, 0, 0),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", Object.class);
                            cache.put(-204678676, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The arithmetic is done in int, so a key char of 2 gives 65436 with no
                    // overflow.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) Drawable.resolveOpacity(0, 0),
                                    41 - View.MeasureSpec.getSize(0));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scaledKey2 = keyCopy[keyIndex] * 32718;
                    char stateChar2 = stateCopy[stateIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) stateChar2;
                        args[0] = scaledKey2;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.indexOf("", '0', 0) + 42);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(1393811622, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Each step rewrites a state char and a key char, so every output depends on
                    // all earlier steps and decoding has to run from index 0 in order.
                    stateCopy[keyIndex] = charValue;
                    char mixed = keyCopy[keyIndex] = state.result;
                    int position = state.index;
                    // The long XOR is narrowed by the casts, so only its low 16 bits reach the
                    // output char.
                    decoded[position] = (char) (int) (mixed ^ inputChars[position] ^ (keyLong ^ 0xa5335e13c935d522L)
                            ^ (int) (keyInt ^ 0xa5335e13c935d522L) ^ (char) (int) (keyChar ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                    int counter2 = rotationA + 65;
                    rotationB = counter2 % 128;
                    int parity = counter2 % 2;
                    continue;
                }
                // As in the other decoder, the cause of a reflective failure is rethrown unchecked
                // when one is present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getIdentifier() {
        int counter = rotationC + 73;
        rotationD = counter % 128;
        int parity = counter % 2;
        JSONObject settings = getSettingsJson();
        char settingKey = (char) (36402 - Color.argb(0, 0, 0, 0));
        int settingSeed = -484274657 + (android.os.Process.myPid() >> 22);
        Object[] result = new Object[1];
        decodeString(settingKey, settingSeed, "\0\0\0\0", "", "", result);
        // optString returns uuid when the decoded key is absent from the settings JSON.
        String preferences = settings.optString(((String) result[0]).intern(), uuid);
        int counter2 = rotationD + 65;
        rotationC = counter2 % 128;
        if ((counter2 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return preferences;
    }

    /**
     * Rethrows the throwable unchanged without declaring it, and the return type lets call sites
     * use throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
