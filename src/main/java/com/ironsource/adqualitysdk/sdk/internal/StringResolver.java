package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringResolver implements Provider {
    private static int decodeRound;
    private static int decodeStep = 1;
    private static int callStep = 1;
    private static int callRound;
    private static char[] alphabet = {};

    // Decodes an encoded string from the shared alphabet into result[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            Object maskData = mask;
            int step = decodeStep + 9;
            int round = step % 128;
            decodeRound = round;
            int parity = step % 2;
            int index = 0;
            if ((mask != null ? 0 : 1) == 0) {
                round += 15;
                decodeStep = round % 128;
                int roundParity = round % 2;
                maskData = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskData;
            Counter counter = new Counter();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = alphabet;
            Throwable error;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (; (index < sourceLength ? 1 : 0) != 0; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map map = Reflector.cache;
                            Object method = map.get(123012079);
                            if (method == null) {
                                int resolveSize = View.resolveSize(0, 0);
                                char keyCode = (char) KeyEvent.keyCodeFromString("");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) Reflector.load(resolveSize, keyCode,
                                        41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                map.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    int maskStep = decodeStep + 33;
                    decodeRound = maskStep % 128;
                    char[] masked;
                    char previous;
                    if ((maskStep % 2 != 0 ? 15 : 84) != 84) {
                        masked = new char[length];
                        counter.index = 0;
                        previous = '\u0001';
                    } else {
                        masked = new char[length];
                        counter.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int position = counter.index;
                        if (position >= length) {
                            chars = masked;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            int flagStep = decodeStep + 49;
                            decodeRound = flagStep % 128;
                            if (flagStep % 2 != 0) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map map = Reflector.cache;
                                    Object method = map.get(-1475644584);
                                    if (method == null) {
                                        Class owner = (Class) Reflector.load(Color.alpha(0),
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod("", parameterTypes);
                                        map.put(-1475644584, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                masked[position] = charValue;
                                int trap = 90 / 0;
                            } else {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map map = Reflector.cache;
                                    Object method = map.get(-1475644584);
                                    if (method == null) {
                                        Class owner = (Class) Reflector.load(View.resolveSizeAndState(0, 0, 0),
                                                (char) TextUtils.getTrimmedLength(""), 41 - Color.blue(0));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod("", parameterTypes);
                                        map.put(-1475644584, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                masked[position] = charValue;
                            }
                            int nextStep = decodeRound + 101;
                            decodeStep = nextStep % 128;
                            int nextParity = nextStep % 2;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = Reflector.cache;
                                Object method = map.get(1186866459);
                                if (method == null) {
                                    Class owner = (Class) Reflector.load(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            41 - (KeyEvent.getMaxKeyCode() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Map map = Reflector.cache;
                            Object method = map.get(-811294887);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Reflector.load(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", "", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                }
                int position;
                if ((rotation > 0 ? 61 : 75) != 75) {
                    char[] rotated = new char[length];
                    position = 0;
                    soo003hi87_2.soo008ih37(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                } else {
                    position = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        counter.index = position;
                        position = counter.index;
                        if ((position < length ? 0 : 1) == 1) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    int reverseStep = decodeRound + 49;
                    decodeStep = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    chars = reversed;
                }
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        counter.index = shiftIndex;
                        shiftIndex = counter.index;
                        if ((shiftIndex < length ? 0 : 1) != 0) {
                            break;
                        }
                        chars[shiftIndex] -= params[2];
                        shiftIndex++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static boolean isClassPresent() {
        int step = callStep + 57;
        callRound = step % 128;
        int parity = step % 2;
        boolean present;
        check: {
            try {
                present = false;
                if ((parity != 0 ? 0 : 20) != 20) {
                    boolean active = Prode.isActive();
                    int trap = 34 / 0;
                    if ((active ? 97 : 48) != 48) {
                        break check;
                    }
                } else if ((Prode.isActive() ? 21 : 83) != 83) {
                    break check;
                }
                int[] params = {};
                Object[] result = new Object[1];
                decode(false, params,
                        "",
                        result);
                Class.forName(((String) result[0]).intern());
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        int nextStep = callRound + 95;
        callStep = nextStep % 128;
        return (nextStep % 2 == 0 ? 0 : 1) == 1 ? true : present;
    }

    public static Object resolveName(Object[] os, int i, int i1, int i2) {
        StringResolver resolver = (StringResolver) os[0];
        int step = callStep + 93;
        callRound = step % 128;
        Object name;
        if ((step % 2 != 0 ? 68 : 65) != 68) {
            int[] params = {};
            Object[] result = new Object[1];
            decode(false, params,
                    "",
                    result);
            name = result[0];
        } else {
            int[] params = {};
            Object[] result = new Object[1];
            decode(true, params,
                    "",
                    result);
            name = result[0];
        }
        return ((String) name).intern();
    }

    @Override
    public final String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (String) resolveName(args, -544753433, 544753433,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    @Override
    public final TextSpec createSpec() {
        int step = callStep + 77;
        callRound = step % 128;
        int parity = step % 2;
        if (isClassPresent()) {
            int[] params = {};
            Object[] result = new Object[1];
            decode(false, params, "", result);
            String value = ((String) result[0]).intern();
            return new AdViewBridge.DefaultConfig(value);
        }
        int[] params = {};
        Object[] result = new Object[1];
        decode(false, params, "", result);
        String value = ((String) result[0]).intern();
        AdViewBridge bridge = new AdViewBridge(value);
        int nextStep = callStep + 55;
        callRound = nextStep % 128;
        int nextParity = nextStep % 2;
        return bridge;
    }

    @Override
    public final String getIdentifier() {
        int step = callStep + 99;
        callRound = step % 128;
        int branch = step % 2 != 0 ? 23 : 85;
        int one = 1;
        Object decoded;
        if (branch != 23) {
            int[] params = {};
            Object[] result = new Object[1];
            decode(false, params, "", result);
            decoded = result[0];
        } else {
            int[] params = {};
            Object[] result = new Object[1];
            decode(true, params, "", result);
            decoded = result[0];
        }
        String value = ((String) decoded).intern();
        int nextStep = callStep + 91;
        callRound = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final Class getSdkClass() {
        int current = callStep;
        int step = current + 109;
        callRound = step % 128;
        int parity = step % 2;
        int nextStep = current + 97;
        callRound = nextStep % 128;
        int nextParity = nextStep % 2;
        return MobileAds.class;
    }

    @Override
    public final Keys.KeyPair getKeyPair() {
        int[] params = {};
        Object[] result = new Object[1];
        decode(false, params, "", result);
        String first = ((String) result[0]).intern();
        int[] params1 = {};
        Object[] result1 = new Object[1];
        decode(true, params1, "", result1);
        String second = ((String) result1[0]).intern();
        Keys.KeyPair keyPair = new Keys.KeyPair(first, second);
        int step = callStep + 95;
        callRound = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return keyPair;
        }
        int trap = 78 / 0;
        return keyPair;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
