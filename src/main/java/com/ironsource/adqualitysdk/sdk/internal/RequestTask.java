/*
 * Fetches one request URL off the main thread and routes the outcome. doInBackground unpacks the
 * URL, decoder, hash and callback and calls handleResponse; any exception is sent to ErrorReporter
 * with a decoded tag and message. handleResponse defers the work through enqueueRequest while the
 * listener's store is not ready. Otherwise it performs the HTTP request, rewrites the body with
 * parseResponse, checks that the body can be encoded in a decoded charset, caches it under the
 * hash and posts the callback to the main thread. A 403 or 404 on a URL containing a decoded
 * marker causes the decoder to be deactivated and resubmitted through manager.sendRequest.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The async task that fetches the urls asynchronously.
 */
final class RequestTask extends AsyncTask<Object, Object, Object> {
    /**
     * Key source for decodeBlocks. Every entry is passed through a reflective int-to-int method
     * before use, so the stored values are never used directly.
     */
    private static int[] blockKeys = {};
    /**
     * When useBytes is false, decodeChars reads the chars argument on this path.
     */
    private static boolean useChars = true;
    /**
     * Lookup table for decodeChars. Each call maps every entry through a reflective int-to-char
     * method and indexes the mapped copy, leaving this array unchanged.
     */
    private static char[] charTable = {};
    /**
     * Takes priority in decodeChars: when set, the bytes path runs and returns, so the chars and
     * int-code paths are not reached.
     */
    private static boolean useBytes = true;
    /**
     * Passed to a reflective int method whose result is subtracted from every table entry that
     * decodeChars reads.
     */
    private static int charOffset = 343349730;
    /**
     * Supplies the listener store, the response cache and the resubmission path used by
     * handleResponse and enqueueRequest.
     */
    final AdRequestManager manager;

    public RequestTask(AdRequestManager adRequestManager) {
        this.manager = adRequestManager;
    }

