/*
 * Holds the settings for one init request and starts it: the controller, whether to attach a
 * session, the session id and whether to flush reports afterwards. execute decodes a name, packs
 * the controller's task runner, that name and a new InitCallback into an argument array, and
 * passes it to AsyncTaskRunner.dispatch together with the runner's identity hash code. When the
 * result arrives, InitCallback reads this object's fields. decode rebuilds strings with a 16-round
 * Feistel-style block cipher: cipherKeys are transformed through a reflectively resolved method
 * into round keys, then each pair of ints passes through the rounds and is written out as four
 * chars.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Extends ScriptFunction, whose execute override is the entry point that starts the request.
 */
final class InitTask extends ScriptFunction {
    /**
     * decodeSeed, decodeCounter, executeSeed and executeCounter are stepped by fixed amounts and
     * kept modulo 128; their parity only picks between paired branches.
     */
    private static int decodeSeed;
    private static int decodeCounter = 1;
    private static int executeSeed = 1;
    private static int executeCounter;
    /**
     * The block loop reads round keys 0 to 17, so decoding any non-empty input needs at least 18
     * entries here.
     */
    private static int[] cipherKeys = {};
    /**
     * These four final fields are read by InitCallback.onResult, which gets this object as its
     * owner.
     */
    final AdQualityController2 controller;
    final boolean useSession;
    final String sessionId;
    final boolean stopAfter;

    public InitTask(AdQualityController2 adQualityController2, boolean useSession, String sessionId, boolean stopAfter) {
        this.controller = adQualityController2;
        this.useSession = useSession;
        this.sessionId = sessionId;
        this.stopAfter = stopAfter;
    }

