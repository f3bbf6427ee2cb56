/*
 * Wraps one reflective handle (a Field on an owning object, a Collection, or a Map) together with
 * a target object and a parent Result, and exposes it to scripts through invoke3. invoke3 hashes
 * the requested name, decodes a candidate name for that hash bucket with decodeBytes or
 * decodeChars, and on an exact match runs one of ten accessors such as getValue, setValue,
 * hasField or getTarget. getValue reads the field reflectively when there is one and otherwise
 * falls back to the target; setValue writes through the field and ignores failures. resolveParent
 * and resolveFlag go through the four-argument hasMap, which picks between the map check and the
 * parent lookup. The static counters slotA to slotD are shared by all instances and are rewritten
 * by most methods, each update kept in 0..127 by % 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Result<T> lets callers read the wrapped value as T, and Invocable supplies the name-based
 * invoke3 entry point.
 */
public final class ValueNode<T> extends ScriptBase implements Invocable, Result<T> {

    /**
     * Set only by the Field constructor; when it is non-null, getValue and setValue read and write
     * it with target as the owning instance.
     */
    private Field field;
    /**
     * Set only by the Collection constructor; hasCollection tests it and getCollection returns it
     * as stored.
     */
    private Collection collection;
    /**
     * Set by every constructor; it is the instance handed to Field.get and Field.set, and the
     * value getValue falls back to when there is no field.
     */
    private Object target;
    /**
     * Set only by the Map constructor; the one-argument hasMap reports whether it is non-null.
     */
    private Map map;
    /**
     * Returned by parentOf, which resolveParent reaches through the four-argument hasMap.
     */
    private Result parent;
    /**
     * Shared counters, each kept in 0..127 by the % 128 in every update; many methods pick a
     * branch from the parity of the new value.
     */
    private static int slotA;
    private static int slotB = 1;
    private static int slotC;
    private static int slotD;
    private static char[] alphabet;
    /**
     * Input selectors for decodeChars. useByteInput is checked first, and its loop either returns
     * or fails, so the char input is read only when useByteInput is false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Passed through a reflectively loaded int method in decodeChars to get the shift that is
     * subtracted from every decoded char.
     */
    private static int charOffsetKey;
    /**
     * Seeds CipherState.applyRotation after an XOR with a constant, and is passed with each
     * character to the reflective decoder in decodeBytes.
     */
    private static long cipherKey;

