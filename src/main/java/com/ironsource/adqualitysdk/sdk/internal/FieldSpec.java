/*
 * Holds field-matching state (a current type, a list of types, a depth and an active flag) on top
 * of the inherited flags, offset, length and negated values, and supplies a builder that fills it
 * in. The builder offers fluent setters and also a name-based entry point, invoke, which takes a
 * method name and an argument list. It reaches invokeByName through dispatch, which picks an
 * action code by comparing the name's hashCode and a decoded string, then calls the matching
 * setter. The static helpers on FieldSpec let the builder write private fields directly, and reset
 * returns every field to its defaults.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State holding a current type, a list of types, a depth and an active flag
 * on top of {@link FlagState}.
 */
public class FieldSpec extends FlagState {
    /**
     * Starts at 0 after reset; written only through setDepth, which the builder's withDepth uses.
     */
    private int depth;
    private Class<?> currentType;
    /**
     * Created once in the constructor and only cleared by reset, never replaced, so getTypeList
     * and typesOf always hand out the same live list.
     */
    private List<Class> typeList;
    /**
     * Defaults to true after reset, so a new spec is active until withActive or setActive clears
     * it.
     */
    private boolean active ;

    /**
     * Default constructor.
     */
    public FieldSpec() {
        super();
        // The list must exist before reset runs, because reset calls typeList.clear() and would
        // fail on a null list.
        typeList = new ArrayList<Class>();
        // Gives a new instance the same defaults as a reset one: no current type, depth 0, active,
        // an empty type list and zeroed inherited fields.
        reset();
    }

    /**
     * Static setter the builder can call with its target; returns the value it stored so callers
     * can chain it into an expression.
     */
    public static Class assignCurrentType(FieldSpec spec, Class currentType) {
        spec.currentType = currentType;
        return currentType;
    }

    /**
     * Returns the live list itself, so adding to the result, as addType does, changes the spec
     * directly.
     */
    public static List typesOf(FieldSpec spec) {
        return spec.typeList;
    }

    public static int setDepth(FieldSpec spec, int depth) {
        spec.depth = depth;
        return depth;
    }

    public static boolean setActive(FieldSpec spec, boolean active) {
        spec.active = active;
        return active;
    }

    /**
     * Returns the current type.
     *
     * @return the active {@link Class}
     */
    public final Class<?> getCurrentType() {
        return currentType;
    }

    /**
     * Returns the list of associated types.
     *
     * @return a list of {@link Class} instances
     */
    public final List<Class> getTypeList() {
        // Callers get the internal list, not a copy, so changes they make show up in this spec.
        return typeList;
    }

    /**
     * Returns the depth.
     *
     * @return the depth
     */
    public final int getDepth() {
        return depth;
    }

    /**
     * Returns whether this field is active.
     *
     * @return {@code true} if active
     */
    public final boolean isActive() {
        return active;
    }

    /**
     * Resets the state of this instance.
     */
    @Override
    public final void reset() {
        // Clears the inherited flags, offset, length and negated values before this class resets
        // its own fields.
        super.reset();
        currentType = null;
        depth = 0;
        // Active is the default, not false, so a reset spec counts as active.
        active = true;
        // Empties the existing list in place instead of allocating a new one, so references from
        // earlier getTypeList calls stay valid and become empty.
        typeList.clear();
    }

    /**
     * Sets the current type.
     *
     * @param currentType the type to apply
     */
    public final void setCurrentType(Class<?> currentType) {
        this.currentType = currentType;
    }

    /**
     * Builder for {@link FieldSpec} instances.
     */
    public static final class Builder extends FlagState.Defaults implements Invocable {
        /**
         * The counters below are static, so they are shared by every Builder; each method updates
         * one from the other with an addition taken modulo 128, keeping them in 0 to 127.
         */
        private static int decodeMirror;
        private static int decodeCounter = 1;
        private static int flowCounter = 1;
        /**
         * Passed as the second argument to the reflectively loaded character-mapping method in
         * decode; set by initDecodeKey in the static initializer.
         */
        private static int decodeKey;
        private static int flowMirror;
        /**
         * The single FieldSpec every builder method mutates and build hands back.
         */
        private FieldSpec target;

