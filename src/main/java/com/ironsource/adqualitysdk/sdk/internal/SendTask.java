/*
 * Performs one queued send on an AsyncTask background thread: doInBackground unpacks a
 * BatchCallback and a ResultProvider and passes them to runTask. When the tracker's
 * NetworkReceiver reports a connection, runTask asks the provider for an Event and logs it. It
 * then posts SendRunnable for a non-null event or ErrorReportTask for a null one through
 * MainThreadRunner, while an exception from the provider goes straight to onFailure. Without a
 * connection, executeWithCallback registers a one-shot listener that re-dispatches the same
 * callback and provider through AdTracker once the receiver calls it. Log text comes from
 * resolveText, which rebuilds strings from character pairs using a key grid and reflective methods
 * cached in ReflectCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

final class SendTask extends AsyncTask<Object, Object, Object> {
    private static int counterA;
    private static int counterB = 1;
    /**
     * Mapped through the same method as the key table to produce keyChar, the row width that
     * resolveText uses to turn a row and column into a key index.
     */
    private static char fallbackChar = '\uad03';
    private static int chunkSize = 1;
    private static int taskIndex;
    /**
     * Key grid for resolveText, read in rows of keyChar entries, so row r and column c give index
     * r * keyChar + c.
     */
    private static char[] textChars = {};

    /**
     * The tracker whose store and dispatch path this task uses; one task serves exactly one
     * tracker.
     */
    final AdTracker tracker;

    public SendTask(AdTracker adTracker) {
        this.tracker = adTracker;
    }

    // Decodes an obfuscated string from character pairs into out[0].
    private static void resolveText(byte shift, String text, int length, Object[] out) {
        try {
            char[] chars = (char[]) ((text != null ? 36 : 84) != 84 ? text.toCharArray() : text);
            CharState state = new CharState();
            char[] keys = textChars;
            Throwable error;
            decode: {
                // Every key is mapped through the method cached under 122714169. The mapped copy
                // is local, so textChars keeps its content.
                if (keys != null) {
                    int keyCount = keys.length;
                    char[] keyArray = new char[keyCount];
                    for (int index = 0; (index < keyCount ? 36 : 72) != 72; index++) {
                        char c = keys[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectCache.cache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        keyArray[index] = charValue;
                    }
                    keys = keyArray;
                }
                // keyChar is fallbackChar mapped by the same method and is used below as the
                // number of columns per grid row.
                char fallback = fallbackChar;
                char keyChar;
                try {
                    Object[] args = {(int) fallback};
                    Map cache = ReflectCache.cache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) View.MeasureSpec.getSize(0),
                                41 - Color.green(0))).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    keyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                char[] outArray = new char[length];
                int end;
                // With an odd length, the last char has no partner, so it is only shifted down by
                // shift. For example, length 5 handles chars 0 to 3 as two pairs and char 4 alone.
                if (length % 2 != 0) {
                    end = length - 1;
                    outArray[end] = (char) (chars[end] - shift);
                    int step = counterA + 55;
                    counterB = step % 128;
                    int parity = step % 2;
                } else {
                    end = length;
                }
                if (end > 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if ((position < end ? 89 : 49) != 89) {
                            break;
                        }
                        int step = counterA + 15;
                        counterB = step % 128;
                        int parity = step % 2;
                        char first = chars[position];
                        state.first = first;
                        char second = chars[position + 1];
                        state.second = second;
                        // Two equal chars skip the grid and are each shifted down by shift. For
                        // different chars, the row and column fields of state are read after the
                        // reflective call under -707600991, which receives state.
                        if ((first == second ? 1 : 0) != 1) {
                            Map cache;
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyChar;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyChar;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyChar;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyChar;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectCache.cache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    int axis = -1 - MotionEvent.axisFromString("");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectCache.loadClass(axis,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            41 - Color.red(0));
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
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the call's result equals secondColumn, the first index comes
                            // from a second reflective call and the second index is secondRow *
                            // keyChar + secondColumn.
                            if (intValue == secondColumn) {
                                int innerStep = counterB + 53;
                                counterA = innerStep % 128;
                                int innerParity = innerStep % 2;
                                int keyIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyChar;
                                    args[8] = state;
                                    args[7] = (int) keyChar;
                                    args[6] = (int) keyChar;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyChar;
                                    args[2] = (int) keyChar;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class owner = (Class) ReflectCache.loadClass(1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (char) TextUtils.getTrimmedLength(""),
                                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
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
                                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * keyChar + state.secondColumn;
                                int slot = state.index;
                                outArray[slot] = keys[keyIndex];
                                outArray[slot + 1] = keys[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are passed through
                                // soo003hi87_2.soo0087ih3 with keyChar before indexing, and the
                                // new columns are stored back into state.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, keyChar, 1, keyChar);
                                    int newSecondColumn = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, keyChar, 1, keyChar);
                                    int slot = state.index;
                                    outArray[slot] = keys[firstRow * keyChar + firstColumn];
                                    outArray[slot + 1] = keys[secondRow * keyChar + newSecondColumn];
                                } else {
                                    int secondIndex = secondRow * keyChar + state.firstColumn;
                                    int slot = state.index;
                                    outArray[slot] = keys[firstRow * keyChar + secondColumn];
                                    outArray[slot + 1] = keys[secondIndex];
                                }
                            }
                        } else {
                            outArray[position] = (char) (first - shift);
                            position++;
                            outArray[position] = (char) (second - shift);
                        }
                        // Moves to the next pair. The equal-pair branch advances only a local
                        // copy, so this line is the only place the cursor moves.
                        state.index += 2;
                        int step2 = counterB + 45;
                        counterA = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                }
                // Every output char, including the unpaired last one, is XORed with 0x359a as the
                // final step, so 0x0041 becomes 0x35DB.
                for (int index = 0; index < length; index++) {
                    outArray[index] ^= 0x359a;
                }
                out[0] = new String(outArray);
                return;
            }
            // The cause is rethrown when present, otherwise the failure itself, through rethrow$
            // without wrapping.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Registers a listener on the store instead of sending. When the store calls execute(), the
     * listener first removes itself so it is not called again for this send. It then re-enters
     * AdTracker.dispatch, which starts a fresh SendTask that checks connectivity again.
     */
    private void executeWithCallback(final BatchCallback callback, final AdTracker.ResultProvider provider) {
        AdTracker.storeOf(tracker).addListener(new ReflectiveAction() {
            private SendTask outer = SendTask.this;

            @Override
            public final void execute() {
                AdTracker.storeOf(outer.tracker).removeListener(this);
                AdTracker.dispatch(new Object[]{outer.tracker, callback, provider}, 534364860, -534364860,
                        (int) System.currentTimeMillis());
            }
        });
        int step = taskIndex + 19;
        chunkSize = step % 128;
        int parity = step % 2;
    }

    private void runTask(BatchCallback callback, AdTracker.ResultProvider provider) {
        int step = taskIndex + 35;
        chunkSize = step % 128;
        if ((step % 2 == 0 ? 37 : 83) != 83) {
            AdTracker.storeOf(tracker).isConnected();
            throw null;
        }
        // Connectivity decides the path: when connected the send happens now, otherwise the work
        // is deferred to executeWithCallback.
        boolean connected = AdTracker.storeOf(tracker).isConnected();
        int one = 1;
        if ((!connected ? 0 : 1) != 0) {
            sent: {
                try {
                    // provide() runs here on the background thread, so any HttpClient.buildEvent
                    // work from AdTracker.send happens off the caller's thread.
                    Event event = provider.provide();
                    if (event != null) {
                        // The event is described and logged at warning level before success is
                        // posted.
                        String description = HttpClient.describe(event);
                        String logTag = AdTracker.getTag();
                        StringBuilder builder = new StringBuilder();
                        byte textShift = (byte) (11 - (byte) KeyEvent.getModifierMetaStateMask());
                        float maxVolume = AudioTrack.getMaxVolume();
                        int textLength = 47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        resolveText(textShift, "",
                                textLength, out);
                        Logger.logWarning(logTag, builder.append(((String) out[0]).intern()).append(description).toString());
                        // Success is posted through MainThreadRunner rather than called directly
                        // on this AsyncTask thread.
                        MainThreadRunner.runOnMainThread(new SendRunnable(this, callback, event));
                        break sent;
                    }
                    // A null event means the provider produced nothing; ErrorReportTask then
                    // reports code -1 along with the null event.
                    MainThreadRunner.runOnMainThread(new ErrorReportTask(this, event, callback));
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder();
                    byte textShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 112);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int textLength = 31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    resolveText(textShift, "",
                            textLength, out);
                    callback.onFailure(null, builder.append(((String) out[0]).intern()).append(e.getLocalizedMessage()).toString());
                    return;
                }
                int step2 = taskIndex + 9;
                chunkSize = step2 % 128;
                if ((step2 % 2 == 0 ? 0 : one) != 0) {
                    return;
                }
                int zero = 94 / 0;
                return;
            }
            int step2 = chunkSize + 125;
            taskIndex = step2 % 128;
            int parity = step2 % 2;
            return;
        }
        executeWithCallback(callback, provider);
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        int step = chunkSize + 5;
        taskIndex = step % 128;
        int parity = step % 2;
        // objArr must hold the BatchCallback at index 0 and the ResultProvider at index 1, which
        // is the order AdTracker.sendInternal passes them in.
        runTask((BatchCallback) objArr[0], (AdTracker.ResultProvider) objArr[1]);
        int step2 = chunkSize + 77;
        taskIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            int zero = 72 / 0;
        }
        return null;
    }

    /**
     * Throws the Throwable unchanged past checked-exception declarations.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
