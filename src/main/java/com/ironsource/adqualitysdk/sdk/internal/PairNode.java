/*
 * Represents a node with two ChainHandler children plus a label supplied by each subclass.
 * Equality and hashing are built from the two children, and toString renders left, a separator,
 * the label, a separator and right. The separators are produced at run time by decodeString, which
 * passes characters through static methods looked up reflectively and cached in
 * ReflectionCache.methods. The static counters are shared by every instance and stepped modulo 128
 * by most methods here.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Subclasses supply only getLabel; the children are assigned only in the constructor, so they stay
 * fixed for the node's lifetime.
 */
public abstract class PairNode extends ChainHandler {
    private ChainHandler left;
    private ChainHandler right;

    /**
     * Null children are accepted: equals and hashCode treat null as a value, and toString appends
     * it as "null".
     */
    public PairNode(ChainHandler left, ChainHandler right, Options options) {
        super(options);
        this.left = left;
        this.right = right;
    }

    /**
     * The source characters for decodeString, which copies params[1] characters from index
     * params[0] of this array, so those params must stay within its single element.
     */
    private static char[] encodedChars = {'\u915c'};

    /**
     * The four counters below start non-negative and are only ever set to a non-negative sum
     * modulo 128, so they stay in the range 0..127.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int stateCounter = 1;
    private static int stateToggle;

    // Decodes a string from encodedChars using the given parameters and mask, storing it in out[0].
    private static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        // The stages run in a fixed order: a per-character pass through static method "t", a slice
        // copy, a mask-driven pass chaining each character to the one decoded before it, then
        // rotation, reversal and shift. params holds offset, length, shift and rotation in that
        // order.
        try {
            Object maskSource = mask;
            int index = 0;
            // With a null mask, maskBytes stays null and the mask stage is skipped; otherwise each
            // mask character becomes one byte, so the mask must be at least params[1] long.
            if ((mask != null ? 0 : 1) == 0) {
                int step = decodeSeed + 59;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    maskSource = mask.getBytes("ISO-8859-1");
                    int trap = 95 / 0;
                } else {
                    maskSource = mask.getBytes("ISO-8859-1");
                }
                int nextStep = decodeSeed + 11;
                decodeState = nextStep % 128;
                int parity = nextStep % 2;
            }
            byte[] maskBytes = (byte[]) maskSource;
            // One cursor object holds the loop index for the mask, reverse and shift stages in
            // turn.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                // The per-character transform needs a source array; if it is null, the slice is
                // copied from it directly.
                if ((source != null ? 0 : 1) != 1) {
                    int sourceLength = source.length;
                    char[] transformed = new char[sourceLength];
                    for (; index < sourceLength; index++) {
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map cache = ReflectionCache.methods;
                            // The Method is cached under a fixed key; on a miss, the owner class
                            // is loaded through ReflectionCache.loadClass and its public "t"(int)
                            // is stored, so later calls skip the lookup.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        41 - TextUtils.getCapsMode("", 0, 0))).getMethod("t", int.class);
                                cache.put(123012079, method);
                            }
                            // The null receiver means a static method is invoked; the boxed
                            // Character result is unboxed into the transformed array.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Breaking out of the labelled block skips the remaining stages and
                            // goes to the rethrow path below.
                            failure = error;
                            break decode;
                        }
                        transformed[index] = charValue;
                    }
                    source = transformed;
                }
                char[] result = new char[length];
                // If offset plus length exceeds the source length, arraycopy throws; that is
                // caught by the outer handler and rethrown unchanged.
                System.arraycopy(source, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if ((position < length ? 90 : 38) != 90) {
                            result = decoded;
                            break;
                        }
                        // A mask byte of 1 selects method "v"; any other byte selects "y". Both
                        // receive the current character and the previously decoded one, which
                        // starts at '\0', so every output character depends on the one before it.
                        if (maskBytes[position] == 1) {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                            (char) View.getDefaultSize(0, 0), View.MeasureSpec.getSize(0) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("v", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("y", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The decoded character feeds the next step. The loop has no other
                        // increment, so it ends only once the "w" call, given the cursor twice,
                        // moves cursor.index to length or beyond.
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        40 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("w", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                // This stage runs only for a positive params[3]. The branch depends on the parity
                // of decodeState plus 103; toString passes 1, so its separators go through here.
                if (rotation > 0) {
                    int step = decodeState + 103;
                    decodeSeed = step % 128;
                    if (step % 2 == 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(result, 0, rotated, 1, length);
                        System.arraycopy(rotated, 1, result, length << rotation, rotation);
                        System.arraycopy(rotated, rotation, result, 1, length >> rotation);
                    } else {
                        char[] rotated = new char[length];
                        soo003hi87_2.soo008ih37(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0);
                    }
                }
                // Reversal runs only when reverse is true; toString passes false.
                if ((reverse ? 22 : 81) != 81) {
                    int step = decodeState + 91;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        int nextStep = decodeState + 77;
                        decodeSeed = nextStep % 128;
                        if ((nextStep % 2 == 0 ? 4 : 9) != 9) {
                            reversed[position] = result[length + position + 0];
                            position >>= 1;
                            continue;
                        }
                        // For length 3, the output is result[2], result[1], result[0].
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                // For a positive params[2], that value is subtracted from each character; for
                // example, a shift of 3 turns 'd' into 'a'. toString passes 0, so this stage is
                // skipped.
                if ((shift > 0 ? 0 : 1) != 1) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps the target's exception in an InvocationTargetException, so the
            // cause is rethrown when present to surface the target's own exception; otherwise the
            // captured throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked throwables escape through rethrow without this method declaring them.
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object obj) {
        int step = stateCounter + 25;
        int toggle = step % 128;
        stateToggle = toggle;
        if ((step % 2 != 0 ? 15 : 98) != 98) {
            throw null;
        }
        // Identity gives equality without comparing the children.
        if ((this == obj ? 86 : 56) != 56) {
            return true;
        }
        if (obj != null) {
            toggle += 113;
            stateCounter = toggle % 128;
            if (toggle % 2 == 0) {
                throw null;
            }
            // The runtime classes must match exactly, so two different subclasses with the same
            // children are never equal; the label itself is not compared.
            if ((getClass() != obj.getClass() ? 1 : 0) != 1) {
                PairNode other = (PairNode) obj;
                ChainHandler left = this.left;
                // The left children are compared null-safely: both null counts as a match, and one
                // null against one non-null returns false.
                if ((left != null ? 1 : 0) != 1 ? other.left != null : !left.equals(other.left)) {
                    int nextStep = stateCounter + 33;
                    stateToggle = nextStep % 128;
                    int parity = nextStep % 2;
                    return false;
                }
                ChainHandler right = this.right;
                // The right children are compared the same way, and that result decides equality.
                if (right != null) {
                    int nextStep = stateCounter + 125;
                    stateToggle = nextStep % 128;
                    int parity = nextStep % 2;
                    return right.equals(other.right);
                }
                if (other.right == null) {
                    int nextStep = stateCounter + 79;
                    stateToggle = nextStep % 128;
                    int parity = nextStep % 2;
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        ChainHandler left = this.left;
        int rightHash = 0;
        int leftHash;
        if ((left != null ? 0 : 1) != 0) {
            leftHash = 0;
        } else {
            int step = stateCounter + 75;
            stateToggle = step % 128;
            int parity = step % 2;
            leftHash = left.hashCode();
        }
        // The hash is 31 × leftHash + rightHash, with null children contributing 0; for example,
        // child hashes 2 and 5 give 67. It uses the same two children as equals.
        int result = leftHash * 31;
        ChainHandler right = this.right;
        if (right != null) {
            int step = stateCounter + 23;
            stateToggle = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                rightHash = right.hashCode();
                int trap = 4 / 0;
            } else {
                rightHash = right.hashCode();
            }
        }
        return result + rightHash;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) goes through String.valueOf, so a null left child prints as
        // "null".
        StringBuilder builder = new StringBuilder().append(left);
        int[] separatorParams = {0, 1, 0, 1};
        Object[] separatorOut = new Object[1];
        // The separator is decoded again on every call; intern returns the canonical pooled String
        // with the same content.
        decodeString(false, separatorParams, "\0", separatorOut);
        StringBuilder withLabel = builder.append(((String) separatorOut[0]).intern()).append(getLabel());
        int[] trailingParams = {0, 1, 0, 1};
        Object[] trailingOut = new Object[1];
        decodeString(false, trailingParams, "\0", trailingOut);
        // The right child is appended last, also through String.valueOf.
        String text = withLabel.append(((String) trailingOut[0]).intern()).append(right).toString();
        int step = stateToggle + 55;
        stateCounter = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Supplies the text placed between the two separators in toString.
     */
    public abstract String getLabel();

    /**
     * final, so subclasses cannot change which child is returned; the call also steps the shared
     * counters.
     */
    public final ChainHandler getLeft() {
        int step = stateCounter + 31;
        stateToggle = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return left;
    }

    /**
     * Returns the child set in the constructor after stepping stateCounter from stateToggle.
     */
    public final ChainHandler getRight() {
        int toggle = stateToggle;
        int step = toggle + 107;
        stateCounter = step % 128;
        int parity = step % 2;
        ChainHandler right = this.right;
        int nextStep = toggle + 89;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 10 : 21) != 10) {
            return right;
        }
        int trap = 22 / 0;
        return right;
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown where only a RuntimeException is
     * expected; callers write "throw rethrow(x)" so the statement visibly ends, although this
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
