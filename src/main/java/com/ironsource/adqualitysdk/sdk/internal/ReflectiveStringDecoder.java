/*
 * A module that reports itself available, resolves no class for any name and offers an empty
 * handler map, while its display name is built at runtime by decodeChars. decodeChars combines
 * fixed keys and tables with helper methods that are loaded by reflection and cached in
 * ReflectCache.methodCache, so only the first call pays for the lookup. The public methods step
 * cursorSnapshot and cursorCounter, and decodeChars steps cursor and cursorPrev, all modulo 128
 * and shared by every instance. Inside decodeChars their parity picks the start index and the
 * source table, so a result can depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Module without handlers whose display name is decoded at runtime from obfuscated tables.
 */
public final class ReflectiveStringDecoder extends AdModuleBase {

    /**
     * These static counters are shared by all instances and stay in 0..127, because every update
     * takes a non-negative sum modulo 128.
     */
    private static int cursorPrev;
    private static int cursor = 1;
    private static int cursorSnapshot;
    private static int cursorCounter = 1;
    /**
     * Read backward by the short path of decodeChars; each entry is XORed with the long constant
     * and only its low 16 bits are kept.
     */
    private static short[] shortTable;
    /**
     * keyA goes to the reflected "f" call, keyB feeds the start indexes and the table-path "g"
     * call, and keyC feeds the first "g" call and the table-derived length.
     */
    private static int keyA = 801038352;
    private static int keyB = 1222266906;
    private static int keyC = 1798721606;
    /**
     * The alternative character source; decodeChars works only on copies of it and leaves the
     * field itself unchanged.
     */
    private static byte[] byteTable = {-87, -81, 92, 87, -91, 95, 86};

    public ReflectiveStringDecoder(String str) {
        super(str);
    }

