/*
 * Connects an AdModuleBase host to the com.facebook.ads SDK: it exposes named FunctionHandler
 * entries, resolves class names to SDK classes, reads the SDK version and wraps view maps so that
 * each insertion is reported. The handler names, class names and field names are produced at
 * runtime by three decoders (decodeIntString, decodeCharString and ViewReferenceMap.decodeString),
 * and these read static tables that initTables fills in the static initializer. Several public
 * entry points go through dispatch, which picks a private helper from the sum of its first two int
 * arguments. The wrapping path runs buildHandlers or createViewMap, then dispatch, then
 * newViewMap, and ends with a ViewReferenceMap whose put calls the bridge's register before
 * storing the entry. All static counter fields are shared by every method and thread; they are
 * advanced modulo 128, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each instance is one module. The constructor passes the sdk string to AdModuleBase, and the
 * instance methods override the base class hooks for the SDK version, class lookup and handler
 * building.
 */
public final class FacebookAdBridge extends AdModuleBase {

    /**
     * These are counters shared by the decoders. Each step adds a constant to one counter, stores
     * the result modulo 128 in the other, and sometimes branches on its parity. They never feed
     * into a decoded value.
     */
    private static int stepA;
    private static int stepB = 1;
    /**
     * This is the raw character table for decodeCharString. Every entry is passed through a
     * reflected char function, and the results form a grid that is read row-major as row * width +
     * column.
     */
    private static char[] alphabet;
    /**
     * These are the raw key words for decodeIntString. Each one is passed through a reflected int
     * function to give the round subkeys. The final whitening step reads entries 16 and 17, so a
     * table with fewer than 18 words ends in ArrayIndexOutOfBoundsException.
     */
    private static int[] cipherKeys;
    /**
     * This is a second counter pair, used by the public entry points and by findClassByName. It
     * works the same way as stepA and stepB: add, reduce modulo 128, and sometimes test the
     * parity.
     */
    private static int cursor = 1;
    /**
     * This raw seed becomes the grid width in decodeCharString. It goes through the same cached
     * char method (id 122714169) as the alphabet entries.
     */
    private static char gridWidth;
    private static int cursorB;