    // Decodes an encoded string constant given as packed int blocks into out[0].
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // Treats each pair of ints in data as one 64-bit block and runs it through 16 keyed rounds
        // followed by a final whitening step. Each block produces four output chars, and the
        // output is then cut to length chars.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int carries two 16-bit chars, so the output has room for twice as many
            // chars as there are ints.
            char[] output = new char[data.length * 2];
            int[] keys = blockKeys;
            Throwable error;
            decoding: {
                // The first pass over blockKeys determines keyCount, which sets the size of
                // roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classIndex = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.findClass(classIndex, classKey,
                                        40 - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decoding;
                        }
                        transformed[index] = value;
                    }
                    keys = transformed;
                }
                // roundKeys needs at least 18 entries, because the rounds read indexes 0 to 15 and
                // the final step reads 16 and 17.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = blockKeys;
                // The second pass transforms blockKeys again, and its result is what gets copied
                // into roundKeys.
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                int argb = Color.argb(0, 0, 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.findClass(argb,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        View.resolveSizeAndState(0, 0, 0) + 41)).getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decoding;
                        }
                        transformed[index] = value;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    int position = state.position;
                    // data must have an even length, since each block also reads data[position +
                    // 1].
                    if (position < data.length) {
                        int first = data[position];
                        // The high and low halves of data[position] become c0 and c1, and those of
                        // the next int become c2 and c3. For example, 0x00410042 splits into
                        // 0x0041 and 0x0042.
                        char c0 = block[0] = (char) (first >> 16);
                        char c1 = block[1] = (char) first;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        // Only the local copy moves forward to read the second int; state.position
                        // stays unchanged until the reflective advance below.
                        position++;
                        char c3 = block[3] = (char) data[position];
                        // left and right are rebuilt as the two 32-bit halves of the block from
                        // the four chars.
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // The round keys are permuted once before and once after each block, so
                        // every block sees the key order left by the previous one.
                        BlockCipherState.permuteKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with its round key and passes the mixed value
                            // and the state to a reflective method. Its result becomes the new
                            // right while the old right moves to left.
                            int mixed = BlockCipherState.mix(state.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(AndroidCharacter.getMirror('0') - 48,
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    map.put(10695560, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the 16 rounds the halves swap places, XORed with roundKeys[16] and
                        // roundKeys[17].
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // The unsigned shift keeps the sign bit from spreading into the high char.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.permuteKeys(roundKeys);
                        // Output is written at twice state.position, which lines up with each
                        // input int yielding two chars.
                        int outputPosition = state.position;
                        output[outputPosition * 2] = block[0];
                        output[outputPosition * 2 + 1] = block[1];
                        output[outputPosition * 2 + 2] = block[2];
                        output[outputPosition * 2 + 3] = block[3];
                        // This reflective call is what advances state.position; nothing else in
                        // the loop body changes it.
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable ex) {
                            error = ex;
                            break;
                        }
                    }
                    // Output is cut to length chars. For example, two input ints produce four
                    // chars, and a length of 4 keeps all of them.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // The wrapped cause of an invocation failure is rethrown when present, as in
            // AdRequestManager.decode.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string constant through the character table into out[0].
    private static void decodeChars(int[] codes, String chars, int offset, String bytes, Object[] out) {
        // Maps each input value through the transformed table and subtracts a reflectively derived
        // key, reading the input from last to first so the output comes out reversed. For example,
        // codes {5, 9} with offset 2 give result[0] = table[7] - key and result[1] = table[3] -
        // key.
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            CharDecodeState state = new CharDecodeState();
            char[] table = charTable;
            Throwable error;
            decoding: {
                // Every table entry passes through a reflective int-to-char method; a failure on
                // any entry stops decoding and goes to the rethrow below.
                if (table != null) {
                    int tableLength = table.length;
                    char[] transformed = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122475841);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(Color.rgb(0, 0, 0) + 16777216,
                                        (char) TextUtils.getTrimmedLength(""), 41 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decoding;
                        }
                        transformed[index] = value;
                    }
                    table = transformed;
                }
                // key is computed once per call from charOffset and subtracted from every
                // looked-up entry.
                int key;
                try {
                    Object[] args = {charOffset};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classIndex = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.findClass(classIndex, classKey,
                                (fractionAgain > 0.0F ? 1 : fractionAgain == 0.0F ? 0 : -1) + 41))
                                .getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break decoding;
                }
                // The byte path adds offset to the index, whereas both char paths subtract it.
                // Java bytes are signed, so offset must move every byte value into the table's
                // index range.
                if (useBytes) {
                    char[] result = new char[state.length = byteData.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        // end - index after the decrement is the mirrored position: with length 3,
                        // index 0 reads byte 2 and index 2 reads byte 0.
                        result[index] = (char) (table[byteData[end - index] + offset] - key);
                        // The loop advances only through this reflective call on the shared state.
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(TextUtils.getTrimmedLength(""),
                                        (char) (android.os.Process.myPid() >> 22), 41 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decoding;
                        }
                    }
                }
                // Reached only when useBytes is false; this path reads from charData with the
                // offset subtracted.
                if (useChars) {
                    char[] result = new char[state.length = charData.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[index] = (char) (table[charData[end - index] - offset] - key);
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(ImageFormat.getBitsPerPixel(0) + 1,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        View.MeasureSpec.getMode(0) + 41)).getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decoding;
                        }
                    }
                }
                // Reached when both flags are false. This loop advances state.index itself instead
                // of calling the reflective helper.
                char[] result = new char[state.length = codes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    result[index] = (char) (table[codes[end - index] - offset] - key);
                    index++;
                    state.index = index;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * params must hold the URL, decoder, hash and callback in that order, matching the runTask
     * call in AdRequestManager.executeRequest.
     */
    @Override
    public final Object doInBackground(Object... params) {
        try {
            handleResponse(
                (String) params[0],
                (StringDecoder2) params[1],
                (String) params[2],
                (ResponseCallback) params[3]);
        } catch (final Exception ex) {
            // An exception from handleResponse is reported with the exception attached and the
            // final flag false. Nothing is rethrown, and the task always yields null.
            Object[] tag = new Object[1];
            decodeBlocks(new int[]{}, 7 - TextUtils.indexOf("", '0', 0), tag);
            String tagText = ((String) tag[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] message = new Object[1];
            decodeChars(null, null,
                    128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    "", message);
            ErrorReporter.report(tagText, ((String) message[0]).intern(), ex, false);
        }
        return null;
    }

    /**
     * Every outcome path checks the listener store's readiness before acting and defers through
     * enqueueRequest when the store is not ready, instead of caching, retrying or reporting.
     */
    private void handleResponse(final String fetchUrl,
            final StringDecoder2 decoder,
            final String hash,
            final ResponseCallback callback) {
        if (!AdRequestManager.getListener(manager).getStore().isReady()) {
            // Enqueue the request and return.
            enqueueRequest(decoder, callback);
            return;
        }

        Exception error;
        // Labeled blocks route control: a null response or a status other than 200 jumps to notOk,
        // any exception jumps to failed, and success returns from inside the try.
        failed: {
            HttpResponse response;
            notOk: {
                try {
                    response = HttpClient.request(fetchUrl);
                    if (response == null) {
                        break notOk;
                    }
                    if (response.getResponse().getStatusCode() != 200) {
                        break notOk;
                    }
                    // parseResponse may replace the raw body with a URL built from its JSON
                    // fields, and it throws JSONException on text that is not JSON; that exception
                    // is handled by the failed path.
                    final String body = parseResponse(HttpClient.readBody(response));

                    Object[] charsetName = new Object[1];
                    decodeBlocks(new int[]{}, 8 - (ViewConfiguration.getPressedStateDuration() >> 16), charsetName);
                    // A body the decoded charset cannot encode is reported together with the URL
                    // and then dropped: nothing is cached and the callback is not called.
                    if (!Charset.forName(((String) charsetName[0]).intern()).newEncoder().canEncode(body)) {
                        Object[] tag = new Object[1];
                        decodeBlocks(new int[]{}, 7 - TextUtils.indexOf("", '0', 0, 0), tag);
                        String tagText = ((String) tag[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] prefix = new Object[1];
                        decodeChars(null, null,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126,
                                "", prefix);
                        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(fetchUrl);
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] suffix = new Object[1];
                        decodeChars(null, null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, "", suffix);
                        ErrorReporter.report(tagText, message.append(((String) suffix[0]).intern()).toString(),
                                null, false);
                        return;
                    }

                    // An empty body is neither cached nor passed to the callback.
                    if (!TextUtils.isEmpty(body)) {
                        // Stored under the hash that sendRequest uses as its lookup key, so a
                        // later sendRequest for the same decoder returns this body immediately.
                        AdRequestManager.getRequestConfig(manager).putEntry(hash, body);
                        final String finalBody = body;
                        // The callback always runs on the main thread, never on this background
                        // thread.
                        ThreadHelper.postToMain(new ScriptFunction() {
                            @Override
                            public void execute() {
                                callback.onResponse(finalBody);
                            }
                        });
                    }
                } catch (final Exception ex) {
                    error = ex;
                    break failed;
                }
                return;
            }

            try {
                if (!AdRequestManager.getListener(manager).getStore().isReady()) {
                    // Enqueue the request and return.
                    enqueueRequest(decoder, callback);
                    return;
                }
                // Only status 403 or 404 can trigger a retry, and only when the URL contains the
                // decoded marker; any other non-200 status ends silently.
                if (response.getResponse().getStatusCode() == 403
                        || response.getResponse().getStatusCode() == 404) {
                    Object[] marker = new Object[1];
                    decodeBlocks(new int[]{-1413997569, 1094173245}, Color.alpha(0) + 4, marker);
                    if (fetchUrl.contains(((String) marker[0]).intern())) {
                        // The decoder is changed before it is resubmitted through the full
                        // sendRequest path, which repeats the prefix/suffix check, the queueing
                        // and the cache lookup.
                        decoder.deactivate();
                        manager.sendRequest(decoder, callback);
                    }
                }
            } catch (final Exception ex) {
                error = ex;
                break failed;
            }
            return;
        }

        // Readiness is checked again here, so an exception raised while the store is not ready
        // leads to a deferred retry rather than a report.
        if (!AdRequestManager.getListener(manager).getStore().isReady()) {
            // Enqueue the request and return.
            enqueueRequest(decoder, callback);
            return;
        }
        float minVolume = AudioTrack.getMinVolume();
        Object[] tag = new Object[1];
        decodeBlocks(new int[]{}, 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), tag);
        String tagText = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeBlocks(new int[]{}, 33 - View.MeasureSpec.getSize(0), prefix);
        // The report message combines a decoded prefix with the URL that failed and carries the
        // caught exception.
        ErrorReporter.report(tagText, soo003hi87_2.soo008h7i3((String) prefix[0], builder, fetchUrl), error, false);
    }

    /**
     * Returns the body unchanged unless its JSON has a non-empty value under the decoded result
     * key. In that case it returns TimeProvider.buildUrl applied to that value, the base URL and
     * two more fields. optString yields an empty string for absent keys, so a missing result field
     * keeps the raw body.
     */
    private static String parseResponse(String json) throws JSONException {
        final JSONObject jsonObject = new JSONObject(json);
        Object[] resultKey = new Object[1];
        decodeBlocks(new int[]{873538523, -1218605788}, 2 - MotionEvent.axisFromString(""), resultKey);
        final String encodedResult = jsonObject.optString(((String) resultKey[0]).intern());

        if (!TextUtils.isEmpty(encodedResult)) {
            Object[] baseKey = new Object[1];
            decodeChars(null, null, 127 - Color.red(0), "", baseKey);
            final String base = jsonObject.optString(((String) baseKey[0]).intern());
            Object[] suffixKey = new Object[1];
            decodeBlocks(new int[]{-1899275663, 261763302}, 4 - (ViewConfiguration.getTouchSlop() >> 8), suffixKey);
            final String suffix = jsonObject.optString(((String) suffixKey[0]).intern());

            return TimeProvider.buildUrl(
                    encodedResult,
                    AdRequestManager.getBaseUrl(),
                    base,
                    suffix);
        }

        return json;
    }

    /**
     * Enqueue this request to be handled next time the manager is ready.
     */
    private void enqueueRequest(final StringDecoder2 decoder, final ResponseCallback callback) {
        // The action removes itself from the store before resubmitting, so the store no longer
        // holds it once it has run.
        AdRequestManager.getListener(manager).getStore().schedule(new ReflectiveAction() {
            @Override
            public void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Run the request once the store is ready
                AdRequestManager.getListener(manager).getStore().unschedule(this);

                // Resubmits through executeRequest directly, skipping sendRequest's pending-task
                // check and cache lookup.
                AdRequestManager.runRequestFor(manager, decoder, callback);
            }
        });
    }

    /**
     * The type parameter is inferred as RuntimeException at call sites, letting checked throwables
     * escape; the declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
