/*
 * Loads stored report payloads for a ConfigRepository and delivers them to an ItemsListener on the
 * main thread. execute runs on the AsyncTaskRunner handler thread and calls the runner's lookupAll
 * with a prefixed key and limit. It parses each returned value as JSON into a ReportPayload built
 * from a nested object and an optional string. An entry that fails to parse is logged and skipped,
 * so one bad entry does not drop the rest. The list goes out through ItemsDeliverTask; when
 * reportError runs, the listener gets an empty list through EmptyItemsTask instead. decodeString
 * produces the key and field names used along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

final class ItemsLoadTask extends CrashReporter {
    private static int decodeFlowA;
    private static int decodeFlowB = 1;
    private static int stateA = 1;
    private static int stateB;
    /**
     * Source chars for decodeString. When non-null, each char is first mapped through a reflective
     * int-to-char method before the slice is taken.
     */
    private static char[] table = {};
    /**
     * Package-visible so ItemsDeliverTask and EmptyItemsTask can call onItems.
     */
    final ConfigRepository.ItemsListener listener;
    private ConfigRepository repository;
    /**
     * Passed with the prefixed key to lookupAll.
     */
    private int limit;

    public ItemsLoadTask(ConfigRepository repo, int limit, ConfigRepository.ItemsListener itemsListener) {
        this.repository = repo;
        this.limit = limit;
        this.listener = itemsListener;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decodeString(boolean reverse, int[] params, String codeString, Object[] objArr) {
        try {
            int position = 0;
            byte[] encodedBytes = (codeString != null ? 0 : 1) != 1 ? codeString.getBytes("") : null;
            IndexHolder indexHolder = new IndexHolder();
            // params must hold at least four ints. offset and length select a slice of the mapped
            // table, delta is subtracted from each char at the end when positive, and shift, when
            // positive, sends the slice through soo003hi87_2.soo008ih37.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int shift = params[3];
            char[] source = table;
            Throwable failure;
            decode: {
                if ((source != null ? 1 : 0) == 1) {
                    int step = decodeFlowB + 109;
                    decodeFlowA = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    while (position < sourceLength) {
                        int loopStep = decodeFlowB + 73;
                        decodeFlowA = loopStep % 128;
                        if ((loopStep % 2 != 0 ? 23 : 95) != 95) {
                            char current = source[position];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map map = MethodCache.methods;
                                Object method = map.get(123012079);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(TextUtils.indexOf("", ""),
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            40 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                                    map.put(123012079, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[position] = charValue;
                            position %= 1;
                            continue;
                        }
                        char current = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map map = MethodCache.methods;
                            Object method = map.get(123012079);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        AndroidCharacter.getMirror('0') - 7)).getMethod("", int.class);
                                map.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[position] = charValue;
                        position++;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // offset + length must not exceed the table length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // With codeString given, each char is recombined with the previous output char;
                // encodedBytes must be at least length long.
                if (encodedBytes != null) {
                    char[] output = new char[length];
                    indexHolder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = indexHolder.index;
                        if (index >= length) {
                            chars = output;
                            break;
                        }
                        // A byte of 1 selects one reflective (char, previous) method and any other
                        // value selects the second; both return the new char.
                        if (encodedBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = MethodCache.methods;
                                Object method = map.get(-1475644584);
                                if (method == null) {
                                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                    char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) MethodCache.loadClass(resolveSizeAndState, classKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            output[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = MethodCache.methods;
                                Object method = map.get(1186866459);
                                if (method == null) {
                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) MethodCache.loadClass(makeMeasureSpec,
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            output[index] = charValue;
                        }
                        // The char just produced becomes previous for the next round, chaining
                        // each output char to the one before it; the first round uses the zero
                        // char.
                        previous = output[indexHolder.index];
                        // This loop never writes indexHolder.index itself, so the reflective step
                        // call is what moves it forward.
                        try {
                            Object[] args = {indexHolder, indexHolder};
                            Map map = MethodCache.methods;
                            Object method = map.get(-811294887);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(android.os.Process.myPid() >> 22, (char) Color.green(0),
                                        41 - Color.green(0))).getMethod("", Object.class, Object.class);
                                map.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                if (shift > 0) {
                    int step = decodeFlowA + 37;
                    decodeFlowB = step % 128;
                    int parity = step % 2;
                    char[] rotated = new char[length];
                    soo003hi87_2.soo008ih37(chars, 0, rotated, 0, length, length, shift, rotated, 0, chars, shift, rotated, shift, chars, 0);
                }
                char[] result;
                int enabled;
                // reverse turns the chars around, so "abc" becomes "cba".
                if (reverse) {
                    int step = decodeFlowA + 99;
                    decodeFlowB = step % 128;
                    int parity = step % 2;
                    result = new char[length];
                    int index = 0;
                    while (true) {
                        indexHolder.index = index;
                        index = indexHolder.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] = chars[length - index - 1];
                        index++;
                    }
                    enabled = 1;
                } else {
                    enabled = 1;
                    result = chars;
                }
                // A positive delta is subtracted from every char: with delta 3, 'd' (100) becomes
                // 'a' (97). Zero or a negative value leaves the chars as they are.
                if ((delta <= 0 ? 0 : enabled) != 0) {
                    int index = 0;
                    while (true) {
                        indexHolder.index = index;
                        index = indexHolder.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] -= params[2];
                        index++;
                    }
                }
                objArr[0] = new String(result);
                return;
            }
            // InvocationTargetException wraps errors from the invoked method; its cause, when
            // present, is thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void execute() {
        // Filled on this handler thread and handed to the listener only after every entry has been
        // tried.
        ArrayList arrayList = new ArrayList<>();
        AsyncTaskRunner executor = ConfigRepository.getExecutor(this.repository);
        ConfigRepository repository = this.repository;
        int flag = 0;
        int[] keyParams = {};
        Object[] keyDecoded = new Object[1];
        decodeString(true, keyParams, "", keyDecoded);
        // Each value is parsed as a JSON document; only the map's values are used, not its keys.
        for (String entry : executor.lookupAll(ConfigRepository.prefixedKey(repository, ((String) keyDecoded[0]).intern()), this.limit).values()) {
            try {
                JSONObject object = new JSONObject(entry);
                int[] payloadParams = {};
                Object[] payloadDecoded = new Object[1];
                decodeString(false, payloadParams, "", payloadDecoded);
                // getJSONObject throws JSONException when the field is missing or not an object,
                // which sends the entry to the catch below. optString instead returns a default
                // for a missing field.
                JSONObject payload = object.getJSONObject(((String) payloadDecoded[0]).intern());
                int[] valueParams = {};
                Object[] valueDecoded = new Object[1];
                decodeString(true, valueParams, "", valueDecoded);
                String optionalValue = object.optString(((String) valueDecoded[0]).intern());
                // The nested object, the true flag and the optional string all go to the
                // ReportPayload constructor.
                arrayList.add(new ReportPayload(payload, true, optionalValue));
            } catch (Exception e) {
                String tag = (String) ConfigRepository.dispatchReflective(new Object[]{this.repository}, -1803157756, 1803157757,
                        (int) System.currentTimeMillis());
                int[] labelParams = {};
                Object[] labelDecoded = new Object[1];
                decodeString(true, labelParams, "", labelDecoded);
                String label = ((String) labelDecoded[0]).intern();
                StringBuilder builder = new StringBuilder();
                int[] messageParams = {};
                Object[] messageDecoded = new Object[1];
                decodeString(false, messageParams, "", messageDecoded);
                AdQualityLogger.log(tag, label, soo003hi87_2.soo008h7i3((String) messageDecoded[0], builder, entry), true);
            }
        }
        // Posted to the main thread, so the listener does not run on the handler thread.
        ThreadHelper.runOnMainThread(new ItemsDeliverTask(this, arrayList));
        int step = stateA + 63;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : flag) == 0) {
            throw null;
        }
    }

    /**
     * Same unchecked rethrow, used by decodeString to throw any Throwable without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Runs the base handling first, then answers the listener with an empty list on the main
     * thread, so a failed load still reaches the caller of loadItems.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.CrashReporter
    public final void reportError(Throwable throwable) {
        super.reportError(throwable);
        ThreadHelper.runOnMainThread(new EmptyItemsTask(this));
        int step = stateA + 63;
        stateB = step % 128;
        if ((step % 2 != 0 ? 60 : 69) != 60) {
            return;
        }
        int trap = 84 / 0;
    }
}
