/*
 * Forwards WebView lifecycle callbacks (start, resume, pause, stop, destroy, some with an extra
 * argument) to a script context as named events. The untyped on* overrides cast their view and
 * activity and call a matching typed handle* method, which decodes an event name with decodeString
 * and routes an argument array through dispatchOperation. The dispatch selector reduces to the sum
 * of its two integer keys and picks one of three routines: sendScript, which builds the event
 * string and calls ScriptContext.dispatchEvent; runTrackedHandler, which decodes a name and
 * dispatches again; or a direct call to handleStartWithArg. Four static counters, shared by every
 * instance, are rewritten on most calls and feed only parity tests.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * Event handler bound to one ScriptContext; every event it emits goes to that context, with this
 * instance's flag, through sendScript.
 */
final class WebViewEventHandler extends WebViewBridge {
    /**
     * Input to the reflective character lookup in decodeString; the character that comes back is
     * used as the grid width for the pair lookups.
     */
    private static final char keyChar = '\uad00';
    /**
     * Alphabet table for decodeString; each entry is remapped through the reflective character
     * lookup before output characters are indexed out of it.
     */
    private static final char[] keyChars = {};
    /**
     * Passed unchanged as the third argument of ScriptContext.dispatchEvent in sendScript.
     */
    private boolean flag;
    /**
     * Target of every event sent by sendScript; set once by the constructor.
     */
    private ScriptContext scriptContext;

    /**
     * Stores the two values that sendScript later reads from the handler taken out of its argument
     * array.
     */
    public WebViewEventHandler(ScriptContext scriptContext, boolean flag) {
        this.scriptContext = scriptContext;
        this.flag = flag;
    }

    /**
     * sequeceA through sequeceD are static, so all handler instances share them; every update is a
     * sum taken modulo 128, which keeps each value in 0..127.
     */
    private static int sequeceA = 0;

    private static int sequeceB = 1;

    private static int sequeceC = 1;

