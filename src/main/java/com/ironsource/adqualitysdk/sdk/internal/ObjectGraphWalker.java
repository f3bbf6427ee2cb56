/*
 * Walks an object graph by reflection, starting at a root object and going down through fields,
 * weak references, collection elements and map entries to find values that a Filter accepts. The
 * public entry points (read, traverse, walkAll and findStrings) build a Query and Session and
 * route through dispatch, which picks an implementation from the sum of its first two int keys.
 * visitObjectImpl and visitValue recurse into each other and record the field route in the
 * session's FieldTracker. read caches that tracker per Query.CacheKey in fieldCache, so a later
 * read of the same class replays the route through readCachedPath and followPath, falling back to
 * a full search when the replay fails or its result is rejected. Separate helpers read single
 * fields, or String fields whose values match a regular expression, and log text is produced at
 * run time by decodeString and decryptString.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Instance state is only tag and fieldCache, so one walker reuses cached routes across reads,
 * while the static counters below are shared by every instance and thread.
 */
public final class ObjectGraphWalker {
    /**
     * POSITION, SEGMENT_COUNT, BUFFER_INDEX and BRANCH_STATE are counters that the methods below
     * keep in the range 0 to 127 by adding to them modulo 128; only their parity is tested, to
     * choose between branches.
     */
    private static int POSITION;
    private static int SEGMENT_COUNT = 1;
    private static int BUFFER_INDEX = 1;
    /**
     * Passed unchanged as the second int argument of the per-character transform in decodeString.
     */
    private static int LENGTH_MASK = 287397560;
    private static int BRANCH_STATE;
    /**
     * Key words for decryptString. Each entry goes through a reflective int-to-int call before
     * use, and the cipher reads round keys 0 through 17, so at least 18 entries are needed.
     */
    private static int[] CODEX = {};
    /**
     * Log tag decoded once per instance by the constructor.
     */
    private final String tag;
    /**
     * Maps a query's cache key, built from the query and the root's class, to the tracker of the
     * last successful walk. read fills an entry after a successful search and evicts it when its
     * replay fails; it is a plain HashMap shared by every call on this instance.
     */
    private Map<Query.CacheKey, FieldTracker> fieldCache;

    /**
     * Decodes the tag through decodeString with parameters computed from platform calls, then
     * starts with an empty route cache.
     */
    public ObjectGraphWalker() {
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
        int rotation = TextUtils.getTrimmedLength("") + 9;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = 248 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(length, rotation, true, offset, "", out);
        // Interning makes equal tags share one String instance.
        tag = ((String) out[0]).intern();
        fieldCache = new HashMap<>();
    }

