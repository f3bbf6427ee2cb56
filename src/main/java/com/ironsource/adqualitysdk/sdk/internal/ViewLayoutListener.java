/*
 * Forwards view layout changes to a script object: each onLayoutChange builds an argument list
 * from the stored base arguments plus the listener, the view and both sets of bounds, then runs
 * ScriptObject.process either on the calling thread or queued to a background thread. Failures
 * while building, queueing or running inline are caught and logged with a message whose prefix
 * comes from decodeString. decodeString rebuilds text from an encoded char array, using a char
 * table and a row width that are each converted through a reflectively loaded method. The static
 * counters are shared by all instances and change on every call of either method.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

final class ViewLayoutListener implements View.OnLayoutChangeListener {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * Encoded form of the table's row width; decodeString converts it with the same cached method
     * it uses for table entries.
     */
    private static char encodedTableWidth = '\uad03';
    private static int layoutCounter;
    private static int layoutSeed = 1;
    /**
     * Encoded chars of the lookup table; once converted they are read row-major as table[row *
     * width + column].
     */
    private static char[] encodedTable = {};
    /**
     * Script object, scope and context handed to process; left package-visible so
     * ViewLayoutListener$2 can read them when it runs.
     */
    final ScriptContext scriptContext;
    final ScriptObject scriptObject;
    final ScriptScope scriptScope;
    private JsListenerBridge owner;
    /**
     * Leading arguments that mergeArgs combines with each layout event's own values.
     */
    private List baseArgs;
    /**
     * When false, each layout change is queued through ScriptCallbacks.runOnBackgroundThread; when
     * true, process runs directly inside onLayoutChange.
     */
    private boolean useBackground;

    /**
     * Keeps references to all arguments; baseArgs is used as given on every layout change.
     */
    public ViewLayoutListener(JsListenerBridge owner, List baseArgs, boolean useBackground, ScriptObject scriptObject, ScriptScope scriptScope, ScriptContext scriptContext) {
        this.owner = owner;
        this.baseArgs = baseArgs;
        this.useBackground = useBackground;
        this.scriptObject = scriptObject;
        this.scriptScope = scriptScope;
        this.scriptContext = scriptContext;
    }

    // Decodes a string through a digraph substitution table, then XORs every char with a fixed mask.
    private static void decodeString(byte offset, String encoded, int length, Object[] result) {
        try {
            Object source;
            // A null encoded string carries through as null input, which only works with length 0;
            // any positive length reads input and throws NullPointerException.
            if (encoded != null) {
                int step = decodeSeed + 11;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 33 : 19) == 33) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CipherState state = new CipherState();
            char[] table = encodedTable;
            Throwable error;
            failed: {
                // When a table is present, each entry is replaced by the char the reflective
                // converter returns for it, giving a converted copy; the static table itself stays
                // unchanged.
                if ((table != null ? 66 : 9) == 66) {
                    int step = decodeSeed + 45;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = Reflector.methodCache;
                            // The converter is looked up once and stored in Reflector.methodCache
                            // under a fixed key, so later entries and later calls reuse it instead
                            // of loading the class again.
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Reflector.loadClass(touchSlop,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41)).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflective failure leaves the labelled block and reaches the
                            // shared handler after it, which prefers rethrowing the failure's
                            // cause.
                            error = e;
                            break failed;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The row width goes through the same converter; it uses the same cache key as the
                // table entries, so whichever lookup runs first supplies the method for both.
                char widthKey = encodedTableWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Map cache = Reflector.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // Output always has exactly length chars, so encoded must hold at least length
                // chars or the reads below go out of bounds.
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves the last char without a partner, so it is decoded alone by
                // subtracting offset and the pair loop stops before it; length 5 gives
                // pairedLength 4, pairs at 0 and 2, and output[4] = input[4] - offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Chars are decoded two at a time; state.index marks the current pair's first char
                // and moves ahead by 2 after each pair.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if ((position < pairedLength ? 0 : 1) == 1) {
                            break;
                        }
                        char firstChar = input[position];
                        state.firstChar = firstChar;
                        char secondChar = input[position + 1];
                        state.secondChar = secondChar;
                        // Two identical chars skip the table and are only shifted down by offset.
                        if (firstChar == secondChar) {
                            int step = decodeSeed + 85;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            output[position] = (char) (firstChar - offset);
                            position++;
                            output[position] = (char) (secondChar - offset);
                        } else {
                            Map cache;
                            int firstColumnValue;
                            try {
                                // The first helper gets the shared state and the width; the row
                                // and column fields read below are set only through it, since up
                                // to this point this method writes only index and the two chars.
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
                                cache = Reflector.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    Class cipherClass = (Class) Reflector.loadClass(TextUtils.getTrimmedLength(""),
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    cache.put(-707600991, method);
                                }
                                firstColumnValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            int secondColumn = state.secondColumn;
                            // When the helper's result equals the second char's column, a second
                            // helper gives the table index for the first output char, and the
                            // second char is read directly at secondRow * width + secondColumn.
                            if (firstColumnValue == secondColumn) {
                                int shiftedIndex;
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
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int packedSign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                                        char keyChar = (char) (-1 - MotionEvent.axisFromString(""));
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class cipherClass = (Class) Reflector.loadClass(packedSign, keyChar,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = cipherClass.getMethod("", parameterTypes);
                                        cache.put(1018245111, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int pos = state.index;
                                output[pos] = table[shiftedIndex];
                                output[pos + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are moved by soo0087ih3 with the width
                                // and written back into state, then each char is read from its own
                                // row at its new column.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, width, 1, width);
                                    int newSecondColumn = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, width, 1, width);
                                    int pos = state.index;
                                    output[pos] = table[firstRow * width + firstColumn];
                                    output[pos + 1] = table[secondRow * width + newSecondColumn];
                                } else {
                                    // Different rows and columns: each output char keeps its own
                                    // row but takes the other char's column; with width 5, rows 1
                                    // and 3 and columns 2 and 4 give table[1*5+4] = table[9] and
                                    // table[3*5+2] = table[17].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int pos = state.index;
                                    output[pos] = table[firstRow * width + secondColumn];
                                    output[pos + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.index += 2;
                        int step = decodeCounter + 51;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                    }
                }
                int step = decodeSeed + 45;
                decodeCounter = step % 128;
                int parity = step % 2;
                // The mask covers every position, including the odd trailing char and identical
                // pairs, and is applied only after all table lookups are done.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // The text is returned through result[0], so callers pass a one-element array and
                // read it back from there.
                result[0] = new String(output);
                return;
            }
            // Reached only through break failed; reflective invocation wraps errors thrown by the
            // invoked method, so the wrapped cause is thrown and the wrapper itself only when it
            // has no cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            int step = layoutCounter + 69;
            layoutSeed = step % 128;
            int parity = step % 2;
            Throwable error;
            failed: {
                List mergeArgs;
                runInline: {
                    try {
                        // The event values follow baseArgs in this fixed order: this listener, the
                        // view, then the new left, top, right and bottom, then the old ones.
                        mergeArgs = JsListenerBridge.mergeArgs(this.baseArgs, new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
                        // A true useBackground leaves this block for the inline branch below;
                        // false queues a ViewLayoutListener$2 task, which reads scriptObject,
                        // scriptScope and scriptContext from this listener when it runs, not when
                        // it is queued.
                        if ((this.useBackground ? 96 : 23) != 23) {
                            break runInline;
                        }
                        ScriptCallbacks.runOnBackgroundThread(new ViewLayoutListener$2(this, mergeArgs));
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    int nextStep = layoutSeed + 91;
                    layoutCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    // The queued path returns at once; errors raised inside the task happen later
                    // on the other thread and are not caught by this method.
                    return;
                }
                int nextStep = layoutCounter + 27;
                layoutSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                try {
                    if ((nextParity == 0 ? 1 : 0) == 1) {
                        this.scriptObject.process(this.scriptScope, this.scriptContext, mergeArgs);
                        throw null;
                    }
                    // Inline path: process runs on the thread that delivered the layout change, so
                    // that callback waits until the script finishes.
                    this.scriptObject.process(this.scriptScope, this.scriptContext, mergeArgs);
                    return;
                } catch (Throwable th) {
                    // Errors from the inline run fall through to the logging below rather than
                    // propagating into the view's layout pass.
                    error = th;
                }
            }
            // The log tag comes from ScriptContext.invoke given scriptContext and its identity
            // hash code; the message is the decoded prefix followed by the script object's name,
            // with the caught error attached.
            Object[] identityArgs = new Object[1];
            Object[] invokeArgs = new Object[1];
            identityArgs[0] = invokeArgs[0] = this.scriptContext;
            Class[] parameterTypes = {Object.class};
            String tag = (String) ScriptContext.invoke(invokeArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, identityArgs)).intValue());
            StringBuilder builder = new StringBuilder();
            byte offset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 46);
            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 39;
            Object[] decoded = new Object[1];
            decodeString(offset, "",
                    length, decoded);
            // The error is logged, not rethrown, so onLayoutChange returns normally after a script
            // failure; only a failure in this logging code itself escapes, through sneakyThrow.
            SdkLogger.logError(tag, builder.append(((String) decoded[0]).intern()).append(this.scriptObject.getName()).toString(), error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged: the unchecked cast to T lets a checked throwable pass
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
