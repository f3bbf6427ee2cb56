/*
 * Starts a prefetch for the controller. It loads the policy from AdQualityConfig's policy map,
 * starts a config load from DeviceInfo's url with PrefetchCheck as the follow-up, and registers a
 * callback with AdQualityConfig. The callback reloads the policy, logs a decoded message, then
 * calls policyLoad again with only the controller. The anonymous callback keeps its own static
 * counters and its own string decoder, which derives chars from a keyed cursor rather than from a
 * table.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

final class PrefetchStarter extends ScriptFunction {
    final AdQualityController controller;
    private Context context;

    public PrefetchStarter(AdQualityController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void execute() {
        // Arguments travel in an Object[] with two int constants and the current time truncated to
        // int, and the result is cast to a string map.
        Map<String, String> policy = (Map<String, String>) AdQualityController.policyLoad(new Object[]{this.controller, AdQualityConfig.getInstance().getPolicyMap()}, 1659632832, -1659632829,
                (int) System.currentTimeMillis());
        // PrefetchCheck holds this starter so it can reach controller when the load calls it back.
        AdQualityController.loadConfigWith(this.controller, context, DeviceInfo.getUrl(), new PrefetchCheck(this));
        // The callback runs whenever AdQualityConfig fires it, which can be after execute has
        // returned; it reaches the controller through outer.
        AdQualityConfig.getInstance().addCallback(new Callback() {
            // Obfuscation counters driving the parity checks.
            private static int decodeSeed;
            private static int decodeState = 1;
            // XORed with a fixed constant to seed KeyedCursor.prepare, and also passed on its own
            // to the per-char method.
            private static long cipherKey = 1715350758584523204L;
            private static int runState = 1;
            private static int runSeed;
            private PrefetchStarter outer;

            {
                // The instance initializer captures the enclosing starter so run can reach its
                // controller.
                this.outer = PrefetchStarter.this;
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(String encoded, int offset, Object[] out) {
                // encoded and offset go to KeyedCursor.prepare; the first four prepared chars act
                // as a repeating key and are dropped from the result.
                int step = decodeState + 99;
                decodeSeed = step % 128;
                int parity = step % 2;
                // A null encoded string passes through as a null array.
                char[] source = (char[]) ((encoded != null ? 1 : 0) != 1 ? encoded : encoded.toCharArray());
                KeyedCursor cursor = new KeyedCursor();
                char[] chars = KeyedCursor.prepare(cipherKey ^ 0x98c59936b5d190bfL, source, offset);
                // Decoding starts at index 4 because slots 0..3 hold the key.
                cursor.index = 4;
                while (true) {
                    int index = cursor.index;
                    if (index >= chars.length) {
                        break;
                    }
                    int loopStep = decodeSeed + 73;
                    decodeState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // position counts from 0 at the first payload char, and the cursor's offset
                    // field mirrors it.
                    int position = cursor.offset = index - 4;
                    // Each payload char is XORed with key slot index % 4; for example, index 6
                    // uses chars[2] and position 2.
                    long mixed = chars[index] ^ chars[index % 4];
                    long positionValue = position;
                    long key = cipherKey;
                    Throwable failure;
                    decoding: {
                        Map methods;
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = positionValue;
                            args[0] = mixed;
                            methods = ReflectionCache.methods;
                            // Method lookups are cached in ReflectionCache.methods, the same map
                            // LoaderTask's decoder uses.
                            Object method = methods.get(983860882);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') - 48,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        41 - (ViewConfiguration.getTapTimeout() >> 16));
                                Class[] types = new Class[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = type.getMethod("", types);
                                methods.put(983860882, method);
                            }
                            // The mixed value, the position and cipherKey go to the reflected
                            // static method as longs, and its Character result replaces the char
                            // in place.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        chars[index] = charValue;
                        try {
                            // This call on the cursor must advance cursor.index, since the loop
                            // never does.
                            Object[] args = {cursor, cursor};
                            Object method = methods.get(-2082235053);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        40 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-2082235053, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        int nextStep = decodeSeed + 47;
                        decodeState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Reflective failures are unwrapped to their cause before being rethrown
                    // unchecked.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }
                // The result is everything after the four key slots, so 9 prepared chars give a
                // 5-char string.
                out[0] = new String(chars, 4, chars.length - 4);
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public final void run() {
                int step = runSeed + 19;
                runState = step % 128;
                int parity = step % 2;
                // Reloads the policy the same way execute does, reading the config's current
                // policy map at callback time.
                Map<String, String> policy = (Map<String, String>) AdQualityController.policyLoad(new Object[]{this.outer.controller, AdQualityConfig.getInstance().getPolicyMap()}, 1659632832, -1659632829,
                        (int) System.currentTimeMillis());
                // The shift gives 0 for any duration below 65536, which makes the offset 1.
                int tagOffset = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] tagOut = new Object[1];
                decode("",
                        tagOffset, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageOffset = -TextUtils.indexOf("", '0');
                Object[] messageOut = new Object[1];
                decode("",
                        messageOffset, messageOut);
                // Logged under the decoded tag before the second policyLoad call.
                Logger.logInfo(tag, ((String) messageOut[0]).intern());
                // This call passes only the controller, with a different constant pair, and its
                // result is discarded.
                AdQualityController.policyLoad(new Object[]{this.outer.controller}, -1865724157, 1865724158, (int) System.currentTimeMillis());
                int nextStep = runSeed + 43;
                runState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                    int unreachable = 3 / 0;
                }
            }
        });
    }
}
