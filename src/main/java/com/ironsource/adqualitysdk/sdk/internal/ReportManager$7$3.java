/*
 * Task posted by the count listener that asks the owning ReportManager to send its stored reports.
 * If that send throws, it builds a log tag and message with a local decoder, logs the exception,
 * and clears the owner's busy state. The decoder walks one char at a time and calls four helper
 * methods loaded by reflection, all cached in a shared map.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class ReportManager$7$3 extends CrashReporter {
    /**
     * Static counters shared by both methods and every instance; each update reduces a sum modulo
     * 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int state = 0;
    private static int nextState = 1;
    /**
     * These three keys are each XORed with the same 64-bit constant inside the decoder's per-char
     * XOR step.
     */
    private static char xorKeyChar = '\ud522';
    private static int xorKeyInt = -919218910;
    private static long xorKeyLong = 4862463988986284813L;

    // Decodes an obfuscated string and stores the result in out[0]
    private static void decryptString(char keyChar, int tableOffset, String keyDef, String cipherDef, String xorRawDef, Object[] out) {
        // Any Throwable from the body, including causes unwrapped from reflective calls, is
        // rethrown unchanged through sneakyThrow at the end.
        try {
            char[] source = null;
            // The source chars are XORed into the output one by one, and their count sets the
            // output length.
            if (xorRawDef != null) {
                int counter = cursorA + 77;
                cursorB = counter % 128;
                source = xorRawDef.toCharArray();
                if (counter % 2 == 0) {
                    int poison = 92 / 0;
                }
            }
            char[] cipher = null;
            // These chars become the key array, whose first entry is mixed with keyChar before the
            // loop.
            if (cipherDef != null) {
                int counter = cursorB + 29;
                cursorA = counter % 128;
                cipher = cipherDef.toCharArray();
                if (counter % 2 != 0) {
                    int poison = 29 / 0;
                }
            }
            // These chars become the table, and tableOffset is added to its third entry before the
            // loop.
            char[] table = keyDef != null ? keyDef.toCharArray() : null;
            DecodeState decodeState = new DecodeState();
            int keyLength = cipher.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] xorCopy = new char[tableLength];
            // The loop writes into keyCopy and xorCopy, so each position's result also depends on
            // the earlier positions.
            System.arraycopy(cipher, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, xorCopy, 0, tableLength);
            keyCopy[0] ^= keyChar;
            xorCopy[2] += (char) tableOffset;
            int length = source.length;
            char[] result = new char[length];
            decodeState.index = 0;
            // decodeState.index is the loop cursor, and the reflective helpers also read it
            // through the state object.
            while (decodeState.index < length) {
                int counter = cursorA + 117;
                cursorB = counter % 128;
                int first;
                int second;
                char next;
                try {
                    // Each helper Method is loaded once through DynamicLoader and cached in
                    // methodCache under a fixed integer key, so later chars and later calls skip
                    // the lookup.
                    Map map = DynamicLoader.methodCache;
                    Object method = map.get(844572084);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (char) View.combineMeasuredStates(0, 0),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
                        map.put(844572084, method);
                    }
                    // The first two helpers take only the state. They return the table index and
                    // the key index used for this position.
                    first = (Integer) ((Method) method).invoke(null, decodeState);
                    method = map.get(-204678676);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(Color.blue(0), (char) KeyEvent.normalizeMetaState(0),
                                41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", Object.class);
                        map.put(-204678676, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, decodeState);
                    // The key char at index mod 4 and the table char at the first index are passed
                    // to a helper that works on decodeState; its value field is read after the try
                    // block.
                    int mixed = keyCopy[decodeState.index % 4] * 32718;
                    char current = xorCopy[first];
                    method = map.get(786100179);
                    if (method == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
                        method = loaded.getMethod("", Object.class, int.class, int.class);
                        map.put(786100179, method);
                    }
                    ((Method) method).invoke(null, decodeState, mixed, (int) current);
                    int mixedSecond = keyCopy[second] * 32718;
                    char currentSecond = xorCopy[first];
                    method = map.get(1393811622);
                    if (method == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(Color.green(0),
                                (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                                AndroidCharacter.getMirror('0') - 7);
                        method = loaded.getMethod("", int.class, int.class);
                        map.put(1393811622, method);
                    }
                    // The fourth helper returns the new table char to store at the second index.
                    next = (Character) ((Method) method).invoke(null, mixedSecond, (int) currentSecond);
                } catch (Throwable error) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                xorCopy[second] = next;
                char keyValue = keyCopy[second] = decodeState.value;
                int index = decodeState.index;
                // The key value just stored is XORed with the source char and the three static
                // keys, and the result is cut to a char.
                result[index] = (char) (keyValue ^ source[index] ^ (xorKeyLong ^ 0xa5335e13c935d522L)
                        ^ (int) (xorKeyInt ^ 0xa5335e13c935d522L) ^ (char) (xorKeyChar ^ 0xa5335e13c935d522L));
                decodeState.index = index + 1;
            }
            // The caller gets the decoded text through out[0], not through a return value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Enclosing count listener; its owner field is the ReportManager this task acts on.
     */
    private ReportManager$7 outer;

    public ReportManager$7$3(ReportManager$7 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        nextState = (state + 73) % 128;
        try {
            // The current time in milliseconds, cast to int, is passed as the last argument.
            ReportManager.triggerSendFromStore(new Object[]{outer.owner}, 1398657038, -1398657035, (int) System.currentTimeMillis());
        } catch (Throwable error) {
            Object[] tagOut = new Object[1];
            decryptString((char) TextUtils.getOffsetAfter("", 0), KeyEvent.keyCodeFromString("") + 225189919, "", "", "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decryptString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21933), View.combineMeasuredStates(0, 0) - 1170355030, "", "", "", messageOut);
            String message = ((String) messageOut[0]).intern();
            AdQualityLogger.logException(tag, message, error);
            ReportManager.clearBusy(outer.owner);
            return;
        }
        int counter = nextState + 75;
        state = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * An unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
