/*
 * Assigns a value into a container for a script evaluator. transform resolves a key, a value and a
 * target through the handlers held by the base class and this class. It unwraps the target, stores
 * the value into it by key or index, and returns the value's wrapper. JSONObject, JSONArray, Map,
 * List and object array targets are written. Any other target, or an exception while writing, is
 * reported through ErrorReporter with a message built from text produced by decode, this node's
 * toString and its location. decode turns int arrays into strings using an 18-word key and sixteen
 * rounds whose helper methods are looked up reflectively and cached.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The base class holds two handlers, read back here through getTargetHandler and getKeyHandler;
 * this class adds the handler whose result is written.
 */
public final class JsonPathWriter
        extends AbstractJsonHandler {
    // Control-flow counters used by the string decoder
    private static int decodeFlowIndex;
    /**
     * Each counter is set from another counter plus a constant, reduced modulo 128, so it stays
     * within 0 to 127. In decode the parity values derived from them are never read, so they do
     * not affect the decoded text.
     */
    private static int decodeFlowSeed = 1;
    // Control-flow counters used by the instance methods
    private static int flowIndex;
    private static int flowSeed = 1;
    // Key schedule for the string decoder
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Handler whose resolved result is the value written by transform; it also takes part in
     * equals, hashCode and toString.
     */
    private ChainHandler config;

    /**
     * The first two handlers and the options go to the base class; jsonHandler is kept here as the
     * value source.
     */
    public JsonPathWriter(ChainHandler keyObject, ChainHandler valueObject,
                          ChainHandler jsonHandler, Options options) {
        super(keyObject, valueObject, options);
        this.config = jsonHandler;
    }

    // Decodes the encrypted words into a string of the given length, stored in result[0]
    private static void decode(int[] encoded, int length, Object[] result) {
        // Any failure, including checked exceptions from reflection, is rethrown with its own type
        // through sneakyThrow.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so a 22-word input gives a 44-char buffer, of which
            // only the first length chars are returned.
            char[] output = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decoding:
            {
                // This pass maps every key word through the reflected method; the resulting key
                // array decides how many words are later copied into roundKeys.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        int flow = decodeFlowSeed + 101;
                        decodeFlowIndex = flow % 128;
                        int flowParity = flow % 2;
                        int keyWord = key[i];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Map cache = ReflectionCache.methodCache;
                            // The Method is cached under a fixed integer id, so the class lookup
                            // and getMethod run only on the first miss and later calls reuse it.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(packedPositionGroup,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        41 - Color.blue(0))).getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            // The static method is invoked with a null receiver; an exception
                            // leaves the labelled block and is rethrown after the loops.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        transformed[i] = value;
                    }
                    key = transformed;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // A second pass maps the same cipherKey words again, and these results are the
                // ones copied into roundKeys.
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        int keyWord = source[i];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass(
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        transformed[i] = value;
                        i++;
                        int flow = decodeFlowIndex + 59;
                        decodeFlowSeed = flow % 128;
                        int flowParity = flow % 2;
                    }
                    source = transformed;
                }
                // Copies keyLength transformed words, 18 for the current key, into roundKeys; the
                // block loop reads indices 0 through 17.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                rounds:
                while (true) {
                    // state.index is not advanced in this loop body; the reflected m call that
                    // receives state after each block is the only step that can move it, and the
                    // loop ends once it reaches encoded.length.
                    int index = state.index;
                    if (index < encoded.length) {
                        int flow = decodeFlowIndex + 17;
                        decodeFlowSeed = flow % 128;
                        int flowParity = flow % 2;
                        // Two consecutive words form one 64-bit block, split into four chars and
                        // then recombined as the left and right halves.
                        int word = encoded[index];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        char c3 = block[3] = (char) encoded[index];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // Reversing the key order before the rounds and again after them restores
                        // roundKeys, ready for the next block.
                        BlockCipherState.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with the next round key, passes it
                            // through feistel and combines the result through the reflected k
                            // method; the halves then swap.
                            int mixed = BlockCipherState.feistel(state.left ^= roundKeys[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(android.os.Process.myTid() >> 22,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            40 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After sixteen rounds the halves are swapped back and masked with key
                        // words 16 and 17.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.reverseKeys(roundKeys);
                        // The four chars go to output at twice the block index, so a block
                        // starting at word 2 fills chars 4 to 7.
                        int position = state.index;
                        output[position * 2] = block[0];
                        output[position * 2 + 1] = block[1];
                        output[position * 2 + 2] = block[2];
                        output[position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Color.red(0),
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("m", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop repeats for the next block.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept; for example, 41 of the 44 buffer chars
                    // for the 22-word suffix.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective calls wrap thrown exceptions, so the cause is rethrown when present and
            // the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns config; the counter updates around it do not change the result.
     */
    private ChainHandler getConfig() {
        int flow = flowIndex + 109;
        int seed = flowSeed = flow % 128;
        int flowParity = flow % 2;
        ChainHandler handler = this.config;
        int nextFlow = seed + 87;
        flowIndex = nextFlow % 128;
        int nextParity = nextFlow % 2;
        return handler;
    }

    /**
     * Only args is used, and args[0] must be a JsonPathWriter; the three int arguments are
     * ignored.
     */
    public static Object buildString(Object[] args, int first, int second, int hash) {
        return buildStringImpl(args);
    }

    @Override
    public final boolean equals(Object paramObject) {
        // Equal only to an object of exactly this class whose base fields match and whose config
        // is equal or both null.
        if (this == paramObject) {
            int flow = flowIndex + 45;
            flowSeed = flow % 128;
            int flowParity = flow % 2;
            return true;
        }
        if (paramObject != null) {
            int flow = flowIndex + 37;
            flowSeed = flow % 128;
            if (flow % 2 == 0) {
                Class otherClass = paramObject.getClass();
                int trap = 80 / 0;
                if (JsonPathWriter.class != otherClass) {
                    return false;
                }
            } else {
                Class otherClass = paramObject.getClass();
                if (JsonPathWriter.class != otherClass) {
                    return false;
                }
            }
            if (super.equals(paramObject)) {
                JsonPathWriter other = (JsonPathWriter) paramObject;
                ChainHandler ownConfig = this.config;
                ChainHandler otherConfig = other.config;
                // A non-null config delegates to its own equals, which decides how a null config
                // on the other side compares.
                if (ownConfig != null) {
                    return ownConfig.equals(otherConfig);
                }
                if (otherConfig == null) {
                    int nextFlow = flowIndex + 77;
                    flowSeed = nextFlow % 128;
                    int nextParity = nextFlow % 2;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int flow = flowIndex + 119;
        flowSeed = flow % 128;
        int flowParity = flow % 2;
        // Combines 31 times the base hash with config's hash, 0 when null, so equal objects hash
        // alike; a base hash of 2 and config hash of 5 give 67.
        int i = super.hashCode() * 31;
        ChainHandler handler = this.config;
        int j;
        if (handler == null) {
            j = 0;
        } else {
            j = handler.hashCode();
            int nextFlow = flowSeed + 67;
            flowIndex = nextFlow % 128;
            int nextParity = nextFlow % 2;
        }
        return i + j;
    }

    @Override
    public final String toString() {
        try {
            Object[] args = {this};
            // Delegates to buildString with this as the only argument that is read.
            return (String) buildString(args, 1880374085, -1880374085, System.identityHashCode(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ObjectWrapper transform(ScriptScope paramScriptScope,
                                         ScriptContext paramScriptContext) {
        try {
            // Key and value are resolved before the target, outside the inner try, so their
            // exceptions reach the caller through sneakyThrow instead of being logged.
            ObjectWrapper keyWrapper = getKeyHandler().resolve(paramScriptScope, paramScriptContext);
            ObjectWrapper valueWrapper = getConfig().resolve(paramScriptScope, paramScriptContext);
            Exception failure;
            writing:
            {
                Object target;
                jsonObject:
                {
                    list:
                    {
                        try {
                            Object[] hashArgs = new Object[1];
                            Object[] unwrapArgs = new Object[1];
                            // The target's wrapper is unwrapped to its plain object; errors from
                            // resolving or unwrapping it are caught and logged below.
                            hashArgs[0] = unwrapArgs[0] = getTargetHandler().resolve(paramScriptScope,
                                    paramScriptContext);
                            target = ObjectWrapper.unwrap(unwrapArgs, -1102896907, 1102896907,
                                    System.identityHashCode(hashArgs));
                            // Type checks run in this order: JSONObject, JSONArray, Map, List,
                            // array. JSONObject and List writes happen outside this block after a
                            // labelled break.
                            if (target instanceof JSONObject) {
                                break jsonObject;
                            }
                            // JSONArray and array targets use the key as an int index.
                            // JSONArray.put pads with nulls past the end, and a negative index
                            // throws JSONException, which is logged.
                            if (target instanceof JSONArray) {
                                ((JSONArray) target).put(keyWrapper.getNumber().intValue(),
                                        ObjectWrapper.unwrap(new Object[]{valueWrapper}, -1102896907, 1102896907,
                                                System.identityHashCode(valueWrapper)));
                                return valueWrapper;
                            }
                            // Map targets get the unwrapped key as is, with no conversion to a
                            // string or number.
                            if (target instanceof Map) {
                                ((Map) target).put(
                                        ObjectWrapper.unwrap(new Object[]{keyWrapper}, -1102896907, 1102896907,
                                                System.identityHashCode(keyWrapper)),
                                        ObjectWrapper.unwrap(new Object[]{valueWrapper}, -1102896907, 1102896907,
                                                System.identityHashCode(valueWrapper)));
                                return valueWrapper;
                            }
                            if (target instanceof List) {
                                break list;
                            }
                            // A null target throws at getClass and is logged as a failure. A
                            // primitive array fails the Object[] cast and an out-of-range index
                            // fails the store, and both of these exceptions are logged too.
                            if (target.getClass().isArray()) {
                                ((Object[]) target)[keyWrapper.getNumber().intValue()] = ObjectWrapper.unwrap(
                                        new Object[]{valueWrapper}, -1102896907, 1102896907,
                                        System.identityHashCode(valueWrapper));
                                return valueWrapper;
                            }
                            // Unsupported target: logs a decoded prefix, this node and its
                            // location, a decoded suffix and the target, with no exception
                            // attached, then returns the value wrapper.
                            String contextName = (String) ScriptContext.describe(new Object[]{paramScriptContext},
                                    -1389995755, 1389995764, System.identityHashCode(paramScriptContext));
                            StringBuilder builder = new StringBuilder();
                            int[] prefix = {-1461390387, -1249205284, -1381253431, 375086541, 1278556757, 76156249,
                                    10914596, -1426943184, 1098432983, 1534093692, 912912548, 181253660, -1624523834,
                                    1644537525, -41327272, -319850115, -1630144682, -1383255176, -2113539505, 426727216,
                                    1127024946, -637287422};
                            // Color.red(0) is 0, so 42 of the 44 decoded chars are kept.
                            int prefixLength = Color.red(0) + 42;
                            Object[] decodedPrefix = new Object[1];
                            decode(prefix, prefixLength, decodedPrefix);
                            StringBuilder message = builder.append(((String) decodedPrefix[0]).intern()).append(this)
                                    .append(getLocation());
                            int[] suffix = {-1502119787, -880203772, 162989909, -1753646105, 524573341, -1363378364,
                                    -734056993, -1114287651, 427561450, -10919291, -1955110371, -834821478, -709753178,
                                    -130228452, 1710887028, 964613286, -1962673808, -1215170821, -1383037336, 362761091,
                                    983564660, 1947185921};
                            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so
                            // 41 of 44 chars are kept.
                            int suffixLength = View.resolveSize(0, 0) + 41;
                            Object[] decodedSuffix = new Object[1];
                            decode(suffix, suffixLength, decodedSuffix);
                            ErrorReporter.logError(contextName,
                                    message.append(((String) decodedSuffix[0]).intern()).append(target).toString(), null);
                        } catch (Exception e) {
                            failure = e;
                            break writing;
                        }
                        int flow = flowIndex + 39;
                        flowSeed = flow % 128;
                        int flowParity = flow % 2;
                        return valueWrapper;
                    }
                    // List.set only replaces an existing element: an index outside 0 to size-1
                    // throws IndexOutOfBoundsException, and an unmodifiable list throws
                    // UnsupportedOperationException. Both are logged.
                    int flow = flowSeed + 81;
                    flowIndex = flow % 128;
                    int flowParity = flow % 2;
                    try {
                        if (flowParity == 0) {
                            ((List) target).set(keyWrapper.getNumber().intValue(),
                                    ObjectWrapper.unwrap(new Object[]{valueWrapper}, -1102896907, 1102896907,
                                            System.identityHashCode(valueWrapper)));
                            return valueWrapper;
                        }
                        ((List) target).set(keyWrapper.getNumber().intValue(),
                                ObjectWrapper.unwrap(new Object[]{valueWrapper}, -1102896907, 1102896907,
                                        System.identityHashCode(valueWrapper)));
                    } catch (Exception e) {
                        failure = e;
                        break writing;
                    }
                    try {
                        int trap = 84 / 0;
                        return valueWrapper;
                    } catch (Exception e) {
                        failure = e;
                        break writing;
                    }
                }
                int flow = flowSeed + 105;
                flowIndex = flow % 128;
                int flowParity = flow % 2;
                // JSONObject keys must unwrap to a String; another key type fails the cast and a
                // null name makes put throw, both logged. An existing mapping for the key is
                // replaced.
                try {
                    ((JSONObject) target).put(
                            (String) ObjectWrapper.unwrap(new Object[]{keyWrapper}, -1102896907, 1102896907,
                                    System.identityHashCode(keyWrapper)),
                            ObjectWrapper.unwrap(new Object[]{valueWrapper}, -1102896907, 1102896907,
                                    System.identityHashCode(valueWrapper)));
                    return valueWrapper;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Write failures log the same prefix with the caught exception attached, and the value
            // wrapper is still returned.
            Object[] describeArgs = {paramScriptContext};
            String contextName = (String) ScriptContext.describe(describeArgs, -1389995755, 1389995764,
                    System.identityHashCode(paramScriptContext));
            StringBuilder builder = new StringBuilder();
            int[] prefix = {-1461390387, -1249205284, -1381253431, 375086541, 1278556757, 76156249, 10914596, -1426943184,
                    1098432983, 1534093692, 912912548, 181253660, -1624523834, 1644537525, -41327272, -319850115,
                    -1630144682, -1383255176, -2113539505, 426727216, 1127024946, -637287422};
            // View.resolveSize(0, 0) is 0, so 42 decoded chars are kept, matching the prefix used
            // for unsupported targets.
            int prefixLength = View.resolveSize(0, 0) + 42;
            Object[] decodedPrefix = new Object[1];
            decode(prefix, prefixLength, decodedPrefix);
            ErrorReporter.logError(contextName,
                    builder.append(((String) decodedPrefix[0]).intern()).append(this).append(getLocation()).toString(),
                    failure);
            return valueWrapper;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the base toString, a decoded three-char separator and config's text; a null config
     * throws at toString.
     */
    private static Object buildStringImpl(Object[] args) {
        JsonPathWriter writer = (JsonPathWriter) args[0];
        StringBuilder builder = new StringBuilder().append(writer.superToString());
        int[] separator = {1524531525, 1967570431};
        // Color.red(0) is 0, so 3 of the 4 decoded chars are kept.
        int separatorLength = 3 - Color.red(0);
        Object[] decodedSeparator = new Object[1];
        decode(separator, separatorLength, decodedSeparator);
        String text = builder.append(((String) decodedSeparator[0]).intern()).append(writer.getConfig().toString())
                .toString();
        int flow = flowIndex + 113;
        flowSeed = flow % 128;
        if (flow % 2 == 0) {
            int trap = 11 / 0;
        }
        return text;
    }

    /**
     * The generic cast is unchecked, so any Throwable, checked or not, leaves here as itself; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static buildStringImpl access to the base class toString, which it cannot reach
     * through super.
     */
    private String superToString() {
        return super.toString();
    }
}
