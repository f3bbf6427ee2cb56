/*
 * Accepts ad-event send requests and runs each one on a background SendTask, keeping one
 * NetworkReceiver per tracker that SendTask reads through storeOf. send() wraps its payload in a
 * ResultProvider that builds the Event lazily. sendInternal() hands callback and provider to
 * ThreadHelper only while initialized is false; after start() sets it, sends just log an error.
 * track() and dispatch() are static entry points that pass an argument array through runSend back
 * into sendInternal, and SendTask uses this route to re-queue a send once connectivity returns.
 * Log messages and the shared tag come from decodeString, which rebuilds text from charTable
 * through methods looked up reflectively and cached in ReflectCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class AdTracker {

    /**
     * Interface between the ad tracker and the actual runner code.
     */
    public interface ResultProvider {
        /**
         * Called on the background thread inside SendTask.runTask, and only after the store
         * reports a connection. A null return leads to an onFailure with a null event, and a
         * thrown exception leads to onFailure with the exception's message.
         */
        Event provide();
    }

    private static int counterA;
    private static int counterB = 1;
    private static int callIndex = 1;
    /**
     * Source characters for decodeString, filled by initCharTable in the static initializer. Each
     * decode maps every entry again before taking its slice.
     */
    private static char[] charTable;
    /**
     * Log tag shared by every message this tracker and SendTask write; it is decoded once when the
     * class loads and then interned.
     */
    private static String tag;
    private static int nextIndex;
    /**
     * Gate read by sendInternal: sends go to a background SendTask only while this is false, and
     * start() sets it to true.
     */
    private boolean initialized = false;
    /**
     * Connectivity source, built from the application context. SendTask reaches it through storeOf
     * to check isConnected and to register a one-shot listener.
     */
    private NetworkReceiver store;

    static {
        // Must run before decodeString, which reads charTable.
        initCharTable();
        int[] layout = {};
        Object[] out = new Object[1];
        decodeString(true, layout, "", out);
        // Interning lets every log call share one String instance for the tag.
        tag = ((String) out[0]).intern();
        int step = callIndex + 113;
        nextIndex = step % 128;
        int parity = step % 2;
    }

    public AdTracker(Context applicationContext) {
        store = new NetworkReceiver(applicationContext.getApplicationContext());
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(boolean interleave, int[] layout, String text, Object[] out) {
        try {
            Object textObject = text;
            if (text != null) {
                int step = counterB + 93;
                counterA = step % 128;
                int parity = step % 2;
                textObject = text.getBytes("");
                int step2 = counterB + 21;
                counterA = step2 % 128;
                int parity2 = step2 % 2;
            }
            // From here on, bytes is either null, which skips the per-position selection step
            // below, or a selector array with one byte per output position up to dataLen.
            byte[] bytes = (byte[]) textObject;
            BlockCipher blockCipher = new BlockCipher();
            int index = 0;
            // The four layout ints give the start offset and char count of the slice taken from
            // the mapped table, the amount later subtracted from every char, and the offset used
            // by the rearranging step.
            int dataOff = layout[0];
            int dataLen = layout[1];
            int keyOff = layout[2];
            int halfRound = layout[3];
            char[] chars = charTable;
            Throwable error;
            decode: {
                // Every charTable entry is first passed through the single-int method cached under
                // key 123012079. The mapped copy replaces only the local reference, so charTable
                // itself keeps its content.
                if ((chars != null ? 17 : 56) == 17) {
                    int tableLength = chars.length;
                    char[] dirChars = new char[tableLength];
                    for (; index < tableLength; index++) {
                        int step = counterB + 69;
                        counterA = step % 128;
                        int parity = step % 2;
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectCache.cache;
                            // The Method is resolved on the first cache miss and then reused from
                            // ReflectCache.cache by every later character and every later call.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int tidShift = android.os.Process.myTid() >> 22;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectCache.loadClass(tidShift,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        dirChars[index] = charValue;
                    }
                    chars = dirChars;
                }
                char[] revChars = new char[dataLen];
                // Takes dataLen chars starting at dataOff; the range must lie inside the mapped
                // table or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(chars, dataOff, revChars, 0, dataLen);
                // Each position is rewritten by one of two two-int methods, chosen by whether its
                // selector byte equals 1, and is fed the previous output char in xorChar. Every
                // char therefore depends on the one produced before it, and the first position
                // gets '\0'.
                if (bytes != null) {
                    char[] decBuffer = new char[dataLen];
                    blockCipher.roundKeyC = 0;
                    char xorChar = '\0';
                    while (true) {
                        // blockCipher.roundKeyC is the loop cursor, and this loop never increments
                        // it itself. The method cached under -811294887, which receives
                        // blockCipher, is what moves the cursor forward.
                        int position = blockCipher.roundKeyC;
                        if (position >= dataLen) {
                            int step = counterA + 21;
                            counterB = step % 128;
                            int parity = step % 2;
                            // decBuffer becomes the working text once every position has been
                            // produced.
                            revChars = decBuffer;
                            break;
                        }
                        if ((bytes[position] == 1 ? 0 : 1) != 1) {
                            char current = revChars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) xorChar;
                                args[0] = (int) current;
                                Map cache = ReflectCache.cache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int alpha = Color.alpha(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectCache.loadClass(alpha,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", "", 0) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decBuffer[position] = charValue;
                        } else {
                            char current = revChars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) xorChar;
                                args[0] = (int) current;
                                Map cache = ReflectCache.cache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class owner = (Class) ReflectCache.loadClass(TextUtils.indexOf("", ""),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decBuffer[position] = charValue;
                        }
                        // Remembers the char just produced so that the next position is combined
                        // with it.
                        xorChar = decBuffer[blockCipher.roundKeyC];
                        try {
                            Object[] args = {blockCipher, blockCipher};
                            Map cache = ReflectCache.cache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass(ViewConfiguration.getFadingEdgeLength()
                                        >> 16, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        Color.argb(0, 0, 0, 0) + 41)).getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                // A positive halfRound rearranges revChars using halfRound as the offset; zero or
                // a negative value leaves the order unchanged.
                if ((halfRound > 0 ? 92 : 79) == 92) {
                    int step = counterA + 17;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        char[] halfBuffer = new char[dataLen];
                        System.arraycopy(revChars, 0, halfBuffer, 1, dataLen);
                        int shifted = dataLen << halfRound;
                        System.arraycopy(halfBuffer, 1, revChars, shifted, halfRound);
                        System.arraycopy(halfBuffer, halfRound, revChars, 1, shifted);
                    } else {
                        char[] halfBuffer = new char[dataLen];
                        soo003hi87_2.soo008ih37(revChars, 0, halfBuffer, 0, dataLen, dataLen, halfRound, halfBuffer, 0,
                                revChars, halfRound, halfBuffer, halfRound, revChars, 0);
                    }
                }
                // With interleave set, the chars are reversed, so "abc" becomes "cba". The
                // position is written to blockCipher.roundKeyC on each pass before being read
                // back.
                if (interleave) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    char[] evenChars;
                    int position;
                    if (step % 2 == 0) {
                        evenChars = new char[dataLen];
                        position = 0;
                    } else {
                        position = 0;
                        evenChars = new char[dataLen];
                    }
                    while (true) {
                        blockCipher.roundKeyC = position;
                        position = blockCipher.roundKeyC;
                        if ((position < dataLen ? 0 : 1) == 1) {
                            break;
                        }
                        evenChars[position] = revChars[dataLen - position - 1];
                        position++;
                    }
                    revChars = evenChars;
                }
                // Subtracts layout[2] from every char: with 3, the char 'd' (100) becomes 'a'
                // (97). Char arithmetic wraps, so 1 minus 3 gives 0xFFFE.
                if (keyOff > 0) {
                    blockCipher.roundKeyC = 0;
                    while (true) {
                        int position = blockCipher.roundKeyC;
                        if ((position < dataLen ? 11 : 59) != 11) {
                            break;
                        }
                        revChars[position] -= layout[2];
                        position++;
                        blockCipher.roundKeyC = position;
                        int step = counterB + 11;
                        counterA = step % 128;
                        int parity = step % 2;
                    }
                }
                out[0] = new String(revChars);
                return;
            }
            // Reached only after a reflective step failed. The cause of a wrapping exception is
            // rethrown in preference to the wrapper, so callers see the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the Throwable unchanged past checked-exception declarations; the
            // throw keyword here only satisfies the compiler.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ignores id, checksum and time and forwards args straight to runSend. args must be
     * {AdTracker, BatchCallback, ResultProvider} in that order, or the casts there fail with
     * ClassCastException.
     */
    public static Object dispatch(Object[] args, int id, int checksum, int time) {
        return runSend(args);
    }

    /**
     * Read by SendTask so its log lines carry the same tag as this class.
     */
    public static String getTag() {
        int step = nextIndex + 11;
        callIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return tag;
    }

    /**
     * Static accessor that gives SendTask the tracker's NetworkReceiver from the private field; it
     * returns the same object as getStore().
     */
    public static NetworkReceiver storeOf(AdTracker tracker) {
        int step = callIndex + 101;
        nextIndex = step % 128;
        int marker = step % 2 != 0 ? 59 : 91;
        NetworkReceiver receiver = tracker.store;
        if (marker != 91) {
            throw null;
        }
        return receiver;
    }

    /**
     * Same effect as calling sendInternal on tracker with a caller-supplied provider, routed
     * through dispatch. SendTask uses the same route to retry once the network is back.
     */
    public static void track(AdTracker tracker, BatchCallback callback, ResultProvider provider) {
        dispatch(new Object[]{tracker, callback, provider}, 534364860, -534364860, (int) System.currentTimeMillis());
    }

    /**
     * Called from the static initializer but public. Calling it again replaces charTable, and
     * every later decodeString call maps the new content.
     */
    public static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Unpacks the array built by track or by SendTask's listener and runs the send on the tracker
     * instance at index 0.
     */
    private static Object runSend(Object[] args) {
        AdTracker tracker = (AdTracker) args[0];
        BatchCallback callback = (BatchCallback) args[1];
        ResultProvider provider = (ResultProvider) args[2];
        int step = nextIndex + 65;
        callIndex = step % 128;
        int marker = step % 2 == 0 ? 71 : 3;
        tracker.sendInternal(callback, provider);
        if (marker == 71) {
            throw null;
        }
        return null;
    }

    /**
     * Unregisters the store and then sets initialized. From then on sendInternal starts no
     * background work and logs an error for each send instead.
     */
    public void start() {
        int step = callIndex + 39;
        nextIndex = step % 128;
        int parity = step % 2;
        store.unregister();
        initialized = true;
        int step2 = nextIndex + 65;
        callIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    public NetworkReceiver getStore() {
        int step = nextIndex + 85;
        callIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return store;
    }

    @TargetApi(3)
    public void send(final String pcode, final JSONObject payload, BatchCallback callback) {
        // TextUtils.isEmpty treats null and "" alike. Such a request is only logged at debug
        // level, and callback is never invoked.
        if (TextUtils.isEmpty(pcode)) {
            String logTag = tag;
            int[] layout = {};
            Object[] out = new Object[1];
            decodeString(true, layout,
                    "",
                    out);
            Logger.logDebug(logTag, ((String) out[0]).intern());
            int step = callIndex + 27;
            nextIndex = step % 128;
            int parity = step % 2;
            return;
        }

        // The provider defers HttpClient.buildEvent until SendTask has confirmed connectivity, so
        // the event is built on the background thread, not on the caller's.
        sendInternal(callback, new ResultProvider() {
            @Override
            public final Event provide() {
                return HttpClient.buildEvent(payload, pcode);
            }
        });
        int step = callIndex + 27;
        nextIndex = step % 128;
        int parity = step % 2;
    }

    private void sendInternal(BatchCallback callback, ResultProvider provider) {
        int step = callIndex + 93;
        int next = step % 128;
        nextIndex = next;
        int parity = step % 2;
        // Each send gets a new SendTask because an AsyncTask instance can execute only once.
        // callback and provider are passed in the order that doInBackground reads them.
        if ((initialized ? 0 : 1) != 0) {
            ThreadHelper.runOnBackgroundThread(new SendTask(this), callback, provider);
            int step2 = nextIndex + 55;
            callIndex = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        next += 103;
        callIndex = next % 128;
        int parity3 = next % 2;
        // No callback is invoked on this path; the caller sees only the error log.
        String logTag = tag;
        int[] layout = {};
        Object[] out = new Object[1];
        decodeString(true, layout,
                "",
                out);
        Logger.logError(logTag, ((String) out[0]).intern());
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
