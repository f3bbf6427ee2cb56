/*
 * Dispatches asynchronous fetch requests and returns any cached response straight away.
 * sendRequest rejects decoders with an empty prefix or suffix and computes a cache key with
 * StringDecoder2.assemble. It then either queues the request in pendingTasks or runs
 * executeRequest at once, depending on AdQualityConfig.isLoading(). The callback registered in the
 * constructor drains pendingTasks when AdQualityConfig fires its event. executeRequest builds the
 * request URL from the session token and the decoder path and, only when the config is both
 * enabled and active, hands a RequestTask to TimeProvider.runTask. String constants come from
 * decode, which reads decodeKey, so the static initializer sets that key before anything else.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class to manage all AdRequests.
 */
public final class AdRequestManager {

    /**
     * Seed read by decode both as a direct argument and XORed into the initialization key;
     * initDecodeKey must have assigned it before the first decode call.
     */
    private static long decodeKey;

    /**
     * Set once during class initialization and read by getBaseUrl, which RequestTask passes to
     * TimeProvider.buildUrl when rebuilding a response.
     */
    private static String baseUrl;

    /**
     *  Pending tasks to resume when AdQualityConfig is ready
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Read only through the synchronized getSessionToken and placed at the start of every request
     * URL in executeRequest.
     */
    private String sessionToken;

    /**
     * Response cache for this manager: sendRequest reads it with lookup(request), and RequestTask
     * writes fetched bodies into it with putEntry(hash, body) under the same key.
     */
    private AsyncTaskRunner requestConfig;
    private AdTracker listener;

    static {
        // Runs first because the decode call below reads decodeKey.
        initDecodeKey();
        Object[] result = new Object[1];
        decode("", -1 - android.os.Process.getGidForName(""), result);
        // decode leaves its result in result[0]; intern returns the canonical instance of that
        // text.
        baseUrl = ((String) result[0]).intern();
    }

    public AdRequestManager(Context context, AdTracker listener, String token) {
        Object[] firstResult = new Object[1];
        decode("", View.MeasureSpec.getMode(0), firstResult);
        String firstArgument = ((String) firstResult[0]).intern();
        Object[] secondResult = new Object[1];
        decode("", ViewConfiguration.getMinimumFlingVelocity() >> 16, secondResult);
        String secondArgument = ((String) secondResult[0]).intern();
        // Both strings decoded just above configure the cache runner, together with the caller's
        // context.
        requestConfig = new AsyncTaskRunner(context, firstArgument, secondArgument);
        this.listener = listener;
        this.sessionToken = token;
        final AdRequestManager manager = this;
        // Registered on the shared AdQualityConfig singleton, so queued requests are replayed
        // whenever that config fires its event.
        AdQualityConfig.getInstance().registerCallback(
            new Callback() {
                @Override
                public void onEvent() {
                    ArrayList<Runnable> tmpList;
                    // The snapshot and clear happen under the manager's monitor, the same lock
                    // sendRequest holds while adding. Each task added under that lock either falls
                    // into this snapshot or stays in the list for a later event.
                    synchronized (manager) {
                        tmpList = new ArrayList<>(getPendingTasks(manager));
                        getPendingTasks(manager).clear();
                    }

                    // Tasks run after the lock is released, so other threads calling sendRequest
                    // are not blocked while queued requests are dispatched.
                    for (Runnable task : tmpList) {
                        task.run();
                    }
                }
            });
    }