    // Decodes an obfuscated string with a 16-round block cipher over pairs of ints.
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every failure, checked or not, leaves through the outer catch and sneakyThrow, so decode
        // declares no exceptions.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            failure:
            {
                // First pass: each key is passed through the method cached under 122833333; the
                // resulting array is later used only for its length.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int keyIndex = 0;
                    while ((keyIndex < keyCount ? 1 : 6) == 1) {
                        int seed = decodeSeed + 45;
                        decodeCounter = seed % 128;
                        if (seed % 2 == 0) {
                            int key = keys[keyIndex];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Map map = ReflectCache.cache;
                                Object method = map.get(122833333);
                                if (method == null) {
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    char selector = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectCache.resolveClass(combineMeasuredStates, selector,
                                            42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    map.put(122833333, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decodedKeys[keyIndex] = decodedKey;
                            keyIndex /= 1;
                            continue;
                        }
                        // Usual path: decode one key through the cached method, store it and move
                        // to the next index.
                        int key = keys[keyIndex];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map map = ReflectCache.cache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectCache.resolveClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        Drawable.resolveOpacity(0, 0) + 41)).getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        decodedKeys[keyIndex] = decodedKey;
                        keyIndex++;
                    }
                    keys = decodedKeys;
                }
                // keyCount decides how many round keys are used; both passes start from
                // cipherKeys, so the copy below never reads past the decoded source.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass: cipherKeys are decoded again through the same cached method, and
                // these values become the round keys.
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int seed = decodeCounter + 39;
                    decodeSeed = seed % 128;
                    int sourceCount;
                    int[] decodedSource;
                    int position;
                    if ((seed % 2 != 0 ? 20 : 33) != 33) {
                        sourceCount = sourceKeys.length;
                        decodedSource = new int[sourceCount];
                        position = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        decodedSource = new int[sourceCount];
                        position = 0;
                    }
                    for (; position < sourceCount; position++) {
                        int loopSeed = decodeCounter + 69;
                        decodeSeed = loopSeed % 128;
                        int unused = loopSeed % 2;
                        int key = sourceKeys[position];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map map = ReflectCache.cache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                int argb = Color.argb(0, 0, 0, 0);
                                char selector = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectCache.resolveClass(argb, selector, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        decodedSource[position] = decodedKey;
                    }
                    sourceKeys = decodedSource;
                }
                // roundKeys gets its own copy, so reverseKeys can reorder it without touching
                // decodedSource.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                cipher.index = 0;
                blocks:
                while (true) {
                    // cipher.index points at the first int of the current pair, and encoded[index
                    // + 1] is read as well, so encoded needs an even length.
                    int index = cipher.index;
                    if (index < encoded.length) {
                        // Each int is split into high and low 16-bit chars and rebuilt as (high <<
                        // 16) + low; low is an unsigned char, so 0x12345678 gives 0x1234 and
                        // 0x5678 and comes back as 0x12345678.
                        int word = encoded[index];
                        char high1 = block[0] = (char) (word >> 16);
                        char low1 = block[1] = (char) word;
                        char high2 = block[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        char low2 = block[3] = (char) encoded[index];
                        cipher.left = (high1 << 16) + low1;
                        cipher.right = (high2 << 16) + low2;
                        // reverseKeys is applied once before the rounds and once after the output
                        // whitening of each block.
                        BlockCipher.reverseKeys(roundKeys);
                        int round = 0;
                        // In each of the 16 rounds, left is XORed with that round's key and mixed,
                        // and the cached method under 10695560 gets the mixed value and the cipher
                        // state and returns the next right half.
                        while (round < 16) {
                            int mixed = BlockCipher.mix(cipher.left ^= roundKeys[round]);
                            int newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map map = ReflectCache.cache;
                                Object method = map.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectCache.resolveClass(View.combineMeasuredStates(0, 0), (char) Color.alpha(0),
                                            40 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    map.put(10695560, method);
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            // The old right half becomes the new left half, the usual swap of a
                            // Feistel round.
                            cipher.left = cipher.right;
                            cipher.right = newRight;
                            round++;
                            int seed = decodeCounter + 73;
                            decodeSeed = seed % 128;
                            int unused = seed % 2;
                        }
                        int finalLeft = cipher.left;
                        int finalRight = cipher.right;
                        // After the rounds the halves are swapped back and whitened: the new right
                        // is left XOR key 16 and the new left is right XOR key 17.
                        int outRight = finalLeft ^ roundKeys[16];
                        cipher.right = outRight;
                        int outLeft = finalRight ^ roundKeys[17];
                        cipher.left = outLeft;
                        // The unsigned shift >>> keeps the high 16 bits free of sign extension
                        // when the halves are split into chars.
                        block[0] = (char) (outLeft >>> 16);
                        block[1] = (char) outLeft;
                        block[2] = (char) (outRight >>> 16);
                        block[3] = (char) outRight;
                        BlockCipher.reverseKeys(roundKeys);
                        // A pair starting at encoded[n] fills output[2n] to output[2n + 3], so
                        // pairs at 0, 2 and 4 fill chars 0-3, 4-7 and 8-11; output was sized
                        // encoded.length * 2 for this.
                        int blockIndex = cipher.index;
                        output[blockIndex * 2] = block[0];
                        output[blockIndex * 2 + 1] = block[1];
                        output[blockIndex * 2 + 2] = block[2];
                        output[blockIndex * 2 + 3] = block[3];
                        // The loop has no increment of its own; for pairs to land side by side,
                        // the method cached under 1365438799 has to advance cipher.index by 2.
                        try {
                            Object[] args = {cipher, cipher};
                            Map map = ReflectCache.cache;
                            Object method = map.get(1365438799);
                            if (method == null) {
                                int classIndex = 48 - AndroidCharacter.getMirror('0');
                                char selector = (char) Color.argb(0, 0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectCache.resolveClass(classIndex, selector, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed
                    // encoded.length * 2.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective calls wrap a thrown exception in one whose cause is the original, so the
            // cause is rethrown when present and the caught error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void execute() {
        try {
            // identityArgs holds the runner so that System.identityHashCode can be called on it
            // reflectively below.
            Object[] identityArgs = new Object[1];
            Object[] dispatchArgs = new Object[3];
            AsyncTaskRunner runner = (AsyncTaskRunner) (dispatchArgs[0] = AdQualityController2.getTaskRunner(this.controller));
            int[] encoded = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The name's length is 13 plus a -1/0/1 comparison of the thread's CPU time against
            // -1.
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            dispatchArgs[1] = ((String) result[0]).intern();
            // The callback keeps a reference to this task, which is how onResult later reaches the
            // controller and the session settings.
            dispatchArgs[2] = new InitCallback(this);
            identityArgs[0] = runner;
            Class[] parameterTypes = {Object.class};
            // dispatchArgs holds runner, decoded name and callback in that order; it is passed
            // with two fixed ints and the runner's identity hash code.
            AsyncTaskRunner.dispatch(dispatchArgs, 2005710951, -2005710950,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, identityArgs)).intValue());
            int seed = executeSeed + 13;
            executeCounter = seed % 128;
            if ((seed % 2 != 0 ? 13 : 48) == 13) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable escapes without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
