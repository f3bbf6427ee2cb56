/*
 * Evaluates one call expression in the script interpreter. Each call combines a receiver
 * expression, optional declared argument expressions, and the function name and lazy arguments
 * held by FunctionCall. handle evaluates the runtime arguments and then picks a path. An
 * Identifier receiver matching a decoded keyword calls an engine function. Otherwise the receiver
 * is evaluated and dispatched by type to an Invocable, a CustomFunction, a ScriptContext's own
 * functions, or a Java method found by reflection, with the context's fallback handler used when
 * no method is found. Signature text and error messages are built from strings produced by decode.
 * The static counters are shared by all instances and advance as methods run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FunctionCallNode extends FunctionCall {

    /**
     * Shared step counters kept in the range 0 to 127 by the modulo 128 updates; decode and the
     * instance methods both read and overwrite them, and some branches depend on their parity.
     */
    private static int decodeCounter;
    private static int decodeStep = 1;
    /**
     * Second int passed to the cached mixing method for every character decode produces.
     */
    private static int decodeKey = 287397423;
    private static int counter;
    private static int counter1 = 1;

    /**
     * Receiver expression of the call; null is allowed and hashes and compares as a missing value.
     */
    private Expression nameExpr;
    /**
     * Declared argument expressions, used only to resolve parameter classes for the reflective
     * lookup; null when the constructor got a null list, which switches handle to looking up the
     * method from runtime values instead.
     */
    private Expression[] args;

    public FunctionCallNode(Expression nameExpr, String functionName, List<Expression> args, List<Expression> lazyArgs, NodeOptions options) {
        // Function name and lazy arguments belong to the superclass; only the receiver and
        // declared arguments are stored here.
        super(functionName, lazyArgs, options);
        this.nameExpr = nameExpr;
        if (args != null) {
            this.args = new Expression[args.size()];
            // toArray fills the presized array, so later changes to the caller's list are not seen
            // by this node.
            args.toArray(this.args);
        }
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decode(int length, int rotation, boolean reverse, int offset, String input, Object[] out) {
        // Works in two passes: each input char is shifted by offset and mixed through a reflective
        // call, then the whole buffer may be rotated and reversed. The result leaves only through
        // out[0], and any failure is rethrown unchecked.
        try {
            Object source;
            // A null input keeps source null, so chars is null and only a length of 0 avoids
            // reading from it.
            if ((input != null ? 1 : 0) != 0) {
                source = input.toCharArray();
                int step = decodeCounter + 3;
                decodeStep = step % 128;
                int parity = step % 2;
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // DecodeState carries the loop index, the current source char and the rotation amount.
            // Nothing in this method increments state.index; the loop relies on the method cached
            // under -1658588331, which receives the state twice after each step.
            DecodeState state = new DecodeState();
            // Exactly length chars are produced; extra input chars are ignored, and an input
            // shorter than length makes the read at chars[index] throw.
            char[] result = new char[length];
            state.index = 0;
            int step = decodeStep + 37;
            decodeCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            loop:
            while (true) {
                int index = state.index;
                // Once every position is filled, post-processing runs: rotation first, then
                // optional reversal, then the string is stored.
                if ((index < length ? 1 : 0) == 0) {
                    // Rotates left by rotation positions. With length 5 and rotation 2, copy[0..1]
                    // move to result[3..4] and copy[2..4] move to result[0..2], so the order a b c
                    // d e becomes c d e a b. A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = state.rotation;
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = state.rotation;
                        System.arraycopy(copy, head, result, 0, length - head);
                        int tick = decodeStep + 11;
                        decodeCounter = tick % 128;
                        int tickParity = tick % 2;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        int tick = decodeCounter + 109;
                        decodeStep = tick % 128;
                        int tickParity = tick % 2;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            int turn = decodeStep + 93;
                            decodeCounter = turn % 128;
                            // When the counter sum is even, the mirrored element is copied. With
                            // length 3, position 0 reads result[2] and position 2 reads result[0].
                            if ((turn % 2 != 0 ? 59 : 83) != 59) {
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] stateArgs = {state, state};
                                    Map cache = ReflectionCache.methods;
                                    Object advance = cache.get(-1658588331);
                                    // The state method is resolved once and cached under the same
                                    // key used by the other two lookups, so whichever path runs
                                    // first fills the cache for all of them.
                                    if (advance == null) {
                                        int loaderIndex = ViewConfiguration.getLongPressTimeout() >> 16;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        advance = ((Class) ReflectionCache.loadClass(loaderIndex,
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                41 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, advance);
                                    }
                                    ((Method) advance).invoke(null, stateArgs);
                                } catch (Throwable thrown) {
                                    // Any failure in the state call leaves the outer loop with
                                    // error set, skipping out[0]; the code after the loop rethrows
                                    // it.
                                    error = thrown;
                                    break loop;
                                }
                            } else {
                                reversed[position] = result[length * position >>> 0];
                                try {
                                    Object[] stateArgs = {state, state};
                                    Map cache = ReflectionCache.methods;
                                    Object advance = cache.get(-1658588331);
                                    if (advance == null) {
                                        advance = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                                (char) (android.os.Process.getGidForName("") + 1),
                                                (android.os.Process.myPid() >> 22) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, advance);
                                    }
                                    ((Method) advance).invoke(null, stateArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break loop;
                                }
                            }
                        }
                    }
                    // The finished string is returned to the caller only through out[0].
                    out[0] = new String(result);
                    return;
                }
                int tick = decodeCounter + 29;
                decodeStep = tick % 128;
                int tickParity = tick % 2;
                // First pass step: the source char plus offset, wrapping at 16 bits as char
                // arithmetic does. For example, offset 62 and a source value of 3 give 65. The raw
                // source char is also recorded in state.current.
                char decoded = result[index] = (char) (offset + (state.current = chars[index]));
                int key = decodeKey;
                Map cache;
                char charValue;
                // The shifted char and decodeKey are passed as two ints to the cached method. Its
                // Character result replaces result[index], so the offset value is only an
                // intermediate.
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) decoded;
                    cache = ReflectionCache.methods;
                    Object mix = cache.get(-730692012);
                    if (mix == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaded = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                (char) (48 - AndroidCharacter.getMirror('0')),
                                41 - ExpandableListView.getPackedPositionType(0L));
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        mix = loaded.getMethod("", paramTypes);
                        cache.put(-730692012, mix);
                    }
                    // Unboxing the returned Character throws if the method returns null, and that
                    // failure ends the loop like any other.
                    charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] stateArgs = {state, state};
                    Object advance = cache.get(-1658588331);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                40 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                    // Moves on to the next character only after the state call succeeds; reaching
                    // the break below means that call threw.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when there is one instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged as unchecked, so checked exceptions escape without
            // a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Ignores selector, selectorCheck and hash and returns equalsImpl(params). params must hold
     * this node at index 0 and the compared object at index 1.
     */
    public static Object dispatch(Object[] params, int selector, int selectorCheck, int hash) {
        return equalsImpl(params);
    }

    /**
     * Produces the declared-argument part of the signature: a decoded prefix plus the joined args.
     * This text and a decoded suffix are then passed to soo003hi87_2.soo008h73i, whose result is
     * returned.
     */
    private String formatTypeList() {
        int next = counter1 + 103;
        counter = next % 128;
        if ((next % 2 != 0 ? 27 : 88) != 88) {
            Expression[] declared = args;
            int unused = 47 / 0;
            if (declared == null) {
                return "";
            }
        } else if (args == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        float minVolume = AudioTrack.getMinVolume();
        int prefixLength = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int prefixRotation = 1 - ExpandableListView.getPackedPositionType(0L);
        int prefixOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 62;
        Object[] prefix;
        Object[] prefixOut = prefix = new Object[1];
        decode(prefixLength, prefixRotation, false, prefixOffset, "", prefix);
        // joinArguments renders the declared expressions themselves, not their values.
        StringBuilder withArgs = builder.append(((String) prefixOut[0]).intern()).append(Expression.joinArguments(args));
        float length = PointF.length(0.0F, 0.0F);
        int suffixLength = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int suffixRotation = 1 - KeyEvent.normalizeMetaState(0);
        int suffixOffset = 64 - View.getDefaultSize(0, 0);
        Object[] suffix;
        Object[] suffixOut = suffix = new Object[1];
        decode(suffixLength, suffixRotation, false, suffixOffset, "", suffix);
        String s = soo003hi87_2.soo008h73i((String) suffixOut[0], withArgs);
        int after = counter + 57;
        counter1 = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            int unused = 40 / 0;
        }
        return s;
    }

    /**
     * Evaluates each declared argument in order in the given scope and context, so its side
     * effects happen here. Each value goes through EvalResult.dispatch, and the returned Class is
     * collected, one per argument, in argument order. An empty array yields an empty list.
     */
    private static List<Class> resolveArgTypes(Expression[] args, Scope scope, ScriptContext cxt) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ArrayList<Class> types = new ArrayList<>();
        int length = args.length;
        for (int i = 0; (i < length ? 86 : 14) == 86; i++) {
            int next = counter + 37;
            counter1 = next % 128;
            int parity = next % 2;
            Object[] hashArgs = new Object[1];
            Object[] unwrapArgs = new Object[1];
            // The same evaluated value is both the dispatch argument and the input to
            // System.identityHashCode, whose result is passed as the hash. The selector pair
            // matches the one handle uses when evaluating the receiver.
            hashArgs[0] = unwrapArgs[0] = args[i].evaluate(scope, cxt);
            Class[] paramTypes = {Object.class};
            types.add((Class) EvalResult.dispatch(unwrapArgs, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue()));
        }
        int next = counter1 + 115;
        counter = next % 128;
        int parity = next % 2;
        return types;
    }

    /**
     * Routes through dispatch, which ignores its selector and hash values, so the answer is
     * whatever equalsImpl returns for this pair.
     */
    @Override
    public final boolean equals(Object o) {
        try {
            Object[] pair = {this, o};
            Class[] paramTypes = {Object.class};
            // invoke(null, this) passes this node as the single varargs element, so its identity
            // hash becomes the hash argument.
            return (Boolean) dispatch(pair, 530004215, -530004215,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the superclass hash, the nameExpr hash and the args hash with multiplier 31,
        // with null parts counting as 0. For example, super hash 2, name hash 5 and null args give
        // (2*31+5)*31+0 = 2077.
        int hash = super.hashCode() * 31;
        Expression nameExpr = this.nameExpr;
        int argsHash = 0;
        int nameHash;
        if ((nameExpr != null ? 25 : 41) != 25) {
            nameHash = 0;
        } else {
            int next = counter1 + 89;
            counter = next % 128;
            if (next % 2 != 0) {
                nameExpr.hashCode();
                throw null;
            }
            nameHash = nameExpr.hashCode();
        }
        int combined = (hash + nameHash) * 31;
        Expression[] args = this.args;
        if (args != null) {
            int next = counter + 117;
            counter1 = next % 128;
            if ((next % 2 == 0 ? 89 : 7) == 89) {
                args.hashCode();
                throw null;
            }
            // Arrays do not override hashCode, so this part is the array's identity hash rather
            // than a hash of its elements.
            argsHash = args.hashCode();
        }
        return combined + argsHash;
    }

    @Override
    public final String toString() {
        int next = counter1 + 107;
        counter = next % 128;
        int parity = next % 2;
        // Uses the inherited argument values, so the printed form shows the lazy arguments after
        // the declared types.
        String s = buildSignature(getArguments());
        int after = counter + 7;
        counter1 = after % 128;
        int afterParity = after % 2;
        return s;
    }

    @Override
    public final EvalResult handle(Scope scope, ScriptContext cxt) {
        try {
            // Runtime argument values are computed before the receiver and are shared by every
            // dispatch path below. The reflective fallback later inserts the receiver at index 0
            // of this same list.
            List<Object> arguments = evaluateArguments(scope, cxt);
            Expression nameExpr = this.nameExpr;
            // Only an Identifier receiver is checked against the decoded keyword; any other
            // receiver is always evaluated.
            if (nameExpr instanceof Identifier) {
                String identifier = ((Identifier) nameExpr).getName();
                int keywordLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                int keywordRotation = 2 - TextUtils.indexOf("", '0', 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int keywordOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 113;
                Object[] keyword;
                Object[] keywordOut = keyword = new Object[1];
                decode(keywordLength, keywordRotation, true, keywordOffset, "", keyword);
                if (identifier.equals(((String) keywordOut[0]).intern())) {
                    Object[] hashArgs = new Object[1];
                    Object[] wrapArgs = new Object[2];
                    // Keyword path: the receiver is never evaluated. The function named getName()
                    // is looked up in the engine's function table and called with the caller's
                    // scope, context and arguments. Its result and FALSE go to
                    // EvalResult.dispatch, whose return is the result.
                    EvalResult result = (EvalResult) (wrapArgs[0] = cxt.getEngine().getFunctions().lookup(getName()).call(scope, cxt, arguments));
                    wrapArgs[1] = Boolean.FALSE;
                    hashArgs[0] = result;
                    Class[] paramTypes = {Object.class};
                    return (EvalResult) EvalResult.dispatch(wrapArgs, -621535042, 621535043,
                            ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
                }
            }
            Object[] hashArgs = new Object[1];
            Object[] unwrapArgs = new Object[1];
            // The receiver's value goes through EvalResult.dispatch with the same selector pair
            // resolveArgTypes uses, and the returned object becomes the call target.
            hashArgs[0] = unwrapArgs[0] = this.nameExpr.evaluate(scope, cxt);
            Class[] paramTypes = {Object.class};
            Object target = EvalResult.dispatch(unwrapArgs, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
            // Target types are tested in a fixed order, so an object that is both Invocable and a
            // CustomFunction is handled as Invocable. It receives the name, the runtime values and
            // the context's host.
            if (target instanceof Invocable) {
                Object value = ((Invocable) target).invoke(getName(), arguments, cxt.getHost());
                return new EvalResult(value);
            }
            if (target instanceof CustomFunction) {
                CustomFunction function = (CustomFunction) target;
                String name = getName();
                cxt.getHost();
                // A CustomFunction gets the calling context, the name, the runtime values and the
                // caller's scope, and its return value is wrapped in a new EvalResult.
                Object value = function.invoke(cxt, name, arguments, scope);
                return new EvalResult(value);
            }
            if (target instanceof ScriptContext) {
                // The target context is locked while its function table is searched and the
                // function runs, and the call uses the target's own scope and context rather than
                // the caller's.
                synchronized (target) {
                    ScriptContext targetContext = (ScriptContext) target;
                    ScriptObject function = targetContext.findFunction(getName());
                    if (function != null) {
                        Object[] resultHashArgs = new Object[1];
                        EvalResult result = function.call(targetContext.getScope(), targetContext, arguments);
                        Object[] wrapArgs = {result, Boolean.FALSE};
                        resultHashArgs[0] = result;
                        return (EvalResult) EvalResult.dispatch(wrapArgs, -621535042, 621535043,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, resultHashArgs))
                                .intValue());
                    }
                    // When the function is missing, an error with a NoSuchMethodException is
                    // logged under the tag from ScriptContext.dispatch. Control then falls through
                    // to the reflective path with the same target instead of returning.
                    String tag = (String) ScriptContext.dispatch(new Object[]{cxt}, -1389995755, 1389995764,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, cxt))
                            .intValue());
                    StringBuilder builder = new StringBuilder();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int messageLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int messageRotation = 21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int messageOffset = TextUtils.indexOf("", '0', 0) + 100;
                    Object[] message;
                    Object[] messageOut = message = new Object[1];
                    decode(messageLength, messageRotation, false, messageOffset,
                            "",
                            message);
                    ErrorReporter.logError(tag, builder.append(((String) messageOut[0]).intern()).append(getName()).toString(),
                            new NoSuchMethodException());
                }
            }
            try {
                Expression[] declared = args;
                Method method;
                // With declared args, the lookup uses the classes from re-evaluating them. Without
                // them, ReflectUtils.dispatch gets the target, name and runtime values and returns
                // the method to call.
                if (declared != null) {
                    List<Class> argTypes = resolveArgTypes(declared, scope, cxt);
                    method = ReflectUtils.findMethod(target, getName(), argTypes);
                } else {
                    method = (Method) ReflectUtils.dispatch(new Object[]{target, getName(), arguments}, 1693927874, -1693927874,
                            (int) System.currentTimeMillis());
                }
                // No matching method: the target is prepended to the runtime values and the
                // fallback handler receives the name and that list. For example, target T with
                // values [1, 2] is passed as [T, 1, 2].
                if (method == null) {
                    arguments.add(0, target);
                    FallbackHandler fallback = cxt.getFallbackHandler();
                    String name = getName();
                    cxt.getHost();
                    Object value = fallback.invoke(cxt, name, arguments, scope);
                    return new EvalResult(value);
                }
                // Runtime values are passed in list order, so they must line up with the found
                // method's parameters; a static method ignores target.
                Object value = method.invoke(target, arguments.toArray());
                return new EvalResult(value);
            } catch (IllegalAccessException e) {
                Object[] contextArgs = {cxt};
                Class[] hashTypes = {Object.class};
                String tag = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, cxt)).intValue());
                StringBuilder builder = new StringBuilder();
                int messageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
                int messageRotation = Color.alpha(0) + 21;
                int messageOffset = TextUtils.indexOf("", "") + 99;
                Object[] message;
                Object[] messageOut = message = new Object[1];
                decode(messageLength, messageRotation, false, messageOffset,
                        "",
                        message);
                ErrorReporter.logError(tag, builder.append(((String) messageOut[0]).intern()).append(this).toString(), e);
            } catch (IllegalArgumentException e) {
                Object[] contextArgs = {cxt};
                Class[] hashTypes = {Object.class};
                String tag = (String) ScriptContext.dispatch(contextArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, cxt)).intValue());
                StringBuilder builder = new StringBuilder();
                int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 23;
                int messageRotation = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int messageOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 99;
                Object[] message;
                Object[] messageOut = message = new Object[1];
                decode(messageLength, messageRotation, false, messageOffset,
                        "",
                        message);
                ErrorReporter.logError(tag, builder.append(((String) messageOut[0]).intern()).append(this).toString(), e);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Reached only after one of the two logged failures, so callers of handle must accept
            // a null result.
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String buildSignature(Object[] values) {
        // append(Object) writes the text null for a null receiver, so receiverless calls still
        // print.
        StringBuilder builder = new StringBuilder().append(nameExpr);
        int separatorLength = -TextUtils.lastIndexOf("", '0');
        int separatorRotation = Color.green(0) + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        int separatorOffset = 49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] separator;
        Object[] separatorOut = separator = new Object[1];
        decode(separatorLength, separatorRotation, false, separatorOffset, "", separator);
        StringBuilder withName = builder.append(((String) separatorOut[0]).intern()).append(getName()).append(formatTypeList());
        int openLength = -MotionEvent.axisFromString("");
        int openRotation = 1 - (android.os.Process.myTid() >> 22);
        int openOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
        Object[] open;
        Object[] openOut = open = new Object[1];
        // The opening string is decoded with reversal enabled, unlike the separator and closing
        // strings.
        decode(openLength, openRotation, true, openOffset, "", open);
        StringBuilder withValues = withName.append(((String) openOut[0]).intern()).append(Expression.joinArguments(values));
        int closeLength = -TextUtils.lastIndexOf("", '0', 0);
        int closeRotation = 1 - Color.argb(0, 0, 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int closeOffset = 44 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] close;
        Object[] closeOut = close = new Object[1];
        decode(closeLength, closeRotation, false, closeOffset, "", close);
        String s = soo003hi87_2.soo008h73i((String) closeOut[0], withValues);
        int next = counter1 + 1;
        counter = next % 128;
        int parity = next % 2;
        return s;
    }

    /**
     * Checks in order: identity, non-null with the exact same class, superclass equality,
     * null-safe receiver equality, and then the declared arguments.
     */
    private static Object equalsImpl(Object[] pair) {
        int absent = 0;
        FunctionCallNode self = (FunctionCallNode) pair[0];
        Object other = pair[1];
        if (self == other) {
            return Boolean.TRUE;
        }
        if (other != null && (self.getClass() != other.getClass() ? 0 : 97) == 97) {
            if (!self.superEquals(other)) {
                int next = counter + 33;
                counter1 = next % 128;
                if (next % 2 == 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            FunctionCallNode node = (FunctionCallNode) other;
            Expression nameExpr = self.nameExpr;
            // Two null receivers count as equal; one null and one non-null do not.
            if (nameExpr != null ? !nameExpr.equals(node.nameExpr) : (node.nameExpr != null ? 1 : 0) != 0) {
                int next = counter + 31;
                counter1 = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
            Expression[] args = self.args;
            // When this node has no declared arguments, the other node must have none either for
            // the result to be TRUE.
            if ((args != null ? 1 : absent) != 1) {
                if (node.args == null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            int next = counter + 107;
            counter1 = next % 128;
            int parity = next % 2;
            return args.equals(node.args);
        }
        return Boolean.FALSE;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * every path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private boolean superEquals(Object other) {
        // Gives the static equalsImpl access to the inherited equals, which a static method cannot
        // reach through super.
        return super.equals(other);
    }
}
