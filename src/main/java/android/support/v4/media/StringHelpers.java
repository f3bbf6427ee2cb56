package android.support.v4.media;

import java.util.HashMap;

/**
 * String and map helpers that R8 outlined from the app's code into this package.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** A new map holding one entry. */
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Hands its argument back; the callers keep only the evaluation of the argument. */
    public static Object identity(Object value) {
        return value;
    }

    /**
     * A null argument appears as "null", as with any Java string concatenation.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * The builder holds both strings; later appends continue after second.
     */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * This appends to the builder passed in and so changes it; it is not copied.
     */
    public static String appendToString(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * Same result as the two-value appendToString.
     */
    public static String appendThenToString(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendToString(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