    private static int sequeceD = 0;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(byte shift, String encoded, int length, Object[] result) {
        try {
            // The encoded text becomes a char array that is read in place by index; only the first
            // length positions are ever read.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            // Each alphabet character is passed through the same reflective lookup and the results
            // replace the table before any decoding starts.
            char[] alphabet = keyChars;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int index = 0; (index < alphabetLength ? 1 : 0) == 1; index++) {
                        char current = alphabet[index];
                        char mappedChar;
                        try {
                            Object[] lookupArgs = {(int) current};
                            // Reflective methods are cached in DynamicLoader.methodCache under
                            // integer keys, so the class is loaded and the method looked up only
                            // on the first miss; later calls reuse the stored Method.
                            Map cache = DynamicLoader.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int offset = TextUtils.indexOf("", "");
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) DynamicLoader.loadClass(offset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any lookup failure leaves the decode block through the label,
                            // skipping output and falling through to the unwrap-and-rethrow code
                            // at the bottom.
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // This lookup uses the same cache key as the alphabet mapping, so when the
                // alphabet loop has run it reuses that Method instead of loading the class again.
                char key = keyChar;
                char gridWidth;
                try {
                    Object[] lookupArgs = {(int) key};
                    Map cache = DynamicLoader.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 41 - TextUtils.indexOf("", "")))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, lookupArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Output has exactly length characters, regardless of how long the encoded input
                // is.
                char[] output = new char[length];
                int pairEnd;
                // With an odd length the last character cannot form a pair, so it is decoded alone
                // by subtracting shift and the pair loop stops one earlier; for length 15, pairEnd
                // is 14, index 14 is handled here and pairs (0,1) through (12,13) go through the
                // loop.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - shift);
                    int counter = sequeceA + 95;
                    sequeceB = counter % 128;
                    int parity = counter % 2;
                } else {
                    pairEnd = length;
                }
                // Pairs are decoded only when at least one full pair exists; state.index is the
                // shared cursor that the reflective lookups also receive.
                if (pairEnd > 1) {
                    int counter = sequeceB + 105;
                    sequeceA = counter % 128;
                    int parity = counter % 2;
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = input[position];
                        state.firstChar = first;
                        char second = input[position + 1];
                        state.secondChar = second;
                        // An identical pair needs no grid lookup: both characters are decoded only
                        // by subtracting shift.
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int firstLookup;
                            try {
                                // The 13 arguments alternate the shared state object and the grid
                                // width. Because state is passed by reference, the row and column
                                // fields read after this call are whatever the invoked method left
                                // there, while index and both characters were set just above.
                                Object[] lookupArgs = new Object[13];
                                lookupArgs[12] = state;
                                lookupArgs[11] = (int) gridWidth;
                                lookupArgs[10] = state;
                                lookupArgs[9] = state;
                                lookupArgs[8] = (int) gridWidth;
                                lookupArgs[7] = state;
                                lookupArgs[6] = state;
                                lookupArgs[5] = (int) gridWidth;
                                lookupArgs[4] = state;
                                lookupArgs[3] = state;
                                lookupArgs[2] = (int) gridWidth;
                                lookupArgs[1] = state;
                                lookupArgs[0] = state;
                                cache = DynamicLoader.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    // The class for this lookup is loaded only on a cache miss;
                                    // the three loadClass arguments are computed from platform
                                    // calls at that moment.
                                    int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                                    char classKey = (char) View.MeasureSpec.getSize(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) DynamicLoader.loadClass(classOffset, classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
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
                                    method = loaded.getMethod("", types);
                                    cache.put(-707600991, method);
                                }
                                firstLookup = (Integer) ((Method) method).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int firstColumn = state.firstColumn;
                            // The 31/45 ternary is just an equality test: this branch runs when
                            // the first lookup result equals state.firstColumn.
                            if ((firstLookup == firstColumn ? 31 : 45) != 45) {
                                int innerCounter = sequeceB + 77;
                                sequeceA = innerCounter % 128;
                                int innerParity = innerCounter % 2;
                                int secondLookup;
                                try {
                                    // Eleven arguments, again the state object mixed with the grid
                                    // width, in the order the declared parameter types below
                                    // require.
                                    Object[] lookupArgs = new Object[11];
                                    lookupArgs[10] = state;
                                    lookupArgs[9] = (int) gridWidth;
                                    lookupArgs[8] = state;
                                    lookupArgs[7] = (int) gridWidth;
                                    lookupArgs[6] = (int) gridWidth;
                                    lookupArgs[5] = state;
                                    lookupArgs[4] = state;
                                    lookupArgs[3] = (int) gridWidth;
                                    lookupArgs[2] = (int) gridWidth;
                                    lookupArgs[1] = state;
                                    lookupArgs[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class loaded = (Class) DynamicLoader.loadClass(TextUtils.getOffsetBefore("", 0),
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 41);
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
                                        method = loaded.getMethod("", types);
                                        cache.put(1018245111, method);
                                    }
                                    secondLookup = (Integer) ((Method) method).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // The first output comes from the alphabet slot the second lookup
                                // returned; the second is taken from row secondRow at column
                                // firstColumn. With width 8, secondRow 2 and firstColumn 3 the
                                // index is 2*8+3 = 19.
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                int current = state.index;
                                output[current] = alphabet[secondLookup];
                                output[current + 1] = alphabet[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // The 65/51 ternary tests whether the rows differ; if they do,
                                // each character is taken from its own row and column, so with
                                // width 8, firstRow 1 and firstColumn 2 the first index is 1*8+2 =
                                // 10.
                                if ((firstRow == secondRow ? 65 : 51) != 65) {
                                    int secondIndex = secondRow * gridWidth + state.secondColumn;
                                    int current = state.index;
                                    output[current] = alphabet[firstRow * gridWidth + firstColumn];
                                    output[current + 1] = alphabet[secondIndex];
                                    int innerCounter = sequeceB + 21;
                                    sequeceA = innerCounter % 128;
                                    int innerParity = innerCounter % 2;
                                } else {
                                    // Same row: both columns are replaced by
                                    // soo003hi87_2.soo0087ih3 results, written back into state,
                                    // and then swapped between the two outputs. The local
                                    // firstColumn still holds the value from before this update.
                                    int shiftedSecondColumn = state.secondColumn = soo003hi87_2.soo0087ih3(state.secondColumn, gridWidth, 1, gridWidth);
                                    int shiftedFirstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(firstColumn, gridWidth, 1, gridWidth);
                                    int current = state.index;
                                    output[current] = alphabet[firstRow * gridWidth + shiftedSecondColumn];
                                    output[current + 1] = alphabet[secondRow * gridWidth + shiftedFirstColumn];
                                }
                            }
                        }
                        // Each loop pass consumes exactly two input positions; the loop ends once
                        // index reaches pairEnd.
                        state.index += 2;
                    }
                }
                // The XOR with the fixed 16-bit mask runs after pair decoding and touches every
                // output character, including an odd trailing one.
                int charIndex = 0;
                while (charIndex < length) {
                    int counter = sequeceA + 29;
                    int stored = sequeceB = counter % 128;
                    int parity = counter % 2;
                    output[charIndex] ^= 0x359a;
                    charIndex++;
                    int next = stored + 121;
                    sequeceA = next % 128;
                    int nextParity = next % 2;
                }
                // The decoded text is returned through the one-element array rather than as a
                // return value.
                result[0] = new String(output);
                return;
            }
            // Reflective invocation wraps exceptions thrown by the target, so the cause is
            // unwrapped and thrown when present; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Whatever escapes, checked or not, propagates unchanged through rethrow, so this
            // method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the six-slot layout sendScript expects, with eventName at index 1, and dispatches
     * with keys whose sum is 2, which selects sendScript.
     */
    private void dispatchToBridge(String eventName, JSONObject object, WebView view, Object extra, Activity activity)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, eventName, object, view, extra, activity};
        Class[] types = {Object.class};
        dispatchOperation(args, 1094138682, -1094138680,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    // Picks the target routine from the two keys and the identity hash.
    public static Object dispatchOperation(Object[] args, int key, int mask, int hash) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The selector depends only on key and mask. The three AND-terms expand to 501*(key^mask)
        // + 1002*(key&mask), and subtracting 500*(key+mask), where key+mask equals (key^mask) +
        // 2*(key&mask), leaves key + mask; hash drops out. So 1094138682 + -1094138680 = 2,
        // -200550104 + 200550105 = 1, and 963533513 + -963533513 = 0.
        int notMask = ~mask;
        int notKey = ~key;
        int selector = ~(notKey | ~hash | mask) * 501
                + (~(notMask | notKey) * 1002 + ((~(notMask | key) | ~(notKey | mask | hash)) * 501 + (mask * -500 + key * -500)));
        Object result;
        // Selector 1 goes to runTrackedHandler, 2 to sendScript, and any other value to the inline
        // branch. The inline and selector-1 branches read a five-slot array without an event name;
        // sendScript reads six slots with the name at index 1.
        if (selector != 1) {
            if (selector != 2) {
                // The handler comes from args[0] so this static routine can call the instance
                // method; the remaining slots map onto handleStartWithArg's parameters in order.
                WebViewEventHandler handler = (WebViewEventHandler) args[0];
                JSONObject object = (JSONObject) args[1];
                Object view = args[2];
                Object extra = args[3];
                Object activity = args[4];
                int counter = sequeceD + 35;
                sequeceC = counter % 128;
                int parity = counter % 2;
                handler.handleStartWithArg(object, (WebView) view, extra, (Activity) activity);
                int counter2 = sequeceD + 21;
                sequeceC = counter2 % 128;
                int parity2 = counter2 % 2;
                result = null;
            } else {
                result = sendScript(args);
            }
        } else {
            result = runTrackedHandler(args);
        }
        return result;
    }