    // Decodes an encoded string constant into out[0].
    private static void decode(String data, int offset, Object[] out) {
        // Builds a char buffer from the input, the offset and the key decodeKey ^
        // 0x98c59936b5d190bfL. From index 4 onward it replaces each char with the result of a
        // reflectively invoked static method. A second reflective call then advances
        // state.position. The text after the first four chars becomes out[0].
        try {
            char[] chars = data != null ? data.toCharArray() : null;
            StreamCipherState state = new StreamCipherState();
            char[] buffer = StreamCipherState.initialize(decodeKey ^ 0x98c59936b5d190bfL, chars, offset);
            // Positions 0 to 3 act as a repeating mask read through position % 4, so the output
            // starts at 4. For example, position 9 is XORed with buffer[1].
            state.position = 4;
            Throwable error;
            while (true) {
                int position = state.position;
                if (position >= buffer.length) {
                    // The four-char head is dropped from the result, so a buffer of length 4
                    // yields an empty string.
                    out[0] = new String(buffer, 4, buffer.length - 4);
                    return;
                }
                // index counts from zero within the payload: position 4 gives index 0, position 5
                // gives index 1.
                int index = state.index = position - 4;
                long value = buffer[position] ^ buffer[position % 4];
                long step = index;
                long key = decodeKey;
                Map map;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = step;
                    args[0] = value;
                    // The method is looked up with findClass and getMethod only on the first use
                    // of this id. Later calls reuse the entry stored in the shared
                    // ReflectionCache.methodCache.
                    map = ReflectionCache.methodCache;
                    Object method = map.get(983860882);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(TextUtils.getCapsMode("", 0, 0),
                                (char) Color.blue(0), Drawable.resolveOpacity(0, 0) + 41);
                        method = type.getMethod("", long.class, long.class, long.class);
                        map.put(983860882, method);
                    }
                    // The target is static, hence the null receiver, and returns a boxed Character
                    // that replaces buffer[position] below.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break;
                }
                buffer[position] = decoded;
                try {
                    // The loop makes progress only through this call, because nothing else in the
                    // loop body changes state.position.
                    Object[] args = {state, state};
                    Object method = map.get(-2082235053);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(Color.green(0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // The wrapped cause is rethrown when present, so callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetch an url asynchronously.
     *
     * @param url - url to fetch
     * @return the cached response for this request, or null
     */
    public final String fetch(String url, String hash, ResponseCallback callback) {
        // Wraps url and hash in an XorDecoder and takes the normal sendRequest path, including the
        // empty-prefix or empty-suffix check and the queueing.
        return sendRequest(new StringDecoder2.XorDecoder(url, hash), callback);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * args must hold the manager, the decoder and the callback at indexes 0, 1 and 2.
     */
    public static Object executeRequest(Object[] args, int low, int high, int identity)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AdRequestManager manager = (AdRequestManager) args[0];
        StringDecoder2 decoder = (StringDecoder2) args[1];
        ResponseCallback callback = (ResponseCallback) args[2];
        String path = decoder.getPath();
        StringBuilder builder = new StringBuilder().append(manager.getSessionToken());
        Object[] separator = new Object[1];
        decode("", View.resolveSizeAndState(0, 0, 0), separator);
        // The URL comes from soo003hi87_2.soo008h7i3, given a decoded separator string, a builder
        // already holding the session token, and the decoder's path.
        String url = soo003hi87_2.soo008h7i3((String) separator[0], builder, path);
        // Uses the same assemble call as sendRequest, so this hash equals the cache key that
        // sendRequest looks up, and RequestTask later stores the fetched body under it.
        String hash = (String) StringDecoder2.assemble(new Object[]{decoder}, -173490334, 173490334,
                ((Integer) System.class.getMethod("identityHashCode", Object.class)
                        .invoke(null, new Object[]{decoder})).intValue());
        // If the config is disabled or inactive, the request is dropped with no callback and the
        // method returns null.
        if (AdQualityConfig.getInstance().isEnabled()) {
            if (AdQualityConfig.getInstance().isActive()) {
                // The four varargs arrive in RequestTask.doInBackground as params[0] to params[3]
                // in this order: url, decoder, hash, callback.
                TimeProvider.runTask(new RequestTask(manager), url, decoder, hash, callback);
            }
        }
        return null;
    }

    /**
     * These static accessors give RequestTask and the anonymous task classes access to the private
     * state.
     */
    public static List<Runnable> getPendingTasks(AdRequestManager manager) {
        return manager.pendingTasks;
    }

    public static AdTracker getListener(AdRequestManager manager) {
        return manager.listener;
    }

    public static AsyncTaskRunner getRequestConfig(AdRequestManager manager) {
        return manager.requestConfig;
    }

    /**
     * Static form of runRequest, used by deferred tasks that hold the manager only as a captured
     * variable.
     */
    public static void runRequestFor(AdRequestManager manager, StringDecoder2 decoder, ResponseCallback callback)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {manager, decoder, callback};
        executeRequest(args, -973876759, 973876759,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, manager)).intValue());
    }

    public static void initDecodeKey() {
        decodeKey = 5465064354015287211L;
    }

    /**
     * Synchronized on the same monitor that guards pendingTasks.
     */
    private synchronized String getSessionToken() {
        return sessionToken;
    }

    private void runRequest(StringDecoder2 request, ResponseCallback callback)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, request, callback};
        executeRequest(args, -973876759, 973876759,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Main method for adding requests after decoding (where enabled and manager is ready).
     *
     * @param decoder a StringDecoder for this request.
     * @param callback the callback calls on completion.
     * @return the cached response, or null if the request is incomplete
     */
    public final String sendRequest(final StringDecoder2 decoder, final ResponseCallback callback) {
        try {
            // A decoder with an empty or null prefix or suffix produces null: nothing is queued
            // and nothing is sent.
            if (TextUtils.isEmpty(decoder.getPrefix()) || TextUtils.isEmpty(decoder.getSuffix())) {
                return null;
            }

            String request = (String) StringDecoder2.assemble(new Object[]{decoder}, -173490334, 173490334,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, decoder))
                            .intValue());

            boolean bManagerReady;
            final AdRequestManager manager = this;
            // The choice between queueing and running is made under the same lock the config
            // callback uses to drain the list, so a task cannot be added after a drain has taken
            // its snapshot without being kept for the next event.
            synchronized (this) {
                // When isLoading() returns false the request is deferred as a ScriptFunction. When
                // it returns true the request is dispatched right after the lock is released.
                if (!AdQualityConfig.getInstance().isLoading()) {
                    pendingTasks.add(new ScriptFunction() {
                        @Override
                        public void execute() throws IllegalAccessException, NoSuchMethodException,
                                InvocationTargetException {
                            runRequestFor(manager, decoder, callback);
                        }
                    });
                    bManagerReady = false;
                } else {
                    bManagerReady = true;
                }
            }

            // Dispatch happens outside the synchronized block, so the lock is not held during
            // executeRequest.
            if (bManagerReady) {
                Object[] args = {this, decoder, callback};
                executeRequest(args, -973876759, 973876759,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
            }

            // Returns whatever the cache holds for this key, whether the request was dispatched or
            // queued. A fresh body arrives later through the callback.
            return requestConfig.lookup(request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
