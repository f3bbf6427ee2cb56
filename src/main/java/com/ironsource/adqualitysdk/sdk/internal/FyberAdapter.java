/*
 * Lets the ad module look up classes of the imported Fyber library by name, and reports that
 * library's release version and function handlers. findClass narrows the name by its hash code and
 * then checks it against a string built at run time by decryptString. A match is turned into a
 * small index that picks Fyber, OfferWallActivity or Offer. decryptString reads static key state
 * that the static initializer sets through initKeys. It also calls helper methods through
 * reflection and caches them in ReflectionCache.methodCache. The static counters are rewritten
 * modulo 128 on almost every call and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;
import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter subclass of AdModuleBase whose only state is static, so every instance shares the key
 * material and counters below.
 */
public final class FyberAdapter extends AdModuleBase {

    /**
     * Paired with callSequenceAlt: decryptString repeatedly adds a constant to one of the two and
     * stores the sum modulo 128 in the other, so both stay within 0..127.
     */
    private static int callSequence;
    private static int callSequenceAlt = 1;
    /**
     * Key table indexed as row * keyValue + column while decoding; decryptString works on a
     * remapped copy and never writes back to it.
     */
    private static char[] keyChars;
    /**
     * Passed through the reflected mapping method to produce keyValue, the row width used for
     * every table index in decryptString.
     */
    private static char keyChar;
    /**
     * Paired with stateIndex: findClass, getVersion, getMappings and the static initializer each
     * store a sum modulo 128 of one counter into the other.
     */
    private static int stateCounter = 1;
    private static int stateIndex;

    static {
        // Runs first so keyChars and keyChar are set before any decryptString call can read them.
        initKeys();
        ViewConfiguration.getJumpTapTimeout();
        SystemClock.uptimeMillis();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        android.os.Process.myTid();
        TextUtils.indexOf("", "", 0, 0);
        MotionEvent.axisFromString("");
        android.os.Process.myPid();
        // With stateCounter at its initial 1, sequence is 124, stateIndex becomes 124 and, since
        // 124 is even, the guarded branch is skipped.
        int sequence = stateCounter + 123;
        stateIndex = sequence % 128;
        if ((sequence % 2 != 0 ? 77 : 90) != 90) {
            int crash = 96 / 0;
        }
    }

    /**
     * Passes the version string to AdModuleBase unchanged.
     */
    public FyberAdapter(String version) {
        super(version);
    }