    /**
     * Decodes the event name for a resume without an extra argument, with null in the extra slot,
     * and sends it with selector 2 to sendScript; failures propagate through rethrow.
     */
    @Override
    public final void handleResume(JSONObject object, WebView view, Activity activity) {
        try {
            int counter = sequeceC + 111;
            sequeceD = counter % 128;
            int parity = counter % 2;
            byte shift = (byte) (TextUtils.getTrimmedLength("") + 121);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 11;
            Object[] args = new Object[6];
            args[0] = this;
            Object[] decoded = new Object[1];
            decodeString(shift, "", length, decoded);
            // The decoded name is interned before being put in slot 1, where sendScript reads it
            // as eventName.
            args[1] = ((String) decoded[0]).intern();
            args[2] = object;
            args[3] = view;
            args[4] = null;
            args[5] = activity;
            Class[] types = {Object.class};
            // The identity hash is fetched reflectively for every dispatch, although the selector
            // ignores it.
            dispatchOperation(args, 1094138682, -1094138680,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            int counter2 = sequeceD + 49;
            sequeceC = counter2 % 128;
            int parity2 = counter2 % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as handleResume with its own shift and length for the decoded name; extra is
     * null and the event goes to sendScript.
     */
    @Override
    public final void handlePause(JSONObject object, WebView view, Activity activity) {
        try {
            int counter = sequeceD + 45;
            sequeceC = counter % 128;
            int parity = counter % 2;
            byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16);
            int length = 15 - ExpandableListView.getPackedPositionChild(0L);
            Object[] args = new Object[6];
            args[0] = this;
            Object[] decoded = new Object[1];
            decodeString(shift, "", length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = object;
            args[3] = view;
            args[4] = null;
            args[5] = activity;
            Class[] types = {Object.class};
            dispatchOperation(args, 1094138682, -1094138680,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            int counter2 = sequeceC + 45;
            sequeceD = counter2 % 128;
            if ((counter2 % 2 != 0 ? 52 : 60) != 60) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends no name of its own: the five-slot array goes with selector 1 to runTrackedHandler,
     * which decodes a name and dispatches again.
     */
    @Override
    public final void handlePauseWithArg(JSONObject object, WebView view, Object extra, Activity activity) {
        try {
            Object[] args = {this, object, view, extra, activity};
            Class[] types = {Object.class};
            dispatchOperation(args, -200550104, 200550105,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from dispatchOperation's inline branch as well as directly; passes its real extra
     * argument in slot 4, unlike the three-argument handlers.
     */
    @Override
    public final void handleStartWithArg(JSONObject object, WebView view, Object extra, Activity activity) {
        try {
            int counter = sequeceD + 7;
            sequeceC = counter % 128;
            int parity = counter % 2;
            byte shift = (byte) (View.combineMeasuredStates(0, 0) + 104);
            int length = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] args = new Object[6];
            args[0] = this;
            Object[] decoded = new Object[1];
            decodeString(shift, "", length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = object;
            args[3] = view;
            args[4] = extra;
            args[5] = activity;
            Class[] types = {Object.class};
            dispatchOperation(args, 1094138682, -1094138680,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            int counter2 = sequeceD + 77;
            sequeceC = counter2 % 128;
            int parity2 = counter2 % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The counter's parity chooses between two branches that differ only in how shift and length
     * are computed; both put null in the extra slot and dispatch to sendScript.
     */
    @Override
    public final void handleStop(JSONObject object, WebView view, Activity activity) {
        try {
            int counter = sequeceC + 9;
            sequeceD = counter % 128;
            if ((counter % 2 != 0 ? 45 : 21) != 45) {
                byte shift = (byte) (Color.red(0) + 76);
                int length = ExpandableListView.getPackedPositionType(0L) + 8;
                Object[] args = new Object[6];
                args[0] = this;
                Object[] decoded = new Object[1];
                decodeString(shift, "", length, decoded);
                args[1] = ((String) decoded[0]).intern();
                args[2] = object;
                args[3] = view;
                args[4] = null;
                args[5] = activity;
                Class[] types = {Object.class};
                dispatchOperation(args, 1094138682, -1094138680,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            } else {
                byte shift = (byte) (96 % Color.red(1));
                int length = 29 / ExpandableListView.getPackedPositionType(0L);
                Object[] args = new Object[6];
                args[0] = this;
                Object[] decoded = new Object[1];
                decodeString(shift, "", length, decoded);
                args[1] = ((String) decoded[0]).intern();
                args[2] = object;
                args[3] = view;
                args[4] = null;
                args[5] = activity;
                Class[] types = {Object.class};
                dispatchOperation(args, 1094138682, -1094138680,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Start event without an extra argument: decodes its name, places null in the extra slot and
     * dispatches with selector 2 to sendScript.
     */
    @Override
    public final void handleStart(JSONObject object, WebView view, Activity activity) {
        try {
            int counter = sequeceD + 11;
            sequeceC = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            byte shift = (byte) (85 - Drawable.resolveOpacity(0, 0));
            int length = 60 - AndroidCharacter.getMirror('0');
            Object[] args = new Object[6];
            args[0] = this;
            Object[] decoded = new Object[1];
            decodeString(shift, "", length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = object;
            args[3] = view;
            args[4] = null;
            args[5] = activity;
            Class[] types = {Object.class};
            dispatchOperation(args, 1094138682, -1094138680,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            int counter2 = sequeceC + 85;
            sequeceD = counter2 % 128;
            if ((counter2 % 2 != 0 ? 1 : zero) != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike its siblings this method has no try/rethrow wrapper, so the reflective checked
     * exceptions are declared and reach the caller directly.
     */
    @Override
    public final void handleResumeWithArg(JSONObject object, WebView view, Object extra, Activity activity)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int counter = sequeceD + 25;
        sequeceC = counter % 128;
        int parity = counter % 2;
        byte shift = (byte) (110 - Color.red(0));
        int length = 20 - View.MeasureSpec.getMode(0);
        int one = 1;
        Object[] args = new Object[6];
        args[0] = this;
        Object[] decoded = new Object[1];
        decodeString(shift, "", length, decoded);
        args[1] = ((String) decoded[0]).intern();
        args[2] = object;
        args[3] = view;
        args[4] = extra;
        args[5] = activity;
        Class[] types = {Object.class};
        dispatchOperation(args, 1094138682, -1094138680,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        int counter2 = sequeceD + 5;
        sequeceC = counter2 % 128;
        if ((counter2 % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        int unused = 25 / 0;
    }

    /**
     * The counter's parity picks between two blocks that compute shift and length differently,
     * each depending on the thread's CPU clock, before dispatching the destroy event to
     * sendScript.
     */
    @Override
    public final void handleDestroy(JSONObject object, WebView view, Activity activity) {
        try {
            int counter = sequeceD + 15;
            sequeceC = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                byte shift = (byte) (27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The length depends on how the thread CPU time compares with -1: one less than 12
                // when it is above -1, 12 when equal, 13 when below.
                int length = 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] args = new Object[6];
                args[0] = this;
                Object[] decoded = new Object[1];
                decodeString(shift, "", length, decoded);
                args[1] = ((String) decoded[0]).intern();
                args[2] = object;
                args[3] = view;
                args[4] = null;
                args[5] = activity;
                Class[] types = {Object.class};
                dispatchOperation(args, 1094138682, -1094138680,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            } else {
                byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >>> 81) * 119);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13;
                Object[] args = new Object[6];
                args[0] = this;
                Object[] decoded = new Object[1];
                decodeString(shift, "", length, decoded);
                args[1] = ((String) decoded[0]).intern();
                args[2] = object;
                args[3] = view;
                args[4] = null;
                args[5] = activity;
                Class[] types = {Object.class};
                dispatchOperation(args, 1094138682, -1094138680,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the untyped view and activity to WebView and Activity, so any other runtime type fails
     * with ClassCastException before handleStart runs.
     */
    @Override
    public final void onStart(JSONObject object, Object view, Object activity) {
        int counter = sequeceC + 95;
        sequeceD = counter % 128;
        int parity = counter % 2;
        handleStart(object, (WebView) view, (Activity) activity);
        int counter2 = sequeceC + 49;
        sequeceD = counter2 % 128;
        if ((counter2 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Casts and forwards to handleResume; the parity is taken from the shared counter before the
     * call.
     */
    @Override
    public final void onResume(JSONObject object, Object view, Object activity) {
        int counter = sequeceC + 81;
        sequeceD = counter % 128;
        int odd = counter % 2 != 0 ? 1 : 0;
        handleResume(object, (WebView) view, (Activity) activity);
        if (odd == 1) {
            throw null;
        }
        int counter2 = sequeceD + 83;
        sequeceC = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Casts and forwards to handlePause, updating sequeceD around the call.
     */
    @Override
    public final void onPause(JSONObject object, Object view, Object activity) {
        int counter = sequeceC + 39;
        sequeceD = counter % 128;
        int parity = counter % 2;
        handlePause(object, (WebView) view, (Activity) activity);
        int counter2 = sequeceC + 101;
        sequeceD = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Casts and forwards to handleStop; the marker is fixed from the counter's parity before the
     * call and checked only afterwards.
     */
    @Override
    public final void onStop(JSONObject object, Object view, Object activity) {
        int counter = sequeceC + 15;
        sequeceD = counter % 128;
        int marker = counter % 2 != 0 ? 1 : 38;
        handleStop(object, (WebView) view, (Activity) activity);
        if (marker != 38) {
            throw null;
        }
        int counter2 = sequeceC + 125;
        sequeceD = counter2 % 128;
        if ((counter2 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    /**
     * Target of selector 1, reached from handlePauseWithArg. It reads the five-slot array, decodes
     * its own event name, rebuilds a six-slot array with that name at index 1 and dispatches with
     * selector 2, so the pause-with-argument event ends in sendScript.
     */
    private static Object runTrackedHandler(Object[] args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] hashArgs = new Object[1];
        Object[] forwarded = new Object[6];
        WebViewEventHandler handler = (WebViewEventHandler) args[0];
        int one = 1;
        JSONObject object = (JSONObject) args[1];
        WebView view = (WebView) args[2];
        Object extra = args[3];
        Activity activity = (Activity) args[4];
        int counter = sequeceD + 19;
        sequeceC = counter % 128;
        int parity = counter % 2;
        byte shift = (byte) (122 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The length depends on the sign of the process CPU time: 9 when positive, 10 when zero,
        // 11 when negative.
        int length = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(shift, "", length, decoded);
        String eventName = ((String) decoded[0]).intern();
        forwarded[0] = handler;
        forwarded[1] = eventName;
        forwarded[2] = object;
        forwarded[3] = view;
        forwarded[4] = extra;
        forwarded[5] = activity;
        hashArgs[0] = handler;
        Class[] types = {Object.class};
        // hashArgs is passed as the varargs array itself, so identityHashCode receives the
        // handler, matching the other call sites.
        dispatchOperation(forwarded, 1094138682, -1094138680,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
        int counter2 = sequeceD + 77;
        sequeceC = counter2 % 128;
        if ((counter2 % 2 != 0 ? 0 : one) != 0) {
            int unused = 67 / 0;
        }
        return null;
    }

    /**
     * Casts and forwards to handleResumeWithArg, which does not wrap its exceptions, so the same
     * checked exceptions are declared here.
     */
    @Override
    public final void onResume(JSONObject object, Object view, Object extra, Object activity) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int counter = sequeceD + 29;
        sequeceC = counter % 128;
        int parity = counter % 2;
        handleResumeWithArg(object, (WebView) view, extra, (Activity) activity);
        int counter2 = sequeceC + 105;
        sequeceD = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Casts and forwards to handlePauseWithArg, whose selector-1 path reaches sendScript through
     * runTrackedHandler.
     */
    @Override
    public final void onPause(JSONObject object, Object view, Object extra, Object activity) {
        int counter = sequeceD + 123;
        sequeceC = counter % 128;
        int even = counter % 2 == 0 ? 1 : 0;
        handlePauseWithArg(object, (WebView) view, extra, (Activity) activity);
        if (even == 1) {
            throw null;
        }
        int counter2 = sequeceD + 99;
        sequeceC = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Target of selector 2 and the only routine that contacts ScriptContext. It reads the handler,
     * the event name at index 1 and the four event values at indexes 2 to 5, which are cast to
     * their types and wrapped in a list.
     */
    private static Object sendScript(Object[] args) {
        int zero = 0;
        WebViewEventHandler handler = (WebViewEventHandler) args[0];
        String eventName = (String) args[1];
        Object[] eventArgs = {(JSONObject) args[2], (WebView) args[3], args[4], (Activity) args[5]};
        // Context and flag come from the handler instance in args[0], so the event goes to the
        // ScriptContext supplied to that handler's constructor.
        ScriptContext context = handler.scriptContext;
        StringBuilder builder = new StringBuilder();
        byte shift = (byte) (TextUtils.getCapsMode("", 0, 0) + 100);
        int length = TextUtils.indexOf("", '0', 0) + 20;
        Object[] decoded = new Object[1];
        decodeString(shift, "", length, decoded);
        // Passes the decoded text, a fresh StringBuilder and the event name to
        // soo003hi87_2.soo008h7i3, then sends that result with the handler's flag, false, and the
        // list object, view, extra, activity.
        ScriptContext.dispatchEvent(context, soo003hi87_2.soo008h7i3((String) decoded[0], builder, eventName), handler.flag, false, Arrays.asList(eventArgs));
        int counter = sequeceC + 85;
        sequeceD = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Dispatches with keys summing to 0, so dispatchOperation's inline branch calls
     * handleStartWithArg, which then decodes the name and dispatches to sendScript.
     */
    @Override
    public final void onStart(JSONObject object, Object view, Object extra, Object activity) {
        try {
            Object[] args = {this, object, view, extra, activity};
            Class[] types = {Object.class};
            dispatchOperation(args, 963533513, -963533513,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts and forwards to handleDestroy; the shared counters are updated before and after.
     */
    @Override
    public final void onDestroy(JSONObject object, Object view, Object activity) {
        int counter = sequeceC + 27;
        sequeceD = counter % 128;
        int parity = counter % 2;
        handleDestroy(object, (WebView) view, (Activity) activity);
        int counter2 = sequeceD + 117;
        sequeceC = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown
     * without being declared. The method never returns; callers write throw rethrow(x) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