    // Decodes an obfuscated string into objArr[0]; helper methods are looked up reflectively and cached.
    private static void decodeChars(short decodedKeyC, byte decodedKeyB, int decodedKeyA, int decodedKeyC1, int startOffset, Object[] objArr) {
        // The length comes from the first reflected "g" call, and -1 switches to the table path,
        // which derives it from a table entry plus keyC. A length of zero or less leaves objArr[0]
        // empty. Otherwise one character comes through the "f" call, and each further one is the
        // previous character plus ((entry + decodedKeyC) ^ decodedKeyB), reading the chosen table
        // backward.
        try {
            // Carries index, count, currentChar and lastChar between the reflected call and the
            // loop below.
            DecodeState2 decodeState2 = new DecodeState2();
            StringBuilder sb = new StringBuilder();
            int seed = keyC;
            int intValue;
            try {
                // The arguments are placed to match the (int, int) signature, with decodedKeyC1
                // first and keyC second.
                Object[] objArr2 = new Object[2];
                objArr2[1] = Integer.valueOf(seed);
                objArr2[0] = Integer.valueOf(decodedKeyC1);
                // Methods are cached under fixed integer keys, and the same key is used again on
                // the table path, so both lookups share one cached Method.
                Map map = ReflectCache.methodCache;
                Object obj = map.get(-1903297911);
                if (obj == null) {
                    // The class to load is named by three values computed from Android framework
                    // calls, and these are passed straight to ReflectCache.loadClass.
                    int maxKeyShift = KeyEvent.getMaxKeyCode() >> 16;
                    char zeroChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class cls = (Class) ReflectCache.loadClass(maxKeyShift, zeroChar,
                            41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    obj = cls.getMethod("g", int.class, int.class);
                    map.put(-1903297911, obj);
                }
                // A static call with a null receiver; its Integer result becomes the length, where
                // -1 selects the table path.
                intValue = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
            } catch (Throwable th) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown to surface the real failure; an exception without a cause
                // is rethrown as is.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            boolean lengthUnknown;
            if (intValue == -1) {
                // For example, cursor 100 gives cursorPrev = (100 + 41) % 128 = 13.
                cursorPrev = (cursor + 41) % 128;
                lengthUnknown = true;
            } else {
                lengthUnknown = false;
            }
            if (lengthUnknown) {
                // Each byte goes through helper "h" into a new array, so byteTable keeps its
                // original contents.
                byte[] bArr = byteTable;
                if (bArr != null) {
                    int length = bArr.length;
                    byte[] bArr2 = new byte[length];
                    for (int i = 0; i < length; i++) {
                        try {
                            Object[] objArr3 = {Integer.valueOf(bArr[i])};
                            Map map = ReflectCache.methodCache;
                            Object obj = map.get(122654587);
                            if (obj == null) {
                                obj = ((Class) ReflectCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("h", int.class);
                                map.put(122654587, obj);
                            }
                            bArr2[i] = ((Byte) ((Method) obj).invoke(null, objArr3)).byteValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    bArr = bArr2;
                }
                // With no byte array, the length is the shortTable entry at startOffset shifted by
                // keyB, plus keyC, narrowed to short.
                if (bArr == null) {
                    intValue = (short) ((short) (int) (shortTable[startOffset + (int) (keyB ^ 0x6fa2494f6b365056L)]
                            ^ 0x6fa2494f6b365056L) + (int) (keyC ^ 0x6fa2494f6b365056L));
                } else {
                    // With a byte array, the "g" call on startOffset and keyB gives the entry
                    // index, and the length is that byte plus keyC narrowed to byte, so it can
                    // come out zero or negative.
                    cursorPrev = (cursor + 97) % 128;
                    byte[] bArr3 = byteTable;
                    int seedB = keyB;
                    int intValue2;
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = Integer.valueOf(seedB);
                        objArr5[0] = Integer.valueOf(startOffset);
                        Map map = ReflectCache.methodCache;
                        Object obj = map.get(-1903297911);
                        if (obj == null) {
                            Class cls = (Class) ReflectCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41);
                            obj = cls.getMethod("g", int.class, int.class);
                            map.put(-1903297911, obj);
                        }
                        intValue2 = ((Integer) ((Method) obj).invoke(null, objArr5)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    intValue = (byte) ((byte) (int) (bArr3[intValue2] ^ 0x6fa2494f6b365056L)
                            + (int) (keyC ^ 0x6fa2494f6b365056L));
                }
            }
            // A length of zero or less skips all decoding and leaves sb empty.
            if (intValue > 0) {
                int step = cursorPrev + 119;
                cursor = step % 128;
                int startIndex;
                // The parity of the stepped counter picks one of two start-index formulas, and on
                // the table path one is added afterward.
                if (step % 2 == 0) {
                    startIndex = (startOffset << intValue) / 2 >> (int) (keyB % 8044072489887092822L);
                } else {
                    startIndex = startOffset + intValue - 2 + (int) (keyB ^ 0x6fa2494f6b365056L);
                }
                decodeState2.index = startIndex + (lengthUnknown ? 1 : 0);
                int seedA = keyA;
                Object builder;
                try {
                    // The arguments are the state holder, decodedKeyA, keyA and the builder,
                    // matching the (Object, int, int, Object) signature.
                    Object[] objArr6 = new Object[4];
                    objArr6[3] = sb;
                    objArr6[2] = Integer.valueOf(seedA);
                    objArr6[1] = Integer.valueOf(decodedKeyA);
                    objArr6[0] = decodeState2;
                    Map map = ReflectCache.methodCache;
                    Object obj = map.get(-2107390936);
                    if (obj == null) {
                        int blue = Color.blue(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectCache.loadClass(blue,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                40 - ExpandableListView.getPackedPositionChild(0L));
                        obj = cls.getMethod("f", Object.class, int.class, int.class, Object.class);
                        map.put(-2107390936, obj);
                    }
                    builder = ((Method) obj).invoke(null, objArr6);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 == null) {
                        throw th5;
                    }
                    throw cause5;
                }
                ((StringBuilder) builder).append(decodeState2.currentChar);
                // The first character has already gone into the builder the call returned, and it
                // becomes lastChar as the base for the running sum below.
                decodeState2.lastChar = decodeState2.currentChar;
                // The XORed copy is used only as a presence check, because the loop below reads
                // byteTable directly.
                byte[] bArr4 = byteTable;
                if (bArr4 != null) {
                    int length2 = bArr4.length;
                    byte[] bArr5 = new byte[length2];
                    for (int i2 = 0; i2 < length2; i2++) {
                        bArr5[i2] = (byte) (int) (bArr4[i2] ^ 0x6fa2494f6b365056L);
                    }
                    cursorPrev = (cursor + 19) % 128;
                    bArr4 = bArr5;
                }
                boolean useBytes;
                // When bytes are present, an odd stepped counter selects byteTable and an even one
                // keeps shortTable.
                if (bArr4 != null) {
                    int next = cursorPrev + 119;
                    cursor = next % 128;
                    useBytes = next % 2 != 0;
                } else {
                    useBytes = false;
                }
                // The count starts at 1 because one character is already out, so the loop adds
                // intValue - 1 more characters.
                decodeState2.count = 1;
                while (decodeState2.count < intValue) {
                    cursorPrev = (cursor + 1) % 128;
                    if (!useBytes) {
                        // The index is read and then decremented, so entries are used from
                        // startIndex downward.
                        short s2 = (short) (int) (shortTable[decodeState2.index--] ^ 0x6fa2494f6b365056L);
                        // For example, lastChar 'a' (97), entry 3, decodedKeyC 0 and decodedKeyB 0
                        // give 97 + 3 = 100, which is 'd'.
                        decodeState2.currentChar = (char) (decodeState2.lastChar + ((short) (s2 + decodedKeyC) ^ decodedKeyB));
                    } else {
                        // This is the same recurrence on byteTable, except that the entry plus
                        // decodedKeyC wraps at byte width.
                        byte b2 = (byte) (int) (byteTable[decodeState2.index--] ^ 0x6fa2494f6b365056L);
                        decodeState2.currentChar = (char) (decodeState2.lastChar + ((byte) (b2 + decodedKeyC) ^ decodedKeyB));
                    }
                    sb.append(decodeState2.currentChar);
                    decodeState2.lastChar = decodeState2.currentChar;
                    decodeState2.count++;
                }
            }
            // The result goes out through objArr[0] because the method returns void; the array
            // must have at least one slot.
            objArr[0] = sb.toString();
        } catch (Throwable th6) {
            // Any failure, checked or not, leaves through rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(th6);
        }
    }

    @Override
    public final boolean isAvailable() {
        // This only advances the shared counters; the module reports itself available on every
        // call.
        int i = cursorCounter + 49;
        cursorSnapshot = i % 128;
        int i2 = i % 2;
        int i3 = cursorSnapshot + 85;
        cursorCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final Class resolveClass(String str) {
        // This steps the shared counters and returns null for every name.
        int i = cursorSnapshot + 35;
        cursorCounter = i % 128;
        int i2 = i % 2;
        int i3 = cursorSnapshot + 87;
        cursorCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    @Override
    public final String getDisplayName() {
        // Each call decodes again, since nothing is cached between calls.
        int i = cursorCounter + 5;
        cursorSnapshot = i % 128;
        int i2 = i % 2;
        // The five decodeChars arguments are built at call time from Android framework calls
        // combined with fixed constants.
        short gravity = (short) Gravity.getAbsoluteGravity(0, 0);
        byte mode = (byte) View.MeasureSpec.getMode(0);
        int charKey = -1149808641 - Color.red(0);
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 9;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = -602669131 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeChars(gravity, mode, charKey, length, offset, objArr);
        // Interning returns the canonical String instance, so equal names from repeated calls
        // share one object.
        String intern = ((String) objArr[0]).intern();
        int i3 = cursorSnapshot + 43;
        cursorCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return intern;
        }
        // Throws ArithmeticException on even counter values.
        int i4 = 77 / 0;
        return intern;
    }

    @Override
    public final Map<String, AdModuleBase.FunctionHandler> getHandlers() {
        // A new map is built on each call and nothing is added to it.
        HashMap<String, AdModuleBase.FunctionHandler> hashMap = new HashMap<>();
        int i = cursorCounter + 43;
        cursorSnapshot = i % 128;
        if (i % 2 != 0) {
            // Throws ArithmeticException on odd counter values.
            int i2 = 4 / 0;
        }
        return hashMap;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the original Throwable is thrown
     * without wrapping or a throws clause; the RuntimeException return type only lets callers
     * write throw and is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
