/*
 * ClassResolver holds one resolution setup: a target class, an index, a class list, a count, an
 * active switch and a growing list of pending classes. It sits on top of the flag, mask and mode
 * state it inherits from FlagState. Its nested Builder owns one ClassResolver and fills it through
 * private setters, reached either directly or through invokeSuspend, which picks a setter by
 * matching the requested name against strings the two private decoders produce at run time. Both
 * decoders look up helper methods by reflection and keep the Method objects in
 * ReflectionCache.methods under fixed integer keys, so each is resolved once and then reused. Each
 * setter returns the same Builder for chaining, and reset restores the defaults in place, both
 * from the constructor and from the dispatch path that build uses.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds its own fields to the inherited FlagState. Builder writes them through the static access$
 * methods at the end of the class, because the fields are private and have no setters.
 */
public class ClassResolver extends FlagState {

    /**
     * Stays null until a target class is assigned through the dispatch path, and reset sets it
     * back to null.
     */
    private Class targetClass;

    /**
     * Is -1 after reset, so -1 is the value seen when withIndex was never called.
     */
    private int index;

    /**
     * Holds the caller's list object itself, because access$setClasses assigns the reference
     * directly. Changes the caller makes to that list later show up here. Reset sets it back to
     * null.
     */
    private List<Class> classes;

    /**
     * Is 0 after reset. It is written only through setCount.
     */
    private int count;

    /**
     * Classes added one by one through the builder.
     */
    private List<Class> pendingClasses = new ArrayList<>();

    /**
     * Is true after reset, so a resolver is active unless setActive(false) is called.
     */
    private boolean active;