    static {
        // The tables must be filled before any decoder runs. This line comes first in the
        // initializer so that the decoders see the tables as non-null.
        initTables();
        KeyEvent.getMaxKeyCode();
        android.os.Process.myTid();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getFadingEdgeLength();
        int zero = 0;
        Color.alpha(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "");
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getSize(0);
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getMode(0);
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getOffsetBefore("", 0);
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        SystemClock.uptimeMillis();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatDelay();
        int next = cursor + 71;
        cursorB = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            throw null;
        }
    }

    /**
     * The sdk string is passed unchanged to AdModuleBase and not kept here.
     */
    public FacebookAdBridge(String sdk) {
        super(sdk);
    }

    // Decodes a string packed as int pairs, running each block through the cipher tables.
    private static void decodeIntString(int[] data, int length, Object[] out) {
        try {
            // state carries two 32-bit halves (roundKeyB on the left, roundKeyA on the right) and
            // the int position roundKeyC. It is shared between this method and the reflected round
            // and advance calls, which receive it as an argument.
            BlockCipher state = new BlockCipher();
            // block holds one 64-bit block as four 16-bit chars: the high and low halves of the
            // first int, then the high and low halves of the second.
            char[] block = new char[4];
            // Each int gives two chars, so length must not be more than 2 * data.length. Data is
            // read in pairs, so an odd count would make the read at data[position + 1] run past
            // the end.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            decoding: {
                // The first pass maps each raw key through a reflected int-to-int method. Only the
                // length of the result is used, and that length sets the size of subkeys below.
                if (keys != null) {
                    int step = stepA + 71;
                    stepB = step % 128;
                    int count;
                    int[] resolved;
                    int index;
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        count = keys.length;
                        resolved = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        resolved = new int[count];
                        index = 0;
                    }
                    while ((index < count ? 0 : 1) != 1) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            // Each Method is cached in ReflectionCache.cache under a fixed int id.
                            // The class lookup and getMethod run only on the first miss for that
                            // id, and later calls reuse the cached Method.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                                        (char) View.resolveSize(0, 0),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            // The method is static because it is invoked with a null receiver. If
                            // it throws, the exception arrives wrapped, is stored in error, and
                            // break decoding leaves the whole decode.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        resolved[index] = value;
                        index++;
                        int nextStep = stepA + 121;
                        stepB = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    keys = resolved;
                }
                // The second pass resolves the same raw keys again. The first count results are
                // copied into subkeys, which serve as the round keys for every block.
                int count = keys.length;
                int[] subkeys = new int[count];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int size = sourceKeys.length;
                    int[] resolved = new int[size];
                    for (int index = 0; index < size; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16777216,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        resolved[index] = value;
                    }
                    sourceKeys = resolved;
                }
                System.arraycopy(sourceKeys, 0, subkeys, 0, count);
                // roundKeyC holds the index of the first int in the current pair, so setting it to
                // zero starts decoding at the front of data.
                state.roundKeyC = 0;
                rounds:
                while (true) {
                    int position = state.roundKeyC;
                    // When the position reaches data.length, every block is done. Only the first
                    // length chars become the result, so padding at the end of the last block is
                    // dropped. For example, 4 ints give 8 chars, and with length 7 the eighth char
                    // is discarded.
                    if ((position < data.length ? 2 : 96) != 2) {
                        String result = new String(chars, 0, length);
                        int step = stepB + 97;
                        stepA = step % 128;
                        if (step % 2 != 0) {
                            int unused = 49 / 0;
                            out[0] = result;
                            return;
                        }
                        out[0] = result;
                        return;
                    }
                    int step = stepB + 115;
                    stepA = step % 128;
                    int parity = step % 2;
                    // Both ints of the pair are split into 16-bit halves and put back together. As
                    // a result, roundKeyB equals data[position] and roundKeyA equals data[position
                    // + 1] when the rounds start.
                    int word = data[position];
                    char high = block[0] = (char) (word >> 16);
                    char low = block[1] = (char) word;
                    char high2 = block[2] = (char) (data[position + 1] >> 16);
                    position++;
                    char low2 = block[3] = (char) data[position];
                    state.roundKeyB = (high << 16) + low;
                    state.roundKeyA = (high2 << 16) + low2;
                    // BlockCipher.reverseInts is applied to subkeys once before the rounds of each
                    // block and once after them, so the same array serves every block.
                    BlockCipher.reverseInts(subkeys);
                    // This runs sixteen Feistel rounds. The left half is XORed with subkeys[round]
                    // and passed through BlockCipher.subWord. The reflected round function's
                    // result becomes the new right half, and the old right half moves to the left.
                    for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                        int mixed = BlockCipher.subWord(state.roundKeyB ^= subkeys[round]);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength(""),
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break rounds;
                        }
                        state.roundKeyB = state.roundKeyA;
                        state.roundKeyA = value;
                    }
                    // After the last round the halves are used crosswise. The new A is the final
                    // left half XOR subkeys[16], and the new B is the final right half XOR
                    // subkeys[17].
                    int left = state.roundKeyB;
                    int right = state.roundKeyA;
                    int newA = left ^ subkeys[16];
                    state.roundKeyA = newA;
                    int newB = right ^ subkeys[17];
                    state.roundKeyB = newB;
                    // newB's two chars are written first, then newA's, with the high half before
                    // the low half in each. This matches the order in which the pair was unpacked.
                    block[0] = (char) (newB >>> 16);
                    block[1] = (char) newB;
                    block[2] = (char) (newA >>> 16);
                    block[3] = (char) newA;
                    BlockCipher.reverseInts(subkeys);
                    // The block at int position p fills chars 2p to 2p + 3. For example, the pair
                    // starting at data[2] writes chars 4 to 7, so consecutive pairs never overlap.
                    int blockIndex = state.roundKeyC;
                    chars[blockIndex * 2] = block[0];
                    chars[blockIndex * 2 + 1] = block[1];
                    chars[blockIndex * 2 + 2] = block[2];
                    chars[blockIndex * 2 + 3] = block[3];
                    try {
                        // After each block the reflected call receives state. This method changes
                        // roundKeyC nowhere else after setting it to zero, so only that call can
                        // move decoding on to the next pair.
                        Object[] args = {state, state};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 40 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
            }
            // This point is reached only after a reflected call failed. The cause of the wrapper
            // is thrown if there is one, otherwise the wrapper itself. The outer catch passes
            // either one on unchecked through rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by substituting character pairs through the resolved alphabet grid.
    private static void decodeCharString(byte shift, String encoded, int length, Object[] out) {
        try {
            int step = stepA + 67;
            stepB = step % 128;
            int parity = step % 2;
            // The encoded text is read two chars at a time. The length argument, not the string's
            // own length, sets how many output chars are produced, so encoded must hold at least
            // length chars.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // This method reads the following fields of state: charA and charB hold the current
            // pair, stateA and stateB are grid rows, offsetA and offsetB are grid columns, and
            // cursor is the position of the pair.
            DecodeState6 state = new DecodeState6();
            char[] table = alphabet;
            Throwable error;
            decoding: {
                // Each alphabet entry goes through a reflected int-to-char method, giving the grid
                // in which output chars are looked up.
                if (table != null) {
                    int size = table.length;
                    char[] resolved = new char[size];
                    for (int index = 0; index < size; index++) {
                        char c = table[index];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int first = -1 - ExpandableListView.getPackedPositionChild(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(first,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        resolved[index] = value;
                    }
                    table = resolved;
                }
                char seed = gridWidth;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0),
                                (char) View.resolveSize(0, 0), KeyEvent.normalizeMetaState(0) + 41))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // With an odd length, the last char has no partner. It is decoded on its own by
                // subtracting shift, and only the even prefix goes through pair decoding. For
                // example, length 7 decodes the pairs 0-1, 2-3 and 4-5, and decodes char 6 alone.
                char[] output = new char[length];
                int evenLength;
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    output[evenLength] = (char) (input[evenLength] - shift);
                    int oddStep = stepB + 3;
                    stepA = oddStep % 128;
                    int oddParity = oddStep % 2;
                } else {
                    evenLength = length;
                }
                // Pair decoding runs only if the even prefix holds at least two chars. A length of
                // 0 or 1 goes straight to the XOR pass.
                if ((evenLength > 1 ? 0 : 1) != 1) {
                    state.cursor = 0;
                    while (true) {
                        int pos = state.cursor;
                        if (pos >= evenLength) {
                            break;
                        }
                        int pairStep = stepB + 15;
                        stepA = pairStep % 128;
                        // A pair of two identical chars skips the grid lookup; shift is subtracted
                        // from each char.
                        if (pairStep % 2 != 0 ? (state.charA = input[pos]) == (state.charB = input[pos + 1])
                                : (state.charA = input[pos]) == (state.charB = input[pos + 1])) {
                            output[pos] = (char) (state.charA - shift);
                            pos++;
                            output[pos] = (char) (state.charB - shift);
                        } else {
                            Map cache;
                            int first;
                            try {
                                // This thirteen-argument reflected call receives state and the
                                // width. It returns a value that is compared with state.offsetB,
                                // which is read only after the call returns.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.cache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    int classIndex = -1 - TextUtils.indexOf("", '0', 0);
                                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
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
                                    method = owner.getMethod("", types);
                                    cache.put(-707600991, method);
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            int offsetB = state.offsetB;
                            // If the returned value equals offsetB, a second reflected call gives
                            // the grid index of the first output char, and the second output char
                            // is taken at row stateB, column offsetB.
                            if ((first == offsetB ? 70 : 9) != 9) {
                                int second;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        int classIndex = -1 - TextUtils.lastIndexOf("", '0');
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                                (char) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 41);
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
                                        method = owner.getMethod("", types);
                                        cache.put(1018245111, method);
                                    }
                                    second = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                // The grid index is row * width + column. For example, with width
                                // 5, row 2 and column 3 give table[13].
                                int secondIndex = state.stateB * width + state.offsetB;
                                int target = state.cursor;
                                output[target] = table[second];
                                output[target + 1] = table[secondIndex];
                            } else {
                                // When both chars are in the same row, each column is moved by
                                // soo003hi87_2.soo0087ih3 using the width, and each char is looked
                                // up in the shared row. columnB starts from the offsetB that was
                                // read before this branch, not from a fresh read of state.
                                int rowA = state.stateA;
                                int rowB = state.stateB;
                                if (rowA == rowB) {
                                    int rowStep = stepA + 95;
                                    stepB = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    int columnA = state.offsetA = soo003hi87_2.soo0087ih3(state.offsetA, width, 1, width);
                                    int columnB = state.offsetB = soo003hi87_2.soo0087ih3(offsetB, width, 1, width);
                                    int target = state.cursor;
                                    output[target] = table[rowA * width + columnA];
                                    output[target + 1] = table[rowB * width + columnB];
                                } else {
                                    int secondIndex = rowB * width + state.offsetA;
                                    int target = state.cursor;
                                    output[target] = table[rowA * width + offsetB];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // The cursor advances by a whole pair. The identical-pair branch moved
                        // only the local pos, so state.cursor is what controls the loop.
                        state.cursor += 2;
                    }
                }
                // As the last step, every output char is XORed with 0x359a, including a lone odd
                // char. The results of the grid lookups and shift subtraction are therefore
                // intermediate values, not final text.
                for (int index = 0; index < length; index++) {
                    int xorStep = stepB + 47;
                    stepA = xorStep % 128;
                    int xorParity = xorStep % 2;
                    output[index] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // This error path works the same way as in decodeIntString: the cause is thrown if
            // there is one, otherwise the stored error, and the outer catch passes it on
            // unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes one fixed string with decodeCharString and interns it. The parity of the counter
     * step picks which shift and length are passed. getAdapterVersion returns the result
     * unchanged.
     */
    private static String getAdNetworkName() {
        int step = cursor + 73;
        cursorB = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 84 : 44) != 44) {
            byte shift = (byte) (TextUtils.indexOf("", 'g', 1) + 114);
            int length = 37 % KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodeCharString(shift, "",
                    length, out);
            decoded = out[0];
        } else {
            byte shift = (byte) (23 - TextUtils.indexOf("", '0', 0));
            int length = 34 - KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodeCharString(shift, "",
                    length, out);
            decoded = out[0];
        }
        // Interning the string lets callers compare the result by reference with other interned
        // strings.
        String name = ((String) decoded).intern();
        int next = cursor + 99;
        cursorB = next % 128;
        int parity = next % 2;
        return name;
    }

    /**
     * Returns DynamicLoaderFactory.getDynamicLoader() by way of loadDynamicLoader. The counter
     * updates around the call do not change the value returned.
     */
    public static DynamicLoader getDynamicLoader() {
        int step = cursorB + 125;
        cursor = step % 128;
        int parity = step % 2;
        DynamicLoader loader = loadDynamicLoader();
        int next = cursorB + 97;
        cursor = next % 128;
        int nextParity = next % 2;
        return loader;
    }

    /**
     * Decodes one fixed string from an int array with decodeIntString, and the counter parity
     * picks the length. PointF.length(0, 0) is 0, so the second branch asks for 8 chars.
     * PointF.length(1, 2) is about 2.24, so the first branch asks for 1 * 112 = 112 chars.
     */
    private static String getAdSdkName() {
        int step = cursor + 21;
        cursorB = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int[] data = {};
            float length = PointF.length(1.0F, 2.0F);
            int count = (length > 1.0F ? 1 : length == 1.0F ? 0 : -1) * 112;
            Object[] out = new Object[1];
            decodeIntString(data, count, out);
            decoded = out[0];
        } else {
            int[] data = {};
            float length = PointF.length(0.0F, 0.0F);
            int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8;
            Object[] out = new Object[1];
            decodeIntString(data, count, out);
            decoded = out[0];
        }
        // The result is interned before it is returned, as in getAdNetworkName.
        return ((String) decoded).intern();
    }

    /**
     * Fills the three decode tables. It runs in the static initializer, and because it is public,
     * calling it again replaces the tables with newly allocated copies of the same contents.
     */
    public static void initTables() {
        cipherKeys = new int[]{};
        gridWidth = '\uad00';
        alphabet = new char[]{};
    }

    /**
     * Fetches the loader straight from DynamicLoaderFactory. getDynamicLoader is the public route
     * to this method.
     */
    private static DynamicLoader loadDynamicLoader() {
        int step = cursorB + 121;
        cursor = step % 128;
        int parity = step % 2;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        int next = cursor + 125;
        cursorB = next % 128;
        if ((next % 2 != 0 ? 75 : 99) != 99) {
            throw null;
        }
        return dynamicLoader;
    }

    /**
     * Returns the string decoded by getAdSdkName unchanged. buildHandlers registers this method
     * under a decoded name.
     */
    public static String getMediationName() {
        int step = cursorB + 47;
        cursor = step % 128;
        int parity = step % 2;
        String adSdkName = getAdSdkName();
        int next = cursor + 23;
        cursorB = next % 128;
        int nextParity = next % 2;
        return adSdkName;
    }

    /**
     * Returns the string decoded by getAdNetworkName unchanged, without reading anything from an
     * adapter.
     */
    public static String getAdapterVersion() {
        int step = cursorB + 119;
        cursor = step % 128;
        int parity = step % 2;
        String adNetworkName = getAdNetworkName();
        int next = cursorB + 109;
        cursor = next % 128;
        int nextParity = next % 2;
        return adNetworkName;
    }

    /**
     * Reads the placement id from an AdView. getViewPlacementId is the public route to this
     * method.
     */
    private static String readViewPlacementId(AdView adView) {
        int step = cursor + 91;
        cursorB = step % 128;
        if ((step % 2 != 0 ? 86 : 88) != 88) {
            adView.getPlacementId();
            throw null;
        }
        return adView.getPlacementId();
    }

    // Routes to one of the private helpers; the selector is derived from the three int arguments.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int selectorC) {
        // The mixed boolean and arithmetic expression reduces, bit by bit, to selectorA +
        // selectorB, which wraps on overflow; selectorC cancels out. Checking each bit
        // combination: a=1 and b=1 give 196+392-195-391 = 2, a=1 and b=0 give 1, a=0 and b=1 give
        // 1, and a=0 and b=0 give 0, for either value of c.
        int notB = ~selectorB;
        int notBoth = ~(selectorC | selectorB);
        int selector = (~(~selectorA | notB) | notBoth) * 196 + ((selectorB | selectorA) * 392
                + ((~(notB | selectorA) | notBoth) * -196 + (selectorB * -195 + selectorA * -391)));
        Object result;
        // Selector 1 sets an interstitial listener, 2 reads an Ad placement id, and 3 goes through
        // createMapIndirect. Any other value, including 0, builds a ViewReferenceMap. For example,
        // (357671870, -357671868) sums to 2, and (-1597180157, 1597180160) sums to 3.
        if (selector != 1) {
            if (selector != 2) {
                result = selector != 3 ? newViewMap(args) : createMapIndirect(args);
            } else {
                // For selector 2, args holds a single Ad. The result is that ad's placement id.
                Ad ad = (Ad) args[0];
                int step = cursorB + 87;
                cursor = step % 128;
                int parity = step % 2;
                result = readAdPlacementId(ad);
                int next = cursor + 65;
                cursorB = next % 128;
                int nextParity = next % 2;
            }
        } else {
            // For selector 1, args holds an InterstitialAd followed by its listener. The helper
            // returns null.
            result = applyInterstitialListener(args);
        }
        return result;
    }

    /**
     * Unpacks the bridge, map and call context, then dispatches them again with (-1611620807,
     * 1611620807). These sum to 0, which reaches newViewMap, so selector 3 ends in the same
     * ViewReferenceMap construction as a direct selector 0.
     */
    private static Object createMapIndirect(Object[] args) {
        try {
            FacebookAdBridge bridge = (FacebookAdBridge) args[0];
            WeakHashMap map = (WeakHashMap) args[1];
            CallContext callContext = (CallContext) args[2];
            int step = cursor + 89;
            cursorB = step % 128;
            int branch = step % 2 != 0 ? 1 : 0;
            Object[] forwarded = {bridge, map, callContext};
            WeakHashMap result;
            if (branch != 1) {
                Class[] types = {Object.class};
                result = (WeakHashMap) dispatch(forwarded, -1611620807, 1611620807,
                        ((Integer) System.class.getMethod("", types).invoke(null, bridge)).intValue());
            } else {
                Class[] types = {Object.class};
                result = (WeakHashMap) dispatch(forwarded, -1611620807, 1611620807,
                        ((Integer) System.class.getMethod("", types).invoke(null, bridge)).intValue());
                int unused = 24 / 0;
            }
            int next = cursorB + 111;
            cursor = next % 128;
            int parity = next % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the adapter's placement type; the counter parity decides only the surrounding branch.
     */
    private static AdPlacementType readPlacementType(AdAdapter adAdapter) {
        int step = cursor + 49;
        cursorB = step % 128;
        int branch = step % 2 != 0 ? 12 : 96;
        AdPlacementType placementType = adAdapter.getPlacementType();
        if (branch != 96) {
            int unused = 37 / 0;
        }
        int next = cursorB + 103;
        cursor = next % 128;
        int parity = next % 2;
        return placementType;
    }

    /**
     * Packs the ad and listener and dispatches them with selectors that sum to 1. That ends in
     * applyInterstitialListener, which calls InterstitialAd.setAdListener.
     */
    public static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        int step = cursor + 13;
        cursorB = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        Object[] args = {interstitialAd, interstitialAdListener};
        if (branch != 1) {
            dispatch(args, -1376016926, 1376016927, (int) System.currentTimeMillis());
            throw null;
        }
        dispatch(args, -1376016926, 1376016927, (int) System.currentTimeMillis());
        int next = cursor + 75;
        cursorB = next % 128;
        if ((next % 2 != 0 ? 78 : 95) == 78) {
            throw null;
        }
    }

    /**
     * Expects args[0] to be an InterstitialAd and args[1] to be its listener. It returns null
     * because dispatch must return an Object.
     */
    private static Object applyInterstitialListener(Object[] args) {
        InterstitialAd interstitialAd = (InterstitialAd) args[0];
        InterstitialAdListener interstitialAdListener = (InterstitialAdListener) args[1];
        int step = cursorB + 33;
        cursor = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        interstitialAd.setAdListener(interstitialAdListener);
        if (branch != 0) {
            throw null;
        }
        int next = cursor + 125;
        cursorB = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Sets an AdView's listener through applyBannerListener, without going through dispatch.
     */
    public static void setBannerListener(AdView adView, AdListener adListener) {
        int step = cursorB + 53;
        cursor = step % 128;
        int parity = step % 2;
        applyBannerListener(adView, adListener);
        int next = cursorB + 39;
        cursor = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Calls AdView.setAdListener directly. The branch value comes from the counter parity.
     */
    private static void applyBannerListener(AdView adView, AdListener adListener) {
        int step = cursorB + 89;
        cursor = step % 128;
        int branch = step % 2 == 0 ? 14 : 22;
        adView.setAdListener(adListener);
        if (branch == 14) {
            throw null;
        }
    }

    /**
     * Dispatches with selectors that sum to 0, so the map is wrapped directly by newViewMap with
     * this bridge as the enclosing instance.
     */
    private WeakHashMap<View, WeakReference<Object>> wrapViewMap(WeakHashMap<View, WeakReference<Object>> weakHashMap,
            CallContext callContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, weakHashMap, callContext};
        Class[] types = {Object.class};
        return (WeakHashMap) dispatch(args, -1611620807, 1611620807,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Uses up to three attempts. The first two look up the String static field of AdSdkVersion
     * through the engine's findField, in the same way. The third reads a String field of the ads
     * BuildConfig, whose name is decoded at runtime, through staticFieldReader. If all three fail,
     * it returns null instead of throwing.
     */
    @Override
    public final String getSdkVersion() {
        int step = cursor + 99;
        cursorB = step % 128;
        int parity = step % 2;
        String version;
        try {
            // findField locates a String-typed field on AdSdkVersion. Reading it with get(null)
            // works only because the field is static.
            version = (String) Engine.getInstance().reflection().findField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            try {
                // This second attempt is the same as the first. Its result is returned directly
                // and skips the counter update at the end.
                return (String) Engine.getInstance().reflection().findField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable e1) {
                try {
                    StaticFieldReader fieldReader = Engine.getInstance().staticFieldReader();
                    Class<BuildConfig> buildConfig = BuildConfig.class;
                    int[] data = {};
                    int length = MotionEvent.axisFromString("") + 12;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    // The decoded field name is interned before the read. A failure in decoding or
                    // in reading is caught just below.
                    return fieldReader.readString(buildConfig, ((String) out[0]).intern());
                } catch (Throwable e2) {
                    return null;
                }
            }
        }
        int next = cursor + 77;
        cursorB = next % 128;
        if ((next % 2 != 0 ? 24 : 52) != 52) {
            throw null;
        }
        return version;
    }

    /**
     * Same path as setInterstitialListener: selectors summing to 1 lead to
     * applyInterstitialListener, but without the counter updates.
     */
    private static void dispatchInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        dispatch(new Object[]{interstitialAd, interstitialAdListener}, -1376016926, 1376016927, (int) System.currentTimeMillis());
    }

    /**
     * Returns the adapter's placement type through readPlacementType.
     */
    public static AdPlacementType getAdapterPlacementType(AdAdapter adAdapter) {
        int step = cursor + 17;
        cursorB = step % 128;
        int parity = step % 2;
        AdPlacementType placementType = readPlacementType(adAdapter);
        int next = cursorB + 119;
        cursor = next % 128;
        int nextParity = next % 2;
        return placementType;
    }

    /**
     * Returns the AdView's placement id through readViewPlacementId.
     */
    public static String getViewPlacementId(AdView adView) {
        int step = cursor + 67;
        cursorB = step % 128;
        int parity = step % 2;
        String placementId = readViewPlacementId(adView);
        int next = cursor + 87;
        cursorB = next % 128;
        int nextParity = next % 2;
        return placementId;
    }

    /**
     * Looks up a class in two stages. The name's hashCode selects a case, and that case decodes
     * its candidate name and confirms it with equals, so two names with the same hash cannot map
     * to the wrong class. The resulting index then selects a class in the second switch. Names
     * that match no case get index -1 and reach the default branch.
     */
    @Override
    public final Class findClassByName(String name) {
        int hashCode = name.hashCode();
        // index starts at 5. The case for hash 1908493505 leaves it unchanged on a match, so that
        // name resolves to AdView through case 5.
        int index = 5;
        // mismatch is used only by the last case, to tell a failed comparison apart from a match.
        int mismatch = 24;
        int one = 1;
        switch (hashCode) {
            case -2107186802:
                {
                    byte shift = (byte) (TextUtils.lastIndexOf("", '0') + 45);
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    // This check runs after the hash has matched. A name with the same hashCode
                    // but different text sets index to -1.
                    if (name.equals(((String) out[0]).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1585374524:
                {
                    byte shift = (byte) (View.MeasureSpec.getSize(0) + 22);
                    int length = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1513928064:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte shift = (byte) (110 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = cursorB + 31;
                        cursor = step % 128;
                        index = step % 2 == 0 ? 77 : 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1256969519:
                {
                    byte shift = (byte) (TextUtils.indexOf("", "", 0) + 19);
                    int length = 19 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    if ((name.equals(((String) out[0]).intern()) ? 90 : 94) != 94) {
                        int step = cursorB + 5;
                        cursor = step % 128;
                        index = (step % 2 == 0 ? 27 : 74) != 74 ? 33 : 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -501313640:
                {
                    byte shift = (byte) (66 - (ViewConfiguration.getTouchSlop() >> 8));
                    int length = 20 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498709917:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte shift = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45);
                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = cursor + 27;
                        cursorB = step % 128;
                        index = (step % 2 != 0 ? 0 : one) != 0 ? 8 : 71;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -105717264:
                {
                    byte shift = (byte) (101 - Color.red(0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = cursorB + 123;
                        cursor = step % 128;
                        index = step % 2 == 0 ? 127 : 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            // This is the one case with a literal int array. The two ints form a single block, and
            // the length is 2 minus View.MeasureSpec.getMode(0), which is 0, so exactly two chars
            // are kept.
            case 2115:
                {
                    int[] data = {1479396814, 92271822};
                    int length = 2 - View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = cursor + 59;
                        cursorB = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 289409084:
                {
                    int[] data = {};
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    byte shift = (byte) (87 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int length = TextUtils.getCapsMode("", 0, 0) + 14;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 435867927:
                {
                    byte shift = (byte) (View.resolveSize(0, 0) + 93);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 488344453:
                {
                    byte shift = (byte) (101 - Color.argb(0, 0, 0, 0));
                    int length = 7 - (android.os.Process.myTid() >> 22);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if ((name.equals(((String) out[0]).intern()) ? 71 : 43) != 43) {
                        int step = cursorB + 99;
                        cursor = step % 128;
                        if (step % 2 == 0) {
                            index = 4;
                            break;
                        }
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 535330969:
                {
                    int[] data = {};
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 553704929:
                {
                    int[] data = {};
                    int length = TextUtils.getOffsetAfter("", 0) + 19;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if ((name.equals(((String) out[0]).intern()) ? 46 : 52) != 52) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1165508119:
                {
                    byte shift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1237162638:
                {
                    int[] data = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1476063628:
                {
                    byte shift = (byte) (19 - View.resolveSize(0, 0));
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1838933446:
                {
                    byte shift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 21);
                    int length = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1908493505:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte shift = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 108);
                    int length = Color.rgb(0, 0, 0) + 16777239;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "",
                            length, out);
                    // This case inverts the test: a failed comparison sets -1, and a match leaves
                    // index at its starting value of 5.
                    if ((name.equals(((String) out[0]).intern()) ? 0 : one) != 0) {
                        index = -1;
                        break;
                    }
                    int step = cursor + 105;
                    cursorB = step % 128;
                    int parity = step % 2;
                    break;
                }
            case 1955913096:
                {
                    int[] data = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = cursorB + 99;
                        cursor = step % 128;
                        int parity = step % 2;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035065003:
                {
                    byte shift = (byte) (82 - ImageFormat.getBitsPerPixel(0));
                    int length = TextUtils.indexOf("", '0') + 13;
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035668095:
                {
                    int[] data = {};
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                    Object[] out = new Object[1];
                    decodeIntString(data, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2110329530:
                {
                    byte shift = (byte) (57 - Drawable.resolveOpacity(0, 0));
                    int length = 8 - View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    decodeCharString(shift, "", length, out);
                    boolean equals = name.equals(((String) out[0]).intern());
                    index = 17;
                    // index is set to 17 before the test. A match keeps it unless the counter
                    // parity replaces it, and a failed comparison sets -1.
                    if ((equals ? 17 : mismatch) != 17) {
                        index = -1;
                        break;
                    }
                    int step = cursorB + 57;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        index = 64;
                    }
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Maps the index to a class. Both 4 and 5 give AdView, and both 12 and 13 give
        // AudienceNetworkActivity. 21 gives this file's ViewReferenceMap, and 22 defers to
        // AdClassLocator.locate().
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return ViewReferenceMap.class;
            case 22:
                return AdClassLocator.locate();
            default:
                {
                    int step = cursor + 53;
                    cursorB = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
        }
    }

    /**
     * Reads Ad.getPlacementId(). It is reached through dispatch with selector 2.
     */
    private static String readAdPlacementId(Ad ad) {
        int step = cursorB + 77;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            ad.getPlacementId();
            throw null;
        }
        String placementId = ad.getPlacementId();
        int next = cursorB + 119;
        cursor = next % 128;
        int parity = next % 2;
        return placementId;
    }

    /**
     * The selectors sum to 3, so the call goes through createMapIndirect and then newViewMap. It
     * returns a ViewReferenceMap that holds a copy of weakHashMap's entries and is bound to the
     * given bridge and context.
     */
    public static WeakHashMap createViewMap(FacebookAdBridge bridge, WeakHashMap weakHashMap, CallContext callContext) {
        return (WeakHashMap) dispatch(new Object[]{bridge, weakHashMap, callContext}, -1597180157, 1597180160,
                (int) System.currentTimeMillis());
    }

    /**
     * Builds a new map on each call, from decoded, interned names to handlers. Each handler casts
     * entries of its argument list by position, so callers must pass arguments of the expected
     * types in the expected order, or get ClassCastException or IndexOutOfBoundsException. If a
     * decoded name equals an earlier one, the later put replaces the earlier handler.
     */
    @Override
    public final Map<String, FunctionHandler> buildHandlers() {
        HashMap<String, FunctionHandler> handlers = new HashMap<>();
        int[] data = {};
        int length = View.resolveSizeAndState(0, 0, 0) + 24;
        Object[] out = new Object[1];
        decodeIntString(data, length, out);
        // This reference is captured so that the map-wrapping handler can pass this bridge to
        // newViewMap as the enclosing instance of the new map.
        FacebookAdBridge facebookAdBridge = this;
        handlers.put(((String) out[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // list.get(0) must be an AdView. The result is its placement id.
                return FacebookAdBridge.getViewPlacementId((AdView) list.get(0));
            }
        });
        byte shift = (byte) (69 - TextUtils.indexOf("", '0', 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19;
        Object[] out1 = new Object[1];
        decodeCharString(shift, "", length1, out1);
        handlers.put(((String) out1[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The selectors sum to 2, so list.get(0), cast to Ad, reaches readAdPlacementId.
                return (String) FacebookAdBridge.dispatch(new Object[]{(Ad) list.get(0)}, 357671870, -357671868,
                        (int) System.currentTimeMillis());
            }
        });
        int[] data1 = {};
        int length2 = 13 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out2 = new Object[1];
        decodeIntString(data1, length2, out2);
        handlers.put(((String) out2[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The first entry must be an AdView and the second its AdListener. The handler
                // returns null because nothing is produced.
                FacebookAdBridge.setBannerListener((AdView) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        int[] data2 = {};
        int length3 = TextUtils.indexOf("", '0', 0) + 38;
        Object[] out3 = new Object[1];
        decodeIntString(data2, length3, out3);
        handlers.put(((String) out3[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FacebookAdBridge.getMediationName();
            }
        });
        int[] data3 = {};
        int length4 = 42 - (android.os.Process.myPid() >> 22);
        Object[] out4 = new Object[1];
        decodeIntString(data3, length4, out4);
        handlers.put(((String) out4[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FacebookAdBridge.getAdapterVersion();
            }
        });
        byte shift1 = (byte) (View.resolveSize(0, 0) + 92);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length5 = 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out5 = new Object[1];
        decodeCharString(shift1, "",
                length5, out5);
        handlers.put(((String) out5[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The first entry must be an InterstitialAd and the second its listener. The call
                // goes through dispatch with selector 1.
                FacebookAdBridge.setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdListener) list.get(1));
                return null;
            }
        });
        byte shift2 = (byte) (87 - Color.argb(0, 0, 0, 0));
        int length6 = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out6 = new Object[1];
        decodeCharString(shift2, "", length6, out6);
        handlers.put(((String) out6[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FacebookAdBridge.getDynamicLoader();
            }
        });
        byte shift3 = (byte) (KeyEvent.getDeadChar(0, 0) + 85);
        int length7 = 16 - KeyEvent.normalizeMetaState(0);
        Object[] out7 = new Object[1];
        decodeCharString(shift3, "", length7, out7);
        handlers.put(((String) out7[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // list.get(0) must be an AdAdapter. The result is its AdPlacementType.
                return FacebookAdBridge.getAdapterPlacementType((AdAdapter) list.get(0));
            }
        });
        int[] data4 = {};
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length8 = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 27;
        Object[] out8 = new Object[1];
        decodeIntString(data4, length8, out8);
        handlers.put(((String) out8[0]).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The selectors sum to 3, so list.get(0) is copied into a ViewReferenceMap bound
                // to this bridge and to the CallContext passed to this handler.
                return (WeakHashMap) FacebookAdBridge.dispatch(new Object[]{facebookAdBridge, (WeakHashMap) list.get(0),
                        callContext}, -1597180157, 1597180160, (int) System.currentTimeMillis());
            }
        });
        int step = cursor + 39;
        cursorB = step % 128;
        if ((step % 2 != 0 ? 44 : 79) == 44) {
            throw null;
        }
        return handlers;
    }

    /**
     * This is the default dispatch target. It builds the inner ViewReferenceMap with bridge as its
     * enclosing instance, so later puts on the map report to that bridge.
     */
    private static Object newViewMap(Object[] args) {
        FacebookAdBridge bridge = (FacebookAdBridge) args[0];
        WeakHashMap map = (WeakHashMap) args[1];
        CallContext callContext = (CallContext) args[2];
        ViewReferenceMap viewMap = bridge.new ViewReferenceMap(map, callContext);
        int step = cursorB + 5;
        cursor = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return viewMap;
        }
        int unused = 27 / 0;
        return viewMap;
    }

    /**
     * The selectors sum to 2, so this returns ad.getPlacementId() through readAdPlacementId.
     */
    public static String getAdUnitId(Ad ad) {
        return (String) dispatch(new Object[]{ad}, 357671870, -357671868, (int) System.currentTimeMillis());
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased, so checked exceptions
     * pass through unchanged. The RuntimeException return type lets callers write throw rethrow(e)
     * and satisfy the compiler's flow checks, even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A WeakHashMap from views to weak references that reports every put to the enclosing bridge's
     * register, together with the CallContext it was created with, and then stores the entry as
     * usual. As a ProxyMarker, its getTarget returns the map itself.
     */
    public class ViewReferenceMap extends WeakHashMap implements ProxyMarker {
        /**
         * These are counters for the decoder, with the same add, modulo 128 and parity pattern as
         * the outer class.
         */
        private static int stepA;
        private static int stepB = 1;
        /**
         * These are counters used by put, trackPut, asMap and getTarget. They do not affect the
         * stored entries.
         */
        private static int positionA;
        private static int positionB = 1;
        /**
         * If useByteInput is set, decodeString reads its byte source first. Otherwise useCharInput
         * selects the char source, and failing both, the int array is used.
         */
        private static boolean useCharInput = true;
        /**
         * This table is resolved entry by entry through a reflected char method and then indexed
         * by source value plus or minus offset.
         */
        private static char[] innerChars = {};
        private static boolean useByteInput = true;
        /**
         * This seed goes through a reflected int function to give the delta that is subtracted
         * from every decoded char.
         */
        private static int seedValue = 343349587;
        /**
         * This is set to the enclosing bridge.
         */
        private FacebookAdBridge owner;
        /**
         * This is the context passed with every register call, and it is fixed for the life of the
         * map.
         */
        private CallContext proxy;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> weakHashMap, CallContext callContext) {
            // Copies the entries of the given map into this map through WeakHashMap's copy
            // constructor.
            super(weakHashMap);
            owner = FacebookAdBridge.this;
            proxy = callContext;
        }

        // Decodes a string by reverse lookup into the resolved character table.
        private static void decodeString(int[] data, String text, int offset, String bytes, Object[] out) {
            try {
                // When bytes is not null, it is encoded with the named charset into the byte
                // source.
                byte[] raw = (byte[]) ((bytes != null ? 1 : 0) == 1 ? bytes.getBytes("") : bytes);
                Object textChars;
                if (text != null) {
                    textChars = text.toCharArray();
                    int step = stepB + 45;
                    stepA = step % 128;
                    int parity = step % 2;
                } else {
                    textChars = text;
                }
                char[] input = (char[]) textChars;
                DecodeState5 state = new DecodeState5();
                char[] table = innerChars;
                Throwable error;
                decoding: {
                    if ((table != null ? 1 : 0) == 1) {
                        int size = table.length;
                        char[] resolved = new char[size];
                        for (int index = 0; index < size; index++) {
                            char c = table[index];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(122475841);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0),
                                            (char) View.MeasureSpec.getMode(0),
                                            41 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                                    cache.put(122475841, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            resolved[index] = value;
                        }
                        table = resolved;
                    }
                    // seedValue goes through a reflected int function to give delta, which is
                    // subtracted from every char looked up in the table.
                    int seed = ViewReferenceMap.seedValue;
                    int delta;
                    try {
                        Object[] args = {seed};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(122565214);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 1,
                                    (char) View.combineMeasuredStates(0, 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 42)).getMethod("", int.class);
                            cache.put(122565214, method);
                        }
                        delta = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    // Every path writes its output in reverse source order, so output[i] comes
                    // from source[len - 1 - i]. For example, with 3 entries, i=0 reads index 2,
                    // i=1 reads index 1 and i=2 reads index 0.
                    if ((useByteInput ? 5 : 32) != 32) {
                        char[] output = new char[state.length = raw.length];
                        state.index = 0;
                        int step = stepB + 57;
                        stepA = step % 128;
                        int parity = step % 2;
                        while (true) {
                            int position = state.index;
                            int end = state.length;
                            if (position >= end) {
                                out[0] = new String(output);
                                return;
                            }
                            end--;
                            // The byte path adds offset to the signed source byte before the table
                            // lookup, while the char and int paths subtract it.
                            output[position] = (char) (table[raw[end - position] + offset] - delta);
                            // This loop does not increment state.index itself. Only the reflected
                            // call, which receives state, can move it.
                            try {
                                Object[] args = {state, state};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-1176441533);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0),
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-1176441533, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                    }
                    // The char source is used when the byte path is not taken. It has the same
                    // reversed order and the same reliance on the reflected call to move
                    // state.index.
                    if (useCharInput) {
                        char[] output = new char[state.length = input.length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            int end = state.length;
                            if ((position < end ? 1 : 0) != 1) {
                                out[0] = new String(output);
                                return;
                            }
                            int step = stepB + 11;
                            stepA = step % 128;
                            int parity = step % 2;
                            end--;
                            output[position] = (char) (table[input[end - position] - offset] - delta);
                            try {
                                Object[] args = {state, state};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-1176441533);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(length > 0.0F ? 1
                                            : length == 0.0F ? 0 : -1, (char) Gravity.getAbsoluteGravity(0, 0),
                                            41 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-1176441533, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                    }
                    // In the int path, each step subtracts offset from the source value, looks up
                    // the table and subtracts delta. The index is incremented directly, so this
                    // loop ends after data.length steps.
                    char[] output = new char[state.length = data.length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int end = state.length;
                        if ((position < end ? 1 : 0) != 1) {
                            out[0] = new String(output);
                            return;
                        }
                        end--;
                        output[position] = (char) (table[data[end - position] - offset] - delta);
                        position++;
                        state.index = position;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Reports the put before storing it. register receives this map, the CallContext, a
         * decoded and interned name, the view and the reference. Then super.put stores the entry,
         * and the previous reference, or null, is returned. If register throws, the entry is not
         * stored.
         */
        private WeakReference<Object> trackPut(View view, WeakReference<Object> weakReference) {
            int step = positionB + 103;
            positionA = step % 128;
            int parity = step % 2;
            AdModuleBase adModuleBase = FacebookAdBridge.this;
            CallContext callContext = proxy;
            int length = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out = new Object[1];
            // Only the byte source and offset are given, so the decode follows the byte path.
            decodeString(null, null, length,
                    "",
                    out);
            adModuleBase.register(this, callContext, ((String) out[0]).intern(), view, weakReference);
            // super.put is used so that storing the entry does not come back into the overridden
            // put and report it twice.
            WeakReference previous = (WeakReference) super.put(view, weakReference);
            int next = positionB + 13;
            positionA = next % 128;
            if ((next % 2 != 0 ? 89 : 11) != 11) {
                throw null;
            }
            return previous;
        }

        /**
         * Returns this map typed as a view-to-reference map. getTarget uses it.
         */
        private WeakHashMap<View, WeakReference<Object>> asMap() {
            int step = positionB + 111;
            int position = positionA = step % 128;
            int parity = step % 2;
            int next = position + 57;
            positionB = next % 128;
            if ((next % 2 == 0 ? 73 : 26) == 73) {
                throw null;
            }
            return this;
        }

        /**
         * Every put goes through trackPut, including puts from callers that hold this map as a
         * plain WeakHashMap. A key that is not a View, or a value that is not a WeakReference,
         * throws ClassCastException.
         */
        @Override
        public Object put(Object key, Object value) {
            int step = positionA + 69;
            positionB = step % 128;
            int parity = step % 2;
            WeakReference<Object> reference = trackPut((View) key, (WeakReference) value);
            int next = positionB + 85;
            positionA = next % 128;
            int nextParity = next % 2;
            return reference;
        }

        /**
         * Returns this map through asMap, so the proxy target and the proxy are the same object.
         */
        @Override
        public final Object getTarget() {
            int step = positionB + 91;
            positionA = step % 128;
            WeakHashMap<View, WeakReference<Object>> map;
            if ((step % 2 != 0 ? 29 : 78) != 29) {
                map = asMap();
            } else {
                map = asMap();
                int unused = 15 / 0;
            }
            int next = positionB + 75;
            positionA = next % 128;
            if ((next % 2 != 0 ? 26 : 35) == 26) {
                throw null;
            }
            return map;
        }
    }
}
