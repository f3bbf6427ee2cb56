package android.support.v4.media;

import java.util.HashMap;

/**
 * String and map helpers that R8 outlined from the app's code into this package.
 */
public final class soo00873hi_2 {
    private soo00873hi_2() {
    }

    /** A new map holding one entry. */
    public static HashMap soo008i7h3(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Hands its argument back; the callers keep only the evaluation of the argument. */
    public static Object soo008i3h7(Object value) {
        return value;
    }

    public static String soo00837ih(String first, String second) {
        return first + second;
    }

    public static String soo0083h7i(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder soo008h7i3(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder soo008hi73(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String soo0083hi7(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String soo0083ih7(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String soo008h37i(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