    /**
     * Returns null when no target class has been set since the last reset.
     */
    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getIndex() {
        return index;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Returns the live list rather than a copy. Callers that add to it change the resolver, and
     * reset empties this same list object instead of replacing it.
     */
    public final List<Class> getPendingClasses() {
        return pendingClasses;
    }

    public final boolean isActive() {
        return active;
    }

    /**
     * Builder configured through name-based calls that fills a {@link ClassResolver}.
     */
    public static final class Builder extends FlagState.Defaults implements ScriptCallable {
        /**
         * Counters updated by the inserted opaque predicates of the decoders.
         */
        private static int decodeCounter;
        /**
         * The mirror starts at 1 and the static block sets counterMirror to 1. After that, each
         * counter update stores a value taken modulo 128, which stays in 0..127 as long as the sum
         * is not negative.
         */
        private static int decodeCounterMirror = 1;
        /**
         * The four char key fields are 0 until initKeys runs in the static block. decodeBlock
         * reads them on every round, so they must be set before any name is matched.
         */
        private static char teaKey1;
        /**
         * Counters updated by the inserted opaque predicates of the builder methods.
         */
        private static int counter;
        private static char teaKey2;
        private static char teaKey3;
        /**
         * Is passed as the second int argument to the cached per-character helper in
         * decodeShifted.
         */
        private static int shiftKey;
        private static char teaKey0;
        private static int counterMirror;
        /**
         * Every setter writes into this one instance. getInner hands it out, and the reset path
         * clears it in place, so a Builder keeps reusing the same resolver.
         */
        private ClassResolver inner = new ClassResolver();

        static {
            // The counters and keys are set first, so the decoders have their keys before
            // invokeSuspend is first used. The platform calls that follow discard their results.
            counterMirror = 1;
            initKeys();
            TextUtils.getOffsetBefore("", 0);
            Color.alpha(0);
            TextUtils.indexOf("", "");
            View.MeasureSpec.getSize(0);
            TextUtils.indexOf("", "");
            ExpandableListView.getPackedPositionChild(0L);
            android.os.Process.getThreadPriority(0);
            android.os.Process.getElapsedCpuTime();
            ViewConfiguration.getScrollFriction();
            android.os.Process.getElapsedCpuTime();
            // The result is kept in 0..127. parity is computed but never read.
            int tick = counter + 51;
            counterMirror = tick % 128;
            int parity = tick % 2;
        }

        /**
         * Creating a Builder also creates the inner resolver, and that resolver's constructor
         * already resets it to its defaults.
         */
        public Builder() {
            super();
        }

        /**
         * Decodes a string by offsetting, rotating and optionally reversing its characters.
         */
        private static void decodeShifted(int length, int rotation, boolean reverse, int offset, String input,
                Object[] out) {
            // The decoded text is handed back through out[0] rather than returned. Any Throwable
            // raised inside, checked or not, leaves through sneakyThrow without being wrapped.
            try {
                // A null input stays null. source is then null, so the first read of source[index]
                // fails once length is above 0.
                char[] source = (char[]) (input != null ? input.toCharArray() : input);
                ShiftDecodeState state = new ShiftDecodeState();
                // The output always has exactly length chars, so input must hold at least length
                // chars or the per-character read goes past its end.
                char[] result = new char[length];
                state.index = 0;
                Throwable failure;
                // Each pass handles one character. The labelled loop lets a failure inside the
                // reversal loop jump straight to the shared rethrow code after it.
                decode: while (true) {
                    int index = state.index;
                    // This branch runs once state.index has reached length, that is, after every
                    // character has been transformed. Nothing in this method increments
                    // state.index, so the loop moves forward only through the cached reflective
                    // advance call.
                    if ((index < length ? 84 : 68) == 68) {
                        // Rotates the result left by rotation places. For length 5, rotation 2 and
                        // "abcde", the first copy puts "ab" at positions 3..4 and the second puts
                        // "cde" at 0..2, giving "cdeab". A rotation larger than length would make
                        // arraycopy throw.
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int shift = state.rotation;
                            System.arraycopy(copy, 0, result, length - shift, shift);
                            int rest = state.rotation;
                            System.arraycopy(copy, rest, result, 0, length - rest);
                            int tick = decodeCounterMirror + 63;
                            decodeCounter = tick % 128;
                            int parity = tick % 2;
                        }
                        // The condition is true only when reverse is true. The result is then read
                        // back to front into a fresh array, which replaces result once the loop
                        // ends.
                        if ((reverse ? 0 : 1) != 1) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                if ((position < length ? 1 : 0) != 1) {
                                    result = reversed;
                                    break;
                                }
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] advanceArgs = {state, state};
                                    Map cache = ReflectionCache.methods;
                                    // The helper is looked up once, stored under this fixed key
                                    // and reused by later calls and by the main loop below, which
                                    // asks for the same key.
                                    Object advance = cache.get(-1658588331);
                                    if (advance == null) {
                                        // The loadClass arguments are built from platform calls
                                        // whose inputs are all fixed, and the resolved class must
                                        // have a public static two-Object method of this name.
                                        int classIndex = -1 - TextUtils.indexOf("", '0', 0, 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        advance = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", "") + 41))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, advance);
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int tick = decodeCounter + 107;
                                decodeCounterMirror = tick % 128;
                                int parity = tick % 2;
                            }
                        }
                        String text = new String(result);
                        int tick = decodeCounter + 121;
                        decodeCounterMirror = tick % 128;
                        int parity = tick % 2;
                        out[0] = text;
                        return;
                    }
                    int tick = decodeCounter + 87;
                    decodeCounterMirror = tick % 128;
                    int parity = tick % 2;
                    // Adds offset to the source char and wraps it to 16 bits by the char cast. For
                    // example, 65535 + 2 becomes 1. state.current keeps the raw source char for
                    // the reflective helpers.
                    char mixed = result[index] = (char) (offset + (state.current = source[index]));
                    int key = shiftKey;
                    Map cache;
                    char decoded;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = key;
                        mixArgs[0] = (int) mixed;
                        cache = ReflectionCache.methods;
                        // Is cached separately from the advance helper. It takes the mixed char as
                        // an int plus shiftKey, and returns a boxed Character that replaces the
                        // mixed value.
                        Object mix = cache.get(-730692012);
                        if (mix == null) {
                            Class helper = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) TextUtils.getCapsMode("", 0, 0), Gravity.getAbsoluteGravity(0, 0) + 41);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            mix = helper.getMethod("", parameterTypes);
                            cache.put(-730692012, mix);
                        }
                        // invoke wraps any exception from the helper in an
                        // InvocationTargetException, which the code below unwraps.
                        decoded = (Character) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    result[index] = decoded;
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = cache.get(-1658588331);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // This is the normal way back to the top of the loop. Falling through to
                        // the break below happens only after an exception was caught.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // When the helper itself threw, the code rethrows the cause carried by
                // InvocationTargetException rather than the wrapper. Otherwise it rethrows the
                // reflection failure as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // sneakyThrow lets checked exceptions such as the reflective ones escape a method
                // that declares none.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Decodes a string two characters at a time, each pair in 16 rounds.
         */
        private static void decodeBlock(String input, int length, Object[] out) {
            // Returns the first length decoded chars through out[0]. Input is read in pairs, so
            // its length should be even and at least length.
            try {
                Object chars;
                if (input != null) {
                    chars = input.toCharArray();
                    int tick = decodeCounter + 39;
                    decodeCounterMirror = tick % 128;
                    int parity = tick % 2;
                } else {
                    chars = input;
                }
                // A null input stays null here, so source.length then throws immediately.
                char[] source = (char[]) chars;
                BlockDecodeState state = new BlockDecodeState();
                // The buffer matches the whole input, and the final String is cut down to length,
                // dropping any trailing chars of the last pair.
                char[] result = new char[source.length];
                state.index = 0;
                char[] pair = new char[2];
                blocks: while (true) {
                    int position = state.index;
                    // The loop ends once state.index is past the end of the input. As in
                    // decodeShifted, state.index moves only through the cached reflective advance
                    // call.
                    if (position >= source.length) {
                        break;
                    }
                    int tick = decodeCounter + 99;
                    int mirror = decodeCounterMirror = tick % 128;
                    int parity = tick % 2;
                    pair[0] = source[position];
                    position++;
                    // Reads the partner char. With an odd-length input, the last pair reaches past
                    // the array and throws ArrayIndexOutOfBoundsException.
                    pair[1] = source[position];
                    int nextTick = mirror + 101;
                    decodeCounter = nextTick % 128;
                    int nextParity = nextTick % 2;
                    // The start value is 16 times the per-round step of 40503, reduced modulo
                    // 65536: 648048 - 9 * 65536 = 58224. So after the 16 subtractions, sum is a
                    // multiple of 65536.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        // Each round updates the right char from the left one, then the left char
                        // from the new right one. Both updates go through the same cached four-int
                        // helper.
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence, this is (left + sum) XOR ((left << 4) + key). Of
                            // the long constant, only the low 16 bits survive the int and char
                            // casts.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (teaKey0 ^ 0x77233348d27aa80cL);
                            // The unsigned shift of the left char is passed to the helper
                            // separately, together with teaKey1.
                            int shiftedLeft = left >>> 5;
                            char leftKey = teaKey1;
                            Map cache;
                            char updatedRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) leftKey;
                                roundArgs[2] = shiftedLeft;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                cache = ReflectionCache.methods;
                                // Both halves of a round share this one cache key, so whichever
                                // lookup runs first fills it for the other.
                                Object roundMethod = cache.get(-952725446);
                                if (roundMethod == null) {
                                    int classIndex = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helper = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            41 - TextUtils.getCapsMode("", 0, 0));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    roundMethod = helper.getMethod("", parameterTypes);
                                    cache.put(-952725446, roundMethod);
                                }
                                updatedRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            pair[1] = updatedRight;
                            char currentLeft = pair[0];
                            // Mixes the updated right char exactly as the left char was mixed
                            // above, but uses teaKey2 in the sum and teaKey3 as the helper's
                            // fourth argument.
                            int mixedRight = updatedRight + sum
                                    ^ (updatedRight << 4) + (char) (int) (teaKey2 ^ 0x77233348d27aa80cL);
                            int shiftedRight = updatedRight >>> 5;
                            char rightKey = teaKey3;
                            char updatedLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) rightKey;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object roundMethod = cache.get(-952725446);
                                if (roundMethod == null) {
                                    Class helper = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 1, (char) (AndroidCharacter.getMirror('0') - 48),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    roundMethod = helper.getMethod("", parameterTypes);
                                    cache.put(-952725446, roundMethod);
                                }
                                updatedLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            pair[0] = updatedLeft;
                            // The step is subtracted once per round, after both halves, so the
                            // next round mixes with a smaller sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair is written back at the positions it was read from,
                        // before the advance call moves state.index.
                        int target = state.index;
                        result[target] = pair[0];
                        result[target + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Map cache = ReflectionCache.methods;
                            // Uses a different cache key and helper from decodeShifted's advance,
                            // so the two decoders can step their state objects differently.
                            Object advance = cache.get(-1234941609);
                            if (advance == null) {
                                int resolveSize = View.resolveSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                advance = ((Class) ReflectionCache.loadClass(resolveSize,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1234941609, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue blocks;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        break;
                    }
                    // The same unwrapping as in decodeShifted: the helper's own exception is
                    // rethrown if present, otherwise the reflection failure.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Throws StringIndexOutOfBoundsException if length exceeds the number of input
                // chars.
                out[0] = new String(result, 0, length);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Stores i in the resolver's index with no range check, so negative values, including -1,
         * are kept as given.
         */
        private Builder withIndex(int i) {
            int tick = counter + 3;
            counterMirror = tick % 128;
            int parity = tick % 2;
            ClassResolver.access$setIndex(inner, i);
            int nextTick = counter + 3;
            counterMirror = nextTick % 128;
            int nextParity = nextTick % 2;
            return this;
        }

        /**
         * Routes to the target class assignment or to the reset, depending on the given values.
         */
        public static Object dispatch(Object[] args, int first, int second, int third) {
            // Only the sum of first and second decides the branch, modulo 2^32. The third
            // argument's terms cancel: the bit splits of first and second add up to exactly first
            // + second. For example, -803644266 + 803644266 = 0 selects doSetTargetClass, and
            // -474017258 + 474017259 = 1 selects doReset.
            int notSecond = ~second;
            int masked = ~(~third | second);
            int notFirst = ~first;
            return (~(notFirst | notSecond) | masked) * 970 + (~(second | notFirst) * 1940
                    + ((~(notSecond | first) | masked) * -970 + (second * 971 + first * -1939)))
                    != 1 ? doSetTargetClass(args) : doReset(args);
        }

        /**
         * Expects the Builder in args[0]. It clears the inner resolver back to its defaults and
         * hands the same Builder back.
         */
        private static Object doReset(Object[] args) {
            Builder builder = (Builder) args[0];
            int tick = counterMirror + 113;
            counter = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) == 0) {
                builder.inner.reset();
                throw null;
            }
            builder.inner.reset();
            return builder;
        }

        /**
         * Bits are only ever added to the inherited flags. For example, flags 0b0101 combined with
         * 0b0010 gives 0b0111, and no call here clears a bit.
         */
        private Builder orFlags(int i) {
            int tick = counter + 73;
            int mirror = tick % 128;
            counterMirror = mirror;
            if (tick % 2 == 0) {}
            FlagState state = inner;
            // Reads and writes the field through a FlagState reference, because flags is declared
            // on the superclass.
            state.flags = i | state.flags;
            mirror += 123;
            counter = mirror % 128;
            int parity = mirror % 2;
            return this;
        }

        /**
         * Expects args[0] to be the Builder and args[1] the class to assign. A null class is
         * stored as is.
         */
        private static Object doSetTargetClass(Object[] args) {
            Builder builder = (Builder) args[0];
            Class clazz = (Class) args[1];
            int tick = counter + 35;
            counterMirror = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) != 1) {
                ClassResolver.access$setTargetClass(builder.inner, clazz);
            } else {
                ClassResolver.access$setTargetClass(builder.inner, clazz);
                int trap = 76 / 0;
            }
            int nextTick = counterMirror + 13;
            counter = nextTick % 128;
            int parity = nextTick % 2;
            return builder;
        }

