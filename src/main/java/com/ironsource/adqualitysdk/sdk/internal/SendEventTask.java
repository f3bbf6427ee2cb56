/*
 * Reports one event name to the controller of the source held by the forwarder's subscription.
 * execute derives an offset and a length from the signs of two clock readings and builds a key
 * string with decode. It then passes that key, with a one-element list holding the event name, to
 * notifyAdUnits. decode turns a char array into a string by first decoding a static character
 * table through reflectively loaded methods. It then maps the input two characters at a time by
 * row and column positions in that table, and XORs every character last. The reflective methods
 * are cached in a shared map, so later calls reuse them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

final class SendEventTask extends ScriptFunction {
    /**
     * Static counters stepped on each pass through decode and execute, shared by every instance.
     */
    private static int decodeCounter;
    private static int decodeRound = 1;
    private static int runRound = 1;
    /**
     * Seed passed through the same decoding method as the table entries to give the table's row
     * width.
     */
    private static char tableWidthSeed = '\uad02';
    private static int runCounter;
    /**
     * Encoded table that decode maps through. It is only read, since each call works on a fresh
     * decoded copy.
     */
    private static char[] cipherTable = {};
    /**
     * Forwarder that created this task; execute reaches the subscription's source through it.
     */
    private EventForwarder this$1;
    /**
     * Event name from onEvent, sent as the sole list element.
     */
    private String val$eventName;

    public SendEventTask(EventForwarder this$1, String str) {
        super();
        this.this$1 = this$1;
        this.val$eventName = str;
    }

    // Decodes an obfuscated string pair by pair over a character table and stores it in out[0]
    private static void decode(byte offset, String encoded, int length, Object[] out) {
        // length must not exceed the input's length, and offset is subtracted from characters that
        // bypass the table. Any exception from the reflective calls, or its cause, escapes
        // unchecked through rethrow.
        try {
            Object source;
            // Non-null input is copied into a char array before decoding.
            if ((encoded != null ? 56 : 43) != 56) {
                source = encoded;
            } else {
                int round = decodeCounter + 7;
                decodeRound = round % 128;
                if (round % 2 == 0) {
                    source = encoded.toCharArray();
                    int trap = 40 / 0;
                } else {
                    source = encoded.toCharArray();
                }
                int next = decodeRound + 121;
                decodeCounter = next % 128;
                int parity = next % 2;
            }
            char[] input = (char[]) source;
            // Holds the current pair position and both characters. It is passed to the reflective
            // helpers, and its row and column fields are read after they return.
            CharPairState state = new CharPairState();
            char[] table = cipherTable;
            Throwable error;
            decoding: {
                // Each table entry is decoded through one cached single-int method into a new
                // array, leaving the static table unchanged.
                if ((table != null ? 1 : 0) != 0) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    // If decoding any single entry fails, the whole call is aborted.
                    while (index < tableLength) {
                        char entry = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) entry};
                            // The method cache is keyed by an int. Key 122714169 is used here and
                            // again for the width, so whichever runs first fills it for both.
                            Map cache = SDKEventHandler.concatString;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                method = ((Class) SDKEventHandler.loadClass(Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        41 - View.MeasureSpec.getMode(0))).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // On failure, decoding stops and the error is rethrown after the
                            // labelled block.
                            error = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                        index++;
                        int round = decodeCounter + 43;
                        decodeRound = round % 128;
                        int parity = round % 2;
                    }
                    table = decodedTable;
                }
                // Width is the row length of the decoded table: a cell at row r and column c sits
                // at index r * width + c.
                char seed = tableWidthSeed;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Map cache = SDKEventHandler.concatString;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        int classIndex = -1 - TextUtils.lastIndexOf("", '0');
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) SDKEventHandler.loadClass(classIndex,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0') + 42)).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                // result has exactly length characters, and input characters past length are
                // ignored.
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves one unpaired last character, which only has offset
                // subtracted. For length 23 and offset 88, pairs cover indexes 0 to 21, and index
                // 22 becomes input[22] - 88.
                if (length % 2 != 0) {
                    int round = decodeRound + 53;
                    decodeCounter = round % 128;
                    int parity = round % 2;
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // With length 0 or 1 there is no pair to map, so the loop is skipped.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairedLength) {
                            break;
                        }
                        char first = input[position];
                        state.first = first;
                        char second = input[position + 1];
                        state.second = second;
                        // Two equal characters are not looked up; each just has offset subtracted
                        // in the else branch.
                        if ((first == second ? 1 : 0) != 1) {
                            Map cache;
                            int lookup;
                            try {
                                // The helper takes the state and the width in a fixed 13-argument
                                // order that matches the parameter types built below. Its int
                                // result is compared with the second column.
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
                                cache = SDKEventHandler.concatString;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    Class owner = (Class) SDKEventHandler.loadClass(android.os.Process.myTid() >> 22,
                                            (char) KeyEvent.normalizeMetaState(0),
                                            Gravity.getAbsoluteGravity(0, 0) + 41);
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
                                // The Integer result is unboxed, and the cached Method is reused
                                // for later pairs and calls.
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // When the lookup equals the second column, the first output comes
                            // from the index the second helper returns. The second output comes
                            // from the second character's own row and column.
                            if (lookup == secondColumn) {
                                int firstIndex;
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
                                        int classIndex = ImageFormat.getBitsPerPixel(0) + 1;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) SDKEventHandler.loadClass(classIndex,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                41 - TextUtils.getOffsetBefore("", 0));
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
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                // For example, with width 5, row 2 and column 3 give index 2 * 5 +
                                // 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int current = state.position;
                                result[current] = table[firstIndex];
                                result[current + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: the helper recomputes both columns with width and 1
                                // and stores them back into state. Each character then takes the
                                // cell at its row and new column.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, width, 1, width);
                                    int shiftedSecondColumn = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, width, 1, width);
                                    int current = state.position;
                                    result[current] = table[firstRow * width + firstColumn];
                                    result[current + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Different rows: each output keeps its own row but takes the
                                    // other character's column. So row 1 column 4 and row 3 column
                                    // 0 become cells (1,0) and (3,4).
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int current = state.position;
                                    result[current] = table[firstRow * width + secondColumn];
                                    result[current + 1] = table[secondIndex];
                                }
                            }
                        } else {
                            // Only the local index moves to the second slot here; state.position
                            // drives the next pair.
                            result[position] = (char) (first - offset);
                            position++;
                            result[position] = (char) (second - offset);
                        }
                        // Advance by a whole pair; the loop ends once the position reaches
                        // pairedLength.
                        state.position += 2;
                    }
                }
                // Every character, including the unpaired one and equal pairs, is XORed with
                // 0x359a last, so offset subtraction happens before it.
                for (int i = 0; (i < length ? 3 : 33) != 33; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps a thrown exception as its cause, so the cause is rethrown
            // when present to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow passes checked throwables out without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void execute() {
        int i = runCounter + 113;
        runRound = i % 128;
        int parity = i % 2;
        // Controller for the source held by the subscription that owns the forwarder.
        AdQualityController controller = AdQualityController2.getController(this.this$1.this$0.val$source);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Any positive uptime has sign 1, which gives offset 89 - 1 = 88; a zero uptime gives 89.
        byte offset = (byte) (89 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread time above -1 has sign 1, so length is 1 + 22 = 23; exactly -1 gives 22.
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22;
        Object[] objArr = new Object[1];
        decode(offset, "",
                length, objArr);
        // The decoded key is interned and sent with an immutable one-element list holding the
        // event name.
        controller.notifyAdUnits(((String) objArr[0]).intern(), Collections.singletonList(this.val$eventName));
        int next = runCounter + 17;
        runRound = next % 128;
        if ((next % 2 == 0 ? 71 : 30) != 30) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any throwable leave as is, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
