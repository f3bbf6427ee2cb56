/*
 * Represents one call to a named function in a script expression tree, holding a normalized name
 * and the argument handlers in call order. When handled, it resolves the arguments against the
 * scope and context and then picks a target. A name equal to a string decoded at run time makes it
 * log the first argument and return an empty wrapper. Otherwise it tries the scope entry under
 * that name as a ScriptObject, then the context's function registry, then the context's fallback
 * handler. The static counters are shared by all instances and are updated without
 * synchronization.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FunctionCall extends ChainHandler {
    /**
     * Counters advanced modulo 128 by most methods; the parity of each new value picks between the
     * two branches that follow it.
     */
    private static int decodeTurn;
    private static int decodePhase = 1;
    private static int flowTurn;
    private static int flowPhase = 1;
    // Key words for the string decoder (placeholder values).
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Set once, in the constructor, from StringUtils.normalize, so equality and lookups use the
     * normalized form.
     */
    private String name;
    /**
     * Argument handlers copied out of the constructor's list, so later changes to that list do not
     * reach this call.
     */
    private ChainHandler[] arguments;

    public FunctionCall(String name, List<ChainHandler> chainHandlers, Options options) {
        super(options);
        this.name = StringUtils.normalize(name);
        // The array is sized to the list, so toArray fills this array instead of allocating a new
        // one.
        this.arguments = new ChainHandler[chainHandlers.size()];
        chainHandlers.toArray(this.arguments);
    }

    // Decodes an encrypted string block by block with a 16-round Feistel cipher and stores it in result[0].
    private static void decrypt(int[] data, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable error;
            decode: {
                // Each key word is mapped through the static method "n", loaded by reflection, and
                // the mapped copy replaces key. After this block only its length is read, and that
                // length sets how many round keys there are.
                if (key != null) {
                    int step = decodeTurn + 43;
                    decodePhase = step % 128;
                    int keyLength = key.length;
                    int[] mapped = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int word = key[k];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            Map cache = ReflectionCache.methods;
                            // The method is cached in ReflectionCache.methods under an integer id,
                            // so the class is loaded and the method looked up only on the first
                            // miss.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        (char) View.MeasureSpec.getMode(0),
                                        Color.green(0) + 41)).getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    step = decodeTurn + 45;
                    decodePhase = step % 128;
                    key = mapped;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // The round keys are taken from a second mapped copy of cipherKey. Both copies
                // come from the same array, so the arraycopy below reads exactly keyLength
                // entries.
                int[] source = cipherKey;
                if (source != null) {
                    int step = decodePhase + 43;
                    decodeTurn = step % 128;
                    int sourceLength;
                    int[] converted;
                    int k;
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        k = 1;
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        k = 0;
                    }
                    for (; k < sourceLength; k++) {
                        int word = source[k];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(
                                        1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Each pass decodes one 64-bit block made of two ints, split into four 16-bit
                // chars. The loop ends only when state.index is no longer below data.length.
                blocks: while (true) {
                    int index = state.index;
                    if (index >= data.length) {
                        // The output buffer holds two chars per input int, and the result is cut
                        // to the requested length, so trailing block padding is dropped.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    int step = decodePhase + 99;
                    decodeTurn = step % 128;
                    int word = data[index];
                    char c0 = block[0] = (char) (word >> 16);
                    char c1 = block[1] = (char) word;
                    char c2 = block[2] = (char) (data[index + 1] >> 16);
                    index++;
                    char c3 = block[3] = (char) data[index];
                    // The halves rebuild the two input ints. For example, data[index] = 0x00410042
                    // gives c0 = 0x0041 and c1 = 0x0042, so left = (0x0041 << 16) + 0x0042 =
                    // 0x00410042.
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    // prepareKey is applied to the round keys before and after every block.
                    CipherState.prepareKey(roundKeys);
                    // Each of the 16 rounds XORs the left half with that round's key and mixes it.
                    // The reflective method "k" combines the mixed value with the state, and then
                    // the halves shift: left takes the old right, and right takes k's result.
                    for (int round = 0; round < 16; round++) {
                        int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                        int next;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = mixed;
                            callArgs[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                        .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    int left = state.left;
                    int right = state.right;
                    // Final whitening uses round keys 16 and 17 and swaps the halves, so the key
                    // array needs at least 18 entries.
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    CipherState.prepareKey(roundKeys);
                    // The four chars are written starting at twice state.index. A block read from
                    // data[i] and data[i+1] therefore lands in output[2i] through output[2i+3].
                    int position = state.index;
                    output[position * 2] = block[0];
                    output[position * 2 + 1] = block[1];
                    output[position * 2 + 2] = block[2];
                    output[position * 2 + 3] = block[3];
                    try {
                        Object[] callArgs = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    TextUtils.getCapsMode("", 0, 0) + 41)).getMethod("m", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                }
            }
            // This code is reached only through a break after a failure. It throws the wrapped
            // cause of a reflective invocation error when there is one, and otherwise the
            // throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow passes the throwable through unchanged, so checked exceptions escape without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                FunctionCall call = (FunctionCall) other;
                if (this.name.equals(call.name)) {
                    return Arrays.equals(this.arguments, call.arguments);
                }
                return false;
            }
            int step = flowTurn + 119;
            flowPhase = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        int step = flowPhase + 75;
        flowTurn = step % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int step = flowPhase + 113;
        int turn = step % 128;
        flowTurn = turn;
        String value = this.name;
        int hashCode = 0;
        if (value != null) {
            turn += 111;
            flowPhase = turn % 128;
            if (turn % 2 == 0) {
                hashCode = value.hashCode();
                int trap = 90 / 0;
            } else {
                hashCode = value.hashCode();
            }
        }
        int result = Arrays.hashCode(this.arguments) + (hashCode * 31);
        int next = flowTurn + 69;
        flowPhase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public String toString() {
        int step = flowPhase + 51;
        flowTurn = step % 128;
        String signature = buildSignature(this.arguments);
        step = flowPhase + 125;
        flowTurn = step % 128;
        return signature;
    }

    /**
     * Resolves the argument handlers one by one against the scope and context. Each result is
     * wrapped through ObjectWrapper.dispatch, keyed by the identity hash of the resolved value,
     * and the wrappers are returned in order. An exception from resolve propagates and discards
     * the partial list.
     */
    public final List<Object> evaluateArguments(ScriptScope scriptScope, ScriptContext scriptContext)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<Object> list = new ArrayList<>();
        ChainHandler[] handlers = this.arguments;
        int count = handlers.length;
        int step = flowTurn + 91;
        flowPhase = step % 128;
        int index = 0;
        while (index < count) {
            int inner = flowTurn + 49;
            flowPhase = inner % 128;
            if (inner % 2 == 0) {
                Object[] hashArgs = new Object[1];
                Object[] wrapArgs = new Object[1];
                // The resolved value goes into two arrays: one feeds System.identityHashCode
                // through reflection, and the other is the argument that dispatch wraps.
                hashArgs[0] = wrapArgs[0] = handlers[index].resolve(scriptScope, scriptContext);
                Class[] types = {Object.class};
                list.add(ObjectWrapper.dispatch(wrapArgs, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
                index += 42;
                continue;
            }
            Object[] hashArgs = new Object[1];
            Object[] wrapArgs = new Object[1];
            hashArgs[0] = wrapArgs[0] = handlers[index].resolve(scriptScope, scriptContext);
            Class[] types = {Object.class};
            list.add(ObjectWrapper.dispatch(wrapArgs, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            index++;
        }
        return list;
    }

    public final ChainHandler[] getArguments() {
        int step = flowPhase + 63;
        int turn = flowTurn = step % 128;
        ChainHandler[] handlers = this.arguments;
        int next = turn + 27;
        flowPhase = next % 128;
        if (next % 2 != 0) {
            return handlers;
        }
        int trap = 13 / 0;
        return handlers;
    }

    public final String getName() {
        int turn = flowTurn;
        int step = turn + 3;
        flowPhase = step % 128;
        String value = this.name;
        int next = turn + 75;
        flowPhase = next % 128;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return value;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ChainHandler
    public ObjectWrapper handle(ScriptScope scriptScope, ScriptContext scriptContext) {
        try {
            int step = flowPhase + 35;
            flowTurn = step % 128;
            // Arguments are evaluated once, before any target is chosen, so their side effects
            // happen even on the logging path and on every fallback path.
            List<Object> evaluateArguments = evaluateArguments(scriptScope, scriptContext);
            String functionName = getName();
            int[] encodedName = {-1477259624, -481686556};
            int encodedNameLength = 51 - AndroidCharacter.getMirror('0');
            Object[] decodedName = new Object[1];
            decrypt(encodedName, encodedNameLength, decodedName);
            // The name is compared by equals against a decoded string, so the result of intern
            // does not change the outcome.
            if (functionName.equals(((String) decodedName[0]).intern())) {
                StringBuilder builder = new StringBuilder();
                int[] encodedPrefix = {-681732851, 528595630};
                int encodedPrefixLength = 4 - Drawable.resolveOpacity(0, 0);
                Object[] decodedPrefix = new Object[1];
                decrypt(encodedPrefix, encodedPrefixLength, decodedPrefix);
                StringBuilder message = builder.append(((String) decodedPrefix[0]).intern());
                Object[] contextArgs = {scriptContext};
                Class[] types = {Object.class};
                // The log message is the decoded prefix followed by a string that
                // ScriptContext.dispatch derives from the context. The second value is the text of
                // the first evaluated argument, so a call with no arguments throws
                // IndexOutOfBoundsException here.
                Logger.logError(message.append((String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, scriptContext)).intValue()))
                        .toString(), new StringBuilder().append(evaluateArguments.get(0)).toString());
                // The logging path returns a wrapper around null instead of a value.
                ObjectWrapper empty = new ObjectWrapper(null);
                int next = flowTurn + 123;
                flowPhase = next % 128;
                return empty;
            }
            try {
                // First target: the scope entry under the name, cast to ScriptObject. A missing
                // entry, a wrong type or an exception thrown by process all land in the catch
                // below. A script object that fails partway through can therefore be followed by a
                // registry or fallback call with the same arguments.
                ObjectWrapper processed = ((ScriptObject) scriptScope.get(getName())).process(scriptScope, scriptContext, evaluateArguments);
                return new ObjectWrapper(processed);
            } catch (Exception unused) {
                // Second target: a function registered in the context under the same name. find is
                // called again on the next line to invoke it.
                if (scriptContext.getFunctions().find(getName()) != null) {
                    Object[] hashArgs = new Object[1];
                    Object[] callArgs = new Object[2];
                    ObjectWrapper invoked = (ObjectWrapper) (callArgs[0] = scriptContext.getFunctions().find(getName())
                            .invoke(scriptScope, scriptContext, evaluateArguments));
                    // The invoked result and Boolean.FALSE are the two arguments handed to
                    // ObjectWrapper.dispatch, which produces the returned wrapper.
                    callArgs[1] = Boolean.FALSE;
                    hashArgs[0] = invoked;
                    Class[] types = {Object.class};
                    return (ObjectWrapper) ObjectWrapper.dispatch(callArgs, -621535042, 621535043,
                            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
                }
                FallbackHandler fallbackHandler = scriptContext.getFallbackHandler();
                String fallbackName = getName();
                // The context is reset before the fallback runs, and the name is read beforehand,
                // so the fallback receives the name and arguments but a reset context.
                scriptContext.reset();
                Object handle = fallbackHandler.handle(scriptContext, fallbackName, evaluateArguments, scriptScope);
                return new ObjectWrapper(handle);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the signature by appending the name, a decoded separator and the joined arguments.
     * The builder is then passed with a second decoded string to an external helper, whose String
     * return value becomes the result.
     */
    public String buildSignature(Object[] objArr) {
        StringBuilder builder = new StringBuilder().append(this.name);
        int[] encodedFirst = {743788106, -1609937192};
        int encodedFirstLength = 1 - (android.os.Process.myTid() >> 22);
        Object[] decodedFirst = new Object[1];
        decrypt(encodedFirst, encodedFirstLength, decodedFirst);
        StringBuilder signature = builder.append(((String) decodedFirst[0]).intern()).append(ChainHandler.joinObjects(objArr));
        int[] encodedSecond = {1890313704, 739513312};
        int encodedSecondLength = -ExpandableListView.getPackedPositionChild(0L);
        Object[] decodedSecond = new Object[1];
        decrypt(encodedSecond, encodedSecondLength, decodedSecond);
        String result = soo003hi87_2.soo008h73i((String) decodedSecond[0], signature);
        int step = flowTurn + 95;
        flowPhase = step % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
