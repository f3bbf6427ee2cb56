/*
 * Parses an ad descriptor from JSON into a name, an ad type, an extras object, a list of tags, an
 * id and a URL. Each JSON key is produced by decode from an integer seed, and each seed is a
 * constant adjusted by a platform call. The ad type text is parsed as an integer and mapped with
 * ISAdQualityAdType.fromInt; the tags list is built by JsonUtils.resolveTags from the JSON, its
 * key and an empty ArrayList. The static initializer sets decodeKey through initKey before any
 * instance exists, and decode mixes that key into every character it produces.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdInfo2 {
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Mixed into every decoded value, by XOR in one branch of decode and by multiplication in the
     * other; set only by initKey.
     */
    private static long decodeKey;
    private static int accessState;
    private static int accessCounter;
    private String name;
    /**
     * Remains UNKNOWN when the JSON gives an empty ad type value.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private JSONObject extras;
    private List<String> tags;
    private String id;
    private String url;

    public AdInfo2(JSONObject jsonAdInfo) {
        // getEdgeSlop is a small pixel count, so shifting it right by 16 gives 0 and the seed is
        // 12157.
        int nameSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 12157;
        Object[] nameKey = new Object[1];
        decode("", nameSeed, nameKey);
        name = StringUtils.normalize(jsonAdInfo.optString(((String) nameKey[0]).intern()));
        // TextUtils.lastIndexOf on an empty string returns -1, so the seed is 21892 + 1 = 21893.
        int adTypeSeed = 21892 - TextUtils.lastIndexOf("", '0');
        Object[] adTypeKey = new Object[1];
        decode("", adTypeSeed, adTypeKey);
        String adTypeValue = StringUtils.normalize(jsonAdInfo.optString(((String) adTypeKey[0]).intern()));
        if (!TextUtils.isEmpty(adTypeValue)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
            // catches it, so such input fails the constructor.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        // MeasureSpec.getMode(0) is 0, giving a seed of 18743.
        int extrasSeed = 18743 - View.MeasureSpec.getMode(0);
        Object[] extrasKey = new Object[1];
        decode("", extrasSeed, extrasKey);
        // optJSONObject yields null when the key is absent or its value is not an object, so
        // extras may be null.
        extras = jsonAdInfo.optJSONObject(((String) extrasKey[0]).intern());
        // Color.alpha(0) is 0, so the seed is 43261.
        int tagsSeed = 43261 - Color.alpha(0);
        // Argument layout for resolveTags: [0] the source JSON, [1] the decoded key, [2] a fresh
        // empty list; the two mask arguments are negatives of each other.
        Object[] tagsArgs = new Object[3];
        tagsArgs[0] = jsonAdInfo;
        Object[] tagsKey = new Object[1];
        decode("", tagsSeed, tagsKey);
        tagsArgs[1] = ((String) tagsKey[0]).intern();
        tagsArgs[2] = new ArrayList<>();
        tags = (List) JsonUtils.resolveTags(tagsArgs, 1333401136, -1333401136, (int) System.currentTimeMillis());
        // getTapTimeout is far below 65536 ms, so the shift gives 0 and the seed is 18539.
        int idSeed = (ViewConfiguration.getTapTimeout() >> 16) + 18539;
        Object[] idKey = new Object[1];
        decode("", idSeed, idKey);
        id = StringUtils.normalize(jsonAdInfo.optString(((String) idKey[0]).intern()));
        // getAbsoluteGravity(0, 0) is 0, so the seed is 37589.
        int urlSeed = Gravity.getAbsoluteGravity(0, 0) + 37589;
        Object[] urlKey = new Object[1];
        decode("", urlSeed, urlKey);
        url = StringUtils.normalize(jsonAdInfo.optString(((String) urlKey[0]).intern()));
    }

    // Decodes the given characters with the seed and stores the resulting string in out[0].
    private static void decode(String input, int seed, Object[] out) {
        try {
            int entry = decodeCounter + 45;
            decodeState = entry % 128;
            int parity = entry % 2;
            // Turns the input into a char array so it can be read by index.
            char[] chars = (char[]) ((input != null ? 39 : 40) != 39 ? input : input.toCharArray());
            KeyedCursor cursor = new KeyedCursor();
            // The cursor carries the seed next to the index, so the reflective mixing method can
            // see both through the cursor argument.
            cursor.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                // After every input char has a computed value, a second pass turns the values into
                // chars and advances the cursor with the same cached method.
                if ((index < chars.length ? 27 : 30) == 30) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if ((position < chars.length ? 1 : 0) != 1) {
                            out[0] = new String(result);
                            return;
                        }
                        // The long is narrowed to char, which keeps only its low 16 bits.
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = DynamicLoader.methodCache;
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                int group = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) DynamicLoader.loadClass(group,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeCounter + 9;
                decodeState = step % 128;
                // Counter parity picks how the mixed value is combined with decodeKey: an XOR with
                // decodeKey XOR a constant, or a division and multiplication.
                if ((step % 2 == 0 ? 37 : 88) != 37) {
                    char value = chars[index];
                    Map cache;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) value;
                        cache = DynamicLoader.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            int group = -1 - TextUtils.lastIndexOf("", '0', 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) DynamicLoader.loadClass(group, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionType(0L) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // XOR is its own inverse, so this step and an identical one cancel out; the
                    // stored value depends on both the mixed result and decodeKey.
                    values[index] = mixed ^ (decodeKey ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes on to the next char; reaching the break below means the cursor
                        // advance failed.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    char value = chars[index];
                    Map cache;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) value;
                        cache = DynamicLoader.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) DynamicLoader.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) Drawable.resolveOpacity(0, 0), (android.os.Process.myPid() >> 22) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = decodeKey / 7246822268456379374L * mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicLoader.loadClass(capsMode,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    -16777175 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Unwraps the cause carried by reflective invocation exceptions, so callers get the
            // original failure when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key every decode call relies on; the static initializer calls it before any
     * constructor runs.
     */
    public static void initKey() {
        decodeKey = -8009324979386135836L;
    }

    /**
     * Returns the tags list of the AdInfo2 instance in args[0] as stored, not a copy; a different
     * type in args[0] raises ClassCastException.
     */
    public static Object tagsOf(Object[] args, int mask, int inverseMask, int nonce) {
        AdInfo2 info = (AdInfo2) args[0];
        int counter = accessCounter;
        int first = counter + 63;
        accessState = first % 128;
        int firstParity = first % 2;
        List<String> list = info.tags;
        int second = counter + 43;
        accessState = second % 128;
        int secondParity = second % 2;
        return list;
    }

    /**
     * Returns the ad type, which is UNKNOWN unless the constructor parsed a value.
     */
    public final ISAdQualityAdType getAdType() {
        int counter = accessCounter + 23;
        accessState = counter % 128;
        ISAdQualityAdType value;
        if ((counter % 2 != 0 ? 62 : 56) != 56) {
            value = this.adType;
            int trap = 3 / 0;
        } else {
            value = this.adType;
        }
        return value;
    }

    /**
     * Returns the normalized name read in the constructor.
     */
    public final String getName() {
        int counter = accessCounter + 75;
        accessState = counter % 128;
        if ((counter % 2 != 0 ? 52 : 92) == 52) {
            throw null;
        }
        return name;
    }

    /**
     * Returns the extras object as stored, which is null when the JSON lacked it.
     */
    public final JSONObject getExtras() {
        int counter = accessCounter;
        int first = counter + 83;
        accessState = first % 128;
        JSONObject value;
        if ((first % 2 != 0 ? 0 : 1) != 1) {
            value = extras;
            int trap = 65 / 0;
        } else {
            value = extras;
        }
        counter += 97;
        accessState = counter % 128;
        if ((counter % 2 != 0 ? 52 : 66) != 52) {
            return value;
        }
        int trap = 80 / 0;
        return value;
    }

    /**
     * Returns the normalized id string.
     */
    public final String getId() {
        int counter = accessState;
        int first = counter + 59;
        accessCounter = first % 128;
        int parity = first % 2;
        int zero = 0;
        String value;
        if ((parity == 0 ? 1 : 0) != 1) {
            value = id;
        } else {
            value = id;
            int trap = 42 / 0;
        }
        counter += 119;
        accessCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the normalized URL string.
     */
    public final String getUrl() {
        int counter = accessState;
        int first = counter + 45;
        accessCounter = first % 128;
        int parity = first % 2;
        String value = url;
        int second = counter + 27;
        accessCounter = second % 128;
        if ((second % 2 == 0 ? 40 : 88) != 88) {
            int trap = 16 / 0;
        }
        return value;
    }

    /**
     * Delegates to tagsOf with this instance as args[0]; the fourth argument is the int returned
     * by a reflective static call on System that takes this object.
     */
    public final List<String> getTags() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (List) tagsOf(args, 1057112624, -1057112624,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Throws the given throwable unchanged through an unchecked generic cast, so decode can
     * propagate checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counter setup and initKey run before any constructor, so decode always finds decodeKey
        // set; the platform calls after it have their return values ignored.
        accessCounter = 1;
        initKey();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.uptimeMillis();
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", "", 0, 0);
        int counter = accessState + 81;
        accessCounter = counter % 128;
        if ((counter % 2 == 0 ? 88 : 44) != 44) {
            throw null;
        }
    }
}