    // Decodes an obfuscated string by shifting each character, then rotating and optionally reversing the result.
    private static void decodeString(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
        try {
            int state = SEGMENT_COUNT + 93;
            POSITION = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            // A null encoded string leaves source null, so with a length above zero the first step
            // throws NullPointerException, which reaches the caller through rethrow.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DecodeState decodeState = new DecodeState();
            // The output holds exactly length chars; source needs at least that many or indexing
            // it throws ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            decodeState.index = 0;
            Throwable failure;
            // Each pass handles one character; once decodeState.index reaches length, the buffer
            // is rotated, optionally reversed and stored in out[0]. No statement in this loop
            // increments the index itself: it moves only through the reflective call that receives
            // decodeState.
            outer: while (true) {
                int index = decodeState.index;
                if ((index < length ? 5 : 22) != 5) {
                    // A positive rotation turns the buffer left by that many places, so with
                    // length 5 and rotation 2, "abcde" becomes "cdeab". Zero or a negative value
                    // skips the turn, and a rotation above length makes the copies throw.
                    if ((rotation > 0 ? 96 : 18) == 96) {
                        decodeState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = decodeState.shift;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int rotatedShift = decodeState.shift;
                        System.arraycopy(copy, rotatedShift, result, 0, length - rotatedShift);
                    }
                    // Reversal comes after rotation, so the example "cdeab" becomes "baedc".
                    if ((reverse ? 0 : 1) == 0) {
                        char[] reversed = new char[length];
                        decodeState.index = 0;
                        int branch = POSITION + 75;
                        SEGMENT_COUNT = branch % 128;
                        while (true) {
                            int position = decodeState.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            // Fills the new buffer back to front; here too the index advances only
                            // through the call below.
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = {decodeState, decodeState};
                                // Reflective targets are looked up once and kept in the shared
                                // MethodBridge.METHOD_CACHE under a fixed int key, so later calls
                                // skip class loading and getMethod.
                                Map map = MethodBridge.METHOD_CACHE;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) MethodBridge.loadClass(classIndex,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            40 - android.os.Process.getGidForName("")))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break outer;
                            }
                        }
                    }
                    // The string is built only after every character has been processed and both
                    // transforms applied.
                    out[0] = new String(result);
                    return;
                }
                int branch = SEGMENT_COUNT + 79;
                POSITION = branch % 128;
                // The source char plus offset is narrowed to 16 bits and kept in
                // decodeState.current, then passed with LENGTH_MASK to the cached transform whose
                // char result replaces it.
                char shifted = result[index] = (char) (offset + (decodeState.current = source[index]));
                int mask = LENGTH_MASK;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) shifted;
                    map = MethodBridge.METHOD_CACHE;
                    Object method = map.get(-730692012);
                    if (method == null) {
                        Class type = (Class) MethodBridge.loadClass(View.combineMeasuredStates(0, 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 41 - Color.red(0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        map.put(-730692012, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The transformed char overwrites the offset char stored just above.
                result[index] = charValue;
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        int blue = Color.blue(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) MethodBridge.loadClass(blue, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop goes on only when the advancing call succeeds; a failure in either
                    // call jumps to the unwrapping below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps whatever the target throws in InvocationTargetException;
            // rethrowing the cause surfaces the original error instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable, checked or not, out of this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Decrypts an obfuscated string block by block with a 16-round cipher keyed by CODEX.
    private static void decryptString(int[] encoded, int length, Object[] out) {
        try {
            // CipherState holds the two 32-bit halves and the block index for one call.
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each int carries two chars, so the buffer holds encoded.length * 2 chars and length
            // then trims it: 4 ints give 8 chars, and a length of 7 keeps the first 7.
            char[] result = new char[encoded.length * 2];
            int[] key = CODEX;
            Throwable failure;
            outer: {
                // A non-null CODEX is converted word by word through a cached reflective call; a
                // null one is kept as is, and key.length below then throws.
                if ((key != null ? 1 : 0) != 0) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        int branch = SEGMENT_COUNT + 73;
                        POSITION = branch % 128;
                        int value = key[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Map map = MethodBridge.METHOD_CACHE;
                            Object method = map.get(122833333);
                            if (method == null) {
                                method = ((Class) MethodBridge.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                        (char) TextUtils.getCapsMode("", 0, 0), 40 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        decodedKey[i] = intValue;
                    }
                    key = decodedKey;
                }
                // roundKeys takes its size from the converted key and its contents from a second,
                // separately converted copy of CODEX.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] keyCopy = CODEX;
                if (keyCopy != null) {
                    int copyLength = keyCopy.length;
                    int[] decodedCopy = new int[copyLength];
                    for (int i = 0; i < copyLength; i++) {
                        int value = keyCopy[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Map map = MethodBridge.METHOD_CACHE;
                            Object method = map.get(122833333);
                            if (method == null) {
                                method = ((Class) MethodBridge.loadClass(android.os.Process.myTid() >> 22,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.red(0) + 41))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        decodedCopy[i] = intValue;
                    }
                    int branch = POSITION + 71;
                    SEGMENT_COUNT = branch % 128;
                    keyCopy = decodedCopy;
                }
                System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
                cipherState.index = 0;
                // Each block uses two ints of input and yields four chars of output.
                blocks: while (true) {
                    int index = cipherState.index;
                    if ((index < encoded.length ? 91 : 12) != 91) {
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    // The first int splits into its high and low 16 bits as block[0] and block[1],
                    // and the next int into block[2] and block[3]. encoded must have an even
                    // length, or the read at index + 1 runs past the end.
                    int first = encoded[index];
                    char high = block[0] = (char) (first >> 16);
                    char low = block[1] = (char) first;
                    char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
                    index++;
                    char nextLow = block[3] = (char) encoded[index];
                    // Adding the zero-extended low char to the shifted high char rebuilds the
                    // original int exactly, sign bit included.
                    cipherState.left = (high << 16) + low;
                    cipherState.right = (nextHigh << 16) + nextLow;
                    // prepareKey is applied to roundKeys before the rounds and again after the
                    // output words are formed.
                    CipherState.prepareKey(roundKeys);
                    int branch = SEGMENT_COUNT + 9;
                    POSITION = branch % 128;
                    // Sixteen rounds: left is XORed with that round's key and mixed by
                    // roundFunction, the cached call combines the mix with the state into the new
                    // right half, and the old right half becomes left.
                    for (int round = 0; round < 16; round++) {
                        int roundBranch = POSITION + 9;
                        SEGMENT_COUNT = roundBranch % 128;
                        int mixed = CipherState.roundFunction(cipherState.left ^= roundKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipherState;
                            args[2] = cipherState;
                            args[1] = mixed;
                            args[0] = cipherState;
                            Map map = MethodBridge.METHOD_CACHE;
                            Object method = map.get(10695560);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) MethodBridge.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                        (char) (-1 - MotionEvent.axisFromString("")),
                                        41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                map.put(10695560, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break blocks;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = intValue;
                    }
                    // After the last round the halves are swapped and XORed with roundKeys[16] and
                    // roundKeys[17], so roundKeys needs at least 18 entries.
                    int left = cipherState.left;
                    int right = cipherState.right;
                    int newRight = left ^ roundKeys[16];
                    cipherState.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    cipherState.left = newLeft;
                    // The unsigned shift gives each char exactly the high 16 bits, with no sign
                    // extension.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    CipherState.prepareKey(roundKeys);
                    int blockIndex = cipherState.index;
                    // Chars are written from cipherState.index * 2, so the index must step by two
                    // ints per block for successive blocks to land four chars apart.
                    result[blockIndex * 2] = block[0];
                    result[blockIndex * 2 + 1] = block[1];
                    result[blockIndex * 2 + 2] = block[2];
                    result[blockIndex * 2 + 3] = block[3];
                    // The block index moves on only through this cached call; the local increment
                    // above does not change cipherState.index.
                    try {
                        Object[] args = {cipherState, cipherState};
                        Map map = MethodBridge.METHOD_CACHE;
                        Object method = map.get(1365438799);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) MethodBridge.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    40 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int loopBranch = SEGMENT_COUNT + 81;
                    POSITION = loopBranch % 128;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Routes to one of the implementation methods, selected by the three keys.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The bitwise expression always equals first + second in 32-bit arithmetic, whatever third
        // is: every combination of one bit from each key gives the same sum, so third never
        // affects the choice. For example, -55647217 + 55647218 = 1 selects visitObjectImpl, and
        // -2117131649 + 2117131649 = 0 falls through to createFieldNode.
        int notThird = ~third;
        int mixedFirst = ~(notThird | first);
        int mixedSecond = ~(~first | second);
        int selector = (~(first | ~second) | mixedSecond | mixedFirst) * 764 + ((~(notThird | second) | mixedSecond) * -1528 + ((second | mixedFirst) * 764 + (second * -1527 + first * 765)));
        Object value;
        // Selector 1 visits an object, 2 replays a cached route, 3 logs, 4 collects every match,
        // and any other value builds a field node.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        value = createFieldNode(args);
                    } else {
                        // Selector 4 expects {walker, root, query}: it wraps the query in a fresh
                        // collect-all session and starts visitObjectImpl at depth 0 with no
                        // parent.
                        Object[] visitArgs = new Object[5];
                        visitArgs[0] = (ObjectGraphWalker) args[0];
                        visitArgs[1] = args[1];
                        Query query = (Query) args[2];
                        Session session = new Session<>(query);
                        visitArgs[2] = session;
                        session.enableCollectAll();
                        visitArgs[3] = 0;
                        visitArgs[4] = null;
                        // The visit's own return value is not used; in collect-all mode the
                        // matches build up in the session.
                        Result result = (Result) dispatch(visitArgs, -55647217, 55647218, 0);
                        // The returned list is a new ArrayList, separate from the session's own
                        // collection.
                        value = new ArrayList<>(session.getResults());
                        int branch = BRANCH_STATE + 3;
                        BUFFER_INDEX = branch % 128;
                    }
                } else {
                    value = logResultImpl(args);
                }
            } else {
                value = readCachedPath(args);
            }
        } else {
            value = visitObjectImpl(args);
        }
        return value;
    }

    /**
     * Replays a recorded route with args {walker, root, FieldTracker}. The tracker's first field
     * list is read straight from the root, then followPath applies the other lists starting at
     * depth 1. Any Exception along the way, such as a field read on a null or wrong-class object,
     * is logged and becomes null, so read can fall back to a full search.
     */
    private static Object readCachedPath(Object[] args) {
        ObjectGraphWalker walker = (ObjectGraphWalker) args[0];
        Object root = args[1];
        FieldTracker tracker = (FieldTracker) args[2];
        int branch = BUFFER_INDEX + 33;
        BRANCH_STATE = branch % 128;
        Result result;
        try {
            // getPaths() must hold at least one list; an empty one makes get(0) throw, which the
            // catch below reports.
            result = walker.followPath(getFieldValueChain(root, (List) tracker.getPaths().get(0), null), tracker, 1);
        } catch (Exception e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagLength = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int tagRotation = 9 - TextUtils.getOffsetAfter("", 0);
            int tagOffset = ImageFormat.getBitsPerPixel(0) + 249;
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            int messageLength = TextUtils.indexOf("", "", 0, 0) + 35;
            int messageRotation = 31 - (ViewConfiguration.getTouchSlop() >> 8);
            int messageOffset = 244 - View.resolveSizeAndState(0, 0, 0);
            Object[] messageOut = new Object[1];
            decodeString(messageLength, messageRotation, false, messageOffset,
                    "",
                    messageOut);
            Logger.logThrowable(logTag, ((String) messageOut[0]).intern(), e);
            return null;
        }
        int exitBranch = BUFFER_INDEX + 83;
        BRANCH_STATE = exitBranch % 128;
        if ((exitBranch % 2 != 0 ? 26 : 97) == 26) {
            throw null;
        }
        return result;
    }

    /**
     * Reads one field described by spec from target, looking it up on type through the registry's
     * field resolver. It returns the field's value when the field is found and readable, and
     * defaultValue when the resolver returns null. When the lookup or the read throws, it logs a
     * warning naming spec and type and returns null, not the default. A null target works only for
     * static fields, since Field.get on an instance field with a null object throws.
     */
    public static <T> T getFieldValue(Class type, Object target, FieldSpec spec, T defaultValue) {
        missing: {
            failed: {
                Field field;
                Throwable failure;
                try {
                    field = ReflectionRegistry.getInstance().getFieldResolver().findField(type, spec);
                    if ((field != null ? 0 : 1) == 1) {
                        break missing;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int branch = BRANCH_STATE + 113;
                BUFFER_INDEX = branch % 128;
                int parity = branch % 2;
                try {
                    Object value;
                    if ((parity == 0 ? 1 : 0) != 0) {
                        value = field.get(target);
                        int crash = 3 / 0;
                    } else {
                        value = field.get(target);
                    }
                    return (T) value;
                } catch (Throwable e) {
                    // A read failure, such as a target of the wrong class, takes the same warning
                    // path as a resolver failure.
                    failure = e;
                }
            }
            int tagLength = 12 - View.resolveSizeAndState(0, 0, 0);
            int tagRotation = 8 - TextUtils.lastIndexOf("", '0', 0);
            int tagOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 248;
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] prefix = {};
            int prefixLength = Color.green(0) + 14;
            Object[] prefixOut = new Object[1];
            decryptString(prefix, prefixLength, prefixOut);
            // The warning text is a prefix, the spec's name, a middle part, the class and then a
            // suffix.
            StringBuilder withName = builder.append(((String) prefixOut[0]).intern()).append(spec.getName());
            int[] middle = {};
            int middleLength = 11 - View.resolveSizeAndState(0, 0, 0);
            Object[] middleOut = new Object[1];
            decryptString(middle, middleLength, middleOut);
            StringBuilder withType = withName.append(((String) middleOut[0]).intern()).append(type);
            int[] suffix = {};
            int suffixLength = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] suffixOut = new Object[1];
            decryptString(suffix, suffixLength, suffixOut);
            Logger.logWarning(logTag, withType.append(((String) suffixOut[0]).intern()).toString());
            return null;
        }
        int branch = BRANCH_STATE + 87;
        BUFFER_INDEX = branch % 128;
        // Reached only when the resolver returned null without throwing.
        return defaultValue;
    }

    /**
     * Applies the tracker's field lists from index depth onward. At each level the current value
     * must be a collection or map. Each element (or each map value, then key) is tried as the
     * start of that level's list, and the first element that gives a non-null result is followed
     * to the next level. That choice is final: if deeper levels return null, no other element is
     * retried. For lists [[a], [b]] at depth 1, result holds the value reached through a, and b is
     * read from the first element that has it.
     */
    private <T> Result<T> followPath(Result result, FieldTracker tracker, int depth) {
        // Recursion ends once depth reaches the number of lists, returning the value reached so
        // far.
        if ((depth < tracker.getPaths().size() ? 0 : 1) != 0) {
            return result;
        }
        int branch = BUFFER_INDEX + 45;
        BRANCH_STATE = branch % 128;
        if (branch % 2 != 0) {
            List<Field> path = (List) tracker.getPaths().get(depth);
            childrenOf(result.getValue());
            throw null;
        }
        List<Field> path = (List) tracker.getPaths().get(depth);
        Object container = result.getValue();
        // Collections and maps are both expanded here, whatever the query's settings were during
        // the original walk.
        List children = childrenOf(container);
        // A value that is neither a collection nor a map cannot be descended into, so a warning
        // naming its class is logged and the replay fails with null.
        if (children == null) {
            int tagLength = Color.rgb(0, 0, 0) + 16777228;
            int tagRotation = Color.argb(0, 0, 0, 0) + 9;
            int tagOffset = KeyEvent.normalizeMetaState(0) + 248;
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] message = {};
            int messageLength = 85 - AndroidCharacter.getMirror('0');
            Object[] messageOut = new Object[1];
            decryptString(message, messageLength, messageOut);
            Logger.logWarning(logTag, builder.append(((String) messageOut[0]).intern()).append(container.getClass()).toString());
            return null;
        }
        Iterator iterator = children.iterator();
        while ((iterator.hasNext() ? 4 : 83) == 4) {
            Object child = iterator.next();
            // An exception for one element, such as a field read on an element of another class,
            // only skips that element.
            try {
                // Each element node keeps the container and the previous result as parent, so the
                // chain back to the root stays linked.
                Result next = getFieldValueChain(child, path, wrapContainer(container, child, result));
                if ((next != null ? 0 : 1) != 1) {
                    return followPath(next, tracker, depth + 1);
                }
            } catch (Exception ignored) {}
        }
        int exitBranch = BRANCH_STATE + 41;
        BUFFER_INDEX = exitBranch % 128;
        // null when no element carries the route on.
        return null;
    }

    /**
     * Searches from object with a recursive query built from filter, options, types and
     * skipLeadingNodes, going through read so cached routes are used and refreshed.
     */
    public final <T> Result<T> traverse(Object object, Filter filter, Options options, List<String> types, int skipLeadingNodes) {
        Result result = read(object, new Query.QueryBuilder().withRecursion(true).build(filter, options, types, skipLeadingNodes));
        int branch = BRANCH_STATE + 109;
        BUFFER_INDEX = branch % 128;
        if ((branch % 2 == 0 ? 0 : 1) != 1) {
            int crash = 74 / 0;
        }
        return result;
    }

    /**
     * Handler for selector 3, with args {result, object, message}. With a result it logs the
     * object, a separator, the message, a suffix and the result's value; without one it logs the
     * same without the suffix and value. It returns null either way.
     */
    private static Object logResultImpl(Object[] args) {
        Result result = (Result) args[0];
        Object object = args[1];
        String message = (String) args[2];
        int branch = BRANCH_STATE + 31;
        BUFFER_INDEX = branch % 128;
        if ((branch % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        if (result != null) {
            int tagLength = TextUtils.getCapsMode("", 0, 0) + 12;
            int tagRotation = Color.blue(0) + 9;
            int tagOffset = 248 - Color.red(0);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder().append(object);
            int separatorLength = 2 - View.getDefaultSize(0, 0);
            int separatorRotation = 1 - (KeyEvent.getMaxKeyCode() >> 16);
            int separatorOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 194;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorRotation, false, separatorOffset, "", separatorOut);
            StringBuilder withMessage = builder.append(((String) separatorOut[0]).intern()).append(message);
            int[] suffix = {};
            int suffixLength = (android.os.Process.myPid() >> 22) + 8;
            Object[] suffixOut = new Object[1];
            decryptString(suffix, suffixLength, suffixOut);
            Logger.logInfo(logTag, withMessage.append(((String) suffixOut[0]).intern()).append(result.getValue()).toString());
            return null;
        }
        int tagLength = 12 - TextUtils.getCapsMode("", 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int tagRotation = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int tagOffset = AndroidCharacter.getMirror('0') + 200;
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder().append(object);
        int separatorLength = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int separatorRotation = 1 - Color.alpha(0);
        int separatorOffset = (android.os.Process.myTid() >> 22) + 194;
        Object[] separatorOut = new Object[1];
        decodeString(separatorLength, separatorRotation, false, separatorOffset, "", separatorOut);
        Logger.logInfo(logTag, builder.append(((String) separatorOut[0]).intern()).append(message).toString());
        int exitBranch = BUFFER_INDEX + 87;
        BRANCH_STATE = exitBranch % 128;
        return null;
    }

    /**
     * Reads fields one after another, each from the value the previous one produced, and builds
     * one node per step whose owner is the object the field was read from. A field declared as
     * WeakReference or a subclass is dereferenced, so the next field applies to the referent. An
     * empty list returns the incoming parent unchanged. A null intermediate value makes the next
     * Field.get throw, and a null WeakReference field makes the dereference throw; both callers
     * catch these as Exception.
     */
    private static <T> Result<T> getFieldValueChain(Object target, List<Field> fields, Result parent) throws IllegalAccessException {
        int branch = BRANCH_STATE + 101;
        BUFFER_INDEX = branch % 128;
        int marker = branch % 2 == 0 ? 61 : 60;
        Iterator<Field> iterator = fields.iterator();
        if (marker == 61) {
            int crash = 24 / 0;
        }
        while (iterator.hasNext()) {
            Class<WeakReference> weakReferenceType = WeakReference.class;
            Field field = iterator.next();
            Object value;
            // isAssignableFrom checks the declared field type, not the runtime value, so a field
            // typed Object that holds a WeakReference is read as the reference itself.
            if ((weakReferenceType.isAssignableFrom(field.getType()) ? 10 : 36) != 36) {
                int weakBranch = BUFFER_INDEX + 93;
                BRANCH_STATE = weakBranch % 128;
                if ((weakBranch % 2 != 0 ? 4 : 29) == 4) {
                    ((WeakReference) field.get(target)).get();
                    throw null;
                }
                value = ((WeakReference) field.get(target)).get();
                int afterBranch = BRANCH_STATE + 73;
                BUFFER_INDEX = afterBranch % 128;
            } else {
                value = field.get(target);
            }
            // Keys -2117131649 + 2117131649 = 0 reach createFieldNode; the node records the field
            // and its owner target, not the value just read.
            parent = (Result) dispatch(new Object[]{field, target, parent}, -2117131649, 2117131649, (int) System.currentTimeMillis());
            // target advances only after the node is built, which keeps each node's owner and
            // field matched.
            target = value;
        }
        return parent;
    }

    /**
     * Sends {result, object, message} to logResultImpl through keys -1838872543 + 1838872546 = 3.
     */
    private static void logResult(Result result, Object object, String message) {
        dispatch(new Object[]{result, object, message}, -1838872543, 1838872546, (int) System.currentTimeMillis());
    }

    /**
     * Returns the values of every field the resolver finds on type for spec, read from target in
     * resolver order. On the first exception it logs a warning naming spec and type and returns
     * what it has gathered so far, so the list may be partial; a resolver failure gives an empty
     * list.
     */
    public static List<Object> collectFieldValues(Class type, Object target, FieldSpec spec) {
        ArrayList<Object> values = new ArrayList<>();
        failed: {
            Iterator<Field> iterator;
            Throwable failure;
            try {
                iterator = ReflectionRegistry.getInstance().getFieldResolver().findFields(type, spec).iterator();
            } catch (Throwable e) {
                failure = e;
                break failed;
            }
            while (true) {
                int hasNext;
                try {
                    hasNext = iterator.hasNext() ? 1 : 0;
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                if (hasNext == 0) {
                    int exitBranch = BRANCH_STATE + 49;
                    BUFFER_INDEX = exitBranch % 128;
                    return values;
                }
                int branch = BUFFER_INDEX + 57;
                BRANCH_STATE = branch % 128;
                try {
                    // Each value is read from the same target, and a static field ignores it.
                    values.add(iterator.next().get(target));
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int tagLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13;
        int tagRotation = View.MeasureSpec.getMode(0) + 9;
        int tagOffset = 248 - View.resolveSize(0, 0);
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] prefix = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int prefixLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
        Object[] prefixOut = new Object[1];
        decryptString(prefix, prefixLength, prefixOut);
        StringBuilder withName = builder.append(((String) prefixOut[0]).intern()).append(spec.getName());
        int[] middle = {};
        int middleLength = 11 - Color.red(0);
        Object[] middleOut = new Object[1];
        decryptString(middle, middleLength, middleOut);
        StringBuilder withType = withName.append(((String) middleOut[0]).intern()).append(type);
        int[] suffix = {};
        int suffixLength = 6 - ExpandableListView.getPackedPositionType(0L);
        Object[] suffixOut = new Object[1];
        decryptString(suffix, suffixLength, suffixOut);
        Logger.logWarning(logTag, withType.append(((String) suffixOut[0]).intern()).toString());
        return values;
    }

    /**
     * Collects the String values reachable from object. The query tracks containers, follows weak
     * references and sets max depth -1. visitObjectImpl stops only when depth equals the max
     * depth, and depth starts at 0 and only grows, so -1 never ends the descent. Collect-all mode
     * keeps searching after each match, and visitValue skips values already in the matched set, so
     * a string reached twice is recorded once.
     */
    public final List<String> findStrings(Object object, List<String> packages, int maxNodes) {
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = object;
        Filter stringFilter = new Filter() {
            @Override
            public final boolean accept(Result result) {
                return result.getValue() instanceof String;
            }
        };
        Query query = new Query.QueryBuilder().withContainerTracking(true).withWeakReferences(true).withMaxDepth(-1).buildForTypes(stringFilter, packages, maxNodes);
        Session session = new Session<>(query);
        args[2] = session;
        session.enableCollectAll();
        args[3] = 0;
        args[4] = null;
        Result result = (Result) dispatch(args, -55647217, 55647218, 0);
        // The walk's own result is ignored, and the strings come from the session's matched
        // values.
        ArrayList strings = new ArrayList<>(session.getMatchedValues());
        int branch = BUFFER_INDEX + 13;
        BRANCH_STATE = branch % 128;
        return strings;
    }

    /**
     * True only for a non-null object whose class ReflectUtils.isInPackages accepts for types.
     */
    private static boolean matchesTypes(Object object, List<String> types) {
        int state = BRANCH_STATE;
        int branch = state + 47;
        BUFFER_INDEX = branch % 128;
        int alternate = 1;
        if ((object != null ? 0 : 1) != 0) {
            return false;
        }
        state += 49;
        BUFFER_INDEX = state % 128;
        int marker = state % 2 == 0 ? 0 : alternate;
        boolean matches = ReflectUtils.isInPackages(object.getClass(), types);
        if (marker == 0) {
            int crash = 33 / 0;
        }
        return matches;
    }

    /**
     * Main search. A cached tracker for this query and class is tried first; if its replay gives a
     * non-null result that still passes the filter, the elapsed time is logged and that result
     * returned. A failed or rejected replay logs a warning and evicts the entry. A full walk then
     * starts at depth 0. On success it logs the elapsed time and visited count, caches the new
     * tracker and returns the result; otherwise it writes the same log with no result and returns
     * null. A null object throws at getClass, passed on by rethrow.
     */
    public final <T> Result<T> read(Object object, Query query) {
        try {
            long startTime = System.currentTimeMillis();
            Query.CacheKey cacheKey = query.getCacheKey(object.getClass());
            FieldTracker cached = fieldCache.get(cacheKey);
            if ((cached != null ? 45 : 84) != 84) {
                int branch = BRANCH_STATE + 85;
                BUFFER_INDEX = branch % 128;
                if ((branch % 2 == 0 ? 1 : 0) != 0) {
                    Object[] args = {this, object, cached};
                    Class[] parameterTypes = {Object.class};
                    Result result = (Result) dispatch(args, 1337179994, -1337179992,
                            ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
                    throw null;
                }
                // Keys 1337179994 + -1337179992 = 2 route to readCachedPath; the third key does
                // not affect the choice.
                Object[] args = {this, object, cached};
                Class[] parameterTypes = {Object.class};
                Result result = (Result) dispatch(args, 1337179994, -1337179992,
                        ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
                // The filter is checked again because a route recorded earlier can now lead to a
                // value the filter rejects.
                if ((result != null ? 1 : 0) == 1 && passesFilter(query.getFilter(), result)) {
                    Object[] logArgs = new Object[3];
                    logArgs[0] = result;
                    logArgs[1] = object;
                    StringBuilder builder = new StringBuilder();
                    int[] timePrefix = {};
                    int timePrefixLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                    Object[] timePrefixOut = new Object[1];
                    decryptString(timePrefix, timePrefixLength, timePrefixOut);
                    StringBuilder timed = builder.append(((String) timePrefixOut[0]).intern())
                            .append(System.currentTimeMillis() - startTime);
                    int formatLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int formatRotation = TextUtils.getTrimmedLength("") + 2;
                    int formatOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 261;
                    Object[] formatOut = new Object[1];
                    decodeString(formatLength, formatRotation, true, formatOffset, "", formatOut);
                    logArgs[2] = soo003hi87_2.soo008h73i((String) formatOut[0], timed);
                    dispatch(logArgs, -1838872543, 1838872546, (int) System.currentTimeMillis());
                    int exitBranch = BUFFER_INDEX + 97;
                    BRANCH_STATE = exitBranch % 128;
                    if ((exitBranch % 2 != 0 ? 1 : 0) == 1) {
                        throw null;
                    }
                    return result;
                }
                int tagLength = KeyEvent.keyCodeFromString("") + 12;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int tagRotation = 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int tagOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 248;
                Object[] tagOut = new Object[1];
                decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
                String logTag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder().append(object);
                long uptimeMillis = SystemClock.uptimeMillis();
                int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                int messageRotation = TextUtils.getOffsetAfter("", 0) + 5;
                int messageOffset = 239 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] messageOut = new Object[1];
                decodeString(messageLength, messageRotation, true, messageOffset, "", messageOut);
                Logger.logWarning(logTag, builder.append(((String) messageOut[0]).intern()).toString());
                // Evicting before the full walk stops a failing route from being tried again on
                // the next read.
                fieldCache.remove(cacheKey);
            }
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = object;
            Session session = new Session<>(query);
            args[2] = session;
            args[3] = 0;
            args[4] = null;
            // Selector 1 with depth 0 and no parent runs visitObjectImpl on the root.
            Result result = (Result) dispatch(args, -55647217, 55647218, 0);
            if (result != null) {
                Object[] logArgs = new Object[3];
                logArgs[0] = result;
                logArgs[1] = object;
                StringBuilder builder = new StringBuilder();
                float complexToFloat = TypedValue.complexToFloat(0);
                int timeLength = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int timeRotation = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int timeOffset = -16776976 - Color.rgb(0, 0, 0);
                Object[] timeOut = new Object[1];
                decodeString(timeLength, timeRotation, false, timeOffset, "", timeOut);
                StringBuilder timed = builder.append(((String) timeOut[0]).intern())
                        .append(System.currentTimeMillis() - startTime);
                int countLength = 4 - Color.red(0);
                int countRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                int countOffset = (ViewConfiguration.getTouchSlop() >> 8) + 224;
                Object[] countOut = new Object[1];
                decodeString(countLength, countRotation, true, countOffset, "", countOut);
                StringBuilder counted = timed.append(((String) countOut[0]).intern()).append(session.getVisited().size());
                int[] format = {};
                int formatLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] formatOut = new Object[1];
                decryptString(format, formatLength, formatOut);
                logArgs[2] = soo003hi87_2.soo008h73i((String) formatOut[0], counted);
                dispatch(logArgs, -1838872543, 1838872546, (int) System.currentTimeMillis());
                // visitObjectImpl leaves each field on the successful route pushed on this
                // tracker, and readCachedPath replays those fields next time.
                fieldCache.put(cacheKey, session.getTracker());
                int exitBranch = BRANCH_STATE + 39;
                BUFFER_INDEX = exitBranch % 128;
                if (exitBranch % 2 == 0) {
                    throw null;
                }
                return result;
            }
            Object[] logArgs = new Object[3];
            logArgs[0] = null;
            logArgs[1] = object;
            StringBuilder builder = new StringBuilder();
            int timeLength = TextUtils.getOffsetBefore("", 0) + 13;
            int timeRotation = 5 - ExpandableListView.getPackedPositionGroup(0L);
            int timeOffset = TextUtils.getTrimmedLength("") + 240;
            Object[] timeOut = new Object[1];
            decodeString(timeLength, timeRotation, false, timeOffset, "", timeOut);
            StringBuilder timed = builder.append(((String) timeOut[0]).intern())
                    .append(System.currentTimeMillis() - startTime);
            int countLength = ImageFormat.getBitsPerPixel(0) + 5;
            float minVolume = AudioTrack.getMinVolume();
            int countRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
            int countOffset = 224 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] countOut = new Object[1];
            decodeString(countLength, countRotation, true, countOffset, "", countOut);
            StringBuilder counted = timed.append(((String) countOut[0]).intern()).append(session.getVisited().size());
            int[] format = {};
            int formatLength = MotionEvent.axisFromString("") + 16;
            Object[] formatOut = new Object[1];
            decryptString(format, formatLength, formatOut);
            logArgs[2] = soo003hi87_2.soo008h73i((String) formatOut[0], counted);
            dispatch(logArgs, -1838872543, 1838872546, (int) System.currentTimeMillis());
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Expands a container during replay, always taking collection elements and map values and
     * keys; anything else gives null.
     */
    private static List childrenOf(Object container) {
        int branch = BRANCH_STATE + 73;
        BUFFER_INDEX = branch % 128;
        List children = asListOf(container, true, true);
        int exitBranch = BUFFER_INDEX + 3;
        BRANCH_STATE = exitBranch % 128;
        return children;
    }

    /**
     * Returns type's declared fields followed by those of up to superclassDepth superclasses,
     * nearest first. With C extends B extends A and depth 2, the loop adds B at level 0 and A at
     * level 1, then stops when level reaches 2. Depth 0 gives only C's fields, and a negative
     * depth never equals level, so the climb goes on until getSuperclass returns null.
     */
    private static Field[] collectDeclaredFields(Class type, int superclassDepth) {
        int branch = BRANCH_STATE + 91;
        BUFFER_INDEX = branch % 128;
        Field[] declaredFields = type.getDeclaredFields();
        for (int level = 0; type != null && level != superclassDepth; level++) {
            int loopBranch = BUFFER_INDEX + 15;
            BRANCH_STATE = loopBranch % 128;
            if ((loopBranch % 2 != 0 ? 1 : 0) != 1) {
                type = type.getSuperclass();
                if ((type != null ? 96 : 55) != 96) {
                    continue;
                }
            } else {
                type = type.getSuperclass();
                int crash = 46 / 0;
                if (type == null) {
                    continue;
                }
            }
            declaredFields = ReflectUtils.concat(declaredFields, type.getDeclaredFields());
            int exitBranch = BRANCH_STATE + 113;
            BUFFER_INDEX = exitBranch % 128;
        }
        return declaredFields;
    }

    /**
     * Handler for selector 1, with args {walker, object, session, depth, parent}. It visits each
     * field of object in order, pushing the field on the session tracker before visiting its value
     * and popping it if nothing is found there. The first field that yields a result is returned
     * with the field left pushed, so the tracker describes the route. Any Throwable is logged and
     * gives null.
     */
    private static Object visitObjectImpl(Object[] args) {
        ObjectGraphWalker walker = (ObjectGraphWalker) args[0];
        Object object = args[1];
        Session session = (Session) args[2];
        int depth = ((Number) args[3]).intValue();
        Result parent = (Result) args[4];
        // Descent stops at the query's max depth, on null, on an object already visited in this
        // session, and on an Activity below the root; an Activity passed in as the root is still
        // visited.
        if (depth != session.getQuery().getMaxDepth() && (object != null ? 1 : 0) != 0 && !session.getVisited().contains(object)
                && (depth <= 0 || (object instanceof Activity ? 41 : 6) != 41)) {
            // Marking the object before its fields lets cycles back to it end at the visited
            // check.
            session.getVisited().add(object);
            Throwable failure;
            failed: {
                Field[] fields;
                FieldTracker tracker;
                int length;
                int i;
                try {
                    // A field provider in the query replaces the default of declared fields plus
                    // as many superclasses as the query allows at this depth.
                    if (session.getQuery().getFieldProvider() != null) {
                        fields = session.getQuery().getFieldProvider().getFields(object);
                    } else {
                        fields = collectDeclaredFields(object.getClass(), session.getQuery().getSuperclassDepth(depth));
                    }
                    tracker = session.getTracker();
                    length = fields.length;
                    i = 0;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                while (true) {
                    try {
                        if ((i < length ? 1 : 0) != 1) {
                            // All fields done without an early return: null, with collect-all
                            // matches held in the session.
                            return null;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int branch = BUFFER_INDEX + 31;
                    BRANCH_STATE = branch % 128;
                    int parity = branch % 2;
                    Result found;
                    try {
                        Field field;
                        if ((parity != 0 ? 20 : 40) != 40) {
                            Object[] nodeArgs = new Object[3];
                            field = fields[i];
                            nodeArgs[0] = field;
                            nodeArgs[1] = object;
                            nodeArgs[2] = parent;
                            // setAccessible is needed before private or otherwise inaccessible
                            // fields can be read reflectively.
                            field.setAccessible(true);
                            tracker.push(field);
                            // Each field is wrapped in a node (selector 0) with this object as
                            // owner, then examined by visitValue at the same depth; visitValue
                            // raises the depth when it descends into the value.
                            found = walker.visitValue((Result) dispatch(nodeArgs, -2117131649, 2117131649, (int) System.currentTimeMillis()), session,
                                    depth);
                            if (found == null) {
                                tracker.pop(field);
                                i++;
                                continue;
                            }
                        } else {
                            Object[] nodeArgs = new Object[3];
                            field = fields[i];
                            nodeArgs[0] = field;
                            nodeArgs[1] = object;
                            nodeArgs[2] = parent;
                            field.setAccessible(true);
                            tracker.push(field);
                            found = walker.visitValue((Result) dispatch(nodeArgs, -2117131649, 2117131649, (int) System.currentTimeMillis()), session,
                                    depth);
                            if (found == null) {
                                tracker.pop(field);
                                i++;
                                continue;
                            }
                        }
                        // In collect-all mode a match does not end the loop: the field is popped
                        // and the next one visited, since the matches are stored in the session.
                        if (session.isCollectingAll()) {
                            tracker.pop(field);
                            i++;
                            continue;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int exitBranch = BRANCH_STATE + 1;
                    BUFFER_INDEX = exitBranch % 128;
                    int exitParity = exitBranch % 2;
                    try {
                        if ((exitParity == 0 ? 0 : 1) != 1) {
                            int crash = 5 / 0;
                        }
                        return found;
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            int tagLength = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
            int tagRotation = TextUtils.indexOf("", "") + 9;
            int tagOffset = 248 - TextUtils.indexOf("", "", 0, 0);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            int[] message = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageLength = 24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decryptString(message, messageLength, messageOut);
            Logger.logThrowable(logTag, ((String) messageOut[0]).intern(), failure);
            return null;
        }
        return null;
    }

    /**
     * Searches the static String fields of type and its superclasses for the first value that
     * pattern fully matches. With no instance, reading an instance field throws, and
     * searchStringFields skips such fields.
     */
    public final String findStaticStringField(Class type, String pattern) {
        int branch = BUFFER_INDEX + 57;
        BRANCH_STATE = branch % 128;
        int marker = branch % 2 != 0 ? 1 : 0;
        String value = searchStringFields(null, type, pattern);
        if (marker == 1) {
            int crash = 5 / 0;
        }
        int exitBranch = BUFFER_INDEX + 97;
        BRANCH_STATE = exitBranch % 128;
        if ((exitBranch % 2 != 0 ? 73 : 65) == 73) {
            throw null;
        }
        return value;
    }

    // Returns the first String field of the class hierarchy whose value matches the pattern.
    private String searchStringFields(Object target, Class type, String pattern) {
        // The climb stops at Object or at a null class, so Object's own fields are never read.
        while ((type != null ? 65 : 62) != 62 && !type.equals(Object.class)) {
            int branch = BUFFER_INDEX + 69;
            BRANCH_STATE = branch % 128;
            // Only fields declared as String on the current class are read here; inherited ones
            // are reached on later turns of the outer loop.
            Field[] fields = getStringFields(type);
            int length = fields.length;
            int i = 0;
            while (true) {
                if ((i < length ? 1 : 0) != 1) {
                    type = type.getSuperclass();
                    break;
                }
                int fieldBranch = BRANCH_STATE + 27;
                BUFFER_INDEX = fieldBranch % 128;
                next: {
                    failed: {
                        String value;
                        Exception failure;
                        if (fieldBranch % 2 == 0) {
                            Field field = fields[i];
                            field.setAccessible(true);
                            try {
                                value = (String) field.get(target);
                                // A null value is skipped without matching.
                                if (value == null) {
                                    break next;
                                }
                            } catch (Exception e) {
                                // A field that cannot be read on this target is skipped.
                                failure = e;
                                break failed;
                            }
                        } else {
                            Field field = fields[i];
                            field.setAccessible(true);
                            try {
                                value = (String) field.get(target);
                                if (value == null) {
                                    break next;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        int matchBranch = BRANCH_STATE + 17;
                        BUFFER_INDEX = matchBranch % 128;
                        int matchParity = matchBranch % 2;
                        try {
                            if (matchParity != 0) {
                                // matches requires the whole value to fit: pattern "ab.*" accepts
                                // "abc" but not "xabc". The pattern is compiled again for each
                                // field, and an invalid pattern throws PatternSyntaxException,
                                // which skips the field just as a read failure does.
                                if ((Pattern.compile(pattern).matcher(value).matches() ? 68 : 5) != 5) {
                                    return value;
                                }
                                break next;
                            }
                            Pattern.compile(pattern).matcher(value).matches();
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        try {
                            try {
                                throw null;
                            } catch (Exception e) {
                                failure = e;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Tries each pattern of the array, in order, on target's String fields and returns the first
     * value found, or null for a null array or when nothing matches.
     */
    public final String findFirstStringField(Object target, JSONArray patterns) {
        if (patterns != null) {
            int branch = BRANCH_STATE + 79;
            int state = BUFFER_INDEX = branch % 128;
            int nextBranch = state + 41;
            BRANCH_STATE = nextBranch % 128;
            int index = 0;
            // Array order decides the result: an earlier pattern wins even when a later one would
            // match a field that comes sooner.
            while (index < patterns.length()) {
                int loopBranch = BUFFER_INDEX + 95;
                BRANCH_STATE = loopBranch % 128;
                if ((loopBranch % 2 != 0 ? 1 : 0) != 0) {
                    findStringField(target, patterns.optString(index));
                    throw null;
                }
                String value = findStringField(target, patterns.optString(index));
                if ((value != null ? 67 : 97) != 67) {
                    index++;
                    int afterBranch = BRANCH_STATE + 117;
                    BUFFER_INDEX = afterBranch % 128;
                    continue;
                }
                return value;
            }
        }
        return null;
    }

    /**
     * Builds a field node through selector 0, the same route getFieldValueChain and
     * visitObjectImpl use.
     */
    private static <T> Result<T> wrapField(Field field, Object owner, Result parent) {
        return (Result) dispatch(new Object[]{field, owner, parent}, -2117131649, 2117131649, (int) System.currentTimeMillis());
    }

    /**
     * Returns only the fields declared on type itself whose declared type is exactly String, in
     * getDeclaredFields order; fields typed Object or CharSequence that hold strings are left out.
     */
    private static Field[] getStringFields(Class type) {
        ArrayList list = new ArrayList<>();
        Field[] declaredFields = type.getDeclaredFields();
        int length = declaredFields.length;
        int i = 0;
        while ((i < length ? 74 : 16) != 16) {
            int branch = BRANCH_STATE + 1;
            BUFFER_INDEX = branch % 128;
            Field field = declaredFields[i];
            if ((field.getType().equals(String.class) ? 97 : 73) != 73) {
                int addBranch = BUFFER_INDEX + 71;
                BRANCH_STATE = addBranch % 128;
                list.add(field);
                int afterBranch = BUFFER_INDEX + 101;
                BRANCH_STATE = afterBranch % 128;
            }
            i++;
            int loopBranch = BRANCH_STATE + 69;
            BUFFER_INDEX = loopBranch % 128;
        }
        // toArray with a zero-length array returns a new Field[] sized to the list.
        return (Field[]) list.toArray(new Field[0]);
    }

    /**
     * Examines one wrapped value at the current depth. A visited or already matched value gives
     * null. A value at a matching depth that passes the filter is the match, and in collect-all
     * mode it is also recorded with its value. Otherwise the walk descends: a live weak referent
     * of a matching type, or a value of a matching type, is visited one level deeper, and anything
     * else is expanded as a collection or map whose elements are visited at the same depth.
     */
    private Result visitValue(Result result, Session session, int depth) {
        Object value = result.getValue();
        boolean contains = session.getVisited().contains(value);
        Result found = null;
        if (!contains) {
            int branch = BUFFER_INDEX + 61;
            BRANCH_STATE = branch % 128;
            // Checking matched values first keeps one object from being reported twice when
            // several routes reach it.
            if (!session.getMatchedValues().contains(value)) {
                if (session.getQuery().isMatchDepth(depth) && passesFilter(session.getQuery().getFilter(), result)) {
                    int matchBranch = BUFFER_INDEX + 33;
                    BRANCH_STATE = matchBranch % 128;
                    if ((matchBranch % 2 != 0 ? 16 : 53) != 53) {
                        session.isCollectingAll();
                        throw null;
                    }
                    if (session.isCollectingAll()) {
                        session.addResult(result);
                        session.addMatchedValue(value);
                    }
                    return result;
                }
                // When the referent does not match the types, or weak references are not followed
                // at this depth, the WeakReference object itself goes on to the type check below.
                if (value instanceof WeakReference) {
                    int weakBranch = BUFFER_INDEX + 45;
                    BRANCH_STATE = weakBranch % 128;
                    if (weakBranch % 2 != 0) {
                        ((WeakReference) value).get();
                        throw null;
                    }
                    if (((WeakReference) value).get() != null && (session.getQuery().followsWeakReferences(depth) ? 0 : 1) != 1) {
                        Reference reference = (WeakReference) value;
                        if (matchesTypes(reference.get(), session.getQuery().getTypes())) {
                            Object[] args = new Object[5];
                            args[0] = this;
                            args[1] = reference.get();
                            args[2] = session;
                            int nextDepth = depth + 1;
                            args[3] = nextDepth;
                            args[4] = result;
                            // Passing result as parent hangs the referent's fields under the
                            // reference's node.
                            return (Result) dispatch(args, -55647217, 55647218, nextDepth);
                        }
                    }
                }
                if (matchesTypes(value, session.getQuery().getTypes())) {
                    int typeBranch = BRANCH_STATE + 23;
                    BUFFER_INDEX = typeBranch % 128;
                    Object visited;
                    if (typeBranch % 2 == 0) {
                        Object[] args = new Object[5];
                        args[0] = this;
                        args[1] = value;
                        args[2] = session;
                        int nextDepth = depth + 1;
                        args[3] = nextDepth;
                        args[4] = result;
                        visited = dispatch(args, -55647217, 55647218, nextDepth);
                    } else {
                        Object[] args = new Object[5];
                        args[0] = this;
                        args[1] = value;
                        args[2] = session;
                        int nextDepth = depth + 1;
                        args[3] = nextDepth;
                        args[4] = result;
                        visited = dispatch(args, -55647217, 55647218, nextDepth);
                    }
                    found = (Result) visited;
                } else {
                    // With container tracking on, the container itself is marked visited, so
                    // another route to the same collection does not expand it again.
                    if (session.getQuery().tracksContainers() && value != null) {
                        int trackBranch = BRANCH_STATE + 77;
                        BUFFER_INDEX = trackBranch % 128;
                        session.getVisited().add(value);
                    }
                    // collectChildren returns null for values that are not collections or maps, or
                    // when the query turns off that kind at this depth; this branch then ends with
                    // found still null.
                    List children = collectChildren(value, session.getQuery(), depth);
                    FieldTracker tracker = session.getTracker();
                    if (children != null) {
                        for (Object child : children) {
                            Result element = wrapContainer(value, child, result);
                            // enterContainer and exitContainer bracket each element on the
                            // tracker; on a match in normal mode the method returns before
                            // exitContainer, leaving that element step in place.
                            tracker.enterContainer();
                            found = visitValue(element, session, depth);
                            // In collect-all mode every element is visited, and found ends up
                            // holding the last element's result.
                            if (found != null && !session.isCollectingAll()) {
                                return found;
                            }
                            tracker.exitContainer();
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Returns every match under query from object through keys 1411819898 + -1411819894 = 4, which
     * wraps the query in a collect-all session.
     */
    public final List<Result> walkAll(Object object, Query query) {
        try {
            Object[] args = {this, object, query};
            Class[] parameterTypes = {Object.class};
            return (List) dispatch(args, 1411819898, -1411819894,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Asks the filter about result and treats any Exception it throws as a rejection.
     */
    private static boolean passesFilter(Filter filter, Result result) {
        int branch = BRANCH_STATE + 109;
        BUFFER_INDEX = branch % 128;
        int marker = branch % 2 == 0 ? 30 : 4;
        Exception failure;
        try {
            if (marker == 4) {
                return filter.accept(result);
            }
            filter.accept(result);
        } catch (Exception e) {
            failure = e;
            return false;
        }
        try {
            try {
                throw null;
            } catch (Exception e) {
                failure = e;
            }
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replays tracker on object through selector 2, which is readCachedPath.
     */
    private <T> Result<T> visitObject(Object object, FieldTracker tracker) {
        try {
            Object[] args = {this, object, tracker};
            Class[] parameterTypes = {Object.class};
            return (Result) dispatch(args, 1337179994, -1337179992,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Expands a value during the live walk, with the query deciding per depth whether collections
     * and maps are expanded.
     */
    private static List collectChildren(Object value, Query query, int depth) {
        int branch = BUFFER_INDEX + 19;
        BRANCH_STATE = branch % 128;
        List children = asListOf(value, query.collectsCollections(depth), query.collectsMaps(depth));
        int exitBranch = BRANCH_STATE + 79;
        BUFFER_INDEX = exitBranch % 128;
        if ((exitBranch % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return children;
    }

    /**
     * Turns a container into a list of candidates: a collection's elements in iteration order, or
     * a map's values followed by its keys, so {k=v} gives [v, k]. A collection with
     * collectCollections false, a map with collectMaps false, or any other value gives null.
     */
    private static List asListOf(Object value, boolean collectCollections, boolean collectMaps) {
        int branch = BUFFER_INDEX + 115;
        int state = branch % 128;
        BRANCH_STATE = state;
        int parity = branch % 2;
        int zero = 0;
        ArrayList list = null;
        if ((parity != 0 ? 1 : 0) == 1) {
            boolean isCollection = value instanceof Collection;
            throw null;
        }
        if (value instanceof Collection) {
            state += 39;
            BUFFER_INDEX = state % 128;
            if ((state % 2 == 0 ? 1 : zero) != 0) {
                throw null;
            }
            if (collectCollections) {
                return new ArrayList<>((Collection) value);
            }
        }
        if (value instanceof Map && collectMaps) {
            Map map;
            list = new ArrayList<>((map = (Map) value).values());
            list.addAll(map.keySet());
        }
        return list;
    }

    /**
     * Handler for the default selector, with args {field, owner, parent}: builds the node that
     * pairs a field with the object it belongs to and links it to parent.
     */
    private static Object createFieldNode(Object[] args) {
        Field field = (Field) args[0];
        Object owner = args[1];
        Result parent = (Result) args[2];
        ValueNode node = new ValueNode<>(field, owner, parent);
        int branch = BRANCH_STATE + 27;
        BUFFER_INDEX = branch % 128;
        if ((branch % 2 == 0 ? 1 : 0) != 1) {
            return node;
        }
        int crash = 35 / 0;
        return node;
    }

    /**
     * Builds the node for one element of a collection or map, linked to parent. Other containers
     * give null, which the callers avoid because they wrap only elements that asListOf produced.
     */
    private static <T> Result<T> wrapContainer(Object container, Object element, Result parent) {
        int branch = BUFFER_INDEX + 13;
        BRANCH_STATE = branch % 128;
        if (container instanceof Collection) {
            ValueNode<T> node = new ValueNode<>((Collection) container, element, parent);
            int exitBranch = BUFFER_INDEX + 9;
            BRANCH_STATE = exitBranch % 128;
            if ((exitBranch % 2 != 0 ? 0 : 1) != 1) {
                throw null;
            }
            return node;
        }
        if (container instanceof Map) {
            return new ValueNode<>((Map) container, element, parent);
        }
        return null;
    }

    /**
     * Searches target's instance and static String fields, from its runtime class upward, for the
     * first value that fully matches pattern; a null target throws at getClass.
     */
    public final String findStringField(Object target, String pattern) {
        int branch = BRANCH_STATE + 91;
        BUFFER_INDEX = branch % 128;
        if ((branch % 2 == 0 ? 0 : 1) == 0) {
            searchStringFields(target, target.getClass(), pattern);
            throw null;
        }
        return searchStringFields(target, target.getClass(), pattern);
    }

    /**
     * Boxes depth and runs visitObjectImpl through selector 1, with previous as the parent.
     */
    private <T> Result<T> visitNode(Object object, Session<T> session, int depth, Result previous) {
        return (Result) dispatch(new Object[]{this, object, session, Integer.valueOf(depth), previous}, -55647217, 55647218, depth);
    }

    /**
     * Casts thrown to the type parameter, which erasure turns into a plain throw, so checked
     * exceptions pass through without a throws clause. The declared RuntimeException return lets
     * callers write throw rethrow(e) to end a path, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
