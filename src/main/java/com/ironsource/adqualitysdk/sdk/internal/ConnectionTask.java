/*
 * Handles one network broadcast after NetworkReceiver.onReceive has handed it off. It compares the
 * intent's action with a decoded action string and ignores any other action. On a match it logs,
 * then checks a decoded boolean extra. If the extra is set it posts a ReenableTask; otherwise it
 * asks NetworkReceiver.checkNetwork about the active network and posts a DisableTask or an
 * EnableTask. Each follow-up task runs on the main thread and reads the receiver field captured
 * here. An Exception raised while handling is logged through ErrorReporter instead of reaching the
 * caller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Called when information about the network has changed.
 */
final class ConnectionTask extends ScriptFunction {

    // Counters driving the branch checks of the decoder and execute().
    private static int decodeState;
    private static int decodeCounter = 1;
    private static int stepCounter = 1;
    /**
     * Seed mixed with a constant to build the key passed to KeyState.prepare, and also passed
     * unchanged as the third argument of every per-character transform.
     */
    private static long keySeed = -8418041568886780181L;
    private static int stepState;
    /**
     * Package-visible so the EnableTask, DisableTask and ReenableTask built from this task can
     * reach the receiver whose state and listeners they update.
     */
    final NetworkReceiver receiver;
    private Intent intent;
    private Context context;

    /**
     * Built by NetworkReceiver.onReceive for each broadcast; nothing happens until execute runs.
     */
    public ConnectionTask(
            NetworkReceiver receiver,
            Intent intent,
            Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    /**
     * Decodes an obfuscated string into out[0].
     */
    private static void decodeString(String encoded, int offset, Object[] out) {
        // Any Throwable, including the cause unwrapped from a reflective call, leaves through
        // sneakyThrow, so this method declares no checked exceptions.
        try {
            char[] chars;
            if (encoded != null) {
                int step = decodeCounter + 57;
                decodeState = step % 128;
                int parity = step % 2;
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }
            KeyState state = new KeyState();
            // The working array from KeyState.prepare keeps its first four slots as a key; later
            // slots are decoded against them and the four are dropped from the result.
            char[] decoded = KeyState.prepare(keySeed ^ 0x98c59936b5d190bfL, chars, offset);
            // Decoding starts at index 4 because indices 0 to 3 hold the key.
            state.position = 4;
            int step = decodeState + 13;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (true) {
                int position = state.position;
                if (position >= decoded.length) {
                    break;
                }
                int loopStep = decodeCounter + 93;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                // keyIndex counts decoded characters from zero: position 4 gives 0, and position 7
                // gives 3.
                int keyIndex = state.keyIndex = position - 4;
                // Each character is XORed with one of the four key slots chosen by position modulo
                // 4; for example, position 9 uses slot 1.
                long value = decoded[position] ^ decoded[position % 4];
                long index = keyIndex;
                long seed = keySeed;
                Map map;
                char mapped;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = index;
                    args[0] = value;
                    map = ReflectionCache.methodCache;
                    // The transform is looked up once and cached in ReflectionCache.methodCache
                    // under a fixed integer key, so later characters and later calls skip the
                    // reflective lookup.
                    Object method = map.get(983860882);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The class comes from ReflectionCache.loadClass with arguments built from
                        // platform calls; it has to expose a static method taking three longs and
                        // returning a Character.
                        Class type = (Class) ReflectionCache.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0), 40 - ImageFormat.getBitsPerPixel(0));
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        method = type.getMethod("", types);
                        map.put(983860882, method);
                    }
                    // Called statically with value, index and seed in argument slots 0, 1 and 2.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the real error, and a Throwable with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Only positions 4 and above are overwritten, so the key slots 0 to 3 keep their
                // values for every later position.
                decoded[position] = mapped;
                try {
                    // The loop ends only when state.position reaches decoded.length, and nothing
                    // else in this method changes position, so this call must move it forward.
                    Object[] args = {state, state};
                    Object method = map.get(-2082235053);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                41 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                        map.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result leaves out the four key slots: a working array of 10 characters yields a
            // 6-character string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void execute() {
        try {
            // A null action throws at equals below, and the catch block logs it.
            final String act = intent.getAction();
            float minVolume = AudioTrack.getMinVolume();
            int actionOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] actionOut = new Object[1];
            decodeString("", actionOffset, actionOut);
            // Broadcasts with any other action return here without logging or posting a task.
            if (!act.equals(((String) actionOut[0]).intern())) {
                return;
            }
            String tag = NetworkReceiver.getLogTag();
            int messageOffset = android.os.Process.myTid() >> 22;
            Object[] messageOut = new Object[1];
            decodeString("", messageOffset, messageOut);
            Logger.logInfo(tag, ((String) messageOut[0]).intern());
            Intent received = intent;
            int extraOffset = ExpandableListView.getPackedPositionType(0L);
            Object[] extraOut = new Object[1];
            decodeString("", extraOffset, extraOut);
            // When the decoded extra is true, the network check is skipped and ReenableTask
            // notifies listeners before marking the receiver disconnected.
            if (received.getBooleanExtra(((String) extraOut[0]).intern(), false)) {
                String noConnectionTag = NetworkReceiver.getLogTag();
                float noConnectionVolume = AudioTrack.getMinVolume();
                int noConnectionOffset = noConnectionVolume > 0.0F ? 1 : noConnectionVolume == 0.0F ? 0 : -1;
                Object[] noConnectionOut = new Object[1];
                decodeString("", noConnectionOffset, noConnectionOut);
                Logger.logInfo(noConnectionTag, ((String) noConnectionOut[0]).intern());
                // State changes and listener calls are posted to the main thread and never run on
                // the thread executing this task.
                ScriptCallbacks.runOnMainThread(new ReenableTask(this));
                int step = stepCounter + 123;
                stepState = step % 128;
                int parity = step % 2;
                return;
            }
            // A null or disconnected active network posts DisableTask; a connected one falls
            // through to EnableTask.
            if (!NetworkReceiver.checkNetwork(receiver, context)) {
                ScriptCallbacks.runOnMainThread(new DisableTask(this));
                return;
            }
            ScriptCallbacks.runOnMainThread(new EnableTask(this));
        } catch (final Exception more) {
            String tag = NetworkReceiver.getLogTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int errorOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
            Object[] errorOut = new Object[1];
            decodeString("", errorOffset, errorOut);
            ErrorReporter.logError(tag, ((String) errorOut[0]).intern(), more, false);
            return;
        }
        int step = stepState + 67;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int divided = 59 / 0;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(t), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
