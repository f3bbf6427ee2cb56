/*
 * Keeps report payloads as JSON text in an AsyncTaskRunner under keys formed as prefix plus a
 * suffix, and answers counts and loads through listeners. store, fetchCount, loadItems and
 * scheduleOnce each post a CrashReporter task to AsyncTaskRunner.getHandler() and return at once.
 * The tasks reach the private fields through the static accessors getExecutor, getLimit and
 * prefixedKey, and hand results back with ThreadHelper.runOnMainThread. Item keys and the log tag
 * both come from dispatchReflective, which picks keyOf or logTag from the sum of two int
 * arguments. scheduleOnce writes only while the count the runner reports is at most limit, and
 * posts nothing while isBusy is true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRepository {

    /**
     * decodeFlowA and decodeFlowB are written only by decodeString, and flowA and flowB by most
     * other methods. Each write takes a sum modulo 128, so from their non-negative starting values
     * they stay within 0 to 127.
     */
    private static int decodeFlowA;
    private static int decodeFlowB = 1;
    private static int flowA;
    /**
     * Second int handed to the per-character method in decodeString. It stays at the default zero
     * until initConstants runs from the static initializer, so that call must come before any
     * decode.
     */
    private static int decodeKey;
    private static int flowB;
    /**
     * Read only through the synchronized isBusy; while it reads true, scheduleOnce returns without
     * posting its task.
     */
    private boolean busy = false;
    /**
     * Set to 10000 by the constructor. scheduleOnce writes a payload only when the count reported
     * by the runner is at most this value, so a count of 10000 still writes and 10001 does not.
     */
    private final int limit;
    /**
     * Runner whose put, release and lookupAll the tasks call; code outside this class reaches it
     * through getExecutor.
     */
    private final AsyncTaskRunner executor;
    /**
     * Appended after the decoded head text in logTag, so the log tag differs per repository key.
     */
    private final String key;
    /**
     * Put in front of every storage key by withPrefix, so item keys, the counted key and the
     * loaded key all share it.
     */
    private final String prefix;

    static {
        flowB = 1;
        // Must run before any decodeString call so that decodeKey holds its value rather than the
        // default zero.
        initConstants();
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getScrollBarFadeDuration();
        int step = flowA + 97;
        flowB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Delegates to the private constructor; the byte argument only selects that overload.
     */
    public ConfigRepository(String key, String prefix, AsyncTaskRunner executor) {
        this(key, prefix, executor, (byte)0);
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decodeString(int length_Of_String, int shift_k, boolean isXOR, int key_k, String codeString, Object[] objArr) {
        // Every Throwable, including checked ones from reflection, leaves through rethrow, so the
        // method needs no throws clause.
        try {
            int step = decodeFlowA + 63;
            int next = step % 128;
            decodeFlowB = next;
            int parity = step % 2;
            char[] encodedChars;
            // With a null codeString, encodedChars stays null, and the first loop round throws
            // NullPointerException whenever length_Of_String is positive.
            if (codeString != null) {
                next += 61;
                decodeFlowA = next % 128;
                if (next % 2 != 0) {
                    encodedChars = codeString.toCharArray();
                    int trap = 87 / 0;
                } else {
                    encodedChars = codeString.toCharArray();
                }
            } else {
                encodedChars = null;
            }
            // state is shared with the reflective calls, which receive it as both arguments. After
            // the reset to zero, the first loop never writes state.index itself, so only those
            // calls can move the loop forward.
            DecodeState state = new DecodeState();
            char[] charDecode = new char[length_Of_String];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                int index = state.index;
                if (index >= length_Of_String) {
                    // When shift_k is positive, the chars are rotated left by shift_k: with length
                    // 5 and shift 2, "abcde" becomes "cdeab". A shift larger than the length makes
                    // arraycopy throw.
                    if ((shift_k > 0 ? 0 : 1) == 0) {
                        state.shift = shift_k;
                        char[] temp = new char[length_Of_String];
                        System.arraycopy(charDecode, 0, temp, 0, length_Of_String);
                        int shift = state.shift;
                        System.arraycopy(temp, 0, charDecode, length_Of_String - shift, shift);
                        int shiftAgain = state.shift;
                        System.arraycopy(temp, shiftAgain, charDecode, 0, length_Of_String - shiftAgain);
                    }
                    // When isXOR is true, the chars are reversed, so "abc" becomes "cba". The
                    // reflective step call runs once per char and is what moves state.index, which
                    // this inner loop only reads.
                    if ((isXOR ? 1 : 0) != 0) {
                        int reverseStep = decodeFlowA + 77;
                        decodeFlowB = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] temp = new char[length_Of_String];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length_Of_String) {
                                break;
                            }
                            temp[position] = charDecode[length_Of_String - position - 1];
                            try {
                                Object[] args = {state, state};
                                Map map = MethodCache.methods;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(MotionEvent.axisFromString("") + 1,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            View.resolveSize(0, 0) + 41)).getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            int loopStep = decodeFlowA + 115;
                            decodeFlowB = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        charDecode = temp;
                    }
                    // The result goes out through objArr[0]; callers pass a one-element array and
                    // cast that slot to String.
                    objArr[0] = new String(charDecode);
                    return;
                }
                // state.current receives the encoded char itself, and the stored char is key_k
                // plus that char, kept to 16 bits. For example, key_k 3 and 'a' (97) give 'd'
                // (100). The reflective call below then replaces it using decodeKey.
                char current = charDecode[index] = (char) (key_k + (state.current = encodedChars[index]));
                int keyValue = decodeKey;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) current;
                    map = MethodCache.methods;
                    // Reflective methods are looked up once and cached in MethodCache.methods
                    // under a fixed integer key. Later rounds and later calls reuse the cached
                    // Method.
                    Object method = map.get(-730692012);
                    if (method == null) {
                        Class type = (Class) MethodCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.indexOf("", '0', 0, 0) + 42);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        map.put(-730692012, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                charDecode[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) MethodCache.loadClass(combineMeasuredStates, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Reflection wraps errors from the invoked method in InvocationTargetException.
            // Throwing its cause, when there is one, passes the underlying error to the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * An unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
     * without a throws clause. It never returns; the RuntimeException return type lets callers
     * write throw rethrow(t), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Only place that assigns the fields; limit is fixed at 10000 whatever the caller passes.
     */
    private ConfigRepository(String key, String prefix, AsyncTaskRunner executor, byte b) {
        this.prefix = prefix;
        this.limit = 10000;
        this.key = key;
        this.executor = executor;
    }

    /**
     * The storage key of an item is prefix followed by its id; for instance, prefix "r_" and id
     * "42" give "r_42". It is reached through dispatchKey.
     */
    private String keyOf(ReportPayload item) {
        int step = flowB + 55;
        flowA = step % 128;
        int parity = step % 2;
        String result = withPrefix(item.getId());
        int step2 = flowA + 57;
        flowB = step2 % 128;
        if ((step2 % 2 == 0 ? 51 : 3) == 51) {
            throw null;
        }
        return result;
    }

    /**
     * Static accessor that lets tasks read the private executor field; a null config throws
     * NullPointerException.
     */
    public static AsyncTaskRunner getExecutor(ConfigRepository config) {
        int step = flowB + 107;
        int next = step % 128;
        flowA = next;
        int parity = step % 2 != 0 ? 0 : 1;
        AsyncTaskRunner runner = config.executor;
        if (parity == 0) {
            throw null;
        }
        next += 81;
        flowB = next % 128;
        int parity2 = next % 2;
        return runner;
    }

    /**
     * Static accessor for limit, read by the scheduleOnce task when it compares the stored count.
     */
    public static int getLimit(ConfigRepository config) {
        int step = flowB + 51;
        flowA = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        int value = config.limit;
        if (odd == 1) {
            throw null;
        }
        return value;
    }

    /**
     * Static form of withPrefix for the tasks, which use it to build the key they pass to counting
     * and lookups.
     */
    public static String prefixedKey(ConfigRepository config, String key) {
        int step = flowB + 61;
        flowA = step % 128;
        if ((step % 2 != 0 ? 90 : 95) == 90) {
            config.withPrefix(key);
            throw null;
        }
        return config.withPrefix(key);
    }

    /**
     * Posts a StoreTask, which computes the item key on the handler thread and hands it to the
     * runner's release. This method returns before that work runs.
     */
    public final void store(ReportPayload item) {
        AsyncTaskRunner.getHandler().post(new StoreTask(this, item));
        int step = flowB + 81;
        flowA = step % 128;
        int parity = step % 2;
    }

    /**
     * Plain string concatenation, so a null prefix or key appears as the text "null" inside the
     * result.
     */
    private String withPrefix(String key) {
        String result = prefix + key;
        int step = flowB + 45;
        flowA = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Posts a CountTask. The count is taken on the handler thread, and the listener is called on
     * the main thread through CountNotifyTask.
     */
    public final void fetchCount(CountListener listener) {
        AsyncTaskRunner.getHandler().post(new CountTask(this, listener));
        int step = flowA + 21;
        flowB = step % 128;
        int parity = step % 2;
    }

    /**
     * Expects objArr[0] to be a ConfigRepository and objArr[1] a ReportPayload; other types throw
     * ClassCastException. Returns the item's storage key.
     */
    private static Object dispatchKey(Object[] objArr){
        ConfigRepository instance = (ConfigRepository) objArr[0];
        ReportPayload reportPayload = (ReportPayload) objArr[1];
        int step = flowB + 109;
        flowA = step % 128;
        int marker = step % 2 != 0 ? 91 : 11;
        String result = instance.keyOf(reportPayload);
        if (marker != 11) {
            int trap = 59 / 0;
        }
        return result;
    }

    /**
     * Sets decodeKey; running it again writes the same value.
     */
    public static void initConstants() {
        decodeKey = 287397559;
    }

    // Routes to the item key or the log tag depending on the opcode and operand.
    public static Object dispatchReflective(Object[] objArr, int opcode, int operand, int salt) {
        // The bitwise terms cancel out: rewriting each OR through AND and NOT, the whole
        // expression equals opcode + operand in int arithmetic. A sum of 1 selects logTag and any
        // other sum selects keyOf. So -1836733269 with 1836733269 sums to 0 and gives the item
        // key, while -1803157756 with 1803157757 sums to 1 and gives the tag.
        int notOperand = ~operand;
        Object result;
        if ((~opcode | notOperand) * 824 + ((operand | opcode) * -1648 + ((opcode | notOperand) * -824 + (operand * 825 + opcode * 1649))) != 1) {
            result = dispatchKey(objArr);
        } else {
            ConfigRepository instance = (ConfigRepository) objArr[0];
            int step = flowB + 97;
            flowA = step % 128;
            int parity = step % 2;
            result = instance.logTag();
            int step2 = flowB + 5;
            flowA = step2 % 128;
            int parity2 = step2 % 2;
        }
        return result;
    }

    /**
     * Builds the tag from a decoded head string followed by key. It then passes a second decoded
     * string and that builder to soo003hi87_2.soo008h73i and returns that call's result; both
     * decoded strings are interned.
     */
    private String logTag() {
        StringBuilder builder = new StringBuilder();
        int length = 14 - ExpandableListView.getPackedPositionGroup(0L);
        int shift = 61 - AndroidCharacter.getMirror('0');
        int offset = 244 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] decoded = new Object[1];
        decodeString(length, shift, false, offset, "", decoded);
        StringBuilder tagBuilder = builder.append(((String) decoded[0]).intern()).append(key);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int suffixLength = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int suffixShift = -(packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int suffixOffset = KeyEvent.getDeadChar(0, 0) + 195;
        Object[] suffix = new Object[1];
        decodeString(suffixLength, suffixShift, true, suffixOffset, "", suffix);
        String result = soo003hi87_2.soo008h73i((String) suffix[0], tagBuilder);
        int step = flowA + 105;
        flowB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            throw null;
        }
        return result;
    }

    /**
     * Wraps a stored JSON object in a ReportPayload; how the fields are read is up to that
     * constructor.
     */
    public static ReportPayload parseItem(JSONObject json) {
        ReportPayload item = new ReportPayload(json);
        int step = flowA + 97;
        flowB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return item;
        }
        int trap = 77 / 0;
        return item;
    }

    /**
     * Posts a one-off write of item followed by callback, unless isBusy is true, in which case
     * nothing is posted and callback is not run. The posted task counts stored entries first and
     * writes only while that count is at most limit.
     */
    public final void scheduleOnce(ReportPayload item, CrashReporter callback) {
        int step = flowB + 35;
        flowA = step % 128;
        // Leaving the post block with break goes on to post the task. Reaching the end of the
        // block means the repository is busy, and the method returns.
        post: {
            if (step % 2 != 0) {
                boolean alreadyBusy = isBusy();
                int trap = 21 / 0;
                if (!alreadyBusy) {
                    break post;
                }
            } else if (!isBusy()) {
                break post;
            }
            int step2 = flowB + 29;
            flowA = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            int trap = 52 / 0;
            return;
        }
        ConfigRepository repository = this;
        // The task captures repository, item and callback and runs on the AsyncTaskRunner handler,
        // possibly after this method has returned.
        AsyncTaskRunner.getHandler().post(new CrashReporter() {
            private static int decodeFlowA;
            private static int decodeFlowB = 1;
            private static int flowA;
            private static int flowB = 1;
            private static char maskChar = '\udba9';
            private static int maskInt = -919218910;
            private static long maskLong = -6542782394566060766L;

            // Decodes an obfuscated string with a key and table and stores the result in objArr[0].
            private static void decodeKeyed(char keyChar, int keyOffset, String tableText, String keyText, String codeString, Object[] objArr) throws Throwable {
                // A null codeString, keyText or tableText leaves its array null, and the length
                // reads below then throw NullPointerException.
                char[] encodedChars;
                if ((codeString != null ? 25 : 99) != 25) {
                    encodedChars = null;
                } else {
                    int step = decodeFlowB + 69;
                    decodeFlowA = step % 128;
                    int parity = step % 2;
                    encodedChars = codeString.toCharArray();
                }
                char[] keyChars = (keyText != null ? 0 : 1) != 1 ? keyText.toCharArray() : null;
                char[] tableChars;
                if (tableText != null) {
                    int step = decodeFlowB + 9;
                    decodeFlowA = step % 128;
                    int parity = step % 2;
                    tableChars = tableText.toCharArray();
                } else {
                    tableChars = null;
                }
                CipherState state = new CipherState();
                // keyText needs at least one char and tableText at least three for the two seeding
                // writes below. keyText also needs four chars once the data reaches four chars,
                // because of the index % 4 read.
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = tableChars.length;
                char[] tableCopy = new char[tableLength];
                // The loop rewrites both copies as it goes, at tableCopy[keyIndex] and
                // keyCopy[keyIndex], so each output char depends on all earlier rounds.
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= keyChar;
                tableCopy[2] += (char) keyOffset;
                int dataLength = encodedChars.length;
                char[] decoded = new char[dataLength];
                state.index = 0;
                int step = decodeFlowB + 123;
                decodeFlowA = step % 128;
                int parity = step % 2;
                Throwable failure;
                while (true) {
                    if ((state.index < dataLength ? 1 : 0) != 1) {
                        objArr[0] = new String(decoded);
                        return;
                    }
                    int loopStep = decodeFlowB + 63;
                    decodeFlowA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Map map;
                    int tableIndex;
                    int keyIndex;
                    // Each round asks two reflective methods, both given state, for a table index
                    // and a key index. These must be in range for tableCopy and keyCopy, or the
                    // array reads below throw.
                    try {
                        Object[] args = {state};
                        map = MethodCache.methods;
                        Object method = map.get(844572084);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class);
                            map.put(844572084, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = map.get(-204678676);
                        if (method2 == null) {
                            method2 = ((Class) MethodCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", '0', 0) + 42))
                                    .getMethod("", Object.class);
                            map.put(-204678676, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // This call gets state, the key char at index % 4 times 32718, and the table
                    // char; its return value is not used.
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = map.get(786100179);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) MethodCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    41 - Drawable.resolveOpacity(0, 0));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = type.getMethod("", types);
                            map.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    int mixed2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = map.get(1393811622);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) MethodCache.loadClass(classIndex, classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            map.put(1393811622, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    tableCopy[keyIndex] = charValue;
                    // state.current, as left by the calls above, becomes both the new key char and
                    // the value mixed into the output, so these steps must run in this order.
                    char current = keyCopy[keyIndex] = state.current;
                    int index = state.index;
                    // The output char is current XOR the encoded char XOR three masks, each first
                    // XORed with the same 64-bit constant, then narrowed to 16 bits.
                    decoded[index] = (char) (int) (current ^ encodedChars[index] ^ (maskLong ^ 0xa5335e13c935d522L)
                            ^ (int) (maskInt ^ 0xa5335e13c935d522L) ^ (char) (int) (maskChar ^ 0xa5335e13c935d522L));
                    // Unlike the other decoders, this loop advances state.index itself, one step
                    // per char.
                    state.index = index + 1;
                    int endStep = decodeFlowA + 29;
                    decodeFlowB = endStep % 128;
                    int endParity = endStep % 2;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            @Override
            public final void execute() {
                try {
                    int step = flowA + 103;
                    flowB = step % 128;
                    int parity = step % 2;
                    // countArgs holds the runner and the prefixed counting key. hashArgs holds the
                    // runner for the reflective System call, whose int result becomes the last
                    // argument to dispatchCount.
                    Object[] hashArgs = new Object[1];
                    Object[] countArgs = new Object[2];
                    AsyncTaskRunner runner = (AsyncTaskRunner) (countArgs[0] = ConfigRepository.getExecutor(repository));
                    ConfigRepository config = repository;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char keyChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 840);
                    int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 640956385;
                    Object[] decoded = new Object[1];
                    decodeKeyed(keyChar, keyOffset, "", "", "", decoded);
                    countArgs[1] = ConfigRepository.prefixedKey(config, ((String) decoded[0]).intern());
                    hashArgs[0] = runner;
                    Class[] types = {Object.class};
                    // Writes only while the count is at most limit. A count of 10000 still writes;
                    // 10001 skips the write but still runs callback below.
                    if ((((Integer) AsyncTaskRunner.dispatchCount(countArgs, -894031167, 894031167,
                            ((Integer) System.class.getMethod("", types).invoke(null, hashArgs)).intValue()))
                            .intValue() <= ConfigRepository.getLimit(repository) ? 97 : 58) == 97) {
                        // Opcode and operand sum to 0, so dispatchReflective returns keyOf(item),
                        // that is prefix plus item id.
                        String itemKey = (String) ConfigRepository.dispatchReflective(new Object[]{repository, item}, -1836733269, 1836733269,
                                (int) System.currentTimeMillis());
                        // A null or empty key is logged through AdQualityLogger.log, and the task
                        // returns before callback runs.
                        if ((TextUtils.isEmpty(itemKey) ? 1 : 0) != 0) {
                            String tag = (String) ConfigRepository.dispatchReflective(new Object[]{repository}, -1803157756, 1803157757,
                                    (int) System.currentTimeMillis());
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char labelChar = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            Object[] labelDecoded = new Object[1];
                            decodeKeyed(labelChar, absoluteGravity, "", "", "", labelDecoded);
                            String label = ((String) labelDecoded[0]).intern();
                            char messageChar = (char) (View.resolveSize(0, 0) + 9988);
                            int messageOffset = 914905779 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] messageDecoded = new Object[1];
                            decodeKeyed(messageChar, messageOffset, "", "", "", messageDecoded);
                            AdQualityLogger.log(tag, label, ((String) messageDecoded[0]).intern(), true);
                            return;
                        }
                        Object[] logArgs;
                        String json;
                        // If the payload cannot be turned into JSON, the task returns quietly,
                        // again without running callback.
                        try {
                            logArgs = new Object[5];
                            json = item.toJson().toString();
                        } catch (JSONException e1) {
                            return;
                        }
                        // Opcode and operand sum to 1, which gives logTag. The tag, two decoded
                        // strings, the JSON and TRUE are logged through dispatchLog before the
                        // write.
                        logArgs[0] = (String) ConfigRepository.dispatchReflective(new Object[]{repository}, -1803157756, 1803157757,
                                (int) System.currentTimeMillis());
                        char labelChar = (char) TextUtils.indexOf("", "");
                        int labelOffset = -1 - TextUtils.indexOf("", '0');
                        Object[] labelDecoded = new Object[1];
                        decodeKeyed(labelChar, labelOffset, "", "", "", labelDecoded);
                        logArgs[1] = ((String) labelDecoded[0]).intern();
                        char messageChar = (char) (61466 - KeyEvent.keyCodeFromString(""));
                        int messageOffset = 964215723 - Drawable.resolveOpacity(0, 0);
                        Object[] messageDecoded = new Object[1];
                        decodeKeyed(messageChar, messageOffset, "", "", "", messageDecoded);
                        logArgs[2] = ((String) messageDecoded[0]).intern();
                        logArgs[3] = json;
                        logArgs[4] = Boolean.TRUE;
                        AdQualityLogger.dispatchLog(logArgs, -1119540476, 1119540476, (int) System.currentTimeMillis());
                        // Stores the JSON text under the item key through the runner's put.
                        ConfigRepository.getExecutor(repository).put(itemKey, json);
                    }
                    // Reached after a write or when the count exceeded limit; a non-null callback
                    // is then run on the main thread.
                    CrashReporter next = callback;
                    if (next != null) {
                        int step2 = flowB + 109;
                        flowA = step2 % 128;
                        int parity2 = step2 % 2;
                        ThreadHelper.runOnMainThread(next);
                        if (parity2 != 0) {
                            throw null;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Same unchecked rethrow as the outer class, used by execute so reflective errors need
            // no throws clause.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step3 = flowB + 119;
        flowA = step3 % 128;
        if ((step3 % 2 != 0 ? 92 : 37) == 92) {
            throw null;
        }
    }

    /**
     * Posts an ItemsLoadTask that passes limit to the runner's lookupAll. The listener gets the
     * loaded list on the main thread, or an empty list if the task reports an error.
     */
    public final void loadItems(int limit, ItemsListener listener) {
        AsyncTaskRunner.getHandler().post(new ItemsLoadTask(this, limit, listener));
        int step = flowB + 69;
        flowA = step % 128;
        int parity = step % 2;
    }

    /**
     * The method is synchronized, so its read of busy is ordered with any write made under this
     * object's monitor on another thread.
     */
    public final synchronized boolean isBusy() {
        int step = flowA + 63;
        int next = flowB = step % 128;
        int parity = step % 2;
        boolean value = busy;
        int step2 = next + 27;
        flowA = step2 % 128;
        if ((step2 % 2 != 0 ? 53 : 90) != 53) {
            return value;
        }
        throw null;
    }

    /**
     * Opcode and operand sum to 0, which routes to keyOf.
     */
    public static String itemKey(ConfigRepository config, ReportPayload item) {
        return (String) dispatchReflective(new Object[]{config, item}, -1836733269, 1836733269, (int) System.currentTimeMillis());
    }

    /**
     * Opcode and operand sum to 1, which routes to logTag.
     */
    public static String tagOf(ConfigRepository config) {
        return (String) dispatchReflective(new Object[]{config}, -1803157756, 1803157757, (int) System.currentTimeMillis());
    }

    /**
     * Posted by store; holds the repository and item until execute runs on the handler thread.
     */
    private static final class StoreTask extends CrashReporter {
        ReportPayload item;
        private ConfigRepository repository;

        public StoreTask(ConfigRepository repository, ReportPayload reportPayload) {
            this.repository = repository;
            this.item = reportPayload;
        }

        @Override // com.ironsource.adqualitysdk.sdk.internal.CrashReporter
        public final void execute() {
            // Computes the item key through dispatchReflective (sum 0, keyOf) and passes it to the
            // runner's release.
            getExecutor(repository).release((String) ConfigRepository.dispatchReflective(new Object[]{repository, this.item}, -1836733269, 1836733269,
                    (int) System.currentTimeMillis()));
        }
    }

    /**
     * Receives the count computed by CountTask, called on the main thread through CountNotifyTask.
     */
    public interface CountListener {
        void onCount(int i);
    }

    /**
     * Receives loaded payloads on the main thread, or an empty list when the load reported an
     * error.
     */
    public interface ItemsListener {
        void onItems(List<ReportPayload> list);
    }
}