        static {
            // Sets decodeKey before any decode call can read it.
            initDecodeKey();
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TextUtils.indexOf("", "", 0, 0);
            TextUtils.indexOf("", "");
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getOffsetBefore("", 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            TypedValue.complexToFloat(0);
            TextUtils.indexOf("", '0', 0, 0);
            MotionEvent.axisFromString("");
            // Seeds flowMirror from flowCounter using the same modulo-128 step the instance
            // methods use.
            int step = flowCounter + 121;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        public Builder() {
            // Each builder owns a fresh FieldSpec that starts in its reset state.
            target = new FieldSpec();
        }

        /**
         * Decodes an encoded string: every character is shifted by {@code base} and
         * mapped through a reflectively loaded method, then the result is optionally
         * rotated by {@code shift} and reversed. The decoded string is stored in {@code out[0]}.
         */
        private static void decode(int length, int shift, boolean reverse, int base, String encoded,
                Object[] out) {
            try {
                // A null encoded string gives a null source array, so any positive length fails on
                // the first read and the catch block below rethrows the error.
                char[] source = encoded != null ? encoded.toCharArray() : null;
                DecodeState state = new DecodeState();
                char[] chars = new char[length];
                state.index = 0;
                // Nothing in this loop body changes state.index itself; the loop relies on the
                // reflectively loaded method called at the end of each pass to move it forward.
                while (state.index < length) {
                    int position = state.index;
                    // Adds base to the source character and casts to char, so the sum wraps modulo
                    // 65536; for example, base 228 and a source code of 5 give 233, which is then
                    // passed to the mapping method.
                    char mapped = chars[position] = (char) (base + (state.current = source[position]));
                    // The shifted character is boxed as an int and paired with decodeKey, matching
                    // the method's (int, int) signature.
                    Object[] mapArgs = new Object[]{(int) mapped, decodeKey};
                    Map cache = DynamicLoader.methodCache;
                    // Loaded methods are cached in DynamicLoader's shared map under fixed integer
                    // keys, so each class load and getMethod lookup happens once and later calls
                    // reuse the stored Method.
                    Object mapMethod = cache.get(-730692012);
                    if (mapMethod == null) {
                        Class owner = (Class) DynamicLoader.loadClass(TextUtils.indexOf("", "", 0),
                                (char) Color.red(0), 40 - ImageFormat.getBitsPerPixel(0));
                        mapMethod = owner.getMethod("", int.class, int.class);
                        cache.put(-730692012, mapMethod);
                    }
                    // Overwrites the shifted character with the mapped result; the cast expects
                    // the method to return a Character.
                    chars[position] = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                    // The same cache key is used here and in the reversal loop, so both loops
                    // share one advance method.
                    Object advance = cache.get(-1658588331);
                    if (advance == null) {
                        advance = ((Class) DynamicLoader.loadClass(android.os.Process.getThreadPriority(0)
                                + 20 >> 6, (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                }
                // With a shift of 0 or less the characters keep their order.
                if (shift > 0) {
                    state.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the first shift characters to the end and the rest to the front, a
                    // left rotation; for example, abcde with shift 2 becomes cdeab.
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    int step = decodeCounter + 89;
                    decodeMirror = step % 128;
                }
                // Reversal happens after rotation, so abcde with shift 2 and reverse ends up as
                // baedc.
                if (reverse) {
                    int step = decodeMirror + 79;
                    decodeCounter = step % 128;
                    char[] reversed = new char[length];
                    state.index = 0;
                    step = decodeCounter + 81;
                    decodeMirror = step % 128;
                    while (state.index < length) {
                        // Fills reversed from the back of chars, so index 0 receives the last
                        // character.
                        reversed[state.index] = chars[length - state.index - 1];
                        Map cache = DynamicLoader.methodCache;
                        // As in the first loop, state.index moves forward only through the cached
                        // advance method.
                        Object advance = cache.get(-1658588331);
                        if (advance == null) {
                            advance = ((Class) DynamicLoader.loadClass(View.MeasureSpec.getSize(0),
                                    (char) View.MeasureSpec.getSize(0), 41 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                        step = decodeMirror + 83;
                        decodeCounter = step % 128;
                    }
                    chars = reversed;
                }
                // The result goes into out[0] because the method returns nothing; callers read
                // decoded[0] afterwards.
                out[0] = new String(chars);
            } catch (Throwable failure) {
                // Unwraps the cause so that an exception thrown inside a reflectively invoked
                // method, which arrives wrapped in InvocationTargetException, reaches the caller
                // in its own form.
                Throwable cause = failure.getCause();
                throw sneakyThrow(cause != null ? cause : failure);
            }
        }

        /**
         * Routes to the call by name when {@code first + second} equals 1 (the mixed
         * expression below evaluates to that sum), otherwise resets the builder.
         */
        public static Object dispatch(Object[] args, int first, int second, int hash)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // For invoke's pair, -151207880 plus 151207881 is 1, so the call goes to invokeByName;
            // for resetTarget's pair, -211202218 plus 211202218 is 0, so it goes to resetBuilder.
            int inverted = ~first;
            return (first | second) * 624 + ((inverted | second) * 624 + (inverted * -624
                    + (second * -623 + first * -623))) != 1 ? resetBuilder(args) : invokeByName(args);
        }

        @Override
        public final Object invoke(String name, List<Object> arguments, Continuation continuation)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Packs the receiver, name, arguments and continuation in the order invokeByName reads
            // them, at indexes 0 to 3.
            Object[] args = {this, name, arguments, continuation};
            Class[] types = {Object.class};
            // The last argument is an int taken from a reflective call on System with this
            // builder.
            return dispatch(args, -151207880, 151207881,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        public final Builder addFlags(final int flags) {
            int step = flowCounter + 121;
            flowMirror = step % 128;
            // ORs the bits in, so calls add up; flags 0b01 followed by addFlags(0b10) gives 0b11.
            target.flags |= flags;
            step = flowCounter + 121;
            flowMirror = step % 128;
            return this;
        }

        public final Builder addMask(final int mask) {
            int mirror = flowMirror;
            int step = mirror + 75;
            flowCounter = step % 128;
            // The mask bits are ORed into the inherited offset field, not flags, and they add up
            // across calls in the same way.
            target.offset |= mask;
            step = mirror + 83;
            flowCounter = step % 128;
            return this;
        }

        private Builder resetTarget() throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            Object[] args = {this};
            Class[] types = {Object.class};
            // These constants sum to 0, so dispatch runs resetBuilder, which resets the target and
            // returns this builder.
            return (Builder) dispatch(args, -211202218, 211202218,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        public final Builder withCurrentType(final Class<?> currentType) {
            int step = flowCounter + 105;
            flowMirror = step % 128;
            // Uses the instance setter; the static assignCurrentType would store the same value.
            target.setCurrentType(currentType);
            step = flowMirror + 55;
            flowCounter = step % 128;
            return this;
        }

        private Builder configure(boolean negated, int length) {
            int step = flowMirror + 97;
            flowCounter = step % 128;
            // Sets both inherited values in one call; invokeByName passes -1 as the length when
            // only the boolean argument is given.
            target.negated = negated;
            target.length = length;
            step = flowCounter + 15;
            flowMirror = step % 128;
            return this;
        }

        private Builder addType(Class<?> ofType) {
            int step = flowMirror + 65;
            flowCounter = step % 128;
            // Appends to the live list, so adding the same class twice stores it twice.
            FieldSpec.typesOf(target).add((Class) ofType);
            step = flowCounter + 61;
            flowMirror = step % 128;
            return this;
        }

        private Builder withDepth(int depth) {
            int step = flowCounter + 125;
            flowMirror = step % 128;
            // Stores the depth as given, with no range check, so negative values are kept.
            FieldSpec.setDepth(target, depth);
            step = flowMirror + 15;
            flowCounter = step % 128;
            return this;
        }

        private static Object resetBuilder(Object[] args) {
            Builder builder = (Builder) args[0];
            int step = flowCounter + 87;
            flowMirror = step % 128;
            // Resets the existing target in place; the builder keeps the same FieldSpec instance.
            builder.target.reset();
            step = flowCounter + 91;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return builder;
        }

        private Builder withActive(boolean active) {
            int step = flowMirror + 57;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                FieldSpec.setActive(target, active);
                throw null;
            }
            // Writes the flag through the static helper, because active is private to FieldSpec.
            FieldSpec.setActive(target, active);
            return this;
        }

        public static void initDecodeKey() {
            // Only this fixed value is ever assigned to decodeKey.
            decodeKey = 287397459;
        }

        public final FieldSpec build() {
            int step = flowCounter + 85;
            flowMirror = step % 128;
            FieldSpec spec;
            if (step % 2 == 0) {
                // Returns the builder's own target, not a copy, so builder calls made after build
                // still change the returned spec.
                spec = target;
            } else {
                spec = target;
                int trap = 0 / 0;
            }
            return spec;
        }

        private static Object invokeByName(Object[] args) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            Builder builder = (Builder) args[0];
            String name = (String) args[1];
            List list = (List) args[2];
            // Starts at 3 (addMask), so a case that matches its name without assigning an action,
            // as 391966482 does, falls through to addMask.
            int action = 3;
            Continuation continuation = (Continuation) args[3];
            // The hashCode selects a candidate case, and the equals check against the decoded
            // string inside that case confirms the name; a hash match with a different name gives
            // -1.
            switch (name.hashCode()) {
                case -1347544616: {
                    Object[] decoded = new Object[1];
                    decode(ExpandableListView.getPackedPositionChild(0L) + 19,
                            12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), true,
                            View.resolveSizeAndState(0, 0, 0) + 228, "", decoded);
                    // intern() returns the canonical copy of the decoded string; equals compares
                    // contents, so the match does not depend on it.
                    action = name.equals(((String) decoded[0]).intern()) ? 2 : -1;
                    break;
                }
                case -923635536: {
                    Object[] decoded = new Object[1];
                    decode(12 - TextUtils.indexOf("", '0', 0, 0),
                            7 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false,
                            228 - ExpandableListView.getPackedPositionGroup(0L), "", decoded);
                    action = name.equals(((String) decoded[0]).intern()) ? 0 : -1;
                    break;
                }
                case -216533736: {
                    Object[] decoded = new Object[1];
                    decode(10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            5 - ImageFormat.getBitsPerPixel(0), true,
                            229 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", decoded);
                    action = name.equals(((String) decoded[0]).intern()) ? 1 : -1;
                    break;
                }
                case 94094958: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] decoded = new Object[1];
                    decode(5 - TextUtils.indexOf("", "", 0), 49 - AndroidCharacter.getMirror('0'), true,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 230, "", decoded);
                    action = name.equals(((String) decoded[0]).intern()) ? 8 : -1;
                    break;
                }
                case 108404047: {
                    Object[] decoded = new Object[1];
                    decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            View.MeasureSpec.getMode(0) + 4, false,
                            235 - KeyEvent.normalizeMetaState(0), "", decoded);
                    action = name.equals(((String) decoded[0]).intern()) ? 7 : -1;
                    break;
                }
                case 387034026: {
                    Object[] decoded = new Object[1];
                    decode(18 - TextUtils.getTrimmedLength(""), Color.argb(0, 0, 0, 0) + 11, false,
                            230 - (ViewConfiguration.getJumpTapTimeout() >> 16), "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = flowMirror + 87;
                        flowCounter = step % 128;
                        // This name leads to addFlags (4) or configure (5), depending on the
                        // parity of the shared counter at the time of the call.
                        action = step % 2 == 0 ? 4 : 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 391966482: {
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] decoded = new Object[1];
                    decode(21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.green(0) + 8,
                            true, 227 - (ViewConfiguration.getLongPressTimeout() >> 16), "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        // Leaves action at its initial 3, so this name calls addMask.
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1067445448: {
                    Object[] decoded = new Object[1];
                    decode(MotionEvent.axisFromString("") + 16, (ViewConfiguration.getTapTimeout() >> 16) + 5,
                            true, 227 - Color.red(0), "", decoded);
                    action = name.equals(((String) decoded[0]).intern()) ? 6 : -1;
                    break;
                }
                case 1423210564: {
                    Object[] decoded = new Object[1];
                    decode(21 - View.resolveSize(0, 0), 3 - TextUtils.getOffsetAfter("", 0), false,
                            226 - TextUtils.indexOf("", '0'), "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = flowMirror + 35;
                        flowCounter = step % 128;
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // The fluent setters return the builder, case 8 returns the built FieldSpec, and an
            // unrecognized name ends up here as -1 and returns null.
            switch (action) {
                case 0:
                    return builder.withCurrentType(ScriptBase.getArgument(list, 0, Class.class));
                case 1:
                    return builder.withDepth(ScriptBase.getArgument(list, 0, Integer.class).intValue());
                case 2:
                    return builder.withActive(ScriptBase.getArgument(list, 0, Boolean.class).booleanValue());
                case 3:
                    return builder.addMask(ScriptBase.getArgument(list, 0, Integer.class).intValue());
                case 4: {
                    Builder result = builder.addFlags(ScriptBase.getArgument(list, 0, Integer.class).intValue());
                    int step = flowMirror + 25;
                    flowCounter = step % 128;
                    return result;
                }
                case 5: {
                    // The length argument is optional; for example, arguments [true] set negated
                    // to true and length to -1, while [false, 4] set negated to false and length
                    // to 4.
                    Builder result = builder.configure(
                            ScriptBase.getArgument(list, 0, Boolean.class).booleanValue(),
                            list.size() > 1 ? ScriptBase.getArgument(list, 1, Integer.class).intValue() : -1);
                    int step = flowMirror + 57;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        int trap = 70 / 0;
                    }
                    return result;
                }
                case 6:
                    return builder.addType(ScriptBase.getArgument(list, 0, Class.class));
                case 7: {
                    Object[] resetArgs = {builder};
                    Class[] types = {Object.class};
                    // Repeats resetTarget's dispatch: the constants sum to 0, so the target is
                    // reset and the builder is returned.
                    return (Builder) dispatch(resetArgs, -211202218, 211202218,
                            ((Integer) System.class.getMethod("", types).invoke(null, builder)).intValue());
                }
                case 8:
                    // The only name-based action that returns the FieldSpec instead of the
                    // builder.
                    return builder.build();
                default:
                    // Any action not listed above, including -1, returns null and leaves the
                    // target unchanged.
                    return null;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets any Throwable, including checked exceptions, leave
            // decode without being declared; the declared RuntimeException return only lets
            // callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

}