    // Decodes an encrypted string constant; the result is stored in obj[0].
    private static void decryptString(byte argument, String param, int length, Object[] obj) {
        try {
            Object source;
            // A null param leaves characterArray null, so any later read from it throws; the outer
            // catch rethrows that exception.
            if (param != null) {
                int sequence = callSequenceAlt + 49;
                callSequence = sequence % 128;
                if (sequence % 2 != 0) {
                    param.toCharArray();
                    throw null;
                }
                source = param.toCharArray();
            } else {
                source = param;
            }
            char[] characterArray = (char[]) source;
            DecodeState6 decodeState6 = new DecodeState6();
            char[] keyArray = keyChars;
            Throwable failure;
            // Labeled block: each reflective failure stores the throwable in failure and breaks
            // out to the rethrow code below, while a successful decode returns from inside the
            // block.
            decode: {
                if (keyArray != null) {
                    int sequence = callSequenceAlt + 59;
                    callSequence = sequence % 128;
                    int parity = sequence % 2;
                    int keyLength = keyArray.length;
                    char[] mappedKeys = new char[keyLength];
                    // Each key character is mapped through the reflected single-int method, and
                    // the mapped copy replaces keyArray for the rest of the decode.
                    for (int index = 0; index < keyLength; index++) {
                        int loopSequence = callSequenceAlt + 107;
                        callSequence = loopSequence % 128;
                        int loopParity = loopSequence % 2;
                        char keyCharacter = keyArray[index];
                        char mapped;
                        try {
                            Object[] args = {(int) keyCharacter};
                            Map cache = ReflectionCache.methodCache;
                            // The Method is resolved once and kept in the shared methodCache under
                            // a fixed integer id; the keyChar lookup below uses the same id, so
                            // both share one cached Method.
                            Object method = cache.get(122714169);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) Drawable.resolveOpacity(0, 0), 41 - View.MeasureSpec.getMode(0)))
                                        .getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedKeys[index] = mapped;
                    }
                    keyArray = mappedKeys;
                }
                char key = keyChar;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        int first = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(first,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                - 1), 41 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    // keyValue is the table width: each index below is computed as row * keyValue
                    // + column.
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // For odd lengths the last character is decoded on its own by subtracting
                // argument, which leaves an even prefix for the pair loop; for length 5,
                // blockCount is 4, index 4 is shifted, and pairs start at 0 and 2.
                char[] decodeArray = new char[length];
                int blockCount;
                if (length % 2 != 0) {
                    int sequence = callSequenceAlt + 95;
                    callSequence = sequence % 128;
                    int parity = sequence % 2;
                    blockCount = length - 1;
                    decodeArray[blockCount] = (char) (characterArray[blockCount] - argument);
                } else {
                    blockCount = length;
                }
                // decodeState6 carries the current pair (charA, charB), its rows and columns, and
                // pos between this loop and the reflected helpers; pos advances by 2 on every pass
                // until it reaches blockCount.
                if (blockCount > 1) {
                    decodeState6.pos = 0;
                    int sequence = callSequence + 83;
                    callSequenceAlt = sequence % 128;
                    int parity = sequence % 2;
                    while (true) {
                        int position = decodeState6.pos;
                        if (position >= blockCount) {
                            break;
                        }
                        int loopSequence = callSequence + 69;
                        callSequenceAlt = loopSequence % 128;
                        // On the odd-sequence branch, a pair whose two characters differ goes
                        // through the table lookup below, while an equal pair only has argument
                        // subtracted in the else branch.
                        if ((loopSequence % 2 == 0 ? 0 : 1) != 1
                                ? (decodeState6.charA = characterArray[position]) != (decodeState6.charB = characterArray[position % 0])
                                : ((decodeState6.charA = characterArray[position]) == (decodeState6.charB = characterArray[position + 1]) ? 1 : 0) != 1) {
                            Map cache;
                            int column;
                            try {
                                // The helper fills rowA, colA, rowB and colB in decodeState6 and
                                // returns a column value; the order of its arguments must match
                                // the types array built below.
                                Object[] args = new Object[13];
                                args[12] = decodeState6;
                                args[11] = (int) keyValue;
                                args[10] = decodeState6;
                                args[9] = decodeState6;
                                args[8] = (int) keyValue;
                                args[7] = decodeState6;
                                args[6] = decodeState6;
                                args[5] = (int) keyValue;
                                args[4] = decodeState6;
                                args[3] = decodeState6;
                                args[2] = (int) keyValue;
                                args[1] = decodeState6;
                                args[0] = decodeState6;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class target = (Class) ReflectionCache.resolveClass((zoomTimeout < 0L ? -1
                                            : zoomTimeout == 0L ? 0 : 1) - 1,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 41);
                                    // getMethod matches the parameter list exactly, so this array
                                    // has to mirror the int and Object positions used in args.
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = target.getMethod("", types);
                                    cache.put(-707600991, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int colB = decodeState6.colB;
                            // Same-column case: a second helper returns the first output index
                            // directly, and the second index is rowB * keyValue + colB; with
                            // keyValue 5, rowB 2 and colB 3 the second index is 13.
                            if (column == colB) {
                                int row;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState6;
                                    args[9] = (int) keyValue;
                                    args[8] = decodeState6;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = decodeState6;
                                    args[4] = decodeState6;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = decodeState6;
                                    args[0] = decodeState6;
                                    // Reuses the cache map fetched in the previous try, because
                                    // both lookups go to the same methodCache.
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.resolveClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                MotionEvent.axisFromString("") + 42);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = target.getMethod("", types);
                                        cache.put(1018245111, method);
                                    }
                                    row = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int second = decodeState6.rowB * keyValue + decodeState6.colB;
                                int pos = decodeState6.pos;
                                decodeArray[pos] = keyArray[row];
                                decodeArray[pos + 1] = keyArray[second];
                            } else {
                                int rowA = decodeState6.rowA;
                                int rowB = decodeState6.rowB;
                                // Same-row case: both columns are replaced by results of
                                // soo0087ih3 and written back into decodeState6 before the two
                                // table reads.
                                if ((rowA == rowB ? 64 : 34) != 34) {
                                    int colA = decodeState6.colA = soo003hi87_2.soo0087ih3(decodeState6.colA, keyValue, 1, keyValue);
                                    int newColB = decodeState6.colB = soo003hi87_2.soo0087ih3(colB, keyValue, 1, keyValue);
                                    int pos = decodeState6.pos;
                                    decodeArray[pos] = keyArray[rowA * keyValue + colA];
                                    decodeArray[pos + 1] = keyArray[rowB * keyValue + newColB];
                                } else {
                                    int second = rowB * keyValue + decodeState6.colA;
                                    int pos = decodeState6.pos;
                                    decodeArray[pos] = keyArray[rowA * keyValue + colB];
                                    decodeArray[pos + 1] = keyArray[second];
                                    int branchSequence = callSequenceAlt + 17;
                                    callSequence = branchSequence % 128;
                                    int branchParity = branchSequence % 2;
                                }
                            }
                        } else {
                            // position++ only changes the local copy; decodeState6.pos still moves
                            // forward by 2 after this branch.
                            decodeArray[position] = (char) (decodeState6.charA - argument);
                            position++;
                            decodeArray[position] = (char) (decodeState6.charB - argument);
                        }
                        decodeState6.pos += 2;
                    }
                }
                // Every output character, including an odd trailing one, is XORed with the same
                // fixed mask before the String is built.
                for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                    int sequence = callSequence + 83;
                    callSequenceAlt = sequence % 128;
                    int parity = sequence % 2;
                    decodeArray[index] ^= 0x359a;
                }
                obj[0] = new String(decodeArray);
                return;
            }
            // Reflective invoke wraps a helper's exception in InvocationTargetException, so the
            // cause is rethrown when there is one, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // sneakyThrow throws before it can return, so this throw statement only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the key state that decryptString reads. The static initializer calls it, and because it
     * is public it can also be called again to reset that state.
     */
    public static void initKeys() {
        keyChar = (char) 44547;
        keyChars = new char[]{};
    }

    @Override
    public final Class findClass(String name) {
        // The hash code only narrows the choice; each case decodes the expected name and compares
        // it with equals, so another name with the same hash still ends at -1.
        int hashCode = name.hashCode();
        int classIndex = 5;
        int noMatch = 0;
        switch (hashCode) {
            case -2030618966: {
                // TextUtils.indexOf returns -1 for an empty string, so key is 51;
                // complexToFloat(0) is 0, so length is 35.
                byte key = (byte) (50 - TextUtils.indexOf("", '0', 0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decryptString(key, "", length, result);
                if (name.equals(((String) result[0]).intern())) {
                    // When sequence is odd, the break leaves classIndex at its initial 5, which
                    // the final mapping turns into null.
                    int sequence = stateCounter + 87;
                    stateIndex = sequence % 128;
                    if (sequence % 2 != 0) {
                        break;
                    }
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 68348604: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte key = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 100);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decryptString(key, "", length, result);
                if ((name.equals(((String) result[0]).intern()) ? 1 : 0) != 0) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 76098108: {
                // Color.alpha(0) is 0, so key is 121; the shifted press duration is 0 for any
                // duration below 65536, which gives length 5.
                byte key = (byte) (Color.alpha(0) + 121);
                int length = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] result = new Object[1];
                decryptString(key, "", length, result);
                if ((name.equals(((String) result[0]).intern()) ? 1 : noMatch) != 1) {
                    classIndex = -1;
                    break;
                }
                int sequence = stateIndex + 79;
                stateCounter = sequence % 128;
                int parity = sequence % 2;
                classIndex = 3;
                break;
            }
            case 701989717: {
                byte key = (byte) (android.os.Process.getGidForName("") + 71);
                // View.getDefaultSize(0, 0) returns 0, so length is 17.
                int length = View.getDefaultSize(0, 0) + 17;
                Object[] result = new Object[1];
                decryptString(key, "", length, result);
                if ((name.equals(((String) result[0]).intern()) ? 92 : 52) != 92) {
                    classIndex = -1;
                    break;
                }
                int sequence = stateCounter + 59;
                stateIndex = sequence % 128;
                int parity = sequence % 2;
                classIndex = 1;
                break;
            }
            default:
                classIndex = -1;
                break;
        }
        // Maps the index to a class: 0 gives Fyber, 1 or 2 gives OfferWallActivity, 3 gives Offer,
        // and -1 or the untouched 5 gives null.
        if (classIndex != 0) {
            if (classIndex != 1 && classIndex != 2) {
                if (classIndex != 3) {
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    public final String getVersion() {
        // Both branches read the same release-version constant; the only other effect is the
        // modulo-128 update of stateIndex.
        int sequence = stateCounter + 53;
        stateIndex = sequence % 128;
        String version;
        if ((sequence % 2 != 0 ? 1 : 0) != 1) {
            version = Fyber.RELEASE_VERSION_STRING;
        } else {
            version = Fyber.RELEASE_VERSION_STRING;
            int crash = 18 / 0;
        }
        return version;
    }

    @Override
    public final Map<String, AdModuleBase.FunctionHandler> getMappings() {
        // A new empty map is returned on each call, so the adapter registers no function handlers,
        // and changes a caller makes to the map do not reach the adapter.
        HashMap<String, AdModuleBase.FunctionHandler> map = new HashMap<>();
        int sequence = stateIndex + 87;
        stateCounter = sequence % 128;
        int parity = sequence % 2;
        return map;
    }

    /**
     * The cast to the type parameter T is erased at run time, so checked throwables pass through
     * without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