        /**
         * Despite its name, this ORs i into the existing mask rather than replacing it. For
         * example, mask 0b100 with i = 0b001 becomes 0b101.
         */
        private Builder setMask(int i) {
            int tick = counter + 49;
            counterMirror = tick % 128;
            FlagState state;
            int value;
            if ((tick % 2 == 0 ? 0 : 1) != 0) {
                state = inner;
                value = i | state.mask;
            } else {
                state = inner;
                value = i | state.mask;
            }
            state.mask = value;
            return this;
        }

        /**
         * Both values are stored on every call. invokeSuspend passes -1 as the value when the
         * caller supplies only the boolean.
         */
        private Builder setMode(boolean enabled, int i) {
            int tick = counter + 13;
            counterMirror = tick % 128;
            if ((tick % 2 == 0 ? 48 : 53) != 53) {
                FlagState state = inner;
                state.modeEnabled = enabled;
                state.modeValue = i;
                throw null;
            }
            FlagState state = inner;
            state.modeEnabled = enabled;
            state.modeValue = i;
            return this;
        }

        /**
         * Returns the Builder's own resolver, not a copy, so later Builder calls keep changing the
         * object the caller holds.
         */
        private ClassResolver getInner() {
            int tick = counter + 73;
            counterMirror = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) == 1) {
                throw null;
            }
            return inner;
        }

        /**
         * Replaces any earlier list. The list passed in is stored as the resolver's classes
         * without copying.
         */
        private Builder setClasses(List<Class> list) {
            int tick = counterMirror + 45;
            counter = tick % 128;
            if ((tick % 2 != 0 ? 1 : 0) != 0) {
                ClassResolver.access$setClasses(inner, list);
                int trap = 14 / 0;
            } else {
                ClassResolver.access$setClasses(inner, list);
            }
            int nextTick = counter + 25;
            counterMirror = nextTick % 128;
            if ((nextTick % 2 == 0 ? 28 : 59) == 28) {
                throw null;
            }
            return this;
        }

        /**
         * Stores the count as given. There is no check against the size of the classes list.
         */
        private Builder setCount(int i) {
            int tick = counter + 45;
            counterMirror = tick % 128;
            int parity = tick % 2;
            ClassResolver.access$setCount(inner, i);
            int nextTick = counter + 57;
            counterMirror = nextTick % 128;
            if ((nextTick % 2 == 0 ? 0 : 1) != 0) {
                return this;
            }
            int trap = 12 / 0;
            return this;
        }

        /**
         * Maps a method name and argument list onto one Builder operation. The returned Builder
         * allows chained script calls, and an unknown name returns null.
         */
        @Override
        public final Object invokeSuspend(String name, List<Object> args, CallContext callContext)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Every path through the second switch returns, so this loop runs exactly once.
            while (true) {
                // A null name throws NullPointerException here.
                int hashCode = name.hashCode();
                // Starts at 6 so that one matching case can keep this value by not changing it.
                // That case is 1423210564, which routes to setMask.
                int selected = 6;
                // Is the default mode value, used when the mode call gets no second argument.
                int modeValue = -1;
                switch (hashCode) {
                    // In every case, the hash only narrows the choice. The name must still equal
                    // the decoded string, so a different name with the same hash falls to -1 and
                    // returns null.
                    case -2020212392:
                        {
                            int length = TextUtils.getOffsetAfter("", 0) + 21;
                            int rotation = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int offset = 291 - Color.argb(0, 0, 0, 0);
                            Object[] decoded = new Object[1];
                            decodeShifted(length, rotation, true, offset,
                                    "",
                                    decoded);
                            // intern does not change the result of equals. The comparison is exact
                            // and case-sensitive.
                            if (name.equals(((String) decoded[0]).intern())) {
                                selected = 8;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case -600792781:
                        {
                            int length = TextUtils.indexOf("", "", 0) + 11;
                            Object[] decoded = new Object[1];
                            decodeBlock("", length, decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                                int tick = counterMirror + 125;
                                counter = tick % 128;
                                int parity = tick % 2;
                                selected = 3;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 94094958:
                        {
                            int length = 4 - ExpandableListView.getPackedPositionChild(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int rotation = 2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int offset = Color.alpha(0) + 294;
                            Object[] decoded = new Object[1];
                            decodeShifted(length, rotation, false, offset, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                selected = 10;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 108404047:
                        {
                            int length = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int rotation = TextUtils.getOffsetBefore("", 0) + 1;
                            int offset = View.MeasureSpec.getSize(0) + 298;
                            Object[] decoded = new Object[1];
                            decodeShifted(length, rotation, true, offset, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                selected = 9;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 132643084:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int length = 21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeBlock("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int tick = counterMirror + 29;
                                counter = tick % 128;
                                int parity = tick % 2;
                                selected = 2;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 200590504:
                        {
                            int length = Gravity.getAbsoluteGravity(0, 0) + 24;
                            Object[] decoded = new Object[1];
                            decodeBlock("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int tick = counterMirror + 93;
                                counter = tick % 128;
                                if ((tick % 2 != 0 ? 0 : 1) != 0) {
                                    selected = 4;
                                    break;
                                }
                                selected = 4;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 387034026:
                        {
                            int length = 18 - View.MeasureSpec.getSize(0);
                            int rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                            int offset = 293 - TextUtils.indexOf("", "");
                            Object[] decoded = new Object[1];
                            decodeShifted(length, rotation, true, offset,
                                    "",
                                    decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int tick = counterMirror + 51;
                                counter = tick % 128;
                                int parity = tick % 2;
                                selected = 7;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 391966482:
                        {
                            int length = 21 - TextUtils.getTrimmedLength("");
                            Object[] decoded = new Object[1];
                            decodeBlock("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                selected = 5;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 393987200:
                        {
                            int length = TextUtils.getOffsetAfter("", 0) + 19;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int rotation = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 292;
                            Object[] decoded = new Object[1];
                            decodeShifted(length, rotation, true, offset,
                                    "",
                                    decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int tick = counterMirror + 107;
                                counter = tick % 128;
                                int parity = tick % 2;
                                selected = 0;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    case 1423210564:
                        {
                            int length = 21 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int rotation = 2 - Color.alpha(0);
                            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 291;
                            Object[] decoded = new Object[1];
                            decodeShifted(length, rotation, false, offset,
                                    "",
                                    decoded);
                            // On a match, selected keeps its initial 6, and a mismatch sets -1.
                            // This is the only case that does not assign a positive number itself.
                            if ((name.equals(((String) decoded[0]).intern()) ? 29 : 82) != 29) {
                                selected = -1;
                            }
                            break;
                        }
                    case 1773646829:
                        {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int length = 18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeBlock("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int tick = counter + 109;
                                counterMirror = tick % 128;
                                int parity = tick % 2;
                                selected = 1;
                                break;
                            }
                            selected = -1;
                            break;
                        }
                    default:
                        selected = -1;
                        break;
                }
                // Each number maps to one private setter. Each setter returns this Builder, except
                // case 10 (the resolver) and the unknown case, which returns null.
                switch (selected) {
                    case 0:
                        {
                            // Packs the Builder and the first argument, read as a Class, for
                            // dispatch. This is the same call addTargetClass makes.
                            Object[] dispatchArgs = {this, (Class) ReflectArgs.getAt(args, 0, Class.class)};
                            Class[] parameterTypes = {Object.class};
                            // first + second is 0, so dispatch always goes to doSetTargetClass
                            // here. The third value, an int obtained reflectively from System,
                            // does not affect the choice.
                            return (Builder) dispatch(dispatchArgs, -803644266, 803644266,
                                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this))
                                    .intValue());
                        }
                    case 1:
                        // The list is read from the first argument and stored by reference through
                        // setClasses.
                        return setClasses(ReflectArgs.getAt(args, 0, List.class));
                    case 2:
                        return withIndex(ReflectArgs.getAt(args, 0, Integer.class).intValue());
                    case 3:
                        return setCount(ReflectArgs.getAt(args, 0, Integer.class).intValue());
                    case 4:
                        // Reads the first argument as a Boolean and unboxes it, so that argument
                        // must be present and boolean.
                        return setActive(ReflectArgs.getAt(args, 0, Boolean.class).booleanValue());
                    case 5:
                        return orFlags(ReflectArgs.getAt(args, 0, Integer.class).intValue());
                    case 6:
                        // Is reached only from the case that keeps the initial selected value of
                        // 6.
                        return setMask(ReflectArgs.getAt(args, 0, Integer.class).intValue());
                    case 7:
                        {
                            boolean enabled = ReflectArgs.getAt(args, 0, Boolean.class).booleanValue();
                            // The second argument is optional. Without it, modeValue stays -1.
                            if (args.size() > 1) {
                                modeValue = ReflectArgs.getAt(args, 1, Integer.class).intValue();
                                int tick = counterMirror + 71;
                                counter = tick % 128;
                                int parity = tick % 2;
                            }
                            return setMode(enabled, modeValue);
                        }
                    case 8:
                        // Each call appends one class, so repeated names add repeated entries to
                        // the pending list.
                        return addClass(ReflectArgs.getAt(args, 0, Class.class));
                    case 9:
                        {
                            Object[] dispatchArgs = {this};
                            Class[] parameterTypes = {Object.class};
                            // first + second is 1, so dispatch goes to doReset. This operation
                            // clears the inner resolver and returns the Builder, as build does.
                            return (Builder) dispatch(dispatchArgs, -474017258, 474017259,
                                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this))
                                    .intValue());
                        }
                    case 10:
                        // Hands out the resolver itself, ignoring any arguments.
                        return getInner();
                    default:
                        // Reached for any name that failed its hash or equality check.
                        return null;
                }
            }
        }

        /**
         * Overwrites the active switch that reset turns back to true.
         */
        private Builder setActive(boolean active) {
            int tick = counter + 57;
            counterMirror = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 1) {
                ClassResolver.access$setActive(inner, active);
                throw null;
            }
            ClassResolver.access$setActive(inner, active);
            return this;
        }

        /**
         * Sets the shift key and the four char keys both decoders read. It is public, so calling
         * it again just rewrites the same values.
         */
        public static void initKeys() {
            shiftKey = 287397520;
            teaKey0 = '\uf15e';
            teaKey3 = '\ue4d7';
            teaKey1 = '\u3b1b';
            teaKey2 = '\u9393';
        }

        /**
         * Appends to the live pending list. The list is never replaced, so additions build up
         * until reset clears it.
         */
        private Builder addClass(Class c) {
            int tick = counter + 5;
            counterMirror = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 0) {
                ClassResolver.access$getPendingClasses(inner).add(c);
            } else {
                ClassResolver.access$getPendingClasses(inner).add(c);
                int trap = 46 / 0;
            }
            return this;
        }

        /**
         * Sends the Builder and class to dispatch with a zero sum, so the class becomes the
         * resolver's target class.
         */
        private Builder addTargetClass(Class c) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] dispatchArgs = {this, c};
            Class[] parameterTypes = {Object.class};
            // The getMethod and invoke calls here supply the checked exceptions this method
            // declares.
            return (Builder) dispatch(dispatchArgs, -803644266, 803644266,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        }

        /**
         * Routes to doReset through dispatch, so the inner resolver is cleared and this Builder
         * returned, not a new resolver.
         */
        private Builder build() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] dispatchArgs = {this};
            Class[] parameterTypes = {Object.class};
            return (Builder) dispatch(dispatchArgs, -474017258, 474017259,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        }

        /**
         * Because T is erased, the cast is unchecked, and the throwable is thrown unchanged even
         * when checked. The RuntimeException return type only lets callers write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Calls reset so that every field starts from its documented default rather than from Java's
     * zero values. For example, index starts at -1 and active at true.
     */
    public ClassResolver() {
        super();
        reset();
    }

    /**
     * Runs the superclass reset first, so the inherited flag, mask and mode state is handled
     * before this class's own fields.
     */
    @Override
    public final void reset() {
        super.reset();
        // Empties the existing list instead of creating a new one, so lists already returned by
        // getPendingClasses see the change.
        this.pendingClasses.clear();
        index = -1;
        targetClass = null;
        count = 0;
        active = true;
        classes = null;
    }

    /**
     * Each access$ setter assigns the field on the given resolver and returns the assigned value
     * unchanged. Builder uses them because it cannot reach the private fields directly.
     */
    public static List access$setClasses(ClassResolver $this, List list) {
        $this.classes = list;
        return list;
    }

    public static int access$setIndex(ClassResolver $this, int i) {
        $this.index = i;
        return i;
    }

    public static Class access$setTargetClass(ClassResolver $this, Class clazz) {
        $this.targetClass = clazz;
        return clazz;
    }

    /**
     * Returns the same live pending list that addClass appends to.
     */
    public static List access$getPendingClasses(ClassResolver $this) {
        return $this.pendingClasses;
    }

    public static int access$setCount(ClassResolver $this, int i) {
        $this.count = i;
        return i;
    }

    public static boolean access$setActive(ClassResolver $this, boolean active) {
        $this.active = active;
        return active;
    }
}
