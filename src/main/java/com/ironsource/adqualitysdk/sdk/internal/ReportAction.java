/*
 * Runs after a ReportTask's target has been processed and reports the outcome. On success, execute
 * initialises the target's data, posts a ReportEvent with default priority to the main thread and
 * logs an info line naming the target. On failure, reportError sets a false flag in the target's
 * cached config, posts a FAILURE ErrorTask, and sends the error to ErrorReporter and the error
 * log. Every tag and message text is produced at runtime by decodeString from seed and shift
 * values computed through platform calls. Static counters are shared by all instances and updated
 * on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ReportAction extends ScriptFunction
{
    /**
     * Written as (decodeCounter + offset) % 128 inside decodeString, so it stays in 0..127; it is
     * static and shared by every caller without synchronization.
     */
    private static int decodeState;
    /**
     * Alternates with decodeState: each of the two is derived from the other and reduced modulo
     * 128.
     */
    private static int decodeCounter = 1;
    /**
     * Read by execute and reportError to update flowState modulo 128; like the decode counters, it
     * is static and unsynchronized.
     */
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Before keyInt, keyChar and keyLong are used in the final XOR of each decoded char, each one
     * is masked with the same 64-bit constant.
     */
    private static int keyInt = -2053213050;
    private static char keyChar = '\ud522';
    private static long keyLong = -6542782394566060766L;
    /**
     * Supplies the target, controller and event key that both callbacks report on.
     */
    private ReportTask parent;

    public ReportAction(ReportTask parent) {
        this.parent = parent;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(char seed, int shift, String table, String key, String encodedText, Object[] out) {
        try {
            // Updates the shared counter on entry. The parity result is computed but never read
            // afterwards.
            int round = decodeCounter + 69;
            decodeState = round % 128;
            int parity = round % 2;
            // A null text or key passes through as null instead of being converted, so a null
            // argument only fails later when its length is read.
            char[] encoded = (char[]) ((encodedText != null ? 1 : 0) != 0 ? encodedText.toCharArray() : encodedText);
            char[] keySource = (char[]) ((key != null ? 1 : 0) != 0 ? key.toCharArray() : key);
            Object tableObject;
            if (table != null) {
                int tableRound = decodeState + 111;
                decodeCounter = tableRound % 128;
                if ((tableRound % 2 == 0 ? 0 : 1) == 0) {
                    table.toCharArray();
                    throw null;
                }
                tableObject = table.toCharArray();
            } else {
                tableObject = table;
            }
            char[] tableSource = (char[]) tableObject;
            // Holds the loop position (index) and the last value produced by the reflective mixing
            // call (value); the reflective helpers read and advance this state.
            CipherState state = new CipherState();
            int keyLength = keySource.length;
            char[] keyBuf = new char[keyLength];
            int tableLength = tableSource.length;
            char[] tableBuf = new char[tableLength];
            // The key and table are worked on as copies, so the caller's strings and arrays are
            // never changed by the mixing below.
            System.arraycopy(keySource, 0, keyBuf, 0, keyLength);
            System.arraycopy(tableSource, 0, tableBuf, 0, tableLength);
            // The seed changes only the first key char and the shift only the third table char, so
            // different seed and shift values decode the same inputs differently.
            keyBuf[0] ^= seed;
            tableBuf[2] += (char) shift;
            int decodedLength = encoded.length;
            char[] decoded = new char[decodedLength];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Ends the loop once every encoded char has a decoded counterpart; the output
                // length always equals the encoded text's length.
                if ((state.index < decodedLength ? 1 : 0) != 1) {
                    out[0] = new String(decoded);
                    return;
                }
                int loopRound = decodeState + 33;
                decodeCounter = loopRound % 128;
                int loopParity = loopRound % 2;
                Map map;
                int tableIndex;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each looked-up Method is stored in the shared ReflectionCache.methods map
                    // under a fixed int key, so the reflective lookup runs only on the first call
                    // and later calls reuse the cached method.
                    map = ReflectionCache.methods;
                    Object method = map.get(844572084);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                                (char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 41))
                                .getMethod("", Object.class);
                        map.put(844572084, method);
                    }
                    // Two reflective calls on the cipher state each produce an index: tableIndex
                    // is then used to read tableBuf, and keyIndex to read and write keyBuf.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] keyArgs = {state};
                    Object keyMethod = map.get(-204678676);
                    if (keyMethod == null) {
                        keyMethod = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                41 - View.getDefaultSize(0, 0))).getMethod("", Object.class);
                        map.put(-204678676, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Each key char is multiplied by 32718 before being passed to the mixing calls;
                // the key is read cyclically through index % 4.
                int mixedKey = keyBuf[state.index % 4] * 32718;
                char tableChar = tableBuf[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = map.get(786100179);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class ownerClass = (Class) ReflectionCache.loadClass(1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Class[] paramTypes = new Class[3];
                        paramTypes[0] = Object.class;
                        paramTypes[2] = paramTypes[1] = int.class;
                        method = ownerClass.getMethod("", paramTypes);
                        map.put(786100179, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int mixedKeyAtIndex = keyBuf[keyIndex] * 32718;
                char tableCharAtIndex = tableBuf[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharAtIndex;
                    args[0] = mixedKeyAtIndex;
                    Object method = map.get(1393811622);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) Drawable.resolveOpacity(0, 0),
                                View.MeasureSpec.getSize(0) + 41);
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = ownerClass.getMethod("", paramTypes);
                        map.put(1393811622, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The mixed char replaces a table entry and state.value replaces a key entry, so
                // every decoded char depends on all the ones before it.
                tableBuf[keyIndex] = mixedChar;
                char stateChar = keyBuf[keyIndex] = state.value;
                int position = state.index;
                // Each output char is the XOR of the updated key char, the encoded char and the
                // three masked static key fields, truncated to 16 bits.
                long mixed = stateChar ^ encoded[position] ^ (keyLong ^ 0xa5335e13c935d522L);
                decoded[position] = (char) (int) ((int) (keyInt ^ 0xa5335e13c935d522L) ^ mixed ^ (char) (int) (keyChar ^ 0xa5335e13c935d522L));
                state.index = position + 1;
            }
            // Reflective invoke wraps errors in InvocationTargetException; rethrowing the cause
            // surfaces the error the invoked method itself raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones, without declaring them on
            // decodeString.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The target's data is initialised before the success event is posted and the log line is
        // built.
        parent.target.initData();
        final EventDispatcher eventDispatcher = AdQualityController.getEventReporter(parent.controller);
        final String key = parent.key;
        final Events.Priority priority = Events.Priority.DEFAULT;
        // The event is dispatched on the main thread; the log line below is built on the calling
        // thread and does not wait for it.
        ThreadHelper.runOnMainThread(new ReportEvent(eventDispatcher, key, priority));

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The seed is 18454 adjusted by the sign (-1, 0 or 1) of a platform value, so the
        // adjustment always lies in that range.
        char tagSeed = (char) (18454 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int tagShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] tagOut = new Object[1];
        decodeString(tagSeed, tagShift, "\0\0\0\0", "", "", tagOut);
        // Decoded strings are interned, so repeated reports share a single String instance for
        // each tag.
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder stringBuilder = new StringBuilder();
        Object[] hashArgs = new Object[1];
        Object[] dispatchArgs = new Object[1];
        // The same target object serves both as the argument to dispatch and as the input to the
        // reflective System call, whose int result is passed as dispatch's last argument.
        hashArgs[0] = dispatchArgs[0] = parent.target;
        Class[] paramTypes = {Object.class};
        StringBuilder withTarget = stringBuilder.append((String) TrackerController.dispatch(dispatchArgs, -1388582175, 1388582177,
                ((Integer) System.class.getMethod("", paramTypes).invoke(null, hashArgs)).intValue()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char messageSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int messageShift = -1743723371 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
        Object[] messageOut = new Object[1];
        decodeString(messageSeed, messageShift, "\0\0\0\0", "", "", messageOut);
        // The info line is the text that dispatch returns for the target, followed by the decoded
        // suffix.
        AdQualityLogger.logInfo(logTag, withTarget.append(((String) messageOut[0]).intern()).toString());
        // Advances the shared flow counter on the way out; the parity is computed but not read.
        int round = flowCounter + 47;
        flowState = round % 128;
        int parity = round % 2;
    }

    @Override
    public final void reportError(Throwable t) {
        try {
            int round = flowCounter + 73;
            flowState = round % 128;
            int parity = round % 2;
            int oddResult = 1;
            try {
                // Looks up the target's cached config by id and adds a false entry under the
                // decoded key; this relies on an entry having been cached for that id.
                JSONObject jSONObject = (JSONObject) AdQualityController.getCachedConfigs(parent.controller).get(parent.target.getId());
                char keySeed = (char) (KeyEvent.keyCodeFromString("") + 14411);
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                Object[] keyOut = new Object[1];
                decodeString(keySeed, offsetAfter, "\0\0\0\0", "", "", keyOut);
                jSONObject.put(((String) keyOut[0]).intern(), false);
            } catch (JSONException e) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char tagSeed = (char) (18454 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                Object[] tagOut = new Object[1];
                decodeString(tagSeed, normalizeMetaState, "\0\0\0\0", "", "", tagOut);
                String logTag = ((String) tagOut[0]).intern();
                char messageSeed = (char) (21941 - android.os.Process.getGidForName(""));
                int messageShift = ViewConfiguration.getTapTimeout() >> 16;
                Object[] messageOut = new Object[1];
                decodeString(messageSeed, messageShift, "\0\0\0\0", "", "", messageOut);
                AdQualityLogger.logThrowable(logTag, ((String) messageOut[0]).intern(), e);
            }
            final EventDispatcher eventDispatcher2 = AdQualityController.getEventReporter(parent.controller);
            final String key2 = parent.key;
            final Events.Event failureEvent = Events.Event.FAILURE;
            // The FAILURE event is posted to the main thread before the error is logged, so
            // listeners are notified even if the logging below throws.
            ThreadHelper.runOnMainThread(new ErrorTask(eventDispatcher2, key2, failureEvent));

            float minVolume = AudioTrack.getMinVolume();
            char tagSeed = (char) (18454 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int tagShift = android.os.Process.myTid() >> 22;
            Object[] tagOut = new Object[1];
            decodeString(tagSeed, tagShift, "\0\0\0\0", "", "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            // The first message has the form decoded prefix, then the dispatch text for the
            // target, then the decoded suffix; it goes to ErrorReporter together with the original
            // throwable.
            StringBuilder stringBuilder = new StringBuilder();
            char prefixSeed = (char) (52945 - KeyEvent.getDeadChar(0, 0));
            int prefixShift = 1366743835 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] prefixOut = new Object[1];
            decodeString(prefixSeed, prefixShift, "\0\0\0\0", "", "", prefixOut);
            StringBuilder withPrefix = stringBuilder.append(((String) prefixOut[0]).intern());
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            hashArgs[0] = dispatchArgs[0] = parent.target;
            Class[] paramTypes = {Object.class};
            StringBuilder withTarget = withPrefix.append((String) TrackerController.dispatch(dispatchArgs, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", paramTypes).invoke(null, hashArgs)).intValue()));
            char suffixSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int suffixShift = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] suffixOut = new Object[1];
            decodeString(suffixSeed, suffixShift, "\0\0\0\0", "", "", suffixOut);
            // The suffix and the builder are joined by soo008h73i before being passed to report
            // along with the throwable and three true flags.
            ErrorReporter.report(logTag, soo003hi87_2.soo008h73i((String) suffixOut[0], withTarget), t, true, true, true);

            char secondTagSeed = (char) TextUtils.getOffsetBefore("", 0);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] secondTagOut = new Object[1];
            decodeString(secondTagSeed, offsetBefore, "\0\0\0\0", "", "", secondTagOut);
            String secondLogTag = ((String) secondTagOut[0]).intern();
            // Builds a second message with the same prefix, target text and suffix pattern, using
            // different seeds, and sends it to the error log without the throwable.
            StringBuilder secondBuilder = new StringBuilder();
            char secondPrefixSeed = (char) (25905 - TextUtils.indexOf("", '0', 0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int secondPrefixShift = -822358745 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] secondPrefixOut = new Object[1];
            decodeString(secondPrefixSeed, secondPrefixShift, "\0\0\0\0", "", "", secondPrefixOut);
            StringBuilder secondWithPrefix = secondBuilder.append(((String) secondPrefixOut[0]).intern());
            Object[] secondHashArgs = new Object[1];
            Object[] secondDispatchArgs = new Object[1];
            secondHashArgs[0] = secondDispatchArgs[0] = parent.target;
            Class[] secondParamTypes = {Object.class};
            StringBuilder secondWithTarget = secondWithPrefix.append((String) TrackerController.dispatch(secondDispatchArgs, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", secondParamTypes).invoke(null, secondHashArgs)).intValue()));
            char secondSuffixSeed = (char) View.getDefaultSize(0, 0);
            int secondSuffixShift = -179166241 - TextUtils.indexOf("", '0', 0, 0);
            Object[] secondSuffixOut = new Object[1];
            decodeString(secondSuffixSeed, secondSuffixShift, "\0\0\0\0", "", "", secondSuffixOut);
            AdQualityLogger.logError(secondLogTag, secondWithTarget.append(((String) secondSuffixOut[0]).intern()).toString());
            int endRound = flowCounter + 27;
            flowState = endRound % 128;
            if ((endRound % 2 == 0 ? 0 : oddResult) != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // Whatever the failure reporting itself throws, including checked reflection
            // exceptions, is rethrown to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast and inferred type parameter let a checked throwable leave a method
     * without a throws clause; the RuntimeException return type allows callers to write throw
     * sneakyThrow(...) so the compiler treats that line as terminal.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
