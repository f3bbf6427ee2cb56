/*
 * Implements Provider by returning a fixed SDK class and a few names, each produced at runtime by
 * the private decode routine from an encoded literal and an output length. decode runs a 16-round
 * transform over two-character blocks, calling a helper method that is loaded by reflection and
 * cached in ReflectionCache.methods under a fixed integer key. It then calls a second cached
 * helper with the shared CipherState before taking the next block. Each getter interns the decoded
 * string and steps the static flowState/flowCounter pair modulo 128; these statics are shared by
 * all instances and threads without locking. getMethodName passes the instance, packed in an
 * array, to the static resolveMethodName.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Method;
import java.util.Map;

public final class AppLovinProvider implements Provider {

    /**
     * Read when decode starts and when it takes each block; nothing in this class assigns it, so
     * it keeps its default of 0.
     */
    private static int decodeCounter;

    private static int decodeCounterMod = 1;

    private static int flowCounter = 1;

    /**
     * Fourth argument of the second helper call in each round, the call whose result replaces
     * block[0].
     */
    private static char secondXorKey = '\uca65';

    private static int flowState;

    /**
     * XORed with the long constant and cut to a char, then added into the mix for the first half
     * of each round.
     */
    private static char firstMixKey = '\ua2de';

    private static char secondMixKey = '\u2b45';

    private static char firstXorKey = '\ucd2a';

    // Decodes an obfuscated string into result[0].
    private static void decode(String encoded, int length, Object[] result) {
        try {
            // With decodeCounter at 0, step is 101, which is odd, so execution carries on.
            int step = decodeCounter + 101;
            decodeCounterMod = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // Characters are read two at a time with no bounds check, so an input of odd length
            // throws ArrayIndexOutOfBoundsException on its last character.
            char[] input = (char[]) ((encoded != null ? 1 : 53) != 1 ? encoded : encoded.toCharArray());
            CipherState state = new CipherState();
            // output has the input's size, but only the first length characters are returned; a
            // length greater than the input size makes the String constructor throw.
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (true) {
                // This loop never assigns state.position after setting it to 0; it reads the value
                // again after each call to the state helper.
                int position = state.position;
                if ((position < input.length ? 0 : 1) != 0) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int next = decodeCounter + 103;
                decodeCounterMod = next % 128;
                int parity = next % 2;
                // sum starts at 58224 and drops by 40503 each round as a plain int: 17721 after
                // round one, -22782 after round two.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundStep: {
                        if ((round < 16 ? 1 : 0) == 1) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this computes (left + sum) XOR
                            // ((left << 4) + key).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0x77233348d27aa80cL);
                            int shifted = left >>> 5;
                            char xorKey = firstXorKey;
                            Map methods;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) xorKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                methods = ReflectionCache.methods;
                                // Both halves of every round use the Method cached under this key,
                                // so the class is loaded and looked up only when the cache has no
                                // entry.
                                Object method = methods.get(-952725446);
                                if (method == null) {
                                    // indexOf on an empty string returns -1, so offset is 0;
                                    // complexToFloat(0) is 0.0, so the third argument is 41.
                                    int offset = TextUtils.indexOf("", '0') + 1;
                                    char type = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class helperClass = (Class) ReflectionCache.loadClass(offset, type,
                                            41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = helperClass.getMethod("", parameterTypes);
                                    methods.put(-952725446, method);
                                }
                                // The receiver is null, so the helper must be static; its boxed
                                // result is cast to Character and unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // The failure is kept and control jumps past the round loop to the
                                // code that unwraps and rethrows it.
                                break roundStep;
                            }
                            block[1] = charValue;
                            char leftValue = block[0];
                            // Same mixing as the first half, but it uses the new right character
                            // and the second mix key.
                            int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0x77233348d27aa80cL);
                            int shiftedRight = charValue >>> 5;
                            char rightXorKey = secondXorKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightXorKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = methods.get(-952725446);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = helperClass.getMethod("", parameterTypes);
                                    methods.put(-952725446, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundStep;
                            }
                            block[0] = charValue1;
                            // Changed only after both halves have run, so both halves of a round
                            // see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the finished pair is written at the current position.
                        int outputPosition = state.position;
                        output[outputPosition] = block[0];
                        output[outputPosition + 1] = block[1];
                        try {
                            // Gets the same state object as both arguments; the cached helper is
                            // expected to update its position.
                            Object[] args = {state, state};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-1234941609);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        View.resolveSize(0, 0) + 41)).getMethod("", Object.class, Object.class);
                                methods.put(-1234941609, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop, and the outer loop reads state.position
                            // again.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps the callee's exception in InvocationTargetException, so the
                    // cause is thrown when there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // Sends every Throwable, including checked ones, through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * key, inverseKey and hash are not read; args[0] must be an AppLovinProvider or the cast
     * throws.
     */
    public static Object resolveMethodName(Object[] args, int key, int inverseKey, int hash) {
        AppLovinProvider provider = (AppLovinProvider) args[0];
        int next = flowState + 73;
        flowCounter = next % 128;
        Object decoded;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            // keyCodeFromString("") gives KEYCODE_UNKNOWN (0), so this branch decodes 0 characters
            // and the other decodes 8. With flowState at 0, next is 73, which is odd, so the
            // 8-character branch runs.
            int length = KeyEvent.keyCodeFromString("") * 97;
            Object[] result = new Object[1];
            decode("", length, result);
            decoded = result[0];
        } else {
            int length = 8 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decode("", length, result);
            decoded = result[0];
        }
        String name = ((String) decoded).intern();
        int after = flowCounter + 55;
        flowState = after % 128;
        int parity = after % 2;
        return name;
    }

    @Override
    public final String getSdkName() {
        int next = flowCounter + 101;
        flowState = next % 128;
        int parity = next % 2;
        // Color.alpha(0) is 0, so 28 characters are decoded.
        int length = 28 - Color.alpha(0);
        Object[] result = new Object[1];
        decode("",
                length, result);
        String intern = ((String) result[0]).intern();
        int after = flowState + 15;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return intern;
    }

    @Override
    public final SdkInfo.NamePair createNamePair() {
        // getBitsPerPixel returns -1 for format 0, so length is 19; getPackedPositionType(0L)
        // returns the group type 0, so length2 is 3.
        int length = 18 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decode("",
                length, result);
        String intern = ((String) result[0]).intern();
        int length2 = ExpandableListView.getPackedPositionType(0L) + 3;
        Object[] result2 = new Object[1];
        decode("", length2, result2);
        String intern2 = ((String) result2[0]).intern();
        // Pairs the two decoded strings in their decode order.
        SdkInfo.NamePair namePair = new SdkInfo.NamePair(intern, intern2);
        int next = flowCounter + 117;
        flowState = next % 128;
        int parity = next % 2;
        return namePair;
    }

    @Override
    public final String getMethodName() {
        try {
            // The integer from the reflected System call is passed as hash, which
            // resolveMethodName does not read.
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            return (String) resolveMethodName(args, -712429393, 712429393,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = flowState + 99;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 45 : 17) != 17) {
            int unused = 60 / 0;
        }
        // Returns the imported SDK entry class directly, so no decoding is needed.
        return AppLovinSdk.class;
    }

    @Override
    public final AdModuleBase createReference() {
        // getTrimmedLength("") is 0, so 8 characters are decoded and passed to ClassReference as
        // the name.
        int length = TextUtils.getTrimmedLength("") + 8;
        Object[] result = new Object[1];
        decode("", length, result);
        String intern = ((String) result[0]).intern();
        ClassReference classReference = new ClassReference(intern);
        int next = flowState + 25;
        flowCounter = next % 128;
        int parity = next % 2;
        return classReference;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
