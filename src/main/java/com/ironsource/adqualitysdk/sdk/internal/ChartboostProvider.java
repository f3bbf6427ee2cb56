/*
 * Implements Provider by returning the imported SDK class and a few names, each decoded at runtime
 * from an encoded literal by a stream routine keyed by streamKey. decode has StreamState.prepare
 * build a working buffer from the masked key, the input and the length. It then rewrites each
 * character from index 4 through a reflected three-long helper, calls a second helper with the
 * shared state, and returns everything after the first four characters. getSdkClass goes through
 * resolveSdkClass and findSdkClass with the instance packed in an array. Every getter steps the
 * static flowState/flowCounter pair modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ChartboostProvider implements Provider {

    private static int decodeCounter;

    private static int decodeCounterMod = 1;

    private static int flowCounter = 1;

    private static long streamKey = 5599087436635273574L;

    private static int flowState;

    // Decodes an obfuscated string into result[0].
    private static void decode(String encoded, int length, Object[] result) {
        try {
            Object source;
            // A non-null literal becomes its char array; the counter steps here only in that
            // branch.
            if ((encoded != null ? 1 : 0) != 1) {
                source = encoded;
            } else {
                int step = decodeCounterMod + 71;
                decodeCounter = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            StreamState state = new StreamState();
            // The buffer that prepare returns sets both how many characters are processed and the
            // length of the result.
            char[] output = StreamState.prepare(streamKey ^ 0x98c59936b5d190bfL, input, length);
            state.position = 4;
            Throwable failure;
            while (true) {
                int position = state.position;
                if ((position < output.length ? 0 : 1) != 0) {
                    // Returns output.length - 4 characters; a buffer shorter than four would give
                    // a negative count and make the String constructor throw.
                    result[0] = new String(output, 4, output.length - 4);
                    return;
                }
                int next = decodeCounterMod + 63;
                decodeCounter = next % 128;
                int parity = next % 2;
                // offset counts from the first decoded character and is stored in state and passed
                // as index. At position 4 it is 0.
                int offset = state.offset = position - 4;
                // Each character is XORed with one of the first four characters in turn; for
                // example position 5 uses output[1]. Those four are never overwritten because the
                // writes start at index 4.
                long value = output[position] ^ output[position % 4];
                long index = offset;
                long key = streamKey;
                Map methods;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = value;
                    methods = ReflectionCache.methods;
                    // The helper is looked up once under this key and reused for every character.
                    Object method = methods.get(983860882);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 41);
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = helperClass.getMethod("", parameterTypes);
                        methods.put(983860882, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Writes the result in place, so the buffer is both the input and the output.
                output[position] = charValue;
                try {
                    // This is the only step that can move state.position forward; decode itself
                    // sets it only once, to 4.
                    Object[] args = {state, state};
                    Object method = methods.get(-2082235053);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 41)).getMethod("", Object.class, Object.class);
                        methods.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                int after = decodeCounterMod + 107;
                decodeCounter = after % 128;
                int afterParity = after % 2;
            }
            // Unwraps InvocationTargetException so the callee's own exception is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object resolveSdkClass(Object[] args, int key, int inverseKey, int hash) {
        // key, inverseKey and hash are ignored; only the argument array is passed on.
        return findSdkClass(args);
    }

    @Override
    public final AdModuleBase createReference() {
        // getOffsetBefore("", 0) is 0, so one character is decoded and used as the
        // ActivityReference name.
        int length = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        decode("", length, result);
        String intern = ((String) result[0]).intern();
        ActivityReference activityReference = new ActivityReference(intern);
        int next = flowCounter + 59;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int unused = 66 / 0;
        }
        return activityReference;
    }

    @Override
    public final SdkInfo.NamePair createNamePair() {
        // Both lengths are 1: Color.red(0) is 0, and the shift is 0 for repeat delays under 65536
        // ms.
        int length = 1 - Color.red(0);
        Object[] result = new Object[1];
        decode("",
                length, result);
        String intern = ((String) result[0]).intern();
        int length2 = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result2 = new Object[1];
        decode("", length2, result2);
        String intern2 = ((String) result2[0]).intern();
        SdkInfo.NamePair namePair = new SdkInfo.NamePair(intern, intern2);
        int next = flowCounter + 13;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return namePair;
    }

    @Override
    public final String getMethodName() {
        int next = flowCounter + 99;
        flowState = next % 128;
        int parity = next % 2;
        // lastIndexOf on an empty string returns -1, so length is 1.
        int length = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decode("", length, result);
        String intern = ((String) result[0]).intern();
        int after = flowCounter + 77;
        flowState = after % 128;
        int afterParity = after % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (Class) resolveSdkClass(args, 1723456920, -1723456920,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    @Override
    public final String getSdkName() {
        int next = flowCounter + 31;
        flowState = next % 128;
        Object decoded;
        // With flowCounter at 1, next is 32, which is even, so the first branch runs; it decodes 1
        // character when the touch slop is below 256.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int length = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] result = new Object[1];
            decode("",
                    length, result);
            decoded = result[0];
        } else {
            // Other branch: the length grows with the touch slop, as slop * 18 + 1.
            int length = ViewConfiguration.getWindowTouchSlop() * 18 + 1;
            Object[] result = new Object[1];
            decode("",
                    length, result);
            decoded = result[0];
        }
        String intern = ((String) decoded).intern();
        int after = flowState + 49;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return intern;
    }

    private static Object findSdkClass(Object[] args) {
        // args[0] must be a ChartboostProvider or the cast throws; the provider itself is not used
        // after that.
        ChartboostProvider provider = (ChartboostProvider) args[0];
        int next = flowState + 53;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        Class<Chartboost> sdkClass = Chartboost.class;
        int after = counter + 3;
        flowState = after % 128;
        if ((after % 2 != 0 ? 27 : 17) == 27) {
            throw null;
        }
        return sdkClass;
    }

    /**
     * The unchecked cast to T lets checked exceptions pass out of decode undeclared; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