    static {
        // slotD is set and initKeys fills the decoding parameters while the class initializes, so
        // the keys exist before any invoke3 call decodes a name.
        slotD = 1;
        initKeys();
        // These platform calls run only for their return values, which are discarded, so they
        // change no field of this class.
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", '0');
        Color.alpha(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0');
        View.MeasureSpec.getSize(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        int next = slotC + 25;
        slotD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Field form: getValue and setValue read and write field on obj.
     */
    public ValueNode(Field field, Object obj, Result result) {
        this.field = field;
        this.target = obj;
        this.parent = result;
    }

    /**
     * Collection form: hasCollection reports true, and getValue returns obj itself rather than
     * anything read from the collection.
     */
    public ValueNode(Collection collection, Object obj, Result result) {
        this.collection = collection;
        this.target = obj;
        this.parent = result;
    }

    /**
     * Map form: hasField and hasCollection are false, so getValue returns obj only when
     * resolveFlag reports true.
     */
    public ValueNode(Map map, Object obj, Result result) {
        this.map = map;
        this.target = obj;
        this.parent = result;
    }

    /**
     * True exactly when a Field was supplied; both branches also advance the shared counters.
     */
    private boolean hasField() {
        if (field == null) {
            slotC = (slotD + 43) % 128;
            return false;
        }
        int next = slotC + 117;
        int current = slotD = next % 128;
        int next2 = current + 25;
        slotC = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Reports whether a collection was supplied, so only the Collection constructor makes this
     * true.
     */
    private boolean hasCollection() {
        int current = slotC;
        int next = current + 51;
        slotD = next % 128;
        if (next % 2 == 0) {
            Collection col = collection;
            int unreachable = 54 / 0;
            if (col == null) {
                return false;
            }
        } else if (collection == null) {
            return false;
        }
        slotD = (current + 75) % 128;
        return true;
    }

    private Map getMap() {
        int next = slotC + 69;
        int current = slotD = next % 128;
        Map result = map;
        slotC = (current + 37) % 128;
        return result;
    }

    private Collection getCollection() {
        int current = slotD;
        slotC = (current + 7) % 128;
        Collection col = collection;
        slotC = (current + 111) % 128;
        return col;
    }

    private Object getTarget() {
        int current = slotC;
        slotD = (current + 31) % 128;
        Object obj = target;
        int next = current + 97;
        slotD = next % 128;
        if (next % 2 != 0) {
            return obj;
        }
        int unreachable = 6 / 0;
        return obj;
    }

    /**
     * The fourth argument comes from a static System method found by reflection and applied to
     * this. The result is cast to Result, so only the parentOf route gives a usable value here.
     */
    private Result resolveParent() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (Result) hasMap(new Object[]{this}, -699554903, 699554904, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, this)).intValue());
    }

    /**
     * Uses the same routing as resolveParent with another constant pair and unboxes the result as
     * a Boolean. Any failure, including in the reflective lookup, is rethrown unchecked by
     * rethrow$.
     */
    private boolean resolveFlag() {
        try {
            return ((Boolean) hasMap(new Object[]{this}, -636238156, 636238156, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, this)).intValue())).booleanValue();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Writes only when a field exists, so collection and map nodes ignore the call. Exceptions
     * from Field.set, such as access or type mismatch errors, are swallowed, and the caller gets
     * no signal that the write failed.
     */
    private void setValue(T value) {
        if (hasField()) {
            int next = slotD + 101;
            slotC = next % 128;
            boolean odd = next % 2 != 0;
            try {
                field.set(target, value);
                if (!odd) {
                    return;
                }
                int unreachable = 3 / 0;
                return;
            } catch (Exception e) {
                // failures while writing the field are ignored
            }
        }
        slotD = (slotC + 83) % 128;
    }

    /**
     * Returns the wrapped Field, or null for collection and map nodes.
     */
    @Override
    public final Field getField() {
        int current = slotC;
        int next = current + 91;
        slotD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Field field2 = field;
        slotD = (current + 1) % 128;
        return field2;
    }

    /**
     * Resolution order: a field read first, then the node itself as a collection, then the map
     * flag. A field read that throws gives null instead of propagating.
     */
    @Override
    public final T getValue() {
        int next = slotD + 1;
        slotC = next % 128;
        boolean fieldPresent;
        if (next % 2 != 0) {
            boolean present = hasField();
            int unreachable = 68 / 0;
            fieldPresent = present;
        } else {
            fieldPresent = hasField();
        }
        if (fieldPresent) {
            int next2 = slotD + 61;
            slotC = next2 % 128;
            Object value;
            try {
                if (next2 % 2 != 0) {
                    field.get(target);
                    return null;
                }
                // Field.get on target; for a static field, reflection ignores the target, so it
                // may be null.
                value = field.get(target);
            } catch (Exception e) {
                return null;
            }
            slotC = (slotD + 21) % 128;
            return (T) value;
        }
        // Without a field, a collection node returns target directly, and other nodes return it
        // only when resolveFlag is true.
        if (!hasCollection()) {
            int next3 = slotD + 111;
            slotC = next3 % 128;
            if (next3 % 2 != 0) {
                resolveFlag();
                throw null;
            }
            if (!resolveFlag()) {
                return null;
            }
        }
        return (T) target;
    }

    /**
     * Sets the parameters that decodeChars and decodeBytes read. The static initializer calls it
     * once, and a later call restores the same values.
     */
    public static void initKeys() {
        useCharInput = true;
        alphabet = new char[]{};
        useByteInput = true;
        charOffsetKey = 343349392;
        cipherKey = -5957675255781671332L;
    }

    /**
     * Decodes into out[0] by reading the input from the end backwards. Each input code, adjusted
     * by offset, indexes table, and the entry minus shift becomes the output char. For example,
     * with three inputs, output position 0 reads input[2] and position 2 reads input[0]. The byte
     * path adds offset; the char and code paths subtract it.
     */
    private static void decodeChars(int[] codes, String text, int offset, String byteText, Object[] out) {
        try {
            Object raw = byteText;
            if (byteText != null) {
                slotA = (slotB + 87) % 128;
                raw = byteText.getBytes("");
                slotA = (slotB + 79) % 128;
            }
            byte[] bytes = (byte[]) raw;
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            GeneratorState state = new GeneratorState();
            char[] table = alphabet;
            Throwable error;
            decode:
            {
                // Each table entry is passed through a reflectively loaded char method. The Method
                // is cached in ReflectionCache.methodCache under a fixed int key, so later calls
                // skip the class load and lookup.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122475841);
                            if (method == null) {
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The loader arguments are signs of platform values.
                                // elapsedRealtime is positive on a running device, so the char
                                // argument works out to 1 - 1 = 0.
                                method = ((Class) ReflectionCache.loadClass(offsetBefore,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        41 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                                cache.put(122475841, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = value;
                        index++;
                        slotB = (slotA + 103) % 128;
                    }
                    slotA = (slotB + 5) % 128;
                    table = mapped;
                }
                // shift is computed once per call from charOffsetKey, through another cached
                // reflective int method, and applied to every output char.
                int key = charOffsetKey;
                int shift;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if (useByteInput) {
                    // The loop ends only when state.index reaches state.length, so it depends on
                    // the step method below to move index forward.
                    char[] result = new char[state.length = bytes.length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int end = state.length;
                        if (position >= end) {
                            String decoded = new String(result);
                            slotA = (slotB + 51) % 128;
                            out[0] = decoded;
                            return;
                        }
                        slotA = (slotB + 117) % 128;
                        end--;
                        // The byte value plus offset must fall within table, or the array access
                        // throws and the exception is rethrown unchecked.
                        result[position] = (char) (table[bytes[end - position] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                int green = Color.green(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(green,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            // advances the generator state
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Reached only when useByteInput is false, because the byte loop above always
                // returns or breaks out to the error handling.
                if (useCharInput) {
                    int next = slotB + 87;
                    slotA = next % 128;
                    char[] result;
                    // When the counter value is odd, decoding starts at index 1 and result[0]
                    // keeps the default char.
                    if (next % 2 != 0) {
                        result = new char[state.length = chars.length];
                        state.index = 1;
                    } else {
                        result = new char[state.length = chars.length];
                        state.index = 0;
                    }
                    while (true) {
                        int position = state.index;
                        int end = state.length;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[position] = (char) (table[chars[end - position] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) View.getDefaultSize(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Reached when both input flags are false: codes is walked here with the index
                // advanced locally instead of by the reflective step.
                char[] result = new char[state.length = codes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int end = state.length;
                    if (position >= end) {
                        break;
                    }
                    end--;
                    result[position] = (char) (table[codes[end - position] - offset] - shift);
                    position++;
                    state.index = position;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective failures arrive wrapped, usually as InvocationTargetException; throwing
            // the cause brings out the decoder's own exception, which rethrow$ passes on
            // unchecked.
            Throwable targetError = error.getCause();
            if (targetError != null) {
                throw targetError;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Decodes str into arr[0]. CipherState.applyRotation first transforms the chars using key and
     * a value derived from cipherKey. Each char from index 4 on is then replaced by a reflective
     * function of itself XOR one of the first four chars, its distance from index 4, and
     * cipherKey. For example, position 6 is mixed with code[2] and passes offset 2.
     */
    private static void decodeBytes(String str, int key, Object[] arr) {
        try {
            int next = slotA + 3;
            slotB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            CipherState state = new CipherState();
            char[] code = CipherState.applyRotation(cipherKey ^ 0x98c59936b5d190bfL, chars, key);
            // state.length doubles as the read position and starts past the four-char header. The
            // step call must advance it for the loop to end.
            state.length = 4;
            Throwable error;
            while (true) {
                int position = state.length;
                if (position >= code.length) {
                    // The header is dropped from the result, so an input of exactly four chars
                    // gives an empty string and a shorter one makes the String constructor throw.
                    arr[0] = new String(code, 4, code.length - 4);
                    return;
                }
                slotA = (slotB + 55) % 128;
                int offset = state.index = position - 4;
                // position % 4 is always below 4, so the mix reads only header chars, which the
                // loop never overwrites. Decoded output never feeds later steps.
                long mixed = code[position] ^ code[position % 4];
                long offsetValue = offset;
                long cipher = cipherKey;
                Map cache;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipher;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(983860882);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                (char) KeyEvent.keyCodeFromString(""),
                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Class[] params = new Class[3];
                        Class<Long> longType = long.class;
                        params[0] = longType;
                        params[1] = longType;
                        params[2] = longType;
                        method = type.getMethod("", params);
                        cache.put(983860882, method);
                    }
                    // The Method is looked up once and cached under its key. Its three long
                    // parameters match the boxed Long values in args.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                code[position] = value;
                try {
                    Object[] args = {state, state};
                    Object method = cache.get(-2082235053);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-2082235053, method);
                    }
                    // advances the cipher state
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Unwrapped the same way as in decodeChars, so the underlying exception reaches the
            // caller unchecked.
            Throwable targetError = error.getCause();
            if (targetError != null) {
                throw targetError;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Map check used by the four-argument router: TRUE when the node in args[0] wraps a map,
     * otherwise FALSE. args[0] must be a ValueNode, or the cast throws.
     */
    private static Object hasMap(Object[] args) {
        ValueNode node = (ValueNode) args[0];
        int current = slotC;
        slotD = (current + 27) % 128;
        if (node.map == null) {
            return Boolean.FALSE;
        }
        int next = current + 105;
        slotD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    // Routes to the map check or the parent lookup depending on the mixed arguments.
    public static Object hasMap(Object[] args, int first, int second, int hash) {
        int notSecond = ~second;
        int notHash = ~hash;
        // Only a sum of exactly 1 selects parentOf; any other value selects the map check. For
        // example, with first 1, second 0 and hash 0, the terms are -831, 0, 1662 and -830, which
        // total 1, so parentOf is chosen.
        return (~(first | hash) | ~(~first | notHash) | ~(second | hash)) * 831
                + (~(notSecond | first | hash) * -1662 + ((~(notSecond | notHash) | ~(first | second | hash)) * -831 + (second * 832 + first * -830))) != 1
                ? hasMap(args) : parentOf(args);
    }

    /**
     * Returns the parent Result of the node in args[0]. Apart from that, only the shared counters
     * change.
     */
    private static Object parentOf(Object[] args) {
        ValueNode node = (ValueNode) args[0];
        int current = slotD;
        int next = current + 121;
        slotC = next % 128;
        Result result = node.parent;
        if (next % 2 != 0) {
            throw null;
        }
        int next2 = current + 57;
        slotC = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Dispatches by name. str.hashCode picks a bucket, then the name decoded for that bucket must
     * equal str. A hash collision leaves action at -1, and the call returns null. Only the
     * matching bucket's decoder runs, and it runs again on every call because decoded names are
     * not kept.
     */
    @Override
    public final Object invoke3(String str, List<Object> list, Continuation2 continuation) {
        try {
            int next = slotC + 73;
            slotD = next % 128;
            if (next % 2 == 0) {
                str.hashCode();
                throw null;
            }
            // A null name throws NullPointerException here, which the outer catch rethrows
            // unchecked.
            int value = str.hashCode();
            int action = -1;
            switch (value) {
                case -2039060844: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int key = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decodeBytes("", key, out);
                    // equals compares contents, so intern affects only which String instance is
                    // kept, not the match.
                    if (str.equals(((String) out[0]).intern())) {
                        int next2 = slotC + 103;
                        int current = slotD = next2 % 128;
                        slotC = (current + 31) % 128;
                        action = 5;
                    }
                    break;
                }
                case -1661939189: {
                    int key = KeyEvent.getDeadChar(0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeBytes("", key, out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 9;
                    }
                    break;
                }
                case -1249356250: {
                    int key = TextUtils.indexOf("", "") + 127;
                    Object[] out = new Object[1];
                    decodeChars(null, null, key, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 7;
                    }
                    break;
                }
                case 100472786: {
                    int key = -TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeBytes("", key, out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 6;
                    }
                    break;
                }
                case 429960040: {
                    int key = TextUtils.indexOf("", "", 0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeBytes("", key, out);
                    if (str.equals(((String) out[0]).intern())) {
                        slotC = (slotD + 83) % 128;
                        action = 4;
                    }
                    break;
                }
                case 700591008: {
                    int key = 127 - Drawable.resolveOpacity(0, 0);
                    Object[] out = new Object[1];
                    decodeChars(null, null, key, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        slotD = (slotC + 49) % 128;
                        action = 8;
                    }
                    break;
                }
                case 1406685743: {
                    int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                    Object[] out = new Object[1];
                    decodeChars(null, null, key, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 1;
                    }
                    break;
                }
                case 1953253188: {
                    int key = 127 - KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeChars(null, null, key, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 3;
                    }
                    break;
                }
                case 1967798203: {
                    int key = View.resolveSizeAndState(0, 0, 0) + 127;
                    Object[] out = new Object[1];
                    decodeChars(null, null, key, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 0;
                    }
                    break;
                }
                case 2058833392: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int key = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                    Object[] out = new Object[1];
                    decodeChars(null, null, key, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        action = 2;
                    }
                    break;
                }
                default:
                    break;
            }

            // Each action maps to one accessor. Results of the boolean checks are boxed so that
            // every branch returns an Object.
            switch (action) {
                case 0:
                    return getValue();

                case 1:
                    // The first list element becomes the new field value, and the call itself
                    // always returns null, whether or not the write succeeded.
                    setValue((T) ScriptBase.getArgument(list, 0, Object.class));
                    return null;

                case 2:
                    return Boolean.valueOf(hasField());

                case 3:
                    return getField();

                case 4:
                    return Boolean.valueOf(hasCollection());

                case 5:
                    return getCollection();

                case 6:
                    return Boolean.valueOf(resolveFlag());

                case 7: {
                    Map result = getMap();
                    int next2 = slotD + 1;
                    slotC = next2 % 128;
                    if (next2 % 2 != 0) {
                        throw null;
                    }
                    return result;
                }

                case 8:
                    // Returns the parent Result through the four-argument hasMap routing.
                    return resolveParent();

                case 9:
                    return getTarget();

                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow$(th), so their branch ends in
     * a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
